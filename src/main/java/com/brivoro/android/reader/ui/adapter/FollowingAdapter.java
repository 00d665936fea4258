/*
 * Builds author rows that show a round avatar, a title line and a handle name. getView reuses a
 * recycled row and its holder when one is passed in, then rebinds every widget from the Author at
 * that position. The ApiEndpoint given at construction is stored, but getView does not read it.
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
import com.brivoro.android.reader.entity.Author;
import com.brivoro.android.reader.util.CircleTransformation;

/**
 * ListViewにセットするAdapter
 */
public final class FollowingAdapter extends ArrayAdapter<Author> {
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
    public FollowingAdapter(final Context context, ApiEndpoint apiEndpoint) {
        super(context, R.layout.list_item_author);

        inflater = LayoutInflater.from(context);
        listType = apiEndpoint;

    }

    /**
     * @param position position
     * @param convertView convertView
     * @param parent ViewGroup
     * @return 生成されたView
     */
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        FollowingAdapter$ViewHolder holder;
        View view = convertView;

        // Only a freshly inflated row gets a new holder, stored as its tag so later reuse can skip
        // the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_author, parent, false);
            holder = new FollowingAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (FollowingAdapter$ViewHolder) convertView.getTag();
        }

        Author item = getItem(position);

        // A remote avatar is requested only when the image object exists and its URL is non-empty.
        if (item.getAvatarImage() != null && !TextUtils.isEmpty(item.getAvatarImage().getUrl())) {
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(item.getAvatarImage().getUrl())
                    .transform(new CircleTransformation());
            request.fit();
            request
                    .centerCrop()
                    .into(holder.mImageViewAvatar, null);
        } else {
            // Without a URL, the bundled no-avatar icon goes through the same circle crop. This
            // also replaces whatever image or request a recycled row still had.
            RequestCreator request = Picasso
                    .with(getContext())
                    .load(R.drawable.ic_no_avatar)
                    .transform(new CircleTransformation());
            request.fit();
            request
                    .centerCrop()
                    .into(holder.mImageViewAvatar, null);
        }

        // The crown word and the job type label are joined with no separator; for example,
        // "Senior" and "Illustrator" become "SeniorIllustrator".
        holder.mTextViewCrownWord.setText(item.getCrownWord() + item.getJobTypeLabel());
        holder.mTextViewHandleName.setText(item.getHandleName());

        // The same view that was passed in is returned when it was reused, so its tag and holder
        // carry over to the next bind.
        return view;
    }
}
