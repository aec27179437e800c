/*
 * Holds the video list of a reply, and each video can travel in an Intent or Bundle as a
 * Parcelable. Writing and reading must follow one fixed order: address, screenshot, summary.
 */
package com.obmetra.qcloud.xiaoshipin.csc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the short_video lists.
 */
public class VideoBean {
    private List<VideoListBean> videoList;

    public List<VideoListBean> getVideoList() { return videoList; }

    /** One video: its address, cover image and summary; parcelled to the play page. */
    public static class VideoListBean implements Parcelable {
        /**
         * Android finds this field by name to rebuild a parcelled VideoListBean, so it must stay
         * public, static and final.
         */
        public static final Creator<VideoListBean> CREATOR = new Creator<VideoListBean>() {
            @Override
            public VideoListBean createFromParcel(Parcel in) { return new VideoListBean(in); }

            @Override
            public VideoListBean[] newArray(int size) { return new VideoListBean[size]; }
        };
        private String address;
        private String screenshot;
        private String summary;

        /**
         * No-argument constructor, used when a VideoListBean is built from the reply rather than
         * from a parcel.
         */
        public VideoListBean() {
        }

        /**
         * Reads in the same order writeToParcel wrote. Swapping two reads would move the cover
         * address into address.
         */
        VideoListBean(Parcel in) {
            address = in.readString();
            screenshot = in.readString();
            summary = in.readString();
        }

        public String getAddress() { return address; }

        public String getScreenshot() { return screenshot; }

        public String getSummary() { return summary; }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(screenshot);
            dest.writeString(summary);
        }
    }
}
