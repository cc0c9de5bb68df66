/*
 * Builds the filter panel from a layout and wires its grid and two buttons to a MultiGridAdapter
 * supplied later through setAdapter. The grid's span lookup, reset and confirm all go through that
 * adapter. Until an adapter is set, cells take one span and both buttons do nothing. Confirm also
 * does nothing until a listener is set.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import www.baijiayun.module_common.R;

/**
 * The filter panel of a drop-down menu: a grid of attribute groups with "reset" and "confirm"
 * below. Confirm hands the picked value ids to the listener.
 */
public class MultiGridView extends LinearLayout {
    private final RecyclerView mRecyclerView;
    private MultiGridAdapter mAdapter;
    private FilterConfirmListener mFilterConfirmListener;

    public MultiGridView(Context context) {
        this(context, null);
    }

    public MultiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates into this view, so the layout's children sit in this vertical LinearLayout. The
        // layout must contain recyclerView, tv_reset and tv_confirm.
        inflate(context, R.layout.common_layout_multi_grid, this);
        mRecyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(context, MultiGridAdapter.SPAN_COUNT);
        // Reads mAdapter on every call, so the lookup follows an adapter that is set after
        // construction.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter == null ? 1 : mAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        findViewById(R.id.tv_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null) {
                    mAdapter.reset();
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFilterConfirmListener != null && mAdapter != null) {
                    // Hands on the adapter's picked ids. The panel is neither closed nor reset
                    // here.
                    mFilterConfirmListener.filterConfirm(mAdapter.getSelectedIds());
                }
            }
        });
    }

    /**
     * Returns this so setAdapter and setFilterConfirmListener can be chained.
     */
    public MultiGridView setAdapter(MultiGridAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        return this;
    }

    public MultiGridView setFilterConfirmListener(FilterConfirmListener listener) {
        mFilterConfirmListener = listener;
        return this;
    }

    public interface FilterConfirmListener {
        void filterConfirm(List<Integer> ids);
    }
}
