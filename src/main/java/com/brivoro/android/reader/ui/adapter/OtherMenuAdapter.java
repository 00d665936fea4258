/*
 * Builds the cells of a menu grid from the Menu items held in the ArrayAdapter. Each cell shows
 * the icon that MenuType maps from the item's type value, together with the item's label.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Menu;
import com.brivoro.android.reader.model.MenuType;

/**
 * その他のメニュー用アダプタクラス
 */
public final class OtherMenuAdapter extends ArrayAdapter<Menu> {

    /**
     * インフレーター
     */
    private LayoutInflater inflater;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public OtherMenuAdapter(Context context) {
        super(context, R.layout.grid_item_other_menu);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is not reused, so each cell the
        // grid asks for costs a new inflation.
        View view = inflater.inflate(R.layout.grid_item_other_menu, parent, false);

        Menu menu = getItem(position);
        MenuType menuType = MenuType.fromValue(menu.getType());

        // アイコン
        ImageView imageView = (ImageView) view.findViewById(R.id.imageViewMenuIcon);
        // The switch has only a default branch, so every menu type takes its icon from
        // getResourceId of its MenuType.
        switch (menuType) {
            default:
                imageView.setImageResource(menuType.getResourceId());
                break;
        }

        // タイトル
        TextView textView = (TextView) view.findViewById(R.id.textViewMenuTitle);
        textView.setText(menu.getLabel());

        return view;
    }
}
