/*
 * Callback contract for a view's touch sequence, with one method per phase: down, move, up and
 * cancel.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

public interface GestureHandler {

    void onTouchDown(View v, MotionEvent e);

    void onTouchMove(View v, MotionEvent e);

    void onTouchUp(View v, MotionEvent e);

    void onTouchCancel(View v, MotionEvent e);
}
