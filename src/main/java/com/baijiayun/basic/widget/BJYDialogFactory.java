/*
 * Static factory in which each method builds a new dialog from the given context and returns it
 * unshown, leaving setup and showing to the caller. Nothing is cached, so two calls give two
 * separate dialogs.
 */
package com.baijiayun.basic.widget;

import android.app.Activity;
import android.content.Context;

import com.baijiayun.basic.widget.dialog.AddressPickDialog;
import com.baijiayun.basic.widget.dialog.CommentDialog;
import com.baijiayun.basic.widget.dialog.CommonBottomDialog;
import com.baijiayun.basic.widget.dialog.CommonDialog;
import com.baijiayun.basic.widget.dialog.CommonListDialog;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;

/** Makes the library's dialogs. */
public class BJYDialogFactory {

    public static CommonMDDialog buildMDDialog(Context context) {
        return new CommonMDDialog(context);
    }

    public static CommonDialog buildCommonDialog(Context context) {
        return new CommonDialog(context);
    }

    public static CommonListDialog buildCommonListDialog(Context context) {
        return new CommonListDialog(context);
    }

    public static CommonBottomDialog buildCommonBottomDialog(Context context) {
        return new CommonBottomDialog(context);
    }

    public static AddressPickDialog buildAddressPickDialog(Context context) {
        return new AddressPickDialog(context);
    }

    /**
     * This one takes an Activity rather than a plain Context and passes it straight to the comment
     * dialog's constructor.
     */
    public static CommentDialog buildCommentDialog(Activity activity) {
        return new CommentDialog(activity);
    }
}
