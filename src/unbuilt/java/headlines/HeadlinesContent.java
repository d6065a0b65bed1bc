/*
 * Supplies the composable body of the headlines screen as a Function2 that Compose calls with a
 * Composer and its changed flags. The mode field picks one of two roles. Mode 0 wraps the screen
 * in a MaterialTheme whose content is a second HeadlinesContent in mode 1. Mode 1 renders the
 * section header from the activity's headline list, the forum name and two remembered callbacks.
 * Both instances share the same activity and forum name, so the list shown is whatever the
 * activity holds when it recomposes.
 */
package headlines;

import com.valnolio.android.forum.activities.headlines.HeadlinesActivity;

import kotlin.Unit;

import app.background2.MaterialThemeKt;

import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

import app.util4.EmptyStateUtils;

import functions.SignInFailureAction;

import media.bitmap.ComposeCallbackLambda;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 頭條文章Compose視圖內容.
 */
public final class HeadlinesContent implements Function2 {
    public final HeadlinesActivity activity;
    public final String forumName;
    /**
     * Selects the branch in invoke: 0 builds the themed scaffold, and every other value renders
     * the list content.
     */
    public final int mode;

    /**
     * 頭條文章 Compose 視圖內容.
     *
     * @param mode 0: scaffold
     *             其他: 頭條列表內容
     */
    public HeadlinesContent(final HeadlinesActivity activity, final String forumName, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.forumName = forumName;
    }

    /**
     * Casts p1 to the Composer and p2 to the Integer changed flags. When the composer reports
     * nothing to execute, it calls skipToGroupEnd so the previous output is kept. Returns Unit in
     * both branches.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final HeadlinesActivity activity = this.activity;
        final int mode = this.mode;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer2 = (Composer) p1;
                int v = ((Integer) p2).intValue();
                // Passes true unless the low two bits of the flags equal 2, together with the
                // lowest bit, so that shouldExecute can decide whether this group runs.
                if (((ComposerImpl) composer2).shouldExecute((v & 3) != 2 ? true : false, v & 1)) {
                    // A fresh mode 1 lambda is built on each execution from this instance's
                    // activity and forum name. The content slot is the only non-null argument
                    // given to the theme.
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.composableLambda(912210651, new HeadlinesContent(activity, this.forumName, 1), (ComposerImpl) composer2), (ComposerImpl) composer2, 3072);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer3 = (Composer) p1;
                int v2 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer3).shouldExecute((v2 & 3) != 2 ? true : false, v2 & 1)) {
                    final List headlines = activity.headlines;
                    // A null headlines field falls back to the empty list, so the header renders
                    // with no items instead of receiving null.
                    List data = headlines == null ? EmptyList.INSTANCE : headlines;
                    // Composer slots are read in order, so this block and the next must keep this
                    // sequence on every composition, or each rememberedValue would return the
                    // other's object. A listener is rebuilt only when the activity changed or the
                    // slot is still empty; otherwise the stored one is reused.
                    boolean invalid = ((ComposerImpl) composer3).changed(activity);
                    Object onFailure = ((ComposerImpl) composer3).rememberedValue();
                    Object composerEmpty = ComposerDefaults.EMPTY;
                    if (invalid || onFailure == composerEmpty) {
                        SignInFailureAction listener = new SignInFailureAction(16, activity);
                        ((ComposerImpl) composer3).updateRememberedValue(listener);
                        onFailure = listener;
                    }
                    boolean invalid2 = ((ComposerImpl) composer3).changed(activity);
                    Object onRefresh = ((ComposerImpl) composer3).rememberedValue();
                    if (invalid2 || onRefresh == composerEmpty) {
                        ComposeCallbackLambda action = new ComposeCallbackLambda(27, activity);
                        ((ComposerImpl) composer3).updateRememberedValue(action);
                        onRefresh = action;
                    }
                    // The second remembered object goes in as the Function0 argument and the first
                    // as the Function1 argument.
                    EmptyStateUtils.renderSectionHeader(0, (ComposerImpl) composer3, this.forumName, data, (Function0) onRefresh, (Function1) onFailure);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
