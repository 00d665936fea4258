package com.brivoro.android.reader.ui.view;

/**
 * フッタータブをタップしたときに発生するイベントを受け取るためのリスナ
 */
public interface FooterTabListener {
    /**
     * タブが選択されたときに呼び出される。
     *
     * @param position 選択されたタブ位置
     */
    void onTabSelected(int position);
}
