/*
 * Drags the floating toolbar window and turns a motionless tap into clicks on its icons.
 * ACTION_DOWN records the window position and the raw screen point. ACTION_MOVE shifts the window
 * by the raw offset from that point and stores the new position in shared preferences. ACTION_UP
 * with no movement calls callOnClick on each icon under the finger, the play button included. DOWN
 * must come before MOVE or UP, since both read the fields DOWN sets.
 */
package app.clicker.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;

/*
 * =========================
 * TOUCH HANDLING
 * =========================
 */

public final class FloatingTouchListener implements View.OnTouchListener {
    public final ClickOverlay overlay;

    public int startX, startY;  // window X/Y at touch start (px)
    public int downRawX, downRawY; // where touch started (for click detection)
    /**
     * Raw screen coordinates of the down event, kept as floats; MOVE measures drag offsets from
     * these rather than from view-local coordinates, which shift as the window itself moves.
     */
    public float touchStartX, touchStartY;

    public FloatingTouchListener(ClickOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        int action = ev.getAction();
        Log.d("onTouch", "main Touch");
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // remember initial positions
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                startX = overlay.rootParams.x;
                startY = overlay.rootParams.y;
                touchStartX = ev.getRawX();
                touchStartY = ev.getRawY();
                Log.d("onTouch", "main Down");
                return false;
            } // do not consume, so child views still get events


            case MotionEvent.ACTION_UP: {
                // A tap counts as a click only if the integer raw position is identical at down
                // and up, so even a one-pixel drift makes it a drag and fires no click.
                boolean isClick =
                        (downRawX == (int) ev.getRawX()) &&
                                (downRawY == (int) ev.getRawY());
                if (isClick) {
                    // ev.getX and getY are relative to the view this listener is attached to; each
                    // of the seven icons is tested separately, so every icon containing the point
                    // gets clicked.
                    if (overlay.isTouchInside(overlay.playButton, ev.getX(), ev.getY())) {
                        overlay.playButton.callOnClick();
                    }
                    if (overlay.isTouchInside(overlay.toolbarIconA, ev.getX(), ev.getY())) {
                        overlay.toolbarIconA.callOnClick();
                    }
                    if (overlay.isTouchInside(overlay.toolbarIconB, ev.getX(), ev.getY())) {
                        overlay.toolbarIconB.callOnClick();
                    }
                    if (overlay.isTouchInside(overlay.toolbarIconC, ev.getX(), ev.getY())) {
                        overlay.toolbarIconC.callOnClick();
                    }
                    if (overlay.isTouchInside(overlay.toolbarIconE, ev.getX(), ev.getY())) {
                        overlay.toolbarIconE.callOnClick();
                    }
                    if (overlay.isTouchInside(overlay.toolbarIconF, ev.getX(), ev.getY())) {
                        overlay.toolbarIconF.callOnClick();
                    }
                    if (overlay.isTouchInside(overlay.toolbarIconH, ev.getX(), ev.getY())) {
                        overlay.toolbarIconH.callOnClick();
                    }
                }
                return false; // don't swallow; let children handle if needed
            }


            case MotionEvent.ACTION_MOVE: {
                Log.d("onTouch", "main Move");
                int dx = (int) (ev.getRawX() - touchStartX);
                int dy = (int) (ev.getRawY() - touchStartY);
                // Example: the window is at (100, 200) when the finger goes down at raw (500,
                // 600); moving to (530, 590) gives dx 30 and dy -10, placing the window at (130,
                // 190).
                overlay.rootParams.x = startX + dx;
                overlay.rootParams.y = startY + dy;
                overlay.windowManager.updateViewLayout(overlay.overlayRoot, overlay.rootParams);
                // Persist last position
                int i = overlay.rootParams.x;
                // The position is written on every move event under FLOATINGX and FLOATINGY in the
                // "AutoClickerGame" preferences; apply writes in the background, and the last
                // value stored is where the drag ended.
                SharedPreferences.Editor editor = MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).edit();
                editor.putInt("FLOATINGX", i);
                editor.apply();

                int y = overlay.rootParams.y;
                SharedPreferences.Editor editor2 = MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).edit();
                editor2.putInt("FLOATINGY", y);
                editor2.apply();
                return true; // we consumed the drag
            }
        }
        // Other actions, such as ACTION_CANCEL, change nothing and are not consumed.
        return false;
    }
}
