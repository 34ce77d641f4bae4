/*
 * Maps Android layout resource ids to binding objects for the app's screens, dialogs and list
 * items. A static table turns each supported R.layout id into a code from 1 to 54. getDataBinder
 * looks that code up and requires the root view to carry a tag. It then sends codes 1 to 50 to
 * buildFirstGroupBinding and codes 51 to 54 to buildSecondGroupBinding, where the tag must equal
 * the exact string for that layout before the matching binding class is constructed. Unknown
 * layouts yield null, while a missing or mismatched tag throws, and collectDependencies adds the
 * data binding library's base-adapter mapper alongside this one.
 */
package com.melbeto.voiceeffect.voicechanger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityEditSoundBindingImpl;
import app.databinding.ActivityTutorialBindingImpl;
import app.databinding.CallScreenBindingImpl;
import app.databinding.DialogDeleteAppBinding;
import app.databinding.DialogDetailFileBinding;
import app.databinding.DialogExitAppBinding;
import app.databinding.DialogRateAppBinding;
import app.databinding.DialogRenameBinding;
import app.databinding.DialogWatchVideoBinding;
import app.databinding.EffectSettingsBindingImpl;
import app.databinding.FragmentDetailBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentLanguageBinding;
import app.databinding.FragmentMySoundBinding;
import app.databinding.FragmentPlaySoundBinding;
import app.databinding.FragmentPrankBinding;
import app.databinding.FragmentSaveAudioBinding;
import app.databinding.FragmentSettingBinding;
import app.databinding.FragmentVipBinding;
import app.databinding.HeaderBarBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemFrankBinding;
import app.databinding.ItemFrankSecondBinding;
import app.databinding.ItemSelectionBindingImpl;
import app.databinding.ItemShimmerAds200dpBinding;
import app.databinding.ItemShimmerAds200dpBottomBinding;
import app.databinding.ItemShimmerAds250dpBottomBinding;
import app.databinding.ItemTimePlayBinding;
import app.databinding.ItemViewThemeBinding;
import app.databinding.ItemViewTypeAdjustBinding;
import app.databinding.ItemViewTypeSelectBinding;
import app.databinding.ItemViewpagerBinding;
import app.databinding.LayoutToolbarBinding;
import app.databinding.LoadingAdBindingImpl;
import app.databinding.LoadingAdVariantBindingImpl;
import app.databinding.LoadingAdsBinding;
import app.databinding.MainScreenBindingImpl;
import app.databinding.NativeAdBindingImpl;
import app.databinding.PitchControlBindingImpl;
import app.databinding.PopupChooseTimeBindingImpl;
import app.databinding.PrankListBindingImpl;
import app.databinding.PremiumBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.ShimmerAdsBinding;
import app.databinding.ShimmerAdsButtonBindingImpl;
import app.databinding.ShimmerAdsButtonBindingImpl2;
import app.databinding.ShimmerAdsButtonBindingImpl3;
import app.databinding.ShimmerAdsCardBindingImpl;
import app.databinding.SoundItemBindingImpl;
import app.databinding.SoundListBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TutorialBindingImpl;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.VoiceTypeListBinding;

/**
 * Extends the data binding library's DataBinderMapper, so the library reaches layouts through
 * these overrides; the class keeps no instance state, only the shared static table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout resource ids to codes 1 to 54, and the initial capacity of 54 equals the number
   * of entries put below. SparseIntArray.get returns 0 for an absent key, so 0 can never serve as
   * a code: it is how getDataBinder tells an unsupported layout apart.
   */
  private static final SparseIntArray layoutIdCodes = new SparseIntArray(54);

  static {
    // Codes follow the alphabetical order of the layout names with no gaps. Each code must be
    // unique and must have a matching case in one of the builder methods, or getDataBinder returns
    // null for that layout.
    layoutIdCodes.put(R.layout.activity_splash, 1);
    layoutIdCodes.put(R.layout.activity_tutorial, 2);
    layoutIdCodes.put(R.layout.admob_custom_ad_app_install_fullscreen, 3);
    layoutIdCodes.put(R.layout.dialog_become_vip, 4);
    layoutIdCodes.put(R.layout.dialog_delete_app, 5);
    layoutIdCodes.put(R.layout.dialog_detail_file, 6);
    layoutIdCodes.put(R.layout.dialog_exit_app, 7);
    layoutIdCodes.put(R.layout.dialog_loading, 8);
    layoutIdCodes.put(R.layout.dialog_loading_ad, 9);
    layoutIdCodes.put(R.layout.dialog_rate_app, 10);
    layoutIdCodes.put(R.layout.dialog_rename, 11);
    layoutIdCodes.put(R.layout.dialog_update_app, 12);
    layoutIdCodes.put(R.layout.dialog_watch_video, 13);
    layoutIdCodes.put(R.layout.fragment_detail, 14);
    layoutIdCodes.put(R.layout.fragment_effects, 15);
    layoutIdCodes.put(R.layout.fragment_home, 16);
    layoutIdCodes.put(R.layout.fragment_item_prank, 17);
    layoutIdCodes.put(R.layout.fragment_language, 18);
    layoutIdCodes.put(R.layout.fragment_my_sound, 19);
    layoutIdCodes.put(R.layout.fragment_play_sound, 20);
    layoutIdCodes.put(R.layout.fragment_prank, 21);
    layoutIdCodes.put(R.layout.fragment_recording, 22);
    layoutIdCodes.put(R.layout.fragment_save_audio, 23);
    layoutIdCodes.put(R.layout.fragment_setting, 24);
    layoutIdCodes.put(R.layout.fragment_sound, 25);
    layoutIdCodes.put(R.layout.fragment_sound_effect, 26);
    layoutIdCodes.put(R.layout.fragment_sound_environment, 27);
    layoutIdCodes.put(R.layout.fragment_tutorial, 28);
    layoutIdCodes.put(R.layout.fragment_vip, 29);
    layoutIdCodes.put(R.layout.fragment_vip_member, 30);
    layoutIdCodes.put(R.layout.item_detail, 31);
    layoutIdCodes.put(R.layout.item_frank, 32);
    layoutIdCodes.put(R.layout.item_frank_second, 33);
    layoutIdCodes.put(R.layout.item_shimmer_ads_100dp, 34);
    layoutIdCodes.put(R.layout.item_shimmer_ads_150dp, 35);
    layoutIdCodes.put(R.layout.item_shimmer_ads_200dp, 36);
    layoutIdCodes.put(R.layout.item_shimmer_ads_200dp_bottom, 37);
    layoutIdCodes.put(R.layout.item_shimmer_ads_250dp, 38);
    layoutIdCodes.put(R.layout.item_shimmer_ads_250dp_bottom, 39);
    layoutIdCodes.put(R.layout.item_shimmer_ads_300dp, 40);
    layoutIdCodes.put(R.layout.item_shimmer_ads_300dp_top, 41);
    layoutIdCodes.put(R.layout.item_shimmer_banner, 42);
    layoutIdCodes.put(R.layout.item_sound_effects, 43);
    layoutIdCodes.put(R.layout.item_time_play, 44);
    layoutIdCodes.put(R.layout.item_view_theme, 45);
    layoutIdCodes.put(R.layout.item_view_type_adjust, 46);
    layoutIdCodes.put(R.layout.item_view_type_adjust_volume, 47);
    layoutIdCodes.put(R.layout.item_view_type_checkbox, 48);
    layoutIdCodes.put(R.layout.item_view_type_select, 49);
    // Code 50 is the last one in the first group, since (50-1)/50 = 0.
    layoutIdCodes.put(R.layout.item_viewpager, 50);
    // Code 51 starts the second group, since (51-1)/50 = 1, so this code and any up to 100 go to
    // buildSecondGroupBinding; a new code above 54 also needs a case added there.
    layoutIdCodes.put(R.layout.layout_popup_choose_time, 51);
    layoutIdCodes.put(R.layout.layout_toolbar, 52);
    layoutIdCodes.put(R.layout.layout_toolbar_new, 53);
    // This is the last entry, bringing the table to exactly 54 codes; a new layout would take code
    // 55.
    layoutIdCodes.put(R.layout.view_find_by_phone_custom, 54);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list, so the library also consults the base-adapter mapper besides
    // this one; a new list and a new mapper are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into its code, and a code
   * of 0 means the layout is not in the table, so null is returned. For a known layout the tag is
   * required, and the code picks the builder: code 23 gives (23-1)/50 = 0 and goes to
   * buildFirstGroupBinding, while code 53 gives 52/50 = 1 and goes to buildSecondGroupBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, which the next check treats as an unsupported layout.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because both builders compare it with the exact string
      // expected for the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException and never
        // reaches a builder; null is returned only for layouts outside the table.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in groups of 50
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return buildFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Only codes 51 to 100 land here, which with the current table means 51 to 54.
        case 1: {
          return buildSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, for a group index with no case (codes above 100), and when a
    // builder returns null because it has no case for the code.
    return null;
  }

  /**
   * Handles a layout whose content is given as several root views. A null or empty array returns
   * null at once. For a known layout only the first view's tag is checked, and a missing tag
   * throws; otherwise every path returns null, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No code here looks a layout up by its tag (DataBindingUtil.bind(View)).
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Handles codes 1 to 50. Each case accepts the view only when its tag equals the string
   * layout/<layout name>_0 for that code. Because equals is called on the literal, any other tag
   * value, including one with a different suffix or an object that is not a String, throws an
   * IllegalArgumentException quoting the received tag. The tag cannot be null here because
   * getDataBinder rejects that case first.
   */
  private final ViewDataBinding buildFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The layout and its binding class are paired only by this case, and their names need not
      // match: activity_splash is bound by LoadingAdsBinding. A change to a layout means checking
      // the class named here, not one inferred from the layout's name.
      case 1: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new LoadingAdsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/admob_custom_ad_app_install_fullscreen_0".equals(tag)) {
          return new NativeAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for admob_custom_ad_app_install_fullscreen is invalid. Received: " + tag);
      }
      // dialog_become_vip is bound by RateDialogBindingImpl, while dialog_rate_app at code 10 uses
      // a different class, DialogRateAppBinding.
      case 4: {
        if ("layout/dialog_become_vip_0".equals(tag)) {
          return new RateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/dialog_delete_app_0".equals(tag)) {
          return new DialogDeleteAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_app is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/dialog_detail_file_0".equals(tag)) {
          return new DialogDetailFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_file is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/dialog_exit_app_0".equals(tag)) {
          return new DialogExitAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
      }
      // dialog_loading uses LoadingAdBindingImpl, and dialog_loading_ad at code 9 uses a separate
      // class, LoadingAdVariantBindingImpl.
      case 8: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/dialog_loading_ad_0".equals(tag)) {
          return new LoadingAdVariantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_ad is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/dialog_rename_0".equals(tag)) {
          return new DialogRenameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new UpdateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/dialog_watch_video_0".equals(tag)) {
          return new DialogWatchVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_video is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      // fragment_effects is bound by ActivityEditSoundBindingImpl, whose name refers to an
      // activity even though the layout name refers to a fragment.
      case 15: {
        if ("layout/fragment_effects_0".equals(tag)) {
          return new ActivityEditSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_effects is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_item_prank_0".equals(tag)) {
          return new PrankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_prank is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_my_sound_0".equals(tag)) {
          return new FragmentMySoundBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sound is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_play_sound_0".equals(tag)) {
          return new FragmentPlaySoundBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_sound is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_prank_0".equals(tag)) {
          return new FragmentPrankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prank is invalid. Received: " + tag);
      }
      // fragment_recording is bound by MainScreenBindingImpl.
      case 22: {
        if ("layout/fragment_recording_0".equals(tag)) {
          return new MainScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_save_audio_0".equals(tag)) {
          return new FragmentSaveAudioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_audio is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_sound_0".equals(tag)) {
          return new SoundListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_sound_effect_0".equals(tag)) {
          return new EffectSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound_effect is invalid. Received: " + tag);
      }
      // fragment_sound_environment is bound by VoiceTypeListBinding.
      case 27: {
        if ("layout/fragment_sound_environment_0".equals(tag)) {
          return new VoiceTypeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound_environment is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new TutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      // fragment_vip_member uses PremiumBindingImpl, while fragment_vip at code 29 uses
      // FragmentVipBinding.
      case 30: {
        if ("layout/fragment_vip_member_0".equals(tag)) {
          return new PremiumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_member is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/item_detail_0".equals(tag)) {
          return new ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/item_frank_0".equals(tag)) {
          return new ItemFrankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_frank is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/item_frank_second_0".equals(tag)) {
          return new ItemFrankSecondBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_frank_second is invalid. Received: " + tag);
      }
      // The 100dp and 150dp shimmer layouts use ShimmerAdsButtonBindingImpl2 and
      // ShimmerAdsButtonBindingImpl3, while the 300dp_top layout at code 41 uses
      // ShimmerAdsButtonBindingImpl, so the suffix numbers do not follow the sizes.
      case 34: {
        if ("layout/item_shimmer_ads_100dp_0".equals(tag)) {
          return new ShimmerAdsButtonBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_100dp is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/item_shimmer_ads_150dp_0".equals(tag)) {
          return new ShimmerAdsButtonBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_150dp is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/item_shimmer_ads_200dp_0".equals(tag)) {
          return new ItemShimmerAds200dpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_200dp is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/item_shimmer_ads_200dp_bottom_0".equals(tag)) {
          return new ItemShimmerAds200dpBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_200dp_bottom is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/item_shimmer_ads_250dp_0".equals(tag)) {
          return new ShimmerAdsCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_250dp is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/item_shimmer_ads_250dp_bottom_0".equals(tag)) {
          return new ItemShimmerAds250dpBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_250dp_bottom is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_shimmer_ads_300dp_0".equals(tag)) {
          return new ShimmerAdsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_300dp is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_shimmer_ads_300dp_top_0".equals(tag)) {
          return new ShimmerAdsButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_300dp_top is invalid. Received: " + tag);
      }
      // item_shimmer_banner is bound by ToolbarBindingImpl, which is a different class from the
      // two toolbar layouts' bindings at codes 52 and 53.
      case 42: {
        if ("layout/item_shimmer_banner_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_banner is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_sound_effects_0".equals(tag)) {
          return new SoundItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sound_effects is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_time_play_0".equals(tag)) {
          return new ItemTimePlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_time_play is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_view_theme_0".equals(tag)) {
          return new ItemViewThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_theme is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_view_type_adjust_0".equals(tag)) {
          return new ItemViewTypeAdjustBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_type_adjust is invalid. Received: " + tag);
      }
      // item_view_type_adjust_volume uses PitchControlBindingImpl, while item_view_type_adjust at
      // code 46 uses ItemViewTypeAdjustBinding.
      case 47: {
        if ("layout/item_view_type_adjust_volume_0".equals(tag)) {
          return new PitchControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_type_adjust_volume is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_view_type_checkbox_0".equals(tag)) {
          return new ItemSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_type_checkbox is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_view_type_select_0".equals(tag)) {
          return new ItemViewTypeSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_type_select is invalid. Received: " + tag);
      }
      // Code 50 is the highest case here, because getDataBinder routes codes 51 and above to the
      // second group.
      case 50: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new ItemViewpagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }
    }
    // Reached only for a code from 1 to 50 without a case, which the current table cannot produce
    // since every code in that range has one.
    return null;
  }

  /**
   * Handles codes 51 to 54 with the same exact-string tag check as the first group. getDataBinder
   * would also route codes 55 to 100 here, and without a case they would return null.
   */
  private final ViewDataBinding buildSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/layout_popup_choose_time_0".equals(tag)) {
          return new PopupChooseTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_choose_time is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // layout_toolbar_new is bound by HeaderBarBinding, while layout_toolbar at code 52 uses
      // LayoutToolbarBinding.
      case 53: {
        if ("layout/layout_toolbar_new_0".equals(tag)) {
          return new HeaderBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_new is invalid. Received: " + tag);
      }
      // view_find_by_phone_custom, the last code in the table, is bound by CallScreenBindingImpl.
      case 54: {
        if ("layout/view_find_by_phone_custom_0".equals(tag)) {
          return new CallScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_find_by_phone_custom is invalid. Received: " + tag);
      }
    }
    // Reached only for a second-group code that has no case.
    return null;
  }
}
