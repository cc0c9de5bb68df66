/*
 * Fills a divider-free ListView with fixed sample data: two answered entries and two open
 * questions, both lists handed to one SolveAdapter. Nothing is loaded from the network, so the
 * same entries appear each time the view is created.
 */
package com.bralabex.dfjkt.ui.module_user.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.fragment.LazyFragment;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.adapter.SolveAdapter;
import com.bralabex.dfjkt.ui.module_user.bean.SolveBean;
import com.bralabex.dfjkt.ui.module_user.bean.UnSolveBean;

import java.util.ArrayList;

public class SolveFragment extends LazyFragment {


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.user_item_list);
        // The user_item_list layout must contain a ListView with id public_list. Otherwise this
        // lookup or the next call fails.
        ListView listView = getViewById(R.id.public_list);
        //将分割线去掉
        listView.setDivider(null);

        // The two answered entries are identical, as are the two open ones, so the list shows
        // duplicates.
        ArrayList<SolveBean> solveData = new ArrayList<>();
        //已解决数据
        solveData.add(new SolveBean("", "王老师", "回答于: 2018-05-01 13:57", "学员您好:要多看多学多听要多看多学多听要多看多学多听要多看多学多听"));
        solveData.add(new SolveBean("", "王老师", "回答于: 2018-05-01 13:57", "学员您好:要多看多学多听要多看多学多听要多看多学多听要多看多学多听"));

        //未解决数据
        ArrayList<UnSolveBean> unSolveData = new ArrayList<>();
        unSolveData.add(new UnSolveBean("提问时间: 2018-06-05 09:08",
                "悟空坐车买书回旅馆,悟空坐车买书回旅馆","消防安全技术实务",
                "考点:特殊贵重设备用房装修防火要求"));
        unSolveData.add(new UnSolveBean("提问时间: 2018-06-05 09:08",
                "悟空坐车买书回旅馆,悟空坐车买书回旅馆","消防安全技术实务",
                "考点:特殊贵重设备用房装修防火要求"));

        // Both lists are non-empty here, while UnSolveFragment passes null for the first one.
        SolveAdapter adapter = new SolveAdapter(this, solveData, unSolveData);
        listView.setAdapter(adapter);

    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }


}
