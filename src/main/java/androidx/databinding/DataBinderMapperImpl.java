package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the module mappers (each one's
 * collectDependencies are added with it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.jaltavo.core.DataBinderMapperImpl());
  }
}
