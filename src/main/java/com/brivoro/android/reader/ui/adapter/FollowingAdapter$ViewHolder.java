/*
 * Holds the avatar, title text and handle name views of one author row. ButterKnife fills it, and
 * FollowingAdapter keeps it as the row's tag.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;

/**
 * ListViewにセットするAdapterのViewHolder
 * ButterKnifeをつかってBind
 */
class FollowingAdapter$ViewHolder {
    /** アバター */
    @Bind(R.id.imageViewAvatar)
    ImageView mImageViewAvatar;
    /** 肩書き */
    @Bind(R.id.textViewCrownWord)
    TextView mTextViewCrownWord;
    /** ハンドルネーム */
    @Bind(R.id.textViewHandleName)
    TextView mTextViewHandleName;

    /**
     * constructor
     *
     * @param view View
     */
    FollowingAdapter$ViewHolder(View view) {
        // Fills the three annotated fields, so the row view must contain each of their ids.
        ButterKnife.bind(this, view);
    }
}
