/*
 * Robolectric tests for the app bar helpers: a header behavior that applies a pending offset at
 * layout, a fling behavior that drags and flings the header, a scrolling-view behavior that places
 * content under the app bar, and an animation listener that sets elevations. Each layout test lays
 * a CoordinatorLayout out at 200 × 400.
 */
package app.appbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppBarTest {

    /**
     * AppBarLayout checks for a Material Components theme when constructed, so the application
     * context is wrapped in one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    /**
     * Adds view to parent at full width with the given height and attaches behavior, which may be
     * null for a plain child.
     */
    private View child(CoordinatorLayout parent, View view, int height, CoordinatorLayout.Behavior<?> behavior) {
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.setBehavior(behavior);
        parent.addView(view, lp);
        return view;
    }

    private static void layout(CoordinatorLayout parent) {
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 400);
    }

    /**
     * Builds a touch event with one finger pointer per y value, with ids 0, 1, ... in order and x
     * fixed at 50, so tests can script multi-pointer gestures by y alone.
     */
    private static MotionEvent event(long time, int action, float... ys) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ys.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ys.length];
        for (int i = 0; i < ys.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 50;
            coords[i].y = ys[i];
        }
        return MotionEvent.obtain(0, time, action, ys.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * The pending offset of -30 is applied on the first layout and then cleared to 0. The second
     * layout keeps the header at -30 from the stored top-and-bottom offset, not from the pending
     * one.
     */
    @Test
    public void headerLayoutAppliesPendingThenStoredOffset() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        HeaderBehavior<View> behavior = new HeaderBehavior<>();
        View header = child(parent, new View(context), 100, behavior);
        behavior.pendingOffset = -30;
        layout(parent);
        assertEquals(-30, header.getTop());
        assertEquals(0, behavior.pendingOffset);
        header.requestLayout();
        layout(parent);
        assertEquals(-30, header.getTop());
        assertEquals(-30, behavior.getTopAndBottomOffset());
    }

    @Test
    public void headerIsDraggedPastTheSlopClampedFlungAndHandedOver() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        // canDragView is forced true so every touch on the header may start a drag.
        AppBarFlingBehavior<View> behavior = new AppBarFlingBehavior<View>() {
            @Override
            public boolean canDragView(View view) {
                return true;
            }
        };
        View header = child(parent, new View(context), 100, behavior);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        layout(parent);
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();

        // DOWN at 50 only records the start. A move of exactly slop pixels is not intercepted and
        // one of slop + 1 is, so the threshold is strictly greater than slop.
        assertFalse(behavior.onInterceptTouchEvent(parent, header, event(0, MotionEvent.ACTION_DOWN, 50)));
        assertFalse(behavior.onInterceptTouchEvent(parent, header, event(10, MotionEvent.ACTION_MOVE, 50 - slop)));
        assertTrue(behavior.onInterceptTouchEvent(parent, header, event(20, MotionEvent.ACTION_MOVE, 49 - slop)));
        // From the intercept point at 49 - slop, a further 30 pixels up moves the header top to
        // -30.
        assertTrue(behavior.onTouchEvent(parent, header, event(30, MotionEvent.ACTION_MOVE, 19 - slop)));
        assertEquals(-30, header.getTop());
        // A 60-pixel move up takes the top to -90; after a pause, five 10-pixel moves down bring
        // it to -40 and leave a downward velocity for the release.
        behavior.onTouchEvent(parent, header, event(40, MotionEvent.ACTION_MOVE, -41 - slop));
        for (int i = 1; i <= 5; i++) {
            behavior.onTouchEvent(parent, header, event(200 + 10 * i, MotionEvent.ACTION_MOVE, -41 - slop + 10 * i));
        }
        // UP at the last position ends the drag without moving the header; idling one second then
        // lets the downward fling raise the top above -40.
        assertTrue(behavior.onTouchEvent(parent, header, event(260, MotionEvent.ACTION_UP, 19 - slop)));
        assertFalse(behavior.isBeingDragged);
        assertEquals(-40, header.getTop());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(header.getTop() > -40);

        behavior.onInterceptTouchEvent(parent, header, event(300, MotionEvent.ACTION_DOWN, 50));
        // A fresh drag of 550 pixels up is clamped at -100, the negative header height.
        behavior.onTouchEvent(parent, header, event(310, MotionEvent.ACTION_MOVE, -500));
        assertEquals(-100, header.getTop());
        // A second pointer (index 1) goes down at 80. When pointer 0 lifts, tracking passes to
        // pointer 1, so its 10-pixel move down gives -90 with no jump across the 580-pixel gap
        // between the pointers.
        behavior.onTouchEvent(parent, header, event(320, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -500, 80));
        behavior.onTouchEvent(parent, header, event(330, MotionEvent.ACTION_POINTER_UP, -500, 80));
        behavior.onTouchEvent(parent, header, event(340, MotionEvent.ACTION_MOVE, -500, 90));
        assertEquals(-90, header.getTop());
    }

    /**
     * The overridden lookup makes the first AppBarLayout child the dependency. With overlayTop 40
     * the content keeps the full 400-pixel height but starts at the app bar bottom of 100 minus
     * 40, which is 60, and ends at 460.
     */
    @Test
    public void scrollingViewIsMeasuredAndLaidOutBelowTheAppBar() {
        AppBarScrollingViewBehavior behavior = new AppBarScrollingViewBehavior() {
            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
                return dependency instanceof AppBarLayout;
            }

            @Override
            public AppBarLayout findFirstDependency(ArrayList views) {
                return views.isEmpty() ? null : (AppBarLayout) views.get(0);
            }
        };
        CoordinatorLayout parent = new CoordinatorLayout(context);
        child(parent, new AppBarLayout(context), 100, null);
        View content = child(parent, new View(context), ViewGroup.LayoutParams.MATCH_PARENT, behavior);
        behavior.overlayTop = 40;
        layout(parent);
        assertEquals(400, content.getMeasuredHeight());
        assertEquals(60, content.getTop());
        assertEquals(460, content.getBottom());
        assertEquals(0, behavior.layoutTop);

        // Without an app bar child the behavior finds no dependency, and the view is laid out as a
        // plain child filling 0 to 400.
        CoordinatorLayout alone = new CoordinatorLayout(context);
        View plain = child(alone, new View(context), ViewGroup.LayoutParams.MATCH_PARENT, behavior);
        layout(alone);
        assertEquals(0, plain.getTop());
        assertEquals(400, plain.getBottom());
    }

    /**
     * At fraction 1 the listener gives both the background and the shaped status-bar foreground
     * the animated elevation of 6. With a ColorDrawable foreground only the background follows,
     * reaching 3 at fraction 0.5.
     */
    @Test
    public void animationSetsTheElevationOfBackgroundAndShapedForeground() {
        AppBarLayout appBar = new AppBarLayout(context);
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        MaterialShapeDrawable foreground = new MaterialShapeDrawable();
        appBar.setStatusBarForeground(foreground);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 6f);
        animator.addUpdateListener(new AppBarAnimationListener(appBar, background));
        animator.setCurrentFraction(1f);
        assertEquals(6f, background.getElevation(), 0f);
        assertEquals(6f, foreground.getElevation(), 0f);

        appBar.setStatusBarForeground(new ColorDrawable());
        animator.setCurrentFraction(0.5f);
        assertEquals(3f, background.getElevation(), 0.01f);
    }
}
