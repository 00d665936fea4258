/*
 * Supplies a ViewPager with one zoomable page for each entry in the public contents list. Each
 * page is inflated and given the content's resized image, or the resized cover when that is
 * absent, which Picasso loads asynchronously. Each page also gets a tap listener that posts the
 * tap coordinates to the event bus. The width and height of the same image are handed to the
 * page's background view, so the picture and its backdrop share one size.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.ui.fragment.IllustrationBackgroundView;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * コンテンツ画像のViewPagerアダプタクラス
 */
public final class ContentPagerAdapter extends PagerAdapter {

    /**
     * Content のリスト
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
    public ContentPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // 破棄する
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return contents.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // インフレート
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_pager_content, container, false);

        Content content = contents.get(position);

        // 画像読み込み
        String url;
        // The choice between resized image and resized cover is made the same way again for the
        // size below, so the URL and the dimensions always come from the same image.
        if (content.getResizedImage() != null) {
            url = content.getResizedImage().getUrl();
        } else {
            url = content.getResizedCoverImage().getUrl(); // リサイズ画像がない場合は表紙を使う
        }

        PhotoView imageView = (PhotoView) view.findViewById(R.id.photoView);

        // 画像
        RequestCreator request = Picasso.with(context).load(url);
        // fit() waits until the PhotoView has been measured and scales the bitmap to its bounds.
        // centerInside keeps the whole image visible, and the transparent placeholder leaves the
        // slot empty while loading.
        request.fit();
        request.centerInside().placeholder(android.R.color.transparent).into(imageView, null);

        // イベントリスナーをセット。
        imageView.setOnPhotoTapListener(new ContentPhotoTapListener(this));

        IllustrationBackgroundView illustrationBackgroundView = (IllustrationBackgroundView) view.findViewById(R.id.illustrationBackgroundView);

        // 背景ビューに画像サイズを設定する。
        long width;
        long height;
        if (content.getResizedImage() != null) {
            width = content.getResizedImage().getWidth();
            height = content.getResizedImage().getHeight();
        } else {
            width = content.getResizedCoverImage().getWidth(); // リサイズ画像がない場合は表紙を使う
            height = content.getResizedCoverImage().getHeight();
        }
        // The long sizes are narrowed to int for the background view's fields.
        illustrationBackgroundView.width = (int) width;
        illustrationBackgroundView.height = (int) height;

        // ビューパーに追加。
        container.addView(view);

        // The inflated view is itself the page key, so isViewFromObject can match it by identity
        // and destroyItem can remove it by casting it back to View.
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
