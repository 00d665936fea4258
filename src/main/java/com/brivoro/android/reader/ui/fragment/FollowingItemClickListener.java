/*
 * Turns a tap on a followed-author row into a content request. The row's Author is read back from
 * the list adapter and copied into a fresh Content that carries only author fields and the comic
 * category. That Content is posted on the shared event bus as a ContentEvent.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.entity.Author;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentEvent;
import com.brivoro.android.reader.model.Category;

final class FollowingItemClickListener implements AdapterView.OnItemClickListener {

    final FollowingFragment fragment;

    FollowingItemClickListener(final FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                  final long id) {
        // The adapter must hold Author items; any other row type fails this cast.
        Author author = (Author) parent.getAdapter().getItem(position);
        Content content = new Content();
        content.setAuthor(author.getHandleName());
        content.setAuthorId(author.getId());
        content.setAuthorAvatarImage(author.getAvatarImage());
        content.setCategory(Category.COMIC.getValue());
        ClientHolder.getBus().post(new ContentEvent(content));
    }

}
