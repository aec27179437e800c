// Stand-in for PictureSelector's PictureMimeType: the media type constants.
package com.luck.picture.lib.config;

/**
 * Media types accepted by PictureSelector; only images exist here.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
