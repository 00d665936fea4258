/*
 * Carries a product id and its new favourite state in final fields; favorite false means the
 * product left the favourites.
 */
package com.brivoro.android.reader.event;

/**
 * Posted when a favourite changes; productId is the product id, favorite the new state.
 */
public final class TextFlagEvent {

    public final String productId;

    public final boolean favorite;

    public TextFlagEvent(String productId, boolean favorite) {
        this.productId = productId;
        this.favorite = favorite;
    }
}
