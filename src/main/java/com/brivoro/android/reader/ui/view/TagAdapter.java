/*
 * List adapter that shows each Tag as a single row with the tag's label in the row's textView,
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
import com.brivoro.android.reader.entity.Tag;

import java.util.List;

/**
 * The adapter used for displaying tags.
 */
final class TagAdapter
        extends ArrayAdapter<Tag>
{
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    /**
     * Instantiates a new Tag adapter.
     *
     * @param context the context
     * @param objects the objects
     */
    public TagAdapter(Context context, List<Tag> objects) {
        super(context, R.layout.list_item_tag, objects);
        inflater = LayoutInflater.from(context);

    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled; passing false lets the list attach the row
        // itself, while parent still supplies its layout parameters.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_tag, parent, false);
        }
        // The TextView is looked up again on every call, and a reused row just has its label
        // replaced.
        TextView textView = (TextView) convertView.findViewById(R.id.textView);
        Tag tag = getItem(position);
        textView.setText(tag.getLabel());

        return convertView;
    }
}
