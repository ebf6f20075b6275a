/*
 * Checks CartListAdapter against a goods list and a cart of two skus, both built with Gson. A
 * row's name is the goods item's name followed by the sku's name. The stepper, the typed count and
 * row taps each reach their listener. Stepper and typed counts stay between 0 and 2000, and empty
 * or non-numeric text reports nothing.
 */
package com.galvelio.sell.mgd.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.GoodsListModel;
import com.galvelio.sell.mgd.model.GoodsListModel.SpuGoodsBean.SkuGoodsBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

public class CartListAdapterTest extends AdapterHost {
    /**
     * Sku names start with a space, so the expected 'Tea 1kg' is the goods name directly followed
     * by the sku name. The cart's ids 3 and 1 come from different categories, and the cart's
     * order, not the goods order, sets the rows.
     */
    private static final String GOODS = "[{name:'Drinks',spu_goods:[{name:'Cola',sku_goods:[{id:1,name:' can'}]}]},"
            + "{name:'Food',spu_goods:[{name:'Tea',sku_goods:[{id:2,name:' 250g'},{id:3,name:' 1kg'}]}]}]";
    private static final String CART = "[{id:3,name:' 1kg',price:'55',count:2},{id:1,name:' can',price:'3',count:2000}]";

    private final Heard numbers = new Heard();
    private final Heard rows = new Heard();

    private void showCart() {
        List<GoodsListModel> goods = fromJson(GOODS, new TypeToken<List<GoodsListModel>>() {}.getType());
        List<SkuGoodsBean> cart = fromJson(CART, new TypeToken<List<SkuGoodsBean>>() {}.getType());
        CartListAdapter adapter = new CartListAdapter(activity, goods, cart, cart.size());
        adapter.setOnNumChangedListener(new CartListAdapter.OnNumChangedListener() {
            @Override
            public void onNumChange(View view, int pos, int num) {
                numbers.hear(pos, num);
            }
        });
        adapter.setOnItemClickLitener(new CartListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                rows.hear(pos, 0);
            }
        });
        show(adapter);
    }

    @Test
    public void namesCartSkusByTheirGoodsAndReportsActions() {
        showCart();
        assertEquals(2, recyclerView.getChildCount());
        assertEquals("Tea 1kg", text(0, R.id.tv_name));
        assertEquals("55", text(0, R.id.tv_price));
        assertEquals("2", text(0, R.id.et_num));
        assertEquals("Cola can", text(1, R.id.tv_name));

        // From 2, plus reports 3, minus reports 2 again and typing 7 reports 7, each as one more
        // call at position 0.
        click(0, R.id.btn_plus);
        numbers.assertHeard(1, 0, 3);
        click(0, R.id.btn_minus);
        numbers.assertHeard(2, 0, 2);
        typeCount(0, R.id.et_num, "7");
        numbers.assertHeard(3, 0, 7);
        row(1).performClick();
        rows.assertHeard(1, 1, 0);
    }

    @Test
    public void stepperAndTypedCountStayWithinLimits() {
        showCart();
        // The can is already at 2000, yet plus still reports once with 2000. Three minus taps on
        // row 0 from 2 report 1, 0 and 0, so a tap at 0 still reports and the total reaches four
        // calls.
        click(1, R.id.btn_plus);
        numbers.assertHeard(1, 1, 2000);
        click(0, R.id.btn_minus);
        click(0, R.id.btn_minus);
        click(0, R.id.btn_minus);
        numbers.assertHeard(4, 0, 0);

        // Empty and 'abc' add no call, and 2500 is reported as 2000.
        typeCount(0, R.id.et_num, "");
        typeCount(0, R.id.et_num, "abc");
        numbers.assertHeard(4, 0, 0);
        typeCount(1, R.id.et_num, "2500");
        numbers.assertHeard(5, 1, 2000);
    }
}
