package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initialiser. It merges the app's mapper, which
 * knows the data-binding layouts of au.com.elbetra.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new au.com.elbetra.DataBinderMapperImpl());
  }
}
