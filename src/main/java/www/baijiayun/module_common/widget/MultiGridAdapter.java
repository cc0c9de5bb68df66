/*
 * Flattens the attribute groups into rows once, in the constructor. Each row is a group index plus
 * a child index, or -1 for the group's title. That pair drives the view type, the span size,
 * binding and click handling. selected holds the chosen child index of each group, and the click
 * handler and reset change it. The rows are built only at construction from a private copy of the
 * group list, so later changes to the caller's list are not reflected.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * Attribute groups as a grid: each group's name on a full row, then its values one cell each. One
 * value per group is picked; the first is picked until another is tapped.
 */
public class MultiGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The grid in MultiGridView uses the same count, so a title row spans exactly one full line.
     */
    static final int SPAN_COUNT = 3;
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_FILTER = 2;

    private final Context mContext;
    private final List<BaseAttributes> groups = new ArrayList<>();
    /**
     * One entry per row: the group index, and the child index or -1 for the group's title.
     */
    private final List<int[]> rows = new ArrayList<>();
    /**
     * Index into each group's children. A fresh int array is zero-filled, so every group starts on
     * its first value.
     */
    private int[] selected;

    public MultiGridAdapter(Context context, List<? extends BaseAttributes> groupList) {
        mContext = context;
        if (groupList != null) {
            groups.addAll(groupList);
        }
        // For example, group A with 2 values and group B with none gives rows {0,-1}, {0,0},
        // {0,1}, {1,-1}. A group without values still gets its title row.
        for (int g = 0; g < groups.size(); g++) {
            rows.add(new int[]{g, -1});
            List<? extends BaseAttributes> children = groups.get(g).getChild();
            int count = children == null ? 0 : children.size();
            for (int c = 0; c < count; c++) {
                rows.add(new int[]{g, c});
            }
        }
        selected = new int[groups.size()];
    }

    /**
     * The picked value's id of each group that has values, in group order.
     */
    public List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (int g = 0; g < groups.size(); g++) {
            List<? extends BaseAttributes> children = groups.get(g).getChild();
            // Groups with null or empty children are skipped, so the list can be shorter than the
            // group count.
            if (children != null && !children.isEmpty()) {
                ids.add(children.get(selected[g]).getId());
            }
        }
        return ids;
    }

    /**
     * Back to the first value of every group.
     */
    public void reset() {
        // A new zeroed array, with a full refresh because any cell may change.
        selected = new int[groups.size()];
        notifyDataSetChanged();
    }

    int getSpanSize(int position) {
        // Title rows take all 3 spans and value cells take 1, so values wrap three to a line.
        return getItemViewType(position) == VIEW_TYPE_TITLE ? SPAN_COUNT : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_FILTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            View view = View.inflate(mContext, R.layout.common_item_filter_title, null);
            view.findViewById(R.id.iv_open).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(View.inflate(mContext, R.layout.common_item_grid_filter, null)) {
        };
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Can be NO_POSITION while a layout is pending or the item is gone; the click is
                // then ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int[] row = rows.get(position);
                int old = selected[row[0]];
                // Tapping the value already picked does nothing. There is no deselect, so each
                // group always keeps one pick.
                if (old != row[1]) {
                    selected[row[0]] = row[1];
                    // A group's values sit right after its title, so position - row[1] is the
                    // group's first value row, and adding old gives the previously picked cell.
                    // Example: values at rows 5 to 7 and old 0; tapping row 7 (child 2) redraws
                    // 7-2+0=5 as unpicked and 7 as picked.
                    notifyItemChanged(position - row[1] + old);
                    notifyItemChanged(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        BaseAttributes group = groups.get(row[0]);
        if (row[1] < 0) {
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(group.getName());
        } else {
            // The value layout's root is cast straight to TextView, so that layout must have a
            // TextView as its root.
            TextView textView = (TextView) holder.itemView;
            textView.setText(group.getChild().get(row[1]).getName());
            textView.setSelected(selected[row[0]] == row[1]);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
