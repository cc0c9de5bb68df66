/*
 * ListView adapter that pairs an icon resource with a text resource at the same index, with one
 * row per text entry. Rows are recycled through a holder stored in the view's tag, so views are
 * looked up only when a row is first inflated.
 */
package com.bralabex.dfjkt.ui.module_public.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.module_public.R;

public class ListAttrAdapter extends BaseAdapter {

    private Activity mActivity;
    private int[] mImage;
    private int[] mTextList;

    /**
     * Both arrays hold resource ids, and imageDrawableIds must be at least as long as textList
     * because getView indexes both with the same position.
     */
    public ListAttrAdapter(Activity activity, int[] imageDrawableIds, int[] textList) {
        mActivity = activity;
        mImage = imageDrawableIds;
        mTextList = textList;
    }

    @Override
    public int getCount() {
        return mTextList.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the text resource id, boxed as an Integer.
        return mTextList[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHodler viewHodler;

        // A recycled row already carries its holder in its tag; only new rows inflate and look up
        // their views.
        if (convertView == null) {
            viewHodler = new ViewHodler();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.public_item_user_attr,null);
            viewHodler.imageView = convertView.findViewById(R.id.iv_attr_icon);
            viewHodler.textView = convertView.findViewById(R.id.tv_attr_text);
            convertView.setTag(viewHodler);
        }else {
            viewHodler = (ViewHodler) convertView.getTag();
        }

        viewHodler.imageView.setBackground(mActivity.getResources().getDrawable(mImage[i]));
        // setText with an int treats the value as a string resource id.
        viewHodler.textView.setText(mTextList[i]);
        return convertView;
    }

    class ViewHodler{
        ImageView imageView;
        TextView textView;
    }

}
