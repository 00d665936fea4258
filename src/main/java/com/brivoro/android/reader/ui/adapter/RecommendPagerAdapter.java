/*
 * Shows recommended contents one per page in a ViewPager, with a single Coming Soon page when the
 * list is empty. Each page loads the cover twice through Picasso, once sharp and once blurred as a
 * backdrop, plus a circular author avatar or a default one. It then fills in the title, author,
 * like count and an optional recommendation text. Tapping the page posts a ContentChangeEvent and
 * tapping the author row posts a ContentEvent, each for the content at that page's position, read
 * from the public contents list.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.BlurTransformation;
import com.brivoro.android.reader.util.CircleTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * おすすめ用のViewPagerアダプタクラス
 */
public final class RecommendPagerAdapter extends PagerAdapter {

    /**
     * コンテンツ一覧
     */
    public List<Content> contents = new ArrayList<Content>();

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public RecommendPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // 破棄する
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // An empty list still reports one page so the pager has the Coming Soon view to show.
        // instantiateItem tests emptiness the same way, which keeps the count and the built page
        // in agreement.
        if (contents.size() == 0) return 1; // Coming Soon 表示用
        else return contents.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so the Coming Soon page is
        // swapped out once contents are filled in.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        // インフレート
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_recommend_view, container, false);

        // Only the title is set on the empty page; every other view keeps what the layout defines
        // and gets no click listener.
        if (contents.isEmpty()) {

            TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
            textViewTitle.setText(R.string.coming_soon);
        } else {

            ImageView imageViewCover = (ImageView) view.findViewById(R.id.imageViewCover);
            ImageView imageViewBackground = (ImageView) view.findViewById(R.id.imageViewBackground);
            ImageView imageViewAuthorAvatarImage = (ImageView) view.findViewById(R.id.imageViewAuthorAvatarImage);
            TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
            TextView textViewRecommend = (TextView) view.findViewById(R.id.textViewRecommend);
            TextView textViewLikesCount = (TextView) view.findViewById(R.id.textViewLikesCount);

            LinearLayout layoutAuthor = (LinearLayout) view.findViewById(R.id.linearLayoutAuthor);
            TextView textViewAuthor = (TextView) view.findViewById(R.id.textViewAuthor);
            ImageView imageViewLikes = (ImageView) view.findViewById(R.id.imageViewLikes);

            Content content = contents.get(position);

            // タイトル画像
            RequestCreator coverRequest = Picasso.with(context).load(content.getResizedCoverImage().getUrl());
            coverRequest.fit();
            // centerCrop fills the cover view and crops the overflow, and the placeholder color
            // shows until the image arrives.
            coverRequest.centerCrop().placeholder(R.color.bg_placeholder_arts).into(imageViewCover, null);

            // Blur 背景
            RequestCreator backgroundRequest = Picasso.with(context).load(content.getResizedCoverImage().getUrl());
            backgroundRequest.fit();
            // The same cover URL is requested a second time with BlurTransformation, giving a
            // blurred copy for the background view.
            backgroundRequest.centerCrop().transform(new BlurTransformation(context)).into(imageViewBackground, null);

            // アバター画像
            if (content.getAuthorAvatarImage() != null && !TextUtils.isEmpty(content.getAuthorAvatarImage().getUrl())) {
                RequestCreator avatarRequest = Picasso.with(context).load(content.getAuthorAvatarImage().getUrl()).transform(new CircleTransformation());
                avatarRequest.fit();
                avatarRequest.centerCrop().placeholder(R.drawable.bg_circle_placeholder).into(imageViewAuthorAvatarImage, null);
            } else {
                RequestCreator avatarRequest = Picasso.with(context).load(R.drawable.ic_no_avatar).transform(new CircleTransformation());
                avatarRequest.fit();
                avatarRequest.centerCrop().into(imageViewAuthorAvatarImage, null);
            }

            // テキスト表示
            textViewTitle.setText(content.getTitle());
            // toString is called on the like count object, so the content must carry a non-null
            // count.
            textViewLikesCount.setText(content.getLikeCount().toString());
            textViewAuthor.setText(content.getAuthor());

            // アイコン
            RequestCreator likesRequest = Picasso.with(context).load(R.drawable.ic_like);
            likesRequest.fit();
            likesRequest.into(imageViewLikes, null);

            // The recommendation text view is made visible only when there is non-empty text;
            // otherwise its visibility stays as the layout sets it.
            if (!TextUtils.isEmpty(content.getRecommend())) {
                textViewRecommend.setText(content.getRecommend());
                textViewRecommend.setVisibility(View.VISIBLE);
            }

            // The page and the author row each get their own listener, so a tap on the author row
            // posts a ContentEvent rather than the page's ContentChangeEvent.
            view.setOnClickListener(new RecommendViewClickListener(this, position));
            layoutAuthor.setOnClickListener(new RecommendAuthorClickListener(this, position));
        }

        container.addView(view);

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
