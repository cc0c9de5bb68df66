/*
 * Shows the same divider-free ListView as SolveFragment, but with three fixed open-question
 * entries and no answered list.
 */
package com.bralabex.dfjkt.ui.module_user.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.fragment.LazyFragment;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.adapter.SolveAdapter;
import com.bralabex.dfjkt.ui.module_user.bean.UnSolveBean;

import java.util.ArrayList;

public class UnSolveFragment extends LazyFragment {


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.user_item_list);
        // Needs a ListView with id public_list in user_item_list, as SolveFragment does.
        ListView listView = getViewById(R.id.public_list);
        //将分割线去掉
        listView.setDivider(null);

        // Three identical fixed entries; none come from the network.
        ArrayList<UnSolveBean> unSolveData = new ArrayList<>();
        unSolveData.add(new UnSolveBean("提问时间: 2018-06-05 09:08",
                "悟空坐车买书回旅馆,悟空坐车买书回旅馆","消防安全技术实务",
                "考点:特殊贵重设备用房装修防火要求"));
        unSolveData.add(new UnSolveBean("提问时间: 2018-06-05 09:08",
                "悟空坐车买书回旅馆,悟空坐车买书回旅馆","消防安全技术实务",
                "考点:特殊贵重设备用房装修防火要求"));
        unSolveData.add(new UnSolveBean("提问时间: 2018-06-05 09:08",
                "悟空坐车买书回旅馆,悟空坐车买书回旅馆","消防安全技术实务",
                "考点:特殊贵重设备用房装修防火要求"));

        // Passes null, not an empty list, for the answered data, so SolveAdapter must handle null
        // in that position.
        SolveAdapter adapter = new SolveAdapter(this, null, unSolveData);
        listView.setAdapter(adapter);


    }



    @Override
    public boolean isLazyFragment() {
        return false;
    }




}
