package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data-binding compiler would write it): the app's mapper,
 * which collects the other modules' mappers. Added by name, as the compiler does for feature
 * modules, so that this class loads even while the app's mapper is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("id.co.welretec");
  }
}
