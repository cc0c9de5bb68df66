package com.baijiayun.basic.widget.dialog;

import android.content.Context;

/** The dialog package's factory, for callers that import it from here. */
public class BJYDialogFactory {

    public static AddressPickDialog buildAddressPickDialog(Context context) {
        return new AddressPickDialog(context);
    }
}
