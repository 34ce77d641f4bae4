/*
 * Binds a scrolling settings panel: a ScrollView root holding twenty LinearLayout containers, each
 * filled with included child layouts. Containers in odd slots hold one adjust layout and
 * containers in even slots hold three checkbox layouts, forty child bindings in all. The static
 * include table drives ViewDataBinding.mapBindings, which fills a 61-slot array; the private
 * constructor hands that array to the superclass and then unpacks the containers from it. One
 * long, mDirtyFlags, is shared by the change handlers, invalidateAll, hasPendingBindings and
 * executeBindings. The handlers set one bit per child, invalidateAll sets bit 40, and
 * executeBindings clears the flags before passing the pass down to every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.melbeto.voiceeffect.voicechanger.R;

/**
 * Declares no variables of its own and sets no view properties. It wires the forty included child
 * bindings to this parent and forwards invalidation, pending-binding checks and execution to them.
 * The child fields rowA to rowDd and switchE to switchN belong to ScrollPanelBinding, and its
 * constructor decides which slot each one receives.
 */
public class EffectSettingsBindingImpl extends ScrollPanelBinding {
  /**
   * Describes which slots are filled by included layouts. mapBindings reads this table to inflate
   * each include and store its binding in the given slot instead of storing a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Stays null, so mapBindings looks up no extra views by id. Only tagged views and included
   * layouts end up in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sparseIndexes;

  // one bit per observed child binding, plus the invalidate-all bit
  private long mDirtyFlags = -1L;

  /**
   * itemRowOne to itemRowTwenty are the twenty container layouts in slots 1 to 20. They are stored
   * only so the constructor can clear their tags; nothing else in this class reads them.
   */
  @NonNull
  private final LinearLayout itemRowOne;

  @NonNull
  private final LinearLayout itemRowTwo;

  @NonNull
  private final LinearLayout itemRowThree;

  @NonNull
  private final LinearLayout itemRowFour;

  @NonNull
  private final LinearLayout itemRowFive;

  @NonNull
  private final LinearLayout itemRowSix;

  @NonNull
  private final LinearLayout itemRowSeven;

  @NonNull
  private final LinearLayout itemRowEight;

  @NonNull
  private final LinearLayout itemRowNine;

  @NonNull
  private final LinearLayout itemRowTen;

  @NonNull
  private final LinearLayout itemRowEleven;

  @NonNull
  private final LinearLayout itemRowTwelve;

  @NonNull
  private final LinearLayout itemRowThirteen;

  @NonNull
  private final LinearLayout itemRowFourteen;

  @NonNull
  private final LinearLayout itemRowFifteen;

  @NonNull
  private final LinearLayout itemRowSixteen;

  @NonNull
  private final LinearLayout itemRowSeventeen;

  @NonNull
  private final LinearLayout itemRowEighteen;

  @NonNull
  private final LinearLayout itemRowNineteen;

  @NonNull
  private final LinearLayout itemRowTwenty;

  static {
    // The size 61 must match the slot count passed to mapBindings. Slot 0 is the ScrollView, slots
    // 1 to 20 are the containers, and slots 21 to 60 are the included child bindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(61);
    // Each setIncludes call takes a container slot, the layout names of its includes, the slots
    // those bindings land in, and the layout resource ids. The three arrays must have equal length
    // and stay in matching order. For example, container 1 receives one item_view_type_adjust
    // binding in slot 24.
    includedLayouts.setIncludes(1, new String[] {"item_view_type_adjust"},
      new int[] {24},
      new int[] {R.layout.item_view_type_adjust});
    // Container 2 receives three item_view_type_checkbox bindings in slots 21, 22 and 23. Each
    // odd/even container pair m (m from 1 to 10) uses slots 17+4m to 19+4m for its checkboxes and
    // slot 20+4m for its adjust layout. For m = 10 that gives slots 57 to 59 and slot 60.
    includedLayouts.setIncludes(2, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {21,22,23},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(3, new String[] {"item_view_type_adjust"},
      new int[] {28},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(4, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {25,26,27},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(5, new String[] {"item_view_type_adjust"},
      new int[] {32},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(6, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {29,30,31},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(7, new String[] {"item_view_type_adjust"},
      new int[] {36},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(8, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {33,34,35},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(9, new String[] {"item_view_type_adjust"},
      new int[] {40},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(10, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {37,38,39},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(11, new String[] {"item_view_type_adjust"},
      new int[] {44},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(12, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {41,42,43},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(13, new String[] {"item_view_type_adjust"},
      new int[] {48},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(14, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {45,46,47},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(15, new String[] {"item_view_type_adjust"},
      new int[] {52},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(16, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {49,50,51},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(17, new String[] {"item_view_type_adjust"},
      new int[] {56},
      new int[] {R.layout.item_view_type_adjust});
    includedLayouts.setIncludes(18, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {53,54,55},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    includedLayouts.setIncludes(19, new String[] {"item_view_type_adjust"},
      new int[] {60},
      new int[] {R.layout.item_view_type_adjust});
    // This is the last pair. Container 20 takes checkbox slots 57 to 59, completing the checkbox
    // series. Container 19 took adjust slot 60, which is the highest index the 61-slot array
    // allows.
    includedLayouts.setIncludes(20, new String[] {"item_view_type_checkbox","item_view_type_checkbox","item_view_type_checkbox"},
      new int[] {57,58,59},
      new int[] {R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox,R.layout.item_view_type_checkbox});
    sparseIndexes = null;
  }

  /**
   * Public entry point. It builds the slot array from the inflated root view and hands it to the
   * private constructor. The root must already hold the tagged views and include sites that
   * mapBindings expects; otherwise slots stay null and the casts or setTag calls that follow fail.
   */
  public EffectSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Fills slots 0 to 60 by walking the view tree from root, using the include table and the tags
    // placed on views. The count 61 has to agree with IncludedLayouts(61).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, includedLayouts, sparseIndexes));
  }

  /**
   * Takes the filled slot array. Each slot is cast to the type its layout declares:
   * ItemSelectionBinding for the checkbox includes, AdjustStateObservable for the adjust includes,
   * LinearLayout for the containers and ScrollView for the root. A slot holding any other type
   * throws ClassCastException during construction.
   */
  private EffectSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 40 passed here is the number of observable local fields. It matches the 40 case labels
    // in onFieldChange and bits 0 to 39 of mDirtyFlags. The children are passed as 30 checkbox
    // bindings, then 10 adjust bindings, then the ScrollView from slot 0, in the order the
    // superclass constructor's parameters expect.
    super(bindingComponent, root, 40
        , (app.databinding.ItemSelectionBinding) bindings[21]
        , (app.databinding.ItemSelectionBinding) bindings[33]
        , (app.databinding.ItemSelectionBinding) bindings[34]
        , (app.databinding.ItemSelectionBinding) bindings[35]
        , (app.databinding.ItemSelectionBinding) bindings[37]
        , (app.databinding.ItemSelectionBinding) bindings[38]
        , (app.databinding.ItemSelectionBinding) bindings[39]
        , (app.databinding.ItemSelectionBinding) bindings[41]
        , (app.databinding.ItemSelectionBinding) bindings[42]
        , (app.databinding.ItemSelectionBinding) bindings[43]
        , (app.databinding.ItemSelectionBinding) bindings[45]
        , (app.databinding.ItemSelectionBinding) bindings[22]
        , (app.databinding.ItemSelectionBinding) bindings[46]
        , (app.databinding.ItemSelectionBinding) bindings[47]
        , (app.databinding.ItemSelectionBinding) bindings[49]
        , (app.databinding.ItemSelectionBinding) bindings[50]
        , (app.databinding.ItemSelectionBinding) bindings[51]
        , (app.databinding.ItemSelectionBinding) bindings[53]
        , (app.databinding.ItemSelectionBinding) bindings[54]
        , (app.databinding.ItemSelectionBinding) bindings[55]
        , (app.databinding.ItemSelectionBinding) bindings[57]
        , (app.databinding.ItemSelectionBinding) bindings[58]
        , (app.databinding.ItemSelectionBinding) bindings[23]
        , (app.databinding.ItemSelectionBinding) bindings[59]
        , (app.databinding.ItemSelectionBinding) bindings[25]
        , (app.databinding.ItemSelectionBinding) bindings[26]
        , (app.databinding.ItemSelectionBinding) bindings[27]
        , (app.databinding.ItemSelectionBinding) bindings[29]
        , (app.databinding.ItemSelectionBinding) bindings[30]
        , (app.databinding.ItemSelectionBinding) bindings[31]
        , (app.databinding.AdjustStateObservable) bindings[24]
        , (app.databinding.AdjustStateObservable) bindings[60]
        , (app.databinding.AdjustStateObservable) bindings[28]
        , (app.databinding.AdjustStateObservable) bindings[32]
        , (app.databinding.AdjustStateObservable) bindings[36]
        , (app.databinding.AdjustStateObservable) bindings[40]
        , (app.databinding.AdjustStateObservable) bindings[44]
        , (app.databinding.AdjustStateObservable) bindings[48]
        , (app.databinding.AdjustStateObservable) bindings[52]
        , (app.databinding.AdjustStateObservable) bindings[56]
        , (android.widget.ScrollView) bindings[0]
        );
    // setContainedBinding makes this binding the parent of each child. A rebind requested by a
    // child is then routed through this binding instead of being scheduled separately. All forty
    // child fields are registered, in letter order rather than the traversal order used by the
    // other methods.
    setContainedBinding(this.rowA);
    setContainedBinding(this.rowB);
    setContainedBinding(this.rowC);
    setContainedBinding(this.rowD);
    setContainedBinding(this.rowE);
    setContainedBinding(this.rowF);
    setContainedBinding(this.rowG);
    setContainedBinding(this.rowH);
    setContainedBinding(this.rowI);
    setContainedBinding(this.rowJ);
    setContainedBinding(this.rowK);
    setContainedBinding(this.rowL);
    setContainedBinding(this.rowM);
    setContainedBinding(this.rowN);
    setContainedBinding(this.rowO);
    setContainedBinding(this.rowP);
    setContainedBinding(this.rowQ);
    setContainedBinding(this.rowR);
    setContainedBinding(this.rowS);
    setContainedBinding(this.rowT);
    setContainedBinding(this.rowU);
    setContainedBinding(this.rowV);
    setContainedBinding(this.rowW);
    setContainedBinding(this.rowX);
    setContainedBinding(this.rowY);
    setContainedBinding(this.rowZ);
    setContainedBinding(this.rowAa);
    setContainedBinding(this.rowBb);
    setContainedBinding(this.rowCc);
    setContainedBinding(this.rowDd);
    setContainedBinding(this.switchE);
    setContainedBinding(this.switchF);
    setContainedBinding(this.switchG);
    setContainedBinding(this.switchH);
    setContainedBinding(this.switchI);
    setContainedBinding(this.switchJ);
    setContainedBinding(this.switchK);
    setContainedBinding(this.switchL);
    setContainedBinding(this.switchM);
    setContainedBinding(this.switchN);
    // The containers are filled in string-sort order of their slot numbers: 1, 10, 11 through 19,
    // 2, 20, 3 through 9. The field names follow that sequence rather than the slot numbers, so
    // itemRowTwo holds slot 10 and itemRowTwelve holds slot 2.
    this.itemRowOne = (LinearLayout) bindings[1];
    // Clears the tag that mapBindings used to find this view. A later walk of the tree then does
    // not treat it as an unbound binding target.
    this.itemRowOne.setTag(null);
    this.itemRowTwo = (LinearLayout) bindings[10];
    this.itemRowTwo.setTag(null);
    this.itemRowThree = (LinearLayout) bindings[11];
    this.itemRowThree.setTag(null);
    this.itemRowFour = (LinearLayout) bindings[12];
    this.itemRowFour.setTag(null);
    this.itemRowFive = (LinearLayout) bindings[13];
    this.itemRowFive.setTag(null);
    this.itemRowSix = (LinearLayout) bindings[14];
    this.itemRowSix.setTag(null);
    this.itemRowSeven = (LinearLayout) bindings[15];
    this.itemRowSeven.setTag(null);
    this.itemRowEight = (LinearLayout) bindings[16];
    this.itemRowEight.setTag(null);
    this.itemRowNine = (LinearLayout) bindings[17];
    this.itemRowNine.setTag(null);
    this.itemRowTen = (LinearLayout) bindings[18];
    this.itemRowTen.setTag(null);
    this.itemRowEleven = (LinearLayout) bindings[19];
    this.itemRowEleven.setTag(null);
    // itemRowTwelve is the container in slot 2, the one that holds the checkbox includes in slots
    // 21 to 23.
    this.itemRowTwelve = (LinearLayout) bindings[2];
    this.itemRowTwelve.setTag(null);
    this.itemRowThirteen = (LinearLayout) bindings[20];
    this.itemRowThirteen.setTag(null);
    this.itemRowFourteen = (LinearLayout) bindings[3];
    this.itemRowFourteen.setTag(null);
    this.itemRowFifteen = (LinearLayout) bindings[4];
    this.itemRowFifteen.setTag(null);
    this.itemRowSixteen = (LinearLayout) bindings[5];
    this.itemRowSixteen.setTag(null);
    this.itemRowSeventeen = (LinearLayout) bindings[6];
    this.itemRowSeventeen.setTag(null);
    this.itemRowEighteen = (LinearLayout) bindings[7];
    this.itemRowEighteen.setTag(null);
    this.itemRowNineteen = (LinearLayout) bindings[8];
    this.itemRowNineteen.setTag(null);
    this.itemRowTwenty = (LinearLayout) bindings[9];
    this.itemRowTwenty.setTag(null);
    // scrollView is assigned by the superclass from slot 0. Only its tag is cleared here.
    this.scrollView.setTag(null);
    // Stores this binding on the root view, so the root can later be mapped back to this binding
    // instance.
    setRootTag(root);
    // Marks everything dirty and invalidates every child. The first execution pass therefore binds
    // the whole panel, whatever the -1L starting value was.
    invalidateAll();
  }

  /**
   * Returns true if this binding or any of the forty children still has work queued. The checks
   * are ordered so that the cheapest one, the local flags, runs first.
   */
  @Override
  public boolean hasPendingBindings() {
    // The lock guards only the read of mDirtyFlags. The child checks below run after it is
    // released, so this monitor is not held while each child takes its own.
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The child checks short-circuit: the first child reporting pending work ends the scan with
    // true. The traversal order here matches invalidateAll and executeBindings.
    if (this.rowA.hasPendingBindings()) {
      return true;
    }
    if (this.rowL.hasPendingBindings()) {
      return true;
    }
    if (this.rowW.hasPendingBindings()) {
      return true;
    }
    if (this.switchE.hasPendingBindings()) {
      return true;
    }
    if (this.rowY.hasPendingBindings()) {
      return true;
    }
    if (this.rowZ.hasPendingBindings()) {
      return true;
    }
    if (this.rowAa.hasPendingBindings()) {
      return true;
    }
    if (this.switchG.hasPendingBindings()) {
      return true;
    }
    if (this.rowBb.hasPendingBindings()) {
      return true;
    }
    if (this.rowCc.hasPendingBindings()) {
      return true;
    }
    if (this.rowDd.hasPendingBindings()) {
      return true;
    }
    if (this.switchH.hasPendingBindings()) {
      return true;
    }
    if (this.rowB.hasPendingBindings()) {
      return true;
    }
    if (this.rowC.hasPendingBindings()) {
      return true;
    }
    if (this.rowD.hasPendingBindings()) {
      return true;
    }
    if (this.switchI.hasPendingBindings()) {
      return true;
    }
    if (this.rowE.hasPendingBindings()) {
      return true;
    }
    if (this.rowF.hasPendingBindings()) {
      return true;
    }
    if (this.rowG.hasPendingBindings()) {
      return true;
    }
    if (this.switchJ.hasPendingBindings()) {
      return true;
    }
    if (this.rowH.hasPendingBindings()) {
      return true;
    }
    if (this.rowI.hasPendingBindings()) {
      return true;
    }
    if (this.rowJ.hasPendingBindings()) {
      return true;
    }
    if (this.switchK.hasPendingBindings()) {
      return true;
    }
    if (this.rowK.hasPendingBindings()) {
      return true;
    }
    if (this.rowM.hasPendingBindings()) {
      return true;
    }
    if (this.rowN.hasPendingBindings()) {
      return true;
    }
    if (this.switchL.hasPendingBindings()) {
      return true;
    }
    if (this.rowO.hasPendingBindings()) {
      return true;
    }
    if (this.rowP.hasPendingBindings()) {
      return true;
    }
    if (this.rowQ.hasPendingBindings()) {
      return true;
    }
    if (this.switchM.hasPendingBindings()) {
      return true;
    }
    if (this.rowR.hasPendingBindings()) {
      return true;
    }
    if (this.rowS.hasPendingBindings()) {
      return true;
    }
    if (this.rowT.hasPendingBindings()) {
      return true;
    }
    if (this.switchN.hasPendingBindings()) {
      return true;
    }
    if (this.rowU.hasPendingBindings()) {
      return true;
    }
    if (this.rowV.hasPendingBindings()) {
      return true;
    }
    if (this.rowX.hasPendingBindings()) {
      return true;
    }
    if (this.switchF.hasPendingBindings()) {
      return true;
    }
    // This point is reached only when the local flags are zero and every one of the forty children
    // reports nothing pending.
    return false;
  }

  /**
   * Resets the local flags and then every child, and finally asks for a rebind. A call from any
   * thread is therefore followed by a full pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 1099511627776L is 2^40, one bit above the forty per-child bits
        // 0 to 39. Any bits a child had set are dropped, which loses nothing because every child
        // is invalidated right after.
        this.mDirtyFlags = 1099511627776L;
    }
    // Each child resets its own state in turn. Because of the setContainedBinding calls in the
    // constructor, any rebind the children request is routed through this parent.
    this.rowA.invalidateAll();
    this.rowL.invalidateAll();
    this.rowW.invalidateAll();
    this.switchE.invalidateAll();
    this.rowY.invalidateAll();
    this.rowZ.invalidateAll();
    this.rowAa.invalidateAll();
    this.switchG.invalidateAll();
    this.rowBb.invalidateAll();
    this.rowCc.invalidateAll();
    this.rowDd.invalidateAll();
    this.switchH.invalidateAll();
    this.rowB.invalidateAll();
    this.rowC.invalidateAll();
    this.rowD.invalidateAll();
    this.switchI.invalidateAll();
    this.rowE.invalidateAll();
    this.rowF.invalidateAll();
    this.rowG.invalidateAll();
    this.switchJ.invalidateAll();
    this.rowH.invalidateAll();
    this.rowI.invalidateAll();
    this.rowJ.invalidateAll();
    this.switchK.invalidateAll();
    this.rowK.invalidateAll();
    this.rowM.invalidateAll();
    this.rowN.invalidateAll();
    this.switchL.invalidateAll();
    this.rowO.invalidateAll();
    this.rowP.invalidateAll();
    this.rowQ.invalidateAll();
    this.switchM.invalidateAll();
    this.rowR.invalidateAll();
    this.rowS.invalidateAll();
    this.rowT.invalidateAll();
    this.switchN.invalidateAll();
    this.rowU.invalidateAll();
    this.rowV.invalidateAll();
    this.rowX.invalidateAll();
    this.switchF.invalidateAll();
    // Schedules the pass on the parent. executeBindings then clears the flags and runs each
    // child's pending bindings.
    requestRebind();
  }

  /**
   * The layout behind this binding exposes no variables. Every variableId is answered with false,
   * which tells the caller the variable was not handled, and the value is discarded.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case sends slot n to a handler that ORs in 1L << n. For example, case 13 calls
    // onAdjustChangeOne, which sets 8192 = 2^13. Slots 8, 10, 13, 15, 16, 30, 32, 34, 35 and 36
    // are adjust observables; the rest are checkbox bindings.
    switch(localFieldId) {
      // The cast in each case must match the object registered in that slot. If a slot held the
      // other child type, the cast would throw ClassCastException here.
      case 0 :
        return onItemChangeSix((app.databinding.ItemSelectionBinding) object, fieldId);
      case 1 :
        return onItemChangeNineteen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 2 :
        return onItemChangeFour((app.databinding.ItemSelectionBinding) object, fieldId);
      case 3 :
        return onItemChangeSeventeen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 4 :
        return onItemChangeTen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 5 :
        return onItemChangeEight((app.databinding.ItemSelectionBinding) object, fieldId);
      case 6 :
        return onItemChangeTwentyOne((app.databinding.ItemSelectionBinding) object, fieldId);
      case 7 :
        return onItemChangeTwelve((app.databinding.ItemSelectionBinding) object, fieldId);
      case 8 :
        // Slot 8 holds an adjust observable, so it takes the AdjustStateObservable cast rather
        // than the ItemSelectionBinding cast used by the neighbouring cases.
        return onAdjustChangeFive((app.databinding.AdjustStateObservable) object, fieldId);
      case 9 :
        return onItemChangeTwentySix((app.databinding.ItemSelectionBinding) object, fieldId);
      case 10 :
        return onAdjustChangeThree((app.databinding.AdjustStateObservable) object, fieldId);
      case 11 :
        return onItemChangeTwentyFour((app.databinding.ItemSelectionBinding) object, fieldId);
      case 12 :
        return onItemChangeTwentyNine((app.databinding.ItemSelectionBinding) object, fieldId);
      case 13 :
        return onAdjustChangeOne((app.databinding.AdjustStateObservable) object, fieldId);
      case 14 :
        return onItemChangeTwentySeven((app.databinding.ItemSelectionBinding) object, fieldId);
      case 15 :
        return onAdjustChangeNine((app.databinding.AdjustStateObservable) object, fieldId);
      case 16 :
        return onAdjustChangeSix((app.databinding.AdjustStateObservable) object, fieldId);
      case 17 :
        return onItemChangeTwo((app.databinding.ItemSelectionBinding) object, fieldId);
      case 18 :
        return onItemChangeFifteen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 19 :
        return onItemChangeThirty((app.databinding.ItemSelectionBinding) object, fieldId);
      case 20 :
        return onItemChangeThirteen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 21 :
        return onItemChangeEighteen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 22 :
        return onItemChangeSeven((app.databinding.ItemSelectionBinding) object, fieldId);
      case 23 :
        return onItemChangeSixteen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 24 :
        return onItemChangeFive((app.databinding.ItemSelectionBinding) object, fieldId);
      case 25 :
        return onItemChangeTwentyTwo((app.databinding.ItemSelectionBinding) object, fieldId);
      case 26 :
        return onItemChangeEleven((app.databinding.ItemSelectionBinding) object, fieldId);
      case 27 :
        return onItemChangeTwenty((app.databinding.ItemSelectionBinding) object, fieldId);
      case 28 :
        return onItemChangeNine((app.databinding.ItemSelectionBinding) object, fieldId);
      case 29 :
        return onItemChangeOne((app.databinding.ItemSelectionBinding) object, fieldId);
      case 30 :
        return onAdjustChangeSeven((app.databinding.AdjustStateObservable) object, fieldId);
      case 31 :
        return onItemChangeTwentyFive((app.databinding.ItemSelectionBinding) object, fieldId);
      case 32 :
        return onAdjustChangeFour((app.databinding.AdjustStateObservable) object, fieldId);
      case 33 :
        return onItemChangeTwentyThree((app.databinding.ItemSelectionBinding) object, fieldId);
      case 34 :
        return onAdjustChangeTwo((app.databinding.AdjustStateObservable) object, fieldId);
      case 35 :
        return onAdjustChangeTen((app.databinding.AdjustStateObservable) object, fieldId);
      case 36 :
        return onAdjustChangeEight((app.databinding.AdjustStateObservable) object, fieldId);
      case 37 :
        return onItemChangeTwentyEight((app.databinding.ItemSelectionBinding) object, fieldId);
      case 38 :
        return onItemChangeFourteen((app.databinding.ItemSelectionBinding) object, fieldId);
      case 39 :
        return onItemChangeThree((app.databinding.ItemSelectionBinding) object, fieldId);
    }
    // A localFieldId outside 0 to 39 is not an observed slot, so it returns false and requests no
    // rebind.
    return false;
  }

  /**
   * Handler for local slot 13. Like every handler below, it inspects only fieldId and reacts only
   * to a whole-object change.
   */
  private boolean onAdjustChangeOne(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    // BR._all signals that the whole object changed. A change to a single property leaves the
    // flags untouched and returns false, so it triggers no rebind from this parent.
    if (fieldId == BR._all) {
      synchronized(this) {
          // 8192 is 1L << 13, the bit for local slot 13, matching case 13 in onFieldChange.
          this.mDirtyFlags |= 8192L;
      }
      // Returning true makes ViewDataBinding schedule a rebind of this binding.
      return true;
    }
    // A change to a specific property lands here; no flag is set and no rebind is requested.
    return false;
  }

  /**
   * Handler for local slot 34. 17179869184L is 2^34.
   */
  private boolean onAdjustChangeTwo(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 17179869184L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 10. 1024 is 2^10.
   */
  private boolean onAdjustChangeThree(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 1024L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 32. 4294967296L is 2^32, the lowest bit a 32-bit int cannot hold, so
   * the long literal is required.
   */
  private boolean onAdjustChangeFour(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 4294967296L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 8. 256 is 2^8.
   */
  private boolean onAdjustChangeFive(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 256L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 16. 65536 is 2^16.
   */
  private boolean onAdjustChangeSix(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 65536L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 30. 1073741824 is 2^30.
   */
  private boolean onAdjustChangeSeven(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 1073741824L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 36. 68719476736L is 2^36.
   */
  private boolean onAdjustChangeEight(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 68719476736L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 15. 32768 is 2^15.
   */
  private boolean onAdjustChangeNine(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 32768L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 35. 34359738368L is 2^35.
   */
  private boolean onAdjustChangeTen(app.databinding.AdjustStateObservable ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 34359738368L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 29. 536870912 is 2^29. The item handlers follow the same rule as the
   * adjust handlers: the bit index equals the slot number from onFieldChange.
   */
  private boolean onItemChangeOne(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 536870912L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 39. 549755813888L is 2^39, the highest per-child bit, just below the
   * 2^40 invalidate-all bit.
   */
  private boolean onItemChangeThree(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 549755813888L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 17. 131072 is 2^17.
   */
  private boolean onItemChangeTwo(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 131072L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 2. 4 is 2^2.
   */
  private boolean onItemChangeFour(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 24. 16777216 is 2^24.
   */
  private boolean onItemChangeFive(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 16777216L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 0. 1 is 2^0, the lowest bit.
   */
  private boolean onItemChangeSix(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 22. 4194304 is 2^22.
   */
  private boolean onItemChangeSeven(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 4194304L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 5. 32 is 2^5.
   */
  private boolean onItemChangeEight(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 28. 268435456 is 2^28.
   */
  private boolean onItemChangeNine(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 268435456L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 4. 16 is 2^4.
   */
  private boolean onItemChangeTen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 26. 67108864 is 2^26.
   */
  private boolean onItemChangeEleven(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 67108864L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 7. 128 is 2^7.
   */
  private boolean onItemChangeTwelve(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 128L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 20. 1048576 is 2^20.
   */
  private boolean onItemChangeThirteen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 1048576L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 38. 274877906944L is 2^38.
   */
  private boolean onItemChangeFourteen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 274877906944L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 18. 262144 is 2^18.
   */
  private boolean onItemChangeFifteen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 262144L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 23. 8388608 is 2^23.
   */
  private boolean onItemChangeSixteen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 8388608L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 3. 8 is 2^3.
   */
  private boolean onItemChangeSeventeen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 21. 2097152 is 2^21.
   */
  private boolean onItemChangeEighteen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 2097152L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 1. 2 is 2^1.
   */
  private boolean onItemChangeNineteen(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 19. 524288 is 2^19.
   */
  private boolean onItemChangeThirty(app.databinding.ItemSelectionBinding ObservableObject, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 524288L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 27. 134217728 is 2^27.
   */
  private boolean onItemChangeTwenty(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 134217728L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 6. 64 is 2^6.
   */
  private boolean onItemChangeTwentyOne(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 25. 33554432 is 2^25.
   */
  private boolean onItemChangeTwentyTwo(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 33554432L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 33. 8589934592L is 2^33.
   */
  private boolean onItemChangeTwentyThree(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 8589934592L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 11. 2048 is 2^11.
   */
  private boolean onItemChangeTwentyFour(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 2048L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 31. 2147483648L is 2^31, one past Integer.MAX_VALUE, so it is written
   * as a long literal to keep it positive.
   */
  private boolean onItemChangeTwentyFive(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 2147483648L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 9. 512 is 2^9.
   */
  private boolean onItemChangeTwentySix(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 512L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 14. 16384 is 2^14.
   */
  private boolean onItemChangeTwentySeven(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 16384L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 37. 137438953472L is 2^37.
   */
  private boolean onItemChangeTwentyEight(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 137438953472L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handler for local slot 12. 4096 is 2^12.
   */
  private boolean onItemChangeTwentyNine(app.databinding.ItemSelectionBinding ObservableObject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.mDirtyFlags |= 4096L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs one binding pass. This binding sets no view values itself, so the pass consists of
   * clearing the local flags and letting each child apply its own pending bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run. A change raised while a child is binding
      // sets its bit again and is picked up by the next pass instead of being lost.
      this.mDirtyFlags = 0;
    }
    // Each executeBindingsOn call lets that child run whatever it has pending. The children are
    // visited in the same order used by hasPendingBindings and invalidateAll.
    executeBindingsOn(this.rowA);
    executeBindingsOn(this.rowL);
    executeBindingsOn(this.rowW);
    executeBindingsOn(this.switchE);
    executeBindingsOn(this.rowY);
    executeBindingsOn(this.rowZ);
    executeBindingsOn(this.rowAa);
    executeBindingsOn(this.switchG);
    executeBindingsOn(this.rowBb);
    executeBindingsOn(this.rowCc);
    executeBindingsOn(this.rowDd);
    executeBindingsOn(this.switchH);
    executeBindingsOn(this.rowB);
    executeBindingsOn(this.rowC);
    executeBindingsOn(this.rowD);
    executeBindingsOn(this.switchI);
    executeBindingsOn(this.rowE);
    executeBindingsOn(this.rowF);
    executeBindingsOn(this.rowG);
    executeBindingsOn(this.switchJ);
    executeBindingsOn(this.rowH);
    executeBindingsOn(this.rowI);
    executeBindingsOn(this.rowJ);
    executeBindingsOn(this.switchK);
    executeBindingsOn(this.rowK);
    executeBindingsOn(this.rowM);
    executeBindingsOn(this.rowN);
    executeBindingsOn(this.switchL);
    executeBindingsOn(this.rowO);
    executeBindingsOn(this.rowP);
    executeBindingsOn(this.rowQ);
    executeBindingsOn(this.switchM);
    executeBindingsOn(this.rowR);
    executeBindingsOn(this.rowS);
    executeBindingsOn(this.rowT);
    executeBindingsOn(this.switchN);
    executeBindingsOn(this.rowU);
    executeBindingsOn(this.rowV);
    executeBindingsOn(this.rowX);
    // switchF is the last of the forty children. Once it returns, every included layout in the
    // panel has been brought up to date for this pass.
    executeBindingsOn(this.switchF);
  }
}
