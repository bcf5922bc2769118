// Stand-in for the view com.chauthai.swipereveallayout.SwipeRevealLayout (not served by Maven Central): the main
// view (last child) slides left to reveal the view behind it (first child), by a horizontal drag or by open/close;
// the listener hears of each opening, closing and slide.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Slides the last child left by up to the first child's width, by a drag or by open and close, and
 * tells the listener when it opens, closes or slides. The attributes go only to FrameLayout. The
 * library reads its mode and dragEdge attributes from them, but this stub ignores them and always
 * reveals by sliding left.
 */
public class SwipeRevealLayout extends FrameLayout {
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private SwipeListener swipeListener;
    private boolean opened;
    private float downX;
    private float startOffset;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isClosed() {
        return !opened;
    }

    public void open(boolean animation) {
        moveTo(revealWidth(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void moveTo(float offset, boolean animation) {
        View main = mainView();
        if (main != null) {
            if (animation) main.animate().translationX(-offset);
            else main.setTranslationX(-offset);
        }
        boolean nowOpen = offset > 0;
        if (nowOpen != opened) {
            opened = nowOpen;
            if (swipeListener != null) {
                if (opened) swipeListener.onOpened(this);
                else swipeListener.onClosed(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            View main = mainView();
            startOffset = main != null ? -main.getTranslationX() : 0;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        int width = revealWidth();
        if (main == null || width == 0) return super.onTouchEvent(event);
        float offset = Math.max(0, Math.min(width, startOffset + downX - event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = -main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                main.setTranslationX(-offset);
                if (swipeListener != null) swipeListener.onSlide(this, offset / width);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(offset > width / 2f ? width : 0, true);
                return true;
            default:
                return true;
        }
    }
}
