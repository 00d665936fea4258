/*
 * Fills one page of the works grid from a slice of contents, showing each entry's resized cover
 * through Picasso and its title. Entries with a null id are treated as placeholders and get only
 * the bare inflated cell.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;

import java.util.List;

/**
 * Work 用の Grid Adapter
 */
final class WorkGridAdapter extends ArrayAdapter<Content> {

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * インフレーター
     */
    private LayoutInflater inflater;

    /**
     * コンストラクタ
     *
     * @param context  コンテキスト
     * @param contents コンテンツ
     */
    public WorkGridAdapter(Context context, List<Content> contents) {
        super(context, R.layout.grid_item_pager_work, contents);
        // Picasso is given the application context, while inflation uses the context passed in.
        this.context = context.getApplicationContext();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused.
        View view = inflater.inflate(R.layout.grid_item_pager_work, parent, false);

        Content content = getItem(position);
        // Placeholder cells return before any image or text is set, so they show the layout as
        // inflated.
        if (content.getId() == null) return view; // プレースホルダー

        // 画像
        ImageView coverImageView = (ImageView) view.findViewById(R.id.imageViewCover);
        RequestCreator request = Picasso.with(context).load(content.getResizedCoverImage().getUrl());
        request.fit();
        request.centerCrop().placeholder(R.color.bg_placeholder_arts).into(coverImageView, null);

        // テキスト
        TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        textViewTitle.setText(content.getTitle());

        return view;
    }
}
