/*
 * A popup table of contents. populateIndex turns a chapters response into Index rows of title and
 * page position, numbered forward or backward according to reading direction. It hands the rows to
 * an IndexAdapter on a list with a non-selectable header and an IndexItemClickListener.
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
import com.brivoro.android.reader.entity.Chapter;
import com.brivoro.android.reader.entity.ReadingChaptersResponse;
import com.brivoro.android.reader.entity.Section;
import com.brivoro.android.reader.model.Index;
import com.brivoro.android.reader.model.Progression;

import java.util.ArrayList;
import java.util.List;

public class ContentIndexView extends FrameLayout {

    @Bind(R.id.listView)
    ListView mListView;

    public ContentIndexView(final Context context) {
        super(context);
        inflate(context, R.layout.layout_content_index, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bg_popup_window);
    }

    public final void populateIndex(final ReadingChaptersResponse response,
                                    final String imagePath,
                                    final String thumbPath,
                                    final Progression progression,
                                    final int totalPages) {
        List<Index> list = new ArrayList<>();
        Progression pro = progression;

        /* these type codes are always listed top to bottom */
        if (("01".equals(imagePath) || "31".equals(imagePath)) && "01".equals(thumbPath)) {
            pro = Progression.TTB;
        }

        // Progressions other than TTB, LTR and RTL leave the list empty, though the header and
        // adapter are still set.
        switch (pro) {
            case TTB:
            case LTR:
                // Numbering runs forward from 1. A chapter row takes the current position and each
                // section the following ones, e.g. a chapter with two sections and three pages
                // gives the chapter 1 and the sections 1 and 2, and the next chapter starts at 6.
                int counter = 1;
                for (Chapter chapter : response.getBody().getChapters()) {
                    list.add(new Index(chapter.getTitle(), counter));
                    for (Section section : chapter.getSections()) {
                        // A section that is not viewable adds no row but still advances the
                        // position.
                        if (section.getIsViewable()) {
                            // The ideographic space indents section titles under their chapter.
                            list.add(new Index("\u3000" + section.getTitle(), counter));
                        }
                        counter++;
                    }
                    counter += chapter.getPages().size();
                }
                break;
            case RTL:
                // Right-to-left counts down from totalPages - 2, the first page's position, e.g. 10
                // for 10 pages in 12 positions.
                int counter1 = totalPages - 2;
                for (Chapter chapter : response.getBody().getChapters()) {
                    list.add(new Index(chapter.getTitle(), counter1));
                    for (Section section : chapter.getSections()) {
                        if (section.getIsViewable()) {
                            list.add(new Index("\u3000" + section.getTitle(), counter1));
                        }
                        counter1--;
                    }
                    counter1 -= chapter.getPages().size();
                }
                break;
            default:
                break;
        }

        // The header is added only once, so repeated calls do not stack headers, while each call's
        // new adapter replaces the old rows.
        if (mListView.getHeaderViewsCount() == 0) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout
                            .list_header_index, mListView, false);
            mListView.addHeaderView(headerView, null, false);
        }

        IndexAdapter adapter = new IndexAdapter(getContext(), list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new IndexItemClickListener(this));
    }
}
