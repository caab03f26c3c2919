package com.jallano.kangaroogoodcar.component.cardgallery;

/**
 * Card helper of the station card gallery. StationCardAdapter keeps one, but sizes its cards
 * itself (four fifths of the screen width) and GalleryLayoutManager centres and scales them, so
 * the helper carries no state of its own.
 */
public class CardAdapterHelper {
}
