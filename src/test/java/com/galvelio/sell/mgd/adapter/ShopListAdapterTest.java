package com.galvelio.sell.mgd.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.ShopListModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ShopListAdapterTest extends AdapterHost {

    private void assertChecked(int checked) {
        for (int i = 0; i < 3; i++) {
            assertEquals(i == checked ? R.mipmap.ico_single : R.mipmap.ico_single_d, imageRes(i, R.id.iv_check));
        }
    }

    @Test
    public void checksSelectedShopAndStoresClickedOneBeforeCallingBack() {
        List<ShopListModel.DataBean> shops = fromJson("[{name:'East',details_address:'1 East Rd',distances:'1.5'},"
                + "{name:'West',details_address:'2 West Rd',distances:'3'},{name:'North',details_address:'3 North Rd',distances:'8'}]",
                new TypeToken<List<ShopListModel.DataBean>>() {}.getType());
        final List<Integer> selected = new ArrayList<>(Arrays.asList(0));
        ShopListAdapter adapter = new ShopListAdapter(activity, shops, selected);
        final Heard heard = new Heard();
        adapter.setOnItemClickLitener(new ShopListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                heard.hear(position, selected.get(0));
            }
        });
        show(adapter);

        assertEquals("East", text(0, R.id.tv_name));
        assertEquals("1 East Rd", text(0, R.id.tv_address));
        assertEquals("距离您1.5km", text(0, R.id.tv_far));
        assertChecked(0);

        row(2).performClick();
        idle();
        heard.assertHeard(1, 2, 2);
        assertEquals(2, (int) selected.get(0));
        assertChecked(2);
    }
}
