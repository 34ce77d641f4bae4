/* Stand-in for the com.bazooka admob library's native-ad resources, not served by any registry: its layouts, ids and icon are the app's own plain copies. */
package bazooka.admob;

import com.melbeto.voiceeffect.voicechanger.R;

public final class AdmobDrawables {
    public static final int advanced_icon_website = R.drawable.advanced_icon_website;

    private AdmobDrawables() {
    }
}
