/*
 * Routes one View click to one of eight actions chosen by kind: removing a checkout specification,
 * tagging a user in a comment, choosing a delivery option, opening the reply editor, switching a
 * media folder, toggling a media selection, returning a tagged user to a dialog's callback, or
 * opening an offered item or a wish. Each action casts owner and data to its own types, so the
 * constructor used must supply the pairing its kind expects. Most actions begin by checking that
 * the activity or host they need is non-null and do nothing otherwise. The two list-based actions
 * change shared lists and then redraw their views or adapters.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.bean.MarketOfferedItem;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.WishContentActivity;

import app.dialog3.TagUserDialogFragment;
import app.forum.tasks.JsonEncoder;
import app.util.TypedWrapper;
import app.video.MediaViewHolderBase;
import app.video.MediaViewType;
import app.market.adapter.CheckoutAdapter2;
import choice.FolderAdapter;
import app.market2.MarketCheckoutHolder;
import org.greenrobot.eventbus.EventBus;
import folders.FolderClickHandler;
import forum.event.CommentTagUserEvent;
import market.checkout2.CheckoutInfo;
import media.MediaFolder;
import media.MediaItem;
import activity.ActivityHolder;
import callbacks.ActionCallback;
import picker.PageLoadCallback;
import picker.PhotoGridFragment;
import app.compose5.ComposeUserAdapter;
import com.valnolio.android.forum.bean.TopicDetailBean;
import app.dialog3.TagUserDialogFragment;
import com.valnolio.android.forum.market.wishmanagement.viewcontroller.WishOfferedViewController;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

/**
 * One click listener for many adapters. kind selects the case, and owner and data are cast per
 * case, so the constructor arguments must match the kind.
 */
public final class MarketItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a named case; any other value opens the wish content screen in the
     * default branch.
     */
    public final int kind;
    /**
     * The object whose state the action reads or changes: an encoder, an adapter, a topic, a
     * holder or a view controller depending on kind.
     */
    public final Object owner;
    /**
     * The item tied to the clicked row, such as a specification, user, delivery option, folder,
     * media item or offered item; for kind 3 it is the activity.
     */
    public final Object data;

    /**
     * This constructor always uses kind 3, the reply button of a topic.
     */
    public MarketItemClickListener(DetailActivity activity, TopicDetailBean topic) {
        this.kind = 3;
        // The activity goes into data and the topic into owner, which matches the casts made in
        // the reply case.
        this.data = activity;
        this.owner = topic;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // index stays -1 unless the tagged user is found in the filtered list.
        int index = -1;
        // position serves as the loop counter when the specification views are rebuilt.
        int position = 0;
        Object owner = this.owner;
        Object data = this.data;
        switch (kind) {
            case 0:
                {
                    MarketSpecification specification = (MarketSpecification) data;
                    JsonEncoder jsonEncoder = (JsonEncoder) owner;
                    // The encoder's children field must be set before any specification is
                    // removed; otherwise the click does nothing.
                    if (jsonEncoder.children != null) {
                        CheckoutInfo checkoutInfo = (CheckoutInfo) jsonEncoder.discriminatorName;
                        if (checkoutInfo != null && jsonEncoder.config != null) {
                            List list = checkoutInfo.getCommodity().getSpecification();
                            // Removal runs only while more than one specification exists, so the
                            // last one can never be deleted.
                            if (list != null && list.size() > 1) {
                                // A null specification or one not in the list removes nothing, yet
                                // the views below are still rebuilt from the list.
                                if (specification != null && list.contains(specification)) {
                                    list.remove(specification);
                                }
                                ((LinearLayout) jsonEncoder.owner).removeAllViews();
                                // Every row is rebuilt with its new position, so positions stay
                                // contiguous; for example, removing the second of three specs
                                // leaves two rows redrawn at 0 and 1.
                                for (; position < list.size(); position++) {
                                    jsonEncoder.addSpecificationView(position, (MarketSpecification) list.get(position));
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    User user = (User) data;
                    ComposeUserAdapter adapter = (ComposeUserAdapter) owner;
                    // The selected ids are shared with the adapter, so an id added here counts
                    // toward the limit on every later tap.
                    AbstractCollection selectedIds = adapter.selectedIds;
                    Context context = adapter.activity;
                    // Only users with a positive id and a non-empty name can be tagged. An
                    // already-selected id is ignored silently.
                    if (context != null && user.getId() > 0L && !TextUtils.isEmpty(user.getUsername())) {
                        long userId = user.getId();
                        // The id is boxed to a Long for the lookup, so the collection must hold
                        // Long values for a match to be found.
                        if (!selectedIds.contains(userId)) {
                            // At most 10 users can be tagged. The 11th tap shows the limit toast
                            // and changes nothing.
                            if (selectedIds.size() >= 10) {
                                Toast.makeText(context, context.getString(R.string.error_tag_user_limit, Integer.valueOf(10)), Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                selectedIds.add(userId);
                                Object[] args = new Object[2];
                                // Spaces in the name become underscores, so "A B" is inserted as
                                // "A_B" in the tag text.
                                String name = user.getUsername().replaceAll(" ", "_");
                                args[0] = userId;
                                args[1] = name;
                                // The tag text is built from the id and the underscored name, and
                                // the same name is also sent on the event.
                                String text = context.getString(R.string.topic_message_tag_user, args);
                                CommentTagUserEvent event = new CommentTagUserEvent();
                                event.html = text;
                                event.users = adapter.sourceUsers;
                                event.user = user;
                                event.username = name;
                                event.selected = true;
                                // Subscribers receive the tag text together with the adapter's
                                // source users, the tagged user and selected set to true.
                                EventBus.getDefault().post(event);
                                app.dialog2.CommentUserDialogFragment dialog = adapter.listener;
                                // The dialog, if present, gets the user added and redraws its
                                // selected list; the adapter is still updated when there is no
                                // dialog.
                                if (dialog != null) {
                                    selectedIds.size();
                                    dialog.addUser(user);
                                    dialog.refreshSelectedUsers();
                                }
                                ArrayList users = adapter.filteredUsers;
                                if (users != null) {
                                    // The index is taken before filterUsers runs, because
                                    // filtering may drop the user from the list and indexOf would
                                    // then return -1.
                                    index = users.indexOf(user);
                                }
                                adapter.filterUsers();
                                // index stays -1 when users is null or does not contain the user,
                                // and the whole list is then redrawn.
                                if (index >= 0) {
                                    // For example, a user found at index 2 is removed from the
                                    // view with notifyItemRangeRemoved(2, 1), which only animates
                                    // that row.
                                    adapter.notifyItemRangeRemoved(index, 1);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    CheckoutAdapter2 adapter = (CheckoutAdapter2) owner;
                    if (adapter.activity != null) {
                        MarketStoreSettingDelivery delivery = (MarketStoreSettingDelivery) data;
                        ((MarketCheckoutHolder) adapter.data).delivery = delivery;
                        // The full list is redrawn so every row reflects the newly chosen delivery
                        // option.
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 3:
                {
                    TopicDetailBean topic = (TopicDetailBean) owner;
                    Activity activity = (Activity) data;
                    // Only the reply_full view opens the editor. The topic id is sent as a string,
                    // and the result comes back under request code 2025.
                    if (activity != null && view != null && topic != null && view.getId() == R.id.reply_full) {
                        // The editor opens in reply mode with the forum id and the topic id as
                        // extras.
                        Intent intent = new Intent(activity, ContentEditorActivity.class);
                        intent.putExtra("mode", "reply");
                        intent.putExtra("fid", topic.getFid());
                        intent.putExtra("tid", String.valueOf(topic.getTid()));
                        activity.startActivityForResult(intent, 2025);
                    }
                    return;
                }
            case 4:
                {
                    // The click does nothing when the adapter has no folder listener set.
                    FolderClickHandler handler = (FolderClickHandler) ((FolderAdapter) owner).folderListener;
                    if (handler != null) {
                        MediaFolder folder = (MediaFolder) data;
                        PhotoGridFragment fragment = (PhotoGridFragment) handler.fragment;
                        boolean showCamera;
                        // The camera cell is shown only in the folder with id -1, and only when
                        // the config allows a camera.
                        if (fragment.config.displayCamera && folder.id == -1L) {
                            showCamera = true;
                        } else {
                            showCamera = false;
                        }
                        // The flag is set on both the fragment and its grid adapter so the two
                        // agree about the camera cell.
                        fragment.showCamera = showCamera;
                        fragment.gridAdapter.showCamera = showCamera;
                        fragment.titleBar.setTitle(folder.getFolderName());
                        MediaViewType config = fragment.config;
                        MediaFolder currentFolder = config.currentFolder;
                        long currentId = currentFolder.id;
                        // Paged mode loads each folder in pages and keeps per-folder cache state;
                        // otherwise each folder already holds its full media list.
                        boolean pageMode = config.pageMode;
                        long folderId = folder.id;
                        // Tapping the folder that is already current skips all loading in both
                        // modes.
                        if (pageMode) {
                            if (folderId != currentId) {
                                // remember the state of the folder being left
                                currentFolder.cachedData = fragment.gridAdapter.data;
                                currentFolder.page = fragment.page;
                                currentFolder.hasMore = fragment.recyclerView.loadMoreEnabled;
                                // A cached list is reused only if the folder has items and no more
                                // pages to load. Otherwise loading restarts at page 1.
                                if (folder.getMediaList().size() > 0 && !folder.hasMore) {
                                    fragment.setMediaList(folder.getMediaList());
                                    fragment.page = folder.page;
                                    fragment.recyclerView.setEnabledLoadMore(folder.hasMore);
                                    fragment.recyclerView.scrollToPosition(0);
                                } else {
                                    // Loading restarts at page 1 with the configured page size,
                                    // and the callback receives the handler to deliver the
                                    // results.
                                    fragment.page = 1;
                                    fragment.config.getClass();
                                    fragment.mediaLoader.loadPage(folder.id, fragment.page, fragment.config.pageSize,
                                            new PageLoadCallback(0, handler));
                                }
                            }
                        } else if (folderId != currentId) {
                            // Without paging, the folder's own list replaces the grid contents and
                            // the view scrolls back to the top.
                            fragment.setMediaList(folder.getMediaList());
                            fragment.recyclerView.scrollToPosition(0);
                        }
                        // The popup closes and currentFolder updates even when the same folder was
                        // tapped again.
                        fragment.config.currentFolder = folder;
                        fragment.folderPopup.dismiss();
                    }
                    return;
                }
            case 5:
                {
                    MediaItem media = (MediaItem) data;
                    MediaViewHolderBase holder = (MediaViewHolderBase) owner;
                    TypedWrapper wrapper = holder.wrapper;
                    if (wrapper != null) {
                        View selectView = holder.selectView;
                        PhotoGridFragment fragment = (PhotoGridFragment) wrapper.value;
                        // The current selected state of the select view is passed in, so the
                        // fragment can tell whether this tap selects or deselects.
                        int result = fragment.toggleSelection(media, selectView.isSelected());
                        // A result of 0 plays the select animation. A result of -1 leaves the cell
                        // untouched; any other result only refreshes the selection state.
                        if (result == 0) {
                            fragment.config.getClass();
                            Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.ps_anim_modal_in);
                            animation.getDuration();
                            selectView.startAnimation(animation);
                        }
                        if (result != -1) {
                            if (result == 0) {
                                // When zoom animation is enabled, the thumbnail scales to 1.05 and
                                // back to 1.0 on both axes over 250 ms at a linear rate.
                                if (holder.info.zoomAnimEnabled) {
                                    ImageView thumbnail = holder.thumbnail;
                                    AnimatorSet set = new AnimatorSet();
                                    set.playTogether(ObjectAnimator.ofFloat(thumbnail, "scaleX", new float[]{1.0F, 1.05F, 1.0F}),
                                            ObjectAnimator.ofFloat(thumbnail, "scaleY", new float[]{1.0F, 1.05F, 1.0F}));
                                    set.setDuration(250L);
                                    set.setInterpolator(new LinearInterpolator());
                                    set.start();
                                }
                            } else if (result == 1) {
                                boolean zoomAnim = holder.info.zoomAnimEnabled;
                            }
                            // The holder redraws from the fragment's current selection rather than
                            // from result, so the cell matches what the fragment stored.
                            holder.updateSelectState(holder.isMediaSelected(media));
                        }
                    }
                    return;
                }
            case 6:
                {
                    CheckoutAdapter2 adapter = (CheckoutAdapter2) owner;
                    if (adapter.activity != null) {
                        User user = (User) data;
                        if (view != null) {
                            // The adapter's host must be the tag dialog; with no dialog, or when
                            // its activity is null, the click does nothing.
                            TagUserDialogFragment picker = (TagUserDialogFragment) adapter.host;
                            if (picker != null && picker.activity != null) {
                                Object callback = picker.extra;
                                if (callback != null) {
                                    ((ActionCallback) callback).notifyResult(picker.selectTagUser, user);
                                    // The callback runs first and the dialog is then dismissed;
                                    // the state-loss variant allows the dismissal even after state
                                    // has been saved.
                                    picker.dismissAllowingStateLoss();
                                }
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    MarketOfferedItem item = (MarketOfferedItem) data;
                    view.getClass();
                    // owner's activity is used to start the screen; a null activity makes the
                    // click do nothing.
                    Activity activity = ((ActivityHolder) owner).activity;
                    if (activity != null) {
                        Intent intent = new Intent(activity, ContentActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP (67108864) reuses an existing content screen
                        // instead of stacking another one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", item.getId());
                        activity.startActivity(intent);
                    }
                    return;
                }
            default:
                {
                    // Same as kind 7 except that the wish content screen opens and the activity
                    // comes from the view controller.
                    MarketOfferedItem item = (MarketOfferedItem) data;
                    view.getClass();
                    Activity activity = ((WishOfferedViewController) owner).activity;
                    if (activity != null) {
                        Intent intent = new Intent(activity, WishContentActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", item.getId());
                        activity.startActivity(intent);
                    }
                    return;
                }
        }
    }

    /**
     * kind comes first here; the object supplied as parcelable becomes data and is cast per kind
     * in onClick.
     */
    public MarketItemClickListener(int kind, Parcelable parcelable, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.data = parcelable;
    }

    // the first argument is not used
    public MarketItemClickListener(int ignored, int kind, Parcelable parcelable, Object owner) {
        // Apart from the first argument, which is never read, this matches the three-argument
        // constructor.
        this.kind = kind;
        this.owner = owner;
        this.data = parcelable;
    }
}
