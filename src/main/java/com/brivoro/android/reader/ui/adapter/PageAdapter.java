/*
 * Shows page images in a ListView with one ImageView row per Page. Each row is sized before its
 * image arrives, so row heights don't change while images load. The constructor captures the
 * screen width once. getView reuses or inflates the row, sets its height from the page's
 * resized-image aspect ratio scaled to that width, and then has Picasso load either the image URL
 * or a fallback drawable when the width is unknown.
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
import com.brivoro.android.reader.entity.Page;

import java.util.List;

/**
 * ページ画像を表示するListViewのAdapter
 */
final public class PageAdapter extends ArrayAdapter<Page> {
    /**
     * inflaterのインスタンスを保持しておく
     */
    private LayoutInflater inflater;
    /**
     * スクリーン横幅
     */
    private int screenWidth;

    /**
     * コンストラクタ
     * @param context context
     * @param list 表示するインスタンスのリスト
     */
    public PageAdapter(Context context, List<Page> list) {
        super(context, R.layout.list_item_page, list);
        inflater = LayoutInflater.from(context);
        // The width is read only once here, so a later size change, such as a rotation, takes
        // effect only in a newly built adapter.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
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
        final ImageView imageView;
        if (convertView == null) {
            // The row layout's root view must itself be an ImageView, because both branches cast
            // the row view directly.
            convertView = imageView = (ImageView)inflater
                .inflate(R.layout.list_item_page, parent, false);
        } else {
            imageView = (ImageView)convertView;
        }

        Page page = getItem(position);
        // When the width is unknown this fallback aspect ratio is used instead, so the row still
        // gets a plausible height.
        long webWidth = 1400; // サイズ不明時の既定値
        long webHeight = 1867;
        // Only the width is null-checked; when it is set, the height is unboxed as well.
        if (page.getResizedPageImage().getWidth() != null) {
            webWidth = page.getResizedPageImage().getWidth();
            webHeight = page.getResizedPageImage().getHeight();
        }
        // The multiplication is done in long before dividing, which keeps the fraction and avoids
        // int overflow. For example, 1867 * 1080 / 1400 gives a height of 1440 on a
        // 1080-pixel-wide screen.
        imageView.getLayoutParams().height = (int) (webHeight * screenWidth / webWidth);
        // Changing the LayoutParams height does not remeasure the view by itself, so a reused row
        // would otherwise keep its previous height.
        imageView.requestLayout();

        if (page.getResizedPageImage().getWidth() != null) {
            Picasso imageLoader = Picasso.with(getContext());
            RequestCreator imageRequest =  imageLoader.load(page.getResizedPageImage().getUrl());
            // When Picasso loads into a reused ImageView, it replaces any pending request for that
            // view, so a slow earlier page can't land in this row.
            imageRequest.into(imageView, null);
        } else {
            Picasso imageLoader = Picasso.with(getContext());
            // The fallback drawable also goes through Picasso, so any pending URL request on a
            // reused row is replaced rather than finishing later on top of it.
            RequestCreator imageRequest =  imageLoader.load(R.drawable.ic_cant_read);
            imageRequest.into(imageView, null);
        }

        return imageView;
    }
}
