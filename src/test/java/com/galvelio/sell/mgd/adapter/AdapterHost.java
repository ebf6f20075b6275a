/*
 * Gives adapter tests a started GoodsSelectActivity and a way to put an adapter into a vertical
 * RecyclerView that becomes the content view. It also has helpers that find a row by adapter
 * position, read or tap its views and type into the count dialog. Each show and tap idles the main
 * looper, so layout and posted click work have run before a check. Heard collects what a listener
 * was told, so a test can assert the call count and the last values. Subclasses inherit the
 * Robolectric runner through the inherited @RunWith.
 */
package com.galvelio.sell.mgd.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvelio.sell.mgd.activity.GoodsSelectActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shows an adapter in a vertical RecyclerView of a started GoodsSelectActivity, as its screen would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterHost {
    /**
     * JUnit makes a new instance for each test method, so this initializer gives every test a new
     * activity.
     */
    protected GoodsSelectActivity activity = Robolectric.buildActivity(GoodsSelectActivity.class).setup().get();
    protected RecyclerView recyclerView;

    protected static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * setContentView attaches the list so it is measured and laid out on the next idle. Without
     * that idle there would be no bound rows for row() to find.
     */
    protected void show(RecyclerView.Adapter<?> adapter) {
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected View row(int position) {
        // Throws NullPointerException when no holder is bound at that position, for example when
        // the row lies off screen, so test lists must stay short enough to fit.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    protected int visibility(int position, int id) {
        return row(position).findViewById(id).getVisibility();
    }

    protected void click(int position, int id) {
        row(position).findViewById(id).performClick();
        idle();
    }

    protected int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    protected static int backgroundColor(View view) {
        // Works only on a ColorDrawable background; any other drawable throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected int imageRes(int position, int id) {
        // Robolectric's shadow gives the resource id the drawable was created from, so tests can
        // compare it with an R.drawable id.
        return shadowOf(((ImageView) row(position).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the row's number, types text into the count dialog and confirms. */
    protected void typeCount(int position, int numberId, String text) {
        click(position, numberId);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Records the last (position, number) a listener heard. */
    protected static class Heard {
        int calls;
        /**
         * These stay -1 until the first call, which tells them apart from position 0 and a count
         * of 0.
         */
        int position = -1;
        int number = -1;

        void hear(int position, int number) {
            calls++;
            this.position = position;
            this.number = number;
        }

        /**
         * Checking calls as well as the last values catches a listener that fired twice or not at
         * all.
         */
        void assertHeard(int calls, int position, int number) {
            assertEquals("calls", calls, this.calls);
            assertEquals("position", position, this.position);
            assertEquals("number", number, this.number);
        }
    }
}
