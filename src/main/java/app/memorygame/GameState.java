package app.memorygame;

/**
 * 游戏状态枚举，表示游戏的当前阶段
 */
public enum GameState {
    WAITING, // 等待开始
    PLAYING, // 进行中
    /**
     * Posted on a wrong card tap. SUCCEEDING is posted when the final card is matched.
     */
    FAILING, // 游戏失败
    SUCCEEDING // 游戏成功
}
