package images;

/**
 * Stand-in for Glide's image reader interface (com.bumptech.glide.load.resource.bitmap.ImageReader),
 * which is package-private in the served Glide and so cannot be named from the app. The R8-merged
 * app.loaders.WelcomeDone implements it for its ByteBuffer / InputStream / ParcelFileDescriptor
 * reader roles. No member is called through this type.
 */
public interface ImageSource {
}
