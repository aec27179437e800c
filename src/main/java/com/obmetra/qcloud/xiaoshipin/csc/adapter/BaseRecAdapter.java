package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses create holders with getViewByRes and bind one item
 * in onHolder. context is the RecyclerView's, set once the adapter is attached to it.
 */
public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {
    protected Context context;
    private List<T> mList;
    private RecyclerView mRecyclerView;

    public BaseRecAdapter(List<T> list) {
        mList = list;
    }

    public abstract void onHolder(K holder, T bean, int position);

    public abstract K onCreateHolder();

    /**
     * Inflates a row with the RecyclerView's layout params.
     */
    protected View getViewByRes(int layoutRes) {
        // context and mRecyclerView are null until onAttachedToRecyclerView, so rows can only be
        // inflated after attaching; the RecyclerView gives layout params without adding the row.
        return LayoutInflater.from(context).inflate(layoutRes, mRecyclerView, false);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        context = recyclerView.getContext();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the one holder type from onCreateHolder.
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        onHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
