package com.fenrinix.data.base.view.viewHolders;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the offers module's lists: it holds its row's binding and binds one item of the list
 * at a position.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(T data, int position);
}
