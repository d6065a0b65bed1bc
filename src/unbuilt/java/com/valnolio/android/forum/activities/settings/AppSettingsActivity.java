/*
 * Hosts the app settings screen as Compose content backed by SettingsViewModel, and routes the
 * user to other screens based on the launching intent. onCreate reads three extras: "from_market",
 * "billing_vip" and "open_action". A VIP request from a signed-out user is sent to sign-in with
 * the original extras and this screen closes. A signed-in user who may buy VIP but is not yet VIP
 * gets the VIP order screen on top. onResume reloads the settings, and onPause and onDestroy both
 * clear AppConfig.initialized.
 */
package com.valnolio.android.forum.activities.settings;

import app.background.BackgroundTaskCoroutine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.BackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.SessionUtils;

import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BaseActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.forum.helper.PreferenceHelper;

import app.settings.ui.AppSettingsContentLambda;

import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import org.greenrobot.eventbus.EventBus;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import forum.event.LoadUrlEvent;

public final class AppSettingsActivity extends BaseActivity {

    /**
     * Created in onCreate. onResume and openNextScreen dereference it, so both rely on onCreate
     * having run first.
     */
    public SettingsViewModel viewModel;
    /**
     * Chooses where openNextScreen relaunches: true goes to MarketActivity, false to HomeActivity.
     */
    public boolean fromMarket;
    /**
     * Fallback for the "open_action" extra. A missing extra reads as 0, which is not 100, so no
     * album action is taken.
     */
    public static final int DEFAULT_ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before the base class's onCreate runs, so anything it does during setup already
        // sees false.
        reloadOnResume = false;
        super.onCreate(savedInstanceState);
        lockSlideMenu();

        Intent intent = getIntent();
        fromMarket = intent.getBooleanExtra("from_market", false);
        boolean hasVipRequest = intent.getBooleanExtra("billing_vip", false);

        viewModel = new ViewModelProvider(AppSettingsActivity.this).get(SettingsViewModel.class);
        viewModel.loadSettings();

        // Example: "open_action" = 100 gives true, while 0 or a missing extra gives false. The
        // extra is removed after reading, so a recreated activity holding the same intent does not
        // repeat the action. The flag is handed to the content lambda.
        final boolean[] hasOpenAlbumAction = {getIntent().getIntExtra("open_action", DEFAULT_ZERO) == 100};
        if (hasOpenAlbumAction[0]) {
            getIntent().removeExtra("open_action");
        }

        ComposeView mainLayout = new ComposeView(this);
        mainLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        mainLayout.setContent(
                (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(
                        1335387239,
                        true,
                        new AppSettingsContentLambda(this, hasOpenAlbumAction[0], 0)
                )
        );

        // The layout is set before the sign-in check, so it is in place even when the activity
        // finishes immediately below.
        setMainLayout(mainLayout);

        // The original extras travel under REQUEST_BUNDLE and this class name under REQUEST, so
        // sign-in can return here. The return skips the VIP check, the coroutine launch and the
        // back-callback registration.
        if (hasVipRequest && !SessionUtils.isSignedIn(this)) {
            final Bundle bundle = getIntent().getExtras();
            Intent signInIntent = new Intent(this, SignInActivity.class);
            signInIntent.putExtra("REQUEST_BUNDLE", bundle);
            signInIntent.putExtra("REQUEST", AppSettingsActivity.class.getName());
            signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(signInIntent);
            finish();
            return;
        }

        // Only signed-in users reach this point. The VIP order screen opens only when preferences
        // exist, "prefs_allow_vip" is true and the user is not VIP, and this screen stays open
        // beneath it.
        if (hasVipRequest) {
            SharedPreferences preferences = PreferenceHelper.getForumPreferences(this);
            if ((preferences != null && preferences.getBoolean("prefs_allow_vip", false)) && !SessionUtils.isVip(this)) {
                Intent vipIntent = new Intent(this, VipOrderActivity.class);
                vipIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(vipIntent);
            }
        }

        // Tied to the activity's lifecycle scope, so the coroutine is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(this, null, 14));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, false, 3));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared here and in onPause, so the flag is false whenever this screen is not in the
        // foreground.
        AppConfig.initialized = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
        SessionUtils.refreshSession(this);
        // Reloads on every return to the foreground, so the UI state reflects changes made while
        // the screen was away.
        viewModel.loadSettings();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppConfig.initialized = false;
    }

    // Relaunches the main screen when the appearance changed, then closes the settings.
    public static final void openNextScreen(AppSettingsActivity activity) {
        // Reads the current UI state snapshot. Example: isAppearanceChanged false means the
        // activity only finishes, and true with fromMarket false relaunches HomeActivity first.
        if (((AppSettingsUiState) activity.viewModel.uiState.getValue()).isAppearanceChanged) {
            Class<?> targetClass = activity.fromMarket ? MarketActivity.class : HomeActivity.class;
            Intent intent = new Intent(activity, targetClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }

        activity.finish();
    }

    /**
     * Uses the same extras hand-off as the signed-out VIP path in onCreate, then closes this
     * screen.
     */
    public final void navigateToSignIn() {
        final Bundle bundle = getIntent().getExtras();
        Intent intent = new Intent(AppSettingsActivity.this, SignInActivity.class);
        intent.putExtra("REQUEST_BUNDLE", bundle);
        intent.putExtra("REQUEST", AppSettingsActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Signs out, resets the last-update marker and posts a STATUS_CHANGE event so subscribers can
     * react. Only then does it relaunch the home screen without animation and close this one.
     */
    public final void logoutToHome() {
        SessionUtils.signOut(this, true);
        AppConfig.resetLastUpdate();
        EventBus.getDefault().post(new LoadUrlEvent("STATUS_CHANGE"));
        Intent intent = new Intent(AppSettingsActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
