/*
 * A ViewPager whose swipe paging stays off until setCanScroll(true); while canScroll is false it
 * neither intercepts nor handles touches, so they reach the page content.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollableViewPager extends ViewPager {
    public boolean canScroll=false;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: with canScroll false the superclass never sees the event.
        return canScroll && super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canScroll && super.onTouchEvent(event);
    }

    public void setCanScroll(boolean scrollable) {
        this.canScroll= scrollable;
    }
}
