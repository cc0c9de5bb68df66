/*
 * Backs a classic list of icon-and-label rows from two parallel arrays of resource ids: position i
 * shows drawable mImage[i] beside string mTextList[i]. The row count comes from the text array
 * alone, so the image array must be at least as long. Rows are recycled through the holder stored
 * in each view's tag.
 */
package com.bralabex.dfjkt.ui.module_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.module_user.R;

/**
 * @desc: 图标与文字列表适配器
 */
public class ListAttrAdapter extends BaseAdapter {
    private int[] mTextList;
    private int[] mImage;
    private Activity mActivity;

    public ListAttrAdapter(Activity activity, int[] imageList, int[] textList) {
        mActivity = activity;
        mImage = imageList;
        mTextList = textList;
    }

    @Override
    public int getCount() {
        return mTextList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string resource id, boxed, not the resolved text.
        return mTextList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler holder = null;
        // Views are inflated and looked up only for a new row. A recycled row gets its holder back
        // from the tag set below.
        if (convertView == null) {
            holder = new ViewHodler();
            //找到视图界面
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.user_item_user_attr, null);

            holder.imageView = convertView.findViewById(R.id.iv_attr_icon);
            holder.textView = convertView.findViewById(R.id.tv_attr_text);
            //将视图存起来
            convertView.setTag(holder);

        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        // The icon is applied as the background rather than the image source, so it is scaled to
        // the view's bounds.
        holder.imageView.setBackground(mActivity.getResources().getDrawable(mImage[position]));
        holder.textView.setText(mTextList[position]);


        return convertView;
    }

    class ViewHodler {
        ImageView imageView;
        TextView textView;
    }
}
