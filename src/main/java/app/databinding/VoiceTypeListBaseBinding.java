/*
 * Holds final references to twenty-one ItemSelectionBinding entries (effectItem0 to effectItem20),
 * seven ObservableToggleState entries (controlItem0 to controlItem6) and a ScrollView. The
 * constructor sets each once and takes them in that order: effects first, then controls, then the
 * scroll view. It forwards localFieldCount to ViewDataBinding. A subclass supplies every argument,
 * and each field name ends in its position, so index n in a group maps to parameter n of that
 * group.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VoiceTypeListBaseBinding extends ViewDataBinding {

  /**
   * First of twenty-one entries of one type; only their position in the constructor's argument
   * list tells them apart.
   */
  @NonNull
  public final ItemSelectionBinding effectItem0;

  @NonNull
  public final ItemSelectionBinding effectItem1;

  @NonNull
  public final ItemSelectionBinding effectItem2;

  @NonNull
  public final ItemSelectionBinding effectItem3;

  @NonNull
  public final ItemSelectionBinding effectItem4;

  @NonNull
  public final ItemSelectionBinding effectItem5;

  @NonNull
  public final ItemSelectionBinding effectItem6;

  @NonNull
  public final ItemSelectionBinding effectItem7;

  @NonNull
  public final ItemSelectionBinding effectItem8;

  @NonNull
  public final ItemSelectionBinding effectItem9;

  @NonNull
  public final ItemSelectionBinding effectItem10;

  @NonNull
  public final ItemSelectionBinding effectItem11;

  @NonNull
  public final ItemSelectionBinding effectItem12;

  @NonNull
  public final ItemSelectionBinding effectItem13;

  @NonNull
  public final ItemSelectionBinding effectItem14;

  @NonNull
  public final ItemSelectionBinding effectItem15;

  @NonNull
  public final ItemSelectionBinding effectItem16;

  @NonNull
  public final ItemSelectionBinding effectItem17;

  @NonNull
  public final ItemSelectionBinding effectItem18;

  @NonNull
  public final ItemSelectionBinding effectItem19;

  @NonNull
  public final ItemSelectionBinding effectItem20;

  /**
   * First of seven ObservableToggleState entries; like the effect items, they are matched by
   * argument position alone.
   */
  @NonNull
  public final ObservableToggleState controlItem0;

  @NonNull
  public final ObservableToggleState controlItem1;

  @NonNull
  public final ObservableToggleState controlItem2;

  @NonNull
  public final ObservableToggleState controlItem3;

  @NonNull
  public final ObservableToggleState controlItem4;

  @NonNull
  public final ObservableToggleState controlItem5;

  @NonNull
  public final ObservableToggleState controlItem6;

  /**
   * The last constructor argument, after all twenty-eight item references.
   */
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * All twenty-eight item parameters share two types, so a shifted or swapped argument compiles
   * and quietly binds the wrong entry. When adding an item, update the parameter list, the field
   * and the assignment together.
   */
  protected VoiceTypeListBaseBinding(Object bindingComponent, View view, int localFieldCount,
      ItemSelectionBinding effectItem0, ItemSelectionBinding effectItem1,
      ItemSelectionBinding effectItem2, ItemSelectionBinding effectItem3,
      ItemSelectionBinding effectItem4, ItemSelectionBinding effectItem5,
      ItemSelectionBinding effectItem6, ItemSelectionBinding effectItem7,
      ItemSelectionBinding effectItem8, ItemSelectionBinding effectItem9,
      ItemSelectionBinding effectItem10, ItemSelectionBinding effectItem11,
      ItemSelectionBinding effectItem12, ItemSelectionBinding effectItem13,
      ItemSelectionBinding effectItem14, ItemSelectionBinding effectItem15,
      ItemSelectionBinding effectItem16, ItemSelectionBinding effectItem17,
      ItemSelectionBinding effectItem18, ItemSelectionBinding effectItem19,
      ItemSelectionBinding effectItem20, ObservableToggleState controlItem0,
      ObservableToggleState controlItem1, ObservableToggleState controlItem2,
      ObservableToggleState controlItem3, ObservableToggleState controlItem4,
      ObservableToggleState controlItem5, ObservableToggleState controlItem6,
      ScrollView scrollContainer) {
    // localFieldCount is passed through unchanged; this class observes nothing itself.
    super(bindingComponent, view, localFieldCount);
    // Assignments mirror the parameter order, effectItem0 through effectItem20.
    this.effectItem0 = effectItem0;
    this.effectItem1 = effectItem1;
    this.effectItem2 = effectItem2;
    this.effectItem3 = effectItem3;
    this.effectItem4 = effectItem4;
    this.effectItem5 = effectItem5;
    this.effectItem6 = effectItem6;
    this.effectItem7 = effectItem7;
    this.effectItem8 = effectItem8;
    this.effectItem9 = effectItem9;
    this.effectItem10 = effectItem10;
    this.effectItem11 = effectItem11;
    this.effectItem12 = effectItem12;
    this.effectItem13 = effectItem13;
    this.effectItem14 = effectItem14;
    this.effectItem15 = effectItem15;
    this.effectItem16 = effectItem16;
    this.effectItem17 = effectItem17;
    this.effectItem18 = effectItem18;
    this.effectItem19 = effectItem19;
    this.effectItem20 = effectItem20;
    // Control items follow, controlItem0 through controlItem6.
    this.controlItem0 = controlItem0;
    this.controlItem1 = controlItem1;
    this.controlItem2 = controlItem2;
    this.controlItem3 = controlItem3;
    this.controlItem4 = controlItem4;
    this.controlItem5 = controlItem5;
    this.controlItem6 = controlItem6;
    // Set last; every field is final, so each must be assigned exactly once here.
    this.scrollContainer = scrollContainer;
  }
}
