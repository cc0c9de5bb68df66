/*
 * Base page fragment that receives an integer type through its arguments. When its view is created
 * lazily, it runs initView, initData(type) and registerListener in that order.
 */
package www.baijiayun.module_common.template.viewpager;

import android.os.Bundle;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.nj.baijiayun.logger.log.Logger;

public abstract class ViewPagerFragment<P extends IBasePresenter> extends MvpFragment<P> {

    protected int mType;


    /**
     * Creates the fragment by reflection, so clazz needs an accessible no-argument constructor. If
     * creation fails, the error is logged and null is returned.
     */
    public static <P extends IBasePresenter, TYPE extends ViewPagerFragment<P>> TYPE newInstance(final int type, Class<TYPE> clazz) {
        TYPE fragment = null;
        try {
            fragment = clazz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            Logger.e(e.getMessage());
        }

        return fragment;
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Needs the arguments Bundle holding "type", as newInstance sets it.
        mType = getArguments().getInt("type");
        initView();
        initData(mType);
        registerListener();
    }

    protected abstract void initData(int type);


}
