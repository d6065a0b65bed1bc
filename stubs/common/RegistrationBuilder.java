// Stand-in for Play Services' RegistrationMethods.Builder as the R8 copy in app/holder/ResourceHolder (the
// getCurrentLocation fallback) fills it: the register/unregister marker and the listener key it holds. Only the fields
// that copy sets and reads; it registers nothing itself.
package common;

public final class RegistrationBuilder {
    public Object marker;
    public Object holder;
}
