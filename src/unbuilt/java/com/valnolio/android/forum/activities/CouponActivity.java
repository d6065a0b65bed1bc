/*
 * Shows one coupon passed in as a parcelable extra and lets the user redeem it by typing a code
 * into a dialog. onCreate picks the themed layout, reads the coupon and a login_finish flag, and
 * derives the preference key that records redemption. onResume then fills the views and wires the
 * redeem button. A redeem tap either detours through LoginActivity with this coupon and
 * login_finish set in a forward bundle, or opens the dialog directly. A matching code calls
 * postOpenAPI, whose reply can mark the coupon redeemed in shared preferences so later visits show
 * the button disabled.
 */
package com.valnolio.android.forum.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Coupon;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.CouponInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CouponActivity extends Mobile01Activity {
    /**
     * Set to this activity in onCreate; the listeners and the background callback check it for
     * null before using it as a Context.
     */
    private Activity ac;
    private Toolbar toolbar;
    private final String thisScreenName = "/coupon";
    /**
     * Shared-preference key whose boolean marks this coupon as redeemed; onCreate sets it to the
     * coupon id, or keeps the fixed default when the id is empty, so every coupon without an id
     * shares one flag.
     */
    private String COUPON_FINISH = "COUPON_FINISH_0000";
    /**
     * Comes from the launching intent; onResume finishes the activity when it is null, so the view
     * code there can rely on it.
     */
    private Coupon coupon = null;
    /**
     * True when the intent carries login_finish, as the bundle built by the redeem button's login
     * branch does.
     */
    private boolean loginFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both themed layouts are searched for the same view ids below, so each must supply all of
        // them.
        if (BasicTools.isThemeBlack(this)) {
            setMainLayout(R.layout.black_coupon_layout);
        } else {
            setMainLayout(R.layout.light_coupon_layout);
        }
        this.ac = this;
        // These extra names match the keys the redeem button's login branch puts into
        // FORWARD_REQUEST_BUNDLE.
        this.coupon = (Coupon) getIntent().getParcelableExtra("coupon");
        this.loginFinish = getIntent().getBooleanExtra("login_finish", false);
        if (this.coupon != null && !TextUtils.isEmpty(this.coupon.getCouponId())) {
            this.COUPON_FINISH = this.coupon.getCouponId();
        } else {
            this.COUPON_FINISH = "COUPON_FINISH_0000";
        }
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (this.coupon != null && !TextUtils.isEmpty(this.coupon.getHeader())) {
            this.toolbar.setTitle(this.coupon.getHeader());
        } else {
            this.toolbar.setTitle("優惠資訊");
        }
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!BasicTools.isThemeBlack(this.ac)) {
            this.toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        } else {
            this.toolbar.setNavigationIcon(R.drawable.navigation_back);
        }
        // With login_finish set, the code dialog opens at once; it needs only the coupon and a
        // reference to the button, not the label onResume puts on it later.
        if (!this.loginFinish) {
            return;
        }
        TextView button = (TextView) findViewById(R.id.button);
        showPasswordDialog(button);
    }

    /**
     * Refills every view on each resume, so a redemption flag stored earlier is reflected in the
     * button state when the screen shows again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Activity activity = this.ac;
        // Without a coupon there is nothing to show, and all the code below dereferences it.
        if (activity == null || this.coupon == null) {
            finish();
            return;
        }
        // The screen name carries the coupon id, for example /coupon?code=42 for id 42.
        BasicTools.initGaScreenNames(activity, "/coupon?code=" + this.coupon.getCouponId());
        if (!TextUtils.isEmpty(this.coupon.getImage())) {
            ImageView image = (ImageView) findViewById(R.id.image);
            Glide.with(this.ac).load(this.coupon.getImage()).into(image);
        }
        if (!TextUtils.isEmpty(this.coupon.getTitle())) {
            TextView title = (TextView) findViewById(R.id.title);
            title.getPaint().setFakeBoldText(true);
            title.setText(this.coupon.getTitle());
        }
        if (!TextUtils.isEmpty(this.coupon.getSubtitle())) {
            TextView subtitle = (TextView) findViewById(R.id.subtitle);
            subtitle.setText(this.coupon.getSubtitle());
        }
        if (!TextUtils.isEmpty(this.coupon.getAddress())) {
            TextView address = (TextView) findViewById(R.id.address);
            address.setText(this.coupon.getAddress());
            address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The raw address text is appended to a maps place URL and handed to a
                        // VIEW intent; any exception, such as no app to handle it, is only
                        // printed.
                        if (CouponActivity.this.ac != null && !TextUtils.isEmpty(CouponActivity.this.coupon.getAddress())) {
                            String addressURL = "https://www.google.com.tw/maps/place/" + CouponActivity.this.coupon.getAddress();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(addressURL));
                            CouponActivity.this.startActivity(intent);
                        }
                        if (CouponActivity.this.ac != null) {
                            BasicTools.sendGaEvent(CouponActivity.this.ac, "Coupons", "Tapped Address", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            findViewById(R.id.address_title).setVisibility(View.GONE);
            findViewById(R.id.address).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.coupon.getPhone())) {
            TextView phone = (TextView) findViewById(R.id.phone);
            phone.setText(this.coupon.getPhone());
            phone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press-down of a touch is logged; returning false leaves the event
                    // unconsumed so the view's normal touch handling still runs.
                    if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                        try {
                            if (CouponActivity.this.ac != null) {
                                BasicTools.sendGaEvent(CouponActivity.this.ac, "Coupons", "Tapped Phone", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });
        } else {
            findViewById(R.id.phone_title).setVisibility(View.GONE);
            findViewById(R.id.phone).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.coupon.getDescription())) {
            TextView description = (TextView) findViewById(R.id.description);
            description.setText(this.coupon.getDescription());
        }
        if (!TextUtils.isEmpty(this.coupon.getWebsiteTitle())) {
            TextView website = (TextView) findViewById(R.id.website);
            // OR-ing in 8, Paint.UNDERLINE_TEXT_FLAG, underlines the title; a click handler is
            // attached only when a URL is also present.
            website.setPaintFlags(website.getPaintFlags() | 8);
            website.setText(this.coupon.getWebsiteTitle());
            if (!TextUtils.isEmpty(this.coupon.getWebsiteUrl())) {
                website.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Uri uri = Uri.parse(CouponActivity.this.coupon.getWebsiteUrl());
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            CouponActivity.this.startActivity(intent);
                            if (CouponActivity.this.ac != null) {
                                BasicTools.sendGaEvent(CouponActivity.this.ac, "Coupons", "Tapped Website", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        // Final so the click listener can pass this same view to the dialog and, through it, to
        // the API callback that disables it.
        final TextView button = (TextView) findViewById(R.id.button);
        // Logged-in users see the coupon's own button text or the default; others see the
        // login-to-redeem default.
        if (BasicTools.isLogin(this.ac)) {
            if (!TextUtils.isEmpty(this.coupon.getButton())) {
                button.setText(this.coupon.getButton());
            } else {
                button.setText("立即兌換");
            }
        } else {
            button.setText("立即登入兌換");
        }
        // A stored true under the redemption key overrides the labels above: the button shows the
        // finished text, turns gray and loses its listener, and the return keeps a new one from
        // being attached.
        if (BasicTools.getBooleanSP(this.ac, this.COUPON_FINISH)) {
            if (!TextUtils.isEmpty(this.coupon.getButtonFinish())) {
                button.setText(this.coupon.getButtonFinish());
            } else {
                button.setText("已兌換");
            }
            button.setBackgroundResource(R.color.new_gray_color3);
            button.setOnClickListener(null);
            return;
        }
        button.setBackgroundResource(R.drawable.textview_button_green_border);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CouponActivity.this.ac != null && CouponActivity.this.coupon != null) {
                    TextView textView = button;
                    if (textView != null) {
                        // Only coupons that require login send a logged-out user away; other
                        // coupons open the dialog even without login.
                        if (CouponActivity.this.coupon.isLogin() && !BasicTools.isLogin(CouponActivity.this.ac)) {
                            BasicTools.sendGaEvent(CouponActivity.this.ac, "Coupons", "Redeem button tapped (not logged in)", CouponActivity.this.coupon.getCouponId());
                            // Come back to this coupon after login and open the code dialog
                            Bundle data = new Bundle();
                            data.putParcelable("coupon", CouponActivity.this.coupon);
                            data.putBoolean("login_finish", true);
                            Intent intent = new Intent(CouponActivity.this.ac, LoginActivity.class);
                            intent.putExtra("FORWARD_REQUEST_BUNDLE", data);
                            intent.putExtra("FORWARD_REQUEST", CouponActivity.class.getName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            CouponActivity.this.startActivity(intent);
                            // This instance finishes, so any return to this screen goes through a
                            // fresh onCreate.
                            CouponActivity.this.finish();
                            return;
                        }
                        BasicTools.sendGaEvent(CouponActivity.this.ac, "Coupons", "Redeem button tapped (logged in)", CouponActivity.this.coupon.getCouponId());
                        // Redemption itself happens only after a correct code is entered in the
                        // dialog.
                        CouponActivity.this.showPasswordDialog(button);
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen; the call is
        // still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the code-entry dialog; the button is not changed here but handed on to
     * postOpenAPI so a successful reply can disable it. Does nothing when the activity, coupon or
     * button is missing.
     */
    public void showPasswordDialog(final TextView button) {
        View dialogView;
        if (this.ac != null && this.coupon != null && button != null) {
            LayoutInflater inflater = this.ac.getLayoutInflater();
            if (BasicTools.isThemeBlack(this.ac)) {
                dialogView = inflater.inflate(R.layout.black_dialog_coupon, null);
            } else {
                dialogView = inflater.inflate(R.layout.light_dialog_coupon, null);
            }
            if (!TextUtils.isEmpty(this.coupon.getDialogTitle())) {
                TextView title = (TextView) dialogView.findViewById(R.id.title);
                title.setText(this.coupon.getDialogTitle());
            } else {
                ((TextView) dialogView.findViewById(R.id.title)).setText("請輸入優惠碼");
            }
            final EditText pwdEditText = (EditText) dialogView.findViewById(R.id.password);
            if (!TextUtils.isEmpty(this.coupon.getDialogHint())) {
                pwdEditText.setHint(this.coupon.getDialogHint());
            } else {
                pwdEditText.setHint("優惠碼");
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.ac);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setPositiveButton("兌換", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The typed text must equal the coupon's stored password exactly, case and
                    // spaces included; when the coupon has no password, the tap only hides the
                    // keyboard and closes the dialog.
                    if (CouponActivity.this.ac != null && pwdEditText != null && CouponActivity.this.coupon != null && !TextUtils.isEmpty(CouponActivity.this.coupon.getPassword())) {
                        String password = pwdEditText.getText().toString();
                        if (CouponActivity.this.coupon.getPassword().equals(password)) {
                            CouponActivity.this.postOpenAPI(button);
                        } else {
                            if (CouponActivity.this.ac != null && BasicTools.isLogin(CouponActivity.this.ac)) {
                                // Failed attempts are logged only for logged-in users, with the
                                // typed text and the coupon id in the label.
                                BasicTools.sendGaEvent(CouponActivity.this.ac, "Coupons", "Coupon failed to apply", "entered " + password + ", coupon " + CouponActivity.this.coupon.getCouponId());
                            }
                            Toast toast = Toast.makeText(CouponActivity.this.ac, "抱歉您輸入的序號錯誤", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                    // Runs on every path so the keyboard opened in onShow does not stay up after
                    // the dialog closes.
                    BasicTools.hideKeyboard(CouponActivity.this.ac, pwdEditText);
                    dialog.dismiss();
                }
            });
            dialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BasicTools.hideKeyboard(CouponActivity.this.ac, pwdEditText);
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = dialogBuilder.create();
            // Focus and the soft keyboard are requested once the dialog is on screen, when the
            // edit text can take focus.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    try {
                        EditText editText = pwdEditText;
                        if (editText != null && CouponActivity.this.ac != null) {
                            editText.requestFocus();
                            ((InputMethodManager) CouponActivity.this.ac.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(pwdEditText, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
            BasicTools.sendGaEvent(this.ac, "Coupons", "Coupon code alertview showed", "");
            // Dialog width: 4/5 of the screen, at most 880px
            int[] size = BasicTools.getMonitorSize(this.ac);
            // Example: a width of 1080 gives 864, used as is; 1440 gives 1152, capped to 880. A
            // height of -2 is WRAP_CONTENT, and the size is set on the window of the dialog
            // already shown.
            if (size != null && size.length == 2) {
                int w = (size[0] * 4) / 5;
                if (w > 880) {
                    w = 880;
                }
                dialog.getWindow().setLayout(w, -2);
                return;
            }
            // Fallback when the screen size is missing or is not a width and height pair: a fixed
            // 880-pixel width.
            dialog.getWindow().setLayout(880, -2);
        }
    }

    /**
     * Sends the redemption to the server off the main thread and updates the button and stored
     * state from the reply on the main thread. Returns at once when the activity reference is
     * gone.
     */
    public void postOpenAPI(final TextView button) {
        if (this.ac == null) {
            return;
        }
        // Scheme and host come from two string resources joined by ://.
        final String apiUrl = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
        // The 0 only starts the chain and is ignored; subscribeOn runs the map on an io thread, so
        // the blocking execute() stays off the main thread.
        Observable.just(0).map(new Func1<Integer, APIRes>() {
            @Override
            public APIRes call(Integer page) {
                APIRes data = null;
                HashMap<String, String> map = new HashMap<>();
                map.put("ver", "1.4");
                map.put("lang", "zh-TW");
                map.put("device_type", "1");
                map.put("app_ver", BasicTools.getAPPVersion(CouponActivity.this.ac));
                // The token is sent only when one is stored.
                if (!TextUtils.isEmpty(BasicTools.getToken(CouponActivity.this.ac))) {
                    map.put("token", BasicTools.getToken(CouponActivity.this.ac));
                }
                if (CouponActivity.this.coupon != null && !TextUtils.isEmpty(CouponActivity.this.coupon.getCouponId())) {
                    map.put("coupon", CouponActivity.this.coupon.getCouponId());
                }
                // A new Retrofit instance with a Gson converter is built for each call, using the
                // client from RetrofitTools.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(apiUrl).addConverterFactory(GsonConverterFactory.create()).client(RetrofitTools.getOkHttpClient()).build();
                try {
                    CouponInterface service = retrofit.create(CouponInterface.class);
                    Call<APIRes> call = service.openCoupon(map);
                    // body() is null when the HTTP response is not successful, so the meta codes
                    // checked in onNext come from bodies sent with a successful HTTP status.
                    APIRes body = call.execute().body();
                    data = body;
                } catch (IOException e) {
                    // Both catches log the message and fall through to return null, so request and
                    // parse failures reach onNext as null rather than onError.
                    BasicTools.sendGaEvent(CouponActivity.this.ac, "API Exception", "CouponActivity", e.getMessage());
                    e.printStackTrace();
                } catch (Exception e) {
                    BasicTools.sendGaEvent(CouponActivity.this.ac, "API Exception", "CouponActivity", e.getMessage());
                    e.printStackTrace();
                }
                return data;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<APIRes>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions thrown by the request are already caught inside the map, so they do
                // not arrive here.
                e.printStackTrace();
                if (CouponActivity.this.ac != null) {
                    Toast toast = Toast.makeText(CouponActivity.this.ac, "兌換時發生錯誤：" + e.getMessage(), Toast.LENGTH_LONG);
                    toast.show();
                }
            }

            @Override
            public void onNext(APIRes data) {
                // Meta code 200 means redeemed: the button is disabled, and the key is stored both
                // as the last finished code and as a true flag, which onResume checks on later
                // visits.
                if (data != null && data.getMeta() != null && data.getMeta().getCode() == 200) {
                    if (CouponActivity.this.ac != null) {
                        if (button != null) {
                            if (CouponActivity.this.coupon != null && !TextUtils.isEmpty(CouponActivity.this.coupon.getButtonFinish())) {
                                button.setText(CouponActivity.this.coupon.getButtonFinish());
                            } else {
                                button.setText("已兌換");
                            }
                            button.setBackgroundResource(R.color.new_gray_color3);
                            button.setOnClickListener(null);
                        }
                        BasicTools.setStringSP(CouponActivity.this.ac, "COUPON_FINISH_CODE", CouponActivity.this.COUPON_FINISH);
                        BasicTools.setBooleanSP(CouponActivity.this.ac, CouponActivity.this.COUPON_FINISH, true);
                        if (CouponActivity.this.ac != null && BasicTools.isLogin(CouponActivity.this.ac)) {
                            long uid = BasicTools.getUserId(CouponActivity.this.ac);
                            // The redemption event is sent only for a logged-in user with a
                            // positive user id.
                            if (uid > 0) {
                                BasicTools.sendGaEvent(CouponActivity.this.ac, "Coupons", "Coupon redeemed", "uid " + uid + ", coupon " + CouponActivity.this.coupon.getCouponId());
                            }
                        }
                        Toast toast = Toast.makeText(CouponActivity.this.ac, "兌換成功", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else if (data != null && data.getMeta() != null && data.getMeta().getError() != null && data.getMeta().getCode() == 403) {
                    // 403: treated as already redeemed
                    String message = data.getMeta().getError().getMessage();
                    // Same button and preference updates as on success, so the coupon stays
                    // disabled; the toast shows the server's message, or the default failure text
                    // when it is empty. A 403 without an error object skips this branch and ends
                    // in the generic failure toast.
                    if (CouponActivity.this.ac != null) {
                        if (button != null) {
                            if (CouponActivity.this.coupon != null && !TextUtils.isEmpty(CouponActivity.this.coupon.getButtonFinish())) {
                                button.setText(CouponActivity.this.coupon.getButtonFinish());
                            } else {
                                button.setText("已兌換");
                            }
                            button.setBackgroundResource(R.color.new_gray_color3);
                            button.setOnClickListener(null);
                        }
                        BasicTools.setStringSP(CouponActivity.this.ac, "COUPON_FINISH_CODE", CouponActivity.this.COUPON_FINISH);
                        BasicTools.setBooleanSP(CouponActivity.this.ac, CouponActivity.this.COUPON_FINISH, true);
                        if (!TextUtils.isEmpty(message)) {
                            Toast toast = Toast.makeText(CouponActivity.this.ac, message, Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(CouponActivity.this.ac, "兌換失敗", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                } else if (data != null && data.getMeta() != null && data.getMeta().getError() != null) {
                    // Any other code with an error object leaves the button and its listener in
                    // place, so the dialog can be opened again, and the server message is appended
                    // to the failure text.
                    String message = data.getMeta().getError().getMessage();
                    if (CouponActivity.this.ac != null) {
                        Toast toast = Toast.makeText(CouponActivity.this.ac, "兌換失敗：" + message, Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else if (CouponActivity.this.ac != null) {
                    // Reached for a null reply, a missing meta, or a code other than 200 that has
                    // no error object.
                    Toast toast = Toast.makeText(CouponActivity.this.ac, "兌換失敗", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });
    }
}
