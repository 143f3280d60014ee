/*
 * Shows a bitmap dimmed by a color filter and, while progress runs from 1 to 99, a full-brightness
 * pie wedge of the same image inside a stroked circle. Reaching 100 starts a ripple: a
 * full-brightness circle whose radius grows every frame until it covers the view diagonal. After
 * that the whole image is drawn undimmed. updateShader builds the sizes and shaders once the view
 * has a positive measured size, and onSizeChanged reruns it. setProgress only stores the value and
 * asks for a redraw, so all animation steps happen inside onDraw, driven by the state field.
 */
package com.garrevik.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.garrevik.android.res.StyleableIds;

public class CircleLoadingView extends View {
    private RectF arcRect;
    /**
     * Configured circle radius, kept so the ripple can reset currentRadius to it once it finishes.
     */
    private int baseRadius;
    private float centerX;
    private float centerY;
    /**
     * Scales red, green and blue by 0.382 and leaves alpha alone, which is what draws the dimmed
     * background.
     */
    private Paint filterPaint;
    /**
     * Half the view diagonal, the distance from the center to a corner, where the ripple stops.
     */
    private float maxRadius;
    private int progress;
    /**
     * Pixels added to the ripple radius per 25 ms frame, so it reaches maxRadius in roughly
     * duration milliseconds.
     */
    private float radiusStep;
    private Bitmap scaledBitmap;
    private Paint strokePaint;
    private Paint arcPaint;
    private Paint ripplePaint;
    /**
     * Has no filter or shader, so the image it draws appears at full brightness.
     */
    private Paint idlePaint;
    private Bitmap sourceBitmap;
    /**
     * Starts as the radius attribute, grows during the ripple, then resets to baseRadius.
     */
    private int currentRadius;
    /**
     * 2 means idle, 0 means a partial progress was drawn and a ripple is due at 100, and 1 means
     * the ripple is expanding.
     */
    private int state = 2;
    private float duration;
    private int strokeWidth;

    public CircleLoadingView(Context context) {
        this(context, null);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ColorMatrix colorMatrix1 = new ColorMatrix();
        colorMatrix1.setScale(0.382F, 0.382F, 0.382F, 1);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix1);
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint.setColorFilter(colorMatrixColorFilter);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        idlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypedArray typedArrayX = context.obtainStyledAttributes(attrs, StyleableIds.CircleLoadingStyleable.ATTRS);

        try {
            Drawable drawable = typedArrayX.getDrawable(StyleableIds.CircleLoadingStyleable.SRC);
            currentRadius = typedArrayX.getDimensionPixelSize(StyleableIds.CircleLoadingStyleable.RADIUS, -1);
            duration = typedArrayX.getFloat(StyleableIds.CircleLoadingStyleable.DURATION, 800);
            strokeWidth = typedArrayX.getDimensionPixelSize(StyleableIds.CircleLoadingStyleable.STROKE_WIDTH, -1);
            if (drawable instanceof BitmapDrawable) {
                sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
                // Here the view is not yet measured, so this only stores the bitmap; onSizeChanged
                // does the real setup.
                updateShader();
            }
        } finally {
            typedArrayX.recycle();
        }
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        updateShader();
    }

    private void updateShader() {
        int i = getMeasuredWidth();
        int j = getMeasuredHeight();
        // Geometry is built only for a positive size, so calls made before layout leave every
        // field unchanged.
        if ((i != 0) && (j != 0) && (i > 0) && (j > 0)) {
            if (currentRadius < 0) {
                // Without a radius attribute, the circle takes a quarter of the width, for example
                // 100 px in a 400 px wide view.
                currentRadius = i / 4;
            }
            baseRadius = currentRadius;
            centerX = i / 2.0F;
            centerY = j / 2.0F;
            scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, i, j, true);
            arcRect = new RectF((i / 2 - currentRadius), (j / 2 - currentRadius),
                    (i / 2 + currentRadius), (j / 2 + currentRadius));
            strokePaint.setStyle(Paint.Style.STROKE);
            //描边宽度，未设置时取宽度的 1/36
            if (strokeWidth < 0) {
                strokeWidth = i / 36;
            }
            strokePaint.setStrokeWidth(strokeWidth);
            // For 400 by 300 this gives sqrt(250000) / 2 = 250.
            maxRadius = (float) Math.sqrt(i * i + j * j) / 2;

            // With radius 100 and the default duration 800 this gives (250 - 100) / (800 / 25) =
            // 150 / 32 = 4.6875, used as 4 px per frame.
            radiusStep = ((maxRadius - currentRadius) / (duration / 25));
            Matrix matrix = new Matrix();
            RectF src = new RectF();
            src.set(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            RectF dst = new RectF();
            dst.set(0, 0, getWidth(), getHeight());
            // Fits the source image centered inside the view bounds, keeping its aspect ratio, so
            // the shader paints line up in view coordinates.
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

            Shader shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            arcPaint.setShader(shader);
            strokePaint.setShader(shader);
            ripplePaint.setShader(shader);

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap != null) {
            if (progress == 0) {
                int i = canvas.save();
                canvas.drawBitmap(scaledBitmap, 0, 0, filterPaint);
                canvas.restoreToCount(i);
            } else if (progress < 100) {
                int i = canvas.save();
                canvas.drawBitmap(scaledBitmap, 0, 0, filterPaint);
                canvas.drawCircle(centerX, centerY, baseRadius, strokePaint);
                // Starts at 12 o'clock and sweeps clockwise; progress 25 gives a 90 degree wedge
                // that shows the undimmed image through the shader.
                canvas.drawArc(arcRect, -90, (float) (360 * (progress / 100d)), true, arcPaint);
                if (state == 2) {
                    // Arms the ripple, so a later progress of 100 animates only if a partial
                    // progress was drawn first.
                    state = 0;
                }
                canvas.restoreToCount(i);
            } else {
                if (progress == 100) {
                    if (state == 0) {
                        int i = canvas.save();
                        canvas.drawBitmap(scaledBitmap, 0, 0, filterPaint);
                        canvas.drawCircle(centerX, centerY, currentRadius, ripplePaint);
                        // The radius grows by whole pixels, at least one, on each frame.
                        currentRadius += Math.max(1, (int) radiusStep);
                        state = 1;
                        // The first ripple frame waits 100 ms; later frames come every 25 ms.
                        postInvalidateDelayed(100);
                        canvas.restoreToCount(i);
                    } else if (state == 1) {
                        int i = canvas.save();
                        canvas.drawBitmap(scaledBitmap, 0, 0, filterPaint);
                        canvas.drawCircle(centerX, centerY, currentRadius, ripplePaint);
                        currentRadius += Math.max(1, (int) radiusStep);

                        if (currentRadius >= maxRadius) {
                            // When the ripple ends no further redraw is posted, and the next frame
                            // at 100 takes the idle branch.
                            state = 2;
                            currentRadius = baseRadius;
                        } else {
                            postInvalidateDelayed(25);
                        }
                        canvas.restoreToCount(i);
                    } else {
                        int i = canvas.save();
                        canvas.drawBitmap(scaledBitmap, 0, 0, idlePaint);
                        canvas.restoreToCount(i);
                    }

                } else {
                    // For progress above 100, a ripple that is already running is finished, but a
                    // new one is never started.
                    if (state == 1) {
                        int i = canvas.save();
                        canvas.drawBitmap(scaledBitmap, 0, 0, filterPaint);
                        canvas.drawCircle(centerX, centerY, currentRadius, ripplePaint);
                        currentRadius += Math.max(1, (int) radiusStep);

                        if (currentRadius >= maxRadius) {
                            state = 2;
                            currentRadius = baseRadius;
                        } else {
                            postInvalidateDelayed(25);
                        }
                        canvas.restoreToCount(i);
                    } else {
                        int i = canvas.save();
                        canvas.drawBitmap(scaledBitmap, 0, 0, idlePaint);
                        canvas.restoreToCount(i);
                    }
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clears the cached scaled bitmap and rebuilds it at the new size.
        if ((w != oldw) || (h != oldh)) {
            if (scaledBitmap != null) {
                scaledBitmap = null;
            }
            if (sourceBitmap != null) {
                updateShader();
            }
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate can be called from a worker thread, so progress can be reported straight
        // from a background download.
        postInvalidate();
    }
}
