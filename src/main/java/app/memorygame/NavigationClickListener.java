/*
 * Click listener whose action picks between closing the game screen and opening the choose screen
 * from the main screen.
 */
package app.memorygame;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvimex.memorymaster.ChooseActivity;
import com.syvimex.memorymaster.GameActivity;
import com.syvimex.memorymaster.MainActivity;

/**
 * 点击监听器：关闭游戏页面，或从主页面打开选择页面
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public NavigationClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 needs target to be a GameActivity and any other value a MainActivity; a
        // mismatched target makes the cast throw ClassCastException.
        switch (action) {
            case 0:
                GameActivity activity = (GameActivity) target;
                activity.finish();
                break;
            default:
                MainActivity it = (MainActivity) target;
                Intent intent = new Intent(it, ChooseActivity.class);
                it.startActivity(intent);
        }
    }
}
