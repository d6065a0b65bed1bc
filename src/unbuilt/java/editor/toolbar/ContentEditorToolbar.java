/*
 * Runs the bottom toolbar of an HTML content editor: it turns button taps into script calls,
 * dialogs, pickers or network requests, and writes dialog results back into the editor and the
 * shared ContentEditorModel. Each tap reaches onClick, which either opens a popup list or calls
 * handleMenuClick. Text, tags, images and emoji all go out through runScript after passing
 * escapeForJs. Dialogs report back through notifyResult, notifyMessage and insertImage2, since
 * this class is set as their listener. Which buttons show is worked out again by
 * updateToolbarLayout from visibilityMap, sizeCache and the measured width, and items that do not
 * fit go to overflowItems behind the more button.
 */
package editor.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.graphics.Color;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.activity.result.contract.ActivityResultContracts;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

import com.bumptech.glide.f_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.databinding.EditorMorePopupItemBinding;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditGifDialog;
import com.valnolio.android.forum.activities.note_editor.NoteImageHistoryActivity;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.bean.VoteOption;
import com.valnolio.android.forum.tools.AppConfig;

import app.compose.dialogs.ColorPickerDialog;
import app.compose.dialogs.EmbedDialog;
import app.compose.dialogs.EmojiDialog;
import app.compose.dialogs.LinkDialog;
import app.compose.dialogs.SettingDialogFragment;
import app.compose.dialogs.VideoDialogFragment;
import app.editor.TextInsertListener;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import ads.ToolbarBinding;
import app.core.AppController;
import app.dialog3.HouseDialogFragment;
import app.dialog3.TagUserDialogFragment;
import app.dialog3.VendorDialogFragment;
import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.editor.controls.EditorTaskRunnable;
import app.ui2.ClickDispatcher;
import app.ui2.InsetsListener;
import app.ui2.LayoutChangeListener;
import app.log.Logger2;
import bytes.HashCombiner;
import callbacks.ActionCallback;
import whisper.DraftDeleteAction;
import actions.ListenerDispatcher;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.tools.M01EventId;
import editing.EditorHelper;
import network.ApiClient;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Serves three roles: click listener for every toolbar button, ActionCallback for dialogs that
 * return objects, and TextInsertListener for dialogs that return strings or image paths.
 */
public final class ContentEditorToolbar implements View.OnClickListener, ActionCallback, TextInsertListener {
    public final Activity activity;
    public final HtmlContentEditorLayoutBinding viewBinding;
    /**
     * Shared post state read by the tag, vendor, house and vote flows and written by notifyResult;
     * most UI work is skipped when it is null.
     */
    public final ContentEditorModel editorState;
    /**
     * Built with the full constructor; the vote button's initial state and the vote request read
     * its params and activity.
     */
    public final EditorHelper actionHandler;

    /**
     * Its holder field is read as a Categories value to get the category for the vendor dialog and
     * the forum id for the house dialog.
     */
    public final EditorHelper categoryHolder;
    public final AppController imagePicker;
    public final ActivityResultLauncher imageHistoryLauncher;

    /**
     * Built by assigning fields one by one instead of through a constructor; only its
     * onHouseLoaded is called here, after a house result arrives.
     */
    public final EditorHelper controller;
    /**
     * Order matters: updateToolbarLayout fits buttons greedily in this order. The fourth argument
     * sets the enabled flag, which pins undo, redo and html so they always show; every other item
     * can move into the overflow popup.
     */
    public final List menuItems = Arrays.asList(
            new SelectionEvent(R.id.menu_undo, R.string.note_editor_menu_undo, R.drawable.icon_undo_xml, true),
            new SelectionEvent(R.id.menu_redo, R.string.note_editor_menu_redo, R.drawable.icon_redo_xml, true),
            new SelectionEvent(R.id.menu_html, R.string.note_editor_menu_html, R.drawable.icon_html_xml, true),
            new SelectionEvent(R.id.menu_media, R.string.note_editor_menu_media, R.drawable.compose_pic, false),
            new SelectionEvent(R.id.menu_emoji, R.string.note_editor_menu_emoji, R.drawable.compose_emoji, false),
            new SelectionEvent(R.id.menu_gif, R.string.editor_menus_gif, R.drawable.icon_gif_green_xml, false),
            new SelectionEvent(R.id.menu_colors, R.string.note_editor_menu_colors, R.drawable.compose_colors, false),
            new SelectionEvent(R.id.menu_tag, R.string.note_editor_menu_tag, R.drawable.compose_tag_user_green_xml, false),
            new SelectionEvent(R.id.menu_bold, R.string.note_editor_menu_bold, R.drawable.compose_bold, false),
            new SelectionEvent(R.id.menu_italic, R.string.note_editor_menu_italic, R.drawable.compose_italic, false),
            new SelectionEvent(R.id.menu_underline, R.string.note_editor_menu_underline, R.drawable.compose_underline, false),
            new SelectionEvent(R.id.menu_link, R.string.note_editor_menu_link, R.drawable.compose_link, false),
            new SelectionEvent(R.id.menu_video, R.string.note_editor_menu_video, R.drawable.compose_video, false),
            new SelectionEvent(R.id.menu_embed, R.string.editor_menus_embed, R.drawable.icon_embed_green_xml, false),
            new SelectionEvent(R.id.menu_house, R.string.editor_menus_house, null, false),
            new SelectionEvent(R.id.menu_vote, R.string.editor_menus_vote, R.drawable.icon_vote_green_xml, false),
            new SelectionEvent(R.id.menu_vendor, R.string.editor_menus_vendor, R.drawable.icon_vendor_green_xml, false),
            new SelectionEvent(R.id.menu_setting, R.string.note_editor_menu_setting, R.drawable.icon_setting_green_color, false));


    /**
     * Entries of the popup that the media button opens; handleMenuClick handles their ids.
     */
    public final List moreMenuItems = Arrays.asList(
            new SelectionEvent(R.id.menu_pic, R.string.note_editor_menu_pick_image, R.drawable.compose_pic, false),
            new SelectionEvent(R.id.menu_camera, R.string.note_editor_menu_camera, R.drawable.compose_camera, false),
            new SelectionEvent(R.id.menu_uploaded_images, R.string.note_editor_menu_uploaded_images, R.drawable.icon_uploaded_images_xml, false)
    );

    /**
     * Maps a button id to whether it may be shown at all. An id with no entry counts as allowed,
     * and setMenuEnabled changes entries at run time.
     */
    public final HashMap visibilityMap = new HashMap<>();
    /**
     * Holds the layout-param width and height of each button, recorded once by cacheLayoutParams;
     * updateToolbarLayout writes these back, and measureButtonWidth uses them as a fast path.
     */
    public final HashMap sizeCache = new HashMap<>();
    /**
     * Rebuilt on each layout pass with the items that did not fit; the more button opens a popup
     * listing them.
     */
    public ArrayList overflowItems = new ArrayList<>();
    /**
     * At most one popup is open at a time: a new popup or a relayout dismisses the one held here
     * first.
     */
    public PopupWindow popupWindow;
    /**
     * False means the editor is in rich mode, so the next html tap runs overwriteWithText; true
     * means the next tap runs overwriteWithHtml.
     */
    public boolean htmlMode = false;
    public boolean enabled = true;

    /**
     * Sets up the helpers and registers the image-history launcher. When both host and state are
     * present, it also hides every button, wires the click and layout listeners, and queues the
     * first layout pass.
     */
    public ContentEditorToolbar(ContentEditorActivity host,
                                HtmlContentEditorLayoutBinding binding,
                                ContentEditorModel editorState,
                                EditorHelper categoryHolder,
                                ContentEditorActivity activityResultCaller) {
        this.activity = host;
        this.viewBinding = binding;
        this.editorState = editorState;
        this.categoryHolder = categoryHolder;
        EditorHelper ctrl = new EditorHelper();
        ctrl.activity = host;
        ctrl.viewModel = binding;
        ctrl.params = editorState;
        ctrl.holder = categoryHolder;
        ctrl.toolbar = this;
        this.controller = ctrl;
        this.actionHandler = new EditorHelper(host, binding, editorState, this);
        this.imagePicker = new AppController(host, activityResultCaller, this, "content_editor");
        // The launcher is registered straight on the activity's registry under a fixed key, and
        // ImageResultHandler gets the result of the history screen.
        this.imageHistoryLauncher = activityResultCaller.getActivityResultRegistry().register(
                "ContentImageHistoryKey",
                new ActivityResultContracts.StartActivityForResult(),
                new ImageResultHandler(this)
        );
        // With a null host or null state only the helpers exist: no listeners are attached and no
        // buttons are laid out.
        if (host != null && editorState != null) {
            LinearLayout toolbar = (LinearLayout) (View) binding.menus.getRoot();
            // capture the initial paddings for the insets listener
            int baseL = toolbar.getPaddingStart();
            int baseT = toolbar.getPaddingTop();
            int baseR = toolbar.getPaddingEnd();
            int baseB = toolbar.getPaddingBottom();
            toolbar.setOnApplyWindowInsetsListener(new InsetsListener(this, baseL, baseT, baseR, baseB));
            toolbar.requestApplyInsets();
            // Every listed button starts GONE, so nothing shows until the queued layout pass picks
            // which buttons fit.
            for (final SelectionEvent item : (List<SelectionEvent>) menuItems) {
                final int id = item.id;
                View child = toolbar.findViewById(id);
                // Called before the null check, but cacheLayoutParams ignores a null view itself.
                cacheLayoutParams(child);
                if (child != null) {
                    child.setOnClickListener(this);
                    child.setVisibility(View.GONE);
                }
                // House and vote start as not allowed; vote may be turned back on just below, and
                // house stays hidden until setMenuEnabled allows it.
                visibilityMap.put(id, id != R.id.menu_house && id != R.id.menu_vote);
            }
            View moreView = toolbar.findViewById(R.id.menu_more);
            if (moreView != null) {
                cacheLayoutParams(moreView);
                moreView.setOnClickListener(this);
                moreView.setVisibility(View.GONE);
            }
            // Any later change in the toolbar's size or position triggers a new layout pass
            // through this listener.
            toolbar.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
            toolbar.post(new EditorTaskRunnable(8, this));
            EditorHelper ctx = this.actionHandler;
            HtmlContentEditorLayoutBinding vmRef = (HtmlContentEditorLayoutBinding) ctx.viewModel;
            if ((Activity) ctx.activity != null && vmRef != null) {
                ContentEditorModel paramsRef = (ContentEditorModel) ctx.params;
                if (paramsRef != null) {
                    int editMode = paramsRef.getFloor();
                    String action = paramsRef.getMode();
                    // Voting is allowed when creating a post ("add"), when no mode is set, or when
                    // editing the post whose floor is 1. For example, mode "edit" with floor 3
                    // gives false, so the vote button stays hidden.
                    boolean enableVote = ("edit".equals(action) && editMode == 1) || ("add".equals(action)) || action == null;
                    ((ContentEditorToolbar) ctx.toolbar).setMenuEnabled(R.id.menu_vote, enableVote);
                }
            }
        }
    }

    /**
     * Runs the action for one button or popup id. Each branch either runs an editor script, opens
     * a dialog with this as its listener, launches an image source or sends the vote request, and
     * most branches return at once.
     */
    public final void handleMenuClick(int itemId) {
        if (itemId == R.id.menu_undo) {
            runScript("quill.history.undo();");
            return;
        }
        if (itemId == R.id.menu_redo) {
            runScript("quill.history.redo();");
            return;
        }
        if (itemId == R.id.menu_html) {
            // The flag is flipped after the script is queued, so it always names the mode the
            // editor will be in after the script runs.
            if (!htmlMode) {
                runScript("overwriteWithText();");
            } else {
                runScript("overwriteWithHtml();");
            }
            htmlMode ^= true;
        } else {
            // The media button is handled in onClick, where it opens its popup, so it does nothing
            // here.
            if (itemId == R.id.menu_media) {
                return;
            }
            AppController picker = this.imagePicker;
            if (itemId == R.id.menu_pic) {
                if (picker != null) picker.launchPicker(8);
                return;
            }
            if (itemId == R.id.menu_camera) {
                if (picker != null) picker.launchCamera();
                return;
            }
            Activity ctxActivity = activity;
            if (itemId != R.id.menu_uploaded_images) {
                // Everything from here to the end of this branch handles ids other than the
                // uploaded-images entry; that entry is handled in the final else.
                if (itemId == R.id.menu_emoji) {
                    EmojiDialog dialog = new EmojiDialog();
                    dialog.setArguments(new Bundle());
                    dialog.setListener(this);
                    Mobile01UiTools.showDialogFragment(ctxActivity, dialog, "EmojisDialog");
                    return;
                }
                if (itemId == R.id.menu_gif) {
                    f_2.H(ctxActivity);
                    Bundle args = new Bundle();
                    ContentEditGifDialog dlg = new ContentEditGifDialog();
                    dlg.setArguments(args);
                    dlg.listener = this;
                    Mobile01UiTools.showDialogFragment(ctxActivity, dlg, "ContentEditGifDialog");
                    return;
                }
                if (itemId == R.id.menu_colors) {
                    ColorPickerDialog frag = new ColorPickerDialog();
                    frag.setArguments(new Bundle());
                    frag.listener = this;
                    Mobile01UiTools.showDialogFragment(ctxActivity, frag, "ColorsDialog");
                    return;
                }
                // A null state blocks the tag, vendor and house dialogs, which read from it.
                ContentEditorModel service = editorState;
                if (itemId == R.id.menu_tag) {
                    if (service != null) {
                        TagUserDialogFragment dlg = TagUserDialogFragment.newInstance(service.getTid(), service.getMode());
                        dlg.extra = this;
                        Mobile01UiTools.showDialogFragment(ctxActivity, dlg, "ContentEditTagUserDialog");
                    }
                    return;
                }
                // Bold, italic and underline pass an empty tag pair with flag 3 to insertMoveText
                // in the page script.
                if (itemId == R.id.menu_bold) {
                    insertWrappedTag(3, "<b></b>");
                    return;
                }
                if (itemId == R.id.menu_italic) {
                    insertWrappedTag(3, "<i></i>");
                    return;
                }
                if (itemId == R.id.menu_underline) {
                    insertWrappedTag(3, "<u></u>");
                    return;
                }
                if (itemId == R.id.menu_link) {
                    LinkDialog dlg = new LinkDialog();
                    dlg.setArguments(new Bundle());
                    dlg.editor = this;
                    Mobile01UiTools.showDialogFragment(ctxActivity, dlg, "LinkDialog");
                    return;
                }
                if (itemId == R.id.menu_embed) {
                    EmbedDialog dialog = new EmbedDialog();
                    dialog.setArguments(new Bundle());
                    dialog.listener = this;
                    Mobile01UiTools.showDialogFragment(ctxActivity, dialog, "EmbedDialog");
                    return;
                }
                if (itemId == R.id.menu_video) {
                    VideoDialogFragment dlg = new VideoDialogFragment();
                    dlg.setArguments(new Bundle());
                    dlg.listener = this;
                    Mobile01UiTools.showDialogFragment(ctxActivity, dlg, "VideoDialog");
                    return;
                }
                // Voting goes through actionHandler's activity and params, not through this
                // class's own fields.
                if (itemId == R.id.menu_vote) {
                    EditorHelper helper = this.actionHandler;
                    ContentEditorModel hostParams = (ContentEditorModel) helper.params;
                    Activity helperActivity = (Activity) helper.activity;
                    if (helperActivity != null && hostParams != null) {
                        // When editing, a poll that already has votes cannot be changed. For
                        // example, option counts 0 and 2 give a total of 2, so the toast shows and
                        // no request is sent.
                        if ("edit".equals(hostParams.getMode())) {
                            VoteItem vote = hostParams.getVote();
                            int totalVotes = 0;
                            if (vote != null) {
                                ArrayList opts = vote.getOptions();
                                int idx = 0;
                                while (opts != null && idx < opts.size()) {
                                    VoteOption option = (VoteOption) opts.get(idx);
                                    idx++;
                                    totalVotes += option.getOptionCount();
                                }
                            }
                            if (totalVotes > 0) {
                                Toast.makeText(helperActivity, R.string.vote_already_voted, Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        ForumApi fapi = new ForumApi(helperActivity, 0);
                        VoteCallback cb = new VoteCallback(helper);
                        // The request carries only the common parameters from ApiHelper;
                        // VoteCallback gets the response from forum/votes/info.php.
                        HashMap form = ApiHelper.buildCommonParams(helperActivity);

                        ForumRequest request = new ForumRequest(fapi, helperActivity, form, 13);
                        ApiClient.send("forum/votes/info.php", new RequestWrapper(request), cb);
                    }
                    return;
                }
                EditorHelper catHolder = this.categoryHolder;
                if (itemId == R.id.menu_vendor) {
                    if (ctxActivity != null && catHolder != null && service != null) {
                        Categories catRef = (Categories) catHolder.holder;
                        ArrayList vendorsVal = service.getVendors();
                        Bundle bundle = new Bundle();
                        // The category and the vendor list are each added only when present, so
                        // the dialog must handle missing keys.
                        if (catRef != null && catRef.getCategory() != null) {
                            bundle.putParcelable("category", catRef.getCategory());
                        }
                        if (vendorsVal != null) {
                            bundle.putParcelableArrayList("vendors", vendorsVal);
                        }
                        VendorDialogFragment dlg = new VendorDialogFragment();
                        dlg.setArguments(bundle);
                        dlg.vendorLoader = this;
                        Mobile01UiTools.showDialogFragment(ctxActivity, dlg, "ContentEditVendorDialog");
                    }
                } else {
                    if (itemId == R.id.menu_house) {
                        if (ctxActivity != null && catHolder != null && service != null) {
                            HouseStatus statusVal = service.getHouseStatus();
                            HouseResponse responseVal = service.getHouseResponse();
                            Categories holderRef = (Categories) catHolder.holder;
                            // With no holder or no forum, the forum id passed on is the empty
                            // string, not null.
                            Category categoryRef = (holderRef != null && holderRef.getForum() != null) ? holderRef.getForum() : null;
                            String targetForumId = categoryRef != null ? categoryRef.getId() : "";
                            Bundle argsBundle = new Bundle();
                            argsBundle.putString("forum_id", targetForumId);
                            argsBundle.putParcelable("house_status", statusVal);
                            argsBundle.putParcelable("house_response", responseVal);
                            HouseDialogFragment frag = new HouseDialogFragment();
                            frag.setArguments(argsBundle);
                            frag.formWatcher = this;
                            Mobile01UiTools.showDialogFragment(ctxActivity, frag, "ContentEditHouseDialog");
                        }
                    } else if (itemId == R.id.menu_setting) {
                        SettingDialogFragment dlg = new SettingDialogFragment();
                        dlg.setArguments(new Bundle());
                        Mobile01UiTools.showDialogFragment(ctxActivity, dlg, "SettingDialog");
                    }
                }
            } else if (ctxActivity != null) {
                // image history selection is started through the activity-level launcher
                if (this.imageHistoryLauncher != null) {
                    // The result comes back to the ImageResultHandler that was registered with
                    // this launcher in the constructor.
                    this.imageHistoryLauncher.launch(new Intent(ctxActivity, NoteImageHistoryActivity.class));
                }
            }
        }
    }

    /**
     * Queues insertImage with the URL escaped and wrapped in single quotes.
     */
    public final void insertImage4(String url) {
        String urlSafe = escapeForJs(url);
        runScript("insertImage('" + urlSafe + "');");
    }

    /**
     * The call text is built as insertMoveText(flag, 'escaped snippet');. The flag is passed
     * through without checks: the formatting buttons use 3 and the color result uses 22.
     */
    public final void insertWrappedTag(int flag, String snippet) {
        runScript(HashCombiner.begin("insertMoveText(", flag, ", '")
                .append(escapeForJs(snippet)).append("');").toString());
    }

    /**
     * Routes each tap. The more and media buttons open popups, and every other id goes to
     * handleMenuClick. Taps are ignored without an activity.
     */
    @Override
    public final void onClick(View view) {
        if (activity != null && view != null) {
            int id = view.getId();
            if (id == R.id.menu_more) {
                // When the overflow list is empty, tapping more does nothing, because it never
                // reaches handleMenuClick.
                if (!overflowItems.isEmpty()) {
                    showPopupMenu(view, overflowItems, new ListenerDispatcher(21, this, view));
                    return;
                }
            } else {
                // Media items are listed with an ImageResultHandler as the popup listener, not
                // with this class.
                if (id == R.id.menu_media) {
                    ImageResultHandler handler = new ImageResultHandler(this);
                    showPopupMenu(view, moreMenuItems, handler);
                    return;
                }
                handleMenuClick(id);
            }
        }
    }

    /**
     * Queues insertText with the text escaped for a single-quoted script string.
     */
    public final void insertText4(String text) {
        String encoded = escapeForJs(text);
        runScript("insertText('" + encoded + "');");
    }

    /**
     * Every script sent by this class passes through here.
     */
    public final void runScript(final String script) {
        if (activity != null && viewBinding != null) {
            // Each script is posted 250 ms later on the main thread, so scripts queued in a row
            // run in the order they were queued.
            new Handler(Looper.getMainLooper()).postDelayed(new DraftDeleteAction(15, this, script), 250L);
        }
    }

    /**
     * Decides which buttons show. Pinned items always count. The remaining allowed items are added
     * in list order while their width plus the width held back for the more button still fits, and
     * the rest become overflowItems. It then sets visibility, restores sizes and applies margins.
     */
    public final void updateToolbarLayout() {
        final HtmlContentEditorLayoutBinding aq = viewBinding;
        if (aq == null) return;
        LinearLayout toolbar = (LinearLayout) (View) aq.menus.getRoot();
        View moreView = toolbar.findViewById(R.id.menu_more);
        if (moreView == null) return;

        // available width is the max of parent, root and toolbar width, minus paddings
        View parent = toolbar.getParent() instanceof View ? (View) toolbar.getParent() : null;
        // The widest of parent, binding root and toolbar is used, so a toolbar that has not been
        // measured yet can still get a width from its parent.
        int parentW = parent != null ? parent.getWidth() : 0;
        int rootW = aq.getRoot().getWidth();
        int toolW = toolbar.getWidth();
        int avail = Math.max(toolW, Math.max(parentW, rootW));
        avail = avail - toolbar.getPaddingStart() - toolbar.getPaddingEnd();
        // Before the first measure all widths are 0, so the pass stops here, leaving buttons and
        // overflowItems as they were.
        if (avail <= 0) return;
        // A relayout always closes any open popup, since its items may have moved.
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        PopupWindow popupWindowLocal = null;
        this.popupWindow = popupWindowLocal;
        // Space for the more button is always held back when fitting items, even if in the end
        // nothing overflows.
        int moreW = measureButtonWidth(moreView);
        // Keeps only allowed items: an id missing from visibilityMap counts as allowed.
        ArrayList subList = new ArrayList();
        for (Object obj : this.menuItems) {
            SelectionEvent se = (SelectionEvent) obj;
            Boolean visible = (Boolean) this.visibilityMap.get(se.id);
            if (visible == null || visible.booleanValue()) {
                subList.add(se);
            }
        }
        ArrayList fixedList = new ArrayList();
        ArrayList overflowList = new ArrayList();
        for (Object obj2 : subList) {
            SelectionEvent se2 = (SelectionEvent) obj2;
            if (se2.enabled) {
                fixedList.add(se2);
            } else {
                overflowList.add(se2);
            }
        }
        // Pinned items are added without checking the width, so on a very narrow toolbar they can
        // use more than avail.
        ArrayList visibleBase = new ArrayList(fixedList);
        Iterator it = fixedList.iterator();
        // Sum of the pinned items' widths, including the margin added by measureButtonWidth;
        // buttons not found in the toolbar add nothing.
        int currentUsed = 0;
        while (it.hasNext()) {
            Object obj3 = it.next();
            int id = ((SelectionEvent) obj3).id;
            View itemView = toolbar.findViewById(id);
            if (itemView != null) {
                currentUsed += measureButtonWidth(itemView);
            }
        }
        // A button that does not fit is skipped, not a stop point, so a narrower later one may
        // still fit. For example, with avail 300, more 40 and pinned 120: items of 50 and 50 fit
        // (210, 260), the next 50 would reach 310 and is skipped, and a following 30 fits at 290.
        Iterator it2 = overflowList.iterator();
        while (it2.hasNext()) {
            Object obj4 = it2.next();
            SelectionEvent se4 = (SelectionEvent) obj4;
            View itemView2 = toolbar.findViewById(se4.id);
            if (itemView2 == null) {
                continue;
            } else {
                int w = measureButtonWidth(itemView2);
                int projected = w + currentUsed;
                if (projected + moreW <= avail) {
                    visibleBase.add(se4);
                    currentUsed = projected;
                }
            }
        }
        // Overflow keeps menu order and takes each candidate not placed above, including ones with
        // no view in the toolbar.
        this.overflowItems = new ArrayList();
        Iterator it3 = overflowList.iterator();
        while (it3.hasNext()) {
            Object obj5 = it3.next();
            SelectionEvent se5 = (SelectionEvent) obj5;
            boolean alreadyVisible = false;
            Iterator it4 = visibleBase.iterator();
            while (true) {
                if (it4.hasNext()) {
                    Object obj6 = it4.next();
                    SelectionEvent se6 = (SelectionEvent) obj6;
                    if (se6.id == se5.id) {
                        alreadyVisible = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!alreadyVisible) {
                this.overflowItems.add(se5);
            }
        }
        // Visibility is set for every listed button: shown only when it is allowed and it was
        // placed in visibleBase, otherwise GONE.
        Iterator it5 = this.menuItems.iterator();
        while (it5.hasNext()) {
            Object obj7 = it5.next();
            SelectionEvent se7 = (SelectionEvent) obj7;
            int id2 = se7.id;
            View v2 = toolbar.findViewById(id2);
            if (v2 == null) {
                continue;
            } else {
                int key = se7.id;
                boolean allowed = true;
                Boolean permit = (Boolean) this.visibilityMap.get(key);
                if (permit != null && !permit.booleanValue()) {
                    allowed = false;
                }
                boolean shouldShow = false;
                if (allowed) {
                    Iterator it6 = visibleBase.iterator();
                    while (true) {
                        if (it6.hasNext()) {
                            Object obj8 = it6.next();
                            SelectionEvent se8 = (SelectionEvent) obj8;
                            if (se8.id == key) {
                                shouldShow = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                v2.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }
        }
        boolean showMore = !this.overflowItems.isEmpty();
        moreView.setVisibility(showMore ? View.VISIBLE : View.GONE);
        // The real views to lay out, in order, with the more button added last when anything
        // overflowed.
        final ArrayList finalItems = new ArrayList();
        Iterator it7 = visibleBase.iterator();
        while (it7.hasNext()) {
            Object obj9 = it7.next();
            SelectionEvent se9 = (SelectionEvent) obj9;
            View v3 = toolbar.findViewById(se9.id);
            if (v3 != null) {
                finalItems.add(v3);
            }
        }
        // append more button at the end
        if (showMore) {
            finalItems.add(moreView);
        }
        // Without this check the loop below would have nothing to style.
        if (finalItems.isEmpty()) return;
        // restore cached sizes and set the margins of the shown buttons
        for (int i2 = 0; i2 < finalItems.size(); i2++) {
            // Buttons with no cache entry or no margin params keep their current params.
            View child = (View) finalItems.get(i2);
            Integer targetId = (Integer) child.getId();
            ViewSize cached = (ViewSize) this.sizeCache.get(targetId);
            if (cached == null) continue;
            android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (!(lp instanceof ViewGroup.MarginLayoutParams)) continue;
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
            // Writes back the width and height recorded before any layout pass.
            mp.width = cached.width;
            mp.height = cached.height;
            boolean isFirst = (i2 == 0);
            boolean isLast = (i2 == finalItems.size() - 1);
            int id3 = child.getId();
            // The first shown button and the gif and embed buttons get a 4 dp start margin, and
            // all others get 2 dp, matching the allowance added in measureButtonWidth.
            mp.setMarginStart(isFirst ? dpToPx(4) : (id3 == R.id.menu_gif || id3 == R.id.menu_embed ? dpToPx(4) : dpToPx(2)));
            int id4 = child.getId();
            // The last shown view, or the more button wherever it is, gets a 4 dp end margin and
            // the rest get none.
            mp.setMarginEnd((isLast || id4 == R.id.menu_more) ? dpToPx(4) : 0);
            child.setLayoutParams(mp);
        }
    }

    /**
     * Gives the width a button should take, with its margins. With a cache entry, it uses the
     * cached width, or measures when that width is not positive, then adds a margin allowance.
     * Without an entry, it uses the layout-param width or measures, and adds the real margins.
     */
    public final int measureButtonWidth(View child) {
        Integer key = Integer.valueOf(child.getId());
        ViewSize cacheEntry = (ViewSize) this.sizeCache.get(key);
        int actual;
        if (cacheEntry != null) {
            actual = cacheEntry.width;
            // Cached widths of 0 or below, such as the wrap-content or match-parent constants, are
            // not sizes, so the view is measured instead.
            if (actual <= 0) {
                int origVis = child.getVisibility();
                // 8 is View.GONE. The view is briefly made INVISIBLE for the measure call and then
                // put back.
                if (origVis == 8) {
                    child.setVisibility(View.INVISIBLE);
                }
                // Both measure specs are mode 0 (UNSPECIFIED), so the view reports its natural
                // size.
                child.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                if (origVis == 8) {
                    child.setVisibility(origVis);
                }
                actual = child.getMeasuredWidth();
            }
            int id = child.getId();
            boolean isUndo = id == R.id.menu_undo;
            // The allowance matches the margins updateToolbarLayout sets: 4 dp for undo and for
            // gif and embed, and 2 dp for the rest. At density 2, a 48 px gif button counts as 56
            // px.
            int extra = isUndo ? dpToPx(4) : (id == R.id.menu_gif || id == R.id.menu_embed) ? dpToPx(4) : dpToPx(2);
            // The more button gets 4 dp more for its end margin, so at density 2 it counts as its
            // width plus 12 px.
            return actual + extra + (child.getId() == R.id.menu_more ? dpToPx(4) : 0);
        }
        // Without a cache entry, the real margins from the layout params are used instead of the
        // dp allowance.
        android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = (lp instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) lp : null;
        int widthInt = margins != null ? margins.width : 0;
        // A positive fixed width in the params is trusted without measuring.
        if (widthInt > 0) {
            int ms = margins != null ? margins.getMarginStart() : 0;
            int me = margins != null ? margins.getMarginEnd() : 0;
            return widthInt + ms + me;
        }
        int originalVisibility = child.getVisibility();
        if (originalVisibility == 8) {
            child.setVisibility(View.INVISIBLE);
        }
        child.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        if (originalVisibility == 8) {
            child.setVisibility(originalVisibility);
        }
        actual = child.getMeasuredWidth();
        int ms = margins != null ? margins.getMarginStart() : 0;
        int me = margins != null ? margins.getMarginEnd() : 0;
        return actual + ms + me;
    }

    /**
     * Builds a card popup with one row per item and shows it above the anchor, right-aligned with
     * it. Nothing happens without an activity or with a null or empty list, and a popup that is
     * already open is dismissed first.
     */
    public final void showPopupMenu(View anchor, List items, SelectionListener listener) {
        Activity ctx = this.activity;
        if (ctx == null || items == null) return;
        if (items.isEmpty()) return;
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        this.popupWindow = null;
        // The inflated binding gives the card root as primary and the row container as secondary.
        RequestWrapper popupBinding = RequestWrapper.inflate(LayoutInflater.from(ctx));
        LinearLayout menuContainer = (LinearLayout) popupBinding.secondary;
        CardView popupRoot = (CardView) popupBinding.primary;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            SelectionEvent se = (SelectionEvent) obj;
            // Each row is inflated against the container and then added to it below, once per
            // item.
            EditorMorePopupItemBinding itemBinding = EditorMorePopupItemBinding.inflate(LayoutInflater.from(ctx), menuContainer);
            LinearLayout topLayout = itemBinding.getRoot();
            TextView titleView = itemBinding.title;
            ImageView imageView = itemBinding.icon;
            int labelId = se.titleRes;
            Integer iconResId = se.iconRes;
            titleView.setText(labelId);
            HtmlContentEditorLayoutBinding vm = viewBinding;
            if (vm != null) {
                // When the matching toolbar button is a TextView, the row title copies its current
                // text color.
                View source = ((LinearLayout) (View) vm.menus.getRoot()).findViewById(se.id);
                if (source instanceof TextView) {
                    titleView.setTextColor(((TextView) source).getCurrentTextColor());
                }
            }
            // Items without an icon, such as house, show only their title.
            if (iconResId != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconResId.intValue());
            } else {
                imageView.setVisibility(View.GONE);
            }
            // ClickDispatcher gets this toolbar, the caller's listener and the chosen item.
            topLayout.setOnClickListener(new ClickDispatcher(this, listener, se, 2));
            menuContainer.addView(topLayout);
        }
        // -2 is WRAP_CONTENT for both sides, and false keeps the popup from taking focus away from
        // the editor.
        this.popupWindow = new PopupWindow(popupRoot, -2, -2, false);
        this.popupWindow.setOutsideTouchable(true);
        // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup leaves the soft keyboard alone.
        this.popupWindow.setInputMethodMode(2);
        this.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // With a transparent background, the card draws its own shape, and together with
        // setOutsideTouchable a touch outside dismisses the popup.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setElevation(dpToPx(8));
        // The card is measured at its natural size so its width and height are known before it is
        // placed.
        popupRoot.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int popupWidth = popupRoot.getMeasuredWidth();
        int popupHeight = popupRoot.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect visibleFrame = new Rect();
        anchor.getWindowVisibleDisplayFrame(visibleFrame);
        // Lines the popup's right edge up with the anchor's right edge. For example, with the
        // anchor at x 900, width 100 and popup width 400, x is 600.
        int screenRight = location[0] + anchor.getWidth() - popupWidth;
        // Keeps at least 8 dp between the popup and the left edge of the visible frame.
        int xOffset = Math.max(screenRight, visibleFrame.left + dpToPx(8));
        // Puts the popup 6 dp above the anchor. At density 2, with the anchor at y 1800 and popup
        // height 500, y is 1288, kept at least 8 dp below the frame top.
        int topOffset = location[1] - popupHeight - dpToPx(6);
        int aboveY = Math.max(topOffset, visibleFrame.top + dpToPx(8));
        // Gravity 0 means the offsets are absolute screen coordinates.
        this.popupWindow.showAtLocation(anchor, 0, xOffset, aboveY);
    }

    /**
     * Records whether a button may be shown and queues a new layout pass. A disabled button is
     * hidden at once, while an enabled one only shows if that pass finds room for it.
     */
    public final void setMenuEnabled(int itemId, boolean enabled) {
        final HtmlContentEditorLayoutBinding aq = viewBinding;
        if (aq == null) return;
        View view = aq.menus.getRoot();
        Integer idKey = itemId;
        Boolean flag = enabled;
        // This entry is what updateToolbarLayout reads when it filters items.
        visibilityMap.put(idKey, flag);
        LinearLayout toolbar = (LinearLayout) view;
        View child = toolbar.findViewById(itemId);
        if (child != null && !enabled) {
            child.setVisibility(View.GONE);
        }
        // The same task the constructor posts, queued to run after the current frame.
        toolbar.post(new EditorTaskRunnable(8, this));
    }

    /**
     * Records a button's layout-param width and height the first time it is seen, and later calls
     * leave that entry alone. Views whose params are not MarginLayoutParams are never cached, so
     * measureButtonWidth measures them.
     */
    public final void cacheLayoutParams(View view) {
        if (view == null) return;
        Integer key = Integer.valueOf(view.getId());
        if (!this.sizeCache.containsKey(key)) {
            android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
                Integer id = view.getId();
                int width = margins.width;
                int height = margins.height;
                margins.getMarginStart();
                margins.getMarginEnd();
                // Only width and height are stored, and they may be the negative wrap-content or
                // match-parent constants, not pixel sizes.
                this.sizeCache.put(id, new ViewSize(width, height));
            }
        }
    }

    /**
     * Converts dp to pixels, cutting off any fraction. For example, 2 dp at density 2.75 is 5.5,
     * which gives 5. Density 1 is used when there is no activity.
     */
    public final int dpToPx(int dp) {
        Context ctx = this.activity;
        float density = ctx != null ? ctx.getResources().getDisplayMetrics().density : 1.0f;
        return (int) (((float) dp) * density);
    }

    /**
     * Asks for insets again and queues the layout task twice: once after the current frame and
     * once after 120 ms.
     */
    public final void refreshInsets() {
        final HtmlContentEditorLayoutBinding aq = viewBinding;
        if (aq == null) return;
        LinearLayout toolbar = (LinearLayout) (View) aq.menus.getRoot();
        toolbar.requestApplyInsets();
        toolbar.post(new EditorTaskRunnable(8, this));
        new Handler(Looper.getMainLooper()).postDelayed(
                new EditorTaskRunnable(8, this),
                120L);
    }

    /**
     * Takes objects returned by dialogs, switched on the event id and the payload type. A payload
     * of the wrong type is ignored, and nothing happens unless activity, binding and state are all
     * present.
     */
    @Override
    public final void notifyResult(int type, Object payload) {
        Activity ctx = this.activity;
        if (ctx == null) return;
        HtmlContentEditorLayoutBinding aq = this.viewBinding;
        if (aq == null) return;
        ContentEditorModel args = this.editorState;
        if (args == null) return;
        // The whole list is checked before storing: one item that is not a VendorItem logs an
        // error and returns, and the stored vendors stay as they were.
        if (type == M01EventId.VENDOR && (payload instanceof ArrayList)) {
            ArrayList raw = (ArrayList) payload;
            ArrayList<VendorItem> vendors = new ArrayList<>();
            for (Object o : raw) {
                if (!(o instanceof VendorItem)) {
                    Logger2.error("文章編輯器商家資訊格式不正確");
                    return;
                }
                vendors.add((VendorItem) o);
            }
            args.setVendors(vendors);
            return;
        }
        // Inserts a mention of the form [@username] and adds the user to the state's tag list,
        // creating the list if it is null. Tagging the same user twice adds them twice.
        if (type == M01EventId.TAG_USER && (payload instanceof User)) {
            User user = (User) payload;
            insertText4("[@" + user.getUsername() + "]");
            if (args.getTagUsers() == null) {
                args.setTagUsers(new ArrayList<>());
            }
            args.getTagUsers().add(user);
            return;
        }
        // The house response is stored before onHouseLoaded is called, so the controller can read
        // it from the shared state.
        if (type == M01EventId.HOUSE && (payload instanceof HouseResponse)) {
            args.setHouseResponse((HouseResponse) payload);
            this.controller.onHouseLoaded();
            return;
        }
        // A vote with an empty URL is neither inserted nor stored; it falls through to the emoji
        // check, which its type fails.
        if (type == M01EventId.VOTE && (payload instanceof VoteItem)) {
            VoteItem vote = (VoteItem) payload;
            if (!TextUtils.isEmpty(vote.getUrl())) {
                insertText4("[iframe]" + vote.getUrl() + "[/iframe]");
                args.setVote(vote);
                return;
            }
        }
        if (type == M01EventId.EMOJI && (payload instanceof EmojiItem)) {
            EmojiItem emojiItem = (EmojiItem) payload;
            // With the black theme the dark image link is used, otherwise the normal link.
            String link = AppConfig.isThemeBlack(ctx) ? emojiItem.getDark() : emojiItem.getLink();
            String safe = escapeForJs(link);
            runScript("insertEmoji('" + safe + "');");
        }
    }

    /**
     * Takes string results from dialogs, switched on the event id. A null or empty text becomes
     * the empty string before use.
     */
    @Override
    public final void notifyMessage(String text, int type, String name) {
        if (this.activity == null) return;
        String safe = TextUtils.isEmpty(text) ? "" : text;
        // The chosen color goes inside a font tag's color attribute, inserted with flag 22.
        if (type == M01EventId.COLORS) {
            insertWrappedTag(22, "<font color=\"" + safe + "\"></font>");
            return;
        }
        if (type == M01EventId.VIDEO) {
            insertText4("[iframe]" + safe + "[/iframe]");
            return;
        }
        // For links, name holds the URL. With both text and URL, the text becomes the anchor
        // label; with only a URL, the URL is also the label; with no URL, nothing is inserted.
        if (type == M01EventId.LINKS) {
            if (!TextUtils.isEmpty(safe) && !TextUtils.isEmpty(name)) {
                insertText4(g1_2.concatFive("<a href=\"", name, "\">", safe, "</a>"));
            } else {
                if (TextUtils.isEmpty(name)) return;
                insertText4(g1_2.concatFive("<a href=\"", name, "\">", name, "</a>"));
            }
        } else if (type == M01EventId.EMBED) {
            insertText4(safe);
        } else if (type == M01EventId.GIF) {
            insertImage4(safe);
        }
    }

    /**
     * Image paths from pickers are inserted only when they are non-empty.
     */
    @Override
    public final void insertImage2(String path) {
        if (activity == null) return;
        if (!TextUtils.isEmpty(path)) {
            insertImage4(path);
        }
    }

    /**
     * Escapes text for a single-quoted script string literal, and gives the empty string for null.
     */
    public static String escapeForJs(String text) {
        if (text == null) return "";
        // Backslashes are escaped first so the backslashes added by later replacements are not
        // doubled. U+2028 and U+2029 are escaped because script engines can treat them as line
        // breaks. For example, the input a'b followed by a newline becomes a\'b\n.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
                .replace("\r", "\\r").replace(String.valueOf('\u2028'), "\\u2028")
                .replace(String.valueOf('\u2029'), "\\u2029");
    }
}
