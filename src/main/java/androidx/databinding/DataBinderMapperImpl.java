/*
 * The mapper DataBindingUtil instantiates by name: merges the app's mapper (and, through its
 * collectDependencies, the library mappers).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvavo.chronometer.DataBinderMapperImpl());
  }
}
