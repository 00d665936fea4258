/*
 * Splits a list of works into pages of columns entries, each page a GridView backed by a
 * WorkGridAdapter over that page's slice. An empty list shows one page with a separate empty
 * layout. The column count comes from an integer resource, and until setContents runs the list
 * holds that many new Content objects, so the first page shows placeholder cells. The list and the
 * column count are package-visible because WorksItemClickListener reads them to map a grid click
 * back to a list entry.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品一覧用のViewPagerアダプタクラス
 */
public final class WorksPagerAdapter extends PagerAdapter {

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * 1ページあたりの列数
     */
    /* package */ int columns;

    /**
     * コンテンツ一覧
     */
    /* package */ List<Content> contents = new ArrayList<Content>();

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public WorksPagerAdapter(Context context) {
        this.context = context;
        columns = context.getResources().getInteger(R.integer.num_columns_pager_contents);
        // New Content objects fill exactly one page until setContents replaces them.
        for (int i = 0; i < columns; i++) {
            contents.add(new Content());
        }
    }

    /**
     * Works 一覧をセットします。
     *
     * @param contents コンテンツ一覧
     */
    public final void setContents(List<Content> contents) {
        // Clearing first removes the constructor's filler entries before the given items are
        // appended. Passing an empty list therefore switches the pager to the empty-layout page.
        this.contents.clear();
        this.contents.addAll(contents);
        notifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // 破棄する
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // An empty list still reports one page, and instantiateItem gives that page the empty
        // layout.
        if (contents.isEmpty()) {
            return 1; // place holder
        }

        int section = 0; // 余り
        if (contents.size() % columns != 0) {
            section = 1;
        }
        // The page count is the ceiling of size / columns. With 3 columns, 7 entries give 2 full
        // pages plus 1 for the remainder, 3 in total.
        return (contents.size() / columns) + section;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so filler or stale grids
        // are replaced by the new slices.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        // インフレート
        LayoutInflater inflater = LayoutInflater.from(context);

        // 空の場合はレイアウトが違うので
        View view;
        if (contents.isEmpty()) {
            view = inflater.inflate(R.layout.layout_pager_works_empty, container, false);
        } else {
            view = inflater.inflate(R.layout.layout_pager_works, container, false);

            // 1ページ分を処理する
            List<Content> subContents = new ArrayList<Content>();
            for (int i = 0; i < columns; i++) {
                // Page p covers indices p * columns through p * columns + columns - 1, and indices
                // past the end are skipped. With 3 columns and 7 entries, page 2 holds only index
                // 6.
                int index = columns * position + i;
                if (index < contents.size()) {
                    subContents.add(contents.get(index));
                }
            }

            // Adapter をセット
            WorkGridAdapter adapter = new WorkGridAdapter(context, subContents);
            GridView gridView = (GridView) view.findViewById(R.id.gridView);
            gridView.setAdapter(adapter);

            // リスナーをセット
            gridView.setOnItemClickListener(new WorksItemClickListener(this, position));
        }


        container.addView(view);

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
