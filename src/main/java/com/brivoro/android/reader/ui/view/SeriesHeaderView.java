/*
 * Series header that shows a Content's cover, a blurred copy of the cover as background, the
 * author's circular avatar, the title, the author name and, when present, a description, and makes
 * the author row clickable. The constructor inflates the layout, binds the fields with ButterKnife
 * and then runs setupView once; nothing here shows a different content later. The content is kept
 * in the package-visible field content, and the author-row listener is given this view. Detaching
 * unbinds the fields.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.BlurTransformation;
import com.brivoro.android.reader.util.CircleTransformation;

public class SeriesHeaderView extends FrameLayout {

    /**
     * The content.
     */
    Content content;
    @Bind(R.id.imageViewBackground)
    ImageView mImageViewBackground;
    @Bind(R.id.imageViewCover)
    ImageView mImageViewCover;
    @Bind(R.id.textViewTitle)
    TextView mTextViewTitle;
    @Bind(R.id.textViewDescription)
    TextView mTextViewDescription;
    @Bind(R.id.imageViewAuthorAvatarImage)
    ImageView mImageViewAuthorAvatarImage;
    @Bind(R.id.textViewAuthor)
    TextView mTextViewAuthor;
    @Bind(R.id.linearLayoutAuthor)
    LinearLayout mLinearLayoutAuthor;

    /**
     * content must be non-null and must have a resized cover image, because setupView dereferences
     * both without any check.
     */
    public SeriesHeaderView(Context context, Content content) {
        super(context);
        inflate(context, R.layout.layout_series_header_view, this);
        // Binding must follow inflate so the ids exist, and must precede setupView, which uses
        // every bound field.
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bg_recommend_view);
        setupView(content);
    }

    /**
     * シリーズ情報を表示
     *
     * @param content the content
     */
    private void setupView(Content content)
    {
        this.content = content;

        // カバー画像
        RequestCreator coverRequest = Picasso.with(getContext().getApplicationContext()).load(content.getResizedCoverImage().getUrl());
        // fit and centerCrop scale the cover to the measured bounds of mImageViewCover.
        coverRequest.fit();
        coverRequest.centerCrop().into(mImageViewCover, null);

        // カバー画像を背景に使う
        RequestCreator backgroundRequest = Picasso.with(getContext().getApplicationContext()).load(content.getResizedCoverImage().getUrl());
        backgroundRequest.fit();
        // The same cover URL is loaded a second time; BlurTransformation runs after the crop, so
        // the blur is applied to an image already sized for the background.
        backgroundRequest.centerCrop()
                .transform(new BlurTransformation(getContext().getApplicationContext()))
                .into(mImageViewBackground, null);

        // Same fallback as for a missing avatar elsewhere: no avatar object, or an empty URL,
        // shows the bundled no-avatar drawable as a circle.
        if (content.getAuthorAvatarImage() == null || TextUtils.isEmpty(content.getAuthorAvatarImage().getUrl())) {
            RequestCreator avatarRequest = Picasso.with(getContext().getApplicationContext())
                    .load(R.drawable.ic_no_avatar)
                    .transform(new CircleTransformation());
            avatarRequest.fit();
            avatarRequest.centerCrop().into(mImageViewAuthorAvatarImage, null);
        } else {
            RequestCreator avatarRequest = Picasso.with(getContext().getApplicationContext())
                    .load(content.getAuthorAvatarImage().getUrl())
                    .transform(new CircleTransformation());
            avatarRequest.fit();
            // The placeholder is shown only while the remote avatar is loading; the local fallback
            // branch above does not use one.
            avatarRequest.centerCrop()
                    .placeholder(R.drawable.bg_circle_placeholder)
                    .into(mImageViewAuthorAvatarImage, null);
        }

        // メタデータ
        mTextViewTitle.setText(content.getTitle());
        // The description is only ever set to VISIBLE; when it is null or empty, the view keeps
        // the visibility it has in the layout.
        mTextViewAuthor.setText(content.getAuthor());
        if (!TextUtils.isEmpty(content.getDescription())) {
            mTextViewDescription.setVisibility(VISIBLE);
            mTextViewDescription.setText(content.getDescription());
        }

        // 作者クリック属性
        mLinearLayoutAuthor.setOnClickListener(new SeriesHeaderClickListener(this));

    }

    @Override
    protected void onDetachedFromWindow() {
        // The parent runs first, and after unbind the bound fields are null.
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

}
