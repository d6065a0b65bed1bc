/*
 * One Function1 class serving three callbacks of a ZoomableNode, chosen by $switching. Value 0
 * applies the zoom state to a GraphicsLayerScope. Value 1 decides from the node's ZoomKeyMode and
 * the event's keyboard modifiers whether a pointer event may zoom, and returns a Boolean. Any
 * other value launches a TapLambda with the given Offset in the node's coroutine scope. Cases 0
 * and the tap case return Unit.
 */
package app.zoom;

import kotlinx.coroutines.BuildersKt;

import app.settings.ui.SettingsCallbacks;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerEvent;

import taps.TapLambda;

public final class ZoomableDrawLambda implements Function1 {
    public final int $switching;
    public final ZoomableNode this$0;

    public ZoomableDrawLambda(ZoomableNode zoomableNode, int switching) {
        this.$switching = switching;
        this.this$0 = zoomableNode;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean accepted;
        switch (this.$switching) {
            case 0:
                GraphicsLayerScope drawScope = (GraphicsLayerScope) arg;
                drawScope.getClass();
                ZoomableNode zoomableNode = this.this$0;
                // Scale is applied equally to both axes and the animated offsets become
                // translation. The values are read each time the block runs.
                drawScope.setScaleX(zoomableNode.zoomState.getScale());
                drawScope.setScaleY(zoomableNode.zoomState.getScale());
                drawScope.setTranslationX(zoomableNode.zoomState.offsetXAnimation.getValue().floatValue());
                drawScope.setTranslationY(zoomableNode.zoomState.offsetYAnimation.getValue().floatValue());
                break;
            case 1:
                PointerEvent pointerEvent = (PointerEvent) arg;
                ZoomableNode zoomableNode2 = this.this$0;
                // With zoom disabled on the node every event is refused, whatever the mode.
                if (zoomableNode2.zoomEnabled) {
                    ZoomKeyMode zoomKeyMode = zoomableNode2.mouseWheelZoom;
                    int modifiers = pointerEvent.keyboardModifiers;
                    // Each With-key mode accepts only when its own bit of the modifier mask is
                    // set; other held keys are ignored. Example: EnabledWithShiftKey accepts with
                    // modifiers 1 and refuses with 0.
                    switch (zoomKeyMode) {
                        case Disabled:
                            accepted = false;
                            break;
                        case Enabled:
                            accepted = true;
                            break;
                        case EnabledWithCtrlKey:
                            if ((modifiers & 4096) != 0) {
                                accepted = true;
                                break;
                            } else {
                                accepted = false;
                                break;
                            }
                        case EnabledWithShiftKey:
                            if ((modifiers & 1) != 0) {
                                accepted = true;
                                break;
                            } else {
                                accepted = false;
                                break;
                            }
                        case EnabledWithAltKey:
                            if ((modifiers & 2) != 0) {
                                accepted = true;
                                break;
                            } else {
                                accepted = false;
                                break;
                            }
                        case EnabledWithMetaKey:
                            accepted = (modifiers & 65536) != 0;
                            break;
                        // An unmatched mode goes to SettingsCallbacks.throwUnsupported, and null
                        // is returned if that call returns.
                        default:
                            SettingsCallbacks.throwUnsupported();
                            return null;
                    }
                } else {
                    accepted = false;
                }
                return Boolean.valueOf(accepted);
            default:
                Offset timeoutMillis = (Offset) arg;
                ZoomableNode zoomableNode3 = this.this$0;
                // The launch is not awaited; the tap runs later in the node's scope.
                BuildersKt.launch(zoomableNode3.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TapLambda(zoomableNode3, timeoutMillis, null, 13));
                break;
        }
        return Unit.INSTANCE;
    }
}
