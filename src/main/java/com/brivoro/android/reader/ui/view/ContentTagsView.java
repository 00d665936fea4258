/*
 * A popup list of tags. populateTags remembers the category, shows the tags through a TagAdapter
 * under a non-selectable header, and routes taps to a TagItemClickListener given this view.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Tag;
import com.brivoro.android.reader.model.Category;

import java.util.List;

public class ContentTagsView extends FrameLayout {

    Category category;
    @Bind(R.id.listView)
    ListView mListView;

    public ContentTagsView(final Context context) {
        super(context);
        // Reuses the content index layout, which supplies the listView.
        inflate(context, R.layout.layout_content_index, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bg_popup_window);
    }

    public final void populateTags(List<Tag> tags, Category category) {
        this.category = category;
        // A header is inflated on every call but added only when the list has none, so later calls
        // discard theirs.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.list_header_tag,
                mListView, false);
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(headerView, null, false);
        }
        TagAdapter adapter = new TagAdapter(getContext(), tags);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new TagItemClickListener(this));
    }
}
