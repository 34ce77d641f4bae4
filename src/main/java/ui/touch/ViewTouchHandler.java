package ui.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Interface for handling touch events on a view.
 */
public interface ViewTouchHandler {

    /**
     * Process a touch event for the given view.
     *
     * @param view  The view that was touched.
     * @param event The motion event which was dispatched for the view.
     */
    void handleTouch(View view, MotionEvent event);

}
