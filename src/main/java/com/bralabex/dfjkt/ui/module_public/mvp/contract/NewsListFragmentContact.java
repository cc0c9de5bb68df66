/*
 * Binds the news list fragment's view to the multi-refresh template view for NewsListItemBean,
 * adding no methods.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.bralabex.dfjkt.ui.module_public.bean.NewsListItemBean;

import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;

public interface NewsListFragmentContact {
    interface INewsListFragmentView extends IMultiRefreshView<NewsListItemBean> {

    }
}
