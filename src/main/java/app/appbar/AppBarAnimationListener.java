package app.appbar;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import t1.f_2;

/**
 * 将动画进度同步到 {@link f_2} 以及 AppBarLayout 中同类 Drawable 的 AnimatorUpdateListener
 */
public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;
    public final f_2 collapsingHelper;

    public AppBarAnimationListener(AppBarLayout appBarLayout, f_2 collapsingHelper) {
        this.appBarLayout = appBarLayout;
        this.collapsingHelper = collapsingHelper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Assumes the animator produces Float values; any other value type makes this cast throw
        // ClassCastException.
        float scale = (float) animator.getAnimatedValue();
        collapsingHelper.j(scale);
        Drawable statusBarForeground = appBarLayout.p;
        // The same progress is passed to the foreground drawable only when it is also an f_2; any
        // other drawable is left alone.
        if (statusBarForeground instanceof f_2) {
            ((f_2) statusBarForeground).j(scale);
        }
        // 更新之后总是抛出 NullPointerException
        throw null;
    }
}
