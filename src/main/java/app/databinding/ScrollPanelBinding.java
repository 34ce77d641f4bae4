/*
 * Holds the parts of a scrolling panel as final fields set once by the protected constructor:
 * thirty ItemSelectionBinding rows, ten AdjustStateObservable switches and the ScrollView. The
 * class does no binding work of its own. It stores the references that a subclass hands to its
 * constructor, in a fixed parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollPanelBinding extends ViewDataBinding {
  /**
   * Row fields run rowA to rowZ and then rowAa to rowDd, thirty in all, each of type
   * ItemSelectionBinding.
   */
  public final ItemSelectionBinding rowA;

  public final ItemSelectionBinding rowB;

  public final ItemSelectionBinding rowC;

  public final ItemSelectionBinding rowD;

  public final ItemSelectionBinding rowE;

  public final ItemSelectionBinding rowF;

  public final ItemSelectionBinding rowG;

  public final ItemSelectionBinding rowH;

  public final ItemSelectionBinding rowI;

  public final ItemSelectionBinding rowJ;

  public final ItemSelectionBinding rowK;

  public final ItemSelectionBinding rowL;

  public final ItemSelectionBinding rowM;

  public final ItemSelectionBinding rowN;

  public final ItemSelectionBinding rowO;

  public final ItemSelectionBinding rowP;

  public final ItemSelectionBinding rowQ;

  public final ItemSelectionBinding rowR;

  public final ItemSelectionBinding rowS;

  public final ItemSelectionBinding rowT;

  public final ItemSelectionBinding rowU;

  public final ItemSelectionBinding rowV;

  public final ItemSelectionBinding rowW;

  public final ItemSelectionBinding rowX;

  public final ItemSelectionBinding rowY;

  public final ItemSelectionBinding rowZ;

  public final ItemSelectionBinding rowAa;

  public final ItemSelectionBinding rowBb;

  public final ItemSelectionBinding rowCc;

  public final ItemSelectionBinding rowDd;

  /**
   * The ten switch fields are named switchE to switchN. Their letters overlap rowE to rowN by name
   * only, and nothing in this class links a switch to a row.
   */
  public final AdjustStateObservable switchE;

  public final AdjustStateObservable switchF;

  public final AdjustStateObservable switchG;

  public final AdjustStateObservable switchH;

  public final AdjustStateObservable switchI;

  public final AdjustStateObservable switchJ;

  public final AdjustStateObservable switchK;

  public final AdjustStateObservable switchL;

  public final AdjustStateObservable switchM;

  public final AdjustStateObservable switchN;

  /**
   * The ScrollView is the last constructor argument, after every row and switch reference.
   */
  public final ScrollView scrollView;

  /**
   * All 41 part arguments are positional and most share a type. Adding or removing a field
   * therefore means changing the parameter list, the assignment block and every subclass call in
   * the same order, and a shift by one still compiles but binds each row to its neighbour.
   */
  protected ScrollPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSelectionBinding rowA, ItemSelectionBinding rowB, ItemSelectionBinding rowC,
      ItemSelectionBinding rowD, ItemSelectionBinding rowE, ItemSelectionBinding rowF,
      ItemSelectionBinding rowG, ItemSelectionBinding rowH, ItemSelectionBinding rowI,
      ItemSelectionBinding rowJ, ItemSelectionBinding rowK, ItemSelectionBinding rowL,
      ItemSelectionBinding rowM, ItemSelectionBinding rowN, ItemSelectionBinding rowO,
      ItemSelectionBinding rowP, ItemSelectionBinding rowQ, ItemSelectionBinding rowR,
      ItemSelectionBinding rowS, ItemSelectionBinding rowT, ItemSelectionBinding rowU,
      ItemSelectionBinding rowV, ItemSelectionBinding rowW, ItemSelectionBinding rowX,
      ItemSelectionBinding rowY, ItemSelectionBinding rowZ, ItemSelectionBinding rowAa,
      ItemSelectionBinding rowBb, ItemSelectionBinding rowCc, ItemSelectionBinding rowDd,
      AdjustStateObservable switchE, AdjustStateObservable switchF, AdjustStateObservable switchG,
      AdjustStateObservable switchH, AdjustStateObservable switchI, AdjustStateObservable switchJ,
      AdjustStateObservable switchK, AdjustStateObservable switchL, AdjustStateObservable switchM,
      AdjustStateObservable switchN, ScrollView scrollView) {
    // Java requires super to run first; it stores the root and component and sets up tracking for
    // _localFieldCount observed fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Row assignments follow the parameter order exactly, rowA through rowZ and then rowAa through
    // rowDd.
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.rowD = rowD;
    this.rowE = rowE;
    this.rowF = rowF;
    this.rowG = rowG;
    this.rowH = rowH;
    this.rowI = rowI;
    this.rowJ = rowJ;
    this.rowK = rowK;
    this.rowL = rowL;
    this.rowM = rowM;
    this.rowN = rowN;
    this.rowO = rowO;
    this.rowP = rowP;
    this.rowQ = rowQ;
    this.rowR = rowR;
    this.rowS = rowS;
    this.rowT = rowT;
    this.rowU = rowU;
    this.rowV = rowV;
    this.rowW = rowW;
    this.rowX = rowX;
    this.rowY = rowY;
    this.rowZ = rowZ;
    this.rowAa = rowAa;
    this.rowBb = rowBb;
    this.rowCc = rowCc;
    this.rowDd = rowDd;
    // The switch references and the ScrollView come last, matching the tail of the parameter list.
    this.switchE = switchE;
    this.switchF = switchF;
    this.switchG = switchG;
    this.switchH = switchH;
    this.switchI = switchI;
    this.switchJ = switchJ;
    this.switchK = switchK;
    this.switchL = switchL;
    this.switchM = switchM;
    this.switchN = switchN;
    this.scrollView = scrollView;
  }
}
