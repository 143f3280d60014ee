/*
 * WebView that clips its drawing to a rounded rectangle. onMeasure caches the measured size and
 * setCornerRadii fills the eight radius values. onDraw uses both to build a rounded path over the
 * visible area and clips the canvas to it before the WebView draws its content. Every corner
 * starts at 20 pixels.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RoundedWebView extends WebView {

    // 创建2个画笔
    private Paint maskPaint; // 遮罩画笔
    private Paint clearPaint; // 透明画笔

    // 用于描述每个圆角的x,y半径
    private float radiusTopLeft = 0;
    private float radiusTopRight = 0;
    private float radiusBottomRight = 0;
    private float radiusBottomLeft = 0;
    /**
     * Holds x and y radius pairs in the order top-left, top-right, bottom-right, bottom-left, as
     * Path.addRoundRect expects; the four radius fields only seed it with zeros.
     */
    private float[] cornerRadii = {radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight,
            radiusBottomRight, radiusBottomLeft, radiusBottomLeft};

    private int scrollX; // 用于存储webview视窗移动距离x
    private int scrollY; // 用于存储webview视窗移动距离y
    private int measuredWidth; // webview宽
    private int measuredHeight; // webview高

    public RoundedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public RoundedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }


    private void initPaints(Context context, AttributeSet attrs ) {
        // 初始化MaskPaint：白色、抗锯齿、DST_OUT混合模式
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // 初始化clearPaint
        clearPaint = new Paint();
        clearPaint.setXfermode(null);

        this.setCornerRadii(20, 20, 20, 20);
    }


    // 设置webview每个圆角弧度
    public void setCornerRadii(float topLeft, float topRight , float bottomRight , float bottomLeft){
        // Only the array is written and no redraw is requested, so a change appears at the next
        // draw.
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topLeft;
        cornerRadii[2] = topRight;
        cornerRadii[3] = topRight;
        cornerRadii[4] = bottomRight;
        cornerRadii[5] = bottomRight;
        cornerRadii[6] = bottomLeft;
        cornerRadii[7] = bottomLeft;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获得初始的宽高
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 实现 webview四个圆角弧度
        scrollX = getScrollX(); // 获取被遮盖部分的左上角X坐标
        scrollY = getScrollY(); // 获取被遮盖部分的左上角Y坐标

        Path path = new Path();
        // The rectangle is offset by the scroll position because the canvas is already translated
        // by it; this keeps the rounded corners on the visible viewport rather than at the top of
        // the page.
        path.addRoundRect(new RectF(scrollX, scrollY, measuredWidth + scrollX, measuredHeight + scrollY),
                cornerRadii, Path.Direction.CW);  // 设置外围圆角path.
        canvas.clipPath(path);  // 进行按path剪切.

        super.onDraw(canvas);
    }

}
