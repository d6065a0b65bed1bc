/*
 * Six-argument function whose classId selects one of two jobs. Role 0 applies the member screen's
 * developer tool switches, and any other role passes a pointer gesture step to a TouchState. The
 * receiver is cast to MemberActivity or TouchState to match the role, so a receiver that doesn't
 * match its role throws ClassCastException.
 */
package app.member.load;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.tools.AppConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function6;

import androidx.compose.ui.input.pointer.PointerInputChange;

import gestures.ActionLambda;
import gestures.TouchState;

import units.TimeoutMillis;

public final class ToolsSettingsHandler implements Function6 {
    public final int classId;
    public final Object receiver;

    public ToolsSettingsHandler(int classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // functions.Function6
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        int classId = this.classId;
        Object receiver = this.receiver;
        switch (classId) {
            case 0:
                MemberActivity activity = (MemberActivity) receiver;
                // Arguments must arrive in the order of the six settings: demo, parameter logging,
                // response logging, JSON response logging, cache and hidden ad.
                boolean apiDemo = ((Boolean) p1).booleanValue();
                boolean loggerParameter = ((Boolean) p2).booleanValue();
                boolean loggerResponse = ((Boolean) p3).booleanValue();
                boolean loggerResponseJson = ((Boolean) p4).booleanValue();
                boolean cache = ((Boolean) p5).booleanValue();
                boolean hiddenAd = ((Boolean) p6).booleanValue();
                int defaultValue = MemberActivity.DEFAULT_VALUE;
                boolean initialized = AppConfig.initialized;
                // Each flag is saved as a boolean preference and copied into the matching
                // AppConfig static field; demoMode is set before loadUrls, so loadUrls runs with
                // the new value already in place.
                CommonUtils2.putBooleanPreference(activity, "TOOLS_API_DEMO", apiDemo);
                AppConfig.demoMode = apiDemo;
                AppConfig.loadUrls(activity);
                CommonUtils2.putBooleanPreference(activity, "TOOLS_LOGGER_PARAMETER", loggerParameter);
                AppConfig.loggerParameter = loggerParameter;
                CommonUtils2.putBooleanPreference(activity, "TOOLS_LOGGER_RESPONSE", loggerResponse);
                AppConfig.loggerResponse = loggerResponse;
                CommonUtils2.putBooleanPreference(activity, "TOOLS_LOGGER_RESPONSE_JSON", loggerResponseJson);
                AppConfig.loggerResponseJson = loggerResponseJson;
                CommonUtils2.putBooleanPreference(activity, "TOOLS_CACHE", cache);
                AppConfig.cacheEnabled = cache;
                CommonUtils2.putBooleanPreference(activity, "TOOLS_HIDDEN_AD", hiddenAd);
                AppConfig.hiddenAd = hiddenAd;
                return Unit.INSTANCE;
            default:
                TouchState touchState = (TouchState) receiver;
                boolean pass = ((Boolean) p1).booleanValue();
                PointerInputChange startChange = (PointerInputChange) p2;
                TimeoutMillis touchSlop = (TimeoutMillis) p3;
                TimeoutMillis startTimeout = (TimeoutMillis) p4;
                boolean onTimeout = ((Boolean) p5).booleanValue();
                ActionLambda continuation = (ActionLambda) p6;
                // Both values come from getPosition on the same starting change, using the values
                // carried by the third and fourth arguments.
                long pos = touchState.getPosition(startChange, touchSlop.value);
                long pos1 = touchState.getPosition(startChange, startTimeout.value);
                // The enabled state is applied after both values are computed and before onTouch,
                // whose result becomes this function's return value.
                touchState.setEnabled(pass);
                return touchState.onTouch(pos, pos1, onTimeout, continuation);
        }
    }
}
