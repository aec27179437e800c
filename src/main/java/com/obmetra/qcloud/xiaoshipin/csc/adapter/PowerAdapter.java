/*
 * Shows PowerBean.EnergyBean entries in a RecyclerView, one item_power_list row per entry.
 * onCreateViewHolder inflates the row, and the ViewHolder fills its fields through ButterKnife.
 * onBindViewHolder then writes the entry at that position into those views. The type given to the
 * constructor decides which date appears as the receive time. Every row shows the same avatar,
 * taken from the current account rather than from the entry.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.PowerBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PowerAdapter extends RecyclerView.Adapter<PowerAdapter.ViewHolder>

{
    private OnItemClickListener onItemClickListener;

    private Context context;
    /**
     * Held by reference and read again on every bind and count. It must not be null, since
     * getItemCount calls size on it directly.
     */
    List<PowerBean.EnergyBean> mDatas;
    /**
     * Picks the receive-time source in onBindViewHolder: 1 uses getMiner_start_with, and any other
     * value uses getMiner_end_with.
     */
    int type;


    public PowerAdapter(Context context, List<PowerBean.EnergyBean> mDatas, int type) {
        this.context = context;
        this.mDatas = mDatas;
        this.type = type;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);


    }

    @Override
    public PowerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_power_list, parent, false);
        return new PowerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PowerAdapter.ViewHolder holder, final int position) {
        // The image URL comes from AccountManager, not from the list entry, so all rows load the
        // same avatar.
        Glide.with(context).load(AccountManager.getAccountInfo().getAvatar_img()).into(holder.picIv);

        holder.tsnlTv.setText(mDatas.get(position).getLabel());
        // Each of these lines joins a fixed Chinese label to the entry's value by string
        // concatenation.
        holder.jchydTv.setText("基础活跃度"+mDatas.get(position).getBase_activity());
        holder.hydyxqTv.setText("活跃有效期"+mDatas.get(position).getValid_date_count());
        // For example, with type 2 the row shows the end date after the same label instead of the
        // start date.
        if (type==1){
            holder.lqTimeTv.setText("领取时间："+mDatas.get(position).getMiner_start_with());

        }else {
            holder.lqTimeTv.setText("领取时间："+mDatas.get(position).getMiner_end_with());

        }
        // The countdown text is shown exactly as the entry supplies it.
        holder.gqTimeTv.setText(mDatas.get(position).getCountdown());
        // ProgressBar clamps the value to its configured range, so values outside it show as empty
        // or full.
        holder.powerPb.setProgress(mDatas.get(position).getProgress());

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_iv)
        CircleImageView picIv;
        @BindView(R.id.tsnl_tv)
        TextView tsnlTv;
        @BindView(R.id.jchyd_tv)
        TextView jchydTv;
        @BindView(R.id.hydyxq_tv)
        TextView hydyxqTv;
        @BindView(R.id.lq_time_tv)
        TextView lqTimeTv;
        @BindView(R.id.gq_time_tv)
        TextView gqTimeTv;
        @BindView(R.id.power_pb)
        ProgressBar powerPb;

        /**
         * Without this bind call, every annotated field stays null and onBindViewHolder would fail
         * on its first setText.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
