// Stand-in for app.config2.FlagValueSupplier, the Firebase/Google Analytics measurement flag value
// source the shrinker renamed into the app package (measurement is not served here): getFlagValue
// answers one flag's value.
package app.config2;

public interface FlagValueSupplier {
    Object getFlagValue();
}
