/* Stand-in for the com.bazooka admob library's star rating view, not served by any registry. */
package bazooka.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Shows an ad's star rating, read only. */
public class CustomRatingBar extends RatingBar {
    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }
}
