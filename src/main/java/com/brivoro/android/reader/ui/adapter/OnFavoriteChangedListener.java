package com.brivoro.android.reader.ui.adapter;

/**
 * お気に入りボタンタップ時に処理を行うためのリスナーです。
 */
public interface OnFavoriteChangedListener {

    /**
     * お気に入りの切り替えを行った時の処理を行います。
     *
     * @param position  切り替えたコンテンツの位置
     * @param isChecked お気に入り状態の最新の状態
     */
    void onFavoriteChanged(int position, boolean isChecked);
}
