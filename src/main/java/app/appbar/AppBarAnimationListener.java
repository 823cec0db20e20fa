package app.appbar;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * 将动画进度同步到 {@link MaterialShapeDrawable} 以及 AppBarLayout 中同类 Drawable 的 AnimatorUpdateListener
 */
public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable background;

    public AppBarAnimationListener(AppBarLayout appBarLayout, MaterialShapeDrawable background) {
        this.appBarLayout = appBarLayout;
        this.background = background;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Assumes the animator produces Float values; any other value type makes this cast throw
        // ClassCastException.
        float elevation = (float) animator.getAnimatedValue();
        background.setElevation(elevation);
        Drawable statusBarForeground = appBarLayout.getStatusBarForeground();
        // The same elevation is passed to the foreground drawable only when it is also a MaterialShapeDrawable; any
        // other drawable is left alone.
        if (statusBarForeground instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) statusBarForeground).setElevation(elevation);
        }
    }
}
