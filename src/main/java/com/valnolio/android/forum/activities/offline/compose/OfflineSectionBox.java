/*
 * Builds one of three variants of a divider-framed button. Each call first decides whether the
 * composable body must run. If it runs, it wraps an OfflineButtonContent for the stored color in a
 * composable lambda. That lambda and the stored click action then go to
 * DividerComposables.dividerWithContent. The mode picks both the lambda key and the variant number
 * handed to OfflineButtonContent, and when Compose reports the inputs unchanged the whole group is
 * skipped.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;

import composition.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;

import app.background2.DividerComposables;

/**
 * A button around the given action whose content depends on the mode.
 */
public final class OfflineSectionBox implements Function2 {
    /**
     * Selects the branch: 0 gives OfflineButtonContent variant 0, 1 gives variant 2, and any other
     * value gives variant 1, so mode and variant numbers do not match one to one.
     */
    public final int mode;
    public final Function0 content;
    /**
     * Handed only to OfflineButtonContent; the divider call itself never receives it.
     */
    public final long color;

    public OfflineSectionBox(Function0 content, long actionColor, int n) {
        this.mode = n;
        this.content = content;
        this.color = actionColor;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int mode = this.mode;
        int changedFlags = (Integer) num;
        switch (mode) {
            case 0: {
                // Low bits equal to 2 mean no input changed, so shouldExecute may let the composer
                // skip; bit 0 forces the body to run.
                boolean needsRecompose = (changedFlags & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(needsRecompose, changedFlags & 1)) {
                    // Each branch uses its own fixed key to identify this lambda's group.
                    ComposableLambda action = ComposableLambdas.composableLambda(-190356807, new OfflineButtonContent(color, 0), composer2);
                    DividerComposables.dividerWithContent(content, null, false, null, null, null, action, composer2, 805306368, 510);
                } else {
                    // On skip the previous output is kept, but the group must still be consumed so
                    // later slots stay aligned.
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean needsRecompose = (changedFlags & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(needsRecompose, changedFlags & 1)) {
                    ComposableLambda action = ComposableLambdas.composableLambda(-1144066004, new OfflineButtonContent(color, 2), composer2);
                    DividerComposables.dividerWithContent(content, null, false, null, null, null, action, composer2, 805306368, 510);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean needsRecompose = (changedFlags & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(needsRecompose, changedFlags & 1)) {
                    ComposableLambda action = ComposableLambdas.composableLambda(1745709614, new OfflineButtonContent(color, 1), composer2);
                    DividerComposables.dividerWithContent(content, null, false, null, null, null, action, composer2, 805306368, 510);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
