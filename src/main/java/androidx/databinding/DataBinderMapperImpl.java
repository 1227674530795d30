package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's mapper, which brings in the
 * mappers of the libraries through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; it brings in the library mappers itself.
    addMapper(new com.solvirio.fleet.DataBinderMapperImpl());
  }
}
