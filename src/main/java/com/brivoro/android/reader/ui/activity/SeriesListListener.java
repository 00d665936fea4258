/*
 * Given a series' list of contents, finds the work currently open in ReadingActivity. The entry
 * just before it goes to both the footer view and the pager adapter as the next content.
 */
package com.brivoro.android.reader.ui.activity;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.ReadingDetailResponse;
import com.brivoro.android.reader.model.Series;
import com.brivoro.android.reader.ui.adapter.ReadingPagerAdapter;

import java.util.List;

/**
 * Series list listener
 */
final class SeriesListListener implements Series.Listener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    SeriesListListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<Content> contents) {
        ReadingDetailResponse response = activity.reading.getDetail();
        Content content = response.getBody().getContent();
        String currentContentId = content.getId();
        // Starting at 1 keeps index i-1 valid. With contents [C, B, A] and B open, i is 1 and C
        // becomes next. If the open work is first or missing, or the list has fewer than two
        // items, nothing changes.
        for (int i = 1; i < contents.size(); i++) {
            String id = contents.get(i).getId();
            if (currentContentId.equals(id)) {
                activity.footerView.setNextContent(contents.get(i - 1));
                ReadingPagerAdapter adapter = activity.pagerAdapter;
                adapter.nextContent = contents.get(i - 1);
                // The adapter's field is set directly, so notifyDataSetChanged is what makes the
                // pager pick up the new next content.
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * A failure leaves the footer and adapter without a next content and shows nothing to the
     * user.
     */
    @Override
    public final void onFailure(String errorMessage) {
    }
}
