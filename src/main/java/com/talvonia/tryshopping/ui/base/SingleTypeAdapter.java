package com.talvonia.tryshopping.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * List adapter with one row layout. Subclasses name the row's child views in getChildViewIds and
 * fill them in update, reaching each child by its index in that array.
 */
public abstract class SingleTypeAdapter<V> extends TypeAdapter {

    private final LayoutInflater inflater;
    private final int layout;
    private List<V> items = new ArrayList<>();

    public SingleTypeAdapter(Context context, int layoutResourceId) {
        inflater = LayoutInflater.from(context);
        layout = layoutResourceId;
    }

    public List<V> getItems() {
        return items;
    }

    /**
     * Copies the items, so later changes to the given collection show only after another
     * setItems.
     */
    @SuppressWarnings("unchecked")
    public void setItems(Collection<?> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>((Collection<V>) items);
        notifyDataSetChanged();
    }

    /**
     * A null array empties the list.
     */
    public void setItems(Object[] items) {
        setItems(items == null ? null : Arrays.asList(items));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public V getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected abstract int[] getChildViewIds();

    protected abstract void update(int position, V item);

    /**
     * Called once for each new row view, before its first update.
     */
    protected View initialize(View view) {
        return super.initialize(view, getChildViewIds());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = initialize(inflater.inflate(layout, parent, false));
        } else {
            setCurrentView(convertView);
        }
        update(position, getItem(position));
        return convertView;
    }
}
