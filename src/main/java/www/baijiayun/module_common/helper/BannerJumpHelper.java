/*
 * Turns a tapped banner into navigation: link style 1 opens the banner's link in an in-app web
 * view, and link style 2 routes through ARouter to a course, book or library page chosen by the
 * link type. Any other style or type does nothing.
 */
package www.baijiayun.module_common.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.thefinestartist.finestwebview.FinestWebView;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.bean.BannerBean;

public class BannerJumpHelper {

  public static void handleBannerClick(BannerBean bean, Context context){
    // An empty link opens nothing.
    if (bean.getLink_style() == 1){
      if (!StringUtils.isEmpty(bean.getLink())){
        new FinestWebView.Builder(context)
                .titleDefault("正在加载...")
                .updateTitleFromHtml(true)
                .toolbarScrollFlags(5)
                .iconDefaultColorRes(R.color.white)
                .showIconMenu(false)
                .titleSizeRes(R.dimen.title2)
                .webViewJavaScriptEnabled(true)
                .progressBarHeight(DensityUtil.dp2px(3.0F))
                .progressBarColorRes(R.color.white)
                .titleColorRes(R.color.white)
                .toolbarColorRes(R.color.main_bg)
                .statusBarColorRes(R.color.main_bg)
                .backPressToClose(false)
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
                .showUrl(false)
                .show(bean.getLink());
      }

    }else if (bean.getLink_style() == 2){
      // The link field carries the target id. It is passed as a string for courses, but parsed to
      // an int for books and libraries, where a non-numeric link throws NumberFormatException.
      switch (bean.getLink_type()) {
        case 1:
        case 7:
        case 9:
          ARouter.getInstance().build("/course/info").withString("course_id",bean.getLink()).navigation();
          break;
        case 10: {
          ARouter.getInstance().build("/books/detail").withInt("extra_id",  Integer.parseInt(bean.getLink())).navigation();
          break;
        }
        // Link types not listed here fall through and navigate nowhere.
        case 11:
          ARouter.getInstance().build("/library/detail").withInt("extra_library_id",  Integer.parseInt(bean.getLink())).navigation();
      }
    }

  }

}
