/*
 * Base presenter for shop-item detail screens that sends three requests through one shared
 * CommonModel: toggling a favorite, fetching share info and claiming a coupon. Each result is
 * forwarded to the IDetailView. Subclasses supply the item id, the favorite type, and a shop type
 * chosen per action code. Every request follows the same pattern: onPreRequest shows the loading
 * view, and onFail or onComplete closes it. Failures become a toast rather than the error view,
 * and each Disposable is handed to addSubscribe from the base presenter.
 */
package www.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.model.CommonModel;

public abstract class DetailPresenter<V extends IDetailView, M extends BaseModel> extends IBasePresenter<V, M> {

  /**
   * Action codes passed to getShopType so a subclass can return a different shop type per action;
   * getShareInfo passes ACTION_SHARE.
   */
  public static final int ACTION_SHARE = 1;
  public static final int ACTION_PAY = 2;

  protected abstract int getShopId();
  public abstract int getShopType(int actionType);
  protected abstract int getStarType();

  /**
   * Created once per presenter and used to build every request in this class.
   */
  private final CommonModel mCommonModel = new CommonModel();

  /**
   * 打开或者取消收藏
   */
  public void handleStar() {
    HttpManager.getInstance().commonRequest(mCommonModel.collect(getShopId(), getStarType())
      , new BJYNetObserver<Result<JsonObject>>() {

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSuccess(Result<JsonObject> result) {
        // A status other than 200 sends nothing to the view from onSuccess.
        if (result.getStatus() == 200) {
          // An is_collect of 1 means the item is now favorited; any other integer is reported as
          // not favorited.
          int isCollect = result.getData().get("is_collect").getAsInt();
          mView.showStarResult(isCollect == 1);
          // postResult is called only after the new favorite state has been shown.
          mView.postResult();
        }
      }

      @Override
      public void onFail(ApiException e) {
        mView.closeLoadV();
        // 这里不走View的errorView
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onComplete() {
        mView.closeLoadV();
      }
    });
  }

  /**
   * 获取分享信息
   */
  public void getShareInfo() {
    HttpManager.getInstance().commonRequest(mCommonModel.getShareInfo(getShopId(), getShopType(ACTION_SHARE))
      , new BJYNetObserver<Result<ShareInfo>>() {

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSuccess(Result<ShareInfo> result) {
        mView.share(result.getData());
      }

      @Override
      public void onFail(ApiException e) {
        mView.showToastMsg(e.getMessage());
        mView.closeLoadV();
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onComplete() {
        mView.closeLoadV();
      }
    });
  }

  /**
   * 处理优惠券领取
   * @param position 优惠券在集合中的index
   * @param couponBean 领取的优惠券
   */
  public void handleCouponCollect(int position, CouponBean couponBean) {
    // Only the coupon id is sent. The position argument is captured by the observer and passed
    // back unchanged so the view knows which list item to update.
    HttpManager.getInstance().commonRequest(mCommonModel.collectCoupon(couponBean.getId())
      , new BJYNetObserver<Result<JsonObject>>() {

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSuccess(Result<JsonObject> result) {
        if (result.getStatus() == 200) {
          JsonObject data = result.getData();
          int isContinueGet = 0;
          // is_continue_get 字段缺失时默认为0
          if (data.has("is_continue_get")) isContinueGet = data.get("is_continue_get").getAsInt();
          // For example, data {"is_continue_get":1} gives 1 and {} gives 0.
          mView.handleCouponCollect(position, isContinueGet);
        }
      }

      @Override
      public void onFail(ApiException e) {
        mView.showToastMsg(e.getMessage());
        mView.closeLoadV();
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onComplete() {
        mView.closeLoadV();
      }
    });
  }
}
