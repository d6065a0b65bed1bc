/*
 * A single click handler and dialog listener whose behaviour depends on the mode picked by its
 * constructor, with its four Object fields holding different things per mode. Modes 0 and 3 serve
 * two message-editor toolbars: onClick opens pickers, the camera or dialogs, or inserts formatting
 * tags, and the dialogs report back through notifyMessage or insertImage2, which write markup into
 * the shared ContentTools. Mode 1 opens the exchange pair list for one commodity through an
 * ActivityResultLauncher. Mode 2 resolves a named public method taking a View on the view's
 * Context chain by reflection and invokes it on each click.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.editor.dialog.GifDialog;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.ExchangeMyPairListActivity;

import app.compose.dialogs.ColorPickerDialog;
import app.compose.dialogs.EmbedDialog;
import app.compose.dialogs.EmojiDialog;
import app.compose.dialogs.LinkDialog;
import app.compose.dialogs.SettingDialogFragment;
import app.compose.dialogs.VideoDialogFragment;

import app.core.AppController;
import app.log.Logger2;
import app.pairlist.PairListObserver;
import app.tasks3.IntFunction;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import callbacks.ActionCallback;

import kotlin.collections.CollectionsKt;

import com.valnolio.android.forum.market.exchangemanagement.viewcontroller.ExchangesMyListViewController;
import com.valnolio.android.forum.tools.M01EventId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;

import strings.StringFormatter;

public final class EditorClickHandler implements View.OnClickListener, ActionCallback, TextInsertListener {

    /**
     * Set only by the constructors: 0 for the editor activity, 1 for the exchange list, 2 for the
     * reflective handler, 3 for the messages editor; notifyMessage and insertImage2 treat every
     * mode except 0 alike.
     */
    public final int mode;

    /**
     * The activity in modes 0 and 3, the MarketCommodity in mode 1, and in mode 2 the name of the
     * method to look up.
     */
    public final Object owner;
    /**
     * The ContentTools that receives markup in modes 0 and 3, the commodity's specification list
     * in mode 1, and in mode 2 null until the first click caches the resolved Method here.
     */
    public Object target;
    /**
     * The toolbar layout in modes 0 and 3, the clicked View in mode 2, and the PairListObserver in
     * mode 1.
     */
    public final Object holder;
    /**
     * The AppController in modes 0 and 3, the ExchangesMyListViewController in mode 1, and in mode
     * 2 the Context found to own the method.
     */
    public Object helper;

    /**
     * Mode 0 constructor; the AppController gets this handler as its third argument and the
     * "private_message_editor" string.
     */
    public EditorClickHandler(final MessageEditorActivity activity, ContentTools editorState, View layout, MessageEditorActivity callbackDelegate) {
        this.mode = 0;
        this.owner = activity;
        this.target = editorState;
        this.holder = layout;
        this.helper = new AppController(activity, callbackDelegate, this, "private_message_editor");
        
        // Only these ten toolbar buttons are wired here; the embed and video buttons are not in
        // the list, so this constructor leaves those views as they are.
        int[] menuIds = {R.id.menu_pic, R.id.menu_camera, R.id.menu_emoji, R.id.menu_gif,
                R.id.menu_colors, R.id.menu_bold, R.id.menu_italic, R.id.menu_underline,
                R.id.menu_link, R.id.menu_setting};
        
        // Each id found in the layout gets this handler and is made visible; ids missing from the
        // layout are skipped, and a null layout wires nothing.
        for (int id : menuIds) {
            View view = this.holder != null ? ((View) this.holder).findViewById(id) : null;
            if (view != null) view.setOnClickListener(this);
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mode 3 constructor; it fills the fields as mode 0 does but attaches no click listeners
     * itself.
     */
    public EditorClickHandler(final com.valnolio.android.forum.activities.messages.MessageEditorActivity activity, ContentTools editorState, View layout,
            com.valnolio.android.forum.activities.messages.MessageEditorActivity resultDelegate) {
        this.mode = 3;
        this.owner = activity;
        this.target = editorState;
        this.holder = layout;
        this.helper = new AppController(activity, resultDelegate, this, "private_message_editor");
    }

    /**
     * Mode 2 leaves target and helper null, so the first onClick has to search for the method.
     */
    public EditorClickHandler(final View view, final String methodName) {
        this.mode = 2;
        this.holder = view;
        this.owner = methodName;

    }

    public EditorClickHandler(final ExchangesMyListViewController resultDelegate, final MarketCommodity commodity, final PairListObserver observer) {
        this.mode = 1;
        this.helper = resultDelegate;
        this.owner = commodity;
        // Stored untyped and read back in onClick as an ArrayList of MarketSpecification.
        this.target = commodity.getSpecification();
        this.holder = observer;

    }

    private final void onDirectEvent(final int event, Object data) {}

    private final void onSecondaryEvent(final int eventType, final Object metadata) {}

    /**
     * Empty in every mode, so results delivered through this callback have no effect.
     */
    @Override
    public void notifyResult(final int eventType, final Object metadata) {}

    /**
     * Routes a dialog result to the editor by eventType; destination is read only for links, and
     * every markup case except emoji skips null or empty content.
     */
    @Override
    public void notifyMessage(final String content, final int eventType, final String destination) {
        switch (this.mode) {
            case 0: {
                ContentTools editorState = (ContentTools) this.target;
                switch (eventType) {
                    // Emoji text is inserted as given, with no emptiness check.
                    case M01EventId.EMOJI:
                        editorState.insertContent(content, 0);
                        break;
                    case M01EventId.COLORS:
                        if (!TextUtils.isEmpty(content)) {
                            // The colour wraps an empty font element, so "#ff0000" becomes "<font
                            // color='#ff0000'></font>".
                            editorState.insertContent("<font color='" + content + "'></font>", 7);
                        }
                        break;
                    case M01EventId.VIDEO:
                        if (!TextUtils.isEmpty(content)) {
                            editorState.insertContent("[iframe]" + content + "[/iframe]", 0);
                        }
                        break;
                    case M01EventId.LINKS:
                        // With both label and destination the anchor shows the label; with only a
                        // destination it is used as both href and text; without a destination
                        // nothing is inserted.
                        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(destination)) {
                            editorState.insertContent(g1_2.concatFive("<a href=\"", destination, "\">", content, "</a>"), 0);
                            break;
                        }
                        if (!TextUtils.isEmpty(destination)) {
                            editorState.insertContent(g1_2.concatFive("<a href=\"", destination, "\">", destination, "</a>"), 0);
                        }
                        break;
                    case M01EventId.EMBED:
                        // In mode 0 embed content is logged and then inserted raw, unlike video,
                        // which is wrapped in iframe tags.
                        Logger2.info(StringFormatter.format("text1:", content));
                        if (!TextUtils.isEmpty(content)) {
                            editorState.insertContent(content, 0);
                        }
                        break;
                    case M01EventId.GIF:
                        if (!TextUtils.isEmpty(content)) {
                            // The image tag is followed by a newline so the next insertion starts
                            // on a new line.
                            editorState.insertContent("<img src=\"" + content + "\" />\n", 0);
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            // Modes 1, 2 and 3 all land here, and each casts target to ContentTools.
            default: {
                ContentTools editorState = (ContentTools) this.target;
                switch (eventType) {
                    case M01EventId.EMOJI:
                        editorState.insertContent(content, 0);
                        break;
                    case M01EventId.COLORS:
                        if (content != null && content.length() != 0) {
                            editorState.insertContent("<font color='" + content + "'></font>", 7);
                        }
                        break;
                    case M01EventId.VIDEO:
                    // Outside mode 0, embed content falls through to the video case and is wrapped
                    // in iframe tags too.
                    case M01EventId.EMBED:
                        if (content != null && content.length() != 0) {
                            editorState.insertContent("[iframe]" + content + "[/iframe]", 0);
                        }
                        break;
                    case M01EventId.LINKS:
                        if (content != null && content.length() != 0 && destination != null && destination.length() != 0) {
                            editorState.insertContent(g1_2.concatFive("<a href=\"", destination, "\">", content, "</a>"), 0);
                            break;
                        }
                        if (destination != null && destination.length() != 0) {
                            editorState.insertContent(g1_2.concatFive("<a href=\"", destination, "\">", destination, "</a>"), 0);
                        }
                        break;
                    case M01EventId.GIF:
                        if (content != null && content.length() != 0) {
                            editorState.insertContent("<img src=\"" + content + "\" />\n", 0);
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Dispatches on mode; in modes 0 and 3 the clicked view's id selects the action.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AppController controller = (AppController) this.helper;
                ContentTools helper = (ContentTools) this.target;
                final MessageEditorActivity activity = (MessageEditorActivity) this.owner;

                // A null view does nothing, so the casts above are the only work done.
                if (view != null) {

                    int resId = view.getId();

                    if (resId == R.id.menu_pic) {
                        // Picker and camera are skipped in this mode when no AppController exists.
                        if (controller != null) {
                            controller.launchPicker(8);
                        }
                    } else if (resId == R.id.menu_camera) {
                        if (controller != null) {
                            controller.launchCamera();
                        }
                    } else if (resId == R.id.menu_emoji) {
                        // EMOJIS
                        EmojiDialog emojiDialog = new EmojiDialog();
                        // Each dialog gets an empty Bundle and this handler as its listener, so
                        // its result returns through the callbacks this class implements.
                        emojiDialog.setArguments(new Bundle());
                        emojiDialog.setListener(this);

                        Mobile01UiTools.showDialogFragment(activity, emojiDialog, "EmojisDialog");

                    } else if (resId == R.id.menu_gif) {
                        // GIF
                        com.bumptech.glide.f_2.H(activity);
                        GifDialog gifDialog  = new GifDialog();
                        gifDialog.setArguments( new Bundle());
                        gifDialog.mListener = this;

                        Mobile01UiTools.showDialogFragment(activity, gifDialog, "GifDialog");

                    } else if (resId == R.id.menu_colors) {
                        ColorPickerDialog colorDialog = new ColorPickerDialog();
                        colorDialog.setArguments(new Bundle());
                        colorDialog.listener = this;

                        Mobile01UiTools.showDialogFragment(activity, colorDialog, "ColorsDialog");

                    } else if (resId == R.id.menu_bold) {
                        // Formatting buttons insert an empty tag pair directly, without a dialog.
                        helper.insertContent("<b></b>", 4);
                    } else if (resId == R.id.menu_italic) {
                        helper.insertContent("<i></i>", 4);
                    } else if (resId == R.id.menu_underline) {
                        helper.insertContent("<u></u>", 4);
                    } else if (resId == R.id.menu_link) {
                        // LINK
                        LinkDialog linkDialog = new LinkDialog();
                        linkDialog.setArguments(new Bundle());
                        linkDialog.editor = this;

                        Mobile01UiTools.showDialogFragment(activity, linkDialog, "LinkDialog");

                    } else if (resId == R.id.menu_embed) {
                        // EMBED
                        EmbedDialog embedDialog = new EmbedDialog();
                        embedDialog.setArguments(new Bundle());
                        embedDialog.listener = this;

                        Mobile01UiTools.showDialogFragment(activity, embedDialog, "EmbedDialog");


                    }else if (resId == R.id.menu_video) {
                        // VIDEO
                        VideoDialogFragment videoDialog = new VideoDialogFragment();
                        videoDialog.setArguments(new Bundle());
                        videoDialog.listener = this;

                        Mobile01UiTools.showDialogFragment(activity, videoDialog, "VideoDialog");

                    } else if (resId == R.id.menu_setting) {
                        // SETTING
                        SettingDialogFragment settingDialog = new SettingDialogFragment();
                        // The settings dialog is given no listener, so it sends nothing back to
                        // this handler.
                        settingDialog.setArguments(new Bundle());

                        Mobile01UiTools.showDialogFragment(activity, settingDialog, "SettingDialog");
                    }
                }
                break;
            }
            // Mode 1 needs both the controller's activity and the observer; if either is null the
            // click does nothing.
            case 1: {
                PairListObserver observer = (PairListObserver) this.holder;
                MarketCommodity commodity = (MarketCommodity) this.owner;
                ExchangesMyListViewController listener = (ExchangesMyListViewController) this.helper;
                Activity activity = listener.ac;
                if (activity != null && observer != null) {
                    Intent intent = new Intent(activity, ExchangeMyPairListActivity.class);
                    // CLEAR_TOP reuses an existing pair-list activity in the task and clears
                    // whatever sits above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("mode", listener.mode);
                    intent.putExtra("commodity", commodity);

                    ArrayList specList = (ArrayList) this.target;
                    if (specList != null) {
                        // An empty list is treated like a missing one, so no specification extra
                        // is added.
                        if (CollectionUtils.isArrayListEmpty(specList)) {
                            specList = null;
                        }
                        if (specList != null) {
                            // Only the first specification is passed, for example the first of
                            // three.
                            MarketSpecification specification = (MarketSpecification) CollectionsKt.firstOrNull(specList);
                            if (specification != null) {
                                intent.putExtra("specification", specification);
                            }
                        }
                    }

                    // Without a registered launcher on the observer the intent is built but never
                    // started.
                    ActivityResultLauncher launcher = observer.pairList;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
                break;
            }
            // Mode 2 resolves the method once; later clicks reuse the Method and Context cached in
            // target and helper.
            case 2: {
                View target = (View) this.holder;

                Method method = null;

                // The search runs only while no Method has been cached.
                if ((Method) this.target == null) {
                    Context context = target.getContext();

                    // Starts at the view's Context and unwraps ContextWrapper base contexts until
                    // a match is found or the chain ends.
                    while (context != null) {
                        try {
                            // Restricted contexts are passed over and the search moves on to their
                            // base context.
                            if (!context.isRestricted()) {
                                // getMethod finds only public methods, inherited ones included,
                                // that take exactly one View.
                                method = context.getClass().getMethod((String) this.owner, View.class);
                                if (method != null) {
                                    // The owning Context is kept because the method must later be
                                    // invoked on that same object.
                                    this.helper = context;
                                    this.target = method;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                            // Failed to find method, keep searching up the hierarchy.
                        }
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            // Can't search up the hierarchy, null out so we fail below.
                            context = null;
                        }
                    }

                    if (method == null) {
                        int id = target.getId();
                        // An id whose resource entry name is "send" adds " with id 'send'" to the
                        // message; a view without an id adds nothing.
                        String idText = id == View.NO_ID ? "" : " with id '" + target.getContext().getResources().getResourceEntryName(id) + "'";
                        throw new IllegalStateException(g1_2.startWithThree("Could not find method ", (String) this.owner,
                                "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                .append(target.getClass()).append(idText).toString());
                    }
                }

                // Failures inside or around the invoked method are logged and not rethrown, so the
                // click still completes.
                try {
                    ((Method) this.target).invoke((Context) this.helper, view);
                } catch (IllegalAccessException error) {
                    IntFunction.logError("Could not execute non-public method for android:onClick", error);
                } catch (InvocationTargetException error) {
                    IntFunction.logError("Could not execute method for android:onClick", error);
                }
                break;
            }
            // Mode 3, and any other mode, differs from mode 0: the picker goes through
            // AppController.triggerPick, the camera is launched without a null check, and video
            // and embed open the same dialog.
            default: {
                AppController controller = (AppController) this.helper;
                ContentTools helper = (ContentTools) this.target;
                com.valnolio.android.forum.activities.messages.MessageEditorActivity activity = (com.valnolio.android.forum.activities.messages.MessageEditorActivity) this.owner;

                if (view != null) {
                    int resId = view.getId();

                    if (resId == R.id.menu_pic) {
                        AppController.triggerPick(controller);
                    } else if (resId == R.id.menu_camera) {
                        // Launch Camera
                        controller.launchCamera();
                    } else if (resId == R.id.menu_emoji) {
                        // EMOJIS
                        EmojiDialog emojiDialog = new EmojiDialog();
                        emojiDialog.setArguments(new Bundle());
                        emojiDialog.setListener(this);

                        Mobile01UiTools.showDialogFragment(activity, emojiDialog, "EmojisDialog");

                    } else if (resId == R.id.menu_gif) {
                        // GIF
                        com.bumptech.glide.f_2.H(activity);
                        GifDialog gifDialog  = new GifDialog();
                        gifDialog.setArguments( new Bundle());
                        gifDialog.mListener = this;

                        Mobile01UiTools.showDialogFragment(activity, gifDialog, "GifDialog");

                    } else if (resId == R.id.menu_colors) {
                        ColorPickerDialog colorDialog = new ColorPickerDialog();
                        colorDialog.setArguments(new Bundle());
                        colorDialog.listener = this;

                        Mobile01UiTools.showDialogFragment(activity, colorDialog, "ColorsDialog");

                    } else if (resId == R.id.menu_bold) {
                        helper.insertContent("<b></b>", 4);
                    } else if (resId == R.id.menu_italic) {
                        helper.insertContent("<i></i>", 4);
                    } else if (resId == R.id.menu_underline) {
                        helper.insertContent("<u></u>", 4);
                    } else if (resId == R.id.menu_link) {
                        // LINK
                        LinkDialog linkDialog = new LinkDialog();
                        linkDialog.setArguments(new Bundle());
                        linkDialog.editor = this;

                        Mobile01UiTools.showDialogFragment(activity, linkDialog, "LinkDialog");

                    } else if (resId == R.id.menu_video || resId == R.id.menu_embed) {
                        // VIDEO/EMBED share the video dialog
                        VideoDialogFragment videoDialog = new VideoDialogFragment();
                        // Because embed shares this dialog here, its result arrives as video and
                        // is wrapped in iframe tags by notifyMessage.
                        videoDialog.setArguments(new Bundle());
                        videoDialog.listener = this;

                        Mobile01UiTools.showDialogFragment(activity, videoDialog, "VideoDialog");

                    } else if (resId == R.id.menu_setting) {
                        // SETTING
                        SettingDialogFragment settingDialog = new SettingDialogFragment();
                        settingDialog.setArguments(new Bundle());

                        Mobile01UiTools.showDialogFragment(activity, settingDialog, "SettingDialog");
                    }
                }
                break;
            }
        }
    }

    /**
     * Null or empty URLs are ignored in every mode; otherwise "a.png" becomes "<img src=\"a.png\"
     * />\n" in the ContentTools.
     */
    @Override
    public void insertImage2(final String imageUrl) {
        switch (this.mode) {
            case 0: {
                final ContentTools editorState = (ContentTools) this.target;
                if (!TextUtils.isEmpty(imageUrl)) {
                    editorState.insertContent("<img src=\"" + imageUrl + "\" />\n", 0);
                }

                break;
            }
            default:
                if (imageUrl == null || imageUrl.length() == 0) {
                    break;
                }

                final ContentTools editorState = (ContentTools) this.target;
                editorState.insertContent("<img src=\"" + imageUrl + "\" />\n", 0);
        }
    }
}
