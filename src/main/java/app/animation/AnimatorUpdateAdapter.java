package app.animation;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each animation frame to the action; a null action makes updates a no-op.
 */
public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Called on every frame with the animator itself, so the action can read the current animated
    * value.
    */
   public final Function1<ValueAnimator, Unit> updateAction;

   public AnimatorUpdateAdapter(Function1<ValueAnimator, Unit> updateAction) {
      this.updateAction = updateAction;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      if (updateAction != null) {
         updateAction.invoke(animation);
      }
   }
}
