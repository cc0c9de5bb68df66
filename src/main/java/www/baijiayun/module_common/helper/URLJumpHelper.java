/*
 * Matches incoming URIs against a configured scheme and host, turns their query and path into a
 * parameter map, and navigates from those extras or from a push payload. init must be called
 * first, since checkUri rejects every URI while either value is empty. handleUriExtra and
 * jpushJumpInfo both end in jumpInfo, which maps a content type code to an ARouter detail page.
 */
package www.baijiayun.module_common.helper;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.StringUtils;
import com.google.gson.Gson;
import com.nj.baijiayun.logger.log.Logger;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.JPushReceiverBean;

public class URLJumpHelper {

  private static String uriSchema;
  private static String uriHost;

  public static boolean checkUri(Uri uri) {
    if (StringUtils.isEmpty(uriSchema) || StringUtils.isEmpty(uriHost)) {
      return false;
    }
    String scheme = uri.getScheme();
    String host = uri.getHost();
    if (uriSchema.equals(scheme) && uriHost.equals(host)) {
      return true;
    }
    return false;
  }

  public static void init(String schema, String host) {
    uriSchema = schema;
    uriHost = host;
  }


  /**
   * Query parameters without a value are skipped. Because each path segment writes the same "path"
   * key, "/a/info" yields path=info.
   */
  public static Map<String, String> getParams(Uri uri) {
    Logger.e(uri.getQuery());
    Map<String, String> map = new HashMap<>();
    for (String name : uri.getQueryParameterNames()) {
      String value = uri.getQueryParameter(name);
      if (value != null) {
        map.put(name, value);
      }
    }

    // only the last path segment is kept
    for (String path : uri.getPathSegments()) {
      map.put("path", path);
    }

    return map;
  }

  /**
   * Without a "path" extra nothing happens. Otherwise "type" must parse as an int, or
   * Integer.parseInt throws. The "spell" case also parses type_id, spell_id and group_id the same
   * way.
   */
  public static void handleUriExtra(Bundle bundle) {
    final String path = bundle.getString("path");
    if (path == null) {
      return;
    }
    String typeValue = bundle.getString("type");
    int shop_type = Integer.parseInt(typeValue);
    String shop_type_id = bundle.getString("type_id");
    switch (path) {
      case "info":
        jumpInfo(shop_type, shop_type_id);
        break;
      case "spell": {
        // A user who is not logged in is sent to the login screen instead of the order page.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
          ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
        } else {
          String spell_id = bundle.getString("spell_id");
          String group_id = bundle.getString("group_id");
          Bundle order_bundle = new Bundle();
          order_bundle.putInt("shop_type", shop_type);
          order_bundle.putInt("shop_id", Integer.parseInt(shop_type_id));
          order_bundle.putInt("shop_price", 1);
          order_bundle.putInt("shop_spell_id", Integer.parseInt(spell_id));
          order_bundle.putInt("shop_group_id", Integer.parseInt(group_id));
          ARouter.getInstance().build("/order/again").with(order_bundle).navigation();
        }
      }
      break;
      default:
        break;
    }
  }

  private static final int TYPE_COURSE = 1;
  private static final int TYPE_WENKU = 2;
  private static final int TYPE_BOOKS = 3;
  private static final int TYPE_NEWS = 4;

  public static void jpushJumpInfo(Bundle bundle) {
    String value = bundle.getString("cn.jpush.android.EXTRA");
    // The push extra is read as JSON, and its type and type_id drive the same routing as a URI's
    // "info" path.
    JPushReceiverBean bean = new Gson().fromJson(value, JPushReceiverBean.class);
    jumpInfo(bean.getType(), String.valueOf(bean.getType_id()));
  }

  /**
   * Types 1, 4 and 7 open the course page with the id as a string. Type 2 opens a library entry
   * and type 3 a book, each needing a numeric id. Any other type is ignored.
   */
  private static void jumpInfo(int type, String type_id) {
    switch (type) {
      case TYPE_COURSE:
      case TYPE_NEWS:
      case 7: {
        ARouter.getInstance().build("/course/info").withString("course_id", type_id).navigation();
        break;
      }
      case TYPE_WENKU: {
        ARouter.getInstance().build("/library/detail").withInt("extra_library_id", Integer.parseInt(type_id)).navigation();
      }
      break;
      case TYPE_BOOKS: {
        ARouter.getInstance().build("/books/detail").withInt("extra_id", Integer.parseInt(type_id)).navigation();
      }
      break;
      default:
        break;
    }
  }


}
