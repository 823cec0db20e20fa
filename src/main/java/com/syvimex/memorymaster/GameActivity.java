/*
 * Builds and runs one round of a number-memory game on a single screen. onCreate reads the chosen
 * level from the launching Intent, gets the GameViewModel and calls buildLayout. buildLayout draws
 * a background, an exit button, a timer label, an instruction label and a square grid of cards
 * showing a shuffled run of 1..N. The numbers and buttons lists are filled in step, so index i of
 * one always matches index i of the other, and each card's click listener receives that index. The
 * level picks a 2x2, 3x3, 4x4 or 5x5 grid and the count passed to the view model's startRound,
 * while two LiveData observers are handed the timer label and a handler loop lowers the view
 * model's score by one each second.
 */
package com.syvimex.memorymaster;

import base.BaseActivity;
import base.BaseData;
import base.BitmapLoader;
import base.ButtonFactory;
import app.memorygame.GameCardClickListener;
import app.memorygame.GameViewModel;
import app.memorygame.NavigationClickListener;
import app.memorygame.ShadowHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Owns the game screen's state: the level, the round's numbers and cards, and the layout they sit
 * in. Every field is public and mutable, so code that receives this activity, such as the click
 * listeners built with this, can read or change them. Whenever either list is touched, keep
 * numbers and buttons in the same order.
 */
public final class GameActivity extends BaseActivity {
    /**
     * Level chosen by the caller, read from the Intent extra "case" in onCreate. The starting
     * value -1 and the Intent default of -1 match no case of the switch in buildLayout, so an
     * unset level yields a screen with no cards and no startRound call.
     */
    public int level = -1;
    /**
     * Holds the view model fetched in onCreate. buildLayout and the countdown runnable both use
     * it, so it must be assigned before buildLayout runs, which onCreate does by setting it just
     * before the call.
     */
    public GameViewModel gameViewModel;
    /**
     * Set to 1 at the end of buildLayout, after the cards are wired. Nothing else in this class
     * changes it, so any later value comes from code that receives the activity.
     */
    public int stage;
    /**
     * Number of cards in the current round, copied from numbers.size() once the grid is built. It
     * is 4, 9, 16 or 25 depending on the level, and 0 if the level matched no case.
     */
    public int totalCount;
    /**
     * Root view created in buildLayout and also passed to setContentView. It stays null until
     * buildLayout assigns it, which is why each later use goes through a null check that throws
     * Kotlin's uninitialized-property exception.
     */
    public ConstraintLayout gameLayout;
    /**
     * Shuffled card values for the round, 1..N with no duplicates. Position i in this list is the
     * value shown on buttons.get(i), so reordering one list without the other breaks the match
     * between a card and its number.
     */
    public final ArrayList<Integer> numbers = new ArrayList<>();
    /**
     * Card buttons in the order they were created, row by row from the top left. The index in this
     * list is what each GameCardClickListener receives, and it is also the index into numbers for
     * that card's value.
     */
    public final ArrayList<AppCompatButton> buttons = new ArrayList<>();

    /**
     * Starts the optional background service, reads the level, obtains the view model and then
     * builds the screen. The view model must be fetched before buildLayout, because buildLayout
     * calls startRound on it and attaches observers to its LiveData.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Called first, as Android requires of every onCreate override; if it is left out, the
        // framework throws a SuperNotCalledException.
        super.onCreate(bundle);
        // Set on every creation, independent of BaseData.isServiceAllowed.
        serviceEnabled = true;
        this.service = new GameService();
        // Only starting the service depends on the shared BaseData flag. The GameService object
        // created above exists whether or not this branch runs.
        if (BaseData.isServiceAllowed) {
            Service service = this.service;
            // Cannot fail here, since service was assigned a new object just above.
            Intrinsics.checkNotNull(service);
            // The Intent carries only the class. The system creates and runs its own GameService
            // from it, so the object held in service supplies nothing but the class here.
            startService(new Intent(this, service.getClass()));
        }
        // Reads the level from the extra "case". A missing extra gives -1, which the switch in
        // buildLayout does not handle, so the screen then shows only the exit button, the timer
        // and the hint.
        level = getIntent().getIntExtra("case", -1);
        // Writes the level to logcat at debug priority under the tag "dev"; when no level arrived,
        // String.valueOf turns -1 into "-1".
        Log.d("dev", String.valueOf(level));
        // The store belongs to this activity, so a view model taken from it outlives configuration
        // changes such as rotation and is cleared only when the activity finishes for good.
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory(); // Obtain the default ViewModelProvider.Factory
        // get returns the GameViewModel already held in the store if there is one, and asks the
        // factory for a new one otherwise. After a rotation the activity is recreated, onCreate
        // runs again, and buildLayout calls startRound again on the same retained view model.
        GameViewModel viewModel = new ViewModelProvider(store, factory).get(GameViewModel.class);
        // Kotlin runtime check that throws a NullPointerException naming the given expression if
        // the provider ever returned null.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[GameViewModel::class.java]");
        // Stored in the field before buildLayout, which reads gameViewModel and would otherwise
        // fail on a null reference.
        gameViewModel = viewModel;
        // Builds the whole screen and starts the round. It also calls setContentView itself, so
        // nothing else in onCreate sets a layout.
        buildLayout();
    }

    /**
     * Creates every view in code, with positions and sizes given as fractions of
     * BaseData.screenWidth() and BaseData.screenHeight(). It picks the grid for the current level,
     * fills numbers and buttons in matching order, labels and adds the cards, attaches the
     * LiveData observers and click listeners, and starts the one-second countdown. Both lists are
     * cleared first, so a second call replaces their contents. Each call still makes a fresh root
     * view and posts another countdown runnable.
     */
    public final void buildLayout() {
        // A fresh ConstraintLayout becomes the content view. setContentView replaces any previous
        // content, so a second call drops the earlier views from the window.
        ConstraintLayout clmain = new ConstraintLayout(this);
        setContentView(clmain);
        // BaseData must already hold a context. If it does not, checkNotNull throws a
        // NullPointerException here, before any asset is read.
        Context context = BaseData.getMContext();
        Intrinsics.checkNotNull(context);
        // Loads the background image from the app's assets through the shared context rather than
        // through this activity.
        Bitmap background = BitmapLoader.LoadBitmapFromAssets(context, "game_background.jpg");
        Context mContext = BaseData.getMContext();
        Intrinsics.checkNotNull(mContext);
        // Resources from the shared context wrap the background bitmap, so BitmapDrawable takes
        // its target density from that context's display metrics.
        Resources resources = mContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "BaseData.mContext!!.resources");
        // The bitmap becomes the root's background drawable, so it fills the layout behind every
        // child added later.
        clmain.setBackground(new BitmapDrawable(resources, background));
        // Saved to the field only now, after the background is set. Every addView below reads the
        // field back, so this assignment must come before the first of them.
        gameLayout = clmain;
        // Exit button geometry: 2% in from the left and top edges, and a square 13% of the screen
        // width on each side. On a 1080 by 1920 screen that gives x 21.6, y 38.4, and 140.4 by
        // 140.4 pixels.
        float x= BaseData.screenWidth() * 0.02f;
        float y= BaseData.screenHeight() * 0.02f;
        float width= BaseData.screenWidth() * 0.13f;
        // The height also scales with screenWidth, not screenHeight, so the button stays square at
        // any aspect ratio.
        float height= BaseData.screenWidth() * 0.13f;
        Context context2 = BaseData.getMContext();
        Intrinsics.checkNotNull(context2);
        // The exit icon is loaded from assets but wrapped with this activity's own resources,
        // unlike the background above.
        Bitmap bitmap = BitmapLoader.LoadBitmapFromAssets(context2, "exit.png");
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "this@GameActivity.resources");
        // An empty string and two zeros go where the timer, hint and cards pass a text size and a
        // text color, and the icon drawable fills the last argument.
        AppCompatButton appCompatButton = ButtonFactory.create(this, x, y, width, height, "",
                0f, 0, new BitmapDrawable(resources2, bitmap));
        // Tapping the icon runs a NavigationClickListener built with this activity and the value
        // 0. The timer and hint buttons below get no listener in this method.
        appCompatButton.setOnClickListener(new NavigationClickListener(this,0));
        // A local ViewGroup with the field's name. It is reloaded from the field before each
        // addView, and the null check throws with the name "clGame" if the root has not been
        // assigned.
        ViewGroup gameLayout;
        gameLayout = this.gameLayout;
        // Cannot throw at this point, because the field was assigned a few lines above. The check
        // matters only if that assignment moves below this line.
        if (gameLayout == null) Intrinsics.throwUninitializedPropertyAccessException("clGame");
        // The exit button is the first child added, so views added later draw above it wherever
        // they overlap.
        gameLayout.addView(appCompatButton);
        // Timer label geometry: it starts 17% from the left and is 66% wide, so it ends at 83% and
        // leaves equal 17% margins. It shares the exit button's 2% top offset, since the added 0%
        // of the height contributes nothing, and it is 10% of the screen height tall.
        x= BaseData.screenWidth() * 0.17f;
        y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.0f;
        width= BaseData.screenWidth() * 0.66f;
        height= BaseData.screenHeight() * 0.1f;
        // The no-argument ColorDrawable starts fully transparent, and it is passed as the timer's
        // background argument.
        ColorDrawable colorDrawable = new ColorDrawable();
        // Starts with empty text. Its text size is 3.2% of the screen width, about 34.6 pixels on
        // a 1080-pixel-wide screen, in black. The same label is later handed to TimerObserver and
        // StateObserver.
        AppCompatButton timer= ButtonFactory.create(this, x, y, width, height, "",
                BaseData.screenWidth() * 0.032f, Color.BLACK, colorDrawable);
        // ShadowHelper.apply receives the timer, a color parsed from an eight-digit #AARRGGBB
        // string, and the fraction 0.07. parseColor throws IllegalArgumentException on a malformed
        // string, so these literals must keep that form.
        ShadowHelper.apply(timer,Color.parseColor("#FFFFFF14"),0.07f);
        gameLayout = this.gameLayout;
        if (gameLayout == null) Intrinsics.throwUninitializedPropertyAccessException("clGame");
        // Added second, so it draws above the exit button.
        gameLayout.addView(timer);
        // Hint geometry: 10% from the left and 80% wide, so it ends at 90% with equal margins. Its
        // top is at 75% of the height (2% plus 73%) and it is 20% tall, so it reaches 95% of the
        // screen height.
        x= BaseData.screenWidth() * 0.1f;
        y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.73f;
        width= BaseData.screenWidth() * 0.8f;
        height= BaseData.screenHeight() * 0.2f;
        // A separate transparent instance rather than the timer's, because a Drawable keeps a
        // single callback to the view that draws it, and sharing one between two views breaks that
        // link for one of them.
        colorDrawable = new ColorDrawable();
        // White text. It tells the player to memorise the card positions
        // during the countdown, then tap the numbers in ascending order starting from 1.
        AppCompatButton hint= ButtonFactory.create(this, x, y, width, height, "在倒计时内, 记住屏幕内的数字所在位置, 轮到玩家操作时, 按照从1开始单位递增的方式点击",
                BaseData.screenWidth() * 0.013f, Color.WHITE, colorDrawable);
        // The same ShadowHelper call as for the timer, with a different color string and the same
        // 0.07 fraction.
        ShadowHelper.apply(hint,Color.parseColor("#FF66CCCC"),0.07f);
        // Disabled, so taps on the instruction text produce no click, and the button shows
        // whatever disabled-state colors its background or text define.
        hint.setEnabled(false);
        // Equal padding on all four sides of 5% of the screen width, 54 pixels on a
        // 1080-pixel-wide screen. The values are cast to int because setPadding takes whole
        // pixels, and the cast truncates, so 54.6 would become 54.
        hint.setPadding((int)(BaseData.screenWidth() * 0.05f),(int)(BaseData.screenWidth() * 0.05f),(int)(BaseData.screenWidth() * 0.05f),(int)(BaseData.screenWidth() * 0.05f));
        gameLayout = this.gameLayout;
        if (gameLayout == null) Intrinsics.throwUninitializedPropertyAccessException("clGame");
        gameLayout.addView(hint);
        // Both lists are emptied before the switch so that a repeat call starts from nothing.
        // Without this, new cards and numbers would be appended after the old ones and the index
        // pairing used by the label loop and the click listeners would shift.
        numbers.clear();
        buttons.clear();
        // Each level lays out a grid of numbered cards and starts its countdown
        AppCompatButton card;
        // Each case fills numbers with 1..N, shuffles them, creates N cards in row-major order
        // into buttons, and calls startRound with a count that differs per level. Levels 1 to 9
        // map to grids of 2x2, 3x3, 3x3, 4x4, 4x4, 4x4, 5x5, 5x5 and 5x5, with counts 5, 10, 5,
        // 20, 15, 10, 60, 40 and 20. There is no default branch, so any other level leaves both
        // lists empty.
        switch (level){
            // Level 1: a 2x2 grid holding 1..4, four entries in each list.
            case 1:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                // Collections.shuffle uses its own default random source, so every build gives a
                // new arrangement. Only the values change place; the card positions created below
                // stay fixed, and the shuffle decides which number lands in which slot.
                Collections.shuffle(numbers);
                // First row, left card. Cards are squares 20% of the screen width on a side. The
                // two columns start at 20% and 60%, leaving a 20% gap between them and 20% margins
                // on both sides, and the row top is at 17% of the height (2% plus 15%).
                x= BaseData.screenWidth() * 0.2f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                // Every card starts with an empty label, a text size of 2.1% of the screen width,
                // and opaque black text from "#FF000000". Its number is set after the switch.
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                // Every card gets the same ShadowHelper color and a fraction of 0.13, larger than
                // the 0.07 used for the timer and the hint.
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                // Added to buttons now but not yet to the layout; all cards are labelled and then
                // attached together after the switch.
                buttons.add(card);
                // Right card of the first row, 40% of the width to the right of the left card.
                x= BaseData.screenWidth() * 0.6f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // The second row starts at 37% of the height, 20% below the first. Card height is
                // measured in screen widths, so on a 1080 by 1920 screen a 216-pixel card sits in
                // a 384-pixel row step.
                x= BaseData.screenWidth() * 0.2f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Bottom-right card, the fourth and last, so buttons now holds indices 0 to 3,
                // matching indices 0 to 3 of numbers.
                x= BaseData.screenWidth() * 0.6f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Starts the round with the count 5. This call comes after all cards exist but
                // before they are labelled, attached or observed, so anything startRound posts at
                // once is only picked up by the observers added later, as the latest LiveData
                // value.
                gameViewModel.startRound(5);
                break;
            // Level 2: a 3x3 grid holding 1..9, with a count of 10.
            case 2:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                // After shuffling, numbers.get(0) is the value for the top-left card and
                // numbers.get(8) is the value for the bottom-right one.
                Collections.shuffle(numbers);
                // Columns start at 10%, 40% and 70% of the width. With 20%-wide cards that leaves
                // 10% gaps and a 10% margin on each side, since 70% plus 20% ends at 90%.
                x= BaseData.screenWidth() * 0.1f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Middle column of the top row, index 1 in buttons.
                x= BaseData.screenWidth() * 0.4f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Right column of the top row. Its right edge is at 90% of the width.
                x= BaseData.screenWidth() * 0.7f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row at 37% of the height, indices 3 to 5.
                x= BaseData.screenWidth() * 0.1f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Centre card of the grid, index 4, which receives numbers.get(4).
                x= BaseData.screenWidth() * 0.4f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.7f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row at 57% of the height (2% plus 55%), indices 6 to 8. On a 1080 by 1920
                // screen it begins near 1094 pixels and a 216-pixel card ends near 1310, above the
                // hint, which starts at 1440.
                x= BaseData.screenWidth() * 0.1f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.55f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.4f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.55f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.7f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.55f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 10 for level 2, twice the count for level 1.
                gameViewModel.startRound(10);
                break;
            // Level 3: the same 3x3 layout and the same nine numbers as level 2, with a count of
            // 5, half of level 2's.
            case 3:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                // Shuffled afresh on each build, so levels 2 and 3 can show different arrangements
                // of the same nine values.
                Collections.shuffle(numbers);
                // The same column positions (10%, 40%, 70%) and row tops (17%, 37%, 57%) as level
                // 2.
                x= BaseData.screenWidth() * 0.1f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.4f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.7f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row, indices 3 to 5.
                x= BaseData.screenWidth() * 0.1f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.4f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.7f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.35f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row, indices 6 to 8; the last card here ends the nine entries that the
                // label loop pairs with numbers.
                x= BaseData.screenWidth() * 0.1f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.55f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.4f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.55f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.7f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.55f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 5 for level 3.
                gameViewModel.startRound(5);
                break;
            // Level 4: a 4x4 grid holding 1..16.
            case 4:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                numbers.add(10);
                numbers.add(11);
                numbers.add(12);
                numbers.add(13);
                numbers.add(14);
                numbers.add(15);
                numbers.add(16);
                // Sixteen values are shuffled, and buttons and numbers both end this case with 16
                // entries.
                Collections.shuffle(numbers);
                // Columns at 4%, 28%, 52% and 76% of the width, with 20%-wide cards. Each step of
                // 24% leaves a 4% gap, and the last card ends at 96%, so both margins are 4%. On a
                // 1080-pixel-wide screen that is a 216-pixel card every 259.2 pixels.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row at 32% of the height. Rows here step by 15% of the height, tighter
                // than the 20% used for the smaller grids, so that four rows fit above the hint.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row at 47% of the height, indices 8 to 11.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fourth row at 62% of the height. On a 1080 by 1920 screen these cards run from
                // about 1190 to 1406 pixels, just above the hint's top at 1440.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 20 for level 4.
                gameViewModel.startRound(20);
                break;
            // Level 5: the same 4x4 layout as level 4, with a count of 15.
            case 5:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                numbers.add(10);
                numbers.add(11);
                numbers.add(12);
                numbers.add(13);
                numbers.add(14);
                numbers.add(15);
                numbers.add(16);
                // Shuffled independently of level 4, so the same slot can hold a different number
                // on each visit.
                Collections.shuffle(numbers);
                // The same columns (4%, 28%, 52%, 76%) and row tops (17%, 32%, 47%, 62%) as level
                // 4.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row, indices 4 to 7.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row, indices 8 to 11.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Last row, indices 12 to 15; the card at 76% across is index 15.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 15, between the counts of levels 4 and 6.
                gameViewModel.startRound(15);
                break;
            // Level 6: the same 4x4 grid once more, with the lowest 4x4 count, 10.
            case 6:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                numbers.add(10);
                numbers.add(11);
                numbers.add(12);
                numbers.add(13);
                numbers.add(14);
                numbers.add(15);
                numbers.add(16);
                // The shuffle again covers all 16 values, so every slot in this grid gets exactly
                // one number.
                Collections.shuffle(numbers);
                // Top row at 17% of the height; the columns match levels 4 and 5.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row at 32% of the height.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.3f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row at 47% of the height.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.45f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fourth row at 62% of the height, indices 12 to 15.
                x= BaseData.screenWidth() * 0.04f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.28f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.52f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.76f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.6f;
                width= BaseData.screenWidth() * 0.2f;
                height= BaseData.screenWidth() * 0.2f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 10 for level 6.
                gameViewModel.startRound(10);
                break;
            // Level 7: a 5x5 grid holding 1..25, with the largest count of all levels, 60.
            case 7:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                numbers.add(10);
                numbers.add(11);
                numbers.add(12);
                numbers.add(13);
                numbers.add(14);
                numbers.add(15);
                numbers.add(16);
                numbers.add(17);
                numbers.add(18);
                numbers.add(19);
                numbers.add(20);
                numbers.add(21);
                numbers.add(22);
                numbers.add(23);
                numbers.add(24);
                numbers.add(25);
                // After the shuffle of 25 values, index 0 holds the top-left card's number and
                // index 24 the bottom-right card's.
                Collections.shuffle(numbers);
                // Cards shrink to 17.6% of the width. Columns start at 2%, 21.6%, 41.2%, 60.8% and
                // 80.4%, so each step of 19.6% is the card plus a 2% gap, and the last card ends
                // at 98%, leaving 2% margins. On a 1080-pixel-wide screen that is a 190.08-pixel
                // card every 211.68 pixels.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row at 29% of the height; in the 5x5 grid, rows step by 12% of the
                // height.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row at 41% of the height, indices 10 to 14.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fourth row at 53% of the height, indices 15 to 19.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fifth row at 65% of the height. On a 1080 by 1920 screen these cards run from
                // 1248 to about 1438 pixels, just above the hint's 1440-pixel top.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 60 for level 7.
                gameViewModel.startRound(60);
                break;
            // Level 8: the same 5x5 grid as level 7, with a count of 40.
            case 8:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                numbers.add(10);
                numbers.add(11);
                numbers.add(12);
                numbers.add(13);
                numbers.add(14);
                numbers.add(15);
                numbers.add(16);
                numbers.add(17);
                numbers.add(18);
                numbers.add(19);
                numbers.add(20);
                numbers.add(21);
                numbers.add(22);
                numbers.add(23);
                numbers.add(24);
                numbers.add(25);
                // Twenty-five values are shuffled, matching the 25 cards created below.
                Collections.shuffle(numbers);
                // Same column starts (2% to 80.4% in 19.6% steps) and the same 17.6% card size as
                // level 7.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row at 29% of the height, indices 5 to 9.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row at 41% of the height.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fourth row at 53% of the height.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fifth row at 65% of the height, indices 20 to 24.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 40 for level 8.
                gameViewModel.startRound(40);
                break;
            // Level 9: the same 5x5 grid again, with a count of 20, the lowest of the three 5x5
            // levels.
            case 9:
                numbers.add(1);
                numbers.add(2);
                numbers.add(3);
                numbers.add(4);
                numbers.add(5);
                numbers.add(6);
                numbers.add(7);
                numbers.add(8);
                numbers.add(9);
                numbers.add(10);
                numbers.add(11);
                numbers.add(12);
                numbers.add(13);
                numbers.add(14);
                numbers.add(15);
                numbers.add(16);
                numbers.add(17);
                numbers.add(18);
                numbers.add(19);
                numbers.add(20);
                numbers.add(21);
                numbers.add(22);
                numbers.add(23);
                numbers.add(24);
                numbers.add(25);
                // Shuffled afresh, so levels 7, 8 and 9 each place the 25 values independently.
                Collections.shuffle(numbers);
                // Top row at 17% of the height, with the level 7 column positions.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.15f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Second row at 29% of the height.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.27f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Third row at 41% of the height; the middle card, index 12, sits at 41.2% across.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.39f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fourth row at 53% of the height.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.51f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Fifth row at 65% of the height, the last five cards.
                x= BaseData.screenWidth() * 0.02f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.216f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.412f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.608f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                x= BaseData.screenWidth() * 0.804f;
                y= BaseData.screenHeight() * 0.02f+BaseData.screenHeight() * 0.63f;
                width= BaseData.screenWidth() * 0.176f;
                height= BaseData.screenWidth() * 0.176f;
                colorDrawable = new ColorDrawable();
                card = ButtonFactory.create(this, x, y, width, height, "",
                        BaseData.screenWidth() * 0.021f, Color.parseColor("#FF000000"), colorDrawable);
                ShadowHelper.apply(card, Color.parseColor("#FF66CC66"), 0.13f);
                buttons.add(card);
                // Count 20 for level 9.
                gameViewModel.startRound(20);
                break;
        }
        // Labels each card with the number at the same index. The loop runs over numbers but
        // indexes buttons, which works because every case adds exactly as many cards as numbers;
        // if a case added fewer cards, buttons.get(i) would throw IndexOutOfBoundsException.
        for (int i = 0; i < numbers.size(); i++){
            // String.valueOf gives the plain decimal text, so 7 becomes "7".
            buttons.get(i).setText(String.valueOf(numbers.get(i)));
        }
        // Attaches the cards to the root in buttons order, after the exit button, timer and hint,
        // so the cards draw on top of those views where they overlap.
        for (int i = 0; i < buttons.size(); i++) {
            gameLayout = this.gameLayout;
            // The field was set near the start of this method, so this check does not throw on
            // this path.
            if (gameLayout == null) Intrinsics.throwUninitializedPropertyAccessException("clGame");
            gameLayout.addView(buttons.get(i));
        }
        // Set after the cards are added. No other line in this class assigns it, so stage holds 1
        // at the start of every round built here.
        stage = 1;
        // For example, level 7 gives 25, and an unknown level gives 0.
        totalCount = numbers.size();
        // TimerObserver receives the timer label and this activity and is bound to this activity's
        // lifecycle, so LiveData stops delivering to it once the activity is destroyed. A value
        // that score already holds is delivered once the activity reaches the started state, not
        // during this onCreate call.
        gameViewModel.getScore().observe(this,new TimerObserver(timer,this));
        // StateObserver gets the same timer label and activity, and watches the game state
        // LiveData under the same lifecycle rules.
        gameViewModel.getGameState().observe(this,new StateObserver(timer,this));
        // Each card gets its own listener carrying its index i. Taps are dispatched on the main
        // thread after onCreate returns, so no tap can reach a card before its listener and the
        // fields above are set.
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(new GameCardClickListener(this,i));
        }

        // Counts the timer down by one every second until it reaches zero
        getHandler().postDelayed(new Runnable() {
            // The first run comes one second after posting. Each run reads the current score,
            // treats a null value as 0, and lowers a nonzero value by one with setValue. setValue
            // must run on the main thread, so the handler running this must use the main looper.
            @Override
            public final void run() {
                MutableLiveData<Integer> countdown = gameViewModel.score;
                Integer value = countdown.getValue();
                // Null counts as zero, so an unset score is never decremented or written.
                int remaining = value == null ? 0 : value;
                // At zero the value is left alone and setValue is skipped, so observers see no
                // further change. For example, from 3 the next three runs write 2, 1 and 0, and
                // later runs write nothing.
                if (remaining != 0) {
                    remaining--;
                    countdown.setValue(remaining);
                }
                // Reposts itself every 1000 ms whether or not the count changed, so the loop keeps
                // running on the handler until its callbacks are removed. Each delay is measured
                // from the current run, so small scheduling lags add up across ticks.
                handler.postDelayed(this, 1000L);
            }
        }, 1000L);
    }

    /**
     * Overrides the base class message hook. It only checks that msg is non-null, throwing a
     * NullPointerException if it is null, and otherwise does nothing, so a message routed here
     * changes no state in this class.
     */
    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
