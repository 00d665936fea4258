/*
 * Presents a work for page-by-page reading in a ViewPager: the cover, then each page image, then a
 * related-products view that lists recommendations and, when set, the next content.
 * setContentAndPages must run before any page is built, because instantiateItem reads the
 * content's progression. Progression sets the direction: LTR orders cover, pages, recommendations,
 * while RTL mirrors the whole sequence so that position 0 is the recommendations and the last
 * position is the cover. Image taps are posted to the event bus as point events.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.Page;
import com.brivoro.android.reader.model.Progression;
import com.brivoro.android.reader.ui.view.RelatedProductsView;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 作品を読むためのViewPagerアダプタクラス
 */
public final class ReadingPagerAdapter extends PagerAdapter {

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * コンテンツ
     */
    private Content content;

    /**
     * 次のコンテンツ
     */
    public Content nextContent;

    /**
     * ページ
     */
    private List<Page> pages = new ArrayList<Page>();

    /**
     * おすすめ
     */
    private List<Content> recommendContents = new ArrayList<Content>();

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public ReadingPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * コンテンツとページをセットします
     *
     * @param content コンテンツ
     * @param pages   ページリスト
     */
    public final void setContentAndPages(Content content, List<Page> pages) {
        this.content = content;
        // The given list is stored by reference, and notifyDataSetChanged makes the pager ask for
        // its count and pages again.
        this.pages = pages;
        notifyDataSetChanged();
    }

    /**
     * おすすめ一覧をセットします
     *
     * @param recommendContents おすすめ一覧
     */
    public final void setRecommendContents(List<Content> recommendContents) {
        this.recommendContents = recommendContents;
        notifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // 破棄する
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Two slots are added, one for the cover and one for the recommendation view, so 5 pages
        // give 7 positions. With no pages nothing is shown, not even the cover.
        if (pages.size() == 0) return 0;
        else return pages.size() + 2;
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so new
        // pages, recommendations or a new content replace the views already on screen.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        Progression progression = Progression.fromValue(content.getProgression());

        // インフレート
        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        // The recommendation slot is last for LTR and first for RTL. A progression that is neither
        // value goes to the image branch and is handled there like LTR.
        if ((progression == Progression.LTR && position == getCount() - 1) || (progression == Progression.RTL && position == 0)) {
            // 最終ページの場合はおすすめ一覧を表示。

            // コンテンツ。
            RelatedProductsView relatedProductsView = new RelatedProductsView(context);
            view = relatedProductsView;
            relatedProductsView.bind(content, recommendContents);

            // nextContent is read only when this slot is built, so it has to be assigned before
            // then to appear.
            if (nextContent != null) {
                relatedProductsView.setNextContent(nextContent);
            }

            container.addView(view);
        } else {

            view = inflater.inflate(R.layout.layout_pager_reading, container, false);

            // ページ
            String url;
            switch (progression) {
                case RTL:
                    // RTL mirrors the index. With 5 pages, position 6 is the cover, position 1
                    // maps to pages.get(4), and position 5 maps to pages.get(0).
                    if (position == pages.size() + 1) url = content.getResizedCoverImage().getUrl();
                    else url = pages.get(pages.size() - position).getResizedPageImage().getUrl();
                    break;
                case LTR:
                default:
                    // For LTR, position 0 is the cover and position n maps to pages.get(n - 1), so
                    // position 3 shows the third page.
                    if (position == 0) url = content.getResizedCoverImage().getUrl();
                    else url = pages.get(position - 1).getResizedPageImage().getUrl();
                    break;
            }
            PhotoView imageView = (PhotoView) view.findViewById(R.id.photoView);

            // イベントリスナーをセット。
            imageView.setOnPhotoTapListener(new ReadingPhotoTapListener(this));

            // A null or empty URL shows the bundled can't-read drawable instead of starting a
            // network load.
            if (TextUtils.isEmpty(url)) {
                RequestCreator request = Picasso.with(context).load(R.drawable.ic_cant_read);
                request.fit();
                request.centerInside().into(imageView, null);
            } else {
                RequestCreator request = Picasso.with(context).load(url);
                request.fit();
                request.centerInside().placeholder(android.R.color.transparent).into(imageView, null);
            }

            // ビューパーに追加。
            container.addView(view);
        }

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
