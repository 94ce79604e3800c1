/*
 * Declares the typed view fields for the radar settings layout on the data binding library, so
 * concrete instances come from a subclass that the library constructs. Each non-deprecated factory
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that takes an
 * explicit component. Inflation goes through ViewDataBinding.inflateInternal and binding an
 * existing view goes through ViewDataBinding.bind, both keyed on R.layout.fragment_radar_settings.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.R;

public abstract class FragmentRadarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat fade;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView unitKm;

  @NonNull
  public final TextView unitMile;

  @NonNull
  public final SeekBar volumeLevelBar;

  @NonNull
  public final SwitchCompat volumeWarning;

  /**
   * A subclass passes the component, the root view and the number of observable fields it tracks
   * on to ViewDataBinding, then the nine views it has already located.
   */
  public FragmentRadarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat fade, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
      TextView unitKm, TextView unitMile, SeekBar volumeLevelBar, SwitchCompat volumeWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fade = fade;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.unitKm = unitKm;
    this.unitMile = unitMile;
    this.volumeLevelBar = volumeLevelBar;
    this.volumeWarning = volumeWarning;
  }

  @NonNull
  public static FragmentRadarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached.
    return FragmentRadarSettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentRadarSettingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRadarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build; the unchecked cast holds as
    // long as that id maps to a subclass of this type.
    return (FragmentRadarSettingsBinding)ViewDataBinding.<FragmentRadarSettingsBinding>inflateInternal(inflater, R.layout.fragment_radar_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRadarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRadarSettingsBinding)ViewDataBinding.<FragmentRadarSettingsBinding>inflateInternal(inflater, R.layout.fragment_radar_settings, null, false, component);
  }

  public static FragmentRadarSettingsBinding bind(@NonNull View view) {
    return FragmentRadarSettingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentRadarSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_radar_settings tree, because the library picks the
    // binding class from the layout id, not from the view.
    return (FragmentRadarSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_radar_settings);
  }
}
