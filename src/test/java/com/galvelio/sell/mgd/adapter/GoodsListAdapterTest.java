/*
 * Checks GoodsListAdapter on the selected category 1 of a goods list built by Gson. A goods item
 * with one sku gets a plus-minus stepper, its price and, when promoted, its raw price. One with
 * several skus gets a select button instead. The stepper and typed count report through the number
 * listener within 0 to 2000, the select button and row taps go to their own listeners, and an
 * empty goods list gives no rows.
 */
package com.galvelio.sell.mgd.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.GoodsListModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GoodsListAdapterTest extends AdapterHost {
    /** Category 1 is the selected one; category 0 is there so that the index matters. */
    private static final String GOODS = "[{name:'Drinks',spu_goods:[{name:'Cola',sku_goods:[{id:9,price:'3',count:1}]}]},"
            + "{name:'Food',spu_goods:["
            + "{name:'Tea',count:2,sku_goods:[{id:1,price:'8',raw_price:'10',promote:1,count:2}]},"
            + "{name:'Rice',sku_goods:[{id:2,price:'30',raw_price:'35',promote:0,count:0}]},"
            + "{name:'Oil',count:6,sku_goods:[{id:3,price:'40',count:2},{id:4,price:'70',count:4}]},"
            + "{name:'Soy',count:0,sku_goods:[{id:5,price:'6',count:0},{id:6,price:'9',count:0}]},"
            + "{name:'Salt',sku_goods:[{id:7,price:'2',count:2000}]}]}]";

    private final Heard numbers = new Heard();
    private final Heard buttons = new Heard();
    private final Heard rows = new Heard();

    private GoodsListAdapter adapter(String json) {
        List<GoodsListModel> goods = fromJson(json, new TypeToken<List<GoodsListModel>>() {}.getType());
        // The selection holds 1, so Food is shown. All three listeners are set before show, so
        // every bound row has them.
        GoodsListAdapter adapter = new GoodsListAdapter(activity, goods, new ArrayList<>(Arrays.asList(1)));
        adapter.setOnNumChangedListener(new GoodsListAdapter.OnNumChangedListener() {
            @Override
            public void onNumChange(View view, int position, int num) {
                numbers.hear(position, num);
            }
        });
        adapter.setmOnButtonChangeListener(new GoodsListAdapter.OnButtonClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                buttons.hear(position, 0);
            }
        });
        adapter.setOnItemClickLitener(new GoodsListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                rows.hear(position, 0);
            }
        });
        return adapter;
    }

    @Test
    public void showsSelectedCategoryAsSteppersOrSelectButtonsAndReportsActions() {
        show(adapter(GOODS));
        // Food holds Tea, Rice, Oil, Soy and Salt at positions 0 to 4, so Drinks' Cola never
        // shows.
        assertEquals(5, recyclerView.getAdapter().getItemCount());
        assertEquals("Tea", text(0, R.id.tv_name));

        // One SKU on promotion: stepper, price, count and the struck raw price.
        assertEquals(View.VISIBLE, visibility(0, R.id.ll_plus_minus));
        assertEquals(View.GONE, visibility(0, R.id.rl_select));
        assertEquals("8", text(0, R.id.tv_price));
        assertEquals("2", text(0, R.id.et_num));
        assertEquals(View.VISIBLE, visibility(0, R.id.btn_minus));
        assertEquals(View.VISIBLE, visibility(0, R.id.ll_sale));
        assertEquals("10", text(0, R.id.tv_sale));
        // One SKU at 0 and no promotion: minus and number hidden, no raw price.
        assertEquals(View.INVISIBLE, visibility(1, R.id.btn_minus));
        assertEquals(View.INVISIBLE, visibility(1, R.id.et_num));
        assertEquals(View.GONE, visibility(1, R.id.ll_sale));
        // Several SKUs: the select button with the goods item's own count, hidden at 0.
        assertEquals(View.GONE, visibility(2, R.id.ll_plus_minus));
        assertEquals(View.VISIBLE, visibility(2, R.id.rl_select));
        assertEquals(View.INVISIBLE, visibility(2, R.id.ll_money));
        // Oil's own count is 6 and its skus hold 2 + 4, so this check alone cannot tell the two
        // apart. Soy's count of 0 hides the number on row 3.
        assertEquals("6", text(2, R.id.tv_select_num));
        assertEquals(View.INVISIBLE, visibility(3, R.id.tv_select_num));

        // Tea's sku starts at 2, so plus reports 3 and minus reports 2. The select button and the
        // row tap reach their own listeners, not the number one.
        click(0, R.id.btn_plus);
        numbers.assertHeard(1, 0, 3);
        click(0, R.id.btn_minus);
        numbers.assertHeard(2, 0, 2);
        click(2, R.id.btn_select);
        buttons.assertHeard(1, 2, 0);
        row(3).performClick();
        rows.assertHeard(1, 3, 0);
    }

    @Test
    public void stepperAndTypedCountStayWithinLimits() {
        show(adapter(GOODS));
        // Salt is already at 2000, yet plus still reports 2000. Rice's minus is invisible but
        // performClick still fires it, and it reports 0, so a tap at a limit still notifies.
        click(4, R.id.btn_plus);
        numbers.assertHeard(1, 4, 2000);
        click(1, R.id.btn_minus);
        numbers.assertHeard(2, 1, 0);

        // Empty and 'abc' leave the last call unchanged, and 2500 on Tea reports 2000.
        typeCount(0, R.id.et_num, "");
        typeCount(0, R.id.et_num, "abc");
        numbers.assertHeard(2, 1, 0);
        typeCount(0, R.id.et_num, "2500");
        numbers.assertHeard(3, 0, 2000);
    }

    @Test
    public void emptyGoodsListGivesNoRows() {
        // With no categories, selected index 1 points at nothing, yet the adapter shows zero rows
        // without throwing.
        show(adapter("[]"));
        assertEquals(0, recyclerView.getChildCount());
    }
}
