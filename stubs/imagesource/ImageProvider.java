package imagesource;

/**
 * Stand-in for the image picker library's source enum (com.github.dhaval2404.imagepicker.constant
 * .ImageProvider: GALLERY, CAMERA, BOTH), which this build does not serve. The release build's
 * callers named it imagesource.ImageProvider / imagesource.ImageSource / imagepicker.ImageSource;
 * they all point here.
 */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
