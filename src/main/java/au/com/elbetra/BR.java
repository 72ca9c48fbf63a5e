package au.com.elbetra;

/**
 * Ids of the data-binding variables. _all is 0 and the variable names follow in alphabetical
 * order; the BindingImpl classes compare setVariable ids against these values.
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
