/*
 * Holds the cover, category, title, date and author views of one content row. ButterKnife fills
 * the fields, and ContentsAdapter keeps the holder as the row's tag for reuse.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;

/**
 * ListViewにセットするAdapterのViewHolder
 * ButterKnifeをつかってBind
 */
class ContentsAdapter$ViewHolder {
    /** サムネイル */
    @Bind(R.id.imageViewCover)
    ImageView mImageViewCover;
    /** カテゴリー */
    @Bind(R.id.textViewCategory)
    TextView mTextViewCategory;
    /** タイトル */
    @Bind(R.id.textViewTitle)
    TextView mTextViewTitle;
    /** 日付 */
    @Bind(R.id.textViewDate)
    TextView mTextViewDate;
    /** 作家 */
    @Bind(R.id.linearLayoutAuthor)
    LinearLayout mLinearLayoutAuthor;

    /** アイコン */
    @Bind(R.id.imageViewAuthorAvatarImage)
    ImageView mImageViewAuthorAvatarImage;
    /** 作家名 */
    @Bind(R.id.textViewAuthor)
    TextView mTextViewAuthor;

    /**
     * constructor
     *
     * @param view View
     */
    ContentsAdapter$ViewHolder(View view) {
        // Fills all seven annotated fields, so the row layout must define each of those ids.
        ButterKnife.bind(this, view);
    }
}
