/*
 * Concrete binding for the radar settings layout, which finds its ten views in one pass and has no
 * binding expressions to evaluate. The static id table gives each child its slot in the array that
 * mapBindings fills, with slot 0 for the ScrollView root. The private constructor casts those
 * slots into the parent's fields. After construction the dirty flag is set and a rebind is
 * requested, and executeBindings then only clears the flag.
 */
package mt.driving.satelliteview.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.R;

public class FragmentRadarSettingsBindingImpl extends FragmentRadarSettingsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are array slots; for example, the view with id volume_level_bar
    // lands in bindings[3] and is passed as the SeekBar argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.unit_km, 1);
    sViewsWithIds.put(R.id.unit_mile, 2);
    sViewsWithIds.put(R.id.volume_level_bar, 3);
    sViewsWithIds.put(R.id.volume_warning, 4);
    sViewsWithIds.put(R.id.fade, 5);
    sViewsWithIds.put(R.id.icon1, 6);
    sViewsWithIds.put(R.id.icon2, 7);
    sViewsWithIds.put(R.id.icon3, 8);
    sViewsWithIds.put(R.id.icon4, 9);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public FragmentRadarSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root in slot 0 plus the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentRadarSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.SeekBar) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clearing the root's tag removes the layout marker the library reads while mapping;
    // setRootTag then stores this binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with every bit set; this narrows it to bit 0, and any nonzero value
        // makes hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so nothing is observed and no change
    // triggers a rebind.
    return false;
  }

  /**
   * With no expressions, executing the bindings only clears the flags, under the same lock that
   * invalidateAll takes.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
