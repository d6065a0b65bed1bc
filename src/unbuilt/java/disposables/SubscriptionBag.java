/*
 * Collects child Disposables so they can be disposed together, keeping them in a j_2 when kind is
 * 0 and in a LinkedList otherwise. The disposed flag and the stored collection are shared state,
 * changed only while holding this object's monitor and read lock-free first as a fast path. Once
 * disposed, add disposes each incoming child at once instead of storing it, while clear disposes
 * the current children and leaves the bag usable. Every disposal loop runs all children even when
 * some throw, reports each failure, and rethrows after the loop.
 */
package disposables;

import androidx.datastore.preferences.protobuf.j_2;

import app.categorycache.DisplaySettings;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import vy.p_2;

public final class SubscriptionBag implements Disposable {

    /**
     * Fixed at construction; it selects both the storage type and the matching cast in every
     * method, so the two layouts never mix in one instance.
     */
    public final int kind;

    /**
     * Volatile so the unlocked first checks see a true written under the lock by another thread.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add, and reset to null by dispose and clear, which detach it before
     * disposing its contents.
     */
    public Object disposableResources;

    public SubscriptionBag(final int kind) {
        this.kind = kind;
    }

    /**
     * A null set is a no-op. Slots that hold no Disposable, such as null ones, are skipped by the
     * instanceof test.
     */
    public static void disposeAll(j_2 set) {
        if (set != null) {
            Object[] elements = set.e;
            List<Throwable> throwables = null;
            for (Object element : elements) {
                if (element instanceof Disposable) {
                    Disposable disposable = (Disposable) element;
                    // Each child is tried in turn, so one failing dispose does not stop the rest
                    // from being disposed.
                    try {
                        disposable.dispose();
                    } catch (Throwable thr) {
                        DisplaySettings.reportError(thr);
                        if (throwables == null) {
                            throwables = new ArrayList<>();
                        }
                        throwables.add(thr);
                    }
                }
            }
            // Thrown only after every child was handled: a single failure goes through wy.b_2.b,
            // several are passed together as a list to ny.b_2.
            if (throwables != null) {
                if (throwables.size() == 1) {
                    throw wy.b_2.b(throwables.get(0));
                }
                throw new ny.b_2(throwables);
            }
        }
    }

    /**
     * Check, lock, re-check, then detach: only the first caller to set disposed gets the
     * collection, so children are disposed once, and outside the monitor.
     */
    @Override
    public void dispose() {
        switch (this.kind) {
            case 0: {
                if (disposed) {
                    return;
                }
                j_2 set;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    // Nulling the field under the lock means later add, remove or clear calls find
                    // nothing to act on.
                    disposed = true;
                    set = (j_2) disposableResources;
                    disposableResources = null;
                }
                disposeAll(set);
                return;
            }
            default: {
                if (disposed) {
                    return;
                }
                List<Disposable> set;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    set = (LinkedList) disposableResources;
                    disposableResources = null;
                }
                // A bag that never had an add still holds null here, so disposal is then just the
                // flag change.
                if (set != null) {
                    List<Throwable> throwables = null;
                    for (Disposable disposable : set) {
                        try {
                            disposable.dispose();
                        } catch (Throwable thr) {
                            DisplaySettings.reportError(thr);
                            if (throwables == null) {
                                throwables = new ArrayList<>();
                            }
                            throwables.add(thr);
                        }
                    }
                    if (throwables != null) {
                        if (throwables.size() == 1) {
                            throw wy.b_2.b(throwables.get(0));
                        }
                        throw new ny.b_2(throwables);
                    }
                }
            }
        }
    }

    /**
     * Both kinds read the same volatile flag, without locking.
     */
    @Override
    public boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }

    /**
     * Returns true when the child was stored; if the bag is already disposed the child is disposed
     * right away and false is returned, so nothing added late stays undisposed.
     */
    public boolean add(final Disposable disposable) {
        switch (this.kind) {
            case 0: {
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            j_2 set = (j_2) disposableResources;
                            // Created lazily on the first add. The capacity line works out to 16,
                            // since 15 has 28 leading zeros and 1 << 4 is 16, which gives 15 and
                            // 12 for the next two fields.
                            if (set == null) {
                                set = new j_2(12);
                                // open-addressing table: power-of-two capacity, index mask and resize threshold
                                int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                                set.b = capacity - 1;
                                set.d = (int) (0.75F * capacity);
                                set.e = new Object[capacity];
                                disposableResources = set;
                            }

                            set.a(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            }
            default: {
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List<Disposable> set = (LinkedList) disposableResources;
                            if (set == null) {
                                set = new LinkedList<>();
                                disposableResources = set;
                            }

                            // A LinkedList keeps duplicates, so adding the same child twice stores
                            // it twice and dispose later calls it twice.
                            set.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            }
        }
    }

    /**
     * Disposes current children but leaves disposed false, so new adds are still stored; a no-op
     * after dispose.
     */
    public void clear() {
        if (disposed) {
            return;
        }

        Object set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = disposableResources;
            disposableResources = null;
        }
        // Kind 0 reuses disposeAll; the list branch repeats the same keep-going-and-rethrow
        // handling.
        if (kind == 0) {
            disposeAll((j_2) set);
        } else if (set != null) {
            List<Throwable> throwables = null;
            for (Object element : (LinkedList) set) {
                try {
                    ((Disposable) element).dispose();
                } catch (Throwable thr) {
                    DisplaySettings.reportError(thr);
                    if (throwables == null) {
                        throwables = new ArrayList<>();
                    }
                    throwables.add(thr);
                }
            }
            if (throwables != null) {
                if (throwables.size() == 1) {
                    throw wy.b_2.b(throwables.get(0));
                }
                throw new ny.b_2(throwables);
            }
        }
    }

    /**
     * Disposes the child only if remove actually found and detached it; when absent, or once the
     * bag is disposed, nothing is disposed and false is returned.
     */
    public boolean delete(final Disposable item) {
        switch (this.kind) {
            case 0: {
                if (remove(item)) {
                    item.dispose();
                    return true;
                }
                return false;
            }
            default: {
                if (remove(item)) {
                    ((p_2) item).dispose();
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Detaches a child without disposing it; false when the bag is disposed, holds no collection
     * yet, or lacks the child.
     */
    public boolean remove(final Disposable disposable) {
        switch (this.kind) {
            case 0: {
                if (disposed) {
                    return false;
                }

                synchronized (this) {
                    if (disposed) {
                        return false;
                    }
                    j_2 set = (j_2) disposableResources;
                    if (set == null) {
                        return false;
                    }
                    // linear probing from the hashed slot
                    Object[] elements = set.e;
                    int mask = set.b;
                    // The hash is multiplied by a fixed constant and its upper 16 bits are folded
                    // into the lower ones before masking, so the start slot depends on all bits of
                    // hashCode.
                    int hash = disposable.hashCode() * -1640531527;
                    int index = (hash ^ hash >>> 16) & mask;
                    Object current = elements[index];
                    if (current == null) {
                        return false;
                    }
                    // Steps to the next slot, wrapping through the mask; reaching an empty slot
                    // means the child is not present. Matching uses equals, not identity.
                    while (!current.equals(disposable)) {
                        index = index + 1 & mask;
                        current = elements[index];
                        if (current == null) {
                            return false;
                        }
                    }
                    set.r0(index, mask, elements);
                }
                return true;
            }
            default: {
                if (disposed) {
                    return false;
                }
                synchronized (this) {
                    if (disposed) {
                        return false;
                    }
                    LinkedList set = (LinkedList) disposableResources;
                    // LinkedList.remove drops only the first equal element, so a child added twice
                    // stays stored once.
                    if (set == null || !set.remove(disposable)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

}
