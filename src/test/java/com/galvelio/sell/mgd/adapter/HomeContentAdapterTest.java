package com.galvelio.sell.mgd.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.HomeList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

public class HomeContentAdapterTest extends AdapterHost {
    private static final String ORDERS = "["
            + "{shop:{name:'East shop'},created_at:'2026-12-01 09:30',status:1,require_good_child_order:["
            + "{goods_snapshot:{name:'Tea'},count:4}]},"
            + "{shop:{name:'West shop'},created_at:'2026-12-02 10:00',status:2,require_good_child_order:["
            + "{goods_snapshot:{name:'Rice'},count:1},{goods_snapshot:{name:'Oil'},count:6}]},"
            + "{shop:{name:'North shop'},created_at:'2026-12-03 11:00',status:3,require_good_child_order:["
            + "{goods_snapshot:{name:'Salt'},count:2}]}]";

    private void assertStatus(int position, String label, int colorRes, int backgroundRes) {
        TextView status = (TextView) row(position).findViewById(R.id.tv_status);
        assertEquals(label, status.getText().toString());
        assertEquals(color(colorRes), status.getCurrentTextColor());
        if (backgroundRes == R.color.white) {
            assertEquals(color(R.color.white), backgroundColor(status));
        } else {
            assertEquals(backgroundRes, shadowOf(status.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void showsOrdersWithStatusAndChildGoodsAndReportsClicks() {
        List<HomeList.DataBean> orders = fromJson(ORDERS, new TypeToken<List<HomeList.DataBean>>() {}.getType());
        HomeContentAdapter adapter = new HomeContentAdapter(orders, activity);
        final Heard details = new Heard();
        final Heard rows = new Heard();
        adapter.setOnButtonClickLitener(new HomeContentAdapter.OnButtonClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                details.hear(position, 0);
            }
        });
        adapter.setOnItemClickLitener(new HomeContentAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                rows.hear(position, 0);
            }
        });
        show(adapter);

        assertEquals("East shop", text(0, R.id.tv_title));
        assertEquals("下单时间：2026-12-01 09:30", text(0, R.id.tv_order_id));
        assertStatus(0, "待配货", R.color.theme_color, R.drawable.status_bg);
        assertStatus(1, "已配货", R.color.green, R.drawable.status_green_bg);
        assertStatus(2, "已取消", R.color.black, R.color.white);

        assertEquals("Tea", text(0, R.id.tv_small_title1));
        assertEquals("数量：4", text(0, R.id.tv_count1));
        assertEquals(View.GONE, visibility(0, R.id.rl_image2));
        assertEquals(View.GONE, visibility(0, R.id.view_line));
        assertEquals("Rice", text(1, R.id.tv_small_title1));
        assertEquals("Oil", text(1, R.id.tv_small_title2));
        assertEquals("数量：6", text(1, R.id.tv_count2));
        assertEquals(View.VISIBLE, visibility(1, R.id.rl_image2));
        assertEquals(View.VISIBLE, visibility(1, R.id.view_line));

        click(1, R.id.rl_todetail);
        details.assertHeard(1, 1, 0);
        row(2).performClick();
        rows.assertHeard(1, 2, 0);
    }
}
