package com.galvelio.sell.mgd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.activity.GoodsSelectActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    private final GoodsSelectActivity activity = Robolectric.buildActivity(GoodsSelectActivity.class).setup().get();
    private final int[] clicks = new int[6];

    private View.OnClickListener counting(final int row) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[row]++;
            }
        };
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void cancel(Dialog dialog) {
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private float brightness() {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    private int widthInDp(Dialog dialog) {
        return Math.round(dialog.getWindow().getAttributes().width / activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void qrDialogShowsImageAtFullBrightnessUntilCancelled() {
        Drawable qr = new ColorDrawable(0xFF000000);
        Dialog dialog = DialogUtil.showTwoBtnNoTitleDialog(activity, "Scan to pay", qr);
        assertEquals("Scan to pay", text(dialog, R.id.dialog_text));
        assertSame(qr, ((ImageView) dialog.findViewById(R.id.iv_dialog_qr)).getDrawable());
        assertEquals(1.0f, brightness(), 0f);
        assertEquals(260, widthInDp(dialog));
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());

        cancel(dialog);
        assertEquals(-1f, brightness(), 0f);
    }

    @Test
    public void payQrLoadsUrlAndCancelRestoresBrightnessAndCallsBack() {
        final int[] cancelled = new int[1];
        Dialog dialog = DialogUtil.showPayQr(activity, "Pay 12.50", "http://127.0.0.1:1/qr.png",
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        cancelled[0]++;
                    }
                });
        assertEquals("Pay 12.50", text(dialog, R.id.dialog_text));
        assertEquals(1.0f, brightness(), 0f);
        cancel(dialog);
        assertEquals(-1f, brightness(), 0f);
        assertEquals(1, cancelled[0]);

        Dialog withoutListener = DialogUtil.showPayQr(activity, "Pay", "http://127.0.0.1:1/qr.png", null);
        cancel(withoutListener);
        assertEquals(-1f, brightness(), 0f);
    }

    @Test
    public void selectDialogHighlightsChosenRowAndRowsDismissThenCallBack() {
        Dialog dialog = DialogUtil.showSelectDialog(activity, "Sort by", 3,
                counting(1), counting(2), counting(3), counting(4), null);
        assertEquals("Sort by", text(dialog, R.id.tv_title));
        int theme = ContextCompat.getColor(activity, R.color.theme_color);
        int fake = ContextCompat.getColor(activity, R.color.home_fake_bg);
        int[] rows = {R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5};
        int[] texts = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
        for (int i = 0; i < 5; i++) {
            boolean chosen = i == 2;
            assertEquals(chosen, ((TextView) dialog.findViewById(texts[i])).getCurrentTextColor() == theme);
            Drawable background = dialog.findViewById(rows[i]).getBackground();
            assertEquals(chosen, background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == fake);
        }

        click(dialog, R.id.rl_2);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.toString(new int[] {0, 0, 1, 0, 0, 0}), Arrays.toString(clicks));

        Dialog again = DialogUtil.showSelectDialog(activity, "Sort by", 1,
                counting(1), counting(2), counting(3), counting(4), null);
        click(again, R.id.rl_5);
        assertFalse(again.isShowing());
    }

    @Test
    public void classDialogHasTitleAndVerticalListWithoutAnimations() {
        Dialog dialog = DialogUtil.showSelectClassDialog(activity, "Category", Arrays.asList("Tea", "Rice"), null);
        assertEquals("Category", text(dialog, R.id.tv_title));
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertNull(list.getItemAnimator());
        assertEquals(320, widthInDp(dialog));
    }

    @Test
    public void twoButtonDialogRoutesEachButtonAndIgnoresOutsideTouch() {
        Dialog dialog = DialogUtil.showTwoBtnNoTitleDialog(activity, "Delete the order?", "Delete", counting(1),
                "Keep", counting(2));
        assertEquals("Delete the order?", text(dialog, R.id.tv_text));
        assertEquals("Delete", text(dialog, R.id.tv_right_text));
        assertEquals("Keep", text(dialog, R.id.tv_left_text));
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        click(dialog, R.id.rl_right);
        assertFalse(dialog.isShowing());
        assertEquals(1, clicks[1]);

        Dialog again = DialogUtil.showTwoBtnNoTitleDialog(activity, "Delete the order?", "Delete", counting(1),
                "Keep", counting(2));
        click(again, R.id.rl_left);
        assertFalse(again.isShowing());
        assertEquals(1, clicks[2]);
        assertEquals(1, clicks[1]);
    }
}
