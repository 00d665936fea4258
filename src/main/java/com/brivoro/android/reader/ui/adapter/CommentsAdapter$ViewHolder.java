/*
 * Holds the views of one comment row together with the adapter that created it. ButterKnife fills
 * the view fields, and CommentsAdapter keeps the holder as the row's tag.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;

/**
 * コメント画面ListViewにセットするAdapterのViewHolder
 * ButterKnifeをつかってBind
 */
class CommentsAdapter$ViewHolder {
    /** このアダプター */
    final CommentsAdapter adapter;
    /** アバター */
    @Bind(R.id.imageViewAvatar)
    ImageView mImageViewAvatar;
    /** ユーザー名 */
    @Bind(R.id.textViewUser)
    TextView mTextViewUser;
    /** メッセージ */
    @Bind(R.id.textViewMessage)
    TextView mTextViewMessage;
    /** スタンプ */
    @Bind(R.id.imageViewStamp)
    ImageView mImageViewStamp;
    /** 日付 */
    @Bind(R.id.textViewTimeStamp)
    TextView mTextViewTimeStamp;
    /** ViewAnimator */
    @Bind(R.id.viewAnimator)
    ViewAnimator mViewAnimator;

    /**
     * constructor
     *
     * @param adapter this
     * @param view View
     */
    CommentsAdapter$ViewHolder(CommentsAdapter adapter, View view) {
        // The adapter is stored before binding, and it is final, so a holder always belongs to one
        // adapter.
        this.adapter = adapter;
        // Fills the six annotated fields, so the view must contain every listed id.
        ButterKnife.bind(this, view);
    }
}
