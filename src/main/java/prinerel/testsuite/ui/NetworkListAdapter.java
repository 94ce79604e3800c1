/*
 * Gives a list widget an ArrayList of items and leaves row views to an ItemViewProvider. addItem
 * and clear notify observers straight away, so attached views refresh after every change.
 */
package prinerel.testsuite.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class NetworkListAdapter extends BaseAdapter {
    public final ItemViewProvider owner;
    public final ArrayList items = new ArrayList();

    public NetworkListAdapter(ItemViewProvider itemViewProvider) {
        this.owner = itemViewProvider;
    }

    public final void addItem(Object obj) {
        this.items.add(obj);
        notifyDataSetChanged();
    }

    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so ids are not stable once items are added or cleared.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The parent view group is not passed on, and the provider builds the row from the
        // position and the recycled view.
        return this.owner.getView(i, view);
    }
}
