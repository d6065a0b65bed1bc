// Stand-in for PictureSelector's PermissionConfig (com.luck.picture.lib.permissions, not served here), under the
// name its R8 copies use: the permission sets the picker's capture sheet asks for. Only the members the first-commit
// callers read: ui/photo/PhotoSelectDialog (both capture options request CAMERA), app/main/TaggedDelegate kind 22 (the photo
// capture's denial reports CAMERA) and app/dispatch5/TaskHandler kind 16 (the video capture's denial reports VIDEO_CAPTURE,
// the same camera set: the library's openVideoCamera requests and reports PermissionConfig.CAMERA).
package app.core.flags;

public final class PermissionNames {
    public static final String[] CAMERA = new String[]{"android.permission.CAMERA"};
    public static final String[] VIDEO_CAPTURE = CAMERA;

    private PermissionNames() {
    }
}
