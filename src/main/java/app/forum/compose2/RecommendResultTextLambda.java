/*
 * Renders one line of a recommendation result as a composable lambda that takes a composer and a
 * changed-flags integer. Variant 0 draws a localized title, picking the success or failure string
 * from result.isSuccess and coloring it with the titleTextColor attribute. Any other variant draws
 * result.message in the subtitleTextColor attribute. Both branches use the flags to decide whether
 * to run; if not, they skip to the end of the current group and return Unit.
 */
package app.forum.compose2;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import material.Texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import res.StringResUtils;

import kotlin.jvm.functions.Function2;

public final class RecommendResultTextLambda implements Function2 {
    public final int variant;
    public final reportstate.Result result;

    public RecommendResultTextLambda(reportstate.Result result, int variant) {
        this.variant = variant;
        this.result = result;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // This stays false, so the default branch's ternary makes the same test as variant 0.
        boolean unchanged = false;
        reportstate.Result current = result;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Only the two low bits of flags count here. Flags 2 gives changed false,
                    // while 0, 1 or 3 give true. The low bit alone is passed on as skipFlag.
                    boolean changed = (flags & 3) != 2;
                    int skipFlag = 1 & flags;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        int groupKey;
                        int textRes;
                        // Each branch uses its own group key so the composer can tell the success
                        // and failure string lookups apart.
                        if (current.isSuccess) {
                            groupKey = -1654084520;
                            textRes = R.string.recommend_success_title;
                        } else {
                            groupKey = -1653983429;
                            textRes = R.string.recommend_fail_title;
                        }
                        Texts.text(StringResUtils.stringResourceInGroup(composerImpl, groupKey, textRes, composerImpl, false), null,
                                theme.ThemeHelpers.attrColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        // Skipping leaves the group as the previous composition left it when
                        // nothing needs to be redrawn.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        Texts.text(current.message, null, theme.ThemeHelpers.attrColor(R.attr.subtitleTextColor, composerImpl), 0L,
                                null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
