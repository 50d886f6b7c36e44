package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name. It holds the app's mapper, which
 * brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telranor.sso.DataBinderMapperImpl());
  }
}
