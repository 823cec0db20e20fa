/*
 * Sizes and places a scrolling view beneath the AppBarLayout it depends on, so the view fills the
 * space left below the header. onMeasureChild gives the view the available height plus the
 * header's scroll range minus the header's measured height. layoutChild positions it from the
 * header's bottom edge, applying gravity, margins, side insets and an optional upward overlap.
 * Subclasses pick the header through findFirstDependency and may change the scroll range and the
 * overlap ratio; the result of each layout is stored in layoutTop.
 */
package app.appbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.math.MathUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

/**
 * 依赖 {@link AppBarLayout} 进行测量和布局的可滚动视图 Behavior，视图放在所依赖的 AppBarLayout 下方。
 */
public abstract class AppBarScrollingViewBehavior extends HeaderBehavior<View> {

    /**
     * childRect is the area allowed below the header and targetRect the gravity-placed result;
     * both are reused on every layout instead of being allocated.
     */
    public final Rect childRect = new Rect();
    public final Rect targetRect = new Rect();

    /**
     * Pixels the view may be pulled up over the header; 0 turns overlap off, and otherwise it is
     * scaled by getOverlapRatio and clamped to [0, overlayTop].
     */
    public int overlayTop;
    // 布局后视图顶部与依赖视图底部之间的距离
    public int layoutTop = 0;

    public AppBarScrollingViewBehavior() {
        super();
    }

    public AppBarScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在可滚动Behavior依赖的view中找到第一个依赖对象
     *
     * @param views 依赖的views
     * @return view
     */
    public abstract AppBarLayout findFirstDependency(ArrayList views);

    /**
     * 获取所依赖view的可滚动范围
     *
     * @param abl 依赖的view对象
     * @return 可滚动范围
     */
    public int getScrollRange(View abl) {
        // With this default the header's measured height cancels out in onMeasureChild, so the
        // view gets exactly the available height.
        return abl.getMeasuredHeight();
    }

    /**
     * 获取与依赖视图重叠的比例
     */
    public float getOverlapRatio(View child) {
        return 1.0F;
    }

    // 高度为 MATCH_PARENT 或 WRAP_CONTENT 时，按依赖视图重新测量子视图
    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                           int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Fixed heights skip this path: returning false leaves the measurement to
        // CoordinatorLayout's default.
        int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            AppBarLayout header = findFirstDependency(new ArrayList(parent.getDependencies(child)));
            if (header != null) {
                // 父布局给出的可用高度
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // When the spec carries no size, the parent's current height is used instead.
                if (availableHeight > 0) {
                    // 依赖视图处理窗口边衬时，加上上下方向的边衬
                    if (ViewCompat.getFitsSystemWindows(header)) {
                        WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
                        if (parentInsets != null) {
                            availableHeight += parentInsets.getSystemWindowInsetTop() + parentInsets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    availableHeight = parent.getHeight();
                }
                // 高度：可用高度加上依赖视图的滚动范围，再减去依赖视图的测量高度
                int totalScrollRange = getScrollRange(header);
                // Example: available 1000, header measured 200 and scroll range 150 give 950; with
                // the default scroll range of 200 the result is 1000.
                int expandedScrollRange = totalScrollRange + availableHeight;
                int finalHeight = expandedScrollRange - header.getMeasuredHeight();
                int heightMeasureSpec;
                if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) { // MATCH_PARENT 时用 EXACTLY，否则用 AT_MOST
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY);
                }
                else {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.AT_MOST);
                }
                // heightUsed is 0 because the spec built above already accounts for the header.
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, 0);
                return true;
            }
        }
        return false;
    }

    // 将视图布局在依赖视图的下方
    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int layoutTop = 0;
        final AppBarLayout header = findFirstDependency(new ArrayList(parent.getDependencies(child)));

        if (header != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
            // The bottom is pushed down by the header's bottom, so the rectangle's height is
            // always the parent height minus bottom padding and both vertical margins, wherever
            // the header currently sits.
            int bottom = parent.getHeight() + header.getBottom() - parent.getPaddingBottom()
                    - lp.bottomMargin;
            // 根据依赖视图生成可用的矩形范围
            childRect.set(left, top, right, bottom);
            WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null && ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                // 父布局处理了窗口边衬而子视图没有时，左右让出边衬区域
                childRect.left += parentInsets.getSystemWindowInsetLeft();
                childRect.right -= parentInsets.getSystemWindowInsetRight();
            }
            Rect target = targetRect;
            // Without a gravity the view is placed at the start and top of the rectangle.
            final int gravity = (lp.gravity == Gravity.NO_GRAVITY)
                    ? Gravity.START | Gravity.TOP
                    : lp.gravity;
            // 根据 gravity 计算 targetRect 的位置
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), childRect, target, layoutDirection);

            int overlapPixels = 0;
            int overlap = overlayTop;
            if (overlap != 0) {
                float ratio = getOverlapRatio(header);
                int overlapValue = (int) (ratio * overlap);
                // Example: overlayTop 40 with ratio 0.5 gives 20 px; the default ratio 1.0 gives
                // the full 40.
                overlapPixels = MathUtils.clamp(overlapValue, 0, overlap);
            }
            // Both edges move by the overlap, so the view's height is unchanged.
            child.layout(target.left, target.top - overlapPixels, target.right, target.bottom - overlapPixels);
            // Excludes the overlap: e.g. a top margin of 8 with top gravity gives 8.
            layoutTop = target.top - header.getBottom();
        } else {
            // 没有依赖的View时，直接进行常规布局
            super.layoutChild(parent, child, layoutDirection);
            layoutTop = 0;
        }
        this.layoutTop = layoutTop;
    }
}
