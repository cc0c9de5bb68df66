/*
 * Maps integer order and group-buy status codes to display text, text colours, string resource ids
 * and show-or-hide flags for order screens. Every method is a static switch with no shared state,
 * so they can be called in any order from any screen. Codes that match no case get a fallback: the
 * refunded label for the two name methods, the content colour, resource id 0, or false.
 */
package com.bralabex.dfjkt.ui.module_order.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.config.OrderConstant;

public class OrderStatusHelper {

    /**
     * 获取订单新的状态名称
     */
    public static String getNewStatusName(Context context, int orderStatus) {
        // Paid and awaiting-receipt orders get an empty string here rather than a label, and
        // refund shares its branch with every unknown code.
        switch (orderStatus) {
            case OrderConstant.ORDER_TYPE_COMPLETE:
                return context.getString(R.string.order_complete);

            case OrderConstant.ORDER_TYPE_UN_PAY:
                return context.getString(R.string.order_unpay);

            case OrderConstant.ORDER_TYPE_PAYED:
            case OrderConstant.ORDER_TYPE_UN_RECEIVE:
                return "";

            case OrderConstant.ORDER_TYPE_CANCELED:
                return context.getString(R.string.order_canceled);
            case OrderConstant.ORDER_TYPE_REFUND:
            default:
                return context.getString(R.string.order_refunded);
        }
    }

    /**
     * 获取订单状态名称
     */
    public static String getStatusName(Context context, int buyType) {
        // Matches getNewStatusName except that paid and awaiting-receipt orders both show the
        // awaiting-receipt label instead of an empty string.
        switch (buyType) {
            case OrderConstant.ORDER_TYPE_COMPLETE:
                return context.getString(R.string.order_complete);

            case OrderConstant.ORDER_TYPE_UN_PAY:
                return context.getString(R.string.order_unpay);

            case OrderConstant.ORDER_TYPE_PAYED:
            case OrderConstant.ORDER_TYPE_UN_RECEIVE:
                return context.getString(R.string.order_un_receive);

            case OrderConstant.ORDER_TYPE_CANCELED:
                return context.getString(R.string.order_canceled);
            case OrderConstant.ORDER_TYPE_REFUND:
            default:
                return context.getString(R.string.order_refunded);
        }
    }

    /**
     * Returns a resolved colour int, not a resource id; only unpaid orders get the red accent, and
     * every other code uses the content colour.
     */
    public static int getStatusTvColor(Context context, int orderStatus) {
        switch (orderStatus) {
            case OrderConstant.ORDER_TYPE_UN_PAY:
                return ContextCompat.getColor(context, R.color.main_text_color_red_accent);
            default:
                return ContextCompat.getColor(context, R.color.main_text_color_content);
        }
    }


    /**
     * Returns a string resource id, not text, and 0 for an unmatched status, so a caller must
     * check for 0 before resolving it.
     */
    public static int getGroupStatusTxt(int status, int cancelCause) {
        switch (status) {
            case OrderConstant.SPELL_TYPE_FINISHED:
                return R.string.common_group_status_finished;
            case OrderConstant.SPELL_TYPE_UNFINISHED:
                return R.string.common_group_status_waiting;
            case OrderConstant.SPELL_TYPE_CANCEL:
                // A cancelCause of exactly 6 picks the auto-cancel label; any other cause, such as
                // 0, gives the plain cancelled label.
                return cancelCause == 6 ? R.string.common_group_status_auto_cancel : R.string.common_group_status_cancel;
            default:
                return 0;
        }
    }

    /**
     * The share entry is shown only while the group is still unfinished.
     */
    public static boolean isShowGroupShare(int status) {
        switch (status) {
            case OrderConstant.SPELL_TYPE_UNFINISHED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Compares against the literal codes 2 and 3 rather than OrderConstant values; every other
     * status hides the confirm action.
     */
    public static boolean isShowConfirmShip(int status) {
        switch (status) {
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }
}
