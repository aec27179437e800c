// Stand-in for PictureSelector's PictureSelectionModel: the chained options of one pick.
package com.luck.picture.lib;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Builder returned by openGallery/openCamera. The options are accepted and ignored (one image,
 * no crop or compression); forResult starts the pick from the fragment.
 */
public class PictureSelectionModel {
    private final Fragment mFragment;
    private final Intent mIntent;

    PictureSelectionModel(Fragment fragment, Intent intent) {
        mFragment = fragment;
        mIntent = intent;
    }

    public PictureSelectionModel maxSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return this;
    }

    public PictureSelectionModel compress(boolean on) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean on) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean on) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean on) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean on) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean on) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean on) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public void forResult(int requestCode) {
        mFragment.startActivityForResult(mIntent, requestCode);
    }
}
