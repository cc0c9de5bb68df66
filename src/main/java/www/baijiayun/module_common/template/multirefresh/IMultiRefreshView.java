/*
 * Paged-list view contract plus a hook for signalling no further items.
 */
package www.baijiayun.module_common.template.multirefresh;

import www.baijiayun.module_common.template.multirecycler.IMultiRecyclerView;

public interface IMultiRefreshView<T> extends IMultiRecyclerView<T>{

    void showNoMoreToast();
}
