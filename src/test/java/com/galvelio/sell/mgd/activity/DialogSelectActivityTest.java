/*
 * Drives DialogSelectActivity under Robolectric with a goods list built by Gson, and checks what
 * it shows and what it posts. Each test opens it on category 1, goods item 1 (Nuts, with skus 200g
 * and 500g), then steps or types counts and commits or closes. A Receiver registered on the
 * default EventBus around every test catches the list that the commit posts. The 500g sku's
 * starting count is a parameter, so one test can start it at the 2000 cap.
 */
package com.galvelio.sell.mgd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.GoodsListModel;
import com.galvelio.sell.mgd.model.GoodsListModel.SpuGoodsBean.SkuGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogSelectActivityTest {
    /** Category 1, goods item 1 has two SKUs; the other entries are there so both indexes matter. */
    private static final String GOODS = "["
            + "{name:'Drinks',spu_goods:[{name:'Cola',sku_goods:[{id:1,name:'can',price:'3',count:9}]}]},"
            + "{name:'Snacks',spu_goods:["
            + "{name:'Chips',sku_goods:[{id:2,name:'bag',price:'5',count:7}]},"
            + "{name:'Nuts',sku_goods:["
            + "{id:3,name:'200g',price:'12.50',raw_price:'15',promote:0,count:3},"
            + "{id:4,name:'500g',price:'20.00',raw_price:'25',promote:2,count:%d}]}]}]";

    /**
     * Subscribing to List lets EventBus's default matching of supertypes and interfaces deliver a
     * posted list of any List class. posted stays null until something is posted, which
     * closeFinishesWithoutPosting checks.
     */
    public static class Receiver {
        List<GoodsListModel> posted;

        @Subscribe
        public void onGoods(List<GoodsListModel> goods) {
            posted = goods;
        }
    }

    private final Receiver receiver = new Receiver();
    private DialogSelectActivity activity;

    /**
     * The default EventBus is shared across tests, so each registration is paired with an
     * unregister after the test and no stale receiver is left behind.
     */
    @Before
    public void register() {
        EventBus.getDefault().register(receiver);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(receiver);
    }

    /**
     * Builds a fresh list on every call, so no test sees counts changed by another. Both indexes
     * are 1, so a wrong index would land on Drinks or Chips instead of Nuts. setup() runs the
     * lifecycle through resume, so the first sku is already shown when this returns.
     */
    private void open(int secondSkuCount) {
        // The TypeToken asks for ArrayList because putExtra needs a Serializable, and List alone
        // is not.
        ArrayList<GoodsListModel> list = new Gson().fromJson(String.format(GOODS, secondSkuCount),
                new TypeToken<ArrayList<GoodsListModel>>() {}.getType());
        Intent intent = new Intent().putExtra("list", list).putExtra("select_position", 1).putExtra("position", 1);
        activity = Robolectric.buildActivity(DialogSelectActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void typeCount(String text) {
        click(R.id.et_num);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Throws NullPointerException if nothing was posted.
     */
    private List<SkuGoodsBean> postedSkus() {
        return receiver.posted.get(1).getSpu_goods().get(1).getSku_goods();
    }

    /**
     * Starts on 200g with its count of 3, and plus, plus, minus leave 4. Switching to 500g shows
     * its own count of 5 and its price, and shows the sale row because promote is 2. Typing 2500
     * is capped at 2000. The commit posts 4 and 2000, and the goods item's count becomes 4 + 2000
     * = 2004, which proves the 200g count survived the sku switch.
     */
    @Test
    public void setsCountsPerSkuAndPostsTheirSum() {
        open(5);
        assertEquals(2, activity.recyclerview.getChildCount());
        assertEquals("200g", ((TextView) activity.recyclerview.getChildAt(0)).getText().toString());
        assertEquals("500g", ((TextView) activity.recyclerview.getChildAt(1)).getText().toString());
        assertEquals("3", shown(R.id.et_num));
        assertEquals("12.50", shown(R.id.tv_price));
        // 200g has promote 0, so its sale row is hidden.
        assertEquals(View.GONE, activity.llSale.getVisibility());

        click(R.id.btn_plus);
        click(R.id.btn_plus);
        click(R.id.btn_minus);
        assertEquals("4", shown(R.id.et_num));

        activity.recyclerview.getChildAt(1).performClick();
        assertEquals("5", shown(R.id.et_num));
        assertEquals("20.00", shown(R.id.tv_price));
        assertEquals(View.VISIBLE, activity.llSale.getVisibility());

        typeCount("2500");
        assertEquals("2000", shown(R.id.et_num));

        click(R.id.btn_commit);
        assertEquals(4, postedSkus().get(0).getCount());
        assertEquals(2000, postedSkus().get(1).getCount());
        assertEquals(2004, receiver.posted.get(1).getSpu_goods().get(1).getCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countStaysWithinLimitsAndIgnoresBadInput() {
        open(2000);
        typeCount("");
        typeCount("abc");
        assertEquals("3", shown(R.id.et_num));

        click(R.id.btn_minus);
        click(R.id.btn_minus);
        click(R.id.btn_minus);
        click(R.id.btn_minus);
        assertEquals("0", shown(R.id.et_num));

        activity.recyclerview.getChildAt(1).performClick();
        click(R.id.btn_plus);
        assertEquals("2000", shown(R.id.et_num));

        click(R.id.btn_commit);
        assertEquals(0, postedSkus().get(0).getCount());
        assertEquals(2000, postedSkus().get(1).getCount());
    }

    @Test
    public void closeFinishesWithoutPosting() {
        open(5);
        click(R.id.iv_close);
        assertTrue(activity.isFinishing());
        assertNull(receiver.posted);
    }
}
