/*
 * Builds dialogs over the caller's context and returns them already showing. Each builder inflates
 * a layout, creates an AlertDialog with a transparent window background, calls show(), fixes the
 * width through setDialogWidth, and then installs the layout with the window's setContentView
 * before binding its views. The two QR builders share state with setWindowBrightness: they push
 * the host Activity's window to full brightness on open and hand brightness back to the system
 * when the dialog closes. Row and button handlers dismiss the dialog before calling the caller's
 * listener, so a null listener just closes it.
 */
package com.galvelio.sell.mgd.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvelio.sell.mgd.R;

import java.util.List;

public class DialogUtil {

    /**
     * Shows the text above a ready drawable in the qr_dialog layout. The context must be an
     * Activity, because it is cast for the brightness calls; any other context throws
     * ClassCastException before anything appears.
     */
    public static Dialog showTwoBtnNoTitleDialog(final Context context, String text, Drawable drawable) {
        // Brightness is raised on the host Activity's window, not the dialog's. It stays raised
        // until the dismiss listener below resets it.
        setWindowBrightness((Activity) context,WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.qr_dialog, null);
        Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // BRIGHTNESS_OVERRIDE_NONE hands control back to the user's setting. Every way the
                // dialog closes reaches this listener: cancellation (back key or outside touch)
                // and a caller's dismiss().
                setWindowBrightness((Activity)context,WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
            }
        });
        // A transparent background removes the default dialog frame, so only what the inflated
        // layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Width is given in dp and converted to pixels by WindowUtils.dip2px, and the height wraps
        // the content.
        setDialogWidth(context, dialog, 260);
        // The layout is set after show() because AlertDialog installs its own content when it is
        // first shown. If this layout were set earlier, that content would replace it.
        dialog.getWindow().setContentView(layout);
        TextView tvText = (TextView) layout.findViewById(R.id.dialog_text);
        tvText.setText(text);
        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_dialog_qr);
        imageView.setImageDrawable(drawable);
        return dialog;
    }


    /**
     * Follows the same steps as the drawable variant, but loads the image from url and chains a
     * cancel listener. The context must again be an Activity.
     */
    public static Dialog showPayQr(final Context context, String text, String url, final DialogInterface.OnCancelListener cancelListener) {
        setWindowBrightness((Activity) context,WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.qr_dialog, null);
        Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
               setWindowBrightness((Activity)context,WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        setDialogWidth(context, dialog, 260);
        dialog.getWindow().setContentView(layout);
        TextView tvText = (TextView) layout.findViewById(R.id.dialog_text);
        tvText.setText(text);
        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_dialog_qr);
        // Glide fetches the url asynchronously, so the dialog is returned and visible before the
        // QR image arrives.
        Glide.with(context).load(url).into(imageView);
        // The dismiss listener above restores brightness whenever the dialog closes. This one also
        // restores it on cancel and forwards to cancelListener, which may be null.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setWindowBrightness((Activity)context,WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
                if(cancelListener!=null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });
        return dialog;
    }

    /**
     * Shows a five-row picker under the given title. Each listener serves the row with the same
     * number, and selectposition picks which row starts highlighted.
     */
    public static Dialog showSelectDialog(Context context, String title, int selectposition, final View.OnClickListener
            oneListener,final View.OnClickListener twoListener,final View.OnClickListener threeListener,
                                          final View.OnClickListener fourListener,final View.OnClickListener fiveListener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
        // Declared final so that each row's click handler can capture it and dismiss it.
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        setDialogWidth(context, dialog, 320);
        dialog.getWindow().setContentView(layout);
        RelativeLayout rl1= (RelativeLayout)layout.findViewById(R.id.rl_1);
        RelativeLayout rl2= (RelativeLayout)layout.findViewById(R.id.rl_2);
        RelativeLayout rl3= (RelativeLayout)layout.findViewById(R.id.rl_3);
        RelativeLayout rl4= (RelativeLayout)layout.findViewById(R.id.rl_4);
        RelativeLayout rl5= (RelativeLayout)layout.findViewById(R.id.rl_5);
        TextView tv1= (TextView) layout.findViewById(R.id.tv_1);
        TextView tv2= (TextView) layout.findViewById(R.id.tv_2);
        TextView tv3= (TextView) layout.findViewById(R.id.tv_3);
        TextView tv4= (TextView) layout.findViewById(R.id.tv_4);
        TextView tv5= (TextView) layout.findViewById(R.id.tv_5);

        // The selected row gets the theme text colour and the tinted background. For example, 3
        // recolours only tv3 and rl3, while 0 or 6 matches no case and leaves every row plain.
        switch(selectposition){
            case 1:
                tv1.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
                rl1.setBackgroundColor(ContextCompat.getColor(context,R.color.home_fake_bg));
                break;
            case 2:
                tv2.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
                rl2.setBackgroundColor(ContextCompat.getColor(context,R.color.home_fake_bg));
                break;
            case 3:
                tv3.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
                rl3.setBackgroundColor(ContextCompat.getColor(context,R.color.home_fake_bg));
                break;
            case 4:
                tv4.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
                rl4.setBackgroundColor(ContextCompat.getColor(context,R.color.home_fake_bg));
                break;
            case 5:
                tv5.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
                rl5.setBackgroundColor(ContextCompat.getColor(context,R.color.home_fake_bg));
                break;
        }
        TextView tvTitle= (TextView) layout.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback in all five row handlers. A null listener
                // therefore still closes the dialog, and a listener that throws leaves it closed.
                dialog.dismiss();
                if(oneListener!=null){
                    oneListener.onClick(v);
                }
              }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(twoListener!=null){
                    twoListener.onClick(v);
                }
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(threeListener!=null){
                    threeListener.onClick(v);
                }
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(fourListener!=null){
                    fourListener.onClick(v);
                }
            }
        });
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
              if(fiveListener!=null){
                  fiveListener.onClick(v);
              }
            }
        });
        return dialog;
    }

    /**
     * Shows the select_class layout with the title filled in and its RecyclerView given a vertical
     * LinearLayoutManager.
     */
    public static Dialog showSelectClassDialog(Context context,String title,List<String> names,final View.OnClickListener listener){
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.select_class, null);
        Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        setDialogWidth(context, dialog, 320);
        dialog.getWindow().setContentView(layout);
        TextView tvTitle= (TextView) layout.findViewById(R.id.tv_title);
        TextView tvSecondTitle= (TextView) layout.findViewById(R.id.tv_second_title);
        RecyclerView recyclerView= (RecyclerView) layout.findViewById(R.id.recyclerview);
        Button btnCommit= (Button) layout.findViewById(R.id.btn_commit);
        tvTitle.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // A null item animator turns off the RecyclerView's default add, remove, move and change
        // animations.
        recyclerView.setItemAnimator(null);
        return dialog;
    }


    /**
     * Shows a message with two buttons: btn1Text and listener1 go to the right button, btn2Text
     * and listener2 to the left one. Touches outside do not close this dialog, but the back key
     * still can, since the dialog stays cancelable.
     */
    public static Dialog showTwoBtnNoTitleDialog(Context context, String text, String btn1Text, final View.OnClickListener
            listener1, String btn2Text, final View.OnClickListener listener2) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_no_title_and_img_two_btn_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        setDialogWidth(context, dialog, 320);
        dialog.getWindow().setContentView(layout);
        RelativeLayout rlRight= (RelativeLayout)layout.findViewById(R.id.rl_right);
        RelativeLayout rlLeft= (RelativeLayout)layout.findViewById(R.id.rl_left);
        TextView tvLeft= (TextView) layout.findViewById(R.id.tv_left_text);
        TextView tvRight= (TextView) layout.findViewById(R.id.tv_right_text);
        TextView tvContent= (TextView) layout.findViewById(R.id.tv_text);
        tvContent.setText(text);
        tvRight.setText(btn1Text);
        tvLeft.setText(btn2Text);
        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the dialog before running its callback, so a button whose
                // listener is null only closes it.
                dialog.dismiss();
                if(listener1!=null){
                    listener1.onClick(v);
                }
            }
        });
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener2!=null){
                    listener2.onClick(v);
                }
            }
        });
        return dialog;
    }


    /**
     * Sets screenBrightness on the Activity's window, which affects only that window. Values from
     * 0 to 1 fix the level, BRIGHTNESS_OVERRIDE_FULL equals 1, and the negative
     * BRIGHTNESS_OVERRIDE_NONE leaves the system setting in charge.
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        // Editing the returned params alone does not update the window; setAttributes is what
        // applies the change.
        window.setAttributes(lp);
    }

    /**
     * Gives the dialog window a width of dipWidth dp and a wrap-content height. The builders above
     * call this right after show(), once the dialog's window exists and is attached.
     */
    public static void setDialogWidth(Context context, Dialog dialog, int dipWidth) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowUtils.dip2px(context, dipWidth);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

}
