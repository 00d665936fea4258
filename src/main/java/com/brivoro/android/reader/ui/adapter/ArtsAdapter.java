/*
 * Turns a list of Content items into grid cells that show a scaled image, a title and a favorite
 * toggle. getView reuses a recycled cell and its ViewHolder when one is passed in, then rebinds
 * every widget from the item at that position. Taps on the toggle go to an
 * ArtsFavoriteClickListener built from this adapter and the position. The public favoriteListener
 * field is never assigned in this class.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;

/**
 * アートワーク画面グリッドViewアダプター
 */
public final class ArtsAdapter extends ArrayAdapter<Content> {
    /** inflater */
    private LayoutInflater inflater;

    /** 好きボタンを押したとき */
    public OnFavoriteChangedListener favoriteListener;

    /**
     * constructor
     *
     * @param context コンテキスト
     */
    public ArtsAdapter(final Context context) {
        // The layout id passed to the superclass matches the one getView inflates by hand.
        super(context, R.layout.grid_item_art);

        inflater = LayoutInflater.from(context);
    }

    /**
     * @param position position
     * @param convertView convertView
     * @param parent ViewGroup
     * @return View
     */
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        ArtsAdapter$ViewHolder holder;
        View view = convertView;

        if (view == null) {
            view = inflater.inflate(R.layout.grid_item_art, parent, false);
            holder = new ArtsAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled cell already carries the holder that was set as its tag when it was first
            // inflated.
            holder = (ArtsAdapter$ViewHolder) convertView.getTag();
        }

        Content item = getItem(position);

        // An empty title falls back to the untitled resource string, so the title must be non-null
        // for isEmpty to run.
        String title = item.getTitle().isEmpty() ? getContext().getString(R.string.untitled) : item.getTitle();
        holder.mTextViewTitle.setText(title);

        // The ratio is height over width of the resized image; for example, 600 high by 400 wide
        // gives 1.5. Setting it before loading lets the cell take the image's shape while the
        // placeholder shows.
        double aspectRatio
                = (double)item.getResizedImage().getHeight() / (item.getResizedImage().getWidth());
        holder.mDynamicHeightImageView.setHeightRatio(aspectRatio);
        RequestCreator request = Picasso.with(getContext())
                .load(item.getResizedImage().getUrl());
        // fit makes Picasso scale the image to the view's measured size instead of decoding it at
        // full size.
        request.fit();
        request.placeholder(R.color.bg_placeholder_arts)
                .into(holder.mDynamicHeightImageView, null);

        // 「好き」
        holder.mToggleButtonStar.setChecked(item.getIsFavorite());
        // A fresh listener is set on every bind so that a recycled toggle reports the position it
        // now shows, not an old one.
        holder.mToggleButtonStar.setOnClickListener(new ArtsFavoriteClickListener(this, position));

        return view;
    }
}
