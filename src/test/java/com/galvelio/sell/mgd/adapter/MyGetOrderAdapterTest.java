package com.galvelio.sell.mgd.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.DelivererDrawGoodsList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

public class MyGetOrderAdapterTest extends AdapterHost {

    @Test
    public void showsDrawnGoodsAndReportsRowClicks() {
        List<DelivererDrawGoodsList.OrdersBean> drawn = fromJson(
                "[{goods_snapshot:{name:'Tea'},total_count:12},{goods_snapshot:{name:'Rice'},total_count:3}]",
                new TypeToken<List<DelivererDrawGoodsList.OrdersBean>>() {}.getType());
        MyGetOrderAdapter adapter = new MyGetOrderAdapter(activity, drawn);
        final Heard rows = new Heard();
        adapter.setOnItemClickLitener(new MyGetOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                rows.hear(position, 0);
            }
        });
        show(adapter);

        assertEquals("Tea", text(0, R.id.tv_name));
        assertEquals("数量(箱/件)：12", text(0, R.id.tv_number));
        assertEquals("Rice", text(1, R.id.tv_name));
        row(1).performClick();
        rows.assertHeard(1, 1, 0);
    }
}
