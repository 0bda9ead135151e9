package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the binding compiler would generate it. It
 * merges the app's mapper, which brings in the adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norroro.flightstatus.DataBinderMapperImpl());
  }
}
