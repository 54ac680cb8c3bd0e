/*
 * Draws a circular progress ring with a centered caption. onDraw paints a full background circle
 * in a fixed color, then an arc of ringColor running clockwise from the top by the stored angle,
 * then the title text. setProgress stores a percent as a negative angle, and each setter calls
 * invalidate so the next onDraw repaints from the fields.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.qd.eic.kaopei.R;

/**
 * 自定义进度条
 */
public class CustomizeProgressBarView extends View {

    // 环形进度条画笔
    protected final Paint ringPaint;

    // 环形边界
    protected final RectF ringBounds;
    // ring总度数（即偏移量）
    protected float progressAngle;
    // ring颜色
    protected int ringColor;
    // ring宽度
    protected int ringWidth;

    // 进度颜色渐变--需要用的属性
    private LinearGradient gradient = null;
    private Rect textBounds;  //定义的字体范围
    private String logTag = "CustomizeProgressBarView: ";

    protected String progressTitle = "-";

    /**
     * 初始化
     */
    public CustomizeProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomizeProgressBarView);

        // Reads styleable indices 1 and 2. The width defaults to 20 px and is truncated to int.
        ringColor = typedArray.getColor(1, Color.TRANSPARENT);
        ringWidth = (int) typedArray.getDimension(2, 20);
        typedArray.recycle();

        // The sweep is kept in negative degrees, from 0 down to -360 for a full ring.
        progressAngle = 0;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringBounds = new RectF();
        textBounds = new Rect();

    }



    private float spToPx(int sp) {

        Resources r = getContext().getResources();

        // Converts with the scaled density, so 12 sp at a scaled density of 3 gives 36 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,

                r.getDisplayMetrics());

        return px;

    }


    public float getProgress() {
        // After setProgress(50) the angle is -180, so this returns 0.5.
        return progressAngle / -360;
    }


    public int getRingColor() {
        return ringColor;
    }


    public int getRingWidth() {
        return ringWidth;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For a 200 x 200 canvas and ringWidth 20 this gives diameter 90, left and top 10, bottom
        // 190 and ringBounds (20, 20, 180, 180), which keeps the centered stroke inside the
        // canvas.
        int diameter = Math.min(canvas.getHeight(), canvas.getWidth()) / 2 - ringWidth / 2;

        // 居中
        float left = (canvas.getWidth() - (float) diameter * 2) / 2;
        float top = (canvas.getHeight() - (float) diameter * 2) / 2;
        float ringOffSet = ringWidth / 2;
        float bottom = top + diameter * 2;

        //设置笔刷属性
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringBounds.set(left + ringOffSet,
                top + ringOffSet,
                left + diameter * 2 - ringOffSet,
                bottom - ringOffSet);
        // 画背景色
        ringPaint.setColor(Color.parseColor("#f5f6f6"));
        canvas.drawArc(ringBounds, 0, 360f, false, ringPaint);
        // 画渐变色
        if (gradient == null) {
            // The shader is built once from this draw's top and bottom and reused until
            // setRingColor clears it. Both stops are ringColor, so the arc is a single color.
            gradient = new LinearGradient(0, top, 0, bottom,
                    new int[]{ringColor, ringColor}, null, Shader.TileMode.CLAMP);
        }
        //绘制圆环
        ringPaint.setShader(gradient);
        // Starting at -90 begins the arc at the top, and negating the angle gives a positive,
        // clockwise sweep. The shader is cleared next so the text is not shaded.
        canvas.drawArc(ringBounds, -90, -progressAngle, false, ringPaint);
        ringPaint.setShader(null);

        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(Color.parseColor("#333333"));
        ringPaint.setTextSize(spToPx(12));
        // The title must not be null, because its length is read here.
        ringPaint.getTextBounds(progressTitle, 0, progressTitle.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();

        // y is the baseline, placed half the text height below the center, so the glyphs sit about
        // centered.
        canvas.drawText(progressTitle, (canvas.getWidth() - textWidth) / 2, (canvas.getHeight() + textHeight) / 2, ringPaint);
    }


    /**
     * 设置当前百分比
     */
    public void setProgress(float progress) {

        // A value of 25 percent gives -90 degrees. Only values past -360 are clamped.
        this.progressAngle = progress * -360 / 100f;
        Log.i(logTag, "progress " + this.progressAngle);
        if (this.progressAngle < -360) this.progressAngle = -360;


        invalidate();
    }


    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
        invalidate();
    }

    /**
     * 设置进度条颜色
     */
    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        gradient = null;
        invalidate();
    }

    /**
     * 设置进度条宽度
     */
    public void setRingWidth(int ringWidth) {

        this.ringWidth = ringWidth;
        invalidate();
    }

}
