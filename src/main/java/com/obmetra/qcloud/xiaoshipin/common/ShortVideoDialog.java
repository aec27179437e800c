package com.obmetra.qcloud.xiaoshipin.common;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmetra.qcloud.xiaoshipin.R;

/**
 * Dialog of the main page's center button: a title and a close button that dismisses it.
 */
public class ShortVideoDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment adds the returned view itself, so attachToRoot stays false and container
        // only supplies layout params.
        View view = inflater.inflate(R.layout.dialog_short_video, container, false);
        view.findViewById(R.id.short_video_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
