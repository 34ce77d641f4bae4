/*
 * Binds the detail fragment layout by mapping twenty slots and passing them to
 * DetailFragmentBinding: root at 0, the shimmer container at 1, the two included layouts' bindings
 * at 2 and 3, and id-tagged views at 4 to 19. It owns two nested bindings, the toolbar and the
 * shimmer banner, and forwards invalidation, pending checks and execution to both. mDirtyFlags
 * uses bit 0 for a change the toolbar reports through onFieldChange and bit 1 for its own
 * invalidation; executeBindings clears both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.melbeto.voiceeffect.voicechanger.custom.RippleBackground;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;

public class FragmentDetailBinding extends DetailFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Include owned by slot 0, the root: layout_toolbar's binding goes into slot 2.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar
    });
    // Include owned by slot 1, the shimmer container: item_shimmer_banner's binding goes into slot
    // 3.
    sIncludes.setIncludes(1, new String[]{"item_shimmer_banner"}, new int[]{3}, new int[]{R.layout.item_shimmer_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rpBackground, 4);
    sViewsWithIds.put(R.id.vpPrank, 5);
    sViewsWithIds.put(R.id.imgVibrate, 6);
    sViewsWithIds.put(R.id.ctFunction, 7);
    sViewsWithIds.put(R.id.tvPlayAfter, 8);
    sViewsWithIds.put(R.id.llChooseTime, 9);
    sViewsWithIds.put(R.id.tvTimeChoosed, 10);
    sViewsWithIds.put(R.id.imgArrow, 11);
    sViewsWithIds.put(R.id.swLoop, 12);
    sViewsWithIds.put(R.id.tvLoop, 13);
    sViewsWithIds.put(R.id.ctVolume, 14);
    sViewsWithIds.put(R.id.imgDownVolume, 15);
    sViewsWithIds.put(R.id.sbMedia, 16);
    sViewsWithIds.put(R.id.imgUpVolume, 17);
    sViewsWithIds.put(R.id.rlBannerAds, 18);
    sViewsWithIds.put(R.id.lnBannerAds, 19);
  }

  /**
   * Nested binding from slot 3; unlike toolbar, the base class does not expose it.
   */
  private final ToolbarBinding shimmerBannerBinding;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches onFieldChange, which handles only field 0, the toolbar.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[14], (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[19], (RelativeLayout) bindings[18], (RippleBackground) bindings[4], (Slider) bindings[16], (ShimmerFrameLayout) bindings[1], (Switch) bindings[12], (ToolbarBinding2) bindings[2], (GradientTextView) bindings[13], (GradientTextView) bindings[8], (GradientTextView) bindings[10], (ViewPager2) bindings[5]);
    this.rootLayout.setTag(null);
    shimmerBannerBinding = (ToolbarBinding) bindings[3];
    // Registers the nested binding as contained by this one; the toolbar is registered the same
    // way below.
    setContainedBinding(this.shimmerBannerBinding);
    this.shimmerBanner.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Nested bindings are checked after this binding's lock is released, toolbar first.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (shimmerBannerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A value of 2 sets only this binding's own bit; bit 0 (value 1) is kept for toolbar
      // changes. Both includes are invalidated as well so hasPendingBindings reports them.
      this.mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    shimmerBannerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int variableId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBinding2) observable, variableId);
    }
    return false;
  }

  /**
   * Only fieldId 0 is handled: it sets bit 0 and returns true to report a change. Any other id
   * returns false and leaves the flags alone.
   */
  private boolean onToolbarChanged(ToolbarBinding2 Toolbar, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized (this) {
          // OR keeps bit 1 if it is already set; for example, a pending 2 becomes 3.
          mDirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the nested passes run, so a toolbar change arriving during them
      // sets bit 0 again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs each nested binding's pending work inside this pass, toolbar then shimmer banner.
    ViewDataBinding.executeBindingsOn(toolbar);
    ViewDataBinding.executeBindingsOn(shimmerBannerBinding);
  }
}
