package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data binding compiler generates it: the app's mapper,
 * whose dependencies (the base adapters' mapper) are added with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper is the only one added here. Its own dependencies come in through it.
    addMapper(new com.prinonor.ievent_remastered.DataBinderMapperImpl());
  }
}
