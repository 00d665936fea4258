/*
 * A five-tab footer bar that tracks the selected tab as an index from 0 to 4. A tap on one of the
 * five tab containers maps its id to that index, repaints the tabs so that only the chosen tab's
 * icon and label use the accent color and the rest are white, and then reports the index to the
 * FooterTabListener. setup selects a tab from code and also notifies the listener, so setListener
 * has to come first if the initial selection should be reported. The index survives instance-state
 * save and restore inside a Bundle that wraps the parent's state.
 */
package com.brivoro.android.reader.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;

/**
 * フッタータブ
 */
public class FooterTabView extends LinearLayout implements View.OnClickListener {

    @Bind(R.id.imageViewComics)
    ImageView mImageViewComics;
    @Bind(R.id.imageViewBooks)
    ImageView mImageViewBooks;
    @Bind(R.id.imageViewArt)
    ImageView mImageViewArt;
    @Bind(R.id.imageViewShelf)
    ImageView mImageViewShelf;
    @Bind(R.id.imageViewOtherMenus)
    ImageView mImageViewOtherMenus;
    @Bind(R.id.textViewComics)
    TextView mTextViewComics;
    @Bind(R.id.textViewBooks)
    TextView mTextViewBooks;
    @Bind(R.id.textViewArt)
    TextView mTextViewArt;
    @Bind(R.id.textViewShelf)
    TextView mTextViewShelf;
    @Bind(R.id.textViewOtherMenus)
    TextView mTextViewOtherMenus;
    @Bind(R.id.linearLayoutTab1)
    LinearLayout mLinearLayoutTab1;
    @Bind(R.id.linearLayoutTab2)
    LinearLayout mLinearLayoutTab2;
    @Bind(R.id.linearLayoutTab3)
    LinearLayout mLinearLayoutTab3;
    @Bind(R.id.linearLayoutTab4)
    LinearLayout mLinearLayoutTab4;
    @Bind(R.id.linearLayoutTab5)
    LinearLayout mLinearLayoutTab5;

    /**
     * Selected tab index; it starts at 0, so the first tab is highlighted as soon as the
     * constructor runs.
     */
    private int position;
    /**
     * Resolved once in the constructor; updateTabStyles reads it, so it must be set before the
     * first call.
     */
    private int accentColor;
    /**
     * May be null, in which case selections are not reported; it is cleared on detach, so a view
     * that is attached again needs setListener again.
     */
    private FooterTabListener listener;

    public FooterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the layout's children are added directly to this LinearLayout,
        // and ButterKnife.bind below can only find them after this step.
        inflate(context, R.layout.layout_tab_view, this);
        setOrientation(HORIZONTAL);
        ButterKnife.bind(this);

        // All five containers share this view as their listener; onClick tells them apart by id.
        mLinearLayoutTab1.setOnClickListener(this);
        mLinearLayoutTab2.setOnClickListener(this);
        mLinearLayoutTab3.setOnClickListener(this);
        mLinearLayoutTab4.setOnClickListener(this);
        mLinearLayoutTab5.setOnClickListener(this);

        accentColor = getContext().getResources().getColor(R.color.accent);
        updateTabStyles(position);
    }

    /**
     * タブの選択状態に応じたスタイルに更新する
     *
     * @param index 選択中のタブ位置
     */
    private void updateTabStyles(int index) {
        // Resetting all ten views to white first means the switch only has to paint the selected
        // tab; an index outside 0 to 4 leaves every tab white.
        mImageViewComics.setColorFilter(Color.WHITE);
        mImageViewBooks.setColorFilter(Color.WHITE);
        mImageViewArt.setColorFilter(Color.WHITE);
        mImageViewShelf.setColorFilter(Color.WHITE);
        mImageViewOtherMenus.setColorFilter(Color.WHITE);
        mTextViewComics.setTextColor(Color.WHITE);
        mTextViewBooks.setTextColor(Color.WHITE);
        mTextViewArt.setTextColor(Color.WHITE);
        mTextViewShelf.setTextColor(Color.WHITE);
        mTextViewOtherMenus.setTextColor(Color.WHITE);

        switch (index) {
            case 0:
                mImageViewComics.setColorFilter(accentColor);
                mTextViewComics.setTextColor(accentColor);
                break;
            case 1:
                mImageViewBooks.setColorFilter(accentColor);
                mTextViewBooks.setTextColor(accentColor);
                break;
            case 2:
                mImageViewArt.setColorFilter(accentColor);
                mTextViewArt.setTextColor(accentColor);
                break;
            case 3:
                mImageViewShelf.setColorFilter(accentColor);
                mTextViewShelf.setTextColor(accentColor);
                break;
            case 4:
                mImageViewOtherMenus.setColorFilter(accentColor);
                mTextViewOtherMenus.setTextColor(accentColor);
                break;
        }
    }

    /**
     * @return 選択中のタブ位置
     */
    public int getPosition() {
        return position;
    }

    @Override
    public void onClick(View v) {
        // Each tab id maps to a fixed index, for example linearLayoutTab3 to 2; any other id
        // leaves position unchanged.
        switch (v.getId()) {
            case R.id.linearLayoutTab1:
                position = 0;
                break;
            case R.id.linearLayoutTab2:
                position = 1;
                break;
            case R.id.linearLayoutTab3:
                position = 2;
                break;
            case R.id.linearLayoutTab4:
                position = 3;
                break;
            case R.id.linearLayoutTab5:
                position = 4;
                break;
        }
        // The listener is called on every tap, including a tap on the tab that is already
        // selected.
        updateTabStyles(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the reference on detach keeps the listener from being called after the view has
        // left the window.
        listener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes to the parent unchanged and leaves the current
        // selection as it is.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            position = bundle.getInt("position");
            updateTabStyles(position);
            // The parent's own state is unwrapped from the Bundle, because super expects the state
            // it produced itself and not the wrapper.
            state = bundle.getParcelable("instance_state");
        }
        // Restoring repaints the tabs but does not notify the listener.
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Key names must match those read in onRestoreInstanceState.
        bundle.putParcelable("instance_state", super.onSaveInstanceState());
        bundle.putInt("position", position);
        return bundle;
    }

    public void setListener(FooterTabListener listener) {
        this.listener = listener;
    }

    /**
     * タブを選択状態にする。イベントも発行する。
     *
     * @param initialPosition 選択するタブ位置
     */
    public void setup(int initialPosition) {
        // There is no range check: setup(7) stores 7, leaves all tabs white and still passes 7 to
        // the listener.
        position = initialPosition;
        updateTabStyles(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }
}
