/*
 * Builds the whisper editor screen. onCreate inflates the layout, requires a fixed set of child
 * views, binds them, and fills a new WhisperDraft from the optional "item" Parcelable extra, or
 * from defaults when there is none. That draft is shared by the PhotoAdapter, the EditorWebSetup
 * that configures the WebView, and the WhisperEditorController, so edits and photos from each of
 * them land in one object. When r0_2.y returns false for the activity, the intent extras are
 * forwarded to SignInActivity and this activity finishes before any listener is attached.
 * Otherwise the pin checkbox, status spinner, toolbar buttons, web view, a one-shot RxJava task
 * and the image list are set up in that order. Later callbacks read the fields onCreate assigned,
 * so what they do depends on how far onCreate got.
 */
package com.valnolio.android.forum.activities.user_whisper_editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.r0_2;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.javascript.UserWhisperEditorJS;
import com.valnolio.android.forum.bean.WhisperDetailItem;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.ThemeUtils;

import com.valnolio.android.forum.databinding.UserWhisperEditorMenusBinding;

import app.forum.helper.d_2;

import app.ui.events.ItemSelectionListener;

import utils.Tools;

import java.util.ArrayList;

import com.valnolio.android.forum.databinding.UserWhisperEditorToolbarBinding;

import app.base3.BaseActivity;

import app.config2.MultiModeHandler;

import com.valnolio.android.forum.databinding.UserWhisperEditorBinding;

import app.whisper2.WhisperTask;
import app.whisper2.WhisperCheckListener;
import app.whisper2.WhisperClickListener;

import whisper2.PhotoAdapter;

import io.reactivex.rxjava3.core.Observable;

import app.dialog4.ToastDialogFragment;

import app.editor.controls.HtmlLoadObserver;

import whisper3.WhisperDraft;

import app.whisper.editor.WhisperEditorController;

import events.RefreshEvent;

import app.ui2.EditorWebSetup;

/**
 * All state sits in public fields, and several helper objects (listeners, tasks, the controller
 * and the JS bridge) receive this activity as a constructor argument. Fields stay null until
 * onCreate assigns them, and the null checks throughout the class test exactly that.
 */
public final class UserWhisperEditorActivity extends BaseActivity {

    public static final int TYPE_DEFAULT = 0;

    public UserWhisperEditorBinding binding;
    public UserWhisperEditorToolbarBinding toolbarBinding;
    /**
     * Assigned to this only after every required view has been found. It therefore stays null when
     * onCreate stops at a missing view, which is the case the later context checks cover.
     */
    public UserWhisperEditorActivity context;
    /**
     * One draft per activity, created in onCreate and passed to the image adapter, the web setup,
     * the controller and the JS bridge's owner, so all of them read and write the same values.
     */
    public WhisperDraft draft;
    /**
     * Built from the draft before the list is configured, and attached to binding.recycler only on
     * the signed-in path.
     */
    public PhotoAdapter imageAdapter;
    public UserWhisperEditorJS editorJS;
    public EditorWebSetup editorLoader;
    public WhisperDetailItem item;
    /**
     * Its bindToolbar is called once during onCreate, before the sign-in check, and again for each
     * RefreshEvent delivered after that.
     */
    public WhisperEditorController photoHelper;

    /**
     * Only read and cleared in this class, through disposeSubscription when the activity is
     * destroyed.
     */
    public ToastDialogFragment subscription;

    public boolean pending;
    public long lastTime;

    public final long delay = 500;

    /**
     * Setup continues only when every lookup result is non-null. At the first null result a
     * message naming that id is passed to ho1.B and the method returns, leaving binding,
     * toolbarBinding, context and draft unassigned, because all of them are set only after the
     * last lookup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft keyboard stays hidden when the editor opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The root is inflated with no parent and is not attached. It reaches the window only
        // through setMainLayout, whose cast requires the layout's root to be a LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.user_whisper_editor, null, false);

        // Each lookup below records its id in i, i2 or i3 before the null check, so whichever
        // lookup fails first leaves its id there for the "Missing required view" message.
        int i = R.id.container;
        // The cast means a view of a different type under this id throws ClassCastException rather
        // than taking the missing-view path.
        WebView container = (WebView) d_2.l(view, R.id.container);
        if (container != null) {
            i = R.id.menus;
            // Children of menus are looked up inside menus. A failure among them is recorded in i2
            // and reported using the resources of menus instead of the root view.
            View menus = d_2.l(view, R.id.menus);
            if (menus != null) {
                int i2 = R.id.menu_camera;
                // These menu checks only test for presence; the returned views are not kept, and
                // menu_marker_alert is the only one assigned to a local.
                if (d_2.l(menus, R.id.menu_camera) != null) {
                    i2 = R.id.menu_embed;
                    if (d_2.l(menus, R.id.menu_embed) != null) {
                        i2 = R.id.menu_emoji;
                        if (d_2.l(menus, R.id.menu_emoji) != null) {
                            i2 = R.id.menu_html;
                            if (d_2.l(menus, R.id.menu_html) != null) {
                                i2 = R.id.menu_link;
                                if (d_2.l(menus, R.id.menu_link) != null) {
                                    i2 = R.id.menu_marker;
                                    if (d_2.l(menus, R.id.menu_marker) != null) {
                                        i2 = R.id.menu_marker_alert;
                                        ImageView menuMarkerAlert = (ImageView) d_2.l(menus, R.id.menu_marker_alert);
                                        if (menuMarkerAlert != null) {
                                            i2 = R.id.menu_pic;
                                            if (d_2.l(menus, R.id.menu_pic) != null) {
                                                i2 = R.id.menu_redo;
                                                if (d_2.l(menus, R.id.menu_redo) != null) {
                                                    i2 = R.id.menu_setting;
                                                    if (d_2.l(menus, R.id.menu_setting) != null) {
                                                        i2 = R.id.menu_tag;
                                                        if (d_2.l(menus, R.id.menu_tag) != null) {
                                                            i2 = R.id.menu_undo;
                                                            if (d_2.l(menus, R.id.menu_undo) != null) {
                                                                i2 = R.id.menu_video;
                                                                if (d_2.l(menus, R.id.menu_video) != null) {
                                                                    // Every menu item must be present for setup to
                                                                    // continue, but only the marker alert view is kept
                                                                    // in the menus binding.
                                                                    UserWhisperEditorMenusBinding menusBinding = UserWhisperEditorMenusBinding.bind(menus);
                                                                    // With the menus finished, lookups return to the
                                                                    // root view, and i again records which id is being
                                                                    // checked.
                                                                    i = R.id.pin;
                                                                    CheckBox pin = (CheckBox) d_2.l(view, R.id.pin);
                                                                    if (pin != null) {
                                                                        i = R.id.recycler;
                                                                        RecyclerView recycler = (RecyclerView) d_2.l(view, R.id.recycler);
                                                                        if (recycler != null) {
                                                                            i = R.id.status;
                                                                            Spinner status = (Spinner) d_2.l(view, R.id.status);
                                                                            if (status != null) {
                                                                                i = R.id.toolbar;
                                                                                // The toolbar's own children are checked next,
                                                                                // tracked in i3 and reported through the toolbar's
                                                                                // resources if one is missing.
                                                                                View toolbar = d_2.l(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    int i3 = R.id.back_button;
                                                                                    ImageView backButton = (ImageView) d_2.l(toolbar, R.id.back_button);
                                                                                    if (backButton != null) {
                                                                                        i3 = R.id.send;
                                                                                        ImageView send = (ImageView) d_2.l(toolbar, R.id.send);
                                                                                        if (send != null) {
                                                                                            i3 = R.id.title;
                                                                                            TextView title = (TextView) d_2.l(toolbar, R.id.title);
                                                                                            if (title != null) {
                                                                                                // The toolbar binding is built from the three views
                                                                                                // checked above and kept separately so its buttons
                                                                                                // and title can be set after sign-in is confirmed.
                                                                                                UserWhisperEditorToolbarBinding toolbarViews = UserWhisperEditorToolbarBinding.bind(toolbar);
                                                                                                // binding and toolbarBinding are assigned only here,
                                                                                                // after every check has passed. A failed lookup
                                                                                                // therefore never leaves a half-filled binding
                                                                                                // behind.
                                                                                                binding = UserWhisperEditorBinding.bind(view);
                                                                                                toolbarBinding = toolbarViews;
                                                                                                // The inflated root becomes the activity's main
                                                                                                // layout before any view state is applied.
                                                                                                setMainLayout((LinearLayout) view);

                                                                                                context = this;

                                                                                                // getParcelableExtra gives null when the intent has
                                                                                                // no "item" extra. Every later use of item checks it
                                                                                                // first, so a new whisper simply takes the defaults.
                                                                                                item = getIntent().getParcelableExtra("item");

                                                                                                draft = new WhisperDraft();

                                                                                                // The draft's default status of 1 matches the first
                                                                                                // spinner entry, public.
                                                                                                draft.flags = 1;
                                                                                                // These three defaults are overwritten below in
                                                                                                // every case. With no item, body and signature end
                                                                                                // up as "0" again and recipient ends up null.
                                                                                                draft.recipient = "";
                                                                                                draft.body = "0";
                                                                                                draft.signature = "0";
                                                                                                // The draft keeps a reference back to this activity,
                                                                                                // which at this point is the same object as context.
                                                                                                draft.editor = context;
                                                                                                // A new whisper has id 0. Otherwise the draft takes
                                                                                                // the edited item's id.
                                                                                                draft.receiverId = item != null ? item.getId() : 0;
                                                                                                // Content is never null in the draft; a missing item
                                                                                                // or missing content gives an empty string.
                                                                                                draft.subject = item != null && item.getContent() != null ? item.getContent() : "";
                                                                                                // Without an item the draft starts with null images;
                                                                                                // otherwise it takes the item's images as they are.
                                                                                                draft.images = item != null ? item.getTagUser() : null;
                                                                                                // Null both when there is no item and when the item
                                                                                                // has no location, so code reading locationName has
                                                                                                // to handle null.
                                                                                                draft.locationName = item != null && item.getLocation() != null ? item.getLocation().getName() : null;
                                                                                                // The address always ends up as the item's address,
                                                                                                // or null without an item, replacing the empty
                                                                                                // default set above.
                                                                                                draft.recipient = item != null ? item.getPositionName() : null;
                                                                                                // A coordinate that converts to zero is stored as
                                                                                                // the string "0", the same value used when there is
                                                                                                // no item.
                                                                                                draft.body = item != null && app.utils.CollectionUtils.parseDoubleSafe(item.getLatitude()) != 0 ? item.getLatitude() : "0";
                                                                                                // Longitude follows the same rule as latitude and
                                                                                                // goes into signature. Each coordinate is tested on
                                                                                                // its own, so one can be kept while the other
                                                                                                // becomes "0".
                                                                                                draft.signature = item != null && app.utils.CollectionUtils.parseDoubleSafe(item.getLongitude()) != 0 ? item.getLongitude() : "0";

                                                                                                // The adapter is created from the draft now, but it
                                                                                                // is only attached to the list near the end of the
                                                                                                // signed-in path.
                                                                                                imageAdapter = new PhotoAdapter(context, draft);

                                                                                                // The editor JS and the loader share this WebView,
                                                                                                // so they must be created after the binding exists.
                                                                                                final WebView webView = binding != null ? binding.container : null;
                                                                                                // context and this refer to the same activity here,
                                                                                                // because context was set to this earlier in
                                                                                                // onCreate.
                                                                                                editorJS = new UserWhisperEditorJS(context, webView, this);

                                                                                                // The loader holds the draft and the JS bridge, but
                                                                                                // it touches the WebView only when configureWebView
                                                                                                // is called later on the signed-in path.
                                                                                                editorLoader = new EditorWebSetup(1, draft, editorJS);

                                                                                                // The photo helper shares the draft and image
                                                                                                // adapter, so photos it adds show up in the strip
                                                                                                // that the adapter feeds.
                                                                                                photoHelper = new WhisperEditorController(context, binding, draft, imageAdapter, this);
                                                                                                // This call runs before the sign-in check, so it
                                                                                                // happens even when the activity is about to
                                                                                                // redirect and finish.
                                                                                                photoHelper.bindToolbar();

                                                                                                // activity is just context under another type. It is
                                                                                                // non-null here because context was assigned above.
                                                                                                Activity activity = context;

                                                                                                // Not signed in: open the sign-in screen and return here afterwards
                                                                                                if (activity != null && !r0_2.y(activity)) {
                                                                                                    Intent intent = new Intent(activity, SignInActivity.class);
                                                                                                    // With FLAG_ACTIVITY_CLEAR_TOP, if a SignInActivity
                                                                                                    // is already in the task, the activities above it
                                                                                                    // are cleared and that instance receives the intent.
                                                                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                                                    // The original extras, including "item", travel in
                                                                                                    // REQUEST_BUNDLE, and REQUEST names this class so
                                                                                                    // sign-in can come back to it.
                                                                                                    intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                                                                                                    intent.putExtra("REQUEST", UserWhisperEditorActivity.class.getName());
                                                                                                    // Sign-in is started before this activity finishes,
                                                                                                    // so the task does not become empty between the two
                                                                                                    // calls.
                                                                                                    activity.startActivity(intent);
                                                                                                    activity.finish();
                                                                                                    // Returning here keeps the rest of setup from
                                                                                                    // running on an activity that is already finishing.
                                                                                                    return;
                                                                                                } else {

                                                                                                    // Both conditions hold at this point, since context
                                                                                                    // and binding were assigned above; the check guards
                                                                                                    // against that order changing.
                                                                                                    if (context != null && binding != null) {
                                                                                                        // The checkbox listener is a WhisperCheckListener
                                                                                                        // that holds this activity.
                                                                                                        binding.pin.setOnCheckedChangeListener(new WhisperCheckListener(this));

                                                                                                        // The listener is attached before the stored pin
                                                                                                        // value is applied, so checking a pinned item also
                                                                                                        // goes through PinChangeListener.
                                                                                                        if (item != null && binding != null) {
                                                                                                            // Example: a pin of 1 checks the box and, because
                                                                                                            // the listener is already attached, fires it once. A
                                                                                                            // pin of 0 leaves the box unchecked, and
                                                                                                            // CompoundButton does not notify for a state that
                                                                                                            // does not change.
                                                                                                            binding.pin.setChecked(item.getPin() == 1);
                                                                                                        }
                                                                                                    }

                                                                                                    if (context != null && binding != null) {

                                                                                                        // The three labels are added in status order; the
                                                                                                        // empty-string fallback only applies without a
                                                                                                        // context.
                                                                                                        ArrayList<String> data = new ArrayList<String>();
                                                                                                        data.add(context != null ? context.getString(R.string.user_whisper_status_public) : "");
                                                                                                        data.add(context != null ? context.getString(R.string.user_whisper_status_friend) : "");
                                                                                                        data.add(context != null ? context.getString(R.string.user_whisper_status_hidden) : "");
                                                                                                        // simple_spinner_item draws the closed spinner, and
                                                                                                        // the dropdown rows get their own layout from the
                                                                                                        // next call.
                                                                                                        ArrayAdapter<String> adapter = new ArrayAdapter(
                                                                                                                this,
                                                                                                                android.R.layout.simple_spinner_item,
                                                                                                                data
                                                                                                        );
                                                                                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                                                                                        if (binding != null) {
                                                                                                            binding.status.setAdapter(adapter);
                                                                                                        }
                                                                                                        if (binding != null) {
                                                                                                            // The selection listener is attached before the
                                                                                                            // stored status is applied. A setSelection call
                                                                                                            // after this point can therefore reach the listener
                                                                                                            // as well.
                                                                                                            binding.status.setOnItemSelectedListener(new ItemSelectionListener(4, this));
                                                                                                        }

                                                                                                        // Stored status values 1, 2 and 3 map to spinner
                                                                                                        // positions 0, 1 and 2 (public, friend, hidden), so
                                                                                                        // the order of the list above must match the status
                                                                                                        // numbering.
                                                                                                        if (item != null) {
                                                                                                            // Example: a stored status of 3 gives index 2, the
                                                                                                            // hidden entry, and a status of 1 gives index 0,
                                                                                                            // public. Any status outside 1 to 3 gives an index
                                                                                                            // outside the three entries.
                                                                                                            int index = item.getStatus() - 1;
                                                                                                            if (binding != null) {
                                                                                                                binding.status.setSelection(index);
                                                                                                            }
                                                                                                        }

                                                                                                    }

                                                                                                    if (binding != null) {

                                                                                                        // Back and send share one listener class and are
                                                                                                        // told apart by the second argument, 0 for back and
                                                                                                        // 1 for send.
                                                                                                        if (toolbarBinding != null) {
                                                                                                            toolbarBinding.backButton.setOnClickListener(new WhisperClickListener(this, 0));
                                                                                                        }
                                                                                                        if (toolbarBinding != null) {
                                                                                                            // The title is set from a string resource here, not
                                                                                                            // in the layout, and only on the signed-in path.
                                                                                                            toolbarBinding.title.setText(R.string.user_whisper_post);
                                                                                                        }
                                                                                                        if (toolbarBinding != null) {
                                                                                                            toolbarBinding.send.setOnClickListener(new WhisperClickListener(this, 1));
                                                                                                        }
                                                                                                    }

                                                                                                    // editorLoader was assigned above and is non-null
                                                                                                    // here. configureWebView receives the activity and
                                                                                                    // the same WebView the JS bridge was built with.
                                                                                                    if (editorLoader != null) {
                                                                                                        // The editor page loads only after the pin, status
                                                                                                        // and toolbar handlers are in place.
                                                                                                        editorLoader.configureWebView(context, binding != null ? binding.container : null);
                                                                                                    }

                                                                                                    // just(0) emits a single 0 and completes. Because
                                                                                                    // observeOn(io) comes before map, MultiModeHandler
                                                                                                    // runs on an IO thread, and the second observeOn
                                                                                                    // delivers its result to HtmlLoadObserver on the
                                                                                                    // main thread.
                                                                                                    Observable source = Observable.just(0).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                                                                                                    // The mapping function is a MultiModeHandler built
                                                                                                    // with mode 19 and this activity. It runs once, for
                                                                                                    // the single emitted value.
                                                                                                    MultiModeHandler task = new MultiModeHandler(19, this);
                                                                                                    // The result of this chain is handed to
                                                                                                    // HtmlLoadObserver(this, 1).
                                                                                                    source.map(task).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HtmlLoadObserver(this, 1));

                                                                                                    // The WebView background follows dark or light mode
                                                                                                    // so the editor matches the rest of the screen.
                                                                                                    int color = ThemeUtils.isDarkMode(context)
                                                                                                            ? R.color.mockup_black_background4
                                                                                                            : R.color.mockup_light_background4;
                                                                                                    if (binding != null) {
                                                                                                        // getColor resolves the chosen colour resource
                                                                                                        // against the activity's current resources, so the
                                                                                                        // dark or light choice above decides which value is
                                                                                                        // applied.
                                                                                                        binding.container.setBackgroundColor(context.getColor(color));
                                                                                                    }

                                                                                                    if (binding != null) {
                                                                                                        // The layout manager is installed before the
                                                                                                        // adapter, so the list has a layout manager when the
                                                                                                        // adapter's items are first bound.
                                                                                                        binding.recycler.setLayoutManager(new M01LinearLayoutManager(context, 0, false));
                                                                                                    }
                                                                                                    if (binding != null) {
                                                                                                        binding.recycler.setAdapter(imageAdapter);
                                                                                                    }

                                                                                                    // This runs after the adapter is set, so the first
                                                                                                    // visibility check uses the photos the draft starts
                                                                                                    // with.
                                                                                                    updateListVisibility();

                                                                                                    // Tools.prepare is the last setup step and runs only
                                                                                                    // on the signed-in path.
                                                                                                    Tools.prepare(context);
                                                                                                    // Returning here skips all of the missing-view
                                                                                                    // reporting below it.
                                                                                                    return;
                                                                                                }

                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when back_button, send or title is
                                                                                    // missing. i3 holds that id, and its name is looked
                                                                                    // up through the toolbar's resources.
                                                                                    ho1.B("Missing required view with ID: ".concat(toolbar.getResources().getResourceName(i3)));
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when pin, recycler, status or toolbar is
                                                                    // missing. i holds whichever of those was checked
                                                                    // last.
                                                                    ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any menu child is missing. Example: if menu_html is absent, i2 was
                // last set to R.id.menu_html and that name goes into the message.
                ho1.B("Missing required view with ID: ".concat(menus.getResources().getResourceName(i2)));
                return;
            }
        }
        // Reached when container or menus is missing. Example: a present container with no menus
        // leaves i at R.id.menus, so menus is the name reported.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs on every destroy, including the one that follows the sign-in redirect.
     * disposeSubscription handles a subscription that was never set.
     */
    @Override
    public final void onDestroy() {
        // The subscription is released before the superclass teardown runs.
        disposeSubscription();
        super.onDestroy();
    }

    /**
     * EventBus calls this for each RefreshEvent posted while this activity is registered with it.
     * The only effect is to rerun the controller's bindToolbar.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(final RefreshEvent event) {
        // photoHelper is assigned in onCreate, so a RefreshEvent that arrives before setup, or
        // after a sign-in redirect returned early, is ignored.
        if (context != null && event != null && photoHelper != null) {
            // A local copy of photoHelper is used for the call, after the null check on the field.
            WhisperEditorController helper = photoHelper;
            helper.bindToolbar();
        }
    }

    /**
     * Every key other than back goes to the inherited handling unchanged, and its result is
     * returned as is.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // For back, the superclass is skipped and false is returned. With a context and draft,
        // DelayedTask(this, 1) runs 500 ms later on the main thread. Without them nothing is
        // posted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (context != null && draft != null) {
                // This local 500 ms hides the field of the same name and value.
                final long delay = 500;
                // A new Handler is made on each back press, and earlier posts are not cancelled.
                // Two presses within 500 ms therefore queue two WhisperTask runs.
                new Handler(Looper.getMainLooper()).postDelayed(new WhisperTask(this, 1), delay);
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The pause work runs after the superclass's. context is passed as it is, so it is null here
     * if onCreate stopped at a missing view.
     */
    @Override
    public final void onPause() {
        super.onPause();
        f_2.H(context);
    }

    /**
     * strArr and iArr are passed to the superclass but not read here. Permission state is instead
     * queried again from the system for the current context.
     */
    @Override
    public final void onRequestPermissionsResult(final int i, final String[] strArr, final int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // Only request code 100 is handled. A toast appears only when both checks return 0. If
        // either does not, nothing is shown.
        if (i == 100) {
            // From API 33, image access is checked as READ_MEDIA_IMAGES. Older versions check
            // READ_EXTERNAL_STORAGE instead. Camera is required in both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Example: on API 34 both READ_MEDIA_IMAGES and CAMERA must be granted for the
                // success toast to appear. On API 32, READ_EXTERNAL_STORAGE replaces
                // READ_MEDIA_IMAGES.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, R.string.title_success, Toast.LENGTH_SHORT).show();
                }
            } else {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, R.string.title_success, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * lockSlideMenu runs on every resume, after the superclass's resume handling, not only on the
     * first start.
     */
    @Override
    public final void onResume() {
        super.onResume();
        lockSlideMenu();
    }

    /**
     * Calling this again is a no-op once the field is null. If l0 throws, the exception is
     * swallowed and the field keeps its old value.
     */
    public final void disposeSubscription() {
        try {
            if (subscription != null) {
                // The dismiss goes through a local copy, and the field is nulled only after
                // dismissSafely returns normally.
                ToastDialogFragment current = subscription;
                current.dismissSafely();
            }
            subscription = null;
        } catch (Exception ign) {
        }
    }

    /**
     * The image strip is shown only when the draft has at least one photo. Without a context,
     * draft or binding, nothing changes and no task is posted.
     */
    public final void updateListVisibility() {
        // The GONE default is only applied inside the guard; without context, draft and binding,
        // the list keeps whatever visibility it already had.
        int visibility = View.GONE;
        if (context != null && draft != null && binding != null) {
            // draft.getTags() must return a non-null list here. Example: two tags give VISIBLE,
            // and an empty list gives GONE.
            visibility = draft.getTags().size() > 0 ? View.VISIBLE : View.GONE;
            if (binding != null) {
                binding.recycler.setVisibility(visibility);
            }
            // Each call posts another DelayedTask(this, 2) five seconds later. Earlier posts are
            // not removed, so repeated calls queue several tasks.
            final long delay = 5000;
            // onCreate calls this once on the signed-in path, so at least one WhisperTask(this, 2)
            // is pending five seconds after such a start.
            new Handler(Looper.getMainLooper()).postDelayed(new WhisperTask(this, 2), delay);
        }
    }
}
