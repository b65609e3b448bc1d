package androidx.databinding;

/**
 * The app's mapper, as the data binding compiler writes it: merges the mappers of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.yy.k.DataBinderMapperImpl());
    }
}
