package androidx.databinding.library.baseAdapters;

/** Ids of the bindable properties (normally generated); the app declares none besides _all. */
public class BR {
  /**
   * 0 is the id data binding uses for a change of all properties at once.
   */
  public static final int _all = 0;
}
