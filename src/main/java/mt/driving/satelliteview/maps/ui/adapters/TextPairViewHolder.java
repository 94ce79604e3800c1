package mt.driving.satelliteview.maps.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder with two text views. The constructor leaves both null, so the creator must assign
 * them before the first bind.
 */
public final class TextPairViewHolder extends RecyclerView.ViewHolder {
    public TextView primaryText;
    public TextView secondaryText;

    public TextPairViewHolder(View view) {
        super(view);
    }
}
