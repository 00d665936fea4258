/*
 * Receives results from the Reading model and pushes them into ReadingActivity's views. A
 * successful load goes to bindContent, and a load failure switches the view animator. Related
 * products feed both the pager adapter and the footer, and failed favorite or like requests roll
 * the visible state back.
 */
package com.brivoro.android.reader.ui.activity;

import android.widget.Toast;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.ReadingChaptersResponse;
import com.brivoro.android.reader.entity.ReadingDetailResponse;
import com.brivoro.android.reader.model.Reading;

import java.util.List;

/**
 * Listener class for the {@link Reading} class.
 */
final class ReadingDataListener implements Reading.Listener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingDataListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ReadingDetailResponse response,
                          ReadingChaptersResponse chaptersResponse) {
        activity.bindContent(response, chaptersResponse);
    }

    @Override
    public final void onFailure(String errorMessage) {
        // Index 3 is the same child for which ReadingMenuItemClickListener opens no popup;
        // ReadingRetryClickListener switches back to child 0 and reloads.
        activity.mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public final void onRelatedProductsUpdated(List<Content> relatedContents) {
        // The footer is bound with the content from the current detail response, so that response
        // must already be loaded when related products arrive.
        activity.pagerAdapter.setRecommendContents(relatedContents);
        ReadingDetailResponse response = activity.reading.getDetail();
        Content content = response.getBody().getContent();
        activity.footerView.bind(content, relatedContents);
    }

    @Override
    public final void onFailureFavorite(String errorMessage) {
        // undo click
        activity.mToggleButtonStar.setChecked(!activity.mToggleButtonStar.isChecked());
        // The toast uses the application context and shows the model's error message as given.
        Toast.makeText(activity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailureLike(Long likeCount) {
        // Shows the like count passed by the model, replacing the value ReadingLikeClickListener
        // wrote right after sending.
        activity.mTextViewLikeCount.setText(String.valueOf(likeCount));
    }
}
