/*
 * Builds the selection screen in code and opens the game. onCreate may start ChooseService, then
 * fills a full-screen ConstraintLayout with a title button, a back button drawn by
 * PlayButtonDrawable and a 3 by 3 grid of buttons labelled 1 to 9. Every position and size is a
 * fraction of BaseData.screenWidth and screenHeight, so BaseApplication must store those before
 * this activity is created. Each button gets a ChooseCountListener or ChooseDifficultyListener
 * holding an index. launchGame plays a short animation on a view and opens GameActivity with the
 * chosen mode.
 */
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

public final class ChooseActivity extends BaseActivity {

    /**
     * Root layout for every view built in onCreate. It is assigned before any child is added.
     */
    public ConstraintLayout container;

    public final void launchGame(View view, int mode) {
        // Fails at once if view is null, before any animation or navigation starts.
        Intrinsics.checkNotNullParameter(view, "view");
        // The animator runs 1.0 to 0.8 and back to 1.0 over 333 ms, feeding ScaleUpdateListener;
        // startActivity follows start() at once and does not wait for the animation to end.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.8F, 1.0F);
        animator.setDuration(333);
        animator.addUpdateListener(new ScaleUpdateListener(2, view));
        animator.start();
        Intent intent = new Intent(this, GameActivity.class);
        // The mode is sent as an int extra under the key "case".
        intent.putExtra("case", mode);
        startActivity(intent);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every message is accepted and ignored; only a null msg is rejected.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // serviceEnabled and service are inherited from BaseActivity. The ChooseService built here
        // is used to get the class that startService needs.
        this.serviceEnabled = true;
        this.service = new ChooseService();
        // BaseApplication.onCreate sets isServiceAllowed to true.
        if (BaseData.isServiceAllowed) {
            Service baseService = this.service;
            Intrinsics.checkNotNull(baseService);
            Class<?> serviceClass = baseService.getClass();
            // Android builds its own ChooseService from this class, so the running service is a
            // different object from the one held in service.
            startService(new Intent(this, serviceClass));
        }
        ConstraintLayout constraintLayout = new ConstraintLayout(this);
        setContentView(constraintLayout);
        constraintLayout.setBackground(new ColorDrawable(Color.parseColor("#FF00FFFF")));
        this.container = constraintLayout;
        float screenWidth = BaseData.screenWidth;
        float screenHeight = BaseData.screenHeight;
        // A ColorDrawable with no colour set serves as the title's background.
        ColorDrawable background = new ColorDrawable();
        // Title at x = 17% width, y = 2% height, size 66% width by 10% height. On a 1080x1920
        // screen that is x 183.6, y 38.4, 712.8 by 192. Text size is 3.2% of width.
        AppCompatButton titleButton = ButtonFactory.create(this, screenWidth * 0.17F, (screenHeight * 0 + screenHeight * 0.02F), screenWidth * 0.66F, (screenHeight * 0.1F),
                "选 择 难 度", BaseData.screenWidth * 0.032F, Color.BLACK, background);
        ShadowHelper.apply(titleButton, Color.parseColor("#FFFFFF14"), 0.07F);
        // Each add below follows this pattern: a null container throws Kotlin's
        // UninitializedPropertyAccessException naming clChoose, and the view is not added.
        ConstraintLayout v = this.container;
        if (v != null) {
            v.addView(titleButton);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        // The back button is a square 13% of the width per side, placed at 2% of the width and 2%
        // of the height. On a 1080x1920 screen that is 140.4 px at x 21.6, y 38.4. It has empty
        // text, text size 0 and colour 0, and is drawn with a PlayButtonDrawable.
        float size = screenWidth * 0.13F;
        PlayButtonDrawable drawable = new PlayButtonDrawable();
        AppCompatButton backButton = ButtonFactory.create(this, screenWidth * 0.02F, (screenHeight * 0.02F + 0),
                size, size, "", 0F, 0, drawable);
        // The back button uses ChooseDifficultyListener with index 0; the even-labelled grid
        // buttons use the same listener with indexes 1 to 4.
        backButton.setOnClickListener(new ChooseDifficultyListener(this, 0));
        ConstraintLayout v2 = this.container;
        if (v2 != null) {
            v2.addView(backButton);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        // Grid cells are 20% of the width. The columns start at 10%, 40% and 70% of the width,
        // leaving gaps of 10%, and the first row starts at 17% of the height. On a 1080x1920
        // screen, cell is 216 and the columns sit at x 108, 432 and 756. The first row is at y
        // 326.4. Grid text size is 2.1% of the width, which is 22.68 there.
        float cell = screenWidth * 0.2F;
        background = new ColorDrawable();
        AppCompatButton button1 = ButtonFactory.create(this, screenWidth * 0.1F, (screenHeight * 0.15F + screenHeight * 0.02F),
                cell, cell, "1", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button1, Color.WHITE, 0.13F);
        ConstraintLayout v3 = this.container;
        if (v3 != null) {
            v3.addView(button1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }

        background = new ColorDrawable();
        AppCompatButton button2 = ButtonFactory.create(this, screenWidth * 0.4F, (screenHeight * 0.15F + screenHeight * 0.02F),
                cell, cell, "2", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button2, Color.WHITE, 0.13F);
        ConstraintLayout v4 = this.container;
        if (v4 != null) {
            v4.addView(button2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        background = new ColorDrawable();
        AppCompatButton button3 = ButtonFactory.create(this, screenWidth * 0.7F, (screenHeight * 0.15F + screenHeight * 0.02F),
                cell, (screenWidth * 0.19F), "3", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button3, Color.WHITE, 0.13F);
        ConstraintLayout v5 = this.container;
        if (v5 != null) {
            v5.addView(button3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        background = new ColorDrawable();
        // Second row: the same columns, moved down by 1.2 cells, which is 259.2 on a 1080-wide
        // screen, so y is 585.6.
        AppCompatButton button4 = ButtonFactory.create(this, screenWidth * 0.1F, (screenHeight * 0.15F + screenHeight * 0.02F + cell * 1.2F),
                cell, cell, "4", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button4, Color.WHITE, 0.13F);
        ConstraintLayout v6 = this.container;
        if (v6 != null) {
            v6.addView(button4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        background = new ColorDrawable();
        AppCompatButton button5 = ButtonFactory.create(this, screenWidth * 0.4F, (screenHeight * 0.15F + screenHeight * 0.02F + cell * 1.2F),
                cell, cell, "5", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button5, Color.WHITE, 0.13F);
        ConstraintLayout v7 = this.container;
        if (v7 != null) {
            v7.addView(button5);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        background = new ColorDrawable();
        AppCompatButton button6 = ButtonFactory.create(this, screenWidth * 0.7F, (screenHeight * 0.15F + screenHeight * 0.02F + cell * 1.2F),
                cell, (screenWidth * 0.19F), "6", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button6, Color.WHITE, 0.13F);
        ConstraintLayout v8 = this.container;
        if (v8 != null) {
            v8.addView(button6);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        background = new ColorDrawable();
        // Third row: moved down by 2.4 cells, so y is 844.8 on a 1080x1920 screen.
        AppCompatButton button7 = ButtonFactory.create(this, screenWidth * 0.1F, (screenHeight * 0.15F + screenHeight * 0.02F + cell * 2.4F),
                cell, cell, "7", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button7, Color.WHITE, 0.13F);
        ConstraintLayout v9 = this.container;
        if (v9 != null) {
            v9.addView(button7);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        background = new ColorDrawable();
        AppCompatButton button8 = ButtonFactory.create(this, screenWidth * 0.4F, (screenHeight * 0.15F + screenHeight * 0.02F + cell * 2.4F),
                cell, cell, "8", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button8, Color.WHITE, 0.13F);
        ConstraintLayout v10 = this.container;
        if (v10 != null) {
            v10.addView(button8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        background = new ColorDrawable();
        AppCompatButton button9 = ButtonFactory.create(this, screenWidth * 0.7F, (screenHeight * 0.15F + screenHeight * 0.02F + cell * 2.4F),
                cell, (screenWidth * 0.19F), "9", BaseData.screenWidth * 0.021F, Color.BLACK, background);
        ShadowHelper.apply(button9, Color.WHITE, 0.13F);
        ConstraintLayout v11 = this.container;
        if (v11 != null) {
            v11.addView(button9);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clChoose");
            throw null;
        }
        // Odd labels 1, 3, 5, 7 and 9 get ChooseCountListener with indexes 0 to 4. Even labels 2,
        // 4, 6 and 8 get ChooseDifficultyListener with indexes 1 to 4. Every listener also holds
        // this activity.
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
