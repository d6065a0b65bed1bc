package setup;

/**
 * Stand-in for the Firebase datatransport runtime's backend registry
 * (com.google.android.datatransport.runtime.backends.BackendRegistry, MetadataBackendRegistry), a library not
 * served in this build, under the renamed name setup.SetupOptions: the registry the runtime's Uploader is built
 * with (app/core/AppController type 5, the Uploader provider). Callers only name the type.
 */
public interface SetupOptions {
}
