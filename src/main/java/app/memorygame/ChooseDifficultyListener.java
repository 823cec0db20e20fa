/*
 * Click listener on the choose screen that either closes it or starts a game with an even value
 * picked by the button index.
 */
package app.memorygame;

import android.view.View;

import com.syvimex.memorymaster.ChooseActivity;

/**
 * 选择页面按钮的点击监听器：关闭页面或以偶数参数启动游戏
 */
public final class ChooseDifficultyListener implements View.OnClickListener {

    public final int index; // 标识不同的按钮

    public final ChooseActivity activity;

    public ChooseDifficultyListener(ChooseActivity activity,
                                    int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 0 finishes the activity; indexes 1 to 3 map to 2 × index (2, 4, 6); any other
        // index gives 8.
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.launchGame(view, 2);
                break;
            case 2:
                activity.launchGame(view, 4);
                break;
            case 3:
                activity.launchGame(view, 6);
                break;
            default:
                activity.launchGame(view, 8);
                break;
        }
    }
}
