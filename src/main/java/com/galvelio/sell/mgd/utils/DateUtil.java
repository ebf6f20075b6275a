/*
 * Opens Android date and time pickers seeded from a Calendar and writes the chosen value into a
 * TextView as Chinese-formatted text. Neither method returns anything: the TextView changes later,
 * inside the picker's callback, and only when the user confirms a choice.
 */
package com.galvelio.sell.mgd.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class DateUtil {

    /**
     * The picker opens on the calendar's year, month and day. The calendar is only read here and
     * is never changed.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId,
                // 绑定监听器
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based like Calendar.MONTH, so 1 is added: picking
                        // March gives monthOfYear 2 and shows 3月.
                        tv.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
                    }
                }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void showTimePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个TimePickerDialog对话框实例，并将它显示出来
        new TimePickerDialog(activity, themeResId,
                // 绑定监听器
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Fields are not zero-padded, and hourOfDay runs 0 to 23, so 9:05 shows as
                        // 9时5分.
                        tv.setText(hourOfDay + "时" + minute + "分");
                    }
                }
                // 设置初始时间
                , calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
                // true表示采用24小时制
                , true).show();
    }
}
