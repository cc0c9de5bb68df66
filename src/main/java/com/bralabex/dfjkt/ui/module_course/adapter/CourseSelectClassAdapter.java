/*
 * Shows class buttons that the user toggles on and off, and collects the ids of the selected
 * entries in stringSet. getView both paints each button and rewrites stringSet. With isSelect
 * true, every bound row's id is added; otherwise each id is removed and re-added only if
 * haveSelect lists it. Each click flips that row's membership and colours and then calls
 * userSelectOcc on the host context, which can read the result through getStringSet. setSelect and
 * setHaveSelect only change fields, so they take effect on the next getView pass.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseSelectClassData;
import com.bralabex.dfjkt.ui.module_course.call.SelectClassCall;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourseSelectClassAdapter extends BaseAdapter {
    private List<CourseSelectClassData> courseSelectClassDatas;

    private Context mContext;
    private boolean isSelect = false;
    private SelectClassCall mCall;

    /**
     * Ids of the selected entries; as a set, rebinding a row adds its id at most once, and it
     * reflects only rows that getView has bound.
     */
    private Set<String> stringSet;

    /**
     * Ids to show as selected when isSelect is false; it starts sized to the data with every slot
     * null until setHaveSelect replaces it.
     */
    private String[] haveSelect;


    /**
     * Returns the live set rather than a copy, so the caller also sees later toggles.
     */
    public Set<String> getStringSet(){
        return stringSet;
    }

    public CourseSelectClassAdapter(List<CourseSelectClassData> data, Context mContext) {
        this.courseSelectClassDatas = data;
        this.mContext = mContext;
        this.stringSet=new HashSet<>();
        this.haveSelect = new String[data.size()];
        // The context must implement SelectClassCall; any other context fails here with a
        // ClassCastException.
        mCall= (SelectClassCall) mContext;
    }

    public void setHaveSelect(String[] select){
        this.haveSelect =select;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getCount() {
        return courseSelectClassDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return courseSelectClassDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CourseSelectClassData data = (CourseSelectClassData) getItem(position);
        final CourseSelectClassHolder holder;
        if (convertView == null) {
            holder = new CourseSelectClassHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_selecrclass_item, null);

            holder.button = convertView.findViewById(R.id.class_bt);
            convertView.setTag(holder);
        } else {
            holder = (CourseSelectClassHolder) convertView.getTag();
        }
        holder.button.setText(data.getTitle());
        // In select-all mode, binding marks every shown row selected and adds its id, so rows that
        // were never scrolled into view stay out of the set.
        if (isSelect) {
            holder.button.setBackgroundResource(R.drawable.course_selectclass_yes_bg);
            holder.button.setTextColor(0xffffffff);
            stringSet.add(data.getId());
        } else {
            holder.button.setBackgroundResource(R.drawable.course_selectclass_no_bg);
            holder.button.setTextColor(mContext.getResources().getColor(R.color.course_rl_bg));
            // Removing the id first means that, in this mode, a row stays selected after a rebind
            // only when haveSelect lists it.
            if (stringSet.contains(data.getId()))stringSet.remove(data.getId());
            // Arrays.asList wraps the array for the lookup; for example, with haveSelect {"3","7"}
            // a row with id "7" turns selected and "7" is added to the set.
            if (haveSelect!=null&& haveSelect.length!=0&&Arrays.asList(haveSelect).contains(data.getId())){
                stringSet.add(data.getId());
                holder.button.setBackgroundResource(R.drawable.course_selectclass_yes_bg);
                holder.button.setTextColor(0xffffffff);
            }else{
                holder.button.setBackgroundResource(R.drawable.course_selectclass_no_bg);
                holder.button.setTextColor(mContext.getResources().getColor(R.color.course_rl_bg));
            }
        }
        // A fresh listener is set on each bind, so the captured data and holder match the current
        // position after recycling.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(stringSet.contains(data.getId())){
                     stringSet.remove(data.getId());
                     holder.button.setBackgroundResource(R.drawable.course_selectclass_no_bg);
                     holder.button.setTextColor(mContext.getResources().getColor(R.color.course_rl_bg));
                }else{
                     stringSet.add(data.getId());
                     holder.button.setBackgroundResource(R.drawable.course_selectclass_yes_bg);
                     holder.button.setTextColor(0xffffffff);
                }
                 // The host is notified only after the set and colours have changed, so it reads
                 // the new selection.
                 mCall.userSelectOcc();
            }
        });
        return convertView;
    }


    class CourseSelectClassHolder {
        TextView button;
    }

}
