/*
 * Supplies two composable lambda bodies for a VideoActivity, chosen by kind. Kind 0 checks whether
 * it may skip and otherwise calls MaterialTheme with null theme arguments. It passes, as the
 * content, a kind-1 instance for the same activity wrapped by composableLambda under a fixed key.
 * Kind 1 does no skip check of its own and hands the composer and the raw changed flags to
 * VideoActivity.VideoContent.
 */
package app.video.ui;

import com.valnolio.android.forum.activities.video.VideoActivity;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import app.background2.MaterialThemeKt;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class VideoActivityContent implements Function2 {
    public final int kind;
    /**
     * The activity both kinds render; kind 0 passes it on to the nested kind-1 instance.
     */
    public final VideoActivity returnValue;

    public VideoActivityContent(VideoActivity voidObj, int i) {
        this.kind = i;
        this.returnValue = voidObj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        VideoActivity activity = this.returnValue;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    int stability = VideoActivity.STABILITY;
                    // The low two bits equal 2 only when the caller reports nothing changed; for
                    // example, changed 2 gives shouldRun false, so shouldExecute may allow a skip.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.composableLambda(274952503, new VideoActivityContent(activity, 1), composerImpl), composerImpl, 3072);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                VideoActivity.VideoContent(activity, composer, changed);
                return unit;
        }
    }
}
