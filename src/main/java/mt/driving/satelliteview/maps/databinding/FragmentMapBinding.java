package mt.driving.satelliteview.maps.databinding;

import binding.SplashBinding;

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

import com.facebook.appevents.k_2;
import com.google.android.material.button.MaterialButton;

import mt.driving.satelliteview.maps.R;

import org.osmdroid.views.MapView;

public final class FragmentMapBinding implements SplashBinding {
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

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvLocations;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = k_2.j(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_download;
      MaterialButton btnDownload = (MaterialButton) k_2.j(id, rootView);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      ImageView btnLocate = (ImageView) k_2.j(id, rootView);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btn_zoomin;
      ImageView btnZoomin = (ImageView) k_2.j(id, rootView);
      if (btnZoomin == null) {
        break missingId;
      }

      id = R.id.btn_zoomout;
      ImageView btnZoomout = (ImageView) k_2.j(id, rootView);
      if (btnZoomout == null) {
        break missingId;
      }

      id = R.id.download_message_box;
      CardView downloadMessageBox = (CardView) k_2.j(id, rootView);
      if (downloadMessageBox == null) {
        break missingId;
      }

      id = R.id.download_message_box_text;
      TextView downloadMessageBoxText = (TextView) k_2.j(id, rootView);
      if (downloadMessageBoxText == null) {
        break missingId;
      }

      id = R.id.layout_polygon_manage;
      ConstraintLayout layoutPolygonManage = (ConstraintLayout) k_2.j(id, rootView);
      if (layoutPolygonManage == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = (MapView) k_2.j(id, rootView);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView rvLocations = (RecyclerView) k_2.j(id, rootView);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = (SearchView) k_2.j(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentMapBinding((LinearLayout) rootView, bottomLine, btnDownload, btnLocate,
          btnZoomin, btnZoomout, downloadMessageBox, downloadMessageBoxText, layoutPolygonManage,
          map, rvLocations, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
