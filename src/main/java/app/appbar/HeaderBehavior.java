/*
 * Base behavior that lays out a child and then keeps a vertical offset on it through a
 * ViewOffsetHelper, so the offset survives each new layout pass. Offsets requested before the
 * first layout are held in pendingOffset and applied once the helper exists.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HeaderBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int pendingOffset = 0;

    public ViewOffsetHelper viewOffsetHelper;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // 先完成子视图的布局
        layoutChild(parent, child, layoutDirection);
        // The helper is created on the first layout and stays bound to that child.
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        // 记录布局后的位置，并重新应用偏移量
        viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
        viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
        viewOffsetHelper.applyOffsets();
        // A pending value of 0 counts as nothing pending.
        if (pendingOffset != 0) {
            // 应用布局前设置的待定偏移量
            if (viewOffsetHelper.offset != pendingOffset) {
                viewOffsetHelper.offset = pendingOffset;
                viewOffsetHelper.applyOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    /** 常规布局 */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public final int getTopAndBottomOffset() {
        return viewOffsetHelper != null ? viewOffsetHelper.offset : 0;
    }
}
