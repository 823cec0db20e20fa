/*
 * Click listener whose type decides what target is. Types 0 and 1 treat it as a holder of an
 * AlertDialog and dismiss that dialog. Any other type treats it as the MainActivity, stores
 * refused consent and shows a notice.
 */
package app.memorygame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.syvimex.memorymaster.MainActivity;

import base.BaseData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 隐私协议对话框点击监听器，用于处理用户点击事件
 */
public final class PrivacyDialogClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Its type must match the branch chosen by type, or the cast fails with ClassCastException.
     */
    public final Object target;

    public PrivacyDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Ref.ObjectRef dialog = (Ref.ObjectRef) target;
                ((AlertDialog) dialog.element).dismiss();
                break;
            case 1:
                Ref.ObjectRef dialog2 = (Ref.ObjectRef) target;
                ((AlertDialog) dialog2.element).dismiss();
                break;
            default:
                MainActivity activity = (MainActivity) target;
                // 更新用户隐私协议标志为 false
                Context context = BaseData.mContext;
                Intrinsics.checkNotNull(context);
                // Same preferences file and key the agree listener sets to true, so this
                // overwrites an earlier consent.
                SharedPreferences.Editor editor = context.getSharedPreferences("MemoryMaster", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isAgreePrivacy", false);
                editor.apply();

                // The dialog is not dismissed in this branch; only the toast is shown.
                Toast.makeText(activity, "请同意隐私条款，否则不能进行游戏!",
                        Toast.LENGTH_LONG).show();
        }
    }
}
