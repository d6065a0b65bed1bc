/*
 * Modifier element that creates and updates a ZoomableNode from four settings: zoom state,
 * ZoomLimit, double-tap runner and ZoomKeyMode. Compose compares elements with equals and calls
 * update on the existing node only when they differ. For that reason equals and hashCode cover
 * exactly these four fields, plus constants in the hash. update always sets zoomEnabled and
 * enableOneFingerZoom to true, and toString reports the remaining options as constants.
 */
package app.zoom;

import bytes.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ModifierNodeElement;

final class ZoomableElement extends ModifierNodeElement {
    public final ZoomLimit scrollGesturePropagation;
    public final ZoomKeyMode mouseWheelZoom;
    public final AnimateValueRunner onDoubleTap;
    public final ZoomState zoomState;

    public ZoomableElement(ZoomState zoomState2, ZoomLimit zoomLimit, AnimateValueRunner animateValueRunner, ZoomKeyMode zoomKeyMode) {
        this.zoomState = zoomState2;
        this.scrollGesturePropagation = zoomLimit;
        this.onDoubleTap = animateValueRunner;
        this.mouseWheelZoom = zoomKeyMode;
    }

    @Override
    public final Modifier.Node create() {
        AnimateValueRunner animateValueRunner = this.onDoubleTap;
        ZoomKeyMode zoomKeyMode = this.mouseWheelZoom;
        ZoomState zoomState2 = this.zoomState;
        ZoomLimit zoomLimit = this.scrollGesturePropagation;
        ZoomableNode zoomableNode = new ZoomableNode(zoomState2, zoomLimit, animateValueRunner, zoomKeyMode);
        return zoomableNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ZoomableElement) {
            ZoomableElement zoomableElement = (ZoomableElement) other;
            if (!Intrinsics.areEqual(this.zoomState, zoomableElement.zoomState) || this.scrollGesturePropagation != zoomableElement.scrollGesturePropagation || !this.onDoubleTap.equals(zoomableElement.onDoubleTap) || this.mouseWheelZoom != zoomableElement.mouseWheelZoom) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void update(Modifier.Node nodeLink) {
        ZoomableNode zoomableNode = (ZoomableNode) nodeLink;
        zoomableNode.getClass();
        ZoomState zoomState2 = this.zoomState;
        zoomState2.getClass();
        // A replacement ZoomState first receives the node's content size, so its geometry matches
        // that content before the node starts using it.
        if (!Intrinsics.areEqual(zoomableNode.zoomState, zoomState2)) {
            zoomState2.setSize(zoomableNode.contentSize);
            zoomableNode.zoomState = zoomState2;
        }
        zoomableNode.zoomEnabled = true;
        zoomableNode.enableOneFingerZoom = true;
        zoomableNode.scrollGesturePropagation = this.scrollGesturePropagation;
        // layoutNode is reset only when the node previously had no double-tap runner; the new
        // runner is assigned afterwards.
        if (zoomableNode.onDoubleTap == null) {
            zoomableNode.layoutNode.reset();
        }
        zoomableNode.onDoubleTap = this.onDoubleTap;
        zoomableNode.mouseWheelZoom = this.mouseWheelZoom;
    }

    @Override
    public final int hashCode() {
        // The fixed boolean options enter the hash as constants, so elements that are equal by the
        // four compared fields always hash equally.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.zoomState.hashCode() * 31, 31, true), 31, true), 31, false);
        int withLimit = (this.scrollGesturePropagation.hashCode() + combined) * 961;
        int withTap = (this.onDoubleTap.hashCode() + withLimit) * 961;
        int withWheel = (this.mouseWheelZoom.hashCode() + withTap) * 31;
        return Boolean.hashCode(false) + withWheel;
    }

    @Override
    public final String toString() {
        ZoomState zoomState2 = this.zoomState;
        ZoomLimit zoomLimit = this.scrollGesturePropagation;
        AnimateValueRunner animateValueRunner = this.onDoubleTap;
        ZoomKeyMode zoomKeyMode = this.mouseWheelZoom;
        return "ZoomableElement(zoomState=" + zoomState2 + ", zoomEnabled=true, enableOneFingerZoom=true, snapBackEnabled=false, scrollGesturePropagation=" + zoomLimit + ", onTap=null, onDoubleTap=" + animateValueRunner + ", onLongPress=null, mouseWheelZoom=" + zoomKeyMode + ", enableNestedScroll=false)";
    }
}
