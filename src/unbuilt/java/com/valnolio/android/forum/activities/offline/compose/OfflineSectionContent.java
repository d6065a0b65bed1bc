/*
 * Composable content whose behaviour depends on which constructor built it. With id 0 it draws two
 * dividers: the first runs a remembered action that sets the held MutableState to true, and the
 * second runs the given action. With id 1 it hands the action and a close callback to
 * OfflinePageUi.OfflineActionBar.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStates;
import runtime.ComposerSentinels;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.background2.DividerComposables;

/**
 * Two-mode content: a pair of buttons, or the offline action bar.
 */
public final class OfflineSectionContent implements Function2 {
    public final int id;
    public final Function0 action;
    /**
     * Holds the MutableState for id 0 or the close Function0 for id 1; invoke casts it to match.
     */
    public final Object content;

    public OfflineSectionContent(Function0 content, MutableState state) {
        this.id = 0;
        this.action = content;
        this.content = state;
    }

    /**
     * The int argument is not used; this constructor always sets id 1.
     */
    public OfflineSectionContent(Function0 content, Function0 state, int i) {
        this.id = 1;
        this.action = content;
        this.content = state;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.id) {
            case 0: {
                MutableState state = (MutableState) this.content;
                int changedFlags = (Integer) num;
                boolean z = (changedFlags & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(z, changedFlags & 1)) {
                    // Remembered without keys: built on first composition and reused on every
                    // later pass.
                    Object k = composer2.rememberedValue();
                    if (k == ComposerSentinels.EMPTY) {
                        // Mode 1 of StateSetterAction stores true into the state when invoked.
                        k = new StateSetterAction(state, 1);
                        composer2.updateRememberedValue(k);
                    }
                    DividerComposables.divider((Function0) k, null, false, null, null, OfflineSavedComposeKt.ButtonBlock, composer2, 1572870, 62);
                    ComposableLambda divider = OfflineSavedComposeKt.DividerBlock;
                    DividerComposables.divider(this.action, null, false, null, null, divider, composer2, 1572864, 62);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 close = (Function0) this.content;
                Composer $composer = (Composer) composer;
                // This branch does no skip check and ignores the incoming flags, passing flags
                // built by makeFlags(7) instead.
                int flags = ComposeStates.makeFlags(7);
                OfflinePageUi.OfflineActionBar(this.action, close, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
