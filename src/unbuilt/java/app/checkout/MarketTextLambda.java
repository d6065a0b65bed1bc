/*
 * Draws a single settings text field as a composable body that takes the composer and change flags
 * as its second and third arguments and ignores the first. The switch on classId picks which
 * StoreSettings string to show and which label to attach. Every branch then takes the same steps:
 * decode the flags, ask the composer whether to run, build a full-width padded modifier and call
 * TextField, or else skip the group.
 */
package app.checkout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;

import layout.ComposeUtils;
import layout.ModifierFactory;

import market.store.StoreSettings;

import androidx.compose.material3.TextFieldColors;
import material.TextFieldComposable;

import modifier.ColorPalette;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Renders one text field of the settings form. classId selects the field: 0 is description, 1
 * payment info, 2 sender name, and any other value sender phone. Every case uses the same callback
 * and style, so the creator must pass the callback that matches the chosen field.
 */
public final class MarketTextLambda implements Function3 {
    public final int classId;
    /**
     * The state is read inside invoke, not copied at construction, so each run shows the field's
     * value as it is at that moment.
     */
    public final StoreSettings $state;
    /**
     * This callback is handed to TextField as its value-change argument in every branch, whatever
     * its name says.
     */
    public final Function1 $onSenderNameChange;
    public final TextFieldColors $textStyle;

    /**
     * The constructor takes classId last, while the fields declare it first.
     */
    public MarketTextLambda(StoreSettings storeSettings, Function1 function1, TextFieldColors retryBlock, int classId) {
        this.classId = classId;
        this.$state = storeSettings;
        this.$onSenderNameChange = function1;
        this.$textStyle = retryBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any classId other than 0, 1 or 2, negatives included, falls to the phone branch.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Only bits 0 and 4 count. For intValue 0x10 the mask gives 16, so shouldRun is
                // false. For 0x11 it gives 17 and for 0 it gives 0, so both run.
                boolean shouldRun = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this returns false, nothing is drawn and the previous output of the group
                // is kept.
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    String description = this.$state.description;
                    // All four branches build this same modifier: full width at fraction 1.0, then
                    // padding values 16 and 4.
                    androidx.compose.ui.Modifier modifier = ModifierFactory.padding(ComposeUtils.fillMaxWidth(ColorPalette.Companion, 1.0F), 16, 4);
                    // The description and payment info fields pass 6 and 3 where the sender fields
                    // pass true, 0 and 0.
                    TextFieldComposable.TextField(description, this.$onSenderNameChange, modifier, false, false, null, MarketScreens.descriptionLabel, null, null, null, null, false, null, null, null,
                            false, 6, 3, null, this.$textStyle, composerImpl, 1573248, 905969664, 0, 3407800);
                } else {
                    // The group must still be closed on the skip path, or the composer's group
                    // structure would no longer line up.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean shouldRun = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    String paymentInfo = this.$state.paymentInfo;
                    androidx.compose.ui.Modifier modifier = ModifierFactory.padding(ComposeUtils.fillMaxWidth(ColorPalette.Companion, 1.0F), 16, 4);
                    TextFieldComposable.TextField(paymentInfo, this.$onSenderNameChange, modifier, false, false, null, MarketScreens.paymentInfoLabel, null, null, null, null, false, null, null, null,
                            false, 6, 3, null, this.$textStyle, composerImpl, 1573248, 905969664, 0, 3407800);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean shouldRun = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    String senderName = this.$state.senderName;
                    androidx.compose.ui.Modifier modifier = ModifierFactory.padding(ComposeUtils.fillMaxWidth(ColorPalette.Companion, 1.0F), 16, 4);
                    // The trailing integer arguments here differ from the description and payment
                    // branches, so each branch's argument list has to be changed as a whole.
                    TextFieldComposable.TextField(senderName, this.$onSenderNameChange, modifier, false, false, null, MarketScreens.senderNameLabel, null, null, null, null, false, null, null, null,
                            true, 0, 0, null, this.$textStyle, composerImpl, 1573248, 12582912, 0, 4063160);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean shouldRun = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    String senderPhone = this.$state.senderPhone;
                    androidx.compose.ui.Modifier modifier = ModifierFactory.padding(ComposeUtils.fillMaxWidth(ColorPalette.Companion, 1.0F), 16, 4);
                    // Only the phone field sets its own keyboard options; the other three cases
                    // pass null.
                    KeyboardOptions keyboardOptions = keyboard.KeyboardOptionsBox.box(4, 0, 123);
                    // keyboardOptions goes in the fourteenth argument slot, where the other
                    // branches pass null.
                    TextFieldComposable.TextField(senderPhone, this.$onSenderNameChange, modifier, false, false, null, MarketScreens.senderPhoneLabel, null, null, null, null, false, null, keyboardOptions, null, true,
                            0, 0, null, this.$textStyle, composerImpl, 1573248, 12779520, 0, 4030392);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns Unit, so the Function3 result never depends on whether the
                // field was drawn or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
