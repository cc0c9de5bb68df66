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
  void showSalesLayout(List<CouponBean> list, int price, int vipPrice, boolean isVip
    , int isSetVip, GroupBuyBean groupBuy, boolean isBought);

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
   * @param shopId
   * @param needAddress
   * @param shopType
   * @param price
   */
  void confirmOrder(int shopId, boolean needAddress, int shopType, int price);
  /**
   * 选课，进入确认订单页
   * @param shopId
   * @param shopType
   * @param needAddress
   * @param price
   * @param spellId
   * @param groupId
   */
  void confirmOrder(int shopId, int shopType, boolean needAddress, int price, int spellId, int groupId);

  /**
   * Called after showStarResult when a star request returns status 200.
   */
  void postResult();

  void showGroupBottomLayout(int price, int spellPrice);
}
