/*
 * Shows each video of the list as a grid cell whose screenshot Glide loads. A tap on a cell is
 * passed on as that cell's current adapter position, not as the bean. The page that owns the list
 * turns that position back into a VideoListBean. Each bind replaces the cell's click handler, so a
 * recycled cell always reports its own current item.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;

import java.util.List;

/**
 * Grid cells of a video list, each showing the video's screenshot; a click reports the cell's
 * position to the OnItemClickListener.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context context;
    private List<VideoBean.VideoListBean> mDatas;
    /**
     * Set through setOnItemClickListener; every cell's click handler calls it on each tap.
     */
    private OnItemClickListener onItemClickListener;

    public VideoAdapter(Context context, List<VideoBean.VideoListBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Glide.with(context) ties the image request to that context's lifecycle, and into() takes
        // over any load still pending on this view.
        Glide.with(context).load(mDatas.get(position).getScreenshot()).into(holder.screenshotIv);
        // A new listener is set on every bind and replaces the one left from the cell's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so the index
                // stays correct after items shift without a rebind.
                onItemClickListener.OnItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView screenshotIv;

        ViewHolder(View view) {
            super(view);
            screenshotIv = view.findViewById(R.id.video_screenshot_iv);
        }
    }
}
