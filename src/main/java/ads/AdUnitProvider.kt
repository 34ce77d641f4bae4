package ads

import android.content.Context
import android.view.LayoutInflater
import bazooka.admob.AdmobLayouts
import com.google.android.gms.ads.nativead.NativeAdView

/** The view each native placement fills: the large (300dp) native layout, a fresh one each call. */
object AdUnitProvider {
    /**
     * Inflated with no parent, so the caller adds it to a container. Each call gives a new view,
     * so no two placements share one.
     */
    private fun inflate(context: Context) =
        LayoutInflater.from(context).inflate(AdmobLayouts.admob_ad_app_install_300dp, null) as NativeAdView

    fun getFirstUnit(context: Context) = inflate(context)
    fun getSecondUnit(context: Context) = inflate(context)
    fun getThirdUnit(context: Context) = inflate(context)
    fun getFourthUnit(context: Context) = inflate(context)
}
