/*
 * Renders each section of a work, a title plus an HTML body, in its own WebView row. getView
 * reuses or inflates the WebView and builds one HTML string from a style rule, an escaped h4 title
 * with a rule line under it, and the section text. It then loads that string into the view.
 */
package com.brivoro.android.reader.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Section;

import java.util.List;

/**
 * 作品のタイトルと本文を見せるAdapter
 */
final public class SectionAdapter extends ArrayAdapter<Section> {
    /**
     * inflaterのインスタンスを保持しておく
     */
    private LayoutInflater inflater;

    /**
     * コンストラクタ
     * @param context context
     * @param list 表示するインスタンスのリスト
     */
    public SectionAdapter(final Context context, final List<Section> list) {
        super(context, R.layout.list_item_section, list);
        inflater = LayoutInflater.from(context);
    }

    /**
     * get a View that displays the data at the specified position in the data set
     *
     * @see android.widget.ArrayAdapter#getView(int, View, ViewGroup)
     * @param position position
     * @param convertView convertView
     * @param parent parent
     * @return View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WebView webView;
        if (convertView == null) {
            // The row layout's root view must be a WebView, because both branches cast the row
            // view directly.
            convertView = webView = (WebView)inflater
                    .inflate(R.layout.list_item_section, parent, false);
        } else {
            webView = (WebView)convertView;
        }

        Section section = getItem(position);

        // The title is HTML-escaped so its characters show as text, and a null title gives an
        // empty heading.
        String title = section.getTitle() == null ? "" : TextUtils.htmlEncode(section.getTitle());
        String header = "<h4>" + title + "</h4><Hr>";
        // This rule keeps images inline and shrinks wide ones to the WebView width while keeping
        // their aspect ratio.
        String style = "<style>img{display: inline;height: auto!important;max-width: 100%;}</style>";

        // getText() is inserted unchanged, so it is parsed as markup, and a null text appears as
        // the word null. With a null base URL, relative resource paths in the body have no page to
        // resolve against.
        webView.loadDataWithBaseURL(null, style + header + section.getText(), "text/html", "UTF-8", null);

        return webView;
    }
}
