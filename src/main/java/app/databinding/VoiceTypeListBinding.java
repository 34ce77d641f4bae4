package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

/**
 * Binding for the voice type list: a scroll view holding 14 rows, each row filling its slots from
 * included item layouts.
 */
public class VoiceTypeListBinding extends VoiceTypeListBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 43 slots in the bindings array: index 0 is the scroll view, 1 to 14 are the row layouts,
        // and 15 to 42 are the included layouts.
        sIncludes = new IncludedLayouts(43);
        // Odd rows (1, 3, ... 13) each include one adjust-volume item; even rows (2, 4, ... 14)
        // each include three checkbox items. The slot numbers here must match the casts in the
        // private constructor.
        sIncludes.setIncludes(
                1,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{18},
                new int[]{R.layout.item_view_type_adjust_volume});
        // The three checkbox includes in row 2 fill slots 15, 16 and 17, in that order.
        sIncludes.setIncludes(
                2,
                new String[]{
                        "item_view_type_checkbox",
                        "item_view_type_checkbox",
                        "item_view_type_checkbox"},
                new int[]{15, 16, 17},
                new int[]{
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox});
        sIncludes.setIncludes(
                3,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{22},
                new int[]{R.layout.item_view_type_adjust_volume});
        sIncludes.setIncludes(
                4,
                new String[]{
                        "item_view_type_checkbox",
                        "item_view_type_checkbox",
                        "item_view_type_checkbox"},
                new int[]{19, 20, 21},
                new int[]{
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox});
        sIncludes.setIncludes(
                5,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{26},
                new int[]{R.layout.item_view_type_adjust_volume});
        sIncludes.setIncludes(
                6,
                new String[]{
                        "item_view_type_checkbox",
                        "item_view_type_checkbox",
                        "item_view_type_checkbox"},
                new int[]{23, 24, 25},
                new int[]{
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox});
        sIncludes.setIncludes(
                7,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{30},
                new int[]{R.layout.item_view_type_adjust_volume});
        sIncludes.setIncludes(
                8,
                new String[]{
                        "item_view_type_checkbox",
                        "item_view_type_checkbox",
                        "item_view_type_checkbox"},
                new int[]{27, 28, 29},
                new int[]{
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox});
        sIncludes.setIncludes(
                9,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{34},
                new int[]{R.layout.item_view_type_adjust_volume});
        sIncludes.setIncludes(
                10,
                new String[]{
                        "item_view_type_checkbox",
                        "item_view_type_checkbox",
                        "item_view_type_checkbox"},
                new int[]{31, 32, 33},
                new int[]{
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox});
        sIncludes.setIncludes(
                11,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{38},
                new int[]{R.layout.item_view_type_adjust_volume});
        sIncludes.setIncludes(
                12,
                new String[]{
                        "item_view_type_checkbox",
                        "item_view_type_checkbox",
                        "item_view_type_checkbox"},
                new int[]{35, 36, 37},
                new int[]{
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox});
        sIncludes.setIncludes(
                13,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{42},
                new int[]{R.layout.item_view_type_adjust_volume});
        sIncludes.setIncludes(
                14,
                new String[]{
                        "item_view_type_checkbox",
                        "item_view_type_checkbox",
                        "item_view_type_checkbox"},
                new int[]{39, 40, 41},
                new int[]{
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox,
                        R.layout.item_view_type_checkbox});
        // No views are looked up by id, so only tagged views and the includes are mapped.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rowLayout1;
    @NonNull
    private final LinearLayout rowLayout10;
    @NonNull
    private final LinearLayout rowLayout11;
    @NonNull
    private final LinearLayout rowLayout12;
    @NonNull
    private final LinearLayout rowLayout13;
    @NonNull
    private final LinearLayout rowLayout14;
    @NonNull
    private final LinearLayout rowLayout2;
    @NonNull
    private final LinearLayout rowLayout3;
    @NonNull
    private final LinearLayout rowLayout4;
    @NonNull
    private final LinearLayout rowLayout5;
    @NonNull
    private final LinearLayout rowLayout6;
    @NonNull
    private final LinearLayout rowLayout7;
    @NonNull
    private final LinearLayout rowLayout8;
    @NonNull
    private final LinearLayout rowLayout9;
    /**
     * One bit per local field (bits 0 to 27), plus bit 28 set by invalidateAll. Zero means nothing
     * is pending at this level.
     */
    private long dirtyFlags;

    /**
     * Maps the inflated view tree into 43 slots, then passes them to the private constructor.
     */
    public VoiceTypeListBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        43,
                        sIncludes,
                        sViewsWithIds));
    }

    private VoiceTypeListBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the count of observed local fields. The cast arguments must follow the base
        // constructor's parameter order, not slot order. For example, slot 15 comes first, but
        // slot 16 is twelfth.
        super(
                bindingComponent,
                root,
                28,
                (ItemViewTypeCheckboxBinding) bindings[15],
                (ItemViewTypeCheckboxBinding) bindings[27],
                (ItemViewTypeCheckboxBinding) bindings[28],
                (ItemViewTypeCheckboxBinding) bindings[29],
                (ItemViewTypeCheckboxBinding) bindings[31],
                (ItemViewTypeCheckboxBinding) bindings[32],
                (ItemViewTypeCheckboxBinding) bindings[33],
                (ItemViewTypeCheckboxBinding) bindings[35],
                (ItemViewTypeCheckboxBinding) bindings[36],
                (ItemViewTypeCheckboxBinding) bindings[37],
                (ItemViewTypeCheckboxBinding) bindings[39],
                (ItemViewTypeCheckboxBinding) bindings[16],
                (ItemViewTypeCheckboxBinding) bindings[40],
                (ItemViewTypeCheckboxBinding) bindings[41],
                (ItemViewTypeCheckboxBinding) bindings[17],
                (ItemViewTypeCheckboxBinding) bindings[19],
                (ItemViewTypeCheckboxBinding) bindings[20],
                (ItemViewTypeCheckboxBinding) bindings[21],
                (ItemViewTypeCheckboxBinding) bindings[23],
                (ItemViewTypeCheckboxBinding) bindings[24],
                (ItemViewTypeCheckboxBinding) bindings[25],
                (ObservableToggleState) bindings[18],
                (ObservableToggleState) bindings[22],
                (ObservableToggleState) bindings[26],
                (ObservableToggleState) bindings[30],
                (ObservableToggleState) bindings[34],
                (ObservableToggleState) bindings[38],
                (ObservableToggleState) bindings[42],
                (ScrollView) bindings[0]);
        // Marks everything dirty until invalidateAll below replaces it with the single full-rebind
        // bit.
        this.dirtyFlags = -1L;
        // Each include is registered as a child binding so that its changes reach this binding.
        this.setContainedBinding(this.includedItem1);
        this.setContainedBinding(this.includedItem2);
        this.setContainedBinding(this.includedItem3);
        this.setContainedBinding(this.includedItem4);
        this.setContainedBinding(this.includedItem5);
        this.setContainedBinding(this.includedItem6);
        this.setContainedBinding(this.includedItem7);
        this.setContainedBinding(this.includedItem8);
        this.setContainedBinding(this.includedItem9);
        this.setContainedBinding(this.includedItem10);
        this.setContainedBinding(this.includedItem11);
        this.setContainedBinding(this.includedItem12);
        this.setContainedBinding(this.includedItem13);
        this.setContainedBinding(this.includedItem14);
        this.setContainedBinding(this.includedItem15);
        this.setContainedBinding(this.includedItem16);
        this.setContainedBinding(this.includedItem17);
        this.setContainedBinding(this.includedItem18);
        this.setContainedBinding(this.includedItem19);
        this.setContainedBinding(this.includedItem20);
        this.setContainedBinding(this.includedItem21);
        this.setContainedBinding(this.includedItem22);
        this.setContainedBinding(this.includedItem23);
        this.setContainedBinding(this.includedItem24);
        this.setContainedBinding(this.includedItem25);
        this.setContainedBinding(this.includedItem26);
        this.setContainedBinding(this.includedItem27);
        this.setContainedBinding(this.includedItem28);

        rowLayout1 = (LinearLayout) bindings[1];
        // Clearing the tag stops the view from being treated as a binding root later.
        rowLayout1.setTag(null);
        rowLayout10 = (LinearLayout) bindings[10];
        rowLayout10.setTag(null);
        rowLayout11 = (LinearLayout) bindings[11];
        rowLayout11.setTag(null);
        rowLayout12 = (LinearLayout) bindings[12];
        rowLayout12.setTag(null);
        rowLayout13 = (LinearLayout) bindings[13];
        rowLayout13.setTag(null);
        rowLayout14 = (LinearLayout) bindings[14];
        rowLayout14.setTag(null);
        rowLayout2 = (LinearLayout) bindings[2];
        rowLayout2.setTag(null);
        rowLayout3 = (LinearLayout) bindings[3];
        rowLayout3.setTag(null);
        rowLayout4 = (LinearLayout) bindings[4];
        rowLayout4.setTag(null);
        rowLayout5 = (LinearLayout) bindings[5];
        rowLayout5.setTag(null);
        rowLayout6 = (LinearLayout) bindings[6];
        rowLayout6.setTag(null);
        rowLayout7 = (LinearLayout) bindings[7];
        rowLayout7.setTag(null);
        rowLayout8 = (LinearLayout) bindings[8];
        rowLayout8.setTag(null);
        rowLayout9 = (LinearLayout) bindings[9];
        rowLayout9.setTag(null);
        // scrollView comes from the base class and holds slot 0.
        scrollView.setTag(null);
        this.setRootTag(root);
        // Must run last, because it touches every include field assigned above.
        this.invalidateAll();
    }

    // Each included layout owns one dirty bit, indexed by its local field id.
    private boolean onField19Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 13 maps to 1 << 13, which is 0x2000.
     */
    private boolean onField13Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField27Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField1Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onField16Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField0Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onField15Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField3Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onField18Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField2Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onField17Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField4Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onField14Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField26Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField21Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField7Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onField20Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField5Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onField10Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    private boolean onField25Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField8Changed(ItemViewTypeCheckboxBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * An ObservableToggleState include. Local field 12 maps to 1 << 12, which is 0x1000.
     */
    private boolean onField12Changed(ObservableToggleState binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField24Changed(ObservableToggleState binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField11Changed(ObservableToggleState binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    private boolean onField23Changed(ObservableToggleState binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField9Changed(ObservableToggleState binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    private boolean onField22Changed(ObservableToggleState binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField6Changed(ObservableToggleState binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedItem1.hasPendingBindings()) return true;
        if (includedItem12.hasPendingBindings()) return true;
        if (includedItem15.hasPendingBindings()) return true;
        if (includedItem22.hasPendingBindings()) return true;
        if (includedItem16.hasPendingBindings()) return true;
        if (includedItem17.hasPendingBindings()) return true;
        if (includedItem18.hasPendingBindings()) return true;
        if (includedItem23.hasPendingBindings()) return true;
        if (includedItem19.hasPendingBindings()) return true;
        if (includedItem20.hasPendingBindings()) return true;
        if (includedItem21.hasPendingBindings()) return true;
        if (includedItem24.hasPendingBindings()) return true;
        if (includedItem2.hasPendingBindings()) return true;
        if (includedItem3.hasPendingBindings()) return true;
        if (includedItem4.hasPendingBindings()) return true;
        if (includedItem25.hasPendingBindings()) return true;
        if (includedItem5.hasPendingBindings()) return true;
        if (includedItem6.hasPendingBindings()) return true;
        if (includedItem7.hasPendingBindings()) return true;
        if (includedItem26.hasPendingBindings()) return true;
        if (includedItem8.hasPendingBindings()) return true;
        if (includedItem9.hasPendingBindings()) return true;
        if (includedItem10.hasPendingBindings()) return true;
        if (includedItem27.hasPendingBindings()) return true;
        if (includedItem11.hasPendingBindings()) return true;
        if (includedItem13.hasPendingBindings()) return true;
        if (includedItem14.hasPendingBindings()) return true;
        if (includedItem28.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000000L;
        }
        includedItem1.invalidateAll();
        includedItem12.invalidateAll();
        includedItem15.invalidateAll();
        includedItem22.invalidateAll();
        includedItem16.invalidateAll();
        includedItem17.invalidateAll();
        includedItem18.invalidateAll();
        includedItem23.invalidateAll();
        includedItem19.invalidateAll();
        includedItem20.invalidateAll();
        includedItem21.invalidateAll();
        includedItem24.invalidateAll();
        includedItem2.invalidateAll();
        includedItem3.invalidateAll();
        includedItem4.invalidateAll();
        includedItem25.invalidateAll();
        includedItem5.invalidateAll();
        includedItem6.invalidateAll();
        includedItem7.invalidateAll();
        includedItem26.invalidateAll();
        includedItem8.invalidateAll();
        includedItem9.invalidateAll();
        includedItem10.invalidateAll();
        includedItem27.invalidateAll();
        includedItem11.invalidateAll();
        includedItem13.invalidateAll();
        includedItem14.invalidateAll();
        includedItem28.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onField0Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 1:
                return onField1Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 2:
                return onField2Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 3:
                return onField3Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 4:
                return onField4Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 5:
                return onField5Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 6:
                return onField6Changed((ObservableToggleState) object, fieldId);
            case 7:
                return onField7Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 8:
                return onField8Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 9:
                return onField9Changed((ObservableToggleState) object, fieldId);
            case 10:
                return onField10Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 11:
                return onField11Changed((ObservableToggleState) object, fieldId);
            case 12:
                return onField12Changed((ObservableToggleState) object, fieldId);
            case 13:
                return onField13Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 14:
                return onField14Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 15:
                return onField15Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 16:
                return onField16Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 17:
                return onField17Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 18:
                return onField18Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 19:
                return onField19Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 20:
                return onField20Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 21:
                return onField21Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 22:
                return onField22Changed((ObservableToggleState) object, fieldId);
            case 23:
                return onField23Changed((ObservableToggleState) object, fieldId);
            case 24:
                return onField24Changed((ObservableToggleState) object, fieldId);
            case 25:
                return onField25Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 26:
                return onField26Changed((ItemViewTypeCheckboxBinding) object, fieldId);
            case 27:
                return onField27Changed((ItemViewTypeCheckboxBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedItem1);
        executeBindingsOn(includedItem12);
        executeBindingsOn(includedItem15);
        executeBindingsOn(includedItem22);
        executeBindingsOn(includedItem16);
        executeBindingsOn(includedItem17);
        executeBindingsOn(includedItem18);
        executeBindingsOn(includedItem23);
        executeBindingsOn(includedItem19);
        executeBindingsOn(includedItem20);
        executeBindingsOn(includedItem21);
        executeBindingsOn(includedItem24);
        executeBindingsOn(includedItem2);
        executeBindingsOn(includedItem3);
        executeBindingsOn(includedItem4);
        executeBindingsOn(includedItem25);
        executeBindingsOn(includedItem5);
        executeBindingsOn(includedItem6);
        executeBindingsOn(includedItem7);
        executeBindingsOn(includedItem26);
        executeBindingsOn(includedItem8);
        executeBindingsOn(includedItem9);
        executeBindingsOn(includedItem10);
        executeBindingsOn(includedItem27);
        executeBindingsOn(includedItem11);
        executeBindingsOn(includedItem13);
        executeBindingsOn(includedItem14);
        executeBindingsOn(includedItem28);
    }
}
