/*
 * Fills a RecyclerView with exactly nine fixed rows, one per position 0 to 8. Each row's title,
 * stats lines and background drawables are literal values chosen by position. The owned count and
 * the exchange state come from the shared MissionBean.EnergyinfoBean passed to the constructor,
 * which is read again every time a row binds. When a row is exchangeable, its exchange button
 * forwards taps to the OnItemClickListener with the row's position. setOnItemClickListener
 * therefore has to be called before the user can tap an enabled button.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionBean;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.ViewHolder> {

    private Context context;
    /**
     * Only the reference is stored. onBindViewHolder reads it on each bind, so a row shows the
     * bean's state at the moment it was last bound.
     */
    MissionBean.EnergyinfoBean mEnergyInfo;
    /**
     * Null until setOnItemClickListener is called. The click handlers attached in onBindViewHolder
     * call it with no null check.
     */
    private OnItemClickListener onItemClickListener;

    public MissionAdapter(Context context,MissionBean.EnergyinfoBean energyinfoBean) {
        this.context = context;
        mEnergyInfo=energyinfoBean;
    }

    /**
     * duihuanClick receives the bind-time position (0 to 8) of the row whose enabled exchange
     * button was tapped. Rows that cannot be exchanged never call it.
     */
    public interface OnItemClickListener{
        void duihuanClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the item layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mission, parent, false);
        return new MissionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so a holder last bound to an exchangeable row would otherwise keep
        // that click handler when rebound to a non-exchangeable row. Clearing it first leaves the
        // else branches below with no handler.
        holder.duihuanTv.setOnClickListener(null);
        // Every case has the same shape: fixed label texts, a background drawable numbered
        // position+1, the owned count from getLevelN, and the button state from isLevelN_ex, where
        // N equals the position.
        switch (position) {
            case 0: {
                holder.tv1.setText("探索能量卷轴");
                holder.dhsxTv.setText("兑换所需：10能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：0%");
                holder.totalClTv.setText("总产量：15能量");
                holder.jchydTv.setText("基础活跃度：1");
                holder.buyTv.setText("购买上限：0个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_1);
                // The owned count is concatenated between the two literal parts. For example,
                // getLevel0 returning 3 shows "当前拥有：3个".
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel0()+"个");
                // If exchange is allowed, the button shows "兑换" in black and gets a click handler.
                // If not, it shows "不能兑换" in white and keeps the null handler set above. Both
                // branches use the same button background for the row.
                if (mEnergyInfo.isLevel0_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_1));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the final parameter captured at bind time, not a value
                            // read from the holder when the tap happens. The listener gets the
                            // index the row was bound with.
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_1));
                }
                break;
            }
            // Position 1 repeats the pattern with getLevel1/isLevel1_ex and the beijing_2 and
            // beijing_btn_2 drawables.
            case 1: {
                holder.tv1.setText("一星能量卷轴");
                holder.dhsxTv.setText("兑换所需：10能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：30%");
                holder.totalClTv.setText("总产量：13能量");
                holder.jchydTv.setText("基础活跃度：1");
                holder.buyTv.setText("购买上限：8个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_2);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel1()+"个");
                if (mEnergyInfo.isLevel1_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_2));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_2));
                }
                break;
            }
            // From position 2 onward the literal requirement, total and activity values grow, and
            // the drawables continue as beijing_3 and beijing_btn_3, then upward by one per
            // position.
            case 2: {
                holder.tv1.setText("二星能量卷轴");
                holder.dhsxTv.setText("兑换所需：100能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：31%");
                holder.totalClTv.setText("总产量：131能量");
                holder.jchydTv.setText("基础活跃度：10");
                holder.buyTv.setText("购买上限：4个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_3);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel2()+"个");
                if (mEnergyInfo.isLevel2_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_3));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_3));
                }
                break;
            }
            case 3: {
                holder.tv1.setText("三星能量卷轴");
                holder.dhsxTv.setText("兑换所需：500能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：32%");
                holder.totalClTv.setText("总产量：660能量");
                holder.jchydTv.setText("基础活跃度：50");
                holder.buyTv.setText("购买上限：2个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_4);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel3()+"个");
                if (mEnergyInfo.isLevel3_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_4));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_4));
                }
                break;
            }
            // Position 4 reads getLevel4/isLevel4_ex and uses drawable pair 5. Its purchase-limit
            // text of 1 stays the same for every later position.
            case 4: {
                holder.tv1.setText("四星能量卷轴");
                holder.dhsxTv.setText("兑换所需：1000能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：33%");
                holder.totalClTv.setText("总产量：1330能量");
                holder.jchydTv.setText("基础活跃度：100");
                holder.buyTv.setText("购买上限：1个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_5);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel4()+"个");
                if (mEnergyInfo.isLevel4_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_5));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_5));
                }
                break;
            }
            case 5: {
                holder.tv1.setText("五星能量卷轴");
                holder.dhsxTv.setText("兑换所需：5000能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：34%");
                holder.totalClTv.setText("总产量：6700能量");
                holder.jchydTv.setText("基础活跃度：500");
                holder.buyTv.setText("购买上限：1个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_6);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel5()+"个");
                if (mEnergyInfo.isLevel5_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_6));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_6));
                }
                break;
            }
            // Position 6 reads getLevel6/isLevel6_ex and uses beijing_7 and beijing_btn_7.
            case 6: {
                holder.tv1.setText("六星能量卷轴");
                holder.dhsxTv.setText("兑换所需：10000能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：35%");
                holder.totalClTv.setText("总产量：13500能量");
                holder.jchydTv.setText("基础活跃度：1000");
                holder.buyTv.setText("购买上限：1个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_7);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel6()+"个");
                if (mEnergyInfo.isLevel6_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_7));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_7));
                }
                break;
            }
            case 7: {
                holder.tv1.setText("七星能量卷轴");
                holder.dhsxTv.setText("兑换所需：50000能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：36%");
                holder.totalClTv.setText("总产量：68000能量");
                holder.jchydTv.setText("基础活跃度：5000");
                holder.buyTv.setText("购买上限：1个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_8);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel7()+"个");
                if (mEnergyInfo.isLevel7_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_8));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_8));
                }
                break;
            }
            // The last case, position 8, reads getLevel8/isLevel8_ex with drawable pair 9. It has
            // no break, which does not matter because no case follows it. A position outside 0 to
            // 8 would match no case and leave the recycled holder's old texts in place.
            case 8: {
                holder.tv1.setText("八星能量卷轴");
                holder.dhsxTv.setText("兑换所需：100000能量");
                holder.timeTv.setText("周期：30天");
                holder.yuehuaTv.setText("月化：37%");
                holder.totalClTv.setText("总产量：137000能量");
                holder.jchydTv.setText("基础活跃度：10000");
                holder.buyTv.setText("购买上限：1个");
                holder.clBg.setBackgroundResource(R.drawable.beijing_9);
                holder.dqyyTv.setText("当前拥有："+mEnergyInfo.getLevel8()+"个");
                if (mEnergyInfo.isLevel8_ex()){
                    holder.duihuanTv.setText("兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_9));
                    holder.duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.duihuanClick(position);
                        }
                    });
                }else{
                    holder.duihuanTv.setText("不能兑换");
                    holder.duihuanTv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.duihuanTv.setBackground(context.getResources().getDrawable(R.drawable.beijing_btn_9));
                }

            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Handlers already attached read the
     * field when tapped, so they use whichever listener is current.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at nine to match cases 0 to 8 in onBindViewHolder. Raising it without
        // adding cases would show stale content in the extra rows.
        return 9;
    }

    /**
     * The ten annotated fields are filled in the constructor by ButterKnife.bind and cleared by
     * the unbinder in MissionAdapter$ViewHolder$$ViewBinder. The field types must match the views
     * in item_mission for the casts there to succeed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_bg)
        ConstraintLayout clBg;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.dqyy_tv)
        TextView dqyyTv;
        @BindView(R.id.dhsx_tv)
        TextView dhsxTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.yuehua_tv)
        TextView yuehuaTv;
        @BindView(R.id.total_cl_tv)
        TextView totalClTv;
        @BindView(R.id.jchyd_tv)
        TextView jchydTv;
        @BindView(R.id.buy_tv)
        TextView buyTv;
        @BindView(R.id.duihuan_tv)
        TextView duihuanTv;


        ViewHolder(View view) {
            super(view);
            // Binding happens once per holder, when the holder is created, not on each rebind. If
            // any of the ten ids is missing from the inflated view, creating the holder fails
            // here.
            ButterKnife.bind(this, view);
        }
    }

}
