package ab;

import java.util.HashMap;

import mt.driving.satelliteview.maps.R;

/** The data-binding layouts' root tags and their layout ids: what data binding's generated InnerLayoutIdLookup holds. */
public class LayoutIds {
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

  static {
    sKeys.put("layout/button_home_0", R.layout.button_home);
    sKeys.put("layout/dialog_sign_detail_0", R.layout.dialog_sign_detail);
    sKeys.put("layout/dialog_test_result_0", R.layout.dialog_test_result);
    sKeys.put("layout/dialog_test_start_0", R.layout.dialog_test_start);
    sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
    sKeys.put("layout/fragment_driving_assistant_0", R.layout.fragment_driving_assistant);
    sKeys.put("layout/fragment_driving_test_0", R.layout.fragment_driving_test);
    sKeys.put("layout/fragment_driving_test1_0", R.layout.fragment_driving_test1);
    sKeys.put("layout/fragment_driving_test_menu_0", R.layout.fragment_driving_test_menu);
    sKeys.put("layout/fragment_radar_settings_0", R.layout.fragment_radar_settings);
    sKeys.put("layout/fragment_smart_driving_tools_0", R.layout.fragment_smart_driving_tools);
  }
}
