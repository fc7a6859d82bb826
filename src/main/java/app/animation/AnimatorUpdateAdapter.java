package app.animation;

import android.animation.ValueAnimator;

import g.h_2;

/**
 * Hands each animation frame to the action; a null action makes updates a no-op.
 */
public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
   public final g.l.a.b<ValueAnimator, h_2> updateAction;

   public AnimatorUpdateAdapter(g.l.a.b<ValueAnimator, h_2> updateAction) {
      this.updateAction = updateAction;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      if (updateAction != null) {
         updateAction.f(animation);
      }
   }
}
