/*
 * Stores one call's arguments in generic fields whose meaning depends on kind. invoke casts those
 * fields back to the types each target expects and calls the target with the Composer it receives.
 * The String/String constructor fixes kind 0 (ReviewTextItem), the Function0/Modifier one fixes
 * kind 3, and the general one takes kind from the caller, which is how kinds 1 and 2 are reached.
 * If kind and the stored types disagree, the mismatch surfaces as a ClassCastException inside
 * invoke.
 */
package app.market.orders;

import app.background2.w2_2;

import j1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.market.MarketViewsKt;

// Restart callback shared by several composables; kind selects which one is re-invoked.
public final class ReviewContentLambda implements Function2 {
    /**
     * Kind 3, and any value outside 0 to 2, falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final String text;
    public final Object second;
    public final long color;
    /**
     * number and flags swap roles by kind. For kinds 0 to 2, number is the changed mask and flags
     * the defaults mask. The default branch passes number as an ordinary argument and uses flags
     * as the changed mask.
     */
    public final int number;
    public final int flags;

    public ReviewContentLambda(String text, int number, long color, Function0 first, androidx.compose.ui.Modifier second, int flags) {
        kind = 3;
        this.text = text;
        this.number = number;
        this.color = color;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    String value = (String) first;
                    androidx.compose.ui.text.font.FontWeight fontWeight = (androidx.compose.ui.text.font.FontWeight) second;
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
                    // Setting bit 0 marks the replay as forced, so ReviewTextItem keeps the
                    // defaults it already resolved instead of computing them again.
                    int updatedChanged = s_2.C(number | 1);
                    MarketReviewScreensKt.ReviewTextItem(text, value, color, fontWeight, composerRef, updatedChanged, flags);
                    break;
                }
            case 1:
                {
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
                    int updatedChanged = s_2.C(number | 1);
                    w2_2.a(painter, text, modifier, color, composerRef, updatedChanged, flags);
                    break;
                }
            case 2:
                {
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
                    int updatedChanged = s_2.C(number | 1);
                    w2_2.b(imageVector, text, modifier, color, composerRef, updatedChanged, flags);
                    break;
                }
            default:
                {
                    Function0 action = (Function0) first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
                    // In this branch flags, not number, carries the changed mask.
                    int updatedChanged = s_2.C(flags | 1);
                    MarketViewsKt.ActionLabel(text, number, color, action, modifier, composerRef, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ReviewContentLambda(Object first, String text, androidx.compose.ui.Modifier second, long color, int number, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.text = text;
        this.second = second;
        this.color = color;
        this.number = number;
        this.flags = flags;
    }

    public ReviewContentLambda(String text, String first, long color, androidx.compose.ui.text.font.FontWeight second, int number, int flags) {
        kind = 0;
        this.text = text;
        this.first = first;
        this.color = color;
        this.second = second;
        this.number = number;
        this.flags = flags;
    }
}
