package com.brivoro.android.reader.ui.dialog;

import com.google.gson.reflect.TypeToken;
import com.brivoro.android.reader.entity.Menu;

import java.util.ArrayList;

/**
 * Subclassing TypeToken records ArrayList<Menu> in the generic superclass, so getType can give
 * Gson the full element type when it decodes the stored menu list.
 */
final class MenuListTypeToken extends TypeToken<ArrayList<Menu>> {
    final MiscDialogFragment fragment;

    MenuListTypeToken(MiscDialogFragment fragment) {
        this.fragment = fragment;
    }
}
