/*
 * Base screen for composing posts. onCreate sends users who are not logged in to the login screen
 * and shows a one-time draft prompt after a flagged failure. It then checks the shared static
 * auth, refreshing it on an IO thread when it has no user, and sends unverified users to a
 * verification screen. A 30-second timer, the back key and onPause call three hooks (checkContent,
 * deaftContent, removeCompose) that are empty here. Toolbar helpers open camera, link, video and
 * colour pickers, and apiCompose makes a blocking add, edit or reply request.
 */
package com.valnolio.android.forum.activities.editors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.FileProvider;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.PopupWindow;
import android.widget.Toast;
import android.content.pm.PackageManager;

import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.drafts.DraftActivity;
import com.valnolio.android.forum.activities.members.ToastVerificationActivity;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.retrofit.RetrofitContentInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.CircleImageView;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EditorActivity extends Mobile01Activity {
    /**
     * Set to this activity first in onCreate. apiCompose returns null while it is null.
     */
    protected Activity ac = null;
    /**
     * emotionIcon and emotionText are parallel arrays read from resources in onCreate: the same
     * index pairs an icon file name with its text code, as EditorEmojiAdapter uses them.
     */
    protected String[] emotionIcon = null;
    protected String[] emotionText = null;
    protected final String thisScreenName = "/post";
    protected Subscription subscribe = null;
    /**
     * Compared in setColorButton to mark the current swatch. It starts as black, and nothing in
     * this class changes it.
     */
    protected int fontColorNow = Color.parseColor("#000000");
    /**
     * Colour picker popup. It is created in composeColor and dismissed on back, on a colour pick
     * and in onDestroy.
     */
    protected PopupWindow popup = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ac = this;
        this.emotionIcon = this.getResources().getStringArray(R.array.compose_emoji_icon);
        this.emotionText = this.getResources().getStringArray(R.array.compose_emoji_text);

        // Not logged in: login is opened with this screen's extras as FORWARD_REQUEST_BUNDLE and
        // ComposeActivity's class name as FORWARD_REQUEST, and this screen finishes. The later
        // checks, timer and permission request are skipped on this path.
        if (!BasicTools.isLogin(this)) {
            Intent intent = new Intent(this.ac, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM_SCREEN_VIEW", this.thisScreenName);
            intent.putExtra("FORWARD_REQUEST_BUNDLE", this.getIntent().getExtras());
            intent.putExtra("FORWARD_REQUEST", ComposeActivity.class.getName());
            this.startActivity(intent);
            this.finish();
        } else {
            // The preference is reset before the dialog is built, so the prompt appears once per
            // time the flag is set. The negative (OK) button opens DraftActivity, and Close only
            // dismisses.
            if (BasicTools.getBooleanSP(this.ac, "POST_FAILED_SAVE_DEAFT")) {
                BasicTools.setBooleanSP(this.ac, "POST_FAILED_SAVE_DEAFT", false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.ac);
                builder.setMessage(R.string.message_compose_failed_deaft);
                builder.setNegativeButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(EditorActivity.this.ac, DraftActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", EditorActivity.this.thisScreenName);
                        EditorActivity.this.startActivity(intent);
                    }
                });
                builder.setPositiveButton(R.string.label_close, null);
                dialog = builder.create();
                dialog.show();
            }

            // With no user in the static auth, checkAuthAutoLogout runs on an IO thread and its
            // returned message is handled on the main thread.
            if (Mobile01Activity.auth == null || Mobile01Activity.auth.getUser() == null) {
                Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Integer, String>() {
                    public String call(Integer integer) {
                        return Mobile01Utils.checkAuthAutoLogout(EditorActivity.this.ac);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    public void onCompleted() {
                    }

                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Auth is read again after the check. If there is still no user, the returned
                    // message is shown (or token_error when it is empty) and the screen closes. A
                    // user who is present but unverified goes to the verification screen. A
                    // verified user stays.
                    public void onNext(String s) {
                        if (Mobile01Activity.auth == null || Mobile01Activity.auth.getUser() == null) {
                            if (Mobile01Activity.auth == null || Mobile01Activity.auth.getUser() == null) {
                                if (!TextUtils.isEmpty(s)) {
                                    Toast.makeText(EditorActivity.this.ac, s, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(EditorActivity.this.ac, R.string.token_error, Toast.LENGTH_LONG).show();
                                }
                                EditorActivity.this.finish();
                            }
                        } else if (!Mobile01Activity.auth.getUser().isVerified()) {
                            Intent intent = new Intent(EditorActivity.this.ac, ToastVerificationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", EditorActivity.this.thisScreenName);
                            intent.putExtra("action", "\u5728Mobile01\u767c\u8a00");
                            EditorActivity.this.startActivity(intent);
                            EditorActivity.this.finish();
                        }
                    }
                });
            } else if (!Mobile01Activity.auth.getUser().isVerified()) {
                Intent intent = new Intent(this.ac, ToastVerificationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FROM_SCREEN_VIEW", this.thisScreenName);
                intent.putExtra("action", "\u5728Mobile01\u767c\u8a00");
                this.startActivity(intent);
                this.finish();
            }
            // Every 30 seconds deaftContent(false) runs on an IO thread. Exceptions are caught so
            // one failed save does not end the interval. The Subscription is kept so onDestroy can
            // stop it; otherwise the timer would outlive the screen.
            this.subscribe = Observable.interval(30, TimeUnit.SECONDS).observeOn(Schedulers.io()).subscribe(new Action1<Long>() {
                public void call(Long aLong) {
                    try {
                        EditorActivity.this.deaftContent(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Runtime permissions apply only from API 23. Request code 100 is matched in
            // onRequestPermissionsResult.
            if (this.canMakeSmores() && (!this.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE") || !this.hasPermission("android.permission.CAMERA"))) {
                ActivityCompat.requestPermissions(this.ac, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 100);
            }
        }
    }

    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        switch (permsRequestCode) {
            case 100:
                // A success toast appears when at least one of the two permissions is now held;
                // otherwise nothing happens.
                if (this.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE") || this.hasPermission("android.permission.CAMERA")) {
                    Toast.makeText(this.ac, R.string.title_success, Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
        }
    }

    /**
     * Below API 23 permissions are granted at install, so every permission counts as held.
     */
    public boolean hasPermission(String permission) {
        if (this.canMakeSmores()) {
            return ActivityCompat.checkSelfPermission(this.ac, permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    public boolean canMakeSmores() {
        // True from API 23 up, since LOLLIPOP_MR1 is API 22.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed. The popup is closed and the removeCompose and checkContent hooks run.
        // Returning true skips the default back handling, so the screen stays open unless a hook
        // finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (this.popup != null) {
                    this.popup.dismiss();
                }
            } catch (Exception ignored) {
            }
            this.removeCompose();
            this.checkContent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onPause() {
        super.onPause();
        // removeCompose runs on every pause, not only on back.
        this.removeCompose();
    }

    public void onDestroy() {
        super.onDestroy();
        // Stops the 30-second draft timer so deaftContent is no longer called after the screen is
        // gone.
        if (this.subscribe != null) {
            try {
                this.subscribe.unsubscribe();
                this.subscribe = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (this.popup != null) {
                this.popup.dismiss();
            }
            this.popup = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Empty here; the back key handler calls it after removeCompose.
     */
    protected void checkContent() {
    }

    /**
     * Empty here. The timer calls it with false from an IO thread, so an override runs off the
     * main thread.
     */
    protected void deaftContent(boolean finish) {
    }

    /**
     * Empty here. It is called before the camera and colour picker open, on back and on every
     * pause.
     */
    protected void removeCompose() {
    }

    protected void composeCamera() {
        BasicTools.sendGaEvent(this.ac, "Composer Toolbar", "Camera tapped", "");
        this.removeCompose();
        BasicTools.hideKeyboard(this.ac);
        try {
            // The photo path is the external cache directory plus the current time in
            // milliseconds, e.g. "<cache>/<millis>.jpg", so each capture gets a new file name.
            String fileName = this.getExternalCacheDir() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
            File file = new File(fileName);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this.ac, "com.valnolio.android.forum.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 2023 marks the capture result. The path is saved under "take_picture"
            // only after the intent starts: when no camera app exists, ActivityNotFoundException
            // skips the save and a toast is shown.
            this.startActivityForResult(intent, 2023);
            BasicTools.setStringSP(this.ac, "take_picture", fileName);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.ac, R.string.dialog_camera_message_exception, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs the tap, then shows LinkDialogFragment through dialogShow under the tag
     * "LinkDialogFragment".
     */
    protected void composeLink() {
        BasicTools.sendGaEvent(this.ac, "Composer Toolbar", "Insert link button tapped", "");
        LinkDialogFragment mdf = LinkDialogFragment.newInstance();
        this.dialogShow(mdf, "LinkDialogFragment");
    }

    protected void composeVideo() {
        // Shown through dialogShow, tagged "VideoDialogFragment".
        VideoDialogFragment mdf = VideoDialogFragment.newInstance();
        this.dialogShow(mdf, "VideoDialogFragment");
    }

    public void composeColor(View button, float floatDPI) {
        BasicTools.sendGaEvent(this.ac, "Composer Toolbar", "Colors button tapped", "");
        this.removeCompose();
        // The popup is built 500 ms later. The runnable returns early if the activity is finishing
        // or destroyed by then, so no window is attached to a closing screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (EditorActivity.this.isFinishing() || EditorActivity.this.isDestroyed()) {
                    return;
                }
                View view = EditorActivity.this.getLayoutInflater().inflate(R.layout.compose_colors, null);
                // The popup is 282 × 100 dp in pixels, e.g. 564 × 200 at floatDPI 2. Passing true
                // makes it focusable.
                EditorActivity.this.popup = new PopupWindow(view, Float.valueOf(282 * floatDPI).intValue(), Float.valueOf(100 * floatDPI).intValue(), true);
                EditorActivity.this.popup.setTouchable(true);
                EditorActivity.this.popup.setOutsideTouchable(true);
                // A non-null, empty bitmap background is set so that outside touches can dismiss
                // the popup on older platform releases.
                EditorActivity.this.popup.setBackgroundDrawable(new BitmapDrawable(EditorActivity.this.getResources(), (Bitmap) null));

                int[] location = new int[2];
                button.getLocationOnScreen(location);
                // x is the button's left edge minus 71 dp; y is the button's top minus the popup
                // height plus 16 px, so the popup sits just above the button. Example: floatDPI 2,
                // button at (300, 1000), height 200 gives (158, 816).
                EditorActivity.this.popup.showAtLocation(button, Gravity.NO_GRAVITY, Float.valueOf(location[0] - 71 * floatDPI).intValue(), location[1] - EditorActivity.this.popup.getHeight() + 16);
                // One ColorClick serves every swatch. The ids and hex strings here must match the
                // map in ColorClick.onClick, or a swatch is drawn but posts nothing.
                ColorClick cc = new ColorClick();
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_000000, "#000000");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_ff0000, "#ff0000");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_800000, "#800000");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_800080, "#800080");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_0000ff, "#0000ff");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_32cd32, "#32cd32");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_ffff00, "#ffff00");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_f5f5dc, "#f5f5dc");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_ffff80, "#ffff80");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_a52a2a, "#a52a2a");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_0a246a, "#0a246a");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_000080, "#000080");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_008000, "#008000");
                EditorActivity.this.setColorButton(view, cc, R.id.compose_color_ffa500, "#ffa500");
                EditorActivity.this.popup.update();
            }
        }, 500);
    }

    /**
     * Each swatch is forced to 90 × 90 px regardless of density. The swatch whose parsed colour
     * equals fontColorNow gets a white border and the others light gray; both borders are 8 wide.
     */
    private void setColorButton(View parentView, ColorClick cc, int id, String color) {
        if (parentView != null && cc != null && !TextUtils.isEmpty(color)) {
            CircleImageView view = (CircleImageView) parentView.findViewById(id);
            view.getLayoutParams().width = 90;
            view.getLayoutParams().height = 90;
            view.setOnClickListener(cc);

            if (Color.parseColor(color) == EditorActivity.this.fontColorNow) {
                view.setBorderWidth(8);
                view.setBorderColorResource(R.color.color_white);
            } else {
                view.setBorderWidth(8);
                view.setBorderColorResource(R.color.new_light_gray_color);
            }
        }
    }

    /**
     * Blocking call: execute() runs on the calling thread, so callers must be off the main thread.
     * It returns null when ac is null, when a non-reply mode has an empty title, or on any
     * exception. Otherwise it returns the response body, which Retrofit leaves null for
     * unsuccessful HTTP codes.
     */
    protected APIRes apiCompose(String mode, String title, String text, String fid, String tid, String pid) {
        if (this.ac == null) {
            return null;
        } else {
            HashMap<String, String> params = RetrofitTools.getDefaultParam(this.ac);
            params.put("device_type", "1");
            params.put("forum_id", fid);
            params.put("text", text);

            try {
                Retrofit retrofit = RetrofitTools.getRetrofit(this.ac, 60);
                RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
                // "reply" sends topic_id and needs no title. Any other mode needs a title: "edit"
                // also sends topic_id and post_id, and every other mode string is treated as
                // adding a new topic.
                if ("reply".equals(mode)) {
                    params.put("topic_id", tid);
                    Call<APIRes> call = api.reply(params);
                    return call.execute().body();
                } else if (!TextUtils.isEmpty(title)) {
                    params.put("title", title);
                    if ("edit".equals(mode)) {
                        params.put("topic_id", tid);
                        params.put("post_id", pid);
                        Call<APIRes> call = api.edit(params);
                        return call.execute().body();
                    } else {
                        Call<APIRes> call = api.add(params);
                        return call.execute().body();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                if ("reply".equals(mode)) {
                    BasicTools.sendGaEvent(this.ac, "API Exception", "v2/topics/reply", ex.getMessage());
                } else if ("edit".equals(mode)) {
                    BasicTools.sendGaEvent(this.ac, "API Exception", "v2/topics/edit", ex.getMessage());
                } else {
                    BasicTools.sendGaEvent(this.ac, "API Exception", "v2/topics/add", ex.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                if ("reply".equals(mode)) {
                    BasicTools.sendGaEvent(this.ac, "API Exception", "v2/topics/reply", e.getMessage());
                } else if ("edit".equals(mode)) {
                    BasicTools.sendGaEvent(this.ac, "API Exception", "v2/topics/edit", e.getMessage());
                } else {
                    BasicTools.sendGaEvent(this.ac, "API Exception", "v2/topics/add", e.getMessage());
                }
            }
            return null;
        }
    }

    protected RequestBody toRequestBody(String value) {
        // Wraps a string as a request body with media type text/plain.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * Returns {extension, MIME type}. For example, "a/b/photo.jpg" gives {"jpg", "image/jpeg"}.
     * When the URL has no extension, getFileExtensionFromUrl returns an empty string and the type
     * lookup gives null.
     */
    protected String[] getMimeType(String url) {
        String MimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        return new String[]{extension, MimeType};
    }

    /**
     * Shared swatch listener. It logs the tap, closes the picker, looks up the clicked view's id
     * and posts an EditorEvent with code 1002 and the hex string; ids not in the map post nothing.
     */
    private class ColorClick implements View.OnClickListener {
        private void insertFontColor(String color) {
            EventBus.getDefault().post(new EditorEvent(1002, color));
        }

        public void onClick(View v) {
            BasicTools.sendGaEvent(EditorActivity.this.ac, "Composer Toolbar", "Color selected", "");
            if (v == null) {
            } else {
                if (EditorActivity.this.popup != null) {
                    EditorActivity.this.popup.dismiss();
                }

                HashMap<Integer, String> colors = new HashMap<>();
                colors.put(R.id.compose_color_000000, "#000000");
                colors.put(R.id.compose_color_ff0000, "#ff0000");
                colors.put(R.id.compose_color_800000, "#800000");
                colors.put(R.id.compose_color_800080, "#800080");
                colors.put(R.id.compose_color_0000ff, "#0000ff");
                colors.put(R.id.compose_color_32cd32, "#32cd32");
                colors.put(R.id.compose_color_ffff00, "#ffff00");
                colors.put(R.id.compose_color_f5f5dc, "#f5f5dc");
                colors.put(R.id.compose_color_ffff80, "#ffff80");
                colors.put(R.id.compose_color_a52a2a, "#a52a2a");
                colors.put(R.id.compose_color_0a246a, "#0a246a");
                colors.put(R.id.compose_color_000080, "#000080");
                colors.put(R.id.compose_color_008000, "#008000");
                colors.put(R.id.compose_color_ffa500, "#ffa500");

                if (colors.containsKey(v.getId())) {
                    String color = colors.get(v.getId());
                    this.insertFontColor(color);
                }
            }
        }
    }

    /**
     * Cancelable message dialog built from a string resource; its OK button only closes it. The
     * dialog is stored in the same dialog field that onCreate uses.
     */
    protected void showMessageDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.ac);
        builder.setCancelable(true);
        builder.setMessage(id);
        builder.setPositiveButton(R.string.compose_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    protected Spanned mobile01FromHtml(String html) {
        // FROM_HTML_MODE_LEGACY on API 24 and later gives the same parsing as the deprecated
        // one-argument fromHtml used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * commitAllowingStateLoss lets the fragment be added even after the state has been saved,
     * where commit would throw. The string is the fragment's tag. Any exception is printed, and
     * the dialog is then not shown.
     */
    protected void dialogShow(DialogFragment dialogFragment, String string) {
        try {
            if (this.getSupportFragmentManager() != null) {
                FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
                if (ft != null) {
                    ft.add(dialogFragment, string);
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
