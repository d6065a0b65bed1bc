package app.device;

import android.content.Context;

import androidx.compose.ui.graphics.vector.ImageVector;

import io.reactivex.rxjava3.core.Observer;

/**
 * Facade for the renamed static holder app.device.DeviceUtils (R8 merged an app helper and a
 * library cache into it). Members here, from all their call sites:
 * <ul>
 * <li>{@code loadFavorites(context, observer, force)} (app.category3.CategoryViewModel): the
 * favourite-categories load with R8's merged subscriber, the same call as the gap
 * device.DeviceUtils.request, which it hands on to.</li>
 * <li>{@code removeIcon} (app.forum.compose.MenuItemContent): the lazily built Remove icon, the
 * cache field behind material-icons' Icons.Filled.Remove, whose builder R8 inlined into the
 * caller; the caller builds it on first use and stores it here.</li>
 * </ul>
 */
public final class DeviceUtils {

    public static ImageVector removeIcon;

    private DeviceUtils() {
    }

    public static void loadFavorites(Context context, Observer observer, boolean force) {
        device.DeviceUtils.request(context, observer, force);
    }
}
