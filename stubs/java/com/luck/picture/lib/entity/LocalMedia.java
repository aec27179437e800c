// Stand-in for PictureSelector's LocalMedia: one picked image.
package com.luck.picture.lib.entity;

/**
 * A picked image copied to a local file; the compressed and the cropped path are both that file.
 */
public class LocalMedia {
    private final String mPath;

    public LocalMedia(String path) {
        mPath = path;
    }

    public String getCompressPath() {
        return mPath;
    }

    public String getCutPath() {
        return mPath;
    }
}
