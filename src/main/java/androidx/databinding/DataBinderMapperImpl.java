package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. It registers this module's mapper, which adds its own
 * dependencies (the base adapters mapper and the com.cdbhe.plib mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.jallano.kangaroogoodcar.DataBinderMapperImpl());
  }
}
