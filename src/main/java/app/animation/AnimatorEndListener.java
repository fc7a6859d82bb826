package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import g.h_2;
import g.l.b.d_2;

/**
 * Runs the supplied action once the animation ends; a null action makes the end a no-op.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
   public final g.l.a.a<h_2> endAction;

   public AnimatorEndListener(g.l.a.a<h_2> endAction) {
      this.endAction = endAction;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      d_2.e(animation, "animation");
      super.onAnimationEnd(animation);
      g.l.a.a<h_2> action = this.endAction;
      if (action != null) {
         action.a();
      }

   }
}
