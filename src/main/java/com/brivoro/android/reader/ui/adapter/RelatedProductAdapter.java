/*
 * Feeds a grid of related works, capped at the first six items of the given list. The constructor
 * copies up to six Contents into the adapter's own internal list rather than passing the caller's
 * list to ArrayAdapter. As a result, later changes to the adapter never touch the caller's list.
 * getView reuses or inflates a cell, finds its ImageView, and either loads the cover image
 * center-cropped or clears the cell when there is no cover.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;

import java.util.ArrayList;
import java.util.List;

/**
 * 関連作品のグリッド（最大6件）
 */
final public class RelatedProductAdapter extends ArrayAdapter<Content> {
    /**
     * inflaterのインスタンスを保持しておく
     */
    private LayoutInflater inflater;

    /**
     * コンストラクタ
     * @param context context
     * @param list 表示するインスタンスのリスト
     */
    public RelatedProductAdapter(final Context context, final List<Content> list) {
        super(context, R.layout.list_item_related_product);
        inflater = LayoutInflater.from(context);
        List<Content> newList = new ArrayList<>();
        int count = 0;
        // Math.min keeps the loop in range for short lists: 4 items copies 4, 10 items copies 6,
        // and an empty list copies nothing, leaving the grid empty.
        while (count < Math.min(6, list.size())) {
            newList.add(list.get(count));
            count++;
        }
        // Adding everything in one addAll gives a single change notification instead of one per
        // item.
        addAll(newList);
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_related_product, parent, false);
        }

        // The ImageView is looked up on every bind, because nothing caches it on the reused cell.
        ImageView imageView = (ImageView)convertView.findViewById(R.id.imageView);

        if (getItem(position).getResizedCoverImage() != null) {
            Picasso imageLoader = Picasso.with(getContext());
            RequestCreator imageRequest = imageLoader.load(getItem(position).getResizedCoverImage().getUrl());
            // fit() waits until the view is measured and then resizes the image to the cell, and
            // centerCrop fills the cell by trimming the edges.
            imageRequest.fit();
            imageRequest.centerCrop().into(imageView, null);
        } else {
            // Cancelling before clearing stops a late load for the cell's previous item from
            // filling this reused cell with the wrong cover.
            Picasso.with(getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }

        return convertView;
    }

}
