/*
 * Builds rows for lists of Content that show a cover, a category, a title that may carry a series
 * number, a date, and the author's avatar and name. The ApiEndpoint given at construction is kept
 * as the list type and decides which of the item's dates formatDate shows. getView reuses a
 * recycled row's holder and rebinds every widget from the item at that position. Taps on the
 * author area go to a ContentsItemClickListener that carries the position.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.model.Category;
import com.brivoro.android.reader.util.AppUtils;
import com.brivoro.android.reader.util.CircleTransformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * ListViewにセットするAdapter
 */
public final class ContentsAdapter extends ArrayAdapter<Content> {
    /** inflater */
    private LayoutInflater inflater;
    /** 種類 */
    private ApiEndpoint listType;

    /**
     * constructor
     *
     * @param context コンテキスト
     * @param apiEndpoint ApiEndpoint
     */
    public ContentsAdapter(final Context context, ApiEndpoint apiEndpoint) {
        super(context, R.layout.list_item_content);

        inflater = LayoutInflater.from(context);
        // The list type is fixed for the adapter's life and is read on every getView call through
        // formatDate.
        listType = apiEndpoint;

    }

    /**
     * @param position position
     * @param convertView convertView
     * @param parent ViewGroup
     * @return 生成されたView
     */
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        ContentsAdapter$ViewHolder holder;
        View view = convertView;

        if (view == null) {
            view = inflater.inflate(R.layout.list_item_content, parent, false);
            holder = new ContentsAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            // The tag of a recycled row is the holder set when that row was inflated.
            holder = (ContentsAdapter$ViewHolder) convertView.getTag();
        }

        Content item = getItem(position);

        // A cover is requested only when a non-empty URL exists. Without one, the row's earlier
        // cover and any load still on its way for it are dropped.
        if (item.getResizedCoverImage() != null && !TextUtils.isEmpty(item.getResizedCoverImage().getUrl())) {
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(item.getResizedCoverImage().getUrl());
            request.fit();
            request
                    .centerCrop()
                    .placeholder(R.color.bg_placeholder_arts)
                    .into(holder.mImageViewCover, null);
        } else {
            Picasso.with(getContext()).cancelRequest(holder.mImageViewCover);
            holder.mImageViewCover.setImageDrawable(null);
        }

        // The author avatar is loaded from its URL when one exists; otherwise the bundled
        // no-avatar icon is shown. Both paths crop the image to a circle.
        if (item.getAuthorAvatarImage() != null
                && !TextUtils.isEmpty(item.getAuthorAvatarImage().getUrl())) {
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(item.getAuthorAvatarImage().getUrl())
                    .transform(new CircleTransformation());
            request.fit();
            request
                    .centerCrop()
                    .placeholder(R.drawable.bg_circle_placeholder)
                    .into(holder.mImageViewAuthorAvatarImage, null);
        } else {
            // Loading the bundled icon through Picasso, rather than setting it directly, also
            // replaces any remote avatar request still pending for this recycled view.
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(R.drawable.ic_no_avatar)
                    .transform(new CircleTransformation());
            request.fit();
            request
                    .centerCrop()
                    .into(holder.mImageViewAuthorAvatarImage, null);
        }

        // The raw category value is mapped to a Category, and its string resource id is shown.
        // This relies on fromValue returning a non-null Category.
        int categoryTextId = Category.fromValue(item.getCategory()).getTextId();
        holder.mTextViewCategory.setText(categoryTextId);

        String title = item.getTitle();
        // Only items with a series id get a number prefix; AppUtils.formatCount builds it from the
        // series number type and the number.
        if (!TextUtils.isEmpty(item.getSeriesId())) {
            String seriesNo = AppUtils.formatCount(getContext(), item.getSeriesNoType(), item.getSeriesNo());
            // The prefix is joined directly to the title with no separator.
            title = seriesNo + title; // シリーズ番号をタイトルの前に付ける
        }

        // A new listener on each bind keeps a recycled row's author tap tied to the position it
        // now shows.
        holder.mLinearLayoutAuthor.setOnClickListener(new ContentsItemClickListener(this, position));
        // The emptiness check runs after the prefix is added, so a series item whose title is
        // empty still shows the prefix whenever formatCount returns text.
        holder.mTextViewTitle.setText(!TextUtils.isEmpty(title) ? title : getContext().getString(R.string.untitled));
        // The date text comes from the list type chosen at construction.
        holder.mTextViewDate.setText(formatDate(item, listType));
        holder.mTextViewAuthor.setText(item.getAuthor());
        return view;
    }

    /**
     * 一覧の種類に応じた日付を取得する。
     *
     * @param content content
     * @param listType listType
     * @return ゼロ埋めの表記
     */
    private static String formatDate(Content content, ApiEndpoint listType) {
        // Stays "---" when parsing fails.
        String dateString = "---";
        try {
            // Input dates use underscores between the date parts and include the time; the output
            // keeps only year, month and day joined by slashes.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
            // Bookmark, history, purchased and favorites lists each show their own date; any other
            // list type shows the publish date.
            switch (listType) {
                case BOOKMARK:
                    dateString = outputFormat.format(inputFormat.parse(content.getBookmarkDate()));
                    break;
                case HISTORY:
                    dateString = outputFormat.format(inputFormat.parse(content.getLastAccessDate()));
                    break;
                case PURCHASED:
                    dateString = outputFormat.format(inputFormat.parse(content.getPurchasedDate()));
                    break;
                case FAVORITES:
                    dateString = outputFormat.format(inputFormat.parse(content.getFavoriteDate()));
                    break;
                default:
                    dateString = outputFormat.format(inputFormat.parse(content.getPublishDate()));
                    break;
            }
        } catch (ParseException e) {
            // The failure is only printed, and the row keeps the "---" placeholder.
            e.printStackTrace();
        }
        return dateString;
    }
}
