/* Stand-in for the com.bazooka admob library's native-ad resources, not served by any registry: its layouts, ids and icon are the app's own plain copies. */
package bazooka.admob;

import com.melbeto.voiceeffect.voicechanger.R;

public final class AdmobLayouts {
    public static final int admob_ad_app_install_100dp = R.layout.admob_ad_app_install_100dp;
    public static final int admob_ad_app_install_300dp = R.layout.admob_ad_app_install_300dp;

    private AdmobLayouts() {
    }
}
