package com.dravovex.ultimate.face.changer;

/**
 * The kinds of sticker that GogglesFragment shows a grid for.
 */
public enum StickerType {
    HAIER, CROWN, CAP, BEARD, MUSTACHE, GOOGGLE
}
