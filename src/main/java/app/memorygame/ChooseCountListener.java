/*
 * Click listener on the choose screen that starts a game with an odd value picked by the button
 * index.
 */
package app.memorygame;

import android.view.View;

import com.syvimex.memorymaster.ChooseActivity;

/**
 * 选择页面按钮的点击监听器：以奇数参数启动游戏
 */
public final class ChooseCountListener implements View.OnClickListener {

    public final int index; // 标识不同的按钮

    public final ChooseActivity activity;

    public ChooseCountListener(ChooseActivity activity,
                               int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 3 map to 2 × index + 1 (1, 3, 5, 7); any other index, negatives included,
        // gives 9.
        switch (index) {
            case 0:
                activity.launchGame(view, 1);
                break;
            case 1:
                activity.launchGame(view, 3);
                break;
            case 2:
                activity.launchGame(view, 5);
                break;
            case 3:
                activity.launchGame(view, 7);
                break;
            default:
                activity.launchGame(view, 9);
                break;
        }
    }
}
