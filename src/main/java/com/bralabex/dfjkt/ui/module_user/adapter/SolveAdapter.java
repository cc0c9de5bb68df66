/*
 * Feeds a classic list that mixes answered and unanswered questions, with a row layout chosen per
 * position by getItemViewType. indexOf turns a list position into an index within the list of that
 * row's type. Both getView branches rely on indexOf matching the interleaving in getItemViewType.
 * Each layout has its own holder kept in the row tag, and declaring two view types keeps ListView
 * from recycling a row into the other layout.
 */
package com.bralabex.dfjkt.ui.module_user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.SolveBean;
import com.bralabex.dfjkt.ui.module_user.bean.UnSolveBean;
import com.bralabex.dfjkt.ui.module_user.fragment.UnSolveFragment;

import java.util.ArrayList;

/**
 * @desc: 已解决未解决Adapter
 */
public class SolveAdapter extends BaseAdapter {
    /**
     * Supplies the activity used for inflation, and its class decides whether unsolved rows hide
     * their divider.
     */
    private Fragment fragment;
    private ArrayList<UnSolveBean> unSolvelist;
    private ArrayList<SolveBean> solveList;

    /**
     * These values must stay within 0..getViewTypeCount()-1, because ListView indexes its recycled
     * views by them.
     */
    private static final int TYPE_SOLVE = 0;
    private static final int TYPE_UNSOLVE = 1;

    public SolveAdapter(Fragment fragment, ArrayList<SolveBean> solveList, ArrayList<UnSolveBean> unSolvelist) {
        this.fragment = fragment;
        this.solveList = solveList;
        this.unSolvelist = unSolvelist;
    }

    /**
     * When solveList is present, rows alternate while both lists have entries: odd positions are
     * solved and even are unsolved. The remaining rows belong to the longer list. Without
     * solveList, every row is unsolved.
     */
    @Override
    public int getItemViewType(int position) {
        // Example with 1 unsolved and 3 solved entries: paired is 1, so position 0 is unsolved and
        // position 1 is solved. Positions 2 and 3 fall past the paired block and are solved,
        // because solveList is the longer list.
        if (solveList != null) {
            int paired = Math.min(sizeOf(unSolvelist), solveList.size());
            if (position < 2 * paired ? position % 2 == 1 : solveList.size() > paired) {
                return TYPE_SOLVE;
            }
        }
        return TYPE_UNSOLVE;
    }

    /**
     * Null-safe size, so a missing unsolved list counts as empty.
     */
    private static int sizeOf(ArrayList<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Inside the paired block, each two positions share one index: positions 4 and 5 both give 2.
     * Past the block, paired is subtracted, so with 1 unsolved and 3 solved entries, position 3
     * gives 2. Without solveList, positions map one-to-one.
     */
    private int indexOf(int position) {
        if (solveList == null) {
            return position;
        }
        int paired = Math.min(sizeOf(unSolvelist), solveList.size());
        return position < 2 * paired ? position / 2 : position - paired;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // With only unsolved data, the count is that list's size. With both lists, it is their
        // sum, which equals the rows the interleaving produces.
        if (solveList == null && unSolvelist != null) {
            return unSolvelist.size();
        }
        if (solveList != null && unSolvelist != null) {
            return unSolvelist.size() + solveList.size();
        } else {
            // When unSolvelist is null, ten rows are reported; the index checks in getView leave
            // rows without an entry unfilled.
            return 10;
        }
    }

    @Override
    public Object getItem(int position) {
        // Rows expose no item object; row data is reached only through the lists inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == TYPE_UNSOLVE) {
            UnSolveViewHodler holder = null;
            if (convertView == null) {
                holder = new UnSolveViewHodler();
                //找到视图界面
                convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.user_item_fragment_unsolve, null);

                holder.data = convertView.findViewById(R.id.unsolve_tv_data);
                holder.test = convertView.findViewById(R.id.unsolve_tv_test);
                holder.question = convertView.findViewById(R.id.unsolve_tv_question);
                holder.course = convertView.findViewById(R.id.unsolve_tv_course);
                holder.fxkoala = convertView.findViewById(R.id.unsolve_tv_fxkoala);
                holder.line = convertView.findViewById(R.id.view_line);
                //将视图存起来
                convertView.setTag(holder);
            } else {
                holder = (UnSolveViewHodler) convertView.getTag();
            }
            // Compares exact classes, so a subclass of UnSolveFragment keeps the divider. The
            // fragment is fixed per adapter, so a divider hidden here never needs to be shown
            // again.
            if (fragment.getClass() == UnSolveFragment.class) {
                holder.line.setVisibility(View.GONE);
            }
            // Each unsolved row binds the entry for its position when one exists.
            int index = indexOf(position);
            if (unSolvelist != null && index < unSolvelist.size()) {
                holder.data.setText(unSolvelist.get(index).getData());
                holder.question.setText(unSolvelist.get(index).getQuestion());
                holder.course.setText(unSolvelist.get(index).getCourse());
                holder.fxkoala.setText(unSolvelist.get(index).getFxkoala());
            }
        }
        if (type == TYPE_SOLVE) {
            SolveViewHodler holder = null;
            if (convertView == null) {
                holder = new SolveViewHodler();
                //找到视图界面
                convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.user_item_fragment_solve, null);

                holder.icon = convertView.findViewById(R.id.solve_iv_icon);
                holder.name = convertView.findViewById(R.id.solve_tv_name);
                holder.date = convertView.findViewById(R.id.solve_tv_date);
                holder.answer = convertView.findViewById(R.id.solve_tv_answer);

                //将视图存起来
                convertView.setTag(holder);
            } else {
                holder = (SolveViewHodler) convertView.getTag();
            }

            // Each solved row likewise binds the entry of solveList for its position when one
            // exists.
            int index = indexOf(position);
            // solveList needs no null check here, because TYPE_SOLVE is returned only when
            // solveList is non-null.
            if (index < solveList.size()) {
                holder.name.setText(solveList.get(index).getTeacherName());
                holder.date.setText(solveList.get(index).getDate());
                holder.answer.setText(solveList.get(index).getContent());
            }
        }

        // The two type checks exclude each other, so each call fills exactly one layout.
        return convertView;
    }

    class UnSolveViewHodler {
        TextView data;
        TextView test;
        TextView question;
        TextView course;
        TextView fxkoala;
        View line;
    }

    class SolveViewHodler {
        ImageView icon;
        TextView name;
        TextView date;
        TextView answer;
    }


}
