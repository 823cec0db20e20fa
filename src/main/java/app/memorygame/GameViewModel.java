/*
 * Holds game state and score as LiveData for the game screen; startRound resets both, and as
 * LiveData.setValue it must be called on the main thread.
 */
package app.memorygame;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 游戏视图模型，管理游戏状态和分数
 */
public final class GameViewModel extends ViewModel {
    // 游戏状态的可变 LiveData
    public final MutableLiveData<GameState> gameStateMutable = new MutableLiveData<>();

    // 当前游戏状态
    public final MutableLiveData<GameState> getGameState()  {
        return gameState; // 获取游戏状态
    }

    /**
     * Same object as gameStateMutable, so observers reached through getGameState see its setValue
     * calls; it relies on being declared after gameStateMutable, since field initializers run in
     * order.
     */
    public final MutableLiveData<GameState> gameState = gameStateMutable;

    // 分数的可变 LiveData
    public final MutableLiveData<Integer> scoreMutable = new MutableLiveData<>();

    // 当前分数
    public final MutableLiveData<Integer>  getScore() {
        return score; // 获取分数
    }

    /**
     * Aliases scoreMutable in the same way and relies on the same declaration order.
     */
    public final MutableLiveData<Integer> score = scoreMutable;

    /**
     * 开始新游戏，重置状态和分数
     *
     * @param initialScore 游戏的初始分数
     */
    public final void startRound(int initialScore) {
        // 设置初始游戏状态为 WAITING
        gameStateMutable.setValue(GameState.WAITING);
        // 设置初始分数
        scoreMutable.setValue(initialScore);
    }
}
