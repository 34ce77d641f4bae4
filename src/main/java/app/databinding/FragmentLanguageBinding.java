/*
 * Binds a screen layout of eight repeating groups of four views, a toolbar include, two shimmer
 * includes and an ad area, and passes the typed views to HomeScreenBinding. mapBindings fills a
 * 40-slot array from the include table and the id table, and the private constructor casts the
 * slots into the superclass. onFieldChange maps local field ids 0 to 2 to the three include
 * binding types, and a change on any of them sets that include's own bit. invalidateAll sets a
 * separate bit, 8. A rebind only clears the flags and forwards to the contained bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentLanguageBinding extends HomeScreenBinding {

    @Nullable
    private static final IncludedLayouts _includes;
    @Nullable
    private static final SparseIntArray _viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;


    static {
        // There are 40 slots: 0 is the root, 1 is the inner layout, 2 to 4 are the three include
        // bindings and 5 to 39 are views found by id.
        _includes = new IncludedLayouts(40);
        // The root in slot 0 holds the toolbar include, whose binding goes to slot 2.
        _includes.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_toolbar});
        // The view in slot 1 holds two includes. Names, slots and layout ids line up by position,
        // so item_shimmer_ads_150dp goes to slot 3 and item_shimmer_ads_200dp goes to slot 4.
        _includes.setIncludes(1, new String[]{"item_shimmer_ads_150dp", "item_shimmer_ads_200dp"},
                new int[]{3, 4}, new int[]{R.layout.item_shimmer_ads_150dp, R.layout.item_shimmer_ads_200dp});
        _viewsWithIds = new SparseIntArray();
        // Each group of four ids takes consecutive slots. The first group uses 5 to 8 and the last
        // uses 33 to 36, and llNative, shimmerAds and lnAds finish the table at 37 to 39.
        _viewsWithIds.put(R.id.clEngland, 5);
        _viewsWithIds.put(R.id.rlEngland, 6);
        _viewsWithIds.put(R.id.imgEngland, 7);
        _viewsWithIds.put(R.id.imgCheckEngland, 8);
        _viewsWithIds.put(R.id.clKorean, 9);
        _viewsWithIds.put(R.id.rlKorean, 10);
        _viewsWithIds.put(R.id.imgKorean, 11);
        _viewsWithIds.put(R.id.imgCheckKorean, 12);
        _viewsWithIds.put(R.id.clVietNam, 13);
        _viewsWithIds.put(R.id.rlVietNam, 14);
        _viewsWithIds.put(R.id.imgVietNam, 15);
        _viewsWithIds.put(R.id.imgCheckVietNam, 16);
        _viewsWithIds.put(R.id.clJapan, 17);
        _viewsWithIds.put(R.id.rlJapan, 18);
        _viewsWithIds.put(R.id.imgJapan, 19);
        _viewsWithIds.put(R.id.imgCheckJapan, 20);
        _viewsWithIds.put(R.id.clFrance, 21);
        _viewsWithIds.put(R.id.rlFrance, 22);
        _viewsWithIds.put(R.id.imgFrance, 23);
        _viewsWithIds.put(R.id.imgCheckFrance, 24);
        _viewsWithIds.put(R.id.clTbn, 25);
        _viewsWithIds.put(R.id.rlTbn, 26);
        _viewsWithIds.put(R.id.imgTbn, 27);
        _viewsWithIds.put(R.id.imgCheckTbn, 28);
        _viewsWithIds.put(R.id.clHindi, 29);
        _viewsWithIds.put(R.id.rlHindi, 30);
        _viewsWithIds.put(R.id.imgHindi, 31);
        _viewsWithIds.put(R.id.imgCheckHindi, 32);
        _viewsWithIds.put(R.id.clItaly, 33);
        _viewsWithIds.put(R.id.rlItaly, 34);
        _viewsWithIds.put(R.id.imgItaly, 35);
        _viewsWithIds.put(R.id.imgCheckItaly, 36);
        _viewsWithIds.put(R.id.llNative, 37);
        _viewsWithIds.put(R.id.shimmerAds, 38);
        _viewsWithIds.put(R.id.lnAds, 39);
    }


    public FragmentLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, _includes, _viewsWithIds));
    }

    private FragmentLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The eight group
        // containers come first (slots 5, 21, 29, 33, 17, 9, 25, 13), then root 0, then the check
        // images and flag images. The 3 matches the three local field ids onFieldChange handles.
        // Slots 2, 3 and 4 are cast to include binding types, so each include must yield that type
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[0], (ImageView) bindings[8], (ImageView) bindings[24],
                (ImageView) bindings[32], (ImageView) bindings[36], (ImageView) bindings[20],
                (ImageView) bindings[12], (ImageView) bindings[28], (ImageView) bindings[16],
                (ImageView) bindings[7], (ImageView) bindings[23], (ImageView) bindings[31],
                (ImageView) bindings[35], (ImageView) bindings[19], (ImageView) bindings[11],
                (ImageView) bindings[27], (ImageView) bindings[15], (ToolbarBinding2) bindings[2],
                (ConstraintLayout) bindings[37], (LinearLayout) bindings[39], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[22], (RelativeLayout) bindings[30], (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[18], (RelativeLayout) bindings[10], (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[14], (ShimmerFrameLayout) bindings[38],
                (ShimmerAdsButtonBinding2) bindings[3], (RecordingCardsBinding) bindings[4]);
        // Clears the layout tag that mapBindings read from the inherited clFooter view.
        this.clFooter.setTag(null);
        // Each include binding is linked to this one as its container through its inherited field.
        setContainedBinding(this.shimmerBanner);
        // Slot 1 is the LinearLayout that holds the two shimmer includes. It is kept here
        // privately rather than passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.shimmerAdsButton);
        setContainedBinding(this.recordingCards);
        setRootTag(root);
        // Sets dirtyFlags to 8 and invalidates each contained binding before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each contained binding is asked in turn, and the first one with pending work ends the
        // check.
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        if (shimmerAdsButton.hasPendingBindings()) {
            return true;
        }
        if (recordingCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 sits above the field bits 0x1, 0x2 and 0x4, so a full invalidation stays
            // distinct from a single include change. executeBindings treats both the same way.
            dirtyFlags = 8;
        }
        shimmerBanner.invalidateAll();
        shimmerAdsButton.invalidateAll();
        recordingCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include. Any id outside 0 to 2 falls through and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerAds200((RecordingCardsBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding2) object, fieldId);
            case 2:
                return onChangeShimmerAdsButton((ShimmerAdsButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAds200(RecordingCardsBinding ShimmerAdsBinding, int fieldId) {
        // Only fieldId 0, the all-properties id, counts. A change to one specific property of the
        // include is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1. If invalidateAll's 8 is still pending, the flags read 9.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding2 Toolbar, int fieldId) {
        // Same rule for local field 1, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerAdsButton(ShimmerAdsButtonBinding2 ShimmerAdsBinding, int fieldId) {
        // Local field 2 uses bit 0x4, so all three field changes together would give 0x7.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit at once. No expression reads the bits, so the pass is the same
            // whichever bit triggered it.
            this.dirtyFlags = 0;
        }
        // Runs the pending work of each contained binding in this fixed order.
        executeBindingsOn(shimmerBanner);
        executeBindingsOn(shimmerAdsButton);
        executeBindingsOn(recordingCards);
    }

}
