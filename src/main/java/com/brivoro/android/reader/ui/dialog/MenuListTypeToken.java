package com.brivoro.android.reader.ui.dialog;

import com.brivoro.android.reader.entity.Menu;

import java.util.ArrayList;

final class MenuListTypeToken extends com.google.a.c.a_2<ArrayList<Menu>> {
    final MiscDialogFragment fragment;

    MenuListTypeToken(MiscDialogFragment fragment) {
        this.fragment = fragment;
    }
}
