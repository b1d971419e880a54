/*
 * Turns tap and swipe requests into one-stroke gestures sent through dispatchGesture. It also
 * keeps a static handle to the running instance, set in onCreate and cleared in onDestroy, which
 * other code reads to reach it.
 */
package com.obbelor.automaticclicker.autotap.technologies.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service: performs the clicker's taps and swipes as gestures, and its context
 * hosts the overlay windows (TYPE_ACCESSIBILITY_OVERLAY) that FloatingService shows.
 */
public class AccessibilityAutoClickService extends AccessibilityService {
    /**
     * Null before onCreate and after onDestroy; FloatingService stops itself when it finds null
     * here.
     */
    public static AccessibilityAutoClickService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    public void tap(int x, int y, long duration) {
        // A path with a single point makes a stroke that stays on that spot for the whole
        // duration.
        Path path = new Path();
        path.moveTo(x, y);
        dispatch(path, duration);
    }

    public void swipe(int x1, int y1, int x2, int y2, long duration) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        dispatch(path, duration);
    }

    /**
     * Sends one stroke that starts at time 0 and lasts duration ms; the platform rejects a zero or
     * negative duration. No callback is passed, so the caller learns nothing of completion or
     * cancellation.
     */
    public void dispatch(Path path, long duration) {
        GestureDescription.Builder builder = new GestureDescription.Builder();
        builder.addStroke(new GestureDescription.StrokeDescription(path, 0L, duration));
        dispatchGesture(builder.build(), null, null);
    }
}
