/*
 * Holds a view's laid-out position and a target vertical offset, and moves the view so its top
 * equals layoutTop plus offset and its left equals layoutLeft.
 */
package app.appbar;

import android.view.View;

public final class ViewOffsetHelper {

    public final View view;

    public int layoutTop; // 布局完成时的 top
    public int layoutLeft; // 布局完成时的 left

    public int offset; // 需要应用的垂直偏移量

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // Example: layoutTop 100, current top 100 and offset -30 move the view by -30; calling
        // again moves it by 0.
        int topOffset = offset - (view.getTop() - layoutTop);
        view.offsetTopAndBottom(topOffset);
        int leftOffset = 0 - (view.getLeft() - this.layoutLeft);
        view.offsetLeftAndRight(leftOffset);
    }
}
