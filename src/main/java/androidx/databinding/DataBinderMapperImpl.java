package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app module's mapper and, through
 * its collectDependencies, those of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.jaltavo.app.DataBinderMapperImpl());
  }
}
