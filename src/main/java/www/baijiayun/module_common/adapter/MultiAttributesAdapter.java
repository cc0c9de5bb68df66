/*
 * Shows grouped filter attributes in a RecyclerView grid, where each group is a title row followed
 * by its child rows. A group with more than OPEN_LIMIT children shows only its first nine until
 * its arrow is tapped. allItems keeps one wrapped title per group, while showItems is the flat
 * list of rows the adapter binds, so each insert or remove on showItems is paired with a notify
 * call for the same positions. Each child carries a selected flag. In single-select mode, the
 * default, wrapping preselects the first child of each group, and a click clears the earlier
 * choice in that group.
 */
package www.baijiayun.module_common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.bean.BaseAttributes;

public class MultiAttributesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final static int VIEW_TYPE_TITLE = 1;
  private final static int VIEW_TYPE_FILTER = 2;
  /**
   * Number of children a closed group shows. canOpen needs more than this, and children at this
   * index or beyond have rows in showItems only while their group is open.
   */
  private static final int OPEN_LIMIT = 9;
  private final Context mContext;
  /**
   * One wrapped title per group, in setList order; group indexes in initPosition and
   * changeAttributes refer to this list.
   */
  private List<SelectableOpenableAttributes> allItems;
  /**
   * Rows actually bound, each title followed directly by its visible children. These are the same
   * wrapper objects held in the title's child list, so a flag set through either one shows in
   * both.
   */
  private List<SelectableOpenableAttributes> showItems;
  private boolean enableMultiSelect;

  public MultiAttributesAdapter(Context mContext) {
    this.mContext = mContext;
    showItems = new ArrayList<>();
    allItems = new ArrayList<>();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Filter rows send clicks to selectClick; title rows send them, from the arrow only, to
    // openClick.
    if (viewType == VIEW_TYPE_FILTER) {
      return new FilterViewHolder(View.inflate(mContext, R.layout.common_item_grid_filter, null),
              new InnerClickListener() {
                @Override
                public void click(int adapterPosition, View v) {
                  selectClick(adapterPosition, v);
                }
              });
    } else {
      return new TitleViewHolder(View.inflate(mContext, R.layout.common_item_filter_title, null),
              new InnerClickListener() {
                @Override
                public void click(int adapterPosition, View v) {
                  openClick(adapterPosition);
                }
              });
    }
  }


  /**
   * Marks the clicked child selected and disables its view, the same state onBindViewHolder gives
   * selected rows. A disabled view gets no clicks, so clicking never clears a selection.
   */
  private void selectClick(int adapterPosition, View view) {
    SelectableOpenableAttributes item = getItem(adapterPosition);
    if (item.isTitle) {//点中的是title
      return;
    }
    if (!enableMultiSelect) {//如果不支持多选
      // 再 ui 上设置上一个选中的位置不可选，当前选中位置不可点击
      unselectedPre(adapterPosition);
    }
    item.setSelected(true);
    view.setEnabled(!item.isSelected());
  }

  /**
   * Clears the other selected child of the clicked row's group. It walks back toward the title and
   * stops at the first selected row, which relies on at most one child per group being selected.
   * Reaching the title means any earlier choice lies after the clicked row, so the rest of the
   * child list, hidden children included, is scanned.
   */
  private void unselectedPre(int adapterPosition) {
    int titlePosition = adapterPosition - 1;//向前查找 title
    List<BaseAttributes> children;
    SelectableOpenableAttributes title = getItem(titlePosition);
    while (!title.isTitle()) {
      if (title.isSelected()) {
        title.setSelected(false);
        notifyItemChanged(titlePosition);
        return;
      }
      titlePosition--;
      title = getItem(titlePosition);
    }
    children = title.getChild();
    // With the title at 4 and the click at 7, childIndex is 2, so the scan starts at child 3.
    int childIndex = adapterPosition - titlePosition - 1;//当前项在 children 中的位置

    for (int i = childIndex + 1; i < children.size(); i++) {
      SelectableOpenableAttributes item = (SelectableOpenableAttributes) children.get(i);
      if (!item.isSelected()) {
        continue;
      }
      item.setSelected(false);
      // A child at index 9 or beyond has no row while its group is closed, so only its flag
      // changes; otherwise its row at titlePosition + 1 + i is redrawn.
      if (title.isOpen || i < OPEN_LIMIT) {//如果展开的或者在前 9 个
        notifyItemChanged(i + titlePosition + 1);
      }
    }

  }

  /**
   * Does nothing for a title with OPEN_LIMIT children or fewer.
   */
  private void openClick(int adapterPosition) {
    SelectableOpenableAttributes item = getItem(adapterPosition);
    if (item.canOpen()) {
      if (!item.isOpen()) {//如果还没打开
        openItem(item, adapterPosition);
      }else {
        closeItem(item, adapterPosition);
      }
      notifyItemChanged(adapterPosition);//更新一下 title 的样式

    }
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      // Titles take 3 spans and filters take 1, so with a span count of 3 a title fills a whole
      // row and filters sit three per row.
      gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          return getItemViewType(position) == VIEW_TYPE_FILTER ? 1 : 3;
        }
      });
    }

  }

  /**
   * Removes the rows of children 9 and up, which sit at adapterPosition + i + 1, going from the
   * last index down so earlier positions don't shift. With 12 children and the title at 0, rows
   * 12, 11 and 10 go, then 3 rows from 10 are reported removed.
   */
  private void closeItem(SelectableOpenableAttributes item, int adapterPosition) {
    item.setOpen(false);
    List<BaseAttributes> children = item.getChild();
    if (children == null) {
      return;
    }
    int dataSize = children.size();
    for (int i = dataSize - 1; i >= OPEN_LIMIT; i--) {
      showItems.remove(adapterPosition + i + 1);
    }
    notifyItemRangeRemoved(adapterPosition + OPEN_LIMIT + 1, dataSize - OPEN_LIMIT);
  }

  /**
   * Each child from the last down to index 9 is inserted at the same row, pushing earlier
   * insertions down so they end in order. With 12 children and the title at 0, children 11, 10 and
   * 9 each go to row 10, leaving them at rows 10 to 12.
   */
  private void openItem(SelectableOpenableAttributes item, int adapterPosition) {
    item.setOpen(true);
    List<BaseAttributes> children = item.getChild();
    if (children == null) {
      return;
    }
    int dataSize = children.size();
    for (int i = dataSize - 1; i >= OPEN_LIMIT; i--) {
      showItems.add(adapterPosition + OPEN_LIMIT + 1, (SelectableOpenableAttributes) children.get(i));
    }
    notifyItemRangeInserted(adapterPosition + OPEN_LIMIT + 1, dataSize - OPEN_LIMIT);
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position).isTitle() ? VIEW_TYPE_TITLE : VIEW_TYPE_FILTER;
  }

  /**
   * Positions index showItems, not allItems.
   */
  @NonNull
  private SelectableOpenableAttributes getItem(int position) {
    return showItems.get(position);
  }


  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    SelectableOpenableAttributes item = getItem(position);
    if (item.isTitle()) {
      TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
      titleViewHolder.titleTv.setText(item.getName());
      titleViewHolder.openIv.setVisibility(item.canOpen() ? View.VISIBLE : View.GONE);
      titleViewHolder.openIv.setImageResource(item.isOpen() ? R.drawable.common_arrow_up : R.drawable.common_arrow_down);
    } else {
      // The filter layout's root must be a TextView for this cast.
      TextView itemView = (TextView) viewHolder.itemView;
      itemView.setText(item.getName());
      if (item.isSelected()) {
        viewHolder.itemView.setEnabled(false);
      } else {
        viewHolder.itemView.setEnabled(true);
      }
    }
  }

  @Override
  public int getItemCount() {
    return showItems.size();
  }

  /**
   * 默认是单选
   *
   * @param isMulti try to enable multi-selection
   */
  public void enableMultiSelect(boolean isMulti) {
    enableMultiSelect = isMulti;
    if (allItems.size() > 0) {
      throw new IllegalStateException("not support change enableMultiSelection after add data ");
    }
  }


  /**
   * 重置 选中
   */
  public void reset() {
    int position = 0, preTitle = 0;
    for (; position < showItems.size(); position++) {
      SelectableOpenableAttributes item = showItems.get(position);

      if (item.isTitle() && position != preTitle) {//如果需要切换,先清空上一个
        unselectHiddenChildren(preTitle, position);
        preTitle = position;
        continue;
      }

      // True only for the row right after the title. For a title row isSelected is false, which
      // equals targetState, so setSelected, which throws on titles, is never reached.
      boolean targetState = position == preTitle + 1;//如果是当前 title,并且是第一个
      if (item.isSelected() == targetState) {
        continue;
      }
      item.setSelected(targetState);
      notifyItemChanged(position);
    }
    // Handles the last group; here position equals showItems.size(), so its hidden children start
    // after the final row.
    if (position > preTitle) {
      unselectHiddenChildren(preTitle, position);
    }
  }

  /**
   * Unselects the children of the title at titlePosition that are not shown: the shown ones fill
   * the rows up to nextPosition, so the hidden ones start at nextPosition - titlePosition - 1.
   */
  private void unselectHiddenChildren(int titlePosition, int nextPosition) {
    List<BaseAttributes> children = showItems.get(titlePosition).getChild();
    // For a closed group of 12 with the title at 0 and the next title at 10, this clears children
    // 9 to 11.
    for (int index = nextPosition - titlePosition - 1; index < children.size(); index++) {
      ((SelectableOpenableAttributes) children.get(index)).setSelected(false);
    }
  }


  /**
   * 设置初始化的位置
   *
   * @param childPosition  child position
   * @param groupPosition group position
   */
  public void initPosition(int childPosition, int groupPosition) {
    // groupPosition indexes allItems. Only child 0, the one single-select mode preselects, is
    // cleared before childPosition is selected, and then every row is redrawn.
    List<BaseAttributes> children = allItems.get(groupPosition).getChild();
    if (children != null && children.size() > 0) {
      SelectableOpenableAttributes item = (SelectableOpenableAttributes) children.get(0);
      item.setSelected(false);
      item = (SelectableOpenableAttributes) children.get(childPosition);
      item.setSelected(true);
    }
    notifyDataSetChanged();
  }

  /**
   * Replaces group position in allItems with a freshly wrapped, closed copy and swaps its rows in
   * showItems. The old title row is found by equals; if none matches, titleIndex stays 0.
   */
  public void changeAttributes(BaseAttributes baseAttributes, int position) {
    SelectableOpenableAttributes newItem = wrapperItem(baseAttributes);
    SelectableOpenableAttributes oldItem = allItems.remove(position);
    allItems.add(position, newItem);
    int titleIndex = 0;
    for (int i = 0; i < showItems.size(); i++) {
      SelectableOpenableAttributes item = showItems.get(i);
      if (item.isTitle() && oldItem.equals(item)) {
        titleIndex = i;
        break;
      }
    }
    // Rows the old group had after its title: all children when open, otherwise at most 9.
    int oldMax = oldItem.getChild().size();
    if (!oldItem.isOpen) {
      oldMax = getShowSize(oldMax);
    }

    if (titleIndex + oldMax >= titleIndex) {
      // Clears the old title together with its shown children, oldMax + 1 rows.
      showItems.subList(titleIndex, titleIndex + oldMax + 1).clear();
    }
    showItems.add(titleIndex, newItem);//已经清空了,这里只要添加新的
    List<BaseAttributes> allChild = newItem.getChild();


    // The new wrapper starts closed, so at most nine children get rows.
    int max = getShowSize(allChild.size());//最大展示的数量
    for (int i = 1; i <= max; i++) {
      showItems.add(titleIndex + i, (SelectableOpenableAttributes) allChild.get(i - 1));
    }
    // Rows present before and after are refreshed, and the difference is removed or inserted. An
    // old open group with 12 rows replaced by 5 children refreshes titleIndex..titleIndex+5 and
    // removes 7 rows from titleIndex+6.
    int leftSize = Math.min(oldMax, max);
    notifyItemRangeChanged(titleIndex, leftSize + 1);//刷新原有的

    if (oldMax > max) {
      notifyItemRangeRemoved(titleIndex + leftSize + 1, oldMax - max);//刷新剩余,移除多余的
    } else {
      notifyItemRangeInserted(titleIndex + leftSize + 1, max - oldMax);//刷新剩余,加入新增的
    }

  }

  /**
   * Returns one list per group in allItems order, holding the selected child wrappers; getContent
   * on them gives the original objects. A group with nothing selected yields an empty list, and in
   * single-select mode each list has at most one entry.
   */
  public List<List<BaseAttributes>> getAllSelectedAttributes() {
    List<List<BaseAttributes>> res = new ArrayList<>();
    for (SelectableOpenableAttributes item : allItems) {
      List<BaseAttributes> childRes = new ArrayList<>();
      List<BaseAttributes> child = item.getChild();
      for (BaseAttributes c : child) {
        SelectableOpenableAttributes sc = (SelectableOpenableAttributes) c;
        if (sc.isSelected()) {
          childRes.add(sc);
          if (!enableMultiSelect) {//单选,下一个
            break;
          }
        }
      }
      res.add(childRes);
    }
    return res;
  }

  /**
   * Replaces all data. Each group's title goes into both lists, and at most its first nine
   * children go into showItems; every group starts closed.
   */
  public void setList(List<BaseAttributes> bigGears) {
    //转化为对应的数据集合
    allItems.clear();
    showItems.clear();


    for (BaseAttributes gear : bigGears) {
      SelectableOpenableAttributes bigGear = wrapperItem(gear);
      allItems.add(bigGear);
      showItems.add(bigGear);
      List<BaseAttributes> smallGears = bigGear.getChild();
      if (smallGears != null) {
        for (int j = 0; j < getShowSize(smallGears.size()); j++) {
          showItems.add((SelectableOpenableAttributes) smallGears.get(j));
        }
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Child wrappers get no list of their own, so their getChild falls back to the content. The
   * title wrapper gets the wrapped list, so getChild on it returns these same wrappers. The first
   * child is preselected only in single-select mode.
   */
  private SelectableOpenableAttributes wrapperItem(BaseAttributes gear) {
    List<? extends BaseAttributes> smallGears = gear.getChild();
    List<SelectableOpenableAttributes> list = new ArrayList<>();
    if (smallGears != null) {
      for (int j = 0; j < smallGears.size(); j++) {
        BaseAttributes smallGear = smallGears.get(j);
        SelectableOpenableAttributes sGear = new SelectableOpenableAttributes(
                smallGear);
        if (j == 0 && !enableMultiSelect) {
          sGear.setSelected(true);
        }
        list.add(sGear);
      }
    }

    SelectableOpenableAttributes bigGear = new SelectableOpenableAttributes(
            gear, list);
    bigGear.setTitle(true);
    return bigGear;
  }

  /**
   * Caps a child count at OPEN_LIMIT.
   */
  private int getShowSize(int childCount) {
    return childCount > OPEN_LIMIT ? OPEN_LIMIT : childCount;
  }

  /**
   * Carries a holder's click and its adapter position back to the adapter.
   */
  public interface InnerClickListener {
    void click(int adapterPosition, View v);
  }

  public static class FilterViewHolder extends RecyclerView.ViewHolder {

    public FilterViewHolder(View itemView, final InnerClickListener innerClickListener) {
      super(itemView);
      // The row was inflated with no parent, so its layout params are set here: full span width
      // with 8dp margins on every side.
      RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      int margin = DensityUtil.dp2px(8);
      layoutParams.topMargin = margin;
      layoutParams.bottomMargin = margin;
      layoutParams.leftMargin = margin;
      layoutParams.rightMargin = margin;
      this.itemView.setLayoutParams(layoutParams);
      this.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or a layout
          // is pending, so such clicks are dropped.
          if (getAdapterPosition() >= 0) {
            innerClickListener.click(getAdapterPosition(), v);
          }

        }
      });
    }
  }


  public static class TitleViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout titleRl;
    private TextView titleTv;
    private ImageView openIv;

    public TitleViewHolder(View view, final InnerClickListener innerClickListener) {
      super(view);
      titleRl = view.findViewById(R.id.rl_title);
      titleTv = view.findViewById(R.id.tv_title);
      openIv = view.findViewById(R.id.iv_open);
      // Only the arrow takes clicks, not the whole title row.
      openIv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (getAdapterPosition() >= 0) {
            innerClickListener.click(getAdapterPosition(), v);
          }
        }
      });
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View view) {
      super(view);
    }
  }

  /**
   * Adds selection, title and open flags to a BaseAttributes. Id, name and, when no list is given,
   * children are read from the wrapped content.
   */
  public static class SelectableOpenableAttributes<T extends BaseAttributes> extends BaseAttributes {
    private T content;
    private boolean isSelected = false;
    private boolean isTitle = false;
    private boolean isOpen = false;
    private List<SelectableOpenableAttributes> list;

    private SelectableOpenableAttributes(T content) {
      this(content, null);
    }

    public SelectableOpenableAttributes(T content, List<SelectableOpenableAttributes> list) {
      this.content = content;
      this.list = list;
    }

    public T getContent() {
      return content;
    }

    public void setContent(T content) {
      this.content = content;
    }

    public boolean isSelected() {
      return isSelected;
    }

    public void setSelected(boolean selected) {
      // Titles can't be selected; reset and selectClick check for titles before calling this.
      if (isTitle()) {
        throw new IllegalStateException("can't select a title");
      }
      isSelected = selected;
    }

    @Override
    public int getId() {
      return content.getId();
    }

    @Override
    public String getName() {
      return content.getName();
    }

    /**
     * True only for a title with more than OPEN_LIMIT children. setOpen ignores calls on anything
     * else.
     */
    public boolean canOpen() {
      List<? extends BaseAttributes> children = getChild();
      return children != null && children.size() > OPEN_LIMIT && isTitle();
    }

    public boolean isTitle() {
      return isTitle;
    }

    public void setTitle(boolean title) {
      isTitle = title;
    }

    public boolean isOpen() {
      return isOpen;
    }

    public void setOpen(boolean open) {
      if (canOpen()) {
        isOpen = open;
      }
    }

    @Override
    public List<? extends BaseAttributes> getChild() {
      return list == null ? content.getChild() : list;
    }
  }


}
