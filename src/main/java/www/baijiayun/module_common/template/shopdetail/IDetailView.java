package www.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

public interface IDetailView extends MultiStateView {
  // 取消/收藏结果
  void showStarResult(boolean starResult);

  // 分享视图
  void share(ShareInfo shareInfo);

  // 用用户班基础信息相关数据展示销售相关视图，如购买、优惠
  void showSalesLayout(List<CouponBean> list, int price, int vipPrice, boolean isNormalUser
    , int userNum, GroupBuyBean groupBuy, boolean isBought);

  void finishView();

  void showNormalBuyLayout();

  void showInvalidView();

  /**
   * isContinueGet is the is_continue_get value from a status-200 coupon response. It is 0 when the
   * field is absent.
   */
  void handleCouponCollect(int position, int isContinueGet);

  /**
   * 选课，进入确认订单页
   * @param shopType
   * @param id
   * @param price
   */
  void confirmOrder(int shopType, boolean isNormalUser, int id, int price);
  /**
   * 选课，进入确认订单页
   * @param shopType
   * @param shopId
   * @param id
   * @param freeFlag 免费标识
   */
  void confirmOrder(int shopType, int shopId, boolean isNormalUser, int id, int price, int freeFlag);

  /**
   * Called after showStarResult when a star request returns status 200.
   */
  void postResult();

  void showGroupBottomLayout(int type, int detailStatus);
}
