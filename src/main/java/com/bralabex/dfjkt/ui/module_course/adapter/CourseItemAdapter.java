/*
 * Supplies rows for a plain ListView, where each row is a year heading above a nested list of that
 * year's courses. Row views are reused through a holder kept in the view's tag. Tapping a course
 * in the nested list opens CourseInfoActivity with that course's id.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.basic.widget.MyListView;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemListBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemListData;

import java.util.List;

public class CourseItemAdapter extends BaseAdapter {

    private List<CourseItemListBean> courseItemListBeans;
    private Context mContext;

    public CourseItemAdapter(List<CourseItemListBean> courseItemListBeans, Context mContext) {

        this.courseItemListBeans = courseItemListBeans;
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        // The list given to the constructor is used directly, so a null list throws
        // NullPointerException here.
        return courseItemListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return courseItemListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as its id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final CourseItemListBean courseItemListBean = (CourseItemListBean) getItem(position);

        CourseItemHolder holder = null;

        // A new row inflates the layout and stores its two views in a holder. A reused row gets
        // them back from the tag.
        if (convertView == null) {
            holder = new CourseItemHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_item_adapter_courseitem_layout, null);
            holder.myListView = convertView.findViewById(R.id.courseitem_lv);
            holder.title = convertView.findViewById(R.id.courseitem_tv);

            convertView.setTag(holder);
        } else {
            holder = (CourseItemHolder) convertView.getTag();
        }

        holder.title.setText(courseItemListBean.getYear());
        // The inner course adapter is set on every bind, so a reused row shows this year's courses.
        holder.myListView.setAdapter(new CourseItemContentAdapter(courseItemListBean.getCourseList(), mContext));

        // The click listener is replaced on every bind, so it always reads from the nested adapter
        // that is current.
        holder.myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This position is the index inside the nested list and hides the outer row's
                // position. The cast expects the nested adapter's items to be CourseItemListData.
                CourseItemListData item = (CourseItemListData) parent.getItemAtPosition(position);

                // Each inner array is one key and value pair, so this passes a single extra,
                // course_id, holding the id as a string.
                ToActivityUtil.newInsance().toNextActivity(mContext, CourseInfoActivity.class, new String[][]{{"course_id", item.getId() + ""}});
            }
        });

        return convertView;
    }

    class CourseItemHolder {
        TextView title;
        MyListView myListView;
    }
}
