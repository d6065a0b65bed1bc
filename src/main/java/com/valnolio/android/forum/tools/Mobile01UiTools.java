/*
 * Static helpers for Android screens: night-aware toolbar icons, fragments fetched from a
 * ViewPager adapter, HTML text, dp-based view sizing, toasts for failed responses, swipe-refresh
 * state, dialog fragments, guarded WebView JavaScript, TextView text and Glide image loading. The
 * class holds no state, and most methods return quietly on null input. The public image overloads
 * all go through the private setImage, which builds its requests with getRequestBuilder, sizes
 * them with getResizeOptions and, for circles, draws through getCircleTarget. The JavaScript
 * helpers call isWebViewValid before posting to the WebView and again inside the posted task,
 * because the activity can finish in between.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;

/**
 * 畫面處理 Tools
 */
public class Mobile01UiTools {
    // 共用設定值
    public static final String TOOLBAR_MENU = "menu";
    public static final String TOOLBAR_RETURN = "return";

    /**
     * Picks the menu icon or the return icon for the night mode reported by KeepParamTools, then
     * loads it as a Bitmap into IconTarget, which scales it and sets it as the toolbar's
     * navigation icon. Any type other than TOOLBAR_MENU, including an unknown string, gets the
     * return icon.
     */
    public static void initMenuIcon(Activity ac, Toolbar toolbar, String type) {
        if (ac == null || toolbar == null || TextUtils.isEmpty(type)) {
            return;
        }

        boolean isNight = KeepParamTools.isNight(ac);

        int imgId;
        switch (type) {
            case TOOLBAR_MENU:
                imgId = isNight ? R.drawable.icon_menu_black_color : R.drawable.icon_menu_light_color;
                break;
            case TOOLBAR_RETURN:
            default:
                imgId = isNight ? R.drawable.icon_return_black_color : R.drawable.icon_return_light_color;
                break;
        }

        Glide.with(ac)
                .asBitmap()
                .load(imgId)
                .into(new IconTarget(ac, toolbar));
    }

    public static Fragment getViewPagerFragment(ViewPager viewPager, FragmentStatePagerAdapter adapter, int position) {
        if (viewPager == null || adapter == null) {
            return null;
        }

        // The adapter's instantiateItem returns the fragment it already holds for this position,
        // or builds one if it has none, so this can create a fragment as a side effect.
        Object object = adapter.instantiateItem(viewPager, position);
        if(object instanceof Fragment) {
            return (Fragment) object;
        } else {
            return null;
        }
    }

    public static Fragment getViewPagerCurrentFragment(ViewPager viewPager, FragmentStatePagerAdapter adapter) {
        if (viewPager == null || adapter == null) {
            return null;
        }

        // Same lookup as getViewPagerFragment, using the pager's current page as the position.
        Object object = adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        if(object instanceof Fragment) {
            return (Fragment) object;
        } else {
            return null;
        }
    }

    public static Spanned getFromHtml(String html) {
        // Null becomes an empty string, so fromHtml always receives a non-null string and returns
        // an empty Spanned for empty input.
        if (TextUtils.isEmpty(html)) {
            html = "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Converts dp to pixels with the screen's display metrics and writes them into the view's
     * existing layout params, so the view must already have layout params. A value of 0 or less
     * leaves that side unchanged; for example, passing width 0 and height 48 resizes only the
     * height.
     */
    public static void updateViewDipSize(Context ctx, View v, int dpWidth, int dpHeight) {
        if (ctx == null || v == null) {
            return;
        }

        Resources r = ctx.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();

        if (dpWidth > 0) {
            // The cast truncates the pixel value: at density 1.5, 15 dp gives 22.5, which becomes
            // 22 px.
            int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dpWidth, metrics);
            layoutParams.width = widthPx;
        }

        if (dpHeight > 0) {
            int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dpHeight, metrics);
            layoutParams.height = heightPx;
        }

        v.setLayoutParams(layoutParams);
    }

    /**
     * Requires an exact class match, so a bean whose class is a subclass of target returns false.
     */
    public static boolean checkClass(Class target, DefaultMetaBean bean) {
        if (target == null || bean == null) {
            return false;
        }
        return (bean.getClass().equals(target));
    }

    /**
     * Uses string_send_fail as the fallback message when the bean carries no error text.
     */
    public static boolean toastError(Context ctx, DefaultMetaBean bean) {
        return toastError(ctx, bean, R.string.string_send_fail);
    }

    /**
     * Returns true only for check codes 200 or 201. Any other code shows a long toast and returns
     * false. Null ctx or bean returns false and shows no toast.
     */
    public static boolean toastError(Context ctx, DefaultMetaBean bean, int errorId) {
        if (ctx == null || bean == null) {
            return false;
        }

        // checkCode 非 200、201 即確定有發生錯誤
        int checkCode = RetrofitToolsV6.getCheckCode(bean);
        if (checkCode == 200 || checkCode == 201) {
            return true;
        }

        // The server's error text wins over the local string resource errorId.
        String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(ctx, errorMessage, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(ctx, errorId, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Works like toastError, except that 204 (No Content) also counts as success.
     */
    public static boolean toastErrorPass204(Context ctx, DefaultMetaBean bean, int errorId) {
        if (ctx == null || bean == null) {
            return false;
        }

        // checkCode 非 200、201、204 即確定有發生錯誤
        int checkCode = RetrofitToolsV6.getCheckCode(bean);
        if (checkCode == 200 || checkCode == 201 || checkCode == 204) {
            return true;
        }

        String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(ctx, errorMessage, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(ctx, errorId, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * setRefreshing is posted to the layout's message queue, so it runs on the UI thread after
     * pending work. Any exception is printed and swallowed.
     */
    public static void updateSwipe(SwipeRefreshLayout srl, boolean refresh) {
        if (srl == null) {
            return;
        }
        srl.post(() -> {
            if (srl != null) {
                try {
                    srl.setRefreshing(refresh);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showDialogFragment(Activity ac, DialogFragment fragment, String tag) {
        // Only an AppCompatActivity can supply the support FragmentManager; other activities, a
        // null fragment or an empty tag are ignored.
        if (!(ac instanceof AppCompatActivity) || fragment == null || TextUtils.isEmpty(tag)) {
            return;
        }

        FragmentManager fragmentManager = ((AppCompatActivity) ac).getSupportFragmentManager();

        try {
            FragmentTransaction ft = null;
            if (fragmentManager != null) {
                ft = fragmentManager.beginTransaction();
            }

            Fragment prev = null;
            if (fragmentManager != null) {
                prev = fragmentManager.findFragmentByTag(tag);
            }

            if (ft != null) {
                if (prev != null) {
                    // Any fragment already under this tag is removed in the same transaction, so
                    // at most one dialog per tag is added.
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                // Create and show the dialog.
                ft.add(fragment, tag);
                // Commits even after the activity has saved its state, instead of throwing; the
                // transaction may then be lost if the activity is restored.
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null view, a null context, or a finishing or destroyed Activity.
     */
    public static boolean isWebViewValid(WebView webView) {
        if (webView == null) {
            return false;
        }

        Context ctx = webView.getContext();
        if (ctx == null) {
            return false;
        }

        if (ctx instanceof Activity) {
            Activity ac = (Activity) ctx;
            if (ac.isFinishing() || ac.isDestroyed()) {
                return false;
            }
        }

        try {
            // On the main thread, getSettings is called as a probe; if it throws, the catch below
            // makes the result false.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                webView.getSettings();
                return true;
            }

            // Off the main thread, the probe needs an Activity to run on its UI thread, so other
            // contexts return false.
            if (!(ctx instanceof Activity)) {
                return false;
            }

            ((Activity) ctx).runOnUiThread(() -> {
                try {
                    webView.getSettings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void runThreadJavaScript(WebView webView, String script) {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one.
        Handler handler = new Handler();
        // Waits 250 ms, then checks validity and posts to the WebView, checking again before
        // evaluating. The script's result is discarded because the callback is null.
        handler.postDelayed(() -> {
            if (Mobile01UiTools.isWebViewValid(webView) && !TextUtils.isEmpty(script)) {
                webView.post(() -> {
                    if (Mobile01UiTools.isWebViewValid(webView) && !TextUtils.isEmpty(script)) {
                        webView.evaluateJavascript(script, null);
                    }
                });
            }
        }, 250);
    }

    public static void runJavaScript(WebView webView, String script) {
        // Like runThreadJavaScript without the delay; the script is checked for emptiness only
        // before posting.
        if (Mobile01UiTools.isWebViewValid(webView) && !TextUtils.isEmpty(script)) {
            webView.post(() -> {
                if (Mobile01UiTools.isWebViewValid(webView)) {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }

    public static void runSingleScript(WebView webView, String script) {
        if (Mobile01UiTools.isWebViewValid(webView) && !TextUtils.isEmpty(script)) {
            webView.post(() -> {
                if (!isWebViewValid(webView)) {
                    return;
                }
                // Wrapping the script in a function that is called at once keeps its var
                // declarations local to that call; "var y=1" becomes "(function(){var y=1})();".
                String setScrollScript = "(function(){" + script + "})();";
                webView.evaluateJavascript(setScrollScript, null);
            });
        }
    }

    public static void setText(TextView text, int resId) {
        setText(text, resId, false);
    }

    public static void setText(TextView text, int resId, boolean bold) {
        if (text == null) {
            return;
        }

        text.setText(resId);
        // Bold is set on the paint every time, so passing false clears bold left from earlier use
        // of the same TextView.
        text.getPaint().setFakeBoldText(bold);
    }

    public static void setText(TextView text, String content) {
        setText(text, content, false);
    }

    public static void setText(TextView text, String content, boolean bold) {
        if (text == null) {
            return;
        }

        if (!TextUtils.isEmpty(content)) {
            // Surrounding whitespace is trimmed, so "  hi " shows "hi"; null or empty input shows
            // an empty string.
            content = content.trim();
            text.setText(content);
        } else {
            text.setText("");
        }
        text.getPaint().setFakeBoldText(bold);
    }

    public static void setNumberText(TextView text, int number, boolean bold) {
        if (text == null) {
            return;
        }

        text.setText(String.valueOf(number));
        text.getPaint().setFakeBoldText(bold);
    }

    public static void setCover(Activity ac, ImageView cover, String url, int width) {
        // The default corner radius is 16; Glide's RoundedCorners measures it in pixels.
        setCover(ac, cover, url, width, 16);
    }

    public static void setCover(Activity ac, ImageView cover, String url, int width, int radius) {
        if (cover == null) {
            return;
        }

        float DPI = KeepParamTools.floatDPI(ac);
        // Width in dp times the DPI factor gives a square pixel size; width 100 with factor 3.0
        // gives a 300x300 override. The image is center-cropped before its corners are rounded.
        int pxWidth = Float.valueOf((float) width * DPI).intValue();

        RequestOptions crop = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .override(pxWidth, pxWidth);
        Glide.with(cover.getContext()).load(url).apply(crop).into(cover);
    }

    public static void setImage(Activity ac, ImageView target, String url, int defaultImage) {
        setImage(ac, target, false, url, defaultImage, 0, 0);
    }

    public static void setImage(Activity ac, ImageView target, String url, int defaultImage, int width, int height) {
        setImage(ac, target, false, url, defaultImage, width, height);
    }

    public static void setCircleImage(Activity ac, ImageView target, String url, int defaultImage, int size) {
        setImage(ac, target, true, url, defaultImage, size, size);
    }

    /**
     * Loads the default image into the target first. It then starts the URL request with that same
     * default builder as its error fallback, so a failed URL still ends with the default image.
     * Sizing applies only when both width and height are above 0.
     */
    private static void setImage(Activity ac, ImageView target, boolean circle, String url, int defaultImage, int width, int height) {
        if (ac == null || ac.isDestroyed() || target == null) {
            return;
        }

        RequestManager requestManager = Glide.with(ac);

        RequestOptions sizeOptions = null;
        if (width > 0 && height > 0) {
            sizeOptions = getResizeOptions(ac, width, height);
        }

        // 建立預設圖片
        RequestBuilder defaultBuilder = getRequestBuilder(requestManager, sizeOptions, circle, null, defaultImage);
        if(circle) {
            defaultBuilder.into(getCircleTarget(ac, target));
        } else {
            defaultBuilder.into(target);
        }

        // 建立圖片
        RequestBuilder imageBuilder = getRequestBuilder(requestManager, sizeOptions, circle, url, defaultImage);
        imageBuilder.error(defaultBuilder);
        if(circle) {
            imageBuilder.into(getCircleTarget(ac, target));
        } else {
            imageBuilder.into(target);
        }

    }

    // --- private ---

    @SuppressWarnings("unchecked")
    private static RequestBuilder getRequestBuilder(RequestManager requestManager, RequestOptions sizeOptions, boolean circle, String url, int defaultImage) {

        RequestBuilder builder;
        if(circle) {
            // Circle requests load a Bitmap because getCircleTarget's BitmapImageViewTarget takes
            // a Bitmap. An empty URL loads the defaultImage resource instead.
            builder = requestManager.asBitmap().load(TextUtils.isEmpty(url)? defaultImage : url);
        } else {
            builder = requestManager.load(TextUtils.isEmpty(url)? defaultImage : url);
        }

        if(sizeOptions != null) {
            builder.apply(sizeOptions);
        }
        return builder;
    }

    private static BitmapImageViewTarget getCircleTarget(Activity ac, ImageView target) {
        if(ac == null || target == null) {
            return null;
        }

        // setResource replaces the plain bitmap with a circular drawable made from it, which clips
        // the image to a circle inside the view.
        return new BitmapImageViewTarget(target) {
            @Override
            protected void setResource(Bitmap resource) {
                if(ac != null && target != null) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(ac.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    target.setImageDrawable(circularBitmapDrawable);
                }
            }
        };
    }

    private static RequestOptions getResizeOptions(Activity ac, int width, int height) {
        if(ac ==  null || width <= 0 || height <= 0) {
            return null;
        }

        float DPI = KeepParamTools.floatDPI(ac);
        // Same dp-to-pixel truncation as setCover: 40x30 at factor 2.0 gives an 80x60 override,
        // then center crop fills that box.
        int widthPx = Float.valueOf((float) width * DPI).intValue();
        int heightPx = Float.valueOf((float) height * DPI).intValue();

        return new RequestOptions()
                .override(widthPx, heightPx)
                .centerCrop();
    }

    private static class IconTarget extends CustomTarget<Bitmap> {
        private final Activity ac;
        private final Toolbar toolbar;

        public IconTarget(Activity ac, Toolbar toolbar) {
            this.ac = ac;
            this.toolbar = toolbar;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (ac != null && toolbar != null) {
                // The icon is forced to a 22 dp square; factor 3.0 gives 66x66 px, and the
                // source's aspect ratio is not kept.
                int iconSize = Float.valueOf(KeepParamTools.floatDPI(ac) * 22f).intValue();
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, iconSize, iconSize, true);
                Drawable icon = new BitmapDrawable(ac.getResources(), bitmap);
                toolbar.setNavigationIcon(icon);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

}
