package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

/**
 * This layout has 19 slots: 0 the root, 1 the included toolbar and 2 to 18 the id views. It has
 * one local field (the toolbar) and a two-bit mask: 0x1 for a toolbar change and 0x2 set by
 * invalidateAll.
 */
public class FragmentSettingBinding extends SettingsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings is true before invalidateAll runs. invalidateAll then
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 19 matches the count passed to mapBindings and is one more than the highest slot, 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Include slot 1 is the index the constructor casts to ToolbarBinding2. The id slots
        // therefore begin at 2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.llTryNow, 3);
        sViewsWithIds.put(R.id.tvTryNow, 4);
        sViewsWithIds.put(R.id.imgDown, 5);
        sViewsWithIds.put(R.id.btn_setting_rate, 6);
        sViewsWithIds.put(R.id.img_setting_rate, 7);
        sViewsWithIds.put(R.id.btn_setting_share, 8);
        sViewsWithIds.put(R.id.img_setting_share, 9);
        sViewsWithIds.put(R.id.btn_setting_guide, 10);
        sViewsWithIds.put(R.id.img_setting_guide, 11);
        sViewsWithIds.put(R.id.btn_setting_lang, 12);
        sViewsWithIds.put(R.id.img_setting_lang, 13);
        sViewsWithIds.put(R.id.btn_setting_policy, 14);
        sViewsWithIds.put(R.id.img_setting_policy, 15);
        sViewsWithIds.put(R.id.btn_remove_iap, 16);
        sViewsWithIds.put(R.id.imgBanner, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
    }

    public FragmentSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field matches the one case in onFieldChange. Arguments follow the
        // superclass order, so slot 16 comes first for btnRemoveIap.
        super(bindingComponent, root, 1,
                (Button) bindings[16],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[8],
                (ImageView) bindings[17],
                (ImageView) bindings[5],
                (ImageView) bindings[11],
                (ImageView) bindings[13],
                (ImageView) bindings[15],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (ToolbarBinding2) bindings[1],
                (TextView) bindings[18],
                (GradientTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own mask is checked first, and the toolbar is asked only when the
            // mask is clear.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so a pending 0x1 from a toolbar change is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (the toolbar) is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1. Example: after invalidateAll the mask is 0x2, and a toolbar change
     * makes it 0x3.
     */
    private boolean onChangeToolbar(ToolbarBinding2 toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the toolbar binding is passed to executeBindingsOn.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
