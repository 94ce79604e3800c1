/*
 * Inflates fragment_map and holds typed references to its LinearLayout root and eleven child
 * views, among them an osmdroid MapView, a RecyclerView and an AppCompat SearchView. Construction
 * follows one path: either inflate overload produces the root and hands it to bind, which looks up
 * each id beneath that root and passes the results to the private constructor. bind can also wrap
 * a view inflated elsewhere, as long as that view contains every listed id. All fields are final
 * and set once.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import mt.driving.satelliteview.maps.R;

import org.osmdroid.views.MapView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ImageView btnLocate;

  @NonNull
  public final ImageView btnZoomin;

  @NonNull
  public final ImageView btnZoomout;

  @NonNull
  public final CardView downloadMessageBox;

  @NonNull
  public final TextView downloadMessageBoxText;

  @NonNull
  public final ConstraintLayout layoutPolygonManage;

  /**
   * bind only stores this MapView; it sets nothing on it, so any map configuration happens outside
   * this class.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvLocations;

  /**
   * This is the androidx.appcompat SearchView, as the import shows; a platform
   * android.widget.SearchView under this id would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchBar;

  private FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull MaterialButton btnDownload, @NonNull ImageView btnLocate,
      @NonNull ImageView btnZoomin, @NonNull ImageView btnZoomout,
      @NonNull CardView downloadMessageBox, @NonNull TextView downloadMessageBoxText,
      @NonNull ConstraintLayout layoutPolygonManage, @NonNull MapView map,
      @NonNull RecyclerView rvLocations, @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnDownload = btnDownload;
    this.btnLocate = btnLocate;
    this.btnZoomin = btnZoomin;
    this.btnZoomout = btnZoomout;
    this.downloadMessageBox = downloadMessageBox;
    this.downloadMessageBoxText = downloadMessageBoxText;
    this.layoutPolygonManage = layoutPolygonManage;
    this.map = map;
    this.rvLocations = rvLocations;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root, which bind needs. When
    // attachToParent is true the root is added to parent afterwards, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id naming the absent view; falling through to the return
    // means all eleven were found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_download;
      MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      ImageView btnLocate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btn_zoomin;
      ImageView btnZoomin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomin == null) {
        break missingId;
      }

      id = R.id.btn_zoomout;
      ImageView btnZoomout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomout == null) {
        break missingId;
      }

      id = R.id.download_message_box;
      CardView downloadMessageBox = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (downloadMessageBox == null) {
        break missingId;
      }

      id = R.id.download_message_box_text;
      TextView downloadMessageBoxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadMessageBoxText == null) {
        break missingId;
      }

      id = R.id.layout_polygon_manage;
      ConstraintLayout layoutPolygonManage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPolygonManage == null) {
        break missingId;
      }

      id = R.id.map;
      // A view with this id that is not an osmdroid MapView raises ClassCastException here rather
      // than the missing-view error below.
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView rvLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentMapBinding((LinearLayout) rootView, bottomLine, btnDownload, btnLocate,
          btnZoomin, btnZoomout, downloadMessageBox, downloadMessageBoxText, layoutPolygonManage,
          map, rvLocations, searchBar);
    }
    // Example: if bottom_line through layout_polygon_manage are present but map is not, id is
    // R.id.map when the block is left. The message then ends with its package:id/map resource
    // name, and rv_locations and search_bar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
