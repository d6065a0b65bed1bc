/*
 * Implements many small one-argument callbacks in a single Function1 class, with the kind field
 * choosing the branch that invoke runs. Each instance captures one target object when it is built.
 * On each call, invoke casts both the argument and target to the types that branch expects. The
 * branches cover cancelling work, walking traversal nodes, filling graphics layer properties,
 * clamping color components, choosing transition specs, collecting alignment lines and copying
 * insets into a draw request. Any kind outside 0 to 28 falls through to the default branch, which
 * looks up an event key.
 */
package app.animation;

import android.graphics.Rect;
import android.os.CancellationSignal;

import com.google.android.recaptcha.internal.xf_2;

import app.action.ActionDispatcher;

import base.Pager;
import kotlin.Unit;

import channels.CompletableSink;

import bytes.IndexedObjectSet;
import collections.InsetsMap;
import collections.InsetsType;
import collections.KeyedLookup;
import androidx.collection.ObjectList;
import collections.ObjectSet;

import color.ColorTransform;
import color.EasingDefaults;

import dispatch.EventSink;

import drawing.DrawScopeHolder;

import events.EventChange;
import events.EventSource;

import files.FileProvider;

import kotlin.jvm.functions.Function1;

import graphics.AppTheme;
import graphics.ColorPalette;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import graphics.LayerProperties;
import graphics.Snapshot;

import holders.ErrorIncludeHelper;

import input.NodeLink;
import input.PointerEvent;

import jobs.Completer;
import jobs.JobHandle;
import jobs.Launcher;

import keys.KeyEventData;

import layers.GraphicsParams;

import layout.DrawRequest;
import layout.LayoutElement;
import layout.LayoutNode;
import layout.LayoutNodeUtils;
import layout.LayoutOwner;
import layout.MeasureResult;
import layout.Placeable;
import layout.TraversalAction;

import lists.InsetsCache;

import measure.AlignmentKey;
import measure.HtmlUtils;
import measure.InsetsEdge;
import measure.InsetsEntry;
import measure.InsetsUtils;
import measure.TextStyle;

import modifiers.DelegatingNode;
import modifiers.NodeKey;

import motion.PositionMapper;
import motion.ScaleParams;
import motion.TransitionCheck;
import motion.TransitionSpec;

import nodes.NodeHolder;

import platform.InsetsContainer;
import platform.InsetsOwner;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import semantics.SemanticsEvent;
import semantics.SemanticsNode;
import semantics.SemanticsProps;
import semantics.SemanticsUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import storage.CloseableResource;
import storage.Failure;
import storage.FileSource;
import storage.Repository;

import tasks.StateHolder;

import androidx.compose.animation.EnterExitState;
import transitions.TransitionData;
import transitions.TransitionNone;
import transitions.TransitionPart;

import traversal.TraversalNode;

import ui.KeyInputNode;

import util.StringFormatter;

import values.FloatSupplier;

import velocity.VelocityState;

import work.OfflineTask;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda extends Lambda
        implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always takes the same branch.
     */
    public final int kind;
    /**
     * Its real type depends on kind; pairing a kind with a target of another type fails with
     * ClassCastException at the first invoke, not at construction.
     */
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0:
                ((CancellableTask)this.target).cancel(false);
                return Unit.INSTANCE;
            // Returns a TraversalAction instead of Unit: detached nodes skip their whole subtree,
            // attached nodes continue.
            case 1: {
                TraversalAction action = TraversalAction.ContinueTraversal;
                TraversalNode node = (TraversalNode)arg;
                if (!node.owner.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    TraversalNode pending = node.pendingNode;
                    if (pending != null) {
                        // A fresh visitor over the same target handles the pending node, so the
                        // pending node's own pending fields are cleared by that nested call too.
                        DispatchLambda visitor = new DispatchLambda(1, (ErrorIncludeHelper)this.target);
                        // At this point action is still ContinueTraversal, so descendants are
                        // walked only when the pending node itself is attached.
                        if (visitor.invoke(pending) == action) {
                            LayoutNodeUtils.traverseDescendants(pending, visitor);
                        }
                    }

                    // Cleared after the visit so a later traversal does not handle the same
                    // pending node again.
                    node.pendingNode = null;
                    node.pendingData = null;
                }

                return action;
            }
            case 2: {
                MeasureResult result = (MeasureResult)arg;
                ((ActionDispatcher)this.target).invoke(result);
                // finish runs only after the dispatcher has handled the result.
                result.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                GraphicsLayerScope layer = (GraphicsLayerScope)arg;
                GraphicsParams params = (GraphicsParams)this.target;
                // Elevation is scaled to pixels, e.g. elevation 4 at density 2.5 gives a shadow
                // elevation of 10.
                layer.setShadowElevation(layer.getDensity() * params.elevation);
                layer.setShape(params.shape);
                layer.setClip(params.clip);
                layer.setAmbientShadowColor(params.ambientShadowColor);
                layer.setSpotShadowColor(params.spotShadowColor);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable cause = (Throwable)arg;
                // A null cause means normal completion; only a non-null cause cancels the signal.
                if (cause != null) {
                    ((CancellationSignal)this.target).cancel();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                GraphicsLayerScope layer = (GraphicsLayerScope)arg;
                LayerProperties properties = (LayerProperties)this.target;
                layer.setScaleX(properties.scaleX);
                layer.setScaleY(properties.scaleY);
                layer.setAlpha(properties.alpha);
                // Translation is reset to zero on every call, whatever the properties hold.
                layer.setTranslationX(0.0F);
                layer.setTranslationY(0.0F);
                layer.setShadowElevation(properties.shadowElevation);
                float rotationZ = properties.rotationZ;
                // The setter runs only when the value differs, so an unchanged rotation leaves its
                // mutation bit clear.
                if (layer.getRotationZ() != rotationZ) {
                    // setRotationZ marks bit 1024 of the layer's mutatedFields itself
                    layer.setRotationZ(rotationZ);
                }

                float cameraDistance = properties.cameraDistance;
                if (layer.getCameraDistance() != cameraDistance) {
                    // setCameraDistance marks bit 2048 of the layer's mutatedFields itself
                    layer.setCameraDistance(cameraDistance);
                }

                layer.setTransformOrigin(properties.transformOrigin);
                layer.setShape(properties.shape);
                layer.setClip(properties.clip);
                layer.setAmbientShadowColor(properties.ambientShadowColor);
                layer.setSpotShadowColor(properties.spotShadowColor);
                int compositingStrategy = properties.compositingStrategy;
                if (layer.compositingStrategy != compositingStrategy) {
                    // The compositing strategy is written to the field directly, so its change bit
                    // has to be set by hand here, unlike the setters above.
                    layer.mutatedFields |= 524288;
                    layer.compositingStrategy = compositingStrategy;
                }

                return Unit.INSTANCE;
            }
            case 6:
                SemanticsUtils.applyValue((SemanticsNode)arg, ((SemanticsProps)this.target).value);
                return Unit.INSTANCE;
            case 7:
                ((List)arg).add(((FloatSupplier)this.target).invoke());
                // Returns true on every call, whatever add returns.
                return true;
            case 8: {
                StateHolder holder = (StateHolder)this.target;
                // Both fields change while holding the holder's lock, so anything else locking it
                // sees state 5 together with a null pending value.
                synchronized(holder.lock) {
                    holder.state = 5;
                    holder.pending = null;
                    return Unit.INSTANCE;
                }
            }
            case 9:
                ((Completer)this.target).complete((Object)null);
                return Unit.INSTANCE;
            case 10: {
                Throwable cause = (Throwable)arg;
                Repository repository = (Repository)this.target;
                Pager resource = repository.resource;
                // A failure is emitted before cleanup, and the resource is closed only when
                // isInitialized returns true.
                if (cause != null) {
                    repository.status.emit(new Failure(cause));
                }

                if (resource.isInitialized()) {
                    ((CloseableResource)resource.getValue()).close();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                File file = (File)arg;
                // Makes a null file throw NullPointerException before any FileSource is built.
                file.getClass();
                return new FileSource(((FileProvider)this.target).context, file);
            }
            case 12: {
                DrawScopeHolder scope = (DrawScopeHolder)arg;
                SessionState session = (SessionState)this.target;
                Snapshot clip = session.clipPath;
                // The clip applies only when all three conditions hold; otherwise the content is
                // drawn without any clip.
                if (session.isAttached && session.clipEnabled && clip != null) {
                    xf_2 context = scope.getDrawContext();
                    // The saved size and canvas state are restored in finally, so an exception
                    // from drawContent does not leave the clip on the canvas.
                    long savedSize = context.D();
                    context.w().save();

                    try {
                        ((xf_2)((ErrorIncludeHelper)context.d).delegate).w().clipPath(clip);
                        session.drawContent(scope);
                    } finally {
                        StringFormatter.restore(context, savedSize);
                    }
                } else {
                    session.drawContent(scope);
                }

                return Unit.INSTANCE;
            }
            case 13: {
                EventChange change = (EventChange)arg;
                EventSource source = (EventSource)this.target;
                // The change is applied before the listener runs, so the listener sees the updated
                // source.
                source.apply(change);
                Function1 listener = source.listener;
                if (listener != null) {
                    listener.invoke(change);
                }

                return Unit.INSTANCE;
            }
            case 14: {
                Throwable cause = (Throwable)arg;
                NodeHolder holder = (NodeHolder)this.target;
                JobHandle continuation = holder.continuation;
                // The continuation fails with the given cause and is then cleared, so a second
                // call cannot resume it again.
                if (continuation != null) {
                    continuation.fail(cause);
                }

                holder.continuation = null;
                return Unit.INSTANCE;
            }
            // Cases 15 to 17 format elements as text; an element identical to the collection
            // itself prints as "(this)" instead of recursing forever.
            case 15:
                return arg == (ObjectSet)this.target ? "(this)" : String.valueOf(arg);
            case 16:
                return arg == (ObjectList)this.target ? "(this)" : String.valueOf(arg);
            case 17:
                return arg == (IndexedObjectSet)this.target ? "(this)" : String.valueOf(arg);
            case 18: {
                ScaleParams params = (ScaleParams)arg;
                // Luminance and alpha are clamped to 0..1 and both chroma components to -0.5..0.5,
                // e.g. luminance -0.2 becomes 0 and chromaA 0.7 becomes 0.5.
                float luminance = params.luminance;
                if (luminance < 0.0F) {
                    luminance = 0.0F;
                }

                if (luminance > 1.0F) {
                    luminance = 1.0F;
                }

                float chromaA = params.chromaA;
                if (chromaA < -0.5F) {
                    chromaA = -0.5F;
                }

                if (chromaA > 0.5F) {
                    chromaA = 0.5F;
                }

                float chromaB = params.chromaB;
                if (chromaB < -0.5F) {
                    chromaB = -0.5F;
                }

                if (chromaB > 0.5F) {
                    chromaB = 0.5F;
                }

                float alpha = params.alpha;
                if (alpha < 0.0F) {
                    alpha = 0.0F;
                }

                if (alpha > 1.0F) {
                    alpha = 1.0F;
                }

                // The clamped color is built in the default space and then converted with the
                // captured transform.
                return new AppTheme(AppTheme.convert(ColorPalette.fromComponents(luminance, chromaA, chromaB, alpha, EasingDefaults.defaultSpace), (ColorTransform)this.target));
            }
            case 19:
                // True when the argument differs from the mapper's current value.
                return !Checks.areEqual(arg, ((PositionMapper)this.target).current.getValue());
            case 20:
                ((GraphicsLayerScope)arg).setAlpha(((Number)((State)this.target).getValue()).floatValue());
                return Unit.INSTANCE;
            case 21: {
                TransitionCheck check = (TransitionCheck)arg;
                TransitionData transition = (TransitionData)this.target;
                TransitionSpec spec = null;
                // PreEnter to Visible takes the enter spec, Visible to PostExit takes the exit
                // spec, and any other pair takes defaultSpec.
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                if (check.isTransition(preEnter, visible)) {
                    TransitionPart part = transition.enter.config.part;
                    if (part != null) {
                        spec = part.spec;
                    }
                } else if (check.isTransition(visible, EnterExitState.PostExit)) {
                    TransitionPart part = transition.exit.config.part;
                    if (part != null) {
                        spec = part.spec;
                    }
                } else {
                    spec = TransitionNone.defaultSpec;
                }

                TransitionSpec result = spec;
                // A missing enter or exit part also falls back to defaultSpec.
                if (spec == null) {
                    result = TransitionNone.defaultSpec;
                }

                return result;
            }
            case 22: {
                LayoutOwner owner = (LayoutOwner)arg;
                LayoutNode lines = (LayoutNode)this.target;
                // Owners whose place order is Integer.MAX_VALUE are skipped entirely.
                if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                    // Dirty lines are recalculated first so the loop below reads current values.
                    if (owner.getAlignmentLines().dirty) {
                        owner.recalculateAlignmentLines();
                    }

                    for (Map.Entry entry : owner.getAlignmentLines().lines.entrySet()) {
                        LayoutNode.addLine(lines, (AlignmentKey)entry.getKey(), ((Number)entry.getValue()).intValue(), owner.getInnerPlaceable());
                    }

                    Placeable placeable;
                    // Climbs the parent chain from the owner's inner placeable, stopping before
                    // the target owner's inner placeable, and adds every line each intermediate
                    // placeable holds at its position there.
                    for(placeable = owner.getInnerPlaceable().parent; !placeable.equals(((LayoutOwner)lines.owner).getInnerPlaceable()); placeable = placeable.parent) {
                        for (AlignmentKey key : (Set<AlignmentKey>)lines.linesFor(placeable).keySet()) {
                            LayoutNode.addLine(lines, key, lines.positionOf(placeable, key), placeable);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 23: {
                PointerEvent event = (PointerEvent)arg;
                ((EventSink)this.target).send(event);
                // Returns TRUE after every send.
                return Boolean.TRUE;
            }
            case 24: {
                VelocityState velocity = (VelocityState)arg;
                ((LayoutElement)this.target).update(velocity);
                return Unit.INSTANCE;
            }
            case 25: {
                KeyEventData event = (KeyEventData)arg;
                NodeLink node = (KeyInputNode)this.target;
                // Key events that arrive while the node is detached are dropped without launching
                // anything.
                if (node.isAttached) {
                    Launcher.launch(node.getCoroutineScope(), null, null, new OfflineTask(node, event, null, 19), 3);
                }

                return Unit.INSTANCE;
            }
            case 26: {
                // The cause is ignored; the sink completes with null whether or not there was a
                // failure.
                Throwable cause = (Throwable)arg;
                ((CompletableSink)this.target).complete((Object)null);
                return Unit.INSTANCE;
            }
            case 27: {
                DelegatingNode node = (DelegatingNode)arg;
                return node.matches(((NodeKey)this.target).key);
            }
            case 28: {
                DrawRequest request = (DrawRequest)arg;
                InsetsContainer container = ((InsetsOwner)this.target).view;
                // Nothing is written unless the insets listener has at least one observer.
                if (container.getInsetsListener().observers.count() > 0) {
                    InsetsType defaultType = InsetsUtils.defaultType;
                    long size = request.getCoordinates().getSize();
                    InsetsMap entries = container.getInsetsListener().entries;
                    // Size packs width in the high 32 bits and height in the low 32, e.g. width
                    // 1080 and height 1920 give (1080L << 32) | 1920.
                    int width = (int)(size >> 32);
                    int height = (int)(size & 4294967295L);

                    // Per type, the start line is written first, then both extra lines only while
                    // the entry is visible, then the end line.
                    for (TextStyle type : InsetsUtils.allTypes) {
                        InsetsEntry entry = (InsetsEntry)entries.lookup(type);
                        // Makes a type with no entry throw NullPointerException here, before any
                        // field is read.
                        entry.getClass();
                        HtmlUtils sides = (HtmlUtils)type;
                        InsetsUtils.applyInset(request, sides.startLine, entry.startValue, width, height);
                        if (entry.visible.getValue()) {
                            InsetsUtils.applyInset(request, entry.extraStartLine, entry.extraStartValue, width, height);
                            InsetsUtils.applyInset(request, entry.extraEndLine, entry.extraEndValue, width, height);
                        }

                        InsetsUtils.applyInset(request, sides.endLine, entry.endValue, width, height);
                    }

                    ObjectSet states = container.getInsetsListener().rectStates;
                    if (states.isNotEmpty()) {
                        InsetsCache edges = container.getInsetsListener().rectEdges;
                        Object[] content = states.content;
                        int count = states.size;

                        // Walks the set's backing array up to its size, pairing each state with
                        // the edge at the same index in rectEdges.
                        for(int index = 0; index < count; ++index) {
                            State state = (MutableState)content[index];
                            InsetsEdge edge = (InsetsEdge)edges.get(index);
                            Rect value = (Rect)state.getValue();
                            request.set(edge.left(), value.left);
                            request.set(edge.top(), value.top);
                            request.set(edge.right(), value.right);
                            request.set(edge.bottom(), value.bottom);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind not matched above; returns whatever the lookup finds for
                // the event's key.
                SemanticsEvent event = (SemanticsEvent)arg;
                return ((KeyedLookup)this.target).find(event.key);
            }
        }
    }
}
