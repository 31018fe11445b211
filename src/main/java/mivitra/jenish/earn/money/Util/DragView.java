/*
 * Makes a view draggable by touch while keeping it inside the screen, and reports a tap to a
 * MyViewClick callback. A tap is a press and release with no move event between them. The
 * constructor reads the display size once and installs a touch listener. On down the listener
 * stores the finger-to-view offset, on move it moves the view, and on up it checks lastAction to
 * tell a tap from a drag.
 */
package mivitra.jenish.earn.money.Util;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class DragView {
    /**
     * Offset from the finger's raw screen position to the view's x and y, taken on ACTION_DOWN so
     * the view keeps its place under the finger instead of jumping.
     */
    private float dX = 0, dY = 0;
    private int lastAction;
    private int windowHeight, windowWidth;
    private MyViewClick myViewClick;

    public DragView(View myView, MyViewClick myViewClick) {

        this.myViewClick = myViewClick;

        DisplayMetrics displayMetrics = myView.getContext().getResources().getDisplayMetrics();
        windowWidth = displayMetrics.widthPixels;
        // Screen size is captured once here; a later rotation does not update it.
        windowHeight = displayMetrics.heightPixels;

        myView.setOnTouchListener(touchListener);

    }

    public interface MyViewClick {
        public void onClick(View view);
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dX = view.getX() - motionEvent.getRawX();
                    dY = view.getY() - motionEvent.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float newX = motionEvent.getRawX() + dX;
                    float newY = motionEvent.getRawY() + dY;

                    // A move that would put the view at or past a screen edge is ignored, but it
                    // still marks lastAction, so the release is not a tap. For example, a
                    // 100-pixel-wide view on a 1080-pixel screen may only sit at x strictly
                    // between 0 and 980.
                    if ((newX <= 0 || newX >= windowWidth - view.getWidth()) || (newY <= 0 || newY >= windowHeight - view.getHeight())) {
                        lastAction = MotionEvent.ACTION_MOVE;
                        return true;
                    }

                    view.setY(newY);
                    view.setX(newX);
                    lastAction = MotionEvent.ACTION_MOVE;
                    break;
                case MotionEvent.ACTION_UP:
                    if (lastAction == MotionEvent.ACTION_DOWN) {
                        myViewClick.onClick(view);
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    };
}
