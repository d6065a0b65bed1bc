/*
 * Supplies the body of one button as a Compose lambda that takes a Composer and a changed-flag
 * int. When the composer lets the body run, it remembers a CategoryPickAction built from the
 * navigator, the pick callback and six profile states. It passes that action to
 * DividerComposables.Button as the click handler, with colours from the stored surface colour and
 * AppTheme.surfaceColor. When the body is skipped, it jumps to the end of its group, so no action
 * is rebuilt.
 */
package app.profile;

import material.ButtonDefaults;
import app.background2.DividerComposables;
import app.forum.CategoryPickAction;

import kotlin.Unit;

import androidx.compose.material3.ButtonColors;

import g2.AppTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class ProfileContentLambda implements Function2 {
    public final MutableState $avatarState;
    public final MutableState $bannerState;
    public final boolean $canPickCategory;
    public final MutableState $followersState;
    public final MutableState $followingState;
    public final MutableState $nameState;
    public final MutableState $pointsState;
    public final long $surfaceColor;
    public final Function6 $navigator;
    public final Function0 $onCategoryPicked;

    /**
     * Arguments are stored in order, so the six MutableState parameters become the name,
     * followers, following, points, avatar and banner states in exactly that order. Swapping them
     * at a call site silently mixes up the states the action receives.
     */
    public ProfileContentLambda(Function6 navigator, Function0 function0, boolean z, long j2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.$navigator = navigator;
        this.$onCategoryPicked = function0;
        this.$canPickCategory = z;
        this.$surfaceColor = j2;
        this.$nameState = mutableState;
        this.$followersState = mutableState2;
        this.$followingState = mutableState3;
        this.$pointsState = mutableState4;
        this.$avatarState = mutableState5;
        this.$bannerState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body can be skipped only when the low two flag bits equal 2 and bit 0 is clear.
        // shouldExecute receives both values; in any other case it runs the body.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            Function6 navigator = this.$navigator;
            boolean changed = composerImpl.changed(navigator);
            Function0 function0 = this.$onCategoryPicked;
            boolean changed2 = changed | composerImpl.changed(function0);
            Object objRememberedValue = composerImpl.rememberedValue();
            // Only the navigator and onCategoryPicked are keys. The six states are captured when
            // the action is first built, so passing different state objects later keeps the old
            // ones unless one of the two keys also changes.
            if (changed2 || objRememberedValue == Composer.Companion.getEmpty()) {
                CategoryPickAction categoryPickAction = new CategoryPickAction(navigator, function0, this.$nameState, this.$followersState, this.$followingState, this.$pointsState, this.$avatarState, this.$bannerState);
                composerImpl.updateRememberedValue(categoryPickAction);
                objRememberedValue = categoryPickAction;
            }
            Function0 onClick = (Function0) objRememberedValue;
            // The condition is inverted: the button is enabled only while $canPickCategory is
            // false.
            boolean enabled = !this.$canPickCategory;
            androidx.compose.material3.ButtonDefaults buttonColors = ButtonDefaults.defaults;
            long surfaceColor = AppTheme.surfaceColor;
            DividerComposables.Button(onClick, null, enabled, null, ButtonDefaults.colors(this.$surfaceColor, surfaceColor, 0L, 0L, composerImpl, 12), null, null, ForumComposables.buttonContent, composerImpl, 805306368, 490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
