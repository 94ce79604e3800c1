/*
 * Turns a layout resource id plus an inflated root view into the matching binding object.
 * getDataBinder maps the resource id to a local code from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and builds the binding class for
 * that layout. Unknown layouts yield null. getLayoutId and convertBrIdToString answer reverse
 * lookups through the LayoutIds and BrNames tables. collectDependencies returns the library's
 * base-adapter mapper as the only dependency. The static block fills the lookup table before any
 * of these methods can run.
 */
package mt.driving.satelliteview.maps;

import ab.BrNames;
import ab.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import mt.driving.satelliteview.maps.databinding.ButtonHomeBindingImpl;
import mt.driving.satelliteview.maps.databinding.DialogSignDetailBindingImpl;
import mt.driving.satelliteview.maps.databinding.DialogTestResultBindingImpl;
import mt.driving.satelliteview.maps.databinding.DialogTestStartBindingImpl;
import mt.driving.satelliteview.maps.databinding.DialogUpdateBindingImpl;
import mt.driving.satelliteview.maps.databinding.FragmentDrivingAssistantBindingImpl;
import mt.driving.satelliteview.maps.databinding.FragmentDrivingTest1BindingImpl;
import mt.driving.satelliteview.maps.databinding.FragmentDrivingTestBindingImpl;
import mt.driving.satelliteview.maps.databinding.FragmentDrivingTestMenuBindingImpl;
import mt.driving.satelliteview.maps.databinding.FragmentRadarSettingsBindingImpl;
import mt.driving.satelliteview.maps.databinding.FragmentSmartDrivingToolsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts". Adding a layout needs a new unique positive code, a put in
   * the static block and a matching switch case.
   */
  private static final int LAYOUT_BUTTONHOME = 1;

  private static final int LAYOUT_DIALOGSIGNDETAIL = 2;

  private static final int LAYOUT_DIALOGTESTRESULT = 3;

  private static final int LAYOUT_DIALOGTESTSTART = 4;

  private static final int LAYOUT_DIALOGUPDATE = 5;

  private static final int LAYOUT_FRAGMENTDRIVINGASSISTANT = 6;

  private static final int LAYOUT_FRAGMENTDRIVINGTEST = 7;

  private static final int LAYOUT_FRAGMENTDRIVINGTEST1 = 8;

  private static final int LAYOUT_FRAGMENTDRIVINGTESTMENU = 9;

  private static final int LAYOUT_FRAGMENTRADARSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTSMARTDRIVINGTOOLS = 11;

  /**
   * The initial capacity of 11 matches the eleven puts below. Keys are R.layout ids and values are
   * the local codes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_home, LAYOUT_BUTTONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_detail, LAYOUT_DIALOGSIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_result, LAYOUT_DIALOGTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_start, LAYOUT_DIALOGTESTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_assistant, LAYOUT_FRAGMENTDRIVINGASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_test, LAYOUT_FRAGMENTDRIVINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_test1, LAYOUT_FRAGMENTDRIVINGTEST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_test_menu, LAYOUT_FRAGMENTDRIVINGTESTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_settings, LAYOUT_FRAGMENTRADARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_driving_tools, LAYOUT_FRAGMENTSMARTDRIVINGTOOLS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_update maps to 5 and selects the dialog_update case. Any id not
    // in the table maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so unknown layouts never need one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here, before the switch, with a RuntimeException rather than the
        // per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONHOME: {
          // Only the exact "layout/<name>_0" tag is accepted. Calling equals on the literal means
          // a tag of another type or text simply fails the match and reaches the throw below.
          if ("layout/button_home_0".equals(tag)) {
            return new ButtonHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNDETAIL: {
          if ("layout/dialog_sign_detail_0".equals(tag)) {
            return new DialogSignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTESTRESULT: {
          if ("layout/dialog_test_result_0".equals(tag)) {
            return new DialogTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTESTSTART: {
          if ("layout/dialog_test_start_0".equals(tag)) {
            return new DialogTestStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGASSISTANT: {
          if ("layout/fragment_driving_assistant_0".equals(tag)) {
            return new FragmentDrivingAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGTEST: {
          if ("layout/fragment_driving_test_0".equals(tag)) {
            return new FragmentDrivingTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGTEST1: {
          if ("layout/fragment_driving_test1_0".equals(tag)) {
            return new FragmentDrivingTest1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_test1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGTESTMENU: {
          if ("layout/fragment_driving_test_menu_0".equals(tag)) {
            return new FragmentDrivingTestMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_test_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADARSETTINGS: {
          if ("layout/fragment_radar_settings_0".equals(tag)) {
            return new FragmentRadarSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTDRIVINGTOOLS: {
          if ("layout/fragment_smart_driving_tools_0".equals(tag)) {
            return new FragmentSmartDrivingToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_driving_tools is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched, which would otherwise throw
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when it is present, no case builds a binding
      // from several views, so the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. 0 is the value meaning "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIds.sKeys.get(tag);
    // The null check guards the unboxing. A tag missing from LayoutIds.sKeys returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The cast assumes the table's values are Strings. Whatever the lookup gives for an unmapped
    // id is passed back unchanged.
    String tmpVal = (String) BrNames.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new one-element list holding a fresh base-adapter mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
