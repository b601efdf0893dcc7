package androidx.databinding;

/**
 * The app-level mapper a data binding build generates: the app's mapper and, through it, the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renrira.ssms.DataBinderMapperImpl());
    }
}
