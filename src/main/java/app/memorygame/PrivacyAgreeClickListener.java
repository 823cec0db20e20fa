/*
 * Click listener for the privacy dialog that either just dismisses it or records consent in shared
 * preferences first.
 */
package app.memorygame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import base.BaseData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 隐私协议对话框按钮点击监听器：关闭对话框，或同意隐私协议后关闭
 */
public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The dialog is read from this holder at click time, so it may be assigned after the listener
     * is created.
     */
    public final Ref.ObjectRef dialog;

    public PrivacyAgreeClickListener(Ref.ObjectRef dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((AlertDialog) dialog.element).dismiss();
                break;
            default:
                // 更新用户隐私协议标志为 true
                Context context = BaseData.mContext;
                // Throws if BaseData.mContext is null, before anything is written or dismissed.
                Intrinsics.checkNotNull(context);
                SharedPreferences.Editor editor = context.getSharedPreferences("MemoryMaster", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isAgreePrivacy", true);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();

                ((AlertDialog) dialog.element).dismiss();
        }
    }
}
