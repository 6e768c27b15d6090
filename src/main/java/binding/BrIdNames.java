/*
 * BR id to property name table read by com.obvavo.chronometer.DataBinderMapperImpl.convertBrIdToString.
 */
package binding;

import android.util.SparseArray;

public class BrIdNames {
  public static final SparseArray<String> names = new SparseArray<String>(1);

  static {
    names.put(0, "_all");
  }
}
