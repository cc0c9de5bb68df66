/*
 * Hosts the library catalogue as a paged screen from the ViewPagerActivity template. The presenter
 * supplies LibraryClassifyBean categories, and each category becomes one LibraryListFragment page.
 * The page title comes from the category's title and the page's type from the category's id.
 */
package com.bralabex.dfjkt.ui.module_library.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryClassifyBean;
import com.bralabex.dfjkt.ui.module_library.contact.LibraryContact;
import com.bralabex.dfjkt.ui.module_library.fragment.LibraryListFragment;
import com.bralabex.dfjkt.ui.module_library.presenter.LibraryPresenter;

import www.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

@Route(path = "/library/main")
public class LibraryMainActivity extends ViewPagerActivity<LibraryClassifyBean, LibraryPresenter> implements LibraryContact.ILibraryView {

    @Override
    protected int getPageTitleRes() {
        return R.string.library_library;
    }

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return LibraryListFragment.class;
    }

    @Override
    protected int getClassifyType(LibraryClassifyBean classifyBean) {
        // The category id is the value each list fragment receives as its type.
        return classifyBean.getId();
    }

    @Override
    protected LibraryPresenter onCreatePresenter() {
        return new LibraryPresenter(this);
    }

    @Override
    public String getClassifyTitle(LibraryClassifyBean classifyBean) {
        return classifyBean.getTitle();
    }

}
