/*
 * Measures how far the line through two touch pointers turns between consecutive move events and
 * reports each step to a listener. onTouchEvent must receive every event of the gesture: down
 * events record pointer indices and arm mIsFirstTouch, move events compare the previous and
 * current pointer positions through computeAngle and updateAngle, and up events clear the indices.
 * The angle field holds only the latest per-move change in degrees, not a running total, so a
 * listener reads it with getRotation inside onRotation and adds up the steps itself.
 */
package com.yalantis.ucrop.photo;

import android.support.annotation.NonNull;
import android.view.MotionEvent;

/**
 * The type Rotation gesture detector.
 */
public class RotationGestureDetector {
    /**
     * Marks a pointer slot as untracked; moves are ignored until both slots are set.
     */
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Pointer positions from the previous move, used as the baseline for the next angle.
     */
    private float fX, fY, sX, sY;
    private int mPointerIndex1, mPointerIndex2;

    private OnRotationGestureListener mListener;

    /**
     * Latest signed change in degrees, kept within -180 to 180.
     */
    private float angle;
    /**
     * Set by each down event so the next move only records positions.
     */
    private boolean mIsFirstTouch;

    /**
     * Instantiates a new Rotation gesture detector.
     *
     * @param listener the listener
     */
    public RotationGestureDetector(OnRotationGestureListener listener){
        mListener = listener;
        mPointerIndex1 = INVALID_POINTER_ID;
        mPointerIndex2 = INVALID_POINTER_ID;
    }


    /**
     * Gets angle.
     *
     * @return the angle
     */
    public float getRotation(){
        return angle;
    }

    /**
     * On touch event boolean.
     *
     * @param event the event
     * @return the boolean
     */
    public boolean onTouchEvent(@NonNull MotionEvent event){
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fX = event.getX();
                fY = event.getY();
                mPointerIndex1 = event.findPointerIndex(event.getPointerId(0));
                angle = 0;
                mIsFirstTouch = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                sX = event.getX();
                sY = event.getY();
                // Index of the pointer that has just gone down.
                mPointerIndex2 = event.findPointerIndex(event.getPointerId(event.getActionIndex()));
                angle = 0;
                mIsFirstTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPointerIndex1 != INVALID_POINTER_ID && mPointerIndex2 != INVALID_POINTER_ID){
                    // Guards getX/getY so the stored index never exceeds the pointers present in
                    // this event.
                    if (event.getPointerCount() > mPointerIndex2){
                        float nfX, nfY, nsX, nsY;
                        nsX = event.getX(mPointerIndex2);
                        nsY = event.getY(mPointerIndex2);
                        nfX = event.getX(mPointerIndex1);
                        nfY = event.getY(mPointerIndex1);
                        // On the first move after a down, the angle is 0 and only positions are
                        // stored, so values recorded at the down events are replaced before any
                        // angle is computed.
                        if (mIsFirstTouch){
                            angle = 0;
                            mIsFirstTouch = false;
                        } else {
                            computeAngle(sX, sY, fX, fY, nsX, nsY, nfX, nfY);
                        }

                        // Called on every two-pointer move, including the first with 0; its return
                        // value is ignored.
                        if(this.mListener != null) {
                            mListener.onRotation(this);
                        }

                        // The current positions become the baseline, so the next change is
                        // measured from this move.
                        fX = nfX;
                        fY = nfY;
                        sX = nsX;
                        sY = nsY;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Any pointer going up stops tracking until another pointer goes down.
                mPointerIndex2 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_UP:
                mPointerIndex1 = INVALID_POINTER_ID;
                break;
        }
        // Always true, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private float computeAngle(float sX, float sY, float fX, float fY, float nsX, float nsY, float nfX, float nfY) {
        // Angle of the line between the two pointers, before and after the move
        return updateAngle((float) Math.toDegrees((float) Math.atan2(sY - fY, sX - fX)),
                (float) Math.toDegrees((float) Math.atan2(nsY - nfY, nsX - nfX)));
    }

    private float updateAngle(float mPreviousAngle, float newAngle) {
        // atan2 gives -180 to 180, so crossing that boundary is wrapped. For example, previous 170
        // and new -170 give -340, and adding 360 gives 20.
        float angleDiff = (newAngle % 360) - (mPreviousAngle % 360);
        if (angleDiff < -180.0f) {
            angleDiff += 360.0f;
        } else if (angleDiff > 180.0f) {
            angleDiff -= 360.0f;
        }

        // The result goes into the field, which is what getRotation returns to the listener.
        angle = angleDiff;
        return angleDiff;
    }


    /**
     * The type Simple on rotation gesture listener.
     */
    public static class SimpleOnRotationGestureListener implements RotationGestureDetector.OnRotationGestureListener {
        /**
         * No-op listener for callers that want a default to extend.
         */
        @Override
        public boolean onRotation(RotationGestureDetector rotationDetector) {
            return false;
        }
    }

    /**
     * The interface On rotation gesture listener.
     */
    public interface OnRotationGestureListener {
        /**
         * On rotation boolean.
         *
         * @param rotationDetector the rotation detector
         * @return the boolean
         */
        boolean onRotation(RotationGestureDetector rotationDetector);
    }
}
