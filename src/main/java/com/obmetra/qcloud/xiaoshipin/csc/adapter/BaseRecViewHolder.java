package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder type of BaseRecAdapter; subclasses look up their own views.
 */
public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    /**
     * itemView must be non-null; RecyclerView.ViewHolder rejects null.
     */
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
