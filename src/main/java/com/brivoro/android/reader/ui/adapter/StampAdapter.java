/*
 * Supplies the selectable stamp cells. Each cell is the inflated ImageView itself. getView loads
 * the stamp's image URL into that view through Picasso, scaled so the whole stamp fits inside the
 * cell.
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
import com.brivoro.android.reader.entity.Stamp;

import java.util.List;

/**
 * stamps to be selected
 */
final public class StampAdapter extends ArrayAdapter<Stamp> {
    /**
     * inflater
     */
    private LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param context context
     * @param list list
     */
    public StampAdapter(Context context, List<Stamp> list) {
        super(context, R.layout.list_item_stamp, list);

        inflater = LayoutInflater.from(context);
    }

    /**
     * Bind data to View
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
            // The stamp layout's root view must be an ImageView, because the row view itself is
            // cast to ImageView below.
            itemView = inflater.inflate(R.layout.list_item_stamp, parent, false);
        }

        Stamp stamp = getItem(position);

        Picasso imageLoader = Picasso.with(getContext());
        // getImage() must be non-null for every stamp, because its URL is read with no check.
        RequestCreator imageRequest = imageLoader.load(stamp.getImage().getUrl());
        // fit() decodes the image no larger than the measured cell, and centerInside keeps the
        // whole stamp visible with no cropping. Loading into a reused view replaces its pending
        // request.
        imageRequest.fit();
        imageRequest.centerInside().into((ImageView)itemView, null);

        return itemView;
    }
}
