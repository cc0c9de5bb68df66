/*
 * Horizontal row, inflated from common_layout_join_vip_layout, that offers VIP membership. It has
 * a clickable join label and a line stating how much a member would save.
 */
package www.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;

import www.baijiayun.module_common.R;

public class JoinVipLayout extends LinearLayout {
  private TextView mJoinVipTv;
  private TextView mJoinVipDescTv;

  public JoinVipLayout(Context context) {
    this(context, null);
  }

  public JoinVipLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors chain here. The inflate call attaches the children to this layout,
   * so it must run before the findViewById lookups.
   */
  public JoinVipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context)
      .inflate(R.layout.common_layout_join_vip_layout, this);
    setOrientation(HORIZONTAL);

    mJoinVipTv = findViewById(R.id.tv_join_vip);
    mJoinVipDescTv = findViewById(R.id.tv_join_vip_desc);
  }

  /**
   * Only the join label gets the listener, not the whole row.
   */
  public void setJoinVipClickListener(View.OnClickListener clickListener) {
    mJoinVipTv.setOnClickListener(clickListener);
  }

  public void setVipDiscountPrice(boolean isVip, int price, int vipPrice) {
    // Hidden when isVip is true or the item is free. Otherwise it shows price - vipPrice.
    // For example, price 100 and vipPrice 80 give 20, formatted by PriceUtil.getCommonPrice.
    if (isVip || price == 0) {
      setVisibility(GONE);
    } else {
      setVisibility(VISIBLE);
      mJoinVipDescTv.setText(getContext()
        .getString(R.string.common_vip_discount_desc, PriceUtil.getCommonPrice(price - vipPrice)));
    }
  }
}
