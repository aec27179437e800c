/*
 * Fills one item_income row per detail entry with its remark, time and points. The sign in front
 * of the points is fixed for the whole adapter by its type. A caller that changes the shared list
 * must notify the adapter itself, since nothing here watches the list.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.IncomeDetailBean;

import java.util.List;

/**
 * Rows of energy income (type 0, "+points") or expenses (type 1, "-points"): remark, time and
 * points. The list is kept by reference.
 */
public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {
    private Context context;
    private List<IncomeDetailBean.DetailBean> mDatas;
    /**
     * Only 0 gives the plus sign; 1 and any other value give the minus sign.
     */
    private int type;

    public IncomeAdapter(Context context, List<IncomeDetailBean.DetailBean> mDatas, int type) {
        this.context = context;
        this.mDatas = mDatas;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_income, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IncomeDetailBean.DetailBean bean = mDatas.get(position);
        holder.remarkTv.setText(bean.getRemark());
        holder.timeTv.setText(bean.getCreated_at());
        // Points arrive as a string, so the sign is added as text: type 0 with point "15" shows
        // "+15", and any other type shows "-15".
        holder.pointTv.setText((type == 0 ? "+" : "-") + bean.getPoint());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the three text views, found once when the row is created so that binding does no
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView remarkTv;
        TextView timeTv;
        TextView pointTv;

        ViewHolder(View view) {
            super(view);
            remarkTv = view.findViewById(R.id.income_remark_tv);
            timeTv = view.findViewById(R.id.income_time_tv);
            pointTv = view.findViewById(R.id.income_point_tv);
        }
    }
}
