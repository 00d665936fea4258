package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.c.aj;
import com.b.c.ay;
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
        // Image requests use the application context, while the inflater keeps the given context.
        super(context, R.layout.grid_item_pager_work, contents);
        this.context = context.getApplicationContext();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.grid_item_pager_work, parent, false);

        Content content = getItem(position);
        // Cells with a null id are placeholders and stay as the bare layout. Any other item must
        // have a cover image.
        if (content.getId() == null) return view; // プレースホルダー

        // 画像
        ImageView coverImageView = (ImageView) view.findViewById(R.id.imageViewCover);
        ay request = aj.a(context).a(content.getResizedCoverImage().getUrl());
        request.b = true;
        request.a().a(R.color.bg_placeholder_arts).a(coverImageView, null);

        // テキスト
        TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        textViewTitle.setText(content.getTitle());

        return view;
    }
}
