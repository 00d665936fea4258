/*
 * Builds comment rows that show an avatar, a user name, either a text message or a stamp image,
 * and a formatted time. getView reuses a recycled row's holder, then rebinds every part from the
 * Comment at that position. The row's ViewAnimator shows child 0 for text and child 1 for a stamp.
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
import com.brivoro.android.reader.entity.Comment;
import com.brivoro.android.reader.util.CircleTransformation;
import com.brivoro.android.reader.util.MiscUtils;

/**
 * コメント画面Viewアダプター
 */
public final class CommentsAdapter extends ArrayAdapter<Comment> {
    /** inflater */
    private LayoutInflater inflater;

    /**
     * constructor
     *
     * @param context コンテキスト
     */
    public CommentsAdapter(final Context context) {
        super(context, R.layout.list_item_comment);

        inflater = LayoutInflater.from(context);
    }

    /**
     * viewを取得する
     *
     * @param position position
     * @param convertView convertView
     * @param parent ViewGroup
     * @return 生成されたView
     */
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        CommentsAdapter$ViewHolder holder;
        View view = convertView;

        if (view == null) {
            view = inflater.inflate(R.layout.list_item_comment, parent, false);
            holder = new CommentsAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (CommentsAdapter$ViewHolder) convertView.getTag();
        }

        Comment item = getItem(position);
        // A remote avatar is loaded only when the image object exists and its URL is non-empty.
        if (item.getUserAvatarImage() != null && !TextUtils.isEmpty(item.getUserAvatarImage().getUrl())) {
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(item.getUserAvatarImage().getUrl());
            request.fit();
            request
                    .centerCrop()
                    .transform(new CircleTransformation())
                    .into(holder.mImageViewAvatar, null)
            ;
        } else {
            // Without a usable URL, anonymous comments get the anonymity icon and others the
            // no-avatar icon. Both are cropped to a circle the same way as a remote avatar.
            int resId = item.getIsAnonymity() ? R.drawable.ic_anonymity : R.drawable.ic_no_avatar;
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(resId);
            request.fit();
            request
                    .centerCrop()
                    .transform(new CircleTransformation())
                    .into(holder.mImageViewAvatar, null);
        }

        // A comment with empty text is treated as a stamp, so getStamp must return non-null in
        // that case.
        if (TextUtils.isEmpty(item.getText())) {
            // スタンプ
            String stamp = item.getStamp().toString();

            // The URL is cut out of the stamp's toString text by position, so that text must
            // contain "url=".
            int indexStartUrl = stamp.indexOf("url=");
            int indexId = stamp.indexOf("id=");
            int indexComma = stamp.indexOf(",");
            String url = indexStartUrl > indexId
                    ? stamp.substring(indexStartUrl + 4, stamp.length() - 1)
                    : stamp.substring(indexStartUrl + 4, indexComma);
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(url);
            request.fit();
            request.into(holder.mImageViewStamp, null);

            // Child 1 of the animator is the stamp image; the message text view keeps whatever it
            // last held.
            holder.mViewAnimator.setDisplayedChild(1);
        } else {
            holder.mTextViewMessage.setText(item.getText());
            // Child 0 is the message text; the stamp image view is left as it was.
            holder.mViewAnimator.setDisplayedChild(0);
        }

        // Anonymous comments show the fixed label instead of the user name.
        holder.mTextViewUser.setText(item.getIsAnonymity() ? "匿名" : item.getUser());
        holder.mTextViewTimeStamp.setText(MiscUtils.formatDate(item.getTimestamp()));
        return view;

    }
}
