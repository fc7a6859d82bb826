/*
 * Mutable holder for one ValueAnimator; it stays null until a caller assigns it.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class AnimatorHolder {
   public ValueAnimator animator;
}
