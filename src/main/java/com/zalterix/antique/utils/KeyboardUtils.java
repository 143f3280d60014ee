/*
 * Static helpers that show, hide or toggle the soft keyboard through InputMethodManager and
 * estimate its height from window geometry. The height is the gap between the bottom of the
 * activity's content view and the bottom of the visible display frame. Both the showing test and
 * the change listener build on that figure. The listener compares each layout pass with the last
 * height it saw and reports only changes.
 */
package com.zalterix.antique.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.zalterix.antique.applica.AntiqueApplication;

/**
 * <pre>
 *     desc  : 键盘相关工具类
 * </pre>
 */
public final class KeyboardUtils {

    /**
     * Height last seen by any listener and used to seed each new one; all listeners share it.
     */
    private static int lastKeyboardHeight;


    /**
     * Throws, so even reflective construction fails.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 显示软键盘
     *
     * @param activity activity
     */
    public static void showSoftInput(final Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = activity.getCurrentFocus();
            // With nothing focused, a new View stands in so the call still has a target view.
            if (view == null) view = new View(activity);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 显示软键盘
     *
     * @param view 视图
     */
    public static void showSoftInputView(final View view) {
        InputMethodManager imm =
                (InputMethodManager) AntiqueApplication.getInstance().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Makes the view focusable and focuses it first, because the input method is shown for
            // the focused view.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param activity activity
     */
    public static void hideSoftInput(final Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = activity.getCurrentFocus();
            if (view == null) view = new View(activity);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view 视图
     */
    public static void hideSoftInputView(final View view) {
        InputMethodManager imm =
                (InputMethodManager) AntiqueApplication.getInstance().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 动态显示隐藏软键盘
     *
     *
     */
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) AntiqueApplication.getInstance().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.RESULT_SHOWN, 0);
        }
    }

    /**
     * 判断软键盘是否是激活状态
     *
     * @param activity activity
     * @return {@code true}: 激活<br>{@code false}: 未激活
     */
    public static boolean isKeyboardShowing(final Activity activity) {
        // The threshold is 200 pixels. A content bottom of 1920 with a visible bottom of 1100
        // gives 820, which counts as showing.
        return getKeyboardHeight(activity) >= 200;
    }

    /**
     * 判断键盘的高度是否至少是一个值
     *
     * @param activity activity
     * @return {@code true}: 激活<br>{@code false}: 未激活
     */
    public static boolean isKeyboardHeightAtLeast(final Activity activity, int height) {
        return getKeyboardHeight(activity) >= height;
    }

    /** Height of the content view hidden below the visible window frame. */
    public static int getKeyboardHeight(final Activity activity) {
        final View root = activity.findViewById(android.R.id.content);
        final Rect viewVisible = new Rect();
        root.getWindowVisibleDisplayFrame(viewVisible);
        // Value in pixels; it is 0 when the visible frame reaches the content bottom.
        return root.getBottom() - viewVisible.bottom;
    }

    /**
     * 添加键盘显示状态监听器
     *
     * @param activity                      activity
     * @param onKeyboardHeightListener 键盘高度监听接口
     */
    public static void addKeyboardListener(
            final Activity activity, final OnKeyboardHeightListener onKeyboardHeightListener
    ) {



        final View root = activity.findViewById(android.R.id.content);
        // Sets the baseline to the current height, so the first layout pass reports nothing unless
        // the height has changed.
        lastKeyboardHeight = getKeyboardHeight(activity);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Each listener keeps its own copy, so several listeners track their own last value
            // while all of them write the shared static.
            private int lastHeight = lastKeyboardHeight;

            @Override
            public void onGlobalLayout() {
                // With a null listener the callback stays registered but does nothing.
                if (onKeyboardHeightListener != null) {
                    int keyboardHeight = getKeyboardHeight(activity);
                    if (lastHeight != keyboardHeight) {
                        onKeyboardHeightListener.onHeightChanged(keyboardHeight);
                        lastHeight = keyboardHeight;
                        lastKeyboardHeight = keyboardHeight;
                    }
                }
            }
        });
    }




    /**
     * Only writes a fixed log line.
     */
    public static void printHint(){
        Log.i("KeyboardUtils", "Please refer to the following code.");
    }






    /**
     * Gets the new height in pixels each time it differs from the last one reported.
     */
    public interface OnKeyboardHeightListener {
        void onHeightChanged(int height);
    }
}
