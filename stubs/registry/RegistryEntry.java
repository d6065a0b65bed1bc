package registry;

/**
 * Stand-in for the entry of Glide's resource-decoder registry (ResourceDecoderRegistry.Entry, private
 * in Glide, so Java outside it can't name the real one), under the renamed name registry.RegistryEntry.
 * Only the members the merged registry role in app.forum.popup.RequestWrapper reads: the data class
 * it decodes from and the resource class it decodes to.
 */
public final class RegistryEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public RegistryEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
