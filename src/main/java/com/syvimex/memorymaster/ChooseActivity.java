package com.syvimex.memorymaster;

import base.BaseActivity;
import base.BaseData;
import base.ButtonFactory;
import base.ScaleUpdateListener;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.memorygame.ChooseCountListener;
import app.memorygame.ChooseDifficultyListener;
import app.memorygame.PlayButtonDrawable;
import app.memorygame.ShadowHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * A title, a back button and nine numbered buttons in a 3x3 grid. All positions and sizes are
 * fractions of the screen size stored in BaseData.
 */
public final class ChooseActivity extends BaseActivity {

    public ConstraintLayout container;

    /**
     * Pulses the view's scale 1 → 0.8 → 1 over 333 ms, then starts GameActivity at once with extra
     * "case" = mode. The pulse is not awaited.
     */
    public final void launchGame(View view, int mode) {
        Intrinsics.checkNotNullParameter(view, "view");
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.8F, 1.0F);
        animator.setDuration(333);
        animator.addUpdateListener(new ScaleUpdateListener(2, view));
        animator.start();
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra("case", mode);
        startActivity(intent);
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service fields are set before the check below, which reads this.service.
        this.serviceEnabled = true;
        this.service = new ChooseService();
        // Depends on BaseApplication.onCreate having set this flag.
        if (BaseData.isServiceAllowed) {
            Service baseService = this.service;
            Intrinsics.checkNotNull(baseService);
            Class<?> serviceClass = baseService.getClass();
            startService(new Intent(this, serviceClass));
        }
        ConstraintLayout constraintLayout = new ConstraintLayout(this);
        setContentView(constraintLayout);
        // Opaque cyan in ARGB.
        constraintLayout.setBackground(new ColorDrawable(Color.parseColor("#FF00FFFF")));
        this.container = constraintLayout;
        float screenWidth = BaseData.screenWidth;
        float screenHeight = BaseData.screenHeight;
        ColorDrawable d = new ColorDrawable();
        // Title at x = 17% width, y = 2% height, size 66% width by 10% height. On a 1080x1920
        // screen that is x 183.6, y 38.4, 712.8 by 192. Text size is 3.2% of width, and -16777216
        // is opaque black, 0xFF000000.
        AppCompatButton titleButton = ButtonFactory.create(this, screenWidth * 0.17F, (screenHeight * 0 + screenHeight * 0.02F), screenWidth * 0.66F, (screenHeight * 0.1F),
                "选 择 难 度", BaseData.screenWidth * 0.032F, -16777216, d);
        ShadowHelper.apply(titleButton, Color.parseColor("#FFFFFF14"), 0.07F);
        ConstraintLayout v = this.container;
        if (v != null) {
            v.addView(titleButton);
        } else {
            // container was assigned earlier in this method, so this branch is not reached in
            // normal flow. The same holds for each check below.
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth2 = BaseData.screenWidth;
        float screenHeight2 = BaseData.screenHeight;
        // Square back button, 13% of width per side, at 2% width and 2% height. On a 1080-wide
        // screen that is 140.4 px.
        float size = screenWidth2 * 0.13F;
        PlayButtonDrawable drawable = new PlayButtonDrawable();
        AppCompatButton backButton = ButtonFactory.create(this, screenWidth2 * 0.02F, (screenHeight2 * 0.02F + 0),
                size, size, "", 0F, 0, drawable);
        // The back button uses ChooseDifficultyListener with index 0.
        backButton.setOnClickListener(new ChooseDifficultyListener(this, 0));
        ConstraintLayout v2 = this.container;
        if (v2 != null) {
            v2.addView(backButton);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth3 = BaseData.screenWidth;
        float screenHeight3 = BaseData.screenHeight;
        // Grid cell side is 20% of width. Columns sit at x = 10%, 40% and 70% of width, and the
        // rows start at y = 17% of height. On 1080x1920 the cell is 216 and the columns are at
        // 108, 432 and 756.
        float w = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        AppCompatButton button1 = ButtonFactory.create(this, screenWidth3 * 0.1F, (screenHeight3 * 0.15F + screenHeight3 * 0.02F),
                w, w, "1", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button1, -1, 0.13F);
        ConstraintLayout v3 = this.container;
        if (v3 != null) {
            v3.addView(button1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }

        float screenWidth4 = BaseData.screenWidth;
        float screenHeight4 = BaseData.screenHeight;
        float w2 = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        AppCompatButton button2 = ButtonFactory.create(this, screenWidth4 * 0.4F, (screenHeight4 * 0.15F + screenHeight4 * 0.02F),
                w2, w2, "2", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button2, -1, 0.13F);
        ConstraintLayout v4 = this.container;
        if (v4 != null) {
            v4.addView(button2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth5 = BaseData.screenWidth;
        float screenHeight5 = BaseData.screenHeight;
        d = new ColorDrawable();
        // Third-column buttons are 19% of width tall instead of 20%, which gives 205.2 versus 216
        // on a 1080-wide screen.
        AppCompatButton button3 = ButtonFactory.create(this, screenWidth5 * 0.7F, (screenHeight5 * 0.15F + screenHeight5 * 0.02F),
                screenWidth5 * 0.2F, (screenWidth5 * 0.19F), "3", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button3, -1, 0.13F);
        ConstraintLayout v5 = this.container;
        if (v5 != null) {
            v5.addView(button3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth6 = BaseData.screenWidth;
        float screenHeight6 = BaseData.screenHeight;
        float w3 = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        // Each later row moves down by 1.2 cells, which is a width-based offset. On 1080x1920 the
        // rows are at 326.4, 585.6 and 844.8, leaving 43.2 px between rows.
        AppCompatButton button4 = ButtonFactory.create(this, screenWidth6 * 0.1F, (screenHeight6 * 0.15F + screenHeight6 * 0.02F + w3 * 1.2F),
                w3, w3, "4", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button4, -1, 0.13F);
        ConstraintLayout v6 = this.container;
        if (v6 != null) {
            v6.addView(button4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth7 = BaseData.screenWidth;
        float screenHeight7 = BaseData.screenHeight;
        float w4 = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        AppCompatButton button5 = ButtonFactory.create(this, screenWidth7 * 0.4F, (screenHeight7 * 0.15F + screenHeight7 * 0.02F + w4 * 1.2F),
                w4, w4, "5", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button5, -1, 0.13F);
        ConstraintLayout v7 = this.container;
        if (v7 != null) {
            v7.addView(button5);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth8 = BaseData.screenWidth;
        float screenHeight8 = BaseData.screenHeight;
        float w5 = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        AppCompatButton button6 = ButtonFactory.create(this, screenWidth8 * 0.7F, (screenHeight8 * 0.15F + screenHeight8 * 0.02F + w5 * 1.2F),
                w5, (screenWidth8 * 0.19F), "6", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button6, -1, 0.13F);
        ConstraintLayout v8 = this.container;
        if (v8 != null) {
            v8.addView(button6);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth9 = BaseData.screenWidth;
        float screenHeight9 = BaseData.screenHeight;
        float w6 = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        AppCompatButton button7 = ButtonFactory.create(this, screenWidth9 * 0.1F, (screenHeight9 * 0.15F + screenHeight9 * 0.02F + w6 * 2.4F),
                w6, w6, "7", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button7, -1, 0.13F);
        ConstraintLayout v9 = this.container;
        if (v9 != null) {
            v9.addView(button7);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth10 = BaseData.screenWidth;
        float screenHeight10 = BaseData.screenHeight;
        float w7 = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        AppCompatButton button8 = ButtonFactory.create(this, screenWidth10 * 0.4F, (screenHeight10 * 0.15F + screenHeight10 * 0.02F + w7 * 2.4F),
                w7, w7, "8", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button8, -1, 0.13F);
        ConstraintLayout v10 = this.container;
        if (v10 != null) {
            v10.addView(button8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        float screenWidth11 = BaseData.screenWidth;
        float screenHeight11 = BaseData.screenHeight;
        float w8 = BaseData.screenWidth * 0.2F;
        d = new ColorDrawable();
        AppCompatButton button9 = ButtonFactory.create(this, screenWidth11 * 0.7F, (screenHeight11 * 0.15F + screenHeight11 * 0.02F + w8 * 2.4F),
                w8, (screenWidth11 * 0.19F), "9", BaseData.screenWidth * 0.021F, -16777216, d);
        ShadowHelper.apply(button9, -1, 0.13F);
        ConstraintLayout v11 = this.container;
        if (v11 != null) {
            v11.addView(button9);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        // Listener classes alternate across buttons 1..9. Odd buttons use ChooseCountListener with
        // 0..4, and even buttons use ChooseDifficultyListener with 1..4, after the back button's
        // 0.
        button1.setOnClickListener(new ChooseCountListener(this, 0));
        button2.setOnClickListener(new ChooseDifficultyListener(this, 1));
        button3.setOnClickListener(new ChooseCountListener(this, 1));
        button4.setOnClickListener(new ChooseDifficultyListener(this, 2));
        button5.setOnClickListener(new ChooseCountListener(this, 2));
        button6.setOnClickListener(new ChooseDifficultyListener(this, 3));
        button7.setOnClickListener(new ChooseCountListener(this, 3));
        button8.setOnClickListener(new ChooseDifficultyListener(this, 4));
        button9.setOnClickListener(new ChooseCountListener(this, 4));
    }
}
