/*
 * View contract for a paged list that receives item pages and learns when each load ends.
 */
package www.baijiayun.module_common.template.multirecycler;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

public interface IMultiRecyclerView<T> extends MultiStateView {

    void dataSuccess(List<T> dataList, boolean isRefresh);

    void loadFinish(boolean isLoadMore);
    
}
