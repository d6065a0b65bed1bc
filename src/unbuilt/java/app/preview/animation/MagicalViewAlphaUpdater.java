/*
 * Animator update listener for a MagicalView whose behaviour is picked by the constructor's mode,
 * 0 or any other value. Mode 0 passes each animated value to the view's i method, together with
 * false and eight of the view's own fields. Any other mode sets o, stores the value in a and
 * passes it to q's setAlpha. When the view has a listener, it also applies that value to every
 * fade view of the owning MagicalViewOwner except TitleBar instances.
 */
package app.preview.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

import app.main.TaggedDelegate;

import app.picker.MagicalViewOwner;

public final class MagicalViewAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final int mode;
  public final MagicalView view;

  public MagicalViewAlphaUpdater(MagicalView view, int i) {
    mode = i;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (mode) {
      case 0 -> {
        // The animator must produce Float values; the cast fails otherwise.
        float f = (Float) animator.getAnimatedValue();
        MagicalView magicalView = this.view;
        magicalView.i(false, f, magicalView.c, magicalView.i, magicalView.b, magicalView.l, magicalView.e, magicalView.j, magicalView.d, magicalView.k);
      }
      default -> {
        MagicalView magicalView = this.view;
        magicalView.o = true;
        magicalView.a = (Float) animator.getAnimatedValue();
        magicalView.q.setAlpha(magicalView.a);
        MagicalViewListener delegate = magicalView.T;
        if (delegate != null) {
          float alpha = magicalView.a;
          TaggedDelegate hidden = delegate;
          // The listener's target is cast to MagicalViewOwner, so the listener must wrap one.
          MagicalViewOwner owner = (MagicalViewOwner) hidden.target;
          ArrayList arrayList = owner.fadeViews;
          for (int i = 0; i < arrayList.size(); i++) {
            View view = (View) arrayList.get(i);
            // TitleBar views keep their own alpha while the other fade views follow the animation.
            if (!(view instanceof TitleBar)) {
              view.setAlpha(alpha);
            }
          }
        }
      }
    }
  }
}
