/*
 * Builds a title whose front carries small sales icons and puts it into a TextView. setSalesText
 * picks the icon resources from the group-buy and discount flags, then prefixes one image span per
 * icon to the title text.
 */
package www.baijiayun.module_common.helper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.widget.PaddingImageSpan;

public class SalesHelper {

  /**
   * A flag counts only when it equals 1. The group icon always comes before the coupon icon, so
   * both flags give [group, coupon].
   */
  public static ArrayList<Integer> getSalesImage(int isDiscount, int isJoin) {
    ArrayList<Integer> resIds = new ArrayList<>();
    if (isJoin == 1) {
      resIds.add(R.drawable.common_group_icon);
    }
    if (isDiscount == 1) {
      resIds.add(R.drawable.common_coupon_icon);
    }
    return resIds;
  }

  /**
   * With two icons and title "X", the text is "ccX". Span i covers character i, so each
   * placeholder is drawn as its icon with 5dp right padding.
   */
  public static SpannableStringBuilder makeImageTitle(Context context, String title, ArrayList<Integer> image) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // one placeholder character per icon, replaced by an image span below
    for (int i = 0; i < image.size(); i++) {
      builder.append("c");
    }
    builder.append(title);
    for (int i = 0; i < image.size(); i++) {
      PaddingImageSpan imageSpan1 = new PaddingImageSpan(context, image.get(i), 0);
      imageSpan1.setRightPaddingDp(5);
      imageSpan1.setCenterVertical(true);
      builder.setSpan(imageSpan1, i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
    return builder;
  }

  public static void setSalesText(Context context, String title, int isJoin, int isDiscount, TextView textView) {
    // getSalesImage takes the discount flag first, so this call swaps the order of this method's
    // own parameters.
    ArrayList<Integer> images = getSalesImage(isDiscount, isJoin);
    SpannableStringBuilder builder = makeImageTitle(context, title, images);
    textView.setText(builder, TextView.BufferType.SPANNABLE);
  }
}
