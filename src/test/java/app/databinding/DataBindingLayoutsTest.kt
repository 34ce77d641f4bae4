/*
 * Inflates each data-bound layout through DataBindingUtil under the app theme and checks two
 * things. The binding it returns must be exactly the listed class, and every view or nested
 * binding field it holds must be non-null, down through included bindings. A second test fixes
 * which view ids the native ad binding exposes as headline, body and call to action. Many binding
 * class names don't follow their layout names, so the pairs are listed by hand rather than
 * derived.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melbeto.voiceeffect.voicechanger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each layout of the app's mapper inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    /**
     * A layout left out of this list is never inflated or checked, so adding a layout means adding
     * its pair. The class comparison is exact, so a parent or sibling binding class fails.
     */
    private val bindingOfLayout = listOf(
            R.layout.activity_splash to LoadingAdsBinding::class.java,
            R.layout.activity_tutorial to ActivityTutorialBindingImpl::class.java,
            R.layout.admob_custom_ad_app_install_fullscreen to NativeAdBindingImpl::class.java,
            R.layout.dialog_become_vip to RateDialogBindingImpl::class.java,
            R.layout.dialog_delete_app to DialogDeleteAppBinding::class.java,
            R.layout.dialog_detail_file to DialogDetailFileBinding::class.java,
            R.layout.dialog_exit_app to DialogExitAppBinding::class.java,
            R.layout.dialog_loading to LoadingAdBindingImpl::class.java,
            R.layout.dialog_loading_ad to LoadingAdVariantBindingImpl::class.java,
            R.layout.dialog_rate_app to DialogRateAppBinding::class.java,
            R.layout.dialog_rename to DialogRenameBinding::class.java,
            R.layout.dialog_update_app to UpdateDialogBindingImpl::class.java,
            R.layout.dialog_watch_video to DialogWatchVideoBinding::class.java,
            R.layout.fragment_detail to FragmentDetailBinding::class.java,
            R.layout.fragment_effects to ActivityEditSoundBindingImpl::class.java,
            R.layout.fragment_home to FragmentHomeBinding::class.java,
            R.layout.fragment_item_prank to PrankListBindingImpl::class.java,
            R.layout.fragment_language to FragmentLanguageBinding::class.java,
            R.layout.fragment_my_sound to FragmentMySoundBinding::class.java,
            R.layout.fragment_play_sound to FragmentPlaySoundBinding::class.java,
            R.layout.fragment_prank to FragmentPrankBinding::class.java,
            R.layout.fragment_recording to MainScreenBindingImpl::class.java,
            R.layout.fragment_save_audio to FragmentSaveAudioBinding::class.java,
            R.layout.fragment_setting to FragmentSettingBinding::class.java,
            R.layout.fragment_sound to SoundListBindingImpl::class.java,
            R.layout.fragment_sound_effect to EffectSettingsBindingImpl::class.java,
            R.layout.fragment_sound_environment to VoiceTypeListBinding::class.java,
            R.layout.fragment_tutorial to TutorialBindingImpl::class.java,
            R.layout.fragment_vip to FragmentVipBinding::class.java,
            R.layout.fragment_vip_member to PremiumBindingImpl::class.java,
            R.layout.item_detail to ItemDetailBinding::class.java,
            R.layout.item_frank to ItemFrankBinding::class.java,
            R.layout.item_frank_second to ItemFrankSecondBinding::class.java,
            R.layout.item_shimmer_ads_100dp to ShimmerAdsButtonBindingImpl2::class.java,
            R.layout.item_shimmer_ads_150dp to ShimmerAdsButtonBindingImpl3::class.java,
            R.layout.item_shimmer_ads_200dp to ItemShimmerAds200dpBinding::class.java,
            R.layout.item_shimmer_ads_200dp_bottom to ItemShimmerAds200dpBottomBinding::class.java,
            R.layout.item_shimmer_ads_250dp to ShimmerAdsCardBindingImpl::class.java,
            R.layout.item_shimmer_ads_250dp_bottom to ItemShimmerAds250dpBottomBinding::class.java,
            R.layout.item_shimmer_ads_300dp to ShimmerAdsBinding::class.java,
            R.layout.item_shimmer_ads_300dp_top to ShimmerAdsButtonBindingImpl::class.java,
            R.layout.item_shimmer_banner to ToolbarBindingImpl::class.java,
            R.layout.item_sound_effects to SoundItemBindingImpl::class.java,
            R.layout.item_time_play to ItemTimePlayBinding::class.java,
            R.layout.item_view_theme to ItemViewThemeBinding::class.java,
            R.layout.item_view_type_adjust to ItemViewTypeAdjustBinding::class.java,
            R.layout.item_view_type_adjust_volume to PitchControlBindingImpl::class.java,
            R.layout.item_view_type_checkbox to ItemSelectionBindingImpl::class.java,
            R.layout.item_view_type_select to ItemViewTypeSelectBinding::class.java,
            R.layout.item_viewpager to ItemViewpagerBinding::class.java,
            R.layout.layout_popup_choose_time to PopupChooseTimeBindingImpl::class.java,
            R.layout.layout_toolbar to LayoutToolbarBinding::class.java,
            R.layout.layout_toolbar_new to HeaderBarBinding::class.java,
            R.layout.view_find_by_phone_custom to CallScreenBindingImpl::class.java
    )

    @Test
    fun everyLayoutGetsItsBindingWithEveryBoundViewFound() {
        // Views inflate in a screen, under the app's theme.
        val screen = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(screen)
        for ((layout, bindingClass) in bindingOfLayout) {
            val name = screen.resources.getResourceEntryName(layout)
            // A null parent with attachToRoot false inflates each layout on its own, without a
            // container.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // The layout's entry name is the assertion message, so a failure names the layout.
            assertEquals(name, bindingClass, binding.javaClass)
            assertAllBound(name, binding)
        }
    }

    @Test
    fun theNativeAdBindingHoldsHeadlineBodyAndCallToActionInTheirOwnViews() {
        val screen = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // This binding is inflated through its own inflate method, not DataBindingUtil. The
        // asserted ids fix which view each property points to, such as the 300dp call-to-action
        // view for adCallToAction.
        val ad = NativeAdBinding.inflate(LayoutInflater.from(screen), null, false)
        assertEquals(R.id.appinstall_headline, ad.adHeadline.id)
        assertEquals(R.id.admob_ad_body, ad.adBody.id)
        assertEquals(R.id.appinstall_call_to_action_300dp, ad.adCallToAction.id)
    }

    /** Every view and included binding that the binding holds, down through its includes. */
    private fun assertAllBound(path: String, binding: ViewDataBinding) {
        // The walk goes from the concrete class up to ViewDataBinding, so fields declared in a
        // generated parent are checked as well as those in its subclass.
        var type: Class<*> = binding.javaClass
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                val held = field.type
                // Static fields belong to the class, not to the inflated binding, so they are
                // skipped.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                // Only View and ViewDataBinding fields are checked; other fields, such as bound
                // variables, are not asserted.
                if (!View::class.java.isAssignableFrom(held) && !ViewDataBinding::class.java.isAssignableFrom(held)) continue
                // The fields may not be public, so access is forced before reading.
                field.isAccessible = true
                val value = field.get(binding)
                assertNotNull("$path.${field.name}", value)
                // Included bindings are checked recursively, and the path gains one field name per
                // level. A null two includes deep is then reported as layout.include.view.
                if (value is ViewDataBinding) assertAllBound("$path.${field.name}", value)
            }
            type = type.superclass
        }
    }
}
