// Stand-in for dagger.internal.Factory (Dagger/Hilt, not served here), named provider.ValueFactory
// in the first commit: get() builds or returns the provided value. Only the member
// ActivityBinding implements is declared.
package provider;

/**
 * Not generic here, unlike Dagger's Factory<T>, so get() returns Object.
 */
public interface ValueFactory {
    Object get();
}
