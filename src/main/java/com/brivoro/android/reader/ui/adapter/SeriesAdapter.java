/*
 * Fills the list rows for the entries of a series. Each row shows the resized cover, the title
 * prefixed by a number that AppUtils formats from the entry's series number type and number, and
 * the publish date reduced to year/month/day. Rows are recycled through a ViewHolder stored as the
 * row view's tag, and ButterKnife binds the holder's fields from the row layout.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SeriesAdapter extends ArrayAdapter<Content> {

    /**
     * インフレーター
     */
    private LayoutInflater inflater;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public SeriesAdapter(Context context) {
        super(context, R.layout.list_item_series_content);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Parses the stored yyyy_MM_dd_HH:mm:ss form and reformats it as yyyy/MM/dd, dropping the
     * time. When parsing throws a ParseException, the three-dash placeholder is returned. Both
     * formatters are created on each call, so no instance is shared between calls.
     */
    private static String formatPublishDate(Content content) {
        String dateString = "---";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date date = inputFormat.parse(content.getPublishDate());
            dateString = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // stored as the tag. A recycled row reuses its holder, which is why every view below is
        // overwritten for the current entry.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_series_content, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Content content = getItem(position);

        // The cover is requested only when a non-empty URL exists; otherwise the row's earlier one
        // is dropped.
        if (content.getResizedCoverImage() != null && !TextUtils.isEmpty(content.getResizedCoverImage().getUrl())) {
            RequestCreator request = Picasso.with(getContext()).load(content.getResizedCoverImage().getUrl());
            request.fit();
            request.centerCrop().placeholder(R.color.bg_placeholder_arts).into(holder.mImageViewCover, null);
        } else {
            // On a recycled row, a cover request still pending for an earlier entry could
            // otherwise finish after this bind and show the wrong image.
            Picasso.with(getContext()).cancelRequest(holder.mImageViewCover);
            holder.mImageViewCover.setImageDrawable(null);
        }

        // The formatted number is joined directly to the title with no separator added here.
        String no = AppUtils.formatCount(getContext(), content.getSeriesNoType(), content.getNo());
        holder.mTextViewTitle.setText(no + content.getTitle());
        holder.mTextViewDate.setText(formatPublishDate(content));

        return convertView;
    }

    /**
     * ViewHolder
     */
    static class ViewHolder {

        /**
         * タイトル画像
         */
        @Bind(R.id.imageViewCover)
        ImageView mImageViewCover;

        /**
         * タイトルテキスト
         */
        @Bind(R.id.textViewTitle)
        TextView mTextViewTitle;

        /**
         * 公開日付テキスト
         */
        @Bind(R.id.textViewDate)
        TextView mTextViewDate;

        /**
         * コンストラクタ
         *
         * @param view View
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
