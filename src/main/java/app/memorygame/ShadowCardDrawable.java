/*
 * Draws a rounded card with a soft shadow below it, inset inside its bounds so the blurred shadow
 * has room. The constructor sets up the paints once. Each draw rebuilds a rounded rectangle from
 * the current bounds, paints it with the shadow layer and again with the fill colour.
 */
package app.memorygame;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 自定义阴影卡片 Drawable，用于在卡片周围绘制柔和的阴影效果
 *
 * 该 Drawable 允许传递不同的阴影半径、角半径以及填充和阴影颜色，
 * 以便在卡片周围创建阴影效果，适用于需要阴影效果的卡片视图。
 */
public final class ShadowCardDrawable extends Drawable {
    public final float cornerRadius; // 卡片的圆角半径
    public final float shadowRadius; // 阴影半径，控制阴影的模糊程度
    public final Paint shadowPaint; // 用于绘制阴影的画笔
    public final Paint fillPaint; // 用于绘制卡片内部填充的画笔
    public final Path path; // 阴影路径对象，存储阴影绘制时的路径
    public final RectF rect; // 用于填充卡片的矩形

    // 构造函数，允许自定义角半径、阴影半径、填充颜色和阴影颜色
    public ShadowCardDrawable(float radius, float shadowRadius, int fillColorInt, int shadowColorInt) {
        cornerRadius = radius;
        // shadowRadius drives both the blur and the downward offset of a third of it: radius 12
        // blurs 12 px and shifts the shadow 4 px down.
        this.shadowRadius = shadowRadius;
        // 初始化阴影画笔，并设置阴影效果
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 启用抗锯齿
        shadowPaint.setColor(Color.TRANSPARENT); // 阴影画笔不需要直接绘制颜色，故设为透明
        // 设置阴影效果和颜色，阴影向下偏移
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, shadowColorInt);
        // 初始化填充画笔，用于绘制卡片内的颜色
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColorInt); // 设置填充颜色
        fillPaint.setStyle(Paint.Style.FILL); // 设置为填充模式
        // 初始化路径和矩形，用于绘制阴影
        path = new Path();
        rect = new RectF();
    }

    // 实现 Drawable 的 draw 方法，绘制阴影和卡片
    @Override
    public void draw(Canvas canvas) {
        // 设置阴影矩形大小，边界比卡片留出阴影的位置
        RectF shadowRect = new RectF(getBounds());
        // 将阴影矩形边界缩小为阴影半径，以便给阴影留出绘制空间
        shadowRect.inset(shadowRadius, shadowRadius);
        // Example: bounds 0,0,200,100 with shadowRadius 12 become 12,12,188,88 after the inset and
        // 12,16,188,92 after the shift.
        shadowRect.offset(0, shadowRadius / 3); // 偏移阴影矩形位置

        // 绘制阴影
        path.reset(); // 重置路径
        path.addRoundRect(shadowRect, cornerRadius, cornerRadius, Path.Direction.CW); // 添加圆角矩形路径
        // Because this paint's colour is transparent, only its shadow layer shows.
        canvas.drawPath(path, shadowPaint); // 使用阴影画笔绘制圆角矩形

        // 绘制卡片内部填充颜色
        rect.set(shadowRect); // 卡片的绘制区域与阴影矩形大小相同
        // The fill covers the same shifted rectangle, so the card sits exactly on its shadow shape
        // and the blur shows around its edges, more below than above.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint); // 绘制圆角矩形并填充颜色
    }

    // 设置透明度
    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha); // 设置阴影透明度
        fillPaint.setAlpha(alpha); // 设置内部填充颜色的透明度
    }

    // 设置颜色过滤器
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter); // 设置阴影画笔的颜色过滤
        fillPaint.setColorFilter(colorFilter); // 设置内部填充颜色的颜色过滤
    }

    // 获取 Drawable 的透明度状态
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT; // 返回透明度标识
    }
}
