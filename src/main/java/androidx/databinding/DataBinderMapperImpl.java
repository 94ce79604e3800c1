package androidx.databinding;

/** What every data-binding build generates: DataBindingUtil loads it and it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mt.driving.satelliteview.maps.DataBinderMapperImpl());
  }
}
