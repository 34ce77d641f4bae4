/*
 * A grid layout manager whose vertical scrolling can be switched off at run time through a flag
 * that starts out enabled.
 */
package lansatix.custom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolling needs both the flag and the superclass's own check; horizontal scrolling is
        // left to the superclass.
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

}
