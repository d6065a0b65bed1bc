/*
 * Animation end listener for a MagicalView, with behaviour picked by the constructor's mode. Mode
 * 0 calls the view's g method. Any other mode, when the view has a listener, asks the
 * MagicalViewOwner that listener wraps to close either its activity or its fragment.
 */
package app.preview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

import app.main.TaggedDelegate;

import app.picker.MagicalViewOwner;

public final class MagicalViewAnimationEndListener extends AnimatorListenerAdapter {
  public final int mode;
  public final MagicalView view;

  public MagicalViewAnimationEndListener(MagicalView view, int i) {
    mode = i;
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (mode) {
      case 0 ->
        {
          MagicalView magicalView = this.view;
          int i = MagicalView.U;
          magicalView.g();
        }
      default ->
        {
          MagicalView magicalView = this.view;
          MagicalViewListener delegate = magicalView.T;
          // Without a listener, the end of the animation does nothing in this mode.
          if (delegate != null) {
            TaggedDelegate hidden = delegate;
            MagicalViewOwner magicalViewOwner = (MagicalViewOwner) hidden.target;
            // exitActivity runs only when animateExit is set, the host is a
            // PictureSelectorSupporterActivity or PictureSelectorTransparentActivity, and
            // canAnimateExit returns true. For example, a transparent host with canAnimateExit
            // false falls back to exitFragment.
            if (!magicalViewOwner.animateExit || !(magicalViewOwner.getActivity() instanceof PictureSelectorSupporterActivity) && !(magicalViewOwner.getActivity() instanceof PictureSelectorTransparentActivity) || !magicalViewOwner.canAnimateExit()) {
              magicalViewOwner.exitFragment();
            } else {
              magicalViewOwner.exitActivity();
            }
          }
        }
    }
  }
}
