package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.b.c.aj;
import com.b.c.ay;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.BlurTransformation;
import com.brivoro.android.reader.util.CircleTransformation;

/**
 * Series header showing the cover, a blurred background, the author avatar, title, author name and
 * description. It is built once from the Content passed at construction.
 */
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

    public SeriesHeaderView(Context context, Content content) {
        super(context);
        // The layout is inflated and bound before setupView, which writes to the bound fields.
        inflate(context, R.layout.layout_series_header_view, this);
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
        // Stored before the author click listener is attached; the listener receives this view,
        // not the content.
        this.content = content;

        // カバー画像
        ay coverRequest = aj.a(getContext().getApplicationContext()).a(content.getResizedCoverImage().getUrl());
        coverRequest.b = true;
        coverRequest.a().a(mImageViewCover, null);

        // カバー画像を背景に使う
        ay backgroundRequest = aj.a(getContext().getApplicationContext()).a(content.getResizedCoverImage().getUrl());
        backgroundRequest.b = true;
        backgroundRequest.a()
                .a(new BlurTransformation(getContext().getApplicationContext()))
                .a(mImageViewBackground, null);

        // A null avatar or an empty URL falls back to the bundled no-avatar drawable.
        if (content.getAuthorAvatarImage() == null || TextUtils.isEmpty(content.getAuthorAvatarImage().getUrl())) {
            ay avatarRequest = aj.a(getContext().getApplicationContext())
                    .a(R.drawable.ic_no_avatar)
                    .a(new CircleTransformation());
            avatarRequest.b = true;
            avatarRequest.a().a(mImageViewAuthorAvatarImage, null);
        } else {
            ay avatarRequest = aj.a(getContext().getApplicationContext())
                    .a(content.getAuthorAvatarImage().getUrl())
                    .a(new CircleTransformation());
            avatarRequest.b = true;
            avatarRequest.a()
                    .a(R.drawable.bg_circle_placeholder)
                    .a(mImageViewAuthorAvatarImage, null);
        }

        // メタデータ
        mTextViewTitle.setText(content.getTitle());
        mTextViewAuthor.setText(content.getAuthor());
        // An empty description leaves the view's visibility as the layout set it.
        if (!TextUtils.isEmpty(content.getDescription())) {
            mTextViewDescription.setVisibility(VISIBLE);
            mTextViewDescription.setText(content.getDescription());
        }

        // 作者クリック属性
        mLinearLayoutAuthor.setOnClickListener(new SeriesHeaderClickListener(this));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the bound fields are null, so nothing may touch them once the view is
        // detached.
        ButterKnife.unbind(this);
    }

}
