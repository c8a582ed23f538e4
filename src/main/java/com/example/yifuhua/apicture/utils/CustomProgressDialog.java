/*
 * A Dialog that adds nothing beyond passing the context on.
 */
package com.example.yifuhua.apicture.utils;

import android.app.Dialog;
import android.content.Context;

public class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context) {
        super(context);
    }
}
