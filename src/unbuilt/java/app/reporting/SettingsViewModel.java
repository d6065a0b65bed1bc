/*
 * Drives the settings screen with an AppSettingsUiState in a MutableStateFlow, exposed read-only
 * as uiState, and one-off toast and navigation events sent through a shared flow. loadSettings
 * fills the state from login status, preference stores and AppConfig; setFontSize,
 * onSubscribeClick and toggleAdDisplay respond to taps by saving values, emitting events or
 * sending a request. Every state change reads the current value and retries compareAndSet with
 * copy$default, so a concurrent update is read again rather than overwritten. The tap handlers
 * decide from the login and VIP flags, so they act on real data only after loadSettings has run.
 */
package app.reporting;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.r0_2;

import app.account.request.SettingsSession;
import app.account.request.SettingsRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import com.valnolio.android.forum.common.M01SharedPreference;
import app.forum.helper.PreferenceHelper;
import app.forum.popup.RequestWrapper;

import kotlinx.coroutines.channels.BufferOverflow;

import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.ranges.RangesKt;

import java.util.HashMap;

/**
 * SettingsViewModel.
 * 封裝設定頁面的所有邏輯。使用 StateFlow 管理狀態，SharedFlow 處理一次性事件。
 */
public final class SettingsViewModel extends AndroidViewModel {

    // 持有 UI 狀態
    public final MutableStateFlow mutableUiState;

    // 對外公開的狀態，ui reactively 觀察
    public final StateFlow uiState;

    // 處理一次性事件流
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;

    public SettingsViewModel(Application application) {
        super(application);
        // The initial state describes a logged-out user with empty strings and zero counts;
        // loadSettings replaces it with stored values.
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new AppSettingsUiState(
                        false, false, false, true, false, "", false,
                        "", false, "", false, 0,
                        false, 0, false, "",
                        0, false, false, false,
                        17, false, false, false, false
                )
        );
        this.mutableUiState = stateFlow;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        // No replay and a ten-slot buffer that drops the oldest event when full, so tryEmit never
        // fails; events emitted while no collector is subscribed are not kept.
        MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.DROP_OLDEST);
        this.mutableEvents = eventFlow;
        this.events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventFlow);
    }

    /**
     * 設定字體大小。
     * 調整大小時會存儲新的字體大小並記錄分析事件。
     *
     * @param size int，新的字體大小。
     */
    public final void setFontSize(int size) {
        // Clamps the request to 14..32: a request of 40 becomes 32 and a request of 10 becomes 14.
        int newFontSize = RangesKt.coerceIn(size, 14, 32);
        MutableStateFlow mutableStateFlow = this.mutableUiState;
        int currentFontSize = ((AppSettingsUiState) mutableStateFlow.getValue()).fontSize;
        // A size that is unchanged after clamping, such as 35 while already at 32, returns before
        // any preference write, analytics call or state update.
        if (newFontSize == currentFontSize) {
            return;
        }
        Application context = getApplication();
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        String string = context.getString(R.string.key_font_size);
        // Saves the size as a string under the font-size preference key resolved from resources,
        // with AppConfig initialized first if needed.
        f_2.h0(context, string, String.valueOf(newFontSize));
        // AppConfig.screenDpi is set to the font size itself, not to a density value.
        AppConfig.screenDpi = newFontSize;
        AppConfig.resetLastUpdate();
        // Logs an analytics event whose label depends on direction: going from 17 to 18 logs the
        // larger-text label, and 17 to 16 logs the smaller one.
        g_2.E(context,
                "Settings",
                newFontSize > currentFontSize ? "Appearance settings - Tapped larger text"
                        : "Appearance settings - Tapped smaller text",
                ""
        );
        // copy$default keeps each field whose mask bit is set and takes the argument for each
        // cleared bit, so the placeholder false, null and zero values do not replace fields the
        // mask keeps; newFontSize goes into the font size field.
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AppSettingsUiState.copy$default(
                (AppSettingsUiState) value,
                false, false, false, false, false, null, false, null, false, null, false, 0L, false, 0L,
                false, null, 0, false, false, false, newFontSize, false, false, false,
                24117247
        )));
    }

    /**
     * 處理訂閱點擊邏輯。
     */
    public final void onSubscribeClick() {
        // Uses one snapshot of the state. A logged-out user goes to sign-in, and a logged-in user
        // without VIP access gets an unavailable toast. A VIP gets an already-a-member toast, and
        // anyone else with VIP access goes to the VIP order screen.
        AppSettingsUiState appSettingsUiState = (AppSettingsUiState) this.mutableUiState.getValue();
        if (appSettingsUiState.isLogin) {
            if (appSettingsUiState.isAllowVip) {
                if (appSettingsUiState.isVip) {
                    this.mutableEvents.tryEmit(new ShowToastEvent("您已經是VIP會員。"));
                    return;
                } else {
                    this.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.VIP_ORDER));
                    return;
                }
            }
            this.mutableEvents.tryEmit(new ShowToastEvent("目前無法使用訂閱服務"));
            return;
        }
        this.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.SIGN_IN));
    }

    /**
     * 切換廣告顯示/隱藏。
     * VIP 用戶會觸發網絡請求並更新 UI 狀態。
     */
    public final void toggleAdDisplay() {
        MutableStateFlow mutableStateFlow = this.mutableUiState;
        AppSettingsUiState appSettingsUiState = (AppSettingsUiState) mutableStateFlow.getValue();
        // Logged-out users are sent to sign-in and nothing else happens.
        if (!appSettingsUiState.isLogin) {
            this.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.SIGN_IN));
        } else if (appSettingsUiState.isVip) {
            // Before the request, the state update lets only the true argument through the mask,
            // which raises one flag; all other fields keep their current values.
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AppSettingsUiState.copy$default(
                    (AppSettingsUiState) value,
                    false, false, false, false, false, null, false, null, false, null, false, 0L, false,
                    0L, false, null, 0, false, false, false, 0, false, true, false,
                    29360127
            )));
            // The target ad setting is the inverse of the snapshot read before the loop, so a
            // state that shows ads sends "false".
            boolean z = !appSettingsUiState.isShowAds;
            Application application = getApplication();
            SettingsSession request = new SettingsSession(application);
            // SwitchAdsObserver receives this view model and the target value, so it handles the
            // request's result.
            SwitchAdsObserver callback = new SwitchAdsObserver(this, z, 1);
            HashMap commonParams = ApiHelper.buildCommonParams(application);
            // The same true or false string is sent for all three of web, mobile and app.
            commonParams.put("web", String.valueOf(z));
            commonParams.put("mobile", String.valueOf(z));
            commonParams.put("app", String.valueOf(z));
            ApiClient.request("settings/ad_display.php",
                    new RequestWrapper(new SettingsRequest(request, application, commonParams, 1)), callback);
        } else if (appSettingsUiState.isAllowVip) {
            // A logged-in non-VIP user who is allowed VIP is handled like a subscribe tap, which
            // leads to the VIP order screen if the state has not changed.
            onSubscribeClick();
        } else {
            // In the remaining case, a logged-in user with neither VIP nor VIP access, the toast
            // text depends on whether the account is verified.
            this.mutableEvents.tryEmit(new ShowToastEvent(!appSettingsUiState.isVerified
                    ? "您的帳號尚未驗證，目前無法使用此功能"
                    : "您的帳號目前無法使用此功能"));
        }
    }

    /**
     * 從應用程序偏好設定和自定義屬性加載初始設定。
     */
    public final void loadSettings() {
        MutableStateFlow mutableStateFlow = this.mutableUiState;
        Context context = getApplication();
        // Login and VIP status are read once, before the retry loop, and reused on every attempt.
        boolean isLogin = r0_2.y(context);
        boolean isVip = r0_2.A(context);
        // For a signed-in user, AppConfig's EDM flag is refreshed from forum preferences: 1 if
        // those preferences are unavailable, otherwise the stored boolean as 1 or 0. A signed-out
        // user keeps whatever AppConfig already holds.
        if (isLogin) {
            SharedPreferences forumPreferences = PreferenceHelper.getForumPreferences(context);
            AppConfig.setEdmSubscribed(context,
                    forumPreferences == null ? 1 : forumPreferences.getBoolean("prefs_edm_subscribe", false) ? 1 : 0);
        }
        Object value;
        boolean allowVip;
        boolean vipTrial;
        boolean showAds;
        String username;
        boolean canChangeUsername;
        String email;
        boolean emailVerified;
        String phoneNumber;
        boolean phoneVerified;
        long vipExpiryDate;
        boolean verified;
        long replyNum;
        boolean edmSubscribed;
        String infoText;
        int startupScreen;
        boolean topicAllHot;
        boolean topicAllRecent;
        boolean topicAllRecommend;
        int fontSize;
        boolean themeBlack;
        // Every preference is read again on each attempt; the final copy$default mask replaces the
        // loaded fields and keeps the two trailing flags, so their false arguments are ignored.
        do {
            value = mutableStateFlow.getValue();
            SharedPreferences preferences = PreferenceHelper.getForumPreferences(context);
            allowVip = preferences == null ? false : preferences.getBoolean("prefs_allow_vip", false);
            if (isLogin) {
                SharedPreferences forumPreferences = context.getSharedPreferences("FORUM_PREFERENCES", 0);
                // The trial flag is read only if the user was signed in at the start and passes a
                // second login check here; signed-out users get true, matching the initial state.
                vipTrial = forumPreferences != null && r0_2.y(context)
                        ? forumPreferences.getBoolean("prefs_vip_trial", false)
                        : false;
            } else {
                vipTrial = true;
            }
            showAds = AppConfig.shouldShowAds(context);
            infoText = "";
            // The username is empty when signed out or when no name is stored.
            if (!isLogin || (username = r0_2.u(context)) == null) {
                username = "";
            }
            if (isLogin) {
                SharedPreferences forumPreferences = context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
                // If the preferences object is missing, a signed-in user is allowed to change the
                // username by default, unlike a signed-out user.
                canChangeUsername = forumPreferences == null ? true
                        : forumPreferences.getBoolean("prefs_can_change_username", false);
            } else {
                canChangeUsername = false;
            }
            if (isLogin) {
                SharedPreferences helperPreferences = PreferenceHelper.getForumPreferences(context);
                // A missing email or phone number becomes an empty string, so the state never
                // holds null for them.
                email = helperPreferences == null ? null : helperPreferences.getString("prefs_email", null);
                if (email == null) {
                    email = "";
                }
            } else {
                email = "";
            }
            if (isLogin) {
                SharedPreferences helperPreferences = PreferenceHelper.getForumPreferences(context);
                emailVerified = helperPreferences == null ? false
                        : helperPreferences.getBoolean("prefs_email_verified", false);
            } else {
                emailVerified = false;
            }
            if (isLogin) {
                SharedPreferences helperPreferences = PreferenceHelper.getForumPreferences(context);
                phoneNumber = helperPreferences == null ? null
                        : helperPreferences.getString("prefs_phone_number", null);
                if (phoneNumber == null) {
                    phoneNumber = "";
                }
            } else {
                phoneNumber = "";
            }
            if (isLogin) {
                SharedPreferences helperPreferences = PreferenceHelper.getForumPreferences(context);
                phoneVerified = helperPreferences == null ? false
                        : helperPreferences.getBoolean("prefs_phone_verified", false);
            } else {
                phoneVerified = false;
            }
            if (isLogin) {
                SharedPreferences forumPreferences = context.getSharedPreferences("FORUM_PREFERENCES", 0);
                // The expiry date is -1 when signed in but nothing is stored or the second login
                // check fails, and 0 when signed out.
                vipExpiryDate = -1L;
                if (forumPreferences != null && r0_2.y(context)) {
                    vipExpiryDate = forumPreferences.getLong("prefs_vip_expiry_date", -1L);
                }
            } else {
                vipExpiryDate = 0L;
            }
            if (isLogin) {
                SharedPreferences forumPreferences = context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
                verified = forumPreferences == null ? false : forumPreferences.getBoolean("prefs_verified", false);
            } else {
                verified = false;
            }
            SharedPreferences replyPreferences;
            // The reply count is 0 unless the user was signed in at loop start and passes this
            // second login check.
            if (isLogin && (replyPreferences = context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE)) != null
                    && r0_2.y(context)) {
                replyNum = replyPreferences.getLong("prefs_reply_num", 0L);
            } else {
                replyNum = 0L;
            }
            if (!AppConfig.initialized) {
                AppConfig.init(context);
            }
            // Reads back the EDM value set above, or AppConfig's existing value for signed-out
            // users; any nonzero value counts as subscribed.
            edmSubscribed = AppConfig.edmSubscribed != 0;
            // infoText comes from the stored screen mode and stays empty when none is stored.
            String info = M01SharedPreference.getScreenMode();
            if (info != null) {
                infoText = info;
            }
            if (!AppConfig.initialized) {
                AppConfig.init(context);
            }
            startupScreen = AppConfig.startupScreen;
            if (isLogin) {
                SharedPreferences helperPreferences = PreferenceHelper.getForumPreferences(context);
                // The topic filter flags default to true when a signed-in user's preferences
                // object is missing, and to false when signed out.
                topicAllHot = helperPreferences == null ? true
                        : helperPreferences.getBoolean("prefs_topic_all_hot", false);
            } else {
                topicAllHot = false;
            }
            if (isLogin) {
                SharedPreferences helperPreferences = PreferenceHelper.getForumPreferences(context);
                topicAllRecent = helperPreferences == null ? true
                        : helperPreferences.getBoolean("prefs_topic_all_recent", false);
            } else {
                topicAllRecent = false;
            }
            if (isLogin) {
                SharedPreferences forumPreferences = context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
                topicAllRecommend = forumPreferences == null ? true
                        : forumPreferences.getBoolean("prefs_topic_all_recommend", false);
            } else {
                topicAllRecommend = false;
            }
            // Font size and theme come from AppConfig whether or not the user is signed in.
            fontSize = AppConfig.getScreenDpi(context);
            themeBlack = AppConfig.isThemeBlack(context);
        } while (!mutableStateFlow.compareAndSet(value, AppSettingsUiState.copy$default(
                (AppSettingsUiState) value,
                isLogin,
                isVip,
                allowVip,
                vipTrial,
                showAds,
                username,
                canChangeUsername,
                email,
                emailVerified,
                phoneNumber,
                phoneVerified,
                vipExpiryDate,
                verified,
                replyNum,
                edmSubscribed,
                infoText,
                startupScreen,
                topicAllHot,
                topicAllRecent,
                topicAllRecommend,
                fontSize,
                themeBlack,
                false,
                false,
                29360128
        )));
    }

}
