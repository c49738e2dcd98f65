package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: it adds the app's mapper, which
 * brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvera.bird.DataBinderMapperImpl());
  }
}
