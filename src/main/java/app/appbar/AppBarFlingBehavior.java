/*
 * Turns vertical touch drags on a header view into offset changes and, when the finger lifts, into
 * a fling that keeps moving the offset frame by frame. onInterceptTouchEvent decides on
 * ACTION_DOWN whether a drag may start and claims the gesture once movement passes the touch slop.
 * onTouchEvent then feeds each move into setHeaderTopBottomOffset and hands the release velocity
 * to an OverScroller. FlingRunnable reads that scroller on each animation frame until it stops,
 * then calls onFlingFinished. The drag fields, the velocity tracker and the scroller are shared by
 * both touch methods and the runnable.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.math.MathUtils;

import androidx.core.view.ViewCompat;

public abstract class AppBarFlingBehavior<V extends View> extends HeaderBehavior<V> {
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent and cleared on ACTION_UP or ACTION_CANCEL; it is
     * also what onTouchEvent returns while a drag lasts.
     */
    public boolean isBeingDragged;
    // -1 表示没有活动的触点
    public int activePointerId = -1;
    /**
     * Updated on every move, so deltaY below is the distance since the previous event, not since
     * the gesture began.
     */
    public int lastTouchY;
    /**
     * -1 means not loaded yet; the first onInterceptTouchEvent call fills it from
     * ViewConfiguration and later calls reuse it.
     */
    public int touchSlop = -1;
    /**
     * Obtained when a drag starts on ACTION_DOWN, and recycled and set to null on ACTION_UP or
     * ACTION_CANCEL; while it is null no movement is recorded.
     */
    public VelocityTracker velocityTracker;
    /**
     * Created on the first release and reused by every later fling.
     */
    public OverScroller scroller;
    /**
     * The runnable currently posted, if any; it is removed before a new fling starts so that two
     * never run at once.
     */
    public FlingRunnable flingRunnable;
    public AppBarFlingBehavior() {}
    public AppBarFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The default refuses every drag, so no gesture is intercepted or dragged unless a subclass
     * returns true here.
     */
    public boolean canDragView(V view) {
        return false;
    }

    // 拖动时偏移量可到达的最小值
    public int getMaxDragOffset(V view) {
        return -view.getHeight();
    }

    /**
     * Sets how far a fling may travel: the fling is bounded to offsets from minus this value up to
     * 0, e.g. a 200 px tall view flings between -200 and 0.
     */
    public int getScrollRangeForDragFling(V view) {
        return view.getHeight();
    }

    /**
     * The offset a drag step starts from; by default the offset currently applied to the view.
     */
    public int getTopBottomOffsetForScrollingSibling() {
        return getTopAndBottomOffset();
    }

    /**
     * Runs when a fling stops, or at once when a release leaves the scroller with no movement.
     */
    public void onFlingFinished(View view, CoordinatorLayout coordinatorLayout) {
        // 默认空实现
    }

    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Once a drag is active, a move farther than the touch slop from the last Y makes
        // CoordinatorLayout send the rest of the gesture to onTouchEvent; smaller moves return
        // false.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
            if (activePointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        // Every new gesture clears the old pointer. A drag starts only if canDragView allows it
        // and coordinatorLayout.isPointInChildBounds accepts the touch point.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;

            int x = (int) ev.getX();
            int y = (int) ev.getY();
            isBeingDragged = canDragView(child)
                    && coordinatorLayout.isPointInChildBounds(child, x, y);

            if (isBeingDragged) {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                ensureVelocityTracker();
                // A touch during a running fling stops it and claims the gesture at once, so the
                // finger takes over from the fling.
                if (scroller != null && !this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Events seen here, including the down, are recorded so the release velocity covers the
        // whole gesture.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout,
                           V child,
                           MotionEvent ev) {
        boolean endDrag = false;
        int actionMasked = ev.getActionMasked();

        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(activePointerIndex);

                // 计算在Y轴上移动的距离，向上滑动时 deltaY 大于0
                int deltaY = lastTouchY - y;
                lastTouchY = y;
                /*
                 * 滚动布局
                 * getTopBottomOffsetForScrollingSibling:
                 *      当前的布局偏移量，手指不断往上滑动时，该偏移量会逐渐变小
                 * getMaxDragOffset：
                 *      偏移量最多能被拖动到的最小值
                 */
                int maxDragOffset = getMaxDragOffset(child);
                // Example: offset -20, finger moving from 500 to 470 gives deltaY 30 and asks for
                // -50, which is clamped into [maxDragOffset, 0], i.e. [-200, 0] for a 200 px view
                // by default.
                setHeaderTopBottomOffset(coordinatorLayout, child,
                        getTopBottomOffsetForScrollingSibling() - deltaY, maxDragOffset,
                        0);
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // 速度为负值表示手指向上滑动
                    velocityTracker.computeCurrentVelocity(1000);
                    // Units of 1000 give the velocity in pixels per second.
                    float yVelocity = velocityTracker.getYVelocity(activePointerId);

                    int range = getScrollRangeForDragFling(child);
                    int minFling = -range;
                    int maxFling = 0;
                    // Any fling still running is cancelled so only the new one moves the view.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }

                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    // The fling starts at the current offset with the rounded velocity, and the x
                    // axis is pinned to 0. Example: offset -50 and velocity -3000 move toward -200
                    // and stop at that bound.
                    scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0,
                            minFling, maxFling);

                    // The first computeScrollOffset call advances the scroller; if it reports
                    // nothing left, onFlingFinished runs here instead of posting a runnable.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(coordinatorLayout, child);
                        ViewCompat.postOnAnimation(child, flingRunnable);
                    }
                    else {
                        onFlingFinished(child, coordinatorLayout);
                    }
                    // Keeps the release reported as handled even though isBeingDragged is cleared
                    // in the shared reset below.
                    endDrag = true;
                }
                // 继续执行 ACTION_CANCEL 的重置逻辑
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 获取抬起的手指对应的索引
                int actionIndex = ev.getActionIndex();
                // 如果抬起的是第1根手指就取第2根手指，反之取第1根手指
                int newPointerIndex = (actionIndex == 0) ? 1 : 0;
                // The remaining finger becomes the tracked pointer and lastTouchY is reset to it,
                // so the next move is measured from that finger and the offset does not jump.
                activePointerId = ev.getPointerId(newPointerIndex);
                /*
                 * 取新的手指触摸的Y轴位置（+0.5F用于四舍五入）
                 * +0.5F后强制类型转换，会将小数部分截断，+0.5F使得大于0.5的小数部分向上进位，小于0.5的小数部分不进位，等于0.5的小数部分会向上进位
                 */
                lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5F);
                break;
            default:
                break;
        }

        // After ACTION_UP or ACTION_CANCEL the tracker is already null, so those events are not
        // added here.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }

        // True while a drag lasts and for the release that started a fling.
        return isBeingDragged || endDrag;
    }

    public final void setHeaderTopBottomOffsetUnbounded(CoordinatorLayout coordinatorLayout,
                                                        View child, int offset) {
        // Integer limits make the clamp a no-op, so fling positions are applied as given; the
        // OverScroller keeps them inside its own bounds. The child is cast to V unchecked.
        setHeaderTopBottomOffset(coordinatorLayout, (V) child, offset,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * 滚动布局，该方法会在ACTION_MOVE和FLING中回调
     *
     * @param coordinatorLayout CoordinatorLayout
     * @param header 需要偏移的头部视图
     * @param newOffset 需要滚动到的偏移量
     * @param minOffset 可偏移的最小范围
     * @param maxOffset 可偏移的最大范围
     * @return 原偏移量与新偏移量之差
     */
    public int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, V header,
                                        int newOffset, int minOffset, int maxOffset) {
        // Returns old minus new offset, e.g. -20 moved to -50 returns 30. Before the first layout
        // there is no helper, so the value is kept in pendingOffset for HeaderBehavior to apply
        // later. It returns 0 when the offset would not change or the current offset lies outside
        // [minOffset, maxOffset].
        int curOffset = getTopAndBottomOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            // 确保新的偏移量在限制区域内
            newOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);
            if (curOffset != newOffset) {
                if (viewOffsetHelper != null) {
                    // Skips applyOffsets when the helper already holds this value.
                    if (viewOffsetHelper.offset != newOffset) {
                        viewOffsetHelper.offset = newOffset;
                        viewOffsetHelper.applyOffsets(); // 设置布局的新偏移量
                    }
                } else {
                    pendingOffset = newOffset;
                }
                return curOffset - newOffset;
            }
        }

        return 0;
    }

    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout parent, V view) {
            this.parent = parent;
            this.view = view;
        }

        @Override
        public void run() {
            if (view != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    // Each animation frame applies the scroller's current position and reposts
                    // itself, until the scroller reports it has finished.
                    setHeaderTopBottomOffsetUnbounded(parent, view, scroller.getCurrY());
                    ViewCompat.postOnAnimation(view, this);
                }
                else {
                    onFlingFinished(view, parent);
                }
            }
        }
    }
}
