/*
 * Draws a filled white circle centred in its bounds with a grey stroked chevron pointing left over
 * it. The circle and arrow sizes are recomputed from the bounds on every draw.
 */
package app.memorygame;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 绘制圆形背景和向左箭头的 Drawable
 */
public final class PlayButtonDrawable extends Drawable {

    public final Paint fillPaint; // 填充圆形的画笔
    public final Paint arrowPaint; // 绘制箭头的画笔

    public PlayButtonDrawable() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        fillPaint.setStyle(Paint.Style.FILL);

        // The stroke width is converted with the system display density, so at density 3 the 4 dp
        // line is 12 px.
        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setColor(Color.parseColor("#666666"));
        // 箭头线宽为 4dp
        arrowPaint.setStrokeWidth(4 * Resources.getSystem().getDisplayMetrics().density);
        // 设置线头为圆形
        arrowPaint.setStrokeCap(Paint.Cap.ROUND);
        arrowPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        // 获取 Drawable 边界以确定中心位置
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        // 半径为边界宽高中较小者的一半再减去 2 像素
        int width = getBounds().width();
        int height = getBounds().height();
        // Example: 100 × 80 bounds give radius 38; the 2 px margin keeps the circle inside the
        // bounds.
        float radius = (Math.min(width, height) / 2.0F) - 2.0F;
        // 绘制白色圆形背景
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // 绘制向左的箭头
        float arrowHeight = radius * 0.5F; // 箭头高度的一半
        // The arrow spans half of arrowHeight left to right and twice it top to bottom: with
        // radius 38, arrowHeight 19 puts its points 9.5 px either side of cx and 19 px above and
        // below cy. A new Path is built on each draw.
        Path path = new Path();

        // 起点：右侧上方
        path.moveTo(cx + (arrowHeight * 0.5F), cy - arrowHeight);

        // 第一条边：右上 → 左中
        path.lineTo(cx - (arrowHeight * 0.5F), cy);

        // 第二条边：左中 → 右下
        path.lineTo(cx + (arrowHeight * 0.5F), cy + arrowHeight);

        canvas.drawPath(path, arrowPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha); // 设置透明度
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter); // 设置颜色过滤器
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the circle is left unpainted.
        return PixelFormat.TRANSLUCENT; // 返回半透明标识
    }
}
