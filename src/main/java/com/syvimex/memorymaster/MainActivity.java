/*
 * Builds the start screen in code: a ConstraintLayout with an asset background, one age badge
 * sliding in on the left, three image buttons (privacy, help, exit) animating in on the right, and
 * a pulsing start button at the bottom. Every position and size is a fraction of
 * BaseData.screenWidth and screenHeight, so BaseData must hold the screen size and context before
 * onCreate runs. Labels and click handlers are paired by list index. The privacy dialog opens on
 * launch while the stored consent flag is false, and from the privacy button at any time.
 */
package com.syvimex.memorymaster;

import base.BaseData;
import base.BitmapLoader;
import base.ButtonFactory;
import base.ScaleUpdateListener;
import base.SlideUpdateListener;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.memorygame.NavigationClickListener;
import app.memorygame.PrivacyAgreeClickListener;
import app.memorygame.PrivacyDialogClickListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class MainActivity extends AppCompatActivity {
    
    /**
     * Start value for both button-building loops, so the first button of each column sits at the
     * top offset.
     */
    public static final int INITIAL_INDEX = 0;
    
    // The start button's endless pulse; cancelled in onDestroy.
    private ValueAnimator animator_start;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        // Content transitions must be requested before setContentView further down, otherwise
        // requestFeature throws; the fade then plays when this screen is left for another
        // activity.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Fade());
        
        // 尚未同意隐私政策时弹出隐私对话框
        if (!BaseData.mContext.getSharedPreferences("MemoryMaster", 0).getBoolean("isAgreePrivacy", false))
            showPrivacyDialog();
        
        Bitmap bg = BitmapLoader.LoadBitmapFromAssets(BaseData.mContext, "main_background.jpg");
        BitmapDrawable background = new BitmapDrawable(BaseData.mContext.getResources(), bg);
        
        Bitmap age = BitmapLoader.LoadBitmapFromAssets(BaseData.mContext, "age_8.png");
        // Only one age badge, so the left loop runs once; adding bitmaps here adds rows spaced
        // 0.13 of the screen height apart.
        List<Bitmap> ageList = BaseData.toList(new Bitmap[]{age});
        
        Bitmap txt1 = BitmapLoader.LoadBitmapFromAssets(BaseData.mContext, "privacy.png");
        
        Bitmap txt2 = BitmapLoader.LoadBitmapFromAssets(BaseData.mContext, "help.png");
        
        Bitmap txt3 = BitmapLoader.LoadBitmapFromAssets(BaseData.mContext, "exit.png");
        
        // Order matters: index 0 is privacy, 1 help and 2 exit, matching the order of listenerList
        // below.
        List<Bitmap> txtList = BaseData.toList(new Bitmap[]{txt1, txt2, txt3});
        
        List<View.OnClickListener> listenerList = BaseData.toList(new View.OnClickListener[]{
                new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        
                        // Feeds 1.0 → 0.8 → 1.0 over 500 ms to a ScaleUpdateListener with mode 2
                        // and the tapped view, then opens the dialog without waiting for the
                        // animation to end.
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                        scaleAnimator.setDuration(500);
                        scaleAnimator.addUpdateListener(new ScaleUpdateListener(2, view));
                        scaleAnimator.start();
                        
                        showPrivacyDialog();
                    }
                },
                new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                        scaleAnimator.setDuration(500);
                        scaleAnimator.addUpdateListener(new ScaleUpdateListener(2, view));
                        scaleAnimator.start();
                        
                        showHelpDialog();
                    }
                },
                new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        
                        MainActivity.this.finish();
                    }
                }});
        
        Bitmap start = BitmapLoader.LoadBitmapFromAssets(BaseData.mContext, "start_game.png");
        
        // Built once and used as the start button's click handler, with this activity and mode 1
        // passed in.
        NavigationClickListener navigationClickListener = new NavigationClickListener(this, 1);
        
        final ConstraintLayout layout = new ConstraintLayout(this);
        layout.setBackground(background);
        
        int index = INITIAL_INDEX;
        
        // Left column. Each row's top is 0.013h + 0.13h × index and its size is 0.20w × 0.10h; on
        // a 1920-pixel-high screen row 0 sits at about 25 pixels. The animator moves x from
        // -0.20w, fully off the left edge, to the resting 0.03w.
        for (index = INITIAL_INDEX; index < ageList.size(); index++) {
            
            AppCompatImageButton btnAge = ButtonFactory.CreateButton(MainActivity.this,
                    BaseData.screenWidth * 0.03f, BaseData.screenHeight * 0.13f * index + BaseData.screenHeight * 0.013f,
                    BaseData.screenWidth * 0.20f, BaseData.screenHeight * 0.10f,
                    ImageView.ScaleType.FIT_CENTER, ageList.get(index));
            
            // The button is wrapped in a Ref.ObjectRef so the update listener reaches it through
            // element.
            Ref.ObjectRef<AppCompatImageButton> ageButton = new Ref.ObjectRef<>();
            ageButton.element = btnAge;
            
            ValueAnimator ageButtonAnimator = ValueAnimator.ofFloat(-1f * (BaseData.screenWidth * 0.20f), BaseData.screenWidth * 0.03f);
            // All rows start together but later rows animate longer (1333 ms for index 0, 1999 for
            // 1, 2665 for 2), so buttons arrive one after another.
            ageButtonAnimator.setDuration(1333 + (index * 666));
            ageButtonAnimator.addUpdateListener(new SlideUpdateListener(ageButton, 0));
            ageButtonAnimator.start();
            
            layout.addView(ageButton.element);
        }
        
        
        // Right column, mirrored: x starts at 1.20w, off the right edge, and ends at 0.77w, so a
        // 0.20w-wide button ends 0.03w from the right. With three entries the tops are 0.013h,
        // 0.143h and 0.273h.
        for (index = INITIAL_INDEX; index < txtList.size(); index++) {
            
            AppCompatImageButton btnTxt = ButtonFactory.CreateButton(this,
                    BaseData.screenWidth * 0.77f, BaseData.screenHeight * 0.13f * index + BaseData.screenHeight * 0.013f,
                    BaseData.screenWidth * 0.20f, BaseData.screenHeight * 0.10f,
                    ImageView.ScaleType.FIT_CENTER, txtList.get(index));
            
            Ref.ObjectRef<AppCompatImageButton> txtButton = new Ref.ObjectRef<>();
            txtButton.element = btnTxt;
            
            ValueAnimator txtButtonAnimator = ValueAnimator.ofFloat(1f * (BaseData.screenWidth * 1.20f), BaseData.screenWidth * 0.77f);
            txtButtonAnimator.setDuration(1333 + (index * 666));
            txtButtonAnimator.addUpdateListener(new ScaleUpdateListener(0, txtButton));
            txtButtonAnimator.start();
            
            // Button i gets listener i, so a listenerList shorter than txtList would throw
            // IndexOutOfBoundsException here.
            txtButton.element.setOnClickListener(listenerList.get(index));
            layout.addView(txtButton.element);
        }
        
        // The start button spans 0.20w to 0.80w, centred horizontally, with its top at 0.80h.
        AppCompatImageButton btnStart = ButtonFactory.CreateButton(this,
                BaseData.screenWidth * 0.20f, BaseData.screenHeight * 0.80f,
                BaseData.screenWidth * 0.60f, BaseData.screenHeight * 0.10f,
                ImageView.ScaleType.FIT_CENTER, start);
        
        Ref.ObjectRef<AppCompatImageButton> ref = new Ref.ObjectRef<>();
        ref.element = btnStart;
        
        // The entry animation runs 0 to 1 once over 1333 ms through SlideUpdateListener mode 1;
        // the pulse below starts at the same moment on the same button.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1.0f);
        animator.setDuration(1333);
        animator.addUpdateListener(new SlideUpdateListener(ref, 1));
        animator.start();
        
        // Repeats, 0.9 → 1.0 → 0.9 every 1333 ms, until the screen is destroyed, and updates the
        // same button as the entry animator.
        animator_start = ValueAnimator.ofFloat(0.9f, 1.0f, 0.9f);
        animator_start.setDuration(1333);
        animator_start.setRepeatCount(ValueAnimator.INFINITE);
        animator_start.addUpdateListener(new ScaleUpdateListener(1, ref));
        animator_start.start();
        
        ref.element.setOnClickListener(navigationClickListener);
        layout.addView(ref.element);
        
        setContentView(layout);
    }
    
    @Override
    protected void onDestroy() {
        // Only the infinite pulse needs cancelling; the other animators are finite and end by
        // themselves.
        animator_start.cancel();
        super.onDestroy();
    }
    
    /**
     * Shows the consent dialog from R.layout.privacy at 80% × 70% of the screen, e.g. 864 × 1344
     * pixels on 1080 × 1920. The dialog is held in a Ref.ObjectRef so the agree listener can reach
     * it; the disagree listener receives this activity instead.
     */
    public final void showPrivacyDialog() {
        
        Ref.ObjectRef<AlertDialog> mDialog = new Ref.ObjectRef<>();
        
        mDialog.element = new AlertDialog.Builder(MainActivity.this).create();
        
        View mView = LayoutInflater.from(this).inflate(R.layout.privacy, null);
        
        mDialog.element.setView(mView);
        mDialog.element.show();
        
        // A default ColorDrawable is transparent, so only the inflated layout's own background
        // shows.
        mDialog.element.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Back presses and outside taps do not dismiss it, leaving the layout's buttons as the way
        // out.
        mDialog.element.setCancelable(false);
        
        // The cast truncates: 0.80 × 1079 gives 863, not 864.
        int dialogWidth = (int) (BaseData.screenWidth * 0.80f);
        int dialogHeight = (int) (BaseData.screenHeight * 0.70f);
        
        WindowManager.LayoutParams params = mDialog.element.getWindow().getAttributes();
        params.width = dialogWidth;
        params.height = dialogHeight;
        mDialog.element.getWindow().setAttributes(params);
        
        AppCompatButton agree = mView.findViewById(R.id.btn_agree);
        agree.setOnClickListener(new PrivacyAgreeClickListener(mDialog, 1));
        
        AppCompatButton not_agree = mView.findViewById(R.id.btn_not_agree);
        not_agree.setOnClickListener(new PrivacyDialogClickListener(2, this));
    }
    
    /**
     * Same construction as showPrivacyDialog, but from R.layout.help, cancelable, and with a tap
     * on the whole view also wired to PrivacyDialogClickListener mode 0.
     */
    private void showHelpDialog() {
        
        Ref.ObjectRef<AlertDialog> mDialog = new Ref.ObjectRef<>();
        
        mDialog.element = new AlertDialog.Builder(MainActivity.this).create();
        
        View mView = LayoutInflater.from(this).inflate(R.layout.help, null);
        
        mDialog.element.setView(mView);
        mDialog.element.show();
        
        mDialog.element.getWindow().setBackgroundDrawable(new ColorDrawable());
        mDialog.element.setCancelable(true);
        
        int dialogWidth = (int) (BaseData.screenWidth * 0.80f);
        int dialogHeight = (int) (BaseData.screenHeight * 0.70f);
        
        WindowManager.LayoutParams params = mDialog.element.getWindow().getAttributes();
        params.width = dialogWidth;
        params.height = dialogHeight;
        mDialog.element.getWindow().setAttributes(params);
        
        mView.setOnClickListener(new PrivacyDialogClickListener(0, mDialog));
        
        // The help layout must also contain btn_agree and btn_not_agree, or findViewById returns
        // null and setOnClickListener throws.
        AppCompatButton btnAgree = mView.findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(new PrivacyAgreeClickListener(mDialog, 0));
        
        AppCompatButton btnNotAgree = mView.findViewById(R.id.btn_not_agree);
        btnNotAgree.setOnClickListener(new PrivacyDialogClickListener(1, mDialog));
    }
}
