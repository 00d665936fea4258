/*
 * List adapter that shows each Index as a single row with the Index title in the row's textView,
 * reusing rows the list hands back when it can.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.model.Index;

import java.util.List;

/**
 * The adapter used for displaying index.
 */
public final class IndexAdapter extends ArrayAdapter<Index>
{
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    /**
     * Instantiates a new Index adapter.
     *
     * @param context the context
     * @param objects the object list
     */
    public IndexAdapter(Context context, List<Index> objects) {
        super(context, R.layout.list_item_index, objects);
        inflater = LayoutInflater.from(context);

    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled; passing false lets the list attach the row
        // itself, while parent still supplies its layout parameters.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_index, parent, false);
        }
        // The TextView is looked up again on every call, and reused rows just have their text
        // replaced.
        TextView textView = (TextView) convertView.findViewById(R.id.textView);
        Index index = getItem(position);
        textView.setText(index.getTitle());

        return convertView;
    }
}
