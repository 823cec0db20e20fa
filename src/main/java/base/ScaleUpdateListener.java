/*
 * An animator update listener that applies each animated float to a view: type 0 moves it along x,
 * and any other type scales it evenly on both axes.
 */
package base;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public ScaleUpdateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces floats, as ValueAnimator.ofFloat does.
        float value = (float) animator.getAnimatedValue();
        // Types 0 and 1 read the view from an ObjectRef, type 2 is given the view itself.
        View view = (View) (type == 2 ? target : ((Ref.ObjectRef) target).element);
        if (type == 0) {
            view.setX(value);
        } else {
            view.setScaleX(value);
            view.setScaleY(value);
        }
    }
}
