/*
 * Carries a Tag and a Category together in final fields, so one post gives a subscriber both
 * values.
 */
package com.brivoro.android.reader.event;

import com.brivoro.android.reader.entity.Tag;
import com.brivoro.android.reader.model.Category;

/**
 * Posted when a tag is tapped, with the category of the work the tag belongs to.
 */
public final class TagCategoryEvent {

    public final Tag tag;

    public final Category category;

    public TagCategoryEvent(Tag tag, Category category) {
        this.tag = tag;
        this.category = category;
    }
}
