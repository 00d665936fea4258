/*
 * Panel of related works, made of a header with the main content's author name and circular avatar
 * and a grid of related contents. The constructor only inflates the layout and sets padding and
 * background; bind must be called afterwards to fill it in. bind wires the author row so a click
 * posts the main content through RelatedAuthorClickListener, and sends grid clicks to
 * ContentItemClickListener. setNextContent reveals a next-story button and reduces the top
 * padding.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.ui.adapter.RelatedProductAdapter;
import com.brivoro.android.reader.util.CircleTransformation;

import java.util.List;

/**
 * 関連作品を表示するビュー
 */
public final class RelatedProductsView extends FrameLayout {

    /**
     * @param context コンテキスト
     */
    public RelatedProductsView(Context context) {
        super(context);
        inflate(context, R.layout.layout_related_products, this);

        Resources r = getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // Converts 80dp to pixels; at a density of 2.0 this gives 160px, and the cast truncates
        // any fraction.
        int px = (int) (metrics.density * 80.0f);
        setPadding(0, px, 0, 0);
        setBackgroundColor(getResources().getColor(R.color.bg_window));
    }

    /**
     * ビューの中身を初期化する
     */
    public final void bind(Content mainContent, final List<Content> listAll) {

        // ヘッダービュー部分
        TextView textViewAuthor = (TextView) findViewById(R.id.textViewAuthor);
        textViewAuthor.setText(mainContent.getAuthor());
        ImageView imageViewAvatar = (ImageView) findViewById(R.id.imageViewAvatar);

        // When the avatar is missing or its URL is empty, the bundled no-avatar drawable is shown,
        // cropped into a circle.
        if (mainContent.getAuthorAvatarImage() == null || TextUtils.isEmpty(mainContent.getAuthorAvatarImage().getUrl())) {
            RequestCreator avatarRequest = Picasso.with(getContext())
                    .load(R.drawable.ic_no_avatar)
                    .transform(new CircleTransformation());
            // fit waits until the ImageView has been measured and then sizes the image to its
            // bounds; centerCrop fills those bounds.
            avatarRequest.fit();
            avatarRequest.centerCrop().into(imageViewAvatar, null);
        } else {
            RequestCreator avatarRequest = Picasso.with(getContext())
                    .load(mainContent.getAuthorAvatarImage().getUrl());
            avatarRequest.fit();
            avatarRequest.centerCrop()
                    .transform(new CircleTransformation())
                    .into(imageViewAvatar, null);
        }

        View linearLayoutAuthor = findViewById(R.id.linearLayoutAuthor);
        // The author row always posts mainContent, never one of the items in listAll.
        linearLayoutAuthor.setOnClickListener(new RelatedAuthorClickListener(this, mainContent));

        // 作品一覧部分
        GridView gridViewRelatedProduct = (GridView) findViewById(R.id.gridViewRelatedProduct);
        // Each call to bind installs a new adapter, replacing the earlier list.
        gridViewRelatedProduct.setAdapter(new RelatedProductAdapter(getContext(), listAll));
        gridViewRelatedProduct.setOnItemClickListener(new ContentItemClickListener(this));
    }

    /**
     * 次の話へのボタンを表示する
     *
     * @param nextContent 次の作品
     */
    public final void setNextContent(Content nextContent) {

        // サイズを小さく
        Resources r = getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // 62dp at a density of 2.0 is 124px, which is 36px less than the constructor's 160px.
        int px = (int) (metrics.density * 62.0f);
        setPadding(0, px, 0, 0);

        // ボタンを表示&イベントを設定
        Button buttonNextStory = (Button) findViewById(R.id.buttonNextStory);
        buttonNextStory.setVisibility(VISIBLE);
        // The button only becomes visible through this call; nothing in this view hides it again.
        buttonNextStory.setOnClickListener(new ContentClickListener(this, nextContent));
    }
}
