/*
 * Adapts several lifecycle reactions into one LifecycleEventObserver. The type picks a branch of
 * onStateChanged, and target and delegate hold the two objects that branch needs. Some branches
 * forward events: to a DefaultLifecycleObserver's per-event methods and then an optional next
 * observer, or to handler lists looked up for an observer's class. Others do a single job and
 * unregister, such as removing a DeferredTask from a Handler on destroy or disposing on start.
 * Type 5 and above tracks an entry's active state until destroy.
 */
package app.dispatch2;

import app.background.ItemCallback;
import app.observer.ObserverEntry;
import app.observer.SubscriptionHolder;
import app.settings.ui.SettingsCallbacks;
import app.startup.Disposable;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.b_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int type;
    public final Object target;
    public final Object delegate;

    /**
     * Type 4 stores the observer and the info for its class, reusing the cached entry when present
     * and otherwise calling the cache's creating path.
     */
    public LifecycleDispatcher(LifecycleObserver observer) {
        this.type = 4;
        this.target = observer;
        d_2 cache = d_2.c;
        Class cls = observer.getClass();
        b_2 info = (b_2) cache.a.get(cls);
        this.delegate = info == null ? cache.a(cls, null) : info;
    }

    /**
     * Type 0. The binding is the target and the callback is the delegate, the reverse of the
     * argument order.
     */
    public LifecycleDispatcher(ItemCallback itemCallback, ToolbarBinding toolbarBinding) {
        this.type = 0;
        this.delegate = itemCallback;
        this.target = toolbarBinding;
    }

    /**
     * Type 2. The default observer must be non-null, while the next observer may be null and is
     * then skipped.
     */
    public LifecycleDispatcher(DefaultLifecycleObserver defaultObserver, LifecycleEventObserver observer) {
        this.type = 2;
        Objects.requireNonNull(defaultObserver);
        this.target = defaultObserver;
        this.delegate = observer;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.type) {
            case 0:
                ToolbarBinding toolbarBinding = (ToolbarBinding) this.target;
                ItemCallback itemCallback = (ItemCallback) this.delegate;
                // While the manager's R() returns true, nothing happens and the observer stays
                // registered for later events. Otherwise it unregisters and attaches only if the
                // binding's root is in a window.
                if (itemCallback.manager.R()) {
                    return;
                }
                owner.getLifecycle().removeObserver(this);
                if (toolbarBinding.root.isAttachedToWindow()) {
                    itemCallback.attach(toolbarBinding);
                    return;
                }
                return;
            case 1:
                // On destroy, the pending task is removed from the handler so it cannot run
                // afterwards, and this observer unregisters.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) this.target).removeCallbacks((DeferredTask) this.delegate);
                    owner.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            case 2:
                DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) this.target;
                // Each event goes to the matching default-observer method first and then to the
                // next observer. ON_ANY is rejected and not forwarded.
                switch (event) {
                    case ON_CREATE:
                        defaultObserver.onCreate(owner);
                        break;
                    case ON_START:
                        defaultObserver.onStart(owner);
                        break;
                    case ON_RESUME:
                        defaultObserver.onResume(owner);
                        break;
                    case ON_PAUSE:
                        defaultObserver.onPause(owner);
                        break;
                    case ON_STOP:
                        defaultObserver.onStop(owner);
                        break;
                    case ON_DESTROY:
                        defaultObserver.onDestroy(owner);
                        break;
                    case ON_ANY:
                        SettingsCallbacks.throwIllegalArgumentMessage("ON_ANY must not been send by anybody");
                        return;
                    default:
                        SettingsCallbacks.throwUnsupported();
                        return;
                }
                LifecycleEventObserver next = (LifecycleEventObserver) this.delegate;
                if (next != null) {
                    next.onStateChanged(owner, event);
                    return;
                }
                return;
            case 3:
                // Acts on the first ON_START only. It unregisters before disposing, so later
                // starts never reach it.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) this.target).removeObserver(this);
                    ((Disposable) this.delegate).dispose();
                    return;
                }
                return;
            case 4:
                // Handlers registered for the specific event run before those registered for
                // ON_ANY.
                HashMap handlers = ((b_2) this.delegate).a;
                List list = (List) handlers.get(event);
                Object observer = this.target;
                b_2.a(list, owner, event, observer);
                b_2.a((List) handlers.get(Lifecycle.Event.ON_ANY), owner, event, observer);
                return;
            default:
                // Start and stop toggle the entry's active state. Destroy releases the entry and
                // unregisters from the lifecycle held in delegate, and other events are ignored.
                ObserverEntry entry = (ObserverEntry) this.target;
                switch (event) {
                    case ON_START:
                        entry.setActive(true);
                        return;
                    case ON_STOP:
                        entry.setActive(false);
                        return;
                    case ON_DESTROY:
                        entry.release();
                        ((Lifecycle) this.delegate).removeObserver(this);
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Type 5, with the lifecycle kept as delegate so the destroy branch can unregister from it.
     */
    public LifecycleDispatcher(ObserverEntry entry, SubscriptionHolder subscriptionHolder, Lifecycle lifecycle) {
        this.type = 5;
        this.target = entry;
        this.delegate = lifecycle;
    }

    /**
     * The caller must match type to objects: type 1 needs a Handler and a DeferredTask, type 3 a
     * Lifecycle and a Disposable.
     */
    public LifecycleDispatcher(int type, Object target, Object delegate) {
        this.type = type;
        this.target = target;
        this.delegate = delegate;
    }
}
