/*
 * RecyclerView adapter for a list of addresses that keeps the default address at index 0. Each
 * row's edit, delete and default controls report through one shared listener tagged with a flag.
 * That listener reads the item at the row's position and routes it to the matching
 * OnAddressListener method. The host then updates the list through setDefault, delete and
 * handleChanged, which change mItems in place and notify the RecyclerView of the exact change.
 */
package com.bralabex.dfjkt.ui.module_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_public.R;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AddressAdapter extends CommonRecyclerAdapter<AddressBean, AddressAdapter.ViewHolder> {

    /**
     * Optional; while it is null, row clicks are dropped.
     */
    private OnAddressListener onAddressListener;

    public AddressAdapter(Context context) {
        super(context);
    }

    /**
     * One instance is shared by every view holder; the flag tells which control was clicked, and
     * the item is read at the reported position.
     */
    private OnAddressActionClickListener onClickListener = new OnAddressActionClickListener() {
        @Override
        public void onClick(int position, View v, int flag) {
            if (onAddressListener == null) {
                return;
            }
            switch (flag) {
                case ViewHolder.EDIT_TYPE:
                    onAddressListener.onEditClick(position, getItem(position));
                    break;
                case ViewHolder.DELETE_TYPE:
                    onAddressListener.onDeleteClick(position, getItem(position));
                    break;
                case ViewHolder.SET_DEFAULT_TYPE:
                    onAddressListener.onSetDefaultClick(position, getItem(position));
                    break;
            }
        }
    };

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the inflater does not apply the layout parameters of the
        // row's root element.
        return new ViewHolder(mInflater.inflate(R.layout.public_recycler_item_address, null), mContext, onClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, AddressBean data, int position) {
        holder.nameTv.setText(data.getUser_name());
        holder.phoneTv.setText(data.getMobile());
        holder.addressDetailTv.setText(data.getConsignee());
        // Only row 0 can show as default, and its box is disabled so tapping cannot unset it.
        // Every other row is reset explicitly because holders are reused.
        if (position == 0 && data.isDefault()) {
            holder.defaultCb.setChecked(true);
            holder.defaultCb.setEnabled(false);
        } else {
            holder.defaultCb.setChecked(false);
            holder.defaultCb.setEnabled(true);
        }
    }


    /**
     * Moves the chosen address to the top and marks it as default. Example: with items A
     * (default), B, C and position 2, A is unmarked and C is removed and inserted at 0, giving C,
     * A, B. Then row 2 is moved to 0 and row 1 (A) is redrawn without its check.
     */
    public void setDefault(int position) {
        if (getItemCount() < position || position < 0)
            throw new IllegalArgumentException("the given position " + position + " is invalid with the total count is " + getItemCount());
        AddressBean top = getItem(0);
        // The old default, kept at index 0, is unmarked before the new one takes that place.
        if (top.isDefault()) {
            top.setDefault(false);
        }
        AddressBean data = mItems.remove(position);
        data.setDefault(true);
        mItems.add(0, data);
        notifyItemMoved(position, 0);
        // Index 1 now holds the former top row, whose checkbox must be redrawn unchecked and
        // enabled.
        notifyItemChanged(1);
    }


    public void setOnAddressListener(OnAddressListener onAddressListener) {
        this.onAddressListener = onAddressListener;
    }

    /**
     * Returns true when the removal left the list empty, so the caller can tell that no addresses
     * remain.
     */
    public boolean delete(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
        return getItemCount() == 0;
    }

    /**
     * Replaces the item at position with the given bean and redraws only that row.
     */
    public void handleChanged(int position, AddressBean bean) {
        mItems.remove(position);
        mItems.add(position, bean);
        notifyItemChanged(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView phoneTv;
        TextView addressDetailTv;
        TextView editTv;
        TextView deleteTv;
        CheckBox defaultCb;

        /**
         * Flag values passed to the shared listener to tell the three controls apart.
         */
        private static final int EDIT_TYPE = 2;
        private static final int DELETE_TYPE = 4;
        private static final int SET_DEFAULT_TYPE = 8;

        public ViewHolder(View itemView, Context context, final OnAddressActionClickListener onClickListener) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
            phoneTv = itemView.findViewById(R.id.tv_phone);
            addressDetailTv = itemView.findViewById(R.id.tv_address_detail);
            editTv = itemView.findViewById(R.id.tv_edit);
            deleteTv = itemView.findViewById(R.id.tv_delete);
            defaultCb = itemView.findViewById(R.id.cb_default);

            deleteTv.setTextColor(ContextCompat.getColorStateList(context, R.color.public_address_selector));
            editTv.setTextColor(ContextCompat.getColorStateList(context, R.color.public_address_selector));

            editTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(int position, View v) {
                    onClickListener.onClick(position, v, EDIT_TYPE);
                }
            });
            deleteTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(int position, View v) {
                    onClickListener.onClick(position, v, DELETE_TYPE);
                }
            });
            defaultCb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(int position, View v) {
                    onClickListener.onClick(position, v, SET_DEFAULT_TYPE);
                }
            });
        }


        /**
         * Reads the holder's current adapter position at click time and drops the click while it
         * is negative, as it is during a removal.
         */
        public abstract class OnClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    onClick(position, v);
                }
            }

            public abstract void onClick(int position, View v);
        }
    }

    public interface OnAddressListener {

        void onEditClick(int position, AddressBean bean);

        void onDeleteClick(int position, AddressBean bean);

        void onSetDefaultClick(int position, AddressBean bean);

    }

    public interface OnAddressActionClickListener {
        void onClick(int position, View v, int flag);
    }
}
