/*
 * Shows stamp category icons in a selectable list and highlights the checked row. getView asks the
 * parent AbsListView for its checked position, tints that row and clears the tint on every other
 * row. It then loads the category image into the row's ImageView through Picasso. The background
 * is set on every bind, so a reused row never keeps an old highlight. The highlight only moves
 * when rows are bound again.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.StampCategory;

import java.util.List;

/**
 * stamp categories to be selected
 */
final public class StampCategoryAdapter extends ArrayAdapter<StampCategory> {
    /**
     * inflaterのインスタンスを保持しておく
     */
    private LayoutInflater inflater;

    /**
     * コンストラクタ
     * @param context context
     * @param list 表示するインスタンスのリスト
     */
    public StampCategoryAdapter(Context context, List<StampCategory> list) {
        super(context, R.layout.list_item_stamp_category, list);

        inflater = LayoutInflater.from(context);
    }

    /**
     * get a View that displays the data at the specified position in the data set
     *
     * @see android.widget.ArrayAdapter#getView(int, View, ViewGroup)
     * @param position position
     * @param convertView convertView
     * @param parent parent
     * @return View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.list_item_stamp_category, parent, false);
        }

        // The parent must be an AbsListView, or this cast fails. When nothing is checked,
        // getCheckedItemPosition returns INVALID_POSITION (-1), which matches no row.
        if (((AbsListView)parent).getCheckedItemPosition() == position) {
            // 選択中は半透明の黒
            itemView.setBackgroundColor(0x1A000000);
        } else {
            // A reused row may still carry the highlight from its previous position, so it must be
            // cleared explicitly.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        StampCategory stampCategory = getItem(position);

        Picasso imageLoader = Picasso.with(getContext());
        RequestCreator imageRequest = imageLoader.load(stampCategory.getImage().getUrl());
        imageRequest.fit();
        // fit() sizes the icon to the measured row, and centerInside shows it whole with no
        // cropping.
        imageRequest.centerInside().into((ImageView)itemView, null);

        return itemView;
    }
}
