/*
 * Lists team members in a RecyclerView from TeamBean.TeaminfoBean entries, inflating item_team for
 * each row. The ViewHolder gets its two TextViews through ButterKnife. onBindViewHolder writes the
 * phone number and a certification badge, and both the badge text and its background depend on
 * isIs_certified.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.TeamBean;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder>

{
    private OnItemClickListener onItemClickListener;

    private Context context;
    /**
     * Kept by reference, and getItemCount reads its size on every call, so it must not be null.
     */
    List<TeamBean.TeaminfoBean> mDatas;


    public TeamAdapter(Context context, List<TeamBean.TeaminfoBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public TeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team, parent, false);
        return new TeamAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamAdapter.ViewHolder holder, final int position) {
        holder.phoneTv.setText(mDatas.get(position).getPhone());
        // Certified entries read 实名认证 and the others read 未认证; the same flag picks the background
        // on the next line.
        holder.shimingTv.setText(mDatas.get(position).isIs_certified()?"实名认证":"未认证");
        // true gives text_gray1 and false gives red. Both text and color are set on every bind
        // because a recycled row still carries the previous entry's badge.
        holder.shimingTv.setBackgroundColor(mDatas.get(position).isIs_certified()?context.getResources().getColor(R.color.text_gray1): context.getResources().getColor(R.color.red));

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(TeamAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.shiming_tv)
        TextView shimingTv;

        ViewHolder(View view) {
            super(view);
            // Fills phoneTv and shimingTv from the row view, and onBindViewHolder depends on them
            // being set.
            ButterKnife.bind(this, view);
        }
    }
}
