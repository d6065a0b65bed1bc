/*
 * Draws a toggle switch through three layered composables. Switch turns a boolean and an optional
 * callback into a ToggleableState and a click lambda. SwitchItem adds the touch-target and
 * tri-state toggle modifiers when a click lambda exists, plus padding. SwitchBody animates two
 * fractions and three colors and draws them on a Canvas through a remembered SwitchDrawLambda.
 * Each function records argument changes in a dirty word with three bits per parameter slot so
 * unchanged calls can be skipped, and registers a restart lambda that calls it again with the
 * original flags.
 */
package app.background2;

import animation.AnimatedColors;
import canvas.Canvases;
import androidx.compose.ui.graphics.drawscope.Stroke;
import errors.WhenErrors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.ColorValue;
import lambdas.SwitchBodyRestartLambda;
import layout.ComposeUtils;
import layout.Sizing;
import locals.LocalKey;
import platform.CompositionLocals;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import selection.Toggleables;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;
import tokens.Springs;
import tokens.ToggleTokens;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.Segment;
import transition.Transitions;
import ui.AlignmentHolder;
import ui.ColorPalette;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public abstract class SwitchComponents {
    /**
     * SmallGap and DefaultGap are 2 and LargeGap is 20; SmallGap pads the item and LargeGap sizes
     * the canvas.
     */
    public static final float SmallGap;
    public static final float LargeGap;
    public static final float DefaultGap;

    static {
        float f = 2;
        SmallGap = f;
        float f2 = 20;
        LargeGap = f2;
        DefaultGap = f;
    }

    public static final void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path falls through to endRestartGroup, which the group opened here requires.
        composerImpl.startRestartGroup(-1406741137);
        int dirty;
        // A slot left at 0 by the caller is compared here, recording 4 for different or 2 for
        // same; for example, checked going from false to true puts 4 in the first slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // The modifier slot is marked static (384) without a comparison.
        int dirty1 = dirty | 384;
        // When bit 8 of defaults is set, enabled was not supplied: its slot is marked static too
        // (3456 = 384 | 3072), and enabled becomes true below.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty1 = dirty | 3456;
        } else if ((changed & 3072) == 0) {
            dirty1 |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // colors is compared unless the caller already filled its slot, and 196608 then marks the
        // following slot static.
        int dirty2 = ((changed & 24576) == 0 ? dirty1 | (composerImpl.changed(colors) ? 16384 : 8192) : dirty1) | 196608;
        int one = 1;
        Modifier resolvedModifier;
        // 74899 selects the force bit and the low "same" bit of six slots, and the body is skipped
        // only when the result is 74898; for example, a changed checked value leaves bit 1 clear,
        // so the body runs.
        if (composerImpl.shouldExecute((74899 & dirty2) != 74898, dirty2 & 1)) {
            composerImpl.startDefaults();
            // On a recomposition whose stored defaults are still valid, the defaults block is
            // skipped and the passed modifier is kept; otherwise defaults are applied and the
            // modifier becomes Empty.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                resolvedModifier = ColorPalette.Empty;
            }
            composerImpl.endDefaults();
            // The stroke width is converted to pixels with the current density and floored to
            // whole pixels; for example, a value giving 5.5 px becomes 5.
            float fFloor = Math.floor(((Density) composerImpl.consume(CompositionLocals.LocalDensity)).toPx(ActivityLifecycleHost.Default));
            ToggleableState state = checked ? ToggleableState.On : ToggleableState.Off;
            Function0 onClick;
            // Without a callback, onClick stays null and SwitchItem attaches no toggle or
            // touch-target modifier.
            if (onCheckedChange != null) {
                // Using separate group keys for the two branches keeps slots aligned when the
                // callback switches between null and non-null.
                composerImpl.startReplaceableGroup(2066152950);
                // The click lambda is rebuilt when the callback's slot reads exactly 32 or
                // checked's slot reads exactly 4; any other value, including static, reuses the
                // stored one.
                int invalid = ((dirty2 & 112) == 32 ? 1 : 0) | ((dirty2 & 14) != 4 ? 0 : one);
                Object next = composerImpl.rememberedValue();
                if (invalid != 0 || next == Composer.Companion.getEmpty()) {
                    next = new UnreadAdapter2(onCheckedChange, checked, 0);
                    composerImpl.updateRememberedValue(next);
                }
                onClick = (Function0) next;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2066218639);
                composerImpl.endReplaceGroup();
                onClick = null;
            }
            Stroke v = composefactories.ComposeFactories.stroke(fFloor, 0.0F, 2, 0, 26);
            Stroke v2 = composefactories.ComposeFactories.stroke(fFloor, 0.0F, 0, 0, 30);
            // Shifting by 6 moves each slot two places, and the mask keeps bits 13 to 24, so only
            // the modifier, enabled, colors and the last slot are carried over; state, onClick and
            // the strokes are compared inside SwitchItem.
            SwitchItem(state, onClick, v, v2, resolvedModifier, enabled, colors, composerImpl, dirty2 << 6 & 33546240);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A non-null scope means the group can be recomposed alone, and the lambda replays Switch
        // with the original flags and the resolved modifier.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SwitchRestartLambda(checked, onCheckedChange, resolvedModifier, enabled, colors, changed, defaults, 0));
        }
    }

    public static final void SwitchBody(boolean enabled, ToggleableState state, Modifier modifier, SwitchColors colors, Stroke v, Stroke v2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-891330208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // state is compared by its ordinal, an int, rather than as an object.
            dirty |= composerImpl.changed(state.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(v) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(v2) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // dirty >> 3 & 14 moves state's slot (bits 4 to 6) into the first slot expected by
            // updateTransition.
            Transition transition = Transitions.updateTransition(state, null, composerImpl, dirty >> 3 & 14, 2);
            Object targetState = transition.getTargetState();
            FiniteAnimationSpec spatialSpec = MapUtils.spatial(Springs.DefaultSpatial, composerImpl);
            TwoWayConverter floatSpec = Transitions.floatSpec;
            ToggleableState currentState = (ToggleableState) transition.getCurrentState();
            composerImpl.startReplaceableGroup(-768316570);
            // Draw fraction per state: On (0) and Indeterminate (2) give 1 and Off (1) gives 0;
            // any other ordinal ends the function through noBranchMatched.
            int ordinal = currentState.ordinal();
            float targetCenter = 0.0F;
            float initialDraw;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    initialDraw = 0.0F;
                } else {
                    if (ordinal != 2) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    initialDraw = 1.0F;
                }
            } else {
                initialDraw = 1.0F;
            }
            composerImpl.endReplaceGroup();
            Float initialDrawValue = initialDraw;
            ToggleableState targetValue = (ToggleableState) targetState;
            composerImpl.startReplaceableGroup(-768316570);
            int targetOrdinal = targetValue.ordinal();
            float targetDraw;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetDraw = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    targetDraw = 1.0F;
                }
            } else {
                targetDraw = 1.0F;
            }
            composerImpl.endReplaceGroup();
            Float targetDrawValue = targetDraw;
            Segment segment = transition.getSegment();
            composerImpl.startReplaceableGroup(1780794470);
            Object initialState = segment.getInitialState();
            ToggleableState off = ToggleableState.Off;
            // The draw fraction snaps after a 100 ms delay when entering Off, and uses the spatial
            // spec in every other case.
            FiniteAnimationSpec drawSpec = initialState == off ? spatialSpec : segment.getTargetState() == off ? new SnapSpec(100) : spatialSpec;
            composerImpl.endReplaceGroup();
            State drawFraction = Transitions.animateFloat(transition, initialDrawValue, targetDrawValue, drawSpec, floatSpec, composerImpl, 0);
            ToggleableState currentState2 = (ToggleableState) transition.getCurrentState();
            composerImpl.startReplaceableGroup(1840054703);
            // Center fraction: only Indeterminate (2) gives 1, while On and Off give 0.
            int ordinal2 = currentState2.ordinal();
            float initialCenter;
            if (ordinal2 != 0 && ordinal2 != 1) {
                if (ordinal2 != 2) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                initialCenter = 1.0F;
            } else {
                initialCenter = 0.0F;
            }
            composerImpl.endReplaceGroup();
            Float initialCenterValue = initialCenter;
            ToggleableState targetValue2 = (ToggleableState) targetState;
            composerImpl.startReplaceableGroup(1840054703);
            int ordinal3 = targetValue2.ordinal();
            if (ordinal3 != 0 && ordinal3 != 1) {
                if (ordinal3 != 2) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                targetCenter = 1.0F;
            }
            composerImpl.endReplaceGroup();
            Float targetCenterValue = targetCenter;
            Segment segment2 = transition.getSegment();
            // Reassigning spatialSpec does not affect drawSpec, which was already chosen. The
            // center fraction springs when leaving Off, snaps after 100 ms when entering Off, and
            // otherwise keeps the spatial spec.
            composerImpl.startReplaceableGroup(630790831);
            if (segment2.getInitialState() == off) {
                spatialSpec = Transitions.spring();
            } else if (segment2.getTargetState() == off) {
                spatialSpec = new SnapSpec(100);
            }
            composerImpl.endReplaceGroup();
            State centerFraction = Transitions.animateFloat(transition, initialCenterValue, targetCenterValue, spatialSpec, floatSpec, composerImpl, 0);
            // The cache object is created once at this position and kept across recompositions,
            // since this remember call has no keys.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = new EmptyWebViewClient();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            EmptyWebViewClient drawCache = (EmptyWebViewClient) objRememberedValue;
            // The track color animates toward uncheckedTrack for Off and toward checkedTrack for
            // On or Indeterminate.
            State checkColor = AnimatedColors.animateColor(state == off ? colors.uncheckedTrack : colors.checkedTrack, SwitchColors.colorAnimationSpec(state, composerImpl), composerImpl);
            long boxColor;
            // When enabled, On and Indeterminate use checkedBoxColor and Off uses the unchecked
            // color; when disabled, each of the three states has its own color.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        boxColor = colors.uncheckedBoxColor;
                    } else {
                        if (stateOrdinal != 2) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        boxColor = colors.checkedBoxColor;
                    }
                } else {
                    boxColor = colors.checkedBoxColor;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        boxColor = colors.disabledIndeterminateBoxColor;
                    } else {
                        boxColor = colors.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColor = colors.disabledCheckedBoxColor;
                }
            }
            State boxColorState;
            // Enabled colors animate, while disabled ones change at once through
            // rememberUpdatedState; the different group keys keep the two paths' slots apart when
            // enabled flips.
            if (enabled) {
                composerImpl.startReplaceableGroup(496051715);
                boxColorState = AnimatedColors.animateColor(boxColor, SwitchColors.colorAnimationSpec(state, composerImpl), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(496141925);
                boxColorState = ComposeStates.rememberUpdatedState(new ColorValue(boxColor), composerImpl);
                composerImpl.endReplaceGroup();
            }
            long borderColor;
            // Same mapping as the box color, except that the disabled On state uses
            // disabledBorderColor.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        borderColor = colors.uncheckedBorderColor;
                    } else {
                        if (stateOrdinal != 2) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        borderColor = colors.checkedBorderColor;
                    }
                } else {
                    borderColor = colors.checkedBorderColor;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        borderColor = colors.disabledIndeterminateBorderColor;
                    } else {
                        borderColor = colors.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColor = colors.disabledBorderColor;
                }
            }
            State borderColorState;
            if (enabled) {
                composerImpl.startReplaceableGroup(633231558);
                borderColorState = AnimatedColors.animateColor(borderColor, SwitchColors.colorAnimationSpec(state, composerImpl), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(633321768);
                borderColorState = ComposeStates.rememberUpdatedState(new ColorValue(borderColor), composerImpl);
                composerImpl.endReplaceGroup();
            }
            // The canvas gets a fixed size of LargeGap, and wrapContentSize lets it keep that size
            // inside larger constraints.
            Modifier canvasModifier = Sizing.size(Sizing.wrapContentSize(modifier, AlignmentHolder.WrapAlignment), LargeGap);
            // Every input is checked without short-circuit so each changed call consumes its slot;
            // any change builds a new SwitchDrawLambda over the current states, strokes and cache.
            boolean invalid = composerImpl.changed(boxColorState) | composerImpl.changed(borderColorState) | composerImpl.changedInstance(v2) | composerImpl.changed(checkColor) | composerImpl.changed(drawFraction) | composerImpl.changed(centerFraction) | composerImpl.changedInstance(v);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (invalid || objRememberedValue2 == empty) {
                SwitchDrawLambda drawLambda = new SwitchDrawLambda(boxColorState, borderColorState, v2, checkColor, drawFraction, centerFraction, v, drawCache);
                composerImpl.updateRememberedValue(drawLambda);
                objRememberedValue2 = drawLambda;
            }
            Canvases.Canvas(canvasModifier, (Function1) objRememberedValue2, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SwitchBodyRestartLambda(enabled, state, modifier, colors, v, v2, changed));
        }
    }

    public static final void SwitchItem(ToggleableState state, Function0 onClick, Stroke v, Stroke v2, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-406243761);
        int i6;
        if ((changed & 6) == 0) {
            i6 = (composerImpl.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            i6 = changed;
        }
        if ((changed & 48) == 0) {
            i6 |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i6 |= composerImpl.changedInstance(v) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i6 |= composerImpl.changedInstance(v2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i6 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i6 |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i6 |= composerImpl.changed(colors) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // The eighth slot is filled by comparing a constant null.
            i6 |= composerImpl.changed((Object) null) ? 8388608 : 4194304;
        }
        // 4793491 adds the "same" bits of slots 6 and 7 to 74899, so all eight slots plus the
        // force bit decide whether the body is skipped.
        if (composerImpl.shouldExecute((4793491 & i6) != 4793490, i6 & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Modifier touchModifier = ColorPalette.Empty;
            // With a click lambda, the item becomes tri-state toggleable with a ripple sized at
            // half of StateLayerSize; without one, both the toggle and touch-target modifiers stay
            // Empty.
            Modifier toggleModifier = onClick != null ? Toggleables.triStateToggleable(state, Ripples.ripple(ToggleTokens.StateLayerSize / 2, 4, 0L, false), enabled, 1, onClick) : touchModifier;
            if (onClick != null) {
                LocalKey touchTargetLocal = ToggleLocals.TouchTarget;
                touchModifier = ToggleModifiers.TouchTarget;
            }
            // The caller's modifier comes first, then the touch target, then the toggle, with
            // SmallGap padding last, so the padding lies inside the clickable area.
            Modifier itemModifier = ComposeUtils.padding(modifier.then(touchModifier).then(toggleModifier), SmallGap);
            int shifted = i6 << 6;
            // Repacks the flags into SwitchBody's order: enabled (slot 5) goes to slot 0, state
            // (0) to 1, colors (6) to 3, v (2) to 4 and v2 (3) to 5; modifier's slot stays 0
            // because the modifier was rebuilt above.
            SwitchBody(enabled, state, itemModifier, colors, v, v2, composerImpl,
                    i6 >> 15 & 14 | i6 << 3 & 112 | i6 >> 9 & 7168 | 57344 & shifted | shifted & 458752);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SwitchItemRestartLambda(state, onClick, v, v2, modifier, enabled, colors, changed));
        }
    }
}
