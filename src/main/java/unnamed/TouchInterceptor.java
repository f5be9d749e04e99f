package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.rey.material.widget.ListPopupWindow;

/**
 * A touch held inside the showing popup lets the input method give way after a moment; lifting
 * the finger first cancels that.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    private ListPopupWindow popup;

    public TouchInterceptor(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN && ListPopupWindow.getPopup(popup).isShowing()
                && x >= 0 && x < v.getWidth() && y >= 0 && y < v.getHeight()) {
            ListPopupWindow.getHandler(popup).postDelayed(ListPopupWindow.getHideRunnable(popup), 250);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            ListPopupWindow.getHandler(popup).removeCallbacks(ListPopupWindow.getHideRunnable(popup));
        }
        return false;
    }
}
