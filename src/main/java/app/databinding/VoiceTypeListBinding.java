/*
 * Binds a scrolling list of voice settings built from 28 included child layouts and keeps their
 * binding passes in step with its own. mapBindings fills 43 slots: the ScrollView at 0, fourteen
 * row LinearLayouts at 1 to 14, and the included bindings at 15 to 42. The included bindings are
 * handed to the base class and registered as contained bindings. onFieldChange handles local field
 * ids 0 to 27, the count given to the base class, and sets bit n of dirtyFlags on a whole-object
 * change for id n. invalidateAll, hasPendingBindings and executeBindings each fan out over all 28
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class VoiceTypeListBinding extends VoiceTypeListBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 43 binding slots. Each setIncludes call gives a row's slot (1 to 14), the
        // layout names of the includes inside that row, the slots their bindings land in, and
        // their layout resources.
        sIncludes = new IncludedLayouts(43);
        // Odd rows 1, 3, ... 13 each hold one volume-adjust include, at slots 18, 22, 26, 30, 34,
        // 38 and 42.
        sIncludes.setIncludes(
                1,
                new String[]{"item_view_type_adjust_volume"},
                new int[]{18},
                new int[]{R.layout.item_view_type_adjust_volume});
        // Even rows 2, 4, ... 14 each hold three checkbox includes. Each triplet is directly
        // followed by the volume slot of the row before it, for example 15 to 17 for row 2 and
        // then 18 for row 1.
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
        // Null because no view is looked up by id. Every slot is filled through the include table
        // or the views' binding tags.
        sViewsWithIds = null;
    }

    /**
     * The fourteen row containers. This class uses them only to clear their binding tags in the
     * constructor.
     */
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
     * Holds one bit per local field id, bit n for id n, so ids 0 to 27 use bits 0x1 up to
     * 0x8000000. Bit 28 (0x10000000) is the value invalidateAll writes for a full rebind.
     */
    private long dirtyFlags;

    public VoiceTypeListBinding(DataBindingComponent bindingComponent, View root) {
        // 43 slots in total: the root, fourteen rows and 28 includes (seven volume and 21
        // checkbox), for 1 + 14 + 28.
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
        // 28 is the number of local fields the base class observes. The include bindings go in a
        // fixed order that the base class's parameters must match: 21 checkbox bindings, then the
        // seven volume bindings in slot order 18 to 42, then the root. The checkbox slots are not
        // in plain order (15 is followed by 27), so a change must keep each argument at its
        // position.
        super(
                bindingComponent,
                root,
                28,
                (ItemSelectionBinding) bindings[15],
                (ItemSelectionBinding) bindings[27],
                (ItemSelectionBinding) bindings[28],
                (ItemSelectionBinding) bindings[29],
                (ItemSelectionBinding) bindings[31],
                (ItemSelectionBinding) bindings[32],
                (ItemSelectionBinding) bindings[33],
                (ItemSelectionBinding) bindings[35],
                (ItemSelectionBinding) bindings[36],
                (ItemSelectionBinding) bindings[37],
                (ItemSelectionBinding) bindings[39],
                (ItemSelectionBinding) bindings[16],
                (ItemSelectionBinding) bindings[40],
                (ItemSelectionBinding) bindings[41],
                (ItemSelectionBinding) bindings[17],
                (ItemSelectionBinding) bindings[19],
                (ItemSelectionBinding) bindings[20],
                (ItemSelectionBinding) bindings[21],
                (ItemSelectionBinding) bindings[23],
                (ItemSelectionBinding) bindings[24],
                (ItemSelectionBinding) bindings[25],
                (ObservableToggleState) bindings[18],
                (ObservableToggleState) bindings[22],
                (ObservableToggleState) bindings[26],
                (ObservableToggleState) bindings[30],
                (ObservableToggleState) bindings[34],
                (ObservableToggleState) bindings[38],
                (ObservableToggleState) bindings[42],
                (ScrollView) bindings[0]);
        // All bits are set so the binding counts as pending until invalidateAll at the end of the
        // constructor writes its own value.
        this.dirtyFlags = -1L;
        // Links every included binding to this one, so a child's rebind request is handled through
        // this binding's pass instead of running on its own.
        this.setContainedBinding(this.effectItem0);
        this.setContainedBinding(this.effectItem1);
        this.setContainedBinding(this.effectItem2);
        this.setContainedBinding(this.effectItem3);
        this.setContainedBinding(this.effectItem4);
        this.setContainedBinding(this.effectItem5);
        this.setContainedBinding(this.effectItem6);
        this.setContainedBinding(this.effectItem7);
        this.setContainedBinding(this.effectItem8);
        this.setContainedBinding(this.effectItem9);
        this.setContainedBinding(this.effectItem10);
        this.setContainedBinding(this.effectItem11);
        this.setContainedBinding(this.effectItem12);
        this.setContainedBinding(this.effectItem13);
        this.setContainedBinding(this.effectItem14);
        this.setContainedBinding(this.effectItem15);
        this.setContainedBinding(this.effectItem16);
        this.setContainedBinding(this.effectItem17);
        this.setContainedBinding(this.effectItem18);
        this.setContainedBinding(this.effectItem19);
        this.setContainedBinding(this.effectItem20);
        this.setContainedBinding(this.controlItem0);
        this.setContainedBinding(this.controlItem1);
        this.setContainedBinding(this.controlItem2);
        this.setContainedBinding(this.controlItem3);
        this.setContainedBinding(this.controlItem4);
        this.setContainedBinding(this.controlItem5);
        this.setContainedBinding(this.controlItem6);

        // Each row's binding tag is cleared after mapBindings has used it to place the view in its
        // slot.
        rowLayout1 = (LinearLayout) bindings[1];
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
        // scrollContainer is the base-class field filled from slot 0, and its tag is cleared the
        // same way as the rows'.
        scrollContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Each included layout owns one dirty bit, indexed by its local field id.
    private boolean onField19Changed(ItemSelectionBinding binding, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, sets a bit. Any other
        // property id returns false and leaves the flags untouched. For id 19, 1L << 19 gives
        // 0x80000.
        switch (fieldId) {
            case 0:
                // The OR runs under the same lock that executeBindings takes to clear the flags,
                // so the set and the reset never overlap.
                synchronized (this) {
                    dirtyFlags |= 0x80000L;
                }
                // Returning true makes the library schedule a rebind for this binding.
                return true;
        }
        return false;
    }

    private boolean onField13Changed(ItemSelectionBinding binding, int fieldId) {
        // Id 13 works out as 1L << 13 = 0x2000.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Id 27 is the highest field id, so it owns the top per-field bit 0x8000000, just below the
     * value invalidateAll writes.
     */
    private boolean onField27Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField1Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onField16Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Id 0 owns the lowest bit, 0x1.
     */
    private boolean onField0Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onField15Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField3Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onField18Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField2Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onField17Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField4Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onField14Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField26Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField21Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField7Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onField20Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField5Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onField10Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    private boolean onField25Changed(ItemSelectionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2000000L;
                }
                return true;
        }
        return false;
    }

    private boolean onField8Changed(ItemSelectionBinding binding, int fieldId) {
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
     * Toggle-state children follow the same one-bit rule; id 12 gives 1L << 12 = 0x1000.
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

    /**
     * Id 6, the lowest toggle-state id, owns bit 0x40.
     */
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
        // Reads this binding's own flags under the lock, then queries the children after releasing
        // it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The first child that reports pending work ends the scan with true. False comes only when
        // this binding and all 28 children are clean. The child order matches invalidateAll and
        // executeBindings but does not change the result.
        if (effectItem0.hasPendingBindings()) return true;
        if (effectItem11.hasPendingBindings()) return true;
        if (effectItem14.hasPendingBindings()) return true;
        if (controlItem0.hasPendingBindings()) return true;
        if (effectItem15.hasPendingBindings()) return true;
        if (effectItem16.hasPendingBindings()) return true;
        if (effectItem17.hasPendingBindings()) return true;
        if (controlItem1.hasPendingBindings()) return true;
        if (effectItem18.hasPendingBindings()) return true;
        if (effectItem19.hasPendingBindings()) return true;
        if (effectItem20.hasPendingBindings()) return true;
        if (controlItem2.hasPendingBindings()) return true;
        if (effectItem1.hasPendingBindings()) return true;
        if (effectItem2.hasPendingBindings()) return true;
        if (effectItem3.hasPendingBindings()) return true;
        if (controlItem3.hasPendingBindings()) return true;
        if (effectItem4.hasPendingBindings()) return true;
        if (effectItem5.hasPendingBindings()) return true;
        if (effectItem6.hasPendingBindings()) return true;
        if (controlItem4.hasPendingBindings()) return true;
        if (effectItem7.hasPendingBindings()) return true;
        if (effectItem8.hasPendingBindings()) return true;
        if (effectItem9.hasPendingBindings()) return true;
        if (controlItem5.hasPendingBindings()) return true;
        if (effectItem10.hasPendingBindings()) return true;
        if (effectItem12.hasPendingBindings()) return true;
        if (effectItem13.hasPendingBindings()) return true;
        if (controlItem6.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes bit 28, one above the 28 per-field bits. Because this is an assignment and
            // not an OR, any field bits already set are replaced.
            dirtyFlags = 0x10000000L;
        }
        // Every child is invalidated as well, so each one rebinds all of its values on the next
        // pass rather than only its changed fields.
        effectItem0.invalidateAll();
        effectItem11.invalidateAll();
        effectItem14.invalidateAll();
        controlItem0.invalidateAll();
        effectItem15.invalidateAll();
        effectItem16.invalidateAll();
        effectItem17.invalidateAll();
        controlItem1.invalidateAll();
        effectItem18.invalidateAll();
        effectItem19.invalidateAll();
        effectItem20.invalidateAll();
        controlItem2.invalidateAll();
        effectItem1.invalidateAll();
        effectItem2.invalidateAll();
        effectItem3.invalidateAll();
        controlItem3.invalidateAll();
        effectItem4.invalidateAll();
        effectItem5.invalidateAll();
        effectItem6.invalidateAll();
        controlItem4.invalidateAll();
        effectItem7.invalidateAll();
        effectItem8.invalidateAll();
        effectItem9.invalidateAll();
        controlItem5.invalidateAll();
        effectItem10.invalidateAll();
        effectItem12.invalidateAll();
        effectItem13.invalidateAll();
        controlItem6.invalidateAll();
        // A single rebind request follows once all children are marked. executeBindings then runs
        // every child, so one pass covers the whole list.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes the change by local field id and casts the object to the include type owned by
        // that id. Ids 6, 9, 11, 12, 22, 23 and 24 are toggle-state bindings and the rest are
        // selection bindings. An object of the other type fails the cast with ClassCastException.
        // Any id outside 0 to 27 returns false.
        switch (localFieldId) {
            case 0:
                return onField0Changed((ItemSelectionBinding) object, fieldId);
            case 1:
                return onField1Changed((ItemSelectionBinding) object, fieldId);
            case 2:
                return onField2Changed((ItemSelectionBinding) object, fieldId);
            case 3:
                return onField3Changed((ItemSelectionBinding) object, fieldId);
            case 4:
                return onField4Changed((ItemSelectionBinding) object, fieldId);
            case 5:
                return onField5Changed((ItemSelectionBinding) object, fieldId);
            case 6:
                return onField6Changed((ObservableToggleState) object, fieldId);
            case 7:
                return onField7Changed((ItemSelectionBinding) object, fieldId);
            case 8:
                return onField8Changed((ItemSelectionBinding) object, fieldId);
            case 9:
                return onField9Changed((ObservableToggleState) object, fieldId);
            case 10:
                return onField10Changed((ItemSelectionBinding) object, fieldId);
            case 11:
                return onField11Changed((ObservableToggleState) object, fieldId);
            case 12:
                return onField12Changed((ObservableToggleState) object, fieldId);
            case 13:
                return onField13Changed((ItemSelectionBinding) object, fieldId);
            case 14:
                return onField14Changed((ItemSelectionBinding) object, fieldId);
            case 15:
                return onField15Changed((ItemSelectionBinding) object, fieldId);
            case 16:
                return onField16Changed((ItemSelectionBinding) object, fieldId);
            case 17:
                return onField17Changed((ItemSelectionBinding) object, fieldId);
            case 18:
                return onField18Changed((ItemSelectionBinding) object, fieldId);
            case 19:
                return onField19Changed((ItemSelectionBinding) object, fieldId);
            case 20:
                return onField20Changed((ItemSelectionBinding) object, fieldId);
            case 21:
                return onField21Changed((ItemSelectionBinding) object, fieldId);
            case 22:
                return onField22Changed((ObservableToggleState) object, fieldId);
            case 23:
                return onField23Changed((ObservableToggleState) object, fieldId);
            case 24:
                return onField24Changed((ObservableToggleState) object, fieldId);
            case 25:
                return onField25Changed((ItemSelectionBinding) object, fieldId);
            case 26:
                return onField26Changed((ItemSelectionBinding) object, fieldId);
            case 27:
                return onField27Changed((ItemSelectionBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run. A field change that arrives
        // during the pass therefore sets a fresh bit and stays pending.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // No view of this layout receives a value. The pass only runs each child's pending
        // bindings, in the same order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(effectItem0);
        executeBindingsOn(effectItem11);
        executeBindingsOn(effectItem14);
        executeBindingsOn(controlItem0);
        executeBindingsOn(effectItem15);
        executeBindingsOn(effectItem16);
        executeBindingsOn(effectItem17);
        executeBindingsOn(controlItem1);
        executeBindingsOn(effectItem18);
        executeBindingsOn(effectItem19);
        executeBindingsOn(effectItem20);
        executeBindingsOn(controlItem2);
        executeBindingsOn(effectItem1);
        executeBindingsOn(effectItem2);
        executeBindingsOn(effectItem3);
        executeBindingsOn(controlItem3);
        executeBindingsOn(effectItem4);
        executeBindingsOn(effectItem5);
        executeBindingsOn(effectItem6);
        executeBindingsOn(controlItem4);
        executeBindingsOn(effectItem7);
        executeBindingsOn(effectItem8);
        executeBindingsOn(effectItem9);
        executeBindingsOn(controlItem5);
        executeBindingsOn(effectItem10);
        executeBindingsOn(effectItem12);
        executeBindingsOn(effectItem13);
        executeBindingsOn(controlItem6);
    }
}
