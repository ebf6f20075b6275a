package com.galvelio.sell.mgd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.widget.TextView;

import com.galvelio.sell.mgd.activity.GoodsSelectActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    private final GoodsSelectActivity activity = Robolectric.buildActivity(GoodsSelectActivity.class).setup().get();
    private final TextView tv = new TextView(activity);
    private final Calendar calendar = new GregorianCalendar(2025, Calendar.MARCH, 14, 16, 45);

    private void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datePickerOpensAtCalendarDateAndWritesPickedDate() {
        DateUtil.showDatePickerDialog(activity, 0, tv, calendar);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2025, dialog.getDatePicker().getYear());
        assertEquals(Calendar.MARCH, dialog.getDatePicker().getMonth());
        assertEquals(14, dialog.getDatePicker().getDayOfMonth());

        dialog.updateDate(2026, 0, 5);
        confirm(dialog);
        assertEquals("2026年1月5日", tv.getText().toString());
    }

    @Test
    public void timePickerOpensAtCalendarTimeIn24HourModeAndWritesPickedTime() {
        DateUtil.showTimePickerDialog(activity, 0, tv, calendar);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        ShadowTimePickerDialog shadow = shadowOf(dialog);
        assertEquals(16, shadow.getHourOfDay());
        assertEquals(45, shadow.getMinute());
        assertTrue(shadow.getIs24HourView());

        dialog.updateTime(9, 5);
        confirm(dialog);
        assertEquals("9时5分", tv.getText().toString());
    }
}
