/*
 * Shows the delivery entries of one order in a divided vertical list, headed by the order number.
 * onCreate runs initView, processLogic and registerListener in that order, because processLogic
 * fills the adapter that initView creates. Both the entries and the order number come from the
 * launching intent's extras.
 */
package com.bralabex.dfjkt.ui.module_order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.adapter.OrderDeliverAdapter;

import java.util.ArrayList;

public class OrderDeliverActivity extends BaseActivity {
    /**
     * Intent extra keys that the launching screen must use: a parcelable list of delivery entries
     * and the order number string.
     */
    public static final String EXTRA_DELIVER_INFO = "deliver_info";
    public static final String EXTRA_ORDER_NUMBER = "order_number";
    private TopBarView topBarView;
    private TextView orderNumberTv;
    private OrderDeliverAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run before processLogic, which writes into the adapter and text view it
        // creates.
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_activity_order_deliver);
        topBarView = getViewById(R.id.topbarview);
        orderNumberTv = getViewById(R.id.tv_order_number);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL, false)
                .setLineWidthDp(1).setLineColor(ContextCompat.getColor(this, R.color.common_line_color3)));
        adapter = new OrderDeliverAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                // Any top bar action, not only the left button, goes back.
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The extra is read as a raw ArrayList and handed to the adapter unchecked.
        ArrayList list = getIntent().getParcelableArrayListExtra(EXTRA_DELIVER_INFO);
        adapter.addAll(list);

        // The order number follows a fixed label; a missing extra shows as the text "null".
        orderNumberTv.setText(" 订单编号：" + getIntent().getStringExtra(EXTRA_ORDER_NUMBER));
    }
}
