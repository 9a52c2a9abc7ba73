/*
 * Builds, configures and shows AlertDialogs with a title and one or two buttons, then returns the
 * dialog so the caller can dismiss it later. The two-button variant delegates to the cancelable
 * one. One flag controls both ways of cancelling: touching outside the dialog and pressing back.
 */
package com.base.core.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * @description 对话框辅助类
 */

public class DialogUtils {

    /**
     * 显示提示框
     */
    public static AlertDialog showTwoButtonDialog(Context context,
                                                  CharSequence title,
                                                  String positive,
                                                  DialogInterface.OnClickListener posClick,
                                                  String negative,
                                                  DialogInterface.OnClickListener negClick
    ) {
        // The default here is cancelable, so back or an outside touch closes the dialog without
        // calling either click listener.
        return showTwoButtonDialogCancelable(context, title, positive, posClick, negative, negClick, true);
    }

    /**
     * 显示提示框
     */
    public static AlertDialog showTwoButtonDialogCancelable(Context context,
                                                            CharSequence title,
                                                            String positive,
                                                            DialogInterface.OnClickListener posClick,
                                                            String negative,
                                                            DialogInterface.OnClickListener negClick,
                                                            boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(positive, posClick);
        // A null or empty negative label gives a single-button dialog, and negClick is then
        // ignored. For example, negative "" behaves like showSingleButtonDialog.
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, negClick);
        }
        AlertDialog tipDialog = builder.create();
        // The same flag is applied twice because outside-touch cancelling and back-key cancelling
        // are separate settings on Dialog.
        tipDialog.setCanceledOnTouchOutside(cancelable);
        tipDialog.setCancelable(cancelable);
        // The dialog is already visible when it is returned. Callers must not call show() again
        // and only need to keep the reference to dismiss it.
        tipDialog.show();

        return tipDialog;
    }


    /**
     * 显示提示框
     */
    public static AlertDialog showSingleButtonDialog(Context context,
                                                     CharSequence title,
                                                     String positive,
                                                     DialogInterface.OnClickListener posClick, boolean cancelable) {
        // Same setup as the two-button path but without the negative-label check. Here cancelable
        // has no default and must be passed.
        AlertDialog tipDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(positive, posClick)
                .create();

        tipDialog.setCanceledOnTouchOutside(cancelable);
        tipDialog.setCancelable(cancelable);
        tipDialog.show();
        return tipDialog;
    }
}
