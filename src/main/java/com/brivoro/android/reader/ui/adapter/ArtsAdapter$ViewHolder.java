/*
 * Holds the image, title and favorite toggle of one art grid cell. ButterKnife fills it from the
 * cell view, and ArtsAdapter keeps it as that view's tag so a recycled cell needs no second
 * lookup.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.etsy.android.grid.util.DynamicHeightImageView;
import com.brivoro.android.reader.R;

/**
 * アートワーク画面GridViewにセットするAdapterのViewHolder
 * ButterKnifeをつかってBind
 */
class ArtsAdapter$ViewHolder {
    /** イメージ */
    @Bind(R.id.dynamicHeightImageView)
    DynamicHeightImageView mDynamicHeightImageView;
    /** アートワーク名 */
    @Bind(R.id.textViewTitle)
    TextView mTextViewTitle;
    /** 「好き」 */
    @Bind(R.id.toggleButtonStar)
    ToggleButton mToggleButtonStar;

    /**
     * constructor
     *
     * @param view View
     */
    ArtsAdapter$ViewHolder(View view) {
        // Fills each annotated field through the matching generated binder, so the view must
        // contain all three ids.
        ButterKnife.bind(this, view);
    }
}
