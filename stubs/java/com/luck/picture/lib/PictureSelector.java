// Stand-in for the PictureSelector library's PictureSelector: picks an image with system apps.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system gallery (ACTION_GET_CONTENT, image/*) or camera (ACTION_IMAGE_CAPTURE without
 * an output Uri, so the camera returns a thumbnail in the "data" extra) for a fragment's
 * onActivityResult. obtainMultipleResult copies the result into a file in the cache dir.
 */
public final class PictureSelector {
    private static Context sAppContext;
    private final Fragment mFragment;

    private PictureSelector(Fragment fragment) {
        mFragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        sAppContext = fragment.getContext().getApplicationContext();
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        // mimeType is ignored: always images, whatever the library would allow.
        return new PictureSelectionModel(mFragment,
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mFragment, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    /**
     * The picked image as one LocalMedia backed by a readable file, or an empty list when the
     * result holds neither a content Uri nor a camera thumbnail, or the copy fails.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        // Empty until create() has run; the library reads the list from the Intent alone.
        if (data == null || sAppContext == null) {
            return list;
        }
        File file = new File(sAppContext.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        Uri uri = data.getData();
        Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
        try (OutputStream out = new FileOutputStream(file)) {
            if (uri != null) {
                try (InputStream in = sAppContext.getContentResolver().openInputStream(uri)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            } else if (thumb instanceof Bitmap) {
                ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                return list;
            }
        } catch (Exception e) {
            return list;
        }
        list.add(new LocalMedia(file.getAbsolutePath()));
        return list;
    }
}
