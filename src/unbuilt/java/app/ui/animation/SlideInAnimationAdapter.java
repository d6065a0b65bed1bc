/*
 * Wraps a MediaGridAdapter so its rows animate in as they are bound. Creation, counts, view types
 * and binding go to the delegate, and onBindViewHolder then either starts an animation on the item
 * view or resets every transform on it, depending on whether the position is past the highest one
 * animated so far. Data observers are registered on both adapters so the delegate's change
 * notifications reach the RecyclerView.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.lang.ref.Reference;

import app.media.grid.MediaGridAdapter;

import java.lang.ref.WeakReference;

public final class SlideInAnimationAdapter extends RecyclerView.Adapter {

    /**
     * The delegate adapter that is wrapped to animate the views.
     */
    public final MediaGridAdapter delegate;
    /**
     * The number of milliseconds the animation will run.
     */
    public final int duration;
    /**
     * The interpolator used with the animation.
     */
    public final LinearInterpolator interpolator;
    /**
     * The last position that was animated.
     */
    public int lastPosition = -1;
    /**
     * Selects the animator: 0 fades alpha from 0 to 1, any other value slides the view up from one
     * item height below.
     */
    public final int animationType;

    /**
     * Creates a new SlideInAnimationAdapter using the given {@code delegate} for
     * {@code animationType}.
     *
     * @param delegate the delegate adapter
     * @param animationType the type of animation
     */
    public SlideInAnimationAdapter(final MediaGridAdapter delegate, final int animationType) {
        this.animationType = animationType;
        this.duration = 250;
        this.interpolator = new LinearInterpolator();
        this.lastPosition = -1;
        this.animateEnabled = true;
        this.delegate = delegate;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return delegate.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public final long getItemId(final int position) {
        // Only touches the delegate to null-check it; every item reports -1, RecyclerView's NO_ID,
        // whatever its position.
        delegate.getClass();
        return -1;
    }

    @Override
    public final int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public final int getItemViewType(final int position) {
        return delegate.getItemViewType(position);
    }

    /**
     * Whether views are only animated the first time they come on screen.
     */
    public final boolean animateEnabled;

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ((RecyclerView.Adapter) delegate).onBindViewHolder(holder, position);
        final View itemView = holder.itemView;

        // Position within this adapter; -1 when the holder has no binding position, which never
        // exceeds lastPosition, so such a view is reset rather than animated.
        int index = holder.getBindingAdapterPosition();


        // Example: scrolling down binds 0 to 5, each animates and lastPosition ends at 5;
        // scrolling back to 3 takes the reset branch.
        if (!animateEnabled || index > lastPosition) {
            final Animator[] animators;
            switch(this.animationType) {
                case 0: {
                    animators = new Animator[]{
                            ObjectAnimator.ofFloat(itemView, "alpha", 0f, 1f)
                    };
                    break;
                }
                default:
                    animators = new Animator[]{
                            ObjectAnimator.ofFloat(itemView, "translationY", itemView.getMeasuredHeight(), 0f)
                    };
            }
            // Each type builds exactly one animator, so this loop starts a single 250 ms
            // animation.
            for (final Animator anim : animators) {
                anim.setDuration(duration).start();
                anim.setInterpolator(interpolator);
            }
            lastPosition = index;
        }
        else {
            // A recycled view may still carry a half-finished fade or slide from an earlier bind,
            // so all transform properties go back to identity.
            itemView.setAlpha(1f);
            itemView.setScaleY(1f);
            itemView.setScaleX(1f);
            itemView.setTranslationY(0f);
            itemView.setTranslationX(0f);
            itemView.setRotation(0f);
            itemView.setRotationY(0f);
            itemView.setRotationX(0f);
            // Integer division: a measured height of 101 puts the pivot at 50.
            itemView.setPivotY(itemView.getMeasuredHeight() / 2);
            itemView.setPivotX(itemView.getMeasuredWidth() / 2);
            // Clear the interpolator and start delay left over from an earlier animation.
            Reference viewRef = new WeakReference(itemView);
            // The weak reference is read before each call, and a cleared reference skips that
            // call.
            View view = (View) viewRef.get();
            if (view != null) {
                view.animate().setInterpolator(null);
            }
            View delayedView = (View) viewRef.get();
            if (delayedView != null) {
                delayedView.animate().setStartDelay(0);
            }
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // These lifecycle hooks only check the delegate for null and forward nothing to it.
        delegate.getClass();
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        delegate.getClass();
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder holder) {
        delegate.getClass();
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        delegate.getClass();
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        delegate.getClass();
    }

    @Override
    public final void registerAdapterDataObserver(AdapterDataObserver observer) {
        // Registering on both lets RecyclerView hear changes from this wrapper and from notify
        // calls made directly on the delegate.
        super.registerAdapterDataObserver(observer);
        delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        delegate.unregisterAdapterDataObserver(observer);
    }
}
