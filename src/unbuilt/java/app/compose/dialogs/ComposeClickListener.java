/*
 * Routes clicks from several unrelated views through one OnClickListener class, with kind choosing
 * the behaviour. The target and payload are cast to whatever the chosen branch expects, so the
 * creator must pair kind with matching objects or the click throws ClassCastException. Kind 0
 * delivers a colour, 1 and 2 deliver an emoji code by callback or by event bus, 3 opens an item
 * page, and 4 asks before deleting a draft. The default branch sends a request to close a wish.
 */
package app.compose.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ContentDraft;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.M01EventId;

import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.core2.ItemActionState;
import app.emoji.EmojiAdapter;
import app.forum.popup.RequestWrapper;
import app.market.adapter.CheckoutAdapter;
import app.market.dialog.ResponseSubscriber;
import app.utils.CollectionUtils;

import callbacks.ActionCallback;

import network.ApiClient;

import org.greenrobot.eventbus.EventBus;

import forum.event.PostDraft;

import market2.MarketItemTheme;

import strings.StringConcat;

import whisper.DraftDeleteAction;

import java.util.HashMap;

// Click handler shared by several views; kind selects what a click does.
public final class ComposeClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; ColorPickerDialog uses 0.
     */
    public final int kind;
    /**
     * Owner object of the clicked view, cast per branch.
     */
    public final Object target;
    /**
     * Data for the click, cast per branch.
     */
    public final Object payload;

    public ComposeClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 to 4 takes the default branch, which expects an ItemActionState
        // and a WelveVan.
        switch (this.kind) {
            case 0:
                // Kind 0 expects the ColorPickerDialog as target and the hex string as payload.
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.target;
                String color = (String) this.payload;
                Object colorListener = colorPickerDialog.listener;
                if (colorListener != null) {
                    ((ActionCallback) colorListener).notifyMessage(color, M01EventId.COLORS, null);
                }
                // Dismisses even when no listener is set.
                colorPickerDialog.dismiss();
                break;
            case 1:
                EmojiItem emojiItem = (EmojiItem) this.target;
                EmojiAdapter emojiAdapter = (EmojiAdapter) this.payload;
                // An emoji whose description is "smile" yields "[smile]".
                String emojiCode = StringConcat.concat3("[", emojiItem.getDescription(), "]");
                ActionCallback actionCallback = emojiAdapter.listener;
                // The message with the code goes out first, then the result with the item itself.
                actionCallback.notifyMessage(emojiCode, M01EventId.EMOJI, null);
                actionCallback.notifyResult(M01EventId.EMOJI, emojiItem);
                com.bumptech.glide.g_2.E(emojiAdapter.context, "Composer Toolbar", "Emoticon selected", emojiCode);
                break;
            case 2:
                app.compose5.EmojiAdapter emojiPanelAdapter = (app.compose5.EmojiAdapter) this.target;
                EmojiItem emojiItem2 = (EmojiItem) this.payload;
                // Without an activity the click does nothing, not even the event post.
                if (emojiPanelAdapter.activity != null) {
                    String panelEmojiCode = "[" + emojiItem2.getDescription() + "]";
                    com.bumptech.glide.g_2.E(emojiPanelAdapter.activity, "Composer Toolbar", "Emoticon selected", panelEmojiCode);
                    // This adapter reports through the default EventBus rather than a callback.
                    EventBus.getDefault().post(new PostDraft(M01EventId.EMOJI, panelEmojiCode));
                    break;
                }
                break;
            case 3:
                MarketItemTheme marketItemTheme = (MarketItemTheme) this.target;
                MarketCheckoutList marketCheckoutList = (MarketCheckoutList) this.payload;
                // A null activity skips navigation.
                if (marketItemTheme.activity != null) {
                    // The opened screen receives the commodity id under the "id" extra.
                    marketItemTheme.activity.startActivity(new Intent(marketItemTheme.activity, (Class<?>) ContentActivity.class).putExtra("id", marketCheckoutList.getCommodityId()));
                }
                break;
            case 4:
                CheckoutAdapter checkoutAdapter = (CheckoutAdapter) this.target;
                ContentDraft contentDraft = (ContentDraft) this.payload;
                // Nothing is deleted here; DraftDeleteAction runs only if the confirm dialog is
                // accepted.
                checkoutAdapter.showConfirmDialog(R.string.dialog_title_delete_draft, R.string.dialog_message_delete_draft, new DraftDeleteAction(10, checkoutAdapter, contentDraft));
                break;
            default:
                ItemActionState itemActionState = (ItemActionState) this.target;
                WelveVan welveVan = (WelveVan) this.payload;
                // The holder must be an Activity; when it is null no request is sent.
                Activity holderActivity = (Activity) itemActionState.holder;
                if (holderActivity != null) {
                    // closes the wish on the server
                    MarketRequester actionRequest = new MarketRequester(holderActivity, 1);
                    long wishId = welveVan.getId();
                    // The subscriber gets the same ItemActionState that this click came from.
                    ResponseSubscriber subscriber = new ResponseSubscriber(13, itemActionState);
                    HashMap params = ApiHelper.baseParams(holderActivity);
                    CollectionUtils.putLongIfAtLeast(params, "id", wishId, 1L);
                    ApiClient.request("market/wish/close.php", new RequestWrapper(new MarketActionRequest(actionRequest, holderActivity, params, 21)), subscriber);
                }
                break;
        }
    }
}
