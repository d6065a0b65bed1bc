/*
 * Hosts a full-screen HTML editor in a WebView for adding a topic, replying or editing, chosen by
 * the "mode" extra. onCreate checks every required view by ID, copies the intent extras into one
 * ContentEditorModel, and passes that model by reference to a category helper, the toolbar
 * controller, a content helper and the draft builder, so each of them sees later changes made by
 * the event handlers. Depending on a check on the activity, it then either redirects to
 * SignInActivity and finishes, or attaches click listeners, a throttled send stream and a content
 * load that runs on an IO thread and reports back on the main thread. The activity field also
 * works as a liveness flag: it is set only after all views are found and is cleared in onDestroy,
 * and onSuccess, onFailure, onKeyDown and both EventBus handlers test it before doing work.
 * onDestroy releases the draft subscription, the toolbar popup, panel and observer, then the
 * WebView, then every field, and calls super last.
 */
package com.valnolio.android.forum.activities.content_editor;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;

import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;
import androidx.room.r0_2;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.tools.HtmlUtils;
import com.valnolio.android.forum.tools.ThemeUtils;

import app.categorycache.CategoryCache;

import app.utils.CollectionUtils;

import app.ui.binding.ProfileHeaderBinding;

import app.base3.BaseActivity;

import app.dispatch4.MultiHandler;

import app.editor.controls.EditorSaveObserver;

import helpers.EditorHelper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import androidx.viewbinding.ViewBindings;

import app.dialog4.ResultCallback;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;

import editor.toolbar.ContentEditorToolbar;

import app.forum.popup.RequestWrapper;

import app.forum.helper.ViewFinder;

import app.log.Logger2;

import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.M01EventId;

import androidx.core.content.ContextCompat;

import app.dispatch7.ResultHandler;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.click.ClickDispatcher;

import app.util.TypedWrapper;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.editor.controls.EditorDelayedRunnable;

import app.editor.controls.EditorMenuClickListener;

import app.editor.controls.HtmlLoadObserver;

import app.ui2.EditorWebSetup;

import org.greenrobot.eventbus.Subscribe;

import forum.event.DraftEvent;

import forum.event.PostDraft;

/**
 * Full-screen WebView editor for new posts, replies and edits. As a ResultCallback, success closes
 * the screen, while a non-empty failure message is kept as draft text.
 */
public class ContentEditorActivity extends BaseActivity implements ResultCallback {

    public static final int INITIAL_STATE = 0;

    /**
     * Binding for the whole editor layout. onCreate assigns it only after every required view was
     * found, so it stays null when onCreate stops early, and onDestroy sets it back to null;
     * updateTitleText and the WebView teardown test it before use.
     */
    public HtmlContentEditorLayoutBinding viewBinding;
    /**
     * Wraps the back, draft, preview and send buttons and the title text found inside the toolbar
     * view. onCreate sets the screen title and attaches the toolbar click listeners through its
     * icon and title fields.
     */
    public ProfileHeaderBinding toolbarBinding;

    /**
     * Points at this same instance from the middle of a successful onCreate until onDestroy. It
     * stays null when a required view is missing, and onSuccess, onFailure, onKeyDown and both
     * event handlers test it before they act.
     */
    public ContentEditorActivity activity;
    /**
     * Editor state filled from the intent extras. The same object is handed to the toolbar, the
     * content helper and the draft builder, so a setter called on it here, for example from an
     * event handler, is seen by all of them without any copying.
     */
    public ContentEditorModel params;
    /**
     * Helper bound to the category row. Besides driving that row, it is passed to the toolbar and
     * set as the content helper's delegate, so it must exist before either of them is built.
     */
    public EditorHelper presenter;

    /**
     * Subscription that onDestroy disposes first, when it is non-null, before any view is torn
     * down.
     */
    public EditorSaveObserver draftSubscription = null;
    /**
     * Builds the HTML that onEvent(DraftEvent) loads into the WebView, reading the body text from
     * the shared params object.
     */
    public EditorWebSetup draftManager;
    /**
     * Toolbar controller. Its insets are refreshed on configuration change and on resume, and
     * onDestroy dismisses its popup, closes its panel and unregisters its observer.
     */
    public ContentEditorToolbar menuController;
    /**
     * Content helper that targets the full binding, works on params and delegates to presenter.
     */
    public EditorHelper helper;

    /**
     * Finishes through the activity field rather than through this, so a success reported after
     * onDestroy has cleared the field does nothing.
     */
    @Override
    public final void onSuccess() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Example: onFailure("abc") passes "abc" to params.setForceVideoId and leaves the screen open,
     * while onFailure(null) or onFailure("") finishes it. Unlike onSuccess, the finish here is
     * called on this instance directly, so it still runs after onDestroy has cleared activity.
     */
    @Override
    public final void onFailure(String str) {
        // A non-empty message is stored in draftText and the editor stays open. An empty message,
        // or a torn-down activity, closes the editor.
        if (activity != null && params != null && !TextUtils.isEmpty(str)) {
            params.setForceVideoId(str);
        } else {
            finish();
        }
    }

    /**
     * Insets are recomputed after a configuration change so the menu bar lines up with the new
     * window size.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Activity requires this super call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onConfigurationChanged(configuration);
        ContentEditorToolbar editorToolbar = menuController;
        if (editorToolbar != null) {
            editorToolbar.refreshInsets();
        }
    }

    /**
     * Builds the whole screen in one pass: view checks, binding, model from extras, helpers,
     * sign-in redirect, listeners, content load and the optional video dialog. Every exit through
     * an error branch leaves all fields null, while the sign-in exit leaves the fields set but
     * skips the listeners and the content loading.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Declared ahead of the nested checks because it is assigned inside them and then passed
        // to RequestWrapper.
        LinearLayout menusLayout;

        super.onCreate(bundle);

        // The keyboard stays hidden at start, because the WebView content is loaded
        // asynchronously.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Inflated without a parent and without attaching, so the root takes no layout params from
        // a container. The root is cast to LinearLayout further down, which throws
        // ClassCastException if the layout's root is of another type.
        View root = getLayoutInflater().inflate(R.layout.html_content_editor_layout, null, false);
        // i always holds the last ID looked up, so when a lookup returns null, the error call at
        // the end of each branch names that ID. On any missing view onCreate returns before any
        // field is set, so viewBinding, params and activity stay null and every later null guard
        // in this class skips its work.
        int i = R.id.container;
        // The container is looked up directly in the root, while the menu items and toolbar
        // children are looked up inside their own parent views. For that reason the error branches
        // resolve the ID name through getResources on different views.
        WebView webView = ViewBindings.findChildViewById(root, i);
        if (webView != null) {
            i = R.id.menus;
            // Found anywhere below the root and then cast to LinearLayout. A menus view of another
            // type throws ClassCastException instead of reaching the error branch.
            View menusView = ViewFinder.findDescendantById(root, i);
            if (menusView != null) {
                // The menus layout is used only to build the RequestWrapper together with the
                // house and vote menus.
                menusLayout = (LinearLayout) menusView;
                i = R.id.menu_bold;
                // From here to the vote menu, every item except house and vote is only tested for
                // presence and the found view is dropped. A missing item stops onCreate, and its
                // ID stays in i for the error message.
                if (ViewFinder.findDescendantById(menusView, i) != null) {
                    i = R.id.menu_colors;
                    if (ViewFinder.findDescendantById(menusView, i) != null) {
                        i = R.id.menu_embed;
                        if (ViewFinder.findDescendantById(menusView, i) != null) {
                            i = R.id.menu_emoji;
                            if (ViewFinder.findDescendantById(menusView, i) != null) {
                                i = R.id.menu_gif;
                                if (ViewFinder.findDescendantById(menusView, i) != null) {
                                    i = R.id.menu_house;
                                    // The house menu is kept as a typed TextView and passed to
                                    // RequestWrapper together with the menus layout and the vote
                                    // menu.
                                    TextView houseMenu = ViewBindings.findChildViewById(menusView, i);
                                    if (houseMenu != null) {
                                        i = R.id.menu_html;
                                        if (ViewFinder.findDescendantById(menusView, i) != null) {
                                            i = R.id.menu_italic;
                                            if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                i = R.id.menu_link;
                                                if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                    i = R.id.menu_media;
                                                    if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                        i = R.id.menu_more;
                                                        if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                            i = R.id.menu_redo;
                                                            if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                                i = R.id.menu_setting;
                                                                if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                                    i = R.id.menu_tag;
                                                                    if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                                        i = R.id.menu_underline;
                                                                        if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                                            i = R.id.menu_undo;
                                                                            if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                                                i = R.id.menu_vendor;
                                                                                if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                                                    i = R.id.menu_video;
                                                                                    if (ViewFinder.findDescendantById(menusView, i) != null) {
                                                                                        i = R.id.menu_vote;
                                                                                        ImageView voteMenu = ViewBindings.findChildViewById(menusView, i);
                                                                                        if (voteMenu != null) {
                                                                                            RequestWrapper menuBinding = new RequestWrapper(menusLayout, houseMenu, voteMenu);
                                                                                            i = R.id.toolbar;
                                                                                            // The toolbar is checked before its children, so a
                                                                                            // missing toolbar reports R.id.toolbar through root,
                                                                                            // and a missing child reports that child's ID
                                                                                            // through toolbarView.
                                                                                            View toolbarView = ViewFinder.findDescendantById(root, i);
                                                                                            if (toolbarView != null) {
                                                                                                i = R.id.back_button;
                                                                                                ImageView backButton = ViewBindings.findChildViewById(toolbarView, i);
                                                                                                if (backButton != null) {
                                                                                                    i = R.id.draft;
                                                                                                    ImageView draftButton = ViewBindings.findChildViewById(toolbarView, i);
                                                                                                    if (draftButton != null) {
                                                                                                        i = R.id.preview;
                                                                                                        ImageView previewButton = ViewBindings.findChildViewById(toolbarView, i);
                                                                                                        if (previewButton != null) {
                                                                                                            i = R.id.send;
                                                                                                            ImageView sendButton = ViewBindings.findChildViewById(toolbarView, i);
                                                                                                            if (sendButton != null) {
                                                                                                                i = R.id.title;
                                                                                                                TextView titleView = ViewBindings.findChildViewById(toolbarView, i);
                                                                                                                if (titleView != null) {
                                                                                                                    LinearLayout toolbarLayout = (LinearLayout) toolbarView;
                                                                                                                    ProfileHeaderBinding toolbarHeader = new ProfileHeaderBinding(backButton, draftButton, previewButton, sendButton, titleView);
                                                                                                                    i = R.id.update_category;
                                                                                                                    TextView updateCategoryView = ViewBindings.findChildViewById(root, i);
                                                                                                                    if (updateCategoryView != null) {
                                                                                                                        i = R.id.update_title;
                                                                                                                        TextView updateTitleView = ViewBindings.findChildViewById(root, i);
                                                                                                                        if (updateTitleView != null) {
                                                                                                                            // The root must be a LinearLayout, both for this
                                                                                                                            // cast and for the binding call that follows.
                                                                                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                                                                                            // The views checked above are bound once more here,
                                                                                                                            // and only this binding is kept, not the local
                                                                                                                            // lookups. Every later view access in the class goes
                                                                                                                            // through viewBinding or toolbarBinding.
                                                                                                                            HtmlContentEditorLayoutBinding editorBinding = HtmlContentEditorLayoutBinding.bind(rootLayout);
                                                                                                                            viewBinding = editorBinding;
                                                                                                                            toolbarBinding = toolbarHeader;
                                                                                                                            setMainLayout(rootLayout);

                                                                                                                            // Set before any helper is built, because the
                                                                                                                            // helpers and the toolbar below read this field. It
                                                                                                                            // is cleared in onDestroy and acts as the liveness
                                                                                                                            // check in callbacks and event handlers.
                                                                                                                            activity = this;

                                                                                                                            // Missing extras become an empty Bundle, so every
                                                                                                                            // field below falls back to its default instead of
                                                                                                                            // throwing.
                                                                                                                            Bundle extras = getIntent().getExtras();
                                                                                                                            if (extras == null) {
                                                                                                                                extras = new Bundle();
                                                                                                                            }

                                                                                                                            // Built from a fresh, empty Bundle rather than from
                                                                                                                            // extras, so it holds only what the setters below
                                                                                                                            // copy in. Any new extra has to be read here
                                                                                                                            // explicitly to reach the model.
                                                                                                                            ContentEditorModel editorParams = new ContentEditorModel(new Bundle());
                                                                                                                            // Title, body text and quote_all are plain strings
                                                                                                                            // and become null when the extra is absent. The
                                                                                                                            // extra named text is stored as the content, which
                                                                                                                            // the draft builder later reads.
                                                                                                                            editorParams.setTitle(extras.getString("title"));
                                                                                                                            editorParams.setContent(extras.getString("text"));
                                                                                                                            editorParams.setQuoteAll(extras.getString("quote_all"));
                                                                                                                            // Bundle.getString returns the default both for a
                                                                                                                            // missing key and for an explicit null, so mode is
                                                                                                                            // never null here. That matters for the String
                                                                                                                            // switch further down, which throws on null.
                                                                                                                            editorParams.setMode(extras.getString("mode", "add"));
                                                                                                                            // cid, sid and fid start from the extras and are
                                                                                                                            // overwritten when an accepted PostDraft event
                                                                                                                            // arrives.
                                                                                                                            editorParams.setCid(extras.getString("cid"));
                                                                                                                            editorParams.setSid(extras.getString("sid"));
                                                                                                                            editorParams.setFid(extras.getString("fid"));
                                                                                                                            // tid and pid are read through
                                                                                                                            // CollectionUtils.getLongFromBundle rather than
                                                                                                                            // Bundle.getLong.
                                                                                                                            editorParams.setTid(CollectionUtils.getLongFromBundle("tid", extras));
                                                                                                                            editorParams.setPid(CollectionUtils.getLongFromBundle("pid", extras));
                                                                                                                            try {
                                                                                                                                // Missing "floor" gives 1. An Integer is used as is,
                                                                                                                                // a String is parsed, and any other type gives 1. A
                                                                                                                                // non-numeric string such as "abc" throws
                                                                                                                                // NumberFormatException and also ends at 1, while
                                                                                                                                // "3" gives 3. Zero or negative numbers pass through
                                                                                                                                // unchanged.
                                                                                                                                editorParams.setFloor(extras.containsKey("floor") ? extras.get("floor") instanceof Integer ? extras.getInt("floor", 1) : extras.get("floor") instanceof String ? Integer.parseInt(extras.getString("floor")) : 1 : 1);
                                                                                                                            } catch (NumberFormatException e) {
                                                                                                                                // Worked values: "12" gives 12, while "99999999999"
                                                                                                                                // is beyond the int range, so parseInt throws
                                                                                                                                // NumberFormatException and floor falls back to 1.
                                                                                                                                // An Integer extra read by getInt keeps its value,
                                                                                                                                // so 0 or -5 is stored as it is.
                                                                                                                                e.printStackTrace();
                                                                                                                                editorParams.setFloor(1);
                                                                                                                            } catch (Exception e2) {
                                                                                                                                // Any other exception raised while reading the floor
                                                                                                                                // extra also ends at 1, so onCreate always continues
                                                                                                                                // past this point.
                                                                                                                                e2.printStackTrace();
                                                                                                                                editorParams.setFloor(1);
                                                                                                                            }
                                                                                                                            // An absent tag_user_export reads as false.
                                                                                                                            editorParams.setTagUserExport(extras.getBoolean("tag_user_export", false));
                                                                                                                            // The tag user list, the vote and the vendors are
                                                                                                                            // parcelables and become null when absent. Nothing
                                                                                                                            // here replaces a null with an empty list.
                                                                                                                            editorParams.setTagUsers(extras.getParcelableArrayList("tag_user"));
                                                                                                                            editorParams.setVote(extras.getParcelable("vote"));
                                                                                                                            editorParams.setVendors(extras.getParcelableArrayList("vendors"));
                                                                                                                            // House status, house response and the forced video
                                                                                                                            // ID always start null on a new launch. In this
                                                                                                                            // class, onFailure is where the forced video ID is
                                                                                                                            // set later.
                                                                                                                            editorParams.setHouseStatus(null);
                                                                                                                            editorParams.setHouseResponse(null);
                                                                                                                            editorParams.setForceVideoId(null);

                                                                                                                            // params is assigned only after every setter has
                                                                                                                            // run, so the helpers built next see a complete
                                                                                                                            // model.
                                                                                                                            params = editorParams;

                                                                                                                            // This helper drives the category view
                                                                                                                            // (viewBinding.e). It must exist before the toolbar
                                                                                                                            // and the content helper, because both receive it.
                                                                                                                            EditorHelper categoryHelper = new EditorHelper();
                                                                                                                            // Its data is a CategoryCache created for this
                                                                                                                            // activity, and its delegate is null because it has
                                                                                                                            // no further helper to hand work to.
                                                                                                                            categoryHelper.activity = activity;
                                                                                                                            // The target is the category TextView, the same view
                                                                                                                            // whose visibility the mode switch below sets.
                                                                                                                            categoryHelper.target = viewBinding.updateCategory;
                                                                                                                            categoryHelper.delegate = null;
                                                                                                                            categoryHelper.data = new CategoryCache(activity, false);
                                                                                                                            presenter = categoryHelper;

                                                                                                                            // The toolbar receives the same binding, params and
                                                                                                                            // category helper. It is created after presenter is
                                                                                                                            // assigned, because before that presenter would
                                                                                                                            // still be null.
                                                                                                                            menuController = new ContentEditorToolbar(activity, viewBinding, params, presenter, this);

                                                                                                                            // The content helper works on the whole binding and
                                                                                                                            // the params, and delegates to the category helper.
                                                                                                                            EditorHelper editorHelper = new EditorHelper();
                                                                                                                            editorHelper.activity = activity;
                                                                                                                            // The target here is the whole layout binding, while
                                                                                                                            // the category helper's target is a single TextView.
                                                                                                                            editorHelper.target = viewBinding;
                                                                                                                            editorHelper.data = params;
                                                                                                                            editorHelper.delegate = presenter;
                                                                                                                            helper = editorHelper;

                                                                                                                            // The draft builder keeps a reference to the same
                                                                                                                            // params object, so later edits to params.text are
                                                                                                                            // visible to it.
                                                                                                                            draftManager = new EditorWebSetup(2, params, helper);

                                                                                                                            // This runs before the sign-in check, so the
                                                                                                                            // category update starts even when the activity is
                                                                                                                            // about to redirect and finish. onEvent(PostDraft)
                                                                                                                            // repeats the same call with a TypedWrapper of code
                                                                                                                            // 14.
                                                                                                                            presenter.updateCategory(params, new TypedWrapper(14, this));

                                                                                                                            ContentEditorActivity current = activity;
                                                                                                                            // When this check fails, the editor hands over to
                                                                                                                            // SignInActivity with its own extras and class name
                                                                                                                            // and then finishes. The return skips all click
                                                                                                                            // binding and content loading.
                                                                                                                            if (current != null && !r0_2.y(current)) {
                                                                                                                                // The original extras are forwarded rather than the
                                                                                                                                // filled model, together with this activity's fully
                                                                                                                                // qualified class name. getExtras may return null,
                                                                                                                                // in which case a null Bundle is stored under
                                                                                                                                // REQUEST_BUNDLE.
                                                                                                                                Intent intent = new Intent(current, SignInActivity.class);
                                                                                                                                // With FLAG_ACTIVITY_CLEAR_TOP, if SignInActivity is
                                                                                                                                // already in the task, every activity above it is
                                                                                                                                // closed before it is shown.
                                                                                                                                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                                                                                intent.putExtra("REQUEST_BUNDLE", current.getIntent().getExtras());
                                                                                                                                intent.putExtra("REQUEST", current.getClass().getName());
                                                                                                                                current.startActivity(intent);
                                                                                                                                // finish runs right after startActivity, so this
                                                                                                                                // editor does not stay in the back stack under the
                                                                                                                                // sign-in screen.
                                                                                                                                current.finish();
                                                                                                                                return;
                                                                                                                            }
                                                                                                                            if (activity != null && viewBinding != null) {
                                                                                                                                ContentEditorModel titleParams = params;
                                                                                                                                if (titleParams != null) {
                                                                                                                                    // "edit" and "reply" get their own titles. Every
                                                                                                                                    // other mode, including the default "add", gets the
                                                                                                                                    // new-topic title.
                                                                                                                                    int i2 = "edit".equals(titleParams.getMode()) ? R.string.title_edit_topic : "reply".equals(params.getMode()) ? R.string.title_reply_topic : R.string.title_post_new_topic;
                                                                                                                                    // The three icons and the title row share
                                                                                                                                    // EditorMenuClickListener and differ only in the
                                                                                                                                    // code passed with this activity: 1 for firstIcon, 3
                                                                                                                                    // for secondIcon, 2 for thirdIcon, 4 for the title
                                                                                                                                    // row, and 0 for the category row below.
                                                                                                                                    toolbarBinding.firstIcon.setOnClickListener(new EditorMenuClickListener(this, 1));
                                                                                                                                    toolbarBinding.titleText.setText(i2);
                                                                                                                                    toolbarBinding.thirdIcon.setOnClickListener(new EditorMenuClickListener(this, 2));
                                                                                                                                    toolbarBinding.secondIcon.setOnClickListener(new EditorMenuClickListener(this, 3));
                                                                                                                                    // secondIcon is made visible only on this path,
                                                                                                                                    // after the sign-in check has passed.
                                                                                                                                    toolbarBinding.secondIcon.setVisibility(View.VISIBLE);
                                                                                                                                    // send button clicks are routed through the subject
                                                                                                                                    final PublishSubject subject = PublishSubject.create();
                                                                                                                                    // The subscription is attached before the send
                                                                                                                                    // button listener below, so every send click reaches
                                                                                                                                    // ResultHandler through the throttled stream.
                                                                                                                                    subject.throttleFirst(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver(new ResultHandler(8, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                                                                                                                                    // The send icon gets a ClickDispatcher with code 22
                                                                                                                                    // that holds the subject, rather than a direct
                                                                                                                                    // listener, so rapid taps are thinned out by the
                                                                                                                                    // stream above.
                                                                                                                                    toolbarBinding.fourthIcon.setOnClickListener(new ClickDispatcher(22, subject));
                                                                                                                                    // The title row gets its listener in every mode,
                                                                                                                                    // although reply mode hides the row in the switch
                                                                                                                                    // below.
                                                                                                                                    viewBinding.updateTitle.setOnClickListener(new EditorMenuClickListener(this, 4));
                                                                                                                                }
                                                                                                                            }
                                                                                                                            ContentEditorModel modeParams = params;
                                                                                                                            if (modeParams != null) {
                                                                                                                                // Edit shows only the title row. Reply hides both
                                                                                                                                // the title and category rows. Any other mode shows
                                                                                                                                // both and lets the category row be tapped.
                                                                                                                                switch (modeParams.getMode()) {
                                                                                                                                    case "edit":
                                                                                                                                        viewBinding.updateTitle.setVisibility(View.VISIBLE);
                                                                                                                                        viewBinding.updateCategory.setVisibility(View.GONE);
                                                                                                                                        break;
                                                                                                                                    case "reply":
                                                                                                                                        viewBinding.updateTitle.setVisibility(View.GONE);
                                                                                                                                        viewBinding.updateCategory.setVisibility(View.GONE);
                                                                                                                                        break;
                                                                                                                                    default:
                                                                                                                                        viewBinding.updateTitle.setVisibility(View.VISIBLE);
                                                                                                                                        viewBinding.updateCategory.setVisibility(View.VISIBLE);
                                                                                                                                        // Only the default branch makes the category row
                                                                                                                                        // clickable, so in edit and reply modes onCreate
                                                                                                                                        // gives it no listener.
                                                                                                                                        viewBinding.updateCategory.setOnClickListener(new EditorMenuClickListener(this, 0));
                                                                                                                                        break;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // The single emitted 0 is only a trigger. The
                                                                                                                            // mapping runs on the IO scheduler, and
                                                                                                                            // HtmlLoadObserver receives the result on
                                                                                                                            // Schedulers.getScheduler().
                                                                                                                            Observable loadSource = Observable.just(0).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                                                                                                                            // The handler with code 11 is the mapping function
                                                                                                                            // applied to the trigger value, and whatever it
                                                                                                                            // returns is what HtmlLoadObserver receives.
                                                                                                                            MultiHandler loadHandler = new MultiHandler(11, this);
                                                                                                                            // Wrapping loadSource in ObservableMap is the same
                                                                                                                            // as calling map on it. The mapping runs on an IO
                                                                                                                            // thread, and observeOn moves the result back to the
                                                                                                                            // Android main thread before HtmlLoadObserver sees
                                                                                                                            // it, so the observer can touch views.
                                                                                                                            new ObservableMap(loadSource, loadHandler).observeOn(AndroidSchedulers.mainThread()).subscribe(new HtmlLoadObserver(this, 0));
                                                                                                                            // The container background follows the theme: dark
                                                                                                                            // mode picks the black mockup background color,
                                                                                                                            // otherwise the light one.
                                                                                                                            viewBinding.container.setBackgroundColor(activity.getColor(ThemeUtils.isDarkMode(activity) ? R.color.mockup_black_background4 : R.color.mockup_light_background4));
                                                                                                                            ContentEditorModel dialogParams = params;
                                                                                                                            // The video dialog is never offered when editing an
                                                                                                                            // existing post. It is shown only when both checks
                                                                                                                            // on the host pass.
                                                                                                                            if (dialogParams != null && !"edit".equals(dialogParams.getMode())) {
                                                                                                                                ContentEditorActivity host = activity;
                                                                                                                                // The dialog needs the host to pass both r0_2
                                                                                                                                // checks, and the first of them repeats the check
                                                                                                                                // made before the sign-in redirect.
                                                                                                                                if (host != null && r0_2.y(host) && r0_2.x(host)) {
                                                                                                                                    // The dialog gets an empty argument Bundle and this
                                                                                                                                    // activity in its helper field, and it is shown
                                                                                                                                    // under the tag "ForceVideoDialog".
                                                                                                                                    Bundle dialogArgs = new Bundle();
                                                                                                                                    ForceVideoDialog dialog = new ForceVideoDialog();
                                                                                                                                    dialog.setArguments(dialogArgs);
                                                                                                                                    dialog.helper = this;
                                                                                                                                    Mobile01UiTools.showDialogFragment(host, dialog, "ForceVideoDialog");
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // Called with the activity once setup is complete;
                                                                                                                            // any value it returns is not used.
                                                                                                                            CollectionUtils.hasMediaPermissions(activity);

                                                                                                                            // The success path ends here, before the error
                                                                                                                            // reporting that the nested failure branches fall
                                                                                                                            // through to.
                                                                                                                            return;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Reached when the update_category or update_title
                                                                                                                    // view is missing.
                                                                                                                    ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when one of the toolbar children (back,
                                                                                                // draft, preview, send or title) is missing.
                                                                                                ho1.B("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(i)));
                                                                                                return;
                                                                                            }
                                                                                            // Reached when the toolbar view itself is missing.
                                                                                            ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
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
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the menu item views is missing; i names the first one not
                // found.
                ho1.B("Missing required view with ID: ".concat(menusView.getResources().getResourceName(i)));
                return;
            }
        }
        // Reached when the container WebView or the menus view is missing; i is R.id.container or
        // R.id.menus at this point.
        ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Teardown runs in a fixed order: draft subscription, toolbar popup and panel, WebView,
     * fields, then super. The subscription step and the WebView step each catch and log their own
     * exceptions, so a failure in one of them does not stop the later steps.
     */
    @Override
    public final void onDestroy() {
        // The draft subscription is disposed first so it cannot deliver into views that are torn
        // down below. A failure is logged and teardown continues.
        try {
            if (draftSubscription != null) {
                draftSubscription.dispose();
            }
            draftSubscription = null;
        } catch (Exception e3) {
            Logger2.errorWithCause(e3, "ContentEditorActivity dispose draft subscription failed");
        }

        // Runs only when onCreate got far enough to create the toolbar; otherwise the whole block
        // is skipped.
        ContentEditorToolbar editorToolbar = menuController;
        if (editorToolbar != null) {
            // The popup is dismissed and the reference dropped so it does not outlive the window
            // it is attached to.
            PopupWindow popupWindow = editorToolbar.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            editorToolbar.popupWindow = null;
            // The panel, when present, is closed, but its reference is kept on the toolbar;
            // menuController itself is dropped right after.
            if (editorToolbar.panel != null) {
                editorToolbar.panel.close();
            }
            // The observing flag makes sure unregister is only called for an observer that was
            // actually registered, and only once.
            if (editorToolbar.observing) {
                editorToolbar.observer.unregister();
                editorToolbar.observing = false;
            }
        }
        menuController = null;

        HtmlContentEditorLayoutBinding viewBinding2 = viewBinding;
        // When onCreate stopped at a missing view, the binding is null and all WebView steps are
        // skipped.
        if (viewBinding2 != null) {
            WebView webView = viewBinding2.container;
            try {
                // Loading is stopped and the page blanked before the JavaScript bridge and clients
                // are removed, so no script or callback runs against a half-destroyed activity.
                webView.stopLoading();
                webView.loadUrl("about:blank");
                webView.removeJavascriptInterface("mobile01js");
                // Clearing both clients stops page and chrome callbacks from reaching objects tied
                // to this activity.
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.clearHistory();
                // clearCache(false) clears only the in-memory cache and leaves the disk files in
                // place.
                webView.clearCache(false);
                // WebView.destroy() requires that the view has already been removed from its
                // parent, so the detach must come first.
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                webView.destroy();
            } catch (Exception e4) {
                Logger2.errorWithCause(e4, "ContentEditorActivity destroy WebView failed");
            }
        }
        // All fields are cleared before super.onDestroy(), so late callbacks such as onSuccess and
        // the event handlers find nulls and do nothing.
        viewBinding = null;
        toolbarBinding = null;
        presenter = null;
        draftManager = null;
        helper = null;
        params = null;
        // activity is cleared last among the fields, since it is the flag that onKeyDown and the
        // event handlers test.
        activity = null;

        // super.onDestroy runs only after all the cleanup above.
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(PostDraft draftPost) {
        if (activity != null && params != null) {
            // Only drafts of type 7713 that pass isValid() are applied. Title, summary and body
            // are copied into cid, sid and fid, and the category is then refreshed.
            if (draftPost != null && draftPost.type == M01EventId.CATES && draftPost.isValid()) {
                params.setCid(draftPost.title);
                params.setSid(draftPost.summary);
                params.setFid(draftPost.body);
                // presenter is read again and null-checked here because onDestroy clears it
                // separately from activity.
                EditorHelper categoryHelper = presenter;
                if (categoryHelper != null) {
                    // Same call and wrapper code as in onCreate, so a new category choice
                    // refreshes the row the same way.
                    categoryHelper.updateCategory(params, new TypedWrapper(14, this));
                }
            }
        }
    }

    /**
     * Example: a back press schedules EditorDelayedRunnable for 500 ms later, and two presses
     * within that time queue two runs. new Handler() binds to the looper of the calling thread,
     * which for key events is the main thread. Any other key goes to super.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // For the back key, super.onKeyDown is never called and false is returned. The runnable
        // runs 500 ms later, and only while the activity and params are still set.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (activity != null && params != null) {
                new Handler().postDelayed(new EditorDelayedRunnable(this, 0), 500L);
            }
            return false;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * When onCreate stopped early, activity is still null, and null is what is passed on.
     */
    @Override
    public final void onPause() {
        super.onPause();
        f_2.H(activity);
    }

    /**
     * grantResults is never read. Both permissions are checked again with checkSelfPermission, so
     * the toast reflects the current state of both, including one granted earlier in a separate
     * request.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 100 is handled here. Any other code returns after the superclass call.
        if (i != 100) {
            return;
        }
        // From API 33, READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE. In both
        // branches, any result other than 0 for either permission stops here without a message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, the checks return at the first permission not granted. For
            // example, granting the camera while denying images returns at this check, and no
            // toast is shown.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) return;
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) return;
        } else {
            // PERMISSION_GRANTED is 0, so comparing with 0 here is the same test the newer branch
            // makes with the constant.
            int storage = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
            int camera = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
            if (storage != 0 || camera != 0) return;
        }
        // The toast is shown only when both permissions for this API level are granted.
        Toast.makeText(activity, R.string.title_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResume() {
        // Insets are refreshed again on resume, since the window may have changed while the
        // activity was paused.
        super.onResume();
        lockSlideMenu();
        if (menuController != null) {
            menuController.refreshInsets();
        }
    }

    /**
     * Reads the current title from params each time it is called, so it shows whatever a helper or
     * event stored last. Example: the title "Hello" is formatted into editor_menu_title_text as
     * its argument.
     */
    public final void updateTitleText() {
        if (viewBinding != null && params != null) {
            String str = params.getTitle();
            // A null or empty title is replaced by a fixed prompt before it is formatted into
            // editor_menu_title_text.
            if (TextUtils.isEmpty(str)) {
                str = "點擊此處輸入標題";
            }
            String string = getString(R.string.editor_menu_title_text, str);
            viewBinding.updateTitle.setText(string);
        }
    }

    /**
     * This handler also runs in POSTING mode. viewBinding is not tested separately: onCreate sets
     * it before activity, and onDestroy clears it before clearing params and activity.
     */
    @Subscribe
    public void onEvent(DraftEvent draftEvent) {
        if (activity != null && params != null && draftEvent != null) {
            String draftString = draftEvent.content;
            // An empty or null draft is ignored. params.text is updated before buildDraftContent
            // runs, because the draft builder reads the same params object.
            if (!TextUtils.isEmpty(draftString)) {
                params.setContent(draftString);
                // draftString is reused here. It now holds the builder's HTML instead of the raw
                // event text, and that HTML is what the WebView receives.
                draftString = draftManager.buildDraftContent(activity);
                HtmlUtils.setHtmlContent(viewBinding.container, draftString);
            }
        }
    }
}
