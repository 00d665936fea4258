/*
 * A scrollable popup panel showing one Content's title, description, author name and round author
 * avatar. The constructor inflates the layout and binds its views. setContent then fills them and
 * wires a click handler on the author row, so the row reacts to taps only after setContent has
 * run.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.CircleTransformation;

public class ContentDetailView extends ScrollView {

    /**
     * Set by setContent; package-private, so classes in the same package can read it.
     */
    Content content;
    @Bind(R.id.textViewTitle)
    TextView mTextViewTitle;
    @Bind(R.id.imageViewAvatar)
    ImageView mImageViewAvatar;
    @Bind(R.id.textViewUser)
    TextView mTextViewUser;
    @Bind(R.id.textViewDescription)
    TextView mTextViewDescription;
    @Bind(R.id.linearLayoutAuthor)
    LinearLayout mLinearLayoutAuthor;

    public ContentDetailView(final Context context) {
        super(context);
        inflate(context, R.layout.layout_content_detail, this);
        // Binding must follow inflate, because the views it looks up by id exist only afterwards.
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bg_popup_window);
    }

    /**
     * content must be non-null.
     */
    public void setContent(Content content) {
        this.content = content;
        mTextViewTitle.setText(this.content.getTitle());
        mTextViewDescription.setText(this.content.getDescription());
        // Hidden for a null or empty description so no blank gap remains.
        mTextViewDescription.setVisibility(TextUtils.isEmpty(this.content.getDescription())
                ? GONE : VISIBLE);
        mTextViewUser.setText(this.content.getAuthor());
        // Loads the avatar URL when present; a null image or empty URL falls back to the
        // ic_no_avatar drawable. Both branches crop to fit and round the image with
        // CircleTransformation.
        if (this.content.getAuthorAvatarImage() != null && !TextUtils.isEmpty(this.content
                .getAuthorAvatarImage().getUrl())) {
            RequestCreator request = Picasso.with(getContext())
                    .load(this.content.getAuthorAvatarImage().getUrl());
            request.fit();
            request.centerCrop()
                    .transform(new CircleTransformation())
                    .into(mImageViewAvatar, null);
        } else {
            RequestCreator request = Picasso.with(getContext())
                    .load(R.drawable.ic_no_avatar)
                    .transform(new CircleTransformation());
            request.fit();
            request.centerCrop()
                    .into(mImageViewAvatar, null);
        }
        mLinearLayoutAuthor.setOnClickListener(new ContentDetailClickListener(this));
    }
}
