/*
 * Shows a list dialog of menus and opens the link of the one chosen. newInstance stores the menus
 * as JSON in the fragment arguments, so they come back if the system recreates the fragment.
 * onCreateDialog decodes that JSON into the shared menus field and builds the labels in the same
 * order. MenuItemClickListener then reads menus by the tapped index.
 */
package com.brivoro.android.reader.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Menu;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Dialog listing menus
 */
public class MiscDialogFragment extends DialogFragment {
    /**
     * menus
     */
    List<Menu> menus;

    /**
     * new instance
     *
     * @param list list of Menu
     * @return MiscDialogFragment
     */
    public static DialogFragment newInstance(List<Menu> list) {
        DialogFragment dialogFragment = new MiscDialogFragment();

        Bundle args = new Bundle();
        // Storing the list as a JSON string lets it travel inside the arguments bundle, which is
        // restored along with the fragment.
        args.putString("menus", new Gson().toJson(list));
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    /**
     * Inflate content of the dialog
     *
     * @see DialogFragment#onCreateDialog(Bundle)
     * @param savedInstanceState savedInstanceState
     * @return Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain List class would lose the element type and give Gson no Menu type to decode
        // into, which is why the TypeToken subclass is used here.
        Type collectionType = new MenuListTypeToken(this).getType();
        // menus is reassigned every time the dialog is built, and it must be filled before any tap
        // reaches MenuItemClickListener.
        menus = new Gson().fromJson(getArguments().getString("menus"), collectionType);

        // Index i of this array and index i of menus describe the same entry, which is how a
        // tapped index maps back to its menu.
        String[] items = new String[menus.size()];
        for (int i = 0; i < items.length; i ++) {
            items[i] = menus.get(i).getLabel();
        }

        // The negative button has a null listener, so pressing it only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setItems(items, new MenuItemClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
