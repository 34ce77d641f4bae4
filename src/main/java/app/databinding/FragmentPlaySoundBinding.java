/*
 * Binds an audio player screen onto PlayerScreenBinding, adding three nested bindings for an
 * included toolbar and two included shimmer ad layouts. The public constructor maps 17 slots. The
 * private one hands all but slot 1 to the parent and registers the nested bindings as children.
 * Each nested binding is an observed local field whose change sets its own dirty bit.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentPlaySoundBinding extends PlayerScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentPlaySoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentPlaySoundBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed local fields and must match the ids handled in
    // onFieldChange, 0 to 2.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (ImageView) bindings[11]
        , (ImageView) bindings[6]
        , (LottieAnimationView) bindings[5]
        , (ToolbarBinding2) bindings[2]
        , (ConstraintLayout) bindings[14]
        , (LinearLayout) bindings[16]
        , (AppCompatSeekBar) bindings[10]
        , (ShimmerFrameLayout) bindings[15]
        , (ShimmerAdsCardBinding) bindings[3]
        , (RecordingCardsBinding) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    this.rootLayout.setTag(null);
    // Registers the toolbar, and below it both ad bindings, as children so rebinds they request go
    // through this binding.
    setContainedBinding(toolbarLayout);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(shimmerAds200);
    setContainedBinding(shimmerAds200Bottom);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flag, in the order toolbar, then the two ad bindings; the
    // first one with pending work ends the check.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (shimmerAds200.hasPendingBindings()) {
        return true;
    }
    if (shimmerAds200Bottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // bits 0-2 track the included bindings, bit 3 marks a full rebind
        mDirtyFlags = 8L;
    }
    toolbarLayout.invalidateAll();
    shimmerAds200.invalidateAll();
    shimmerAds200Bottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Routes each observed field id to its handler: id 0 goes to shimmerAds200Bottom (bit 1), id 1
    // to the toolbar (bit 2), and id 2 to shimmerAds200 (bit 4). Any other id, or a fieldId other
    // than 0 inside a handler, returns false and the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmerAds200Bottom((RecordingCardsBinding) variable, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarBinding2) variable, fieldId);
      case 2 :
        return onChangeShimmerAds200((ShimmerAdsCardBinding) variable, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared before the nested bindings run, so a change reported during these
    // calls sets fresh bits and stays pending.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
    ViewDataBinding.executeBindingsOn(shimmerAds200);
    ViewDataBinding.executeBindingsOn(shimmerAds200Bottom);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Slot 0, the root, holds the toolbar include in slot 2, and slot 1 holds two includes in
    // slots 3 and 4. That is why slots 2 to 4 are cast to binding types in the constructor.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sIncludes.setIncludes(1, new String[] {"item_shimmer_ads_200dp_bottom","item_shimmer_ads_200dp"}, new int[] {3,4}, new int[] {R.layout.item_shimmer_ads_200dp_bottom,R.layout.item_shimmer_ads_200dp});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lavEffect, 5);
    sViewsWithIds.put(R.id.imgThumbSound, 6);
    sViewsWithIds.put(R.id.tvNameAudio, 7);
    sViewsWithIds.put(R.id.tvTimeStart, 8);
    sViewsWithIds.put(R.id.tvTimeEnd, 9);
    sViewsWithIds.put(R.id.sbMedia, 10);
    sViewsWithIds.put(R.id.imgPrev, 11);
    sViewsWithIds.put(R.id.imgNext, 12);
    sViewsWithIds.put(R.id.imgControlAudio, 13);
    sViewsWithIds.put(R.id.llNative, 14);
    sViewsWithIds.put(R.id.shimmerAds, 15);
    sViewsWithIds.put(R.id.lnAds, 16);
  }
  /**
   * Example: with the flags at 0 after a rebind, a fieldId 0 change in the toolbar sets them to 2.
   * hasPendingBindings then returns true until executeBindings clears them.
   */
  private boolean onChangeToolbar(ToolbarBinding2 ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerAds200(ShimmerAdsCardBinding ShimmerAdsCardBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerAds200Bottom(RecordingCardsBinding RecordingCardsBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
}
