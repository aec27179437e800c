package com.obmetra.qcloud.xiaoshipin.csc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown ring: counts down one second at a time on the main looper, draws the remaining part
 * of the ring and the seconds left, and calls OnCountDownFinish at zero.
 */
public class CircleTimerView extends View {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mTotal;
    private int mRemaining;
    private OnCountDownFinish mOnCountDownFinish;

    /**
     * Each tick takes off one second and schedules the next tick only while time remains. At zero
     * the listener is called once, so one must be set before then.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRemaining--;
            invalidate();
            if (mRemaining > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                mOnCountDownFinish.onFinish();
            }
        }
    };

    public CircleTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Starts over from the given number of seconds, dropping any count in progress.
     */
    public void start(int seconds) {
        mTotal = seconds;
        mRemaining = seconds;
        invalidate();
        // resumeAnim first removes any queued tick, so restarting never runs two counts at once.
        resumeAnim();
    }

    public void pauseAnim() {
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Continues the count if it has not reached zero; the second in progress starts over.
     */
    public void resumeAnim() {
        mHandler.removeCallbacks(mTick);
        // The next tick comes a full second after this call. At zero or below, nothing is
        // scheduled.
        if (mRemaining > 0) mHandler.postDelayed(mTick, 1000);
    }

    public void setOnCountDownFinish(OnCountDownFinish onCountDownFinish) {
        mOnCountDownFinish = onCountDownFinish;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The stroke is a tenth of the shorter side, and the rectangle is inset by half of it so
        // the ring stays inside the view. For example, 200 x 200 gives a stroke of 20 and a
        // rectangle from 10 to 190.
        float stroke = Math.min(w, h) / 10f;
        mRingPaint.setStrokeWidth(stroke);
        mRect.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
        mTextPaint.setTextSize(Math.min(w, h) / 3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRingPaint.setColor(0x66000000);
        canvas.drawOval(mRect, mRingPaint);
        if (mTotal > 0) {
            mRingPaint.setColor(0xFFFF3B30);
            // The sweep shrinks with the remaining time, clockwise from the top: 3 of 10 seconds
            // left draws 108 degrees. A zero total is skipped so there is no division by it.
            canvas.drawArc(mRect, -90, 360f * mRemaining / mTotal, false, mRingPaint);
        }
        // Ascent is negative, so this shift centres the digits vertically on the ring.
        float baseline = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(mRemaining), mRect.centerX(), baseline, mTextPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The activity is gone, so the count must not finish for it.
        pauseAnim();
    }

    public interface OnCountDownFinish {
        void onFinish();
    }
}
