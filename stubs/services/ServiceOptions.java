// Stand-in for a library-internal dependency-injection piece (Dagger-style, from a Google library that is not
// served here) that only the R8-merged app/holder/ResourceHolder names: its factory kind implements providers.Factory,
// asks two DependencyProviders for a ServiceBackend and ServiceOptions, and builds a ServiceBundle from them. Only those
// members; no library behaviour is imitated.
// ServiceOptions = the second dependency of the bundle; no member is used.
package services;

public final class ServiceOptions {
}
