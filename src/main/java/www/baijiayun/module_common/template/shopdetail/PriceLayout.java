/*
 * Horizontal price row with three display modes. The first is a live group buy: spell price,
 * member count and the caller's price struck through. The second is a normal or VIP price with an
 * optional struck original price. The third is a plain text price. The int setters call
 * showSpellGroup first and return when it takes over. Each mode sets the visibility of every
 * sub-view it uses on each call, so views reused across calls do not keep a stale state.
 */
package www.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

public class PriceLayout extends LinearLayout {
  private TextView mPriceTv;
  private TextView mVipPriceTv;
  private TextView mOriginPriceTv;
  private TextView mVipLogoTv;
  private TextView mPriceFreeTv;
  private TextView mVipPriceFreeTv;
  private TextView mPriceSymbolTv;
  private TextView mGroupCountTv;
  public PriceLayout(Context context) {
    this(context, null);
  }

  public PriceLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Inflate must come before the lookups because it attaches the child views to this layout.
   */
  public PriceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context)
      .inflate(R.layout.common_layout_price_layout, this);
    setOrientation(HORIZONTAL);

    mPriceTv = findViewById(R.id.tv_price);
    mPriceFreeTv = findViewById(R.id.tv_price_free);
    mPriceSymbolTv = findViewById(R.id.tv_price_symbol);
    mVipLogoTv = findViewById(R.id.tv_vip_logo);
    mVipPriceTv = findViewById(R.id.tv_vip_price);
    mVipPriceFreeTv = findViewById(R.id.tv_vip_price_free);
    mGroupCountTv = findViewById(R.id.tv_group_count);
    mOriginPriceTv = findViewById(R.id.tv_group_origin_price);
  }

  /**
   * A live group buy takes precedence and returns early, ignoring vipPrice, isSetVip and
   * originPrice. In that case the struck-through price is the price argument.
   */
  public void setPrice(int price, int vipPrice, int isSetVip, GroupBuyBean groupBuyBean, int originPrice) {
    setVisibility(VISIBLE);
    // When showSpellGroup returns true it has already set every view for group-buy mode.
    if (showSpellGroup(price, groupBuyBean)) return;
    // 原价，划线显示
    if (originPrice == 0) {
      mOriginPriceTv.setVisibility(GONE);
    } else {
      mOriginPriceTv.setVisibility(VISIBLE);
      String content = getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(originPrice));
      SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
      StrikethroughSpan span = new StrikethroughSpan();
      // The span runs from 0 to the full text length, so the whole formatted price is struck
      // through.
      spannableString.setSpan(span, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      mOriginPriceTv.setText(spannableString);
    }
    // 隐藏拼团
    mGroupCountTv.setVisibility(GONE);
    // 计算价格、显示哪些View
    boolean isFree = price == 0;
    boolean isVipFree = vipPrice == 0;
    // isVip is true only when isSetVip is 1.
    boolean isVip = isSetVip == 1;
    mPriceTv.setVisibility(isFree ? GONE : VISIBLE);
    mPriceSymbolTv.setVisibility(isFree ? GONE : VISIBLE);
    mPriceFreeTv.setVisibility(isFree ? VISIBLE : GONE);
    // 会员是否免费
    mVipPriceFreeTv.setVisibility(!isFree & isVip & isVipFree ? VISIBLE : GONE);
    // 会员价在普通价格免费、非isVip或会员价为0的情况下不显示
    mVipPriceTv.setVisibility(isFree || !isVip || isVipFree ? GONE : VISIBLE);
    // 普通价格非免费且isVip显示
    mVipLogoTv.setVisibility(isFree || !isVip ? GONE : VISIBLE);
    // Texts are set even when their views are hidden, so a later visibility change shows current
    // values.
    mPriceTv.setText(PriceUtil.getCommonPrice(price));
    mVipPriceTv.setText(getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(vipPrice)));
  }

  /**
   * Ignores isSetVip, groupBuyBean and originPrice. Only freeFlag "0" means free; null or any
   * other value shows price as given. The original-price view keeps whatever state an earlier call
   * left.
   */
  public void setPrice(String price, String freeFlag, int isSetVip, GroupBuyBean groupBuyBean, int originPrice) {
    setVisibility(VISIBLE);
    mGroupCountTv.setVisibility(GONE);
    boolean isFree = "0".equals(freeFlag);
    mPriceTv.setVisibility(isFree ? GONE : VISIBLE);
    mPriceFreeTv.setVisibility(isFree ? VISIBLE : GONE);
    // In this mode the symbol view is hidden whether or not the item is free, so the price string
    // appears on its own.
    mPriceSymbolTv.setVisibility(GONE);
    mVipPriceFreeTv.setVisibility(GONE);
    mVipPriceTv.setVisibility(GONE);
    mVipLogoTv.setVisibility(GONE);
    mPriceTv.setText(price);
  }

  /**
   * Same flow as the int setPrice, but it hides every VIP view and the original-price view and
   * shows only the plain price or the free label.
   */
  public void setNormalPrice(int price, GroupBuyBean groupBuyBean) {
    setVisibility(VISIBLE);
    if (showSpellGroup(price, groupBuyBean)) return;
    // 隐藏拼团
    mOriginPriceTv.setVisibility(GONE);
    mGroupCountTv.setVisibility(GONE);
    // 隐藏会员价
    mVipLogoTv.setVisibility(GONE);
    mVipPriceTv.setVisibility(GONE);
    mVipPriceFreeTv.setVisibility(GONE);
    // 计算价格、显示哪些View
    boolean isFree = price == 0;
    mPriceTv.setVisibility(isFree ? GONE : VISIBLE);
    mPriceSymbolTv.setVisibility(isFree ? GONE : VISIBLE);
    mPriceFreeTv.setVisibility(isFree ? VISIBLE : GONE);
    mPriceTv.setText(PriceUtil.getCommonPrice(price));
  }

  /**
   * 如果是拼团，显示拼团价、拼团人数
   * @param originPrice 原价
   * @param groupBuyBean 拼团bean
   * @return 是否显示拼团价格View
   */
  private boolean showSpellGroup(int originPrice, GroupBuyBean groupBuyBean) {
    // 拼团、拼团价格
    if (groupBuyBean != null && (groupBuyBean.getEnd_time() >= System.currentTimeMillis() / 1000L || groupBuyBean.getEnd_time() == 0)) {
      // Reached when groupBuyBean is non-null and its end_time, compared in seconds with the
      // current time, has not yet passed or is 0. For example, end_time 1000 with the current time
      // at 999 s counts as live, while 998 does not.
      mPriceFreeTv.setVisibility(GONE);
      mVipPriceFreeTv.setVisibility(GONE);
      mVipPriceTv.setVisibility(GONE);
      mVipLogoTv.setVisibility(GONE);
      mGroupCountTv.setText(getContext().getString(R.string.common_group_count_format, groupBuyBean.getUser_num()));
      mGroupCountTv.setVisibility(VISIBLE);
      mPriceSymbolTv.setVisibility(VISIBLE);
      mPriceTv.setVisibility(VISIBLE);
      mOriginPriceTv.setVisibility(VISIBLE);
      // The main price shows the group's spell_price, while the originPrice argument (the caller's
      // price) is the struck-through value.
      mPriceTv.setText(PriceUtil.getCommonPrice(groupBuyBean.getSpell_price()));
      String content = getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(originPrice));
      SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
      StrikethroughSpan span = new StrikethroughSpan();
      spannableString.setSpan(span, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      mOriginPriceTv.setText(spannableString);
      return true;
    }
    // A null bean or an expired end_time leaves every view untouched for the caller to set.
    return false;
  }
}
