/*
 * On start, stores process-wide values in BaseData: the application context, the screen width and
 * height in pixels, and a true service flag. It then reads the isAgreePrivacy preference.
 */
package com.syvimex.memorymaster;

import base.BaseData;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

public final class BaseApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // This is set first because the height read and the preference read below both go through
        // mContext.
        BaseData.mContext = this;
        BaseData.screenWidth = getResources().getDisplayMetrics().widthPixels;
        Context context = BaseData.mContext;
        Intrinsics.checkNotNull(context);
        BaseData.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        BaseData.isServiceAllowed = true;
        Context context2 = BaseData.mContext;
        Intrinsics.checkNotNull(context2);
        context2.getSharedPreferences("MemoryMaster", MODE_PRIVATE).getBoolean("isAgreePrivacy", false);
    }
}
