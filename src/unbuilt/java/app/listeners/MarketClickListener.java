/*
 * Routes one View click to one of six actions chosen by kind: toggling a delivery option, starting
 * a VIP subscription purchase, closing an overlay frame, toggling audio playback, moving from the
 * post form to the prices page, or opening a wish screen. Each action reads owner, data and extra
 * as its own types, so the object that builds the listener must pass the pairing its kind expects.
 * Every action first checks that its host activity reference is non-null and does nothing when it
 * is missing. Apart from the billing result log, each action reports problems only through toasts
 * or early returns.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.WishPairActivity;
import com.valnolio.android.forum.market.wishcompose.WishComposeActivity;

import app.ads.SiteEventHandler;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import app.core2.ItemActionState;
import app.log.Logger2;
import app.settings.ui.SettingsCallbacks;
import app.video.AudioPlayer;
import app.forum.helper.ViewFinder;
import delivery.DeliveryBoxHelper;
import market.post.MarketPostInfoFragment;
import media.MediaItem;
import playback.ProgressUpdater;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener serves several click targets. kind selects the case, and owner, data and extra are
 * cast per case, so they must match the kind used at construction.
 */
public final class MarketClickListener implements View.OnClickListener {
    /**
     * Per kind, data is the ImageView (0), the ProductDetails (1), the inner frame (2), the
     * MediaItem (3), the title text (4) or the action string (default).
     */
    public final Object data;
    /**
     * Per kind, extra is the delivery option (0), the offer token (1), the outer frame (2), the
     * path passed to play (3), the description text (4) or the wish (default).
     */
    public final Object extra;
    /**
     * Values 0 to 4 pick a named case; any other value falls to the wish navigation in the default
     * branch.
     */
    public final int kind;
    public final Object owner;

    /**
     * kind comes last here but is read first in onClick, so a caller that swaps the object
     * arguments still compiles and fails only at the cast.
     */
    public MarketClickListener(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Only the purchase case assigns period; it holds the subscription length chosen from the
        // product id.
        String period;
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.data;
        Object obj4 = this.owner;
        // Each case returns right after its work, so no case falls through into the next.
        switch (i) {
            case 0:
                MarketStoreSettingDelivery marketStoreSettingDelivery = (MarketStoreSettingDelivery) obj2;
                DeliveryBoxHelper deliveryBoxHelper = (DeliveryBoxHelper) obj4;
                ImageView imageView = (ImageView) obj3;
                // The enabled flag is flipped first and the image is then redrawn from the new
                // value, so a tap on an enabled option shows it as disabled.
                if (deliveryBoxHelper.activity != null && imageView != null) {
                    marketStoreSettingDelivery.setEnabled(!marketStoreSettingDelivery.isEnabled());
                    deliveryBoxHelper.updateView(imageView, marketStoreSettingDelivery);
                    return;
                }
                return;
            case 1:
                ProductDetails productDetails = (ProductDetails) obj3;
                String str = (String) obj2;
                // Throws NullPointerException if view is null, before any purchase work starts.
                view.getClass();
                VipOrderActivity vipOrderActivity2 = (VipOrderActivity) obj4;
                // The purchase runs against the activity referenced by the owner; if that
                // reference is null the click does nothing.
                VipOrderActivity vipOrderActivity3 = vipOrderActivity2.activity;
                if (vipOrderActivity3 != null) {
                    // When r0_2.A reports true, only a toast is shown and no purchase flow starts.
                    if (r0_2.A(vipOrderActivity3)) {
                        Toast.makeText(vipOrderActivity3, "您已經是VIP會員", 1).show();
                    } else {
                        String str2 = productDetails.getProductId();
                        // A null product id throws NullPointerException here instead of inside the
                        // switch.
                        str2.getClass();
                        // c starts at a value that matches none of the three branches below, so it
                        // only changes when the id is one of the known products.
                        char c = 65535;
                        // The hash switch narrows the candidates and equals confirms the match, so
                        // an id with a colliding hash but different text leaves c unchanged.
                        switch (str2.hashCode()) {
                            case -1675369278:
                                if (str2.equals("mobile01_vip_month")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case -469398158:
                                if (str2.equals("mobile01_vip_week")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case -469338693:
                                if (str2.equals("mobile01_vip_year")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        // For example, a week product sets c to 1 and period to "week"; an unknown
                        // id keeps c at its start value, which is not 2, so the previous period is
                        // kept.
                        if (c == 0) {
                            period = "month";
                        } else if (c == 1) {
                            period = "week";
                        } else if (c != 2) {
                            period = vipOrderActivity2.period;
                        } else {
                            period = "year";
                        }
                        // period is stored before billing begins, so it is updated even when no
                        // billing client exists and no flow starts.
                        vipOrderActivity2.period = period;
                        String str3 = "";
                        VipOrderActivity vipOrderActivity4 = vipOrderActivity2.activity;
                        if (vipOrderActivity4 != null) {
                            // With no billing client the flow is skipped silently and only the
                            // progress view is shown.
                            BillingClient billingClient = vipOrderActivity2.billingClient;
                            if (billingClient != null) {
                                // The product params carry the product details and, below, the
                                // offer token; both are needed before build.
                                BillingFlowParams.ProductDetailsParams.Builder resourceHolder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                resourceHolder.setProductDetails(productDetails);
                                // A non-empty str replaces the token taken from the offer details.
                                // When str is null or empty, the purchase is abandoned before the
                                // flow starts.
                                if (str != null) {
                                    str3 = str;
                                }
                                if (TextUtils.isEmpty(str3)) {
                                    SettingsCallbacks.throwIllegalArgumentMessage("offerToken can not be empty");
                                    return;
                                }
                                resourceHolder.setOfferToken(str3);
                                // The single product params are placed in a list and copied into
                                // an ArrayList, which setProductDetailsParamsList receives.
                                List singletonListOf = kotlin.collections.CollectionsKt.listOf(resourceHolder.build());
                                ArrayList arrayList = new ArrayList(singletonListOf);
                                boolean isEmpty = arrayList.isEmpty();
                                if (isEmpty) {
                                    SettingsCallbacks.throwIllegalArgumentMessage("Details of the products must be provided.");
                                    return;
                                }
                                // The flow params hold only the product list; no old purchase
                                // token or external transaction id is set.
                                BillingFlowParams itemActionState = BillingFlowParams.newBuilder().setProductDetailsParamsList(arrayList).build();
                                String str6 = null;
                                boolean z = !TextUtils.isEmpty(str6) || !TextUtils.isEmpty(str6);
                                boolean isEmpty2 = TextUtils.isEmpty(str6);
                                if (!z || isEmpty2) {
                                    // The billing result is only logged: the response code, a
                                    // newline, then the debug message. It does not change what
                                    // happens next.
                                    BillingResult launchFlow = billingClient.launchBillingFlow(vipOrderActivity4, itemActionState);
                                    launchFlow.getClass();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("ResponseCode:");
                                    sb.append(launchFlow.getResponseCode());
                                    sb.append('\n');
                                    sb.append("DebugMessage:");
                                    sb.append(launchFlow.getDebugMessage());
                                    Logger2.error(sb.toString());
                                } else {
                                    SettingsCallbacks.throwIllegalArgumentMessage("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                    return;
                                }
                            }
                        }
                        // The progress view is made visible (0 = VISIBLE) even when no billing
                        // client was available to start a flow.
                        View progressView = vipOrderActivity2.progressView;
                        if (progressView != null) {
                            // The progress view stays visible after this click; hiding it is left
                            // to whatever handles the purchase result.
                            progressView.setVisibility(0);
                        }
                        return;
                    }
                }
                return;
            case 2:
                // owner is the handler whose activity must be non-null; extra is the frame whose
                // children are checked and data is the overlay that is hidden.
                SiteEventHandler siteEventHandler = (SiteEventHandler) obj4;
                FrameLayout frameLayout = (FrameLayout) obj2;
                FrameLayout frameLayout2 = (FrameLayout) obj3;
                if (siteEventHandler.activity != null && frameLayout2 != null) {
                    // With exactly two children, the one at index 0 is removed so that only the
                    // later child stays. The overlay frame is then hidden (8 = GONE).
                    if (frameLayout.getChildCount() == 2) {
                        frameLayout.removeViewAt(0);
                    }
                    frameLayout2.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                // The player's progress updater and handler are read up front because both the
                // pause and resume paths use them.
                AudioPlayer audioPlayer = (AudioPlayer) obj4;
                ProgressUpdater progressUpdater = audioPlayer.progressUpdater;
                Handler handler = audioPlayer.handler;
                try {
                    // Taps that come too fast after the previous one are ignored.
                    if (!ViewFinder.isDebounced()) {
                        // The item's path is appended on every accepted tap, whichever of the
                        // three playback paths follows.
                        audioPlayer.playlist.add(((MediaItem) obj3).path);
                        // Three states decide the action: playing pauses, paused resumes, and
                        // otherwise playback starts fresh from the path in extra.
                        if (audioPlayer.isPlaying()) {
                            audioPlayer.mediaPlayer.pause();
                            audioPlayer.paused = true;
                            // The controls are switched to their not-playing look together with
                            // the paused flag.
                            audioPlayer.updateControls(false);
                            // Progress callbacks are removed on pause so the seek bar stops
                            // updating.
                            handler.removeCallbacks(progressUpdater);
                        } else if (audioPlayer.paused) {
                            // Resuming seeks to the seek bar position first, so playback continues
                            // from where the bar shows.
                            audioPlayer.mediaPlayer.seekTo(audioPlayer.seekBar.getProgress());
                            audioPlayer.mediaPlayer.start();
                            handler.post(progressUpdater);
                            handler.post(progressUpdater);
                            audioPlayer.setPlayState(true);
                            // Resuming marks the player as playing and swaps the button to the
                            // stop icon.
                            audioPlayer.playButton.setImageResource(R.drawable.ps_ic_audio_stop);
                        } else {
                            // Neither playing nor paused means nothing is loaded yet, so the path
                            // given in extra is started from the beginning.
                            AudioPlayer.play(audioPlayer, (String) obj2);
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                view.getClass();
                MarketPostInfoFragment marketPostInfoFragment = (MarketPostInfoFragment) obj4;
                FragmentActivity fragmentActivity = marketPostInfoFragment.host;
                // The instanceof check guards the EditorActivity cast used to open the prices
                // page.
                if (fragmentActivity != null && (fragmentActivity instanceof EditorActivity) && marketPostInfoFragment.model != null) {
                    String str7 = (String) obj3;
                    // Both the title (data) and the description (extra) must be non-empty before
                    // the prices page opens. The host must also be an EditorActivity with a model.
                    if (TextUtils.isEmpty(str7) || TextUtils.isEmpty((String) obj2)) {
                        // The toast stays up longer and the page does not change, so the user
                        // stays on the current form.
                        Toast.makeText(fragmentActivity, "請確認標題及描述是否有填寫", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        ((EditorActivity) fragmentActivity).showPage(R.string.market_post_prices);
                    }
                }
                return;
            default:
                WelveVan welveVan = (WelveVan) obj2;
                view.getClass();
                // owner's holder is cast to Activity; a null holder makes the click do nothing.
                Activity activity = (Activity) ((ItemActionState) obj4).holder;
                if (activity != null) {
                    // data must be a non-null string, or the equals calls below throw
                    // NullPointerException.
                    String str8 = (String) obj3;
                    // Every wish screen reads the id under this same key.
                    String str10 = "id";
                    // The action string picks the screen; any other value does nothing. Each
                    // intent uses FLAG_ACTIVITY_CLEAR_TOP (67108864) and passes the wish id as
                    // "id".
                    if (str8.equals("view")) {
                        Intent intent = new Intent(activity, WishContentActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(str10, welveVan.getId());
                        activity.startActivity(intent);
                        return;
                    } else if (str8.equals("edit")) {
                        Intent intent2 = new Intent(activity, WishComposeActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent2.putExtra(str10, welveVan.getId());
                        activity.startActivity(intent2);
                        return;
                    } else if (str8.equals("pair")) {
                        Intent intent3 = new Intent(activity, WishPairActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent3.putExtra(str10, welveVan.getId());
                        activity.startActivity(intent3);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
