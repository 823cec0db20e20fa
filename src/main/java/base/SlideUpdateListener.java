/*
 * An animator update listener that reads the current view from the ObjectRef on every frame and
 * applies the animated float to it.
 */
package base;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Ref.ObjectRef ref;
    public final int type;

    public SlideUpdateListener(Ref.ObjectRef ref, int type) {
        this.ref = ref;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        // Because ref.element is read each frame, a view put into the ref later is the one that
        // animates.
        View view = (View) ref.element;
        // Type 0 moves the view, type 1 fades it.
        if (type == 0) {
            view.setX(value);
        } else {
            view.setAlpha(value);
        }
    }
}
