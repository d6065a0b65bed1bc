/*
 * Handles a click on a list row by storing its position, item and target, then branching on kind.
 * Kind 0 marks a report reason as selected in ReportListAdapter and gives its id to the host
 * dialog. Kind 1 decides whether a picker media item is selected or only has its check view
 * toggled. Any other kind writes an image's link into the checkout specification at the row's
 * position, redraws the specifications and dismisses the photo dialog. The casts of item and
 * target depend on kind.
 */
package app.compose5;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import app.dialog2.ReportCommentDialogFragment;
import app.forum.helper.ViewFinder;
import forum.model.FilterOption;
import app.forum.tasks.JsonEncoder;
import app.util4.EmptyStateUtils;
import app.video.MediaViewHolderBase;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.ReportComment;
import market.checkout2.CheckoutInfo;
import market.photo.PhotoDialogFragment;
import sellelin.PhotoAdapter;
import picker.PhotoPickerFragment;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object item;

    /**
     * The parameter order differs from the field order: position, kind, item, target;
     * ReportListAdapter passes (position, 0, comment, this).
     */
    public ItemClickListener(int position, int kind, Object item, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ReportListAdapter adapter = (ReportListAdapter) target;
                adapter.selectedPosition = position;
                // Rebinding every row makes the previously selected row lose its highlight and the
                // new one gain it, because onBindViewHolder compares each position with
                // selectedPosition.
                adapter.notifyDataSetChanged();
                ReportCommentDialogFragment host = adapter.host;
                // With no host, only the highlight changes.
                if (host != null) {
                    host.reportType = ((ReportComment) item).getId();
                }
                return;
            }
            case 1: {
                FilterOption filterOption = (FilterOption) item;
                MediaViewHolderBase mediaViewHolderBase = (MediaViewHolderBase) target;

                // Without a click listener the click does nothing, not even toggling the check
                // view.
                if (mediaViewHolderBase.clickListener == null) {
                    return;
                }

                // Items whose type is not clickable only toggle their check view
                boolean selectable = false;
                // Images are selectable only when image clicks are enabled, while videos and audio
                // are also selectable when selectionMode is 1; for example, a video with video
                // clicks disabled but selectionMode 1 is selectable.
                if (EmptyStateUtils.isImageMimeType(filterOption.tag) == true && mediaViewHolderBase.config.imageClickEnabled == true) {
                    selectable = true;
                } else if (EmptyStateUtils.isVideoMimeType(filterOption.tag) == true && (mediaViewHolderBase.config.videoClickEnabled == true || mediaViewHolderBase.config.selectionMode == 1)) {
                    selectable = true;
                } else if (EmptyStateUtils.isAudioMimeType(filterOption.tag) == true && (mediaViewHolderBase.config.audioClickEnabled == true || mediaViewHolderBase.config.selectionMode == 1)) {
                    selectable = true;
                }

                if (!selectable) {
                    mediaViewHolderBase.checkView.performClick();
                    return;
                }

                // Selectable items that are starred ignore the click.
                if (filterOption.starred == true) {
                    return;
                }

                PhotoPickerFragment fragment = mediaViewHolderBase.clickListener.owner;

                int selectionMode = fragment.config.selectionMode;
                // A click is dropped while ViewFinder.isDebounced() returns true, so rapid repeats
                // do not select twice.
                if (ViewFinder.isDebounced() == true) {
                    return;
                }

                PhotoPickerFragment.selectItem(fragment, position, false);
                return;
            }
            default: {
                PhotoAdapter photoAdapter = (PhotoAdapter) target;
                // Both the activity and the listener must exist before anything changes.
                if (photoAdapter.activity == null) {
                    return;
                }

                if (photoAdapter.listener == null) {
                    return;
                }

                MarketImage marketImage = (MarketImage) item;
                JsonEncoder marketCheckoutDialogFragment = photoAdapter.listener;
                if (((FragmentActivity) marketCheckoutDialogFragment.children) != null) {
                    CheckoutInfo checkoutInfo = (CheckoutInfo) marketCheckoutDialogFragment.discriminatorName;
                    ArrayList specifications = checkoutInfo.getSpecifications();
                    // A position past the end of the list skips the photo update, but the redraw
                    // and the dismiss below still run.
                    if (specifications.size() > position) {
                        String url = marketImage.getLink();
                        // The link falls back to the name when it is empty and a name exists; if
                        // both are missing, the empty or null link is written as is.
                        if (TextUtils.isEmpty(url) == true && marketImage.getName() != null) {
                            url = marketImage.getName();
                        }

                        MarketSpecification marketSpecification = (MarketSpecification) specifications.get(position);
                        marketSpecification.setPhoto(url);
                        // The same object is written back and the whole list is then assigned to
                        // the commodity, so the change reaches the checkout data.
                        specifications.set(position, marketSpecification);
                        ((CheckoutInfo) marketCheckoutDialogFragment.discriminatorName).getCommodity().setSpecification(specifications);
                    }

                    marketCheckoutDialogFragment.renderSpecifications();

                    DialogFragment photoDialogFragment = (PhotoDialogFragment) marketCheckoutDialogFragment.discriminatorValue;
                    // The photo dialog is dismissed only if one is held.
                    if (photoDialogFragment != null) {
                        photoDialogFragment.dismiss();
                        return;
                    }
                }

                return;
            }
        }
    }
}
