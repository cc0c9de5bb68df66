/*
 * An ARouter interceptor that only acts on navigation to "/user/membercenter" for users who are
 * not VIP. Other paths, and VIP users, continue unchanged. For the rest it requests the VIP
 * product list and redirects according to the list's size, and the original route is interrupted
 * in onComplete and in onFail. process reads the weak references set in init, so init must run
 * first. A loading view and toasts appear only when the init context implements MultiStateView.
 */
package com.bralabex.dfjkt.ui.module_user.intercepter;

import android.content.Context;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;
import com.bralabex.dfjkt.ui.module_user.config.HttpApiService;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Vip 拦截器
 */
@Interceptor(priority = 5)
public class VipInterceptor implements IInterceptor {
    /**
     * Held weakly so that this interceptor does not keep the context alive. After collection,
     * onSuccess skips navigation.
     */
    private WeakReference<Context> mContext;
    /**
     * This holds a null referent when the init context is not a MultiStateView, so every use
     * checks get() for null.
     */
    private WeakReference<MultiStateView> mView;

    @Override
    public void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        if ("/user/membercenter".equals(postcard.getPath())) {
            postcard.getExtras();

            // Only non-VIP users reach the request. VIP users go straight through to the member
            // center.
            if (!AppUserInfoHelper.getInstance().getUserInfo().isVip()) {
                HttpApiService httpApiService = HttpManager.getInstance().getService(HttpApiService.class);
                HttpManager.getInstance().commonRequest(httpApiService.getVipList(), new BJYNetObserver<ListItemResult<VipInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                        // Hides the loader and interrupts the original navigation, since the user
                        // has been redirected to a product page instead.
                        if (mView.get() != null) {
                            mView.get().closeLoadV();
                        }
                        interceptorCallback.onInterrupt(null);
                    }

                    @Override
                    public void onSuccess(ListItemResult<VipInfoBean> result) {
                        List<VipInfoBean> list = result.getList();
                        Context context = mContext.get();
                        if (context!=null){
                            // Chooses the target by list size. Null or 0 items goes to the empty
                            // page, 2 or more items goes to the list page with the whole list, and
                            // exactly 1 goes to the store page with that item.
                            if (list == null || list.size() == 0) {
                                // 会员列表空，说明没有会员产品
                                ARouter.getInstance().build("/user/memberempty").navigation(context);
                            } else if (list.size() > 1) {
                                // 会员产品列表 大于1，跳转会员列表
                                ARouter.getInstance().build("/user/memberlist").withParcelableArrayList("memberlist", (ArrayList<? extends Parcelable>) list).navigation(context);
                            } else {
                                // 会员列表 为1，说明只有一个产品，直接默认跳转产品商品页
                                ARouter.getInstance().build("/user/memberstore").withParcelable("member", list.get(0)).navigation(context);
                            }
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // On failure the loader is closed and the error message is toasted. The
                        // route is then interrupted, so the member center is not opened.
                        MultiStateView view = mView.get();
                        if (view != null) {
                            view.closeLoadV();
                            view.showToastMsg(e.getMessage());
                        }
                        interceptorCallback.onInterrupt(null);
                    }

                    @Override
                    public void onPreRequest() {
                        // Runs before the request, pairing with closeLoadV in onComplete and
                        // onFail.
                        if (mView.get() != null) {
                            mView.get().showLoadV();
                        }
                    }
                });

            } else {
                interceptorCallback.onContinue(postcard);
            }
        } else {
            interceptorCallback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = new WeakReference<>(context);
        // A WeakReference to null is used rather than leaving mView null, so mView.get() in the
        // callbacks cannot throw.
        if (context instanceof MultiStateView) {
            mView = new WeakReference<>((MultiStateView) context);
        } else {
            mView = new WeakReference<>(null);
        }
    }
}
