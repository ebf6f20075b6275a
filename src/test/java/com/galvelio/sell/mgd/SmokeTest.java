package com.galvelio.sell.mgd;

import static org.junit.Assert.*;

import android.content.Intent;
import com.galvelio.sell.mgd.activity.*;
import com.galvelio.sell.mgd.model.GoodsListModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void screensOpen() {
        assertNotNull(Robolectric.buildActivity(GoodsSelectActivity.class).setup().get());
        ArrayList<GoodsListModel> list = new Gson().fromJson(
                "[{name:'c',spu_goods:[{name:'s',sku_goods:[{id:1,name:'k',price:'1',count:2}]}]}]",
                new TypeToken<ArrayList<GoodsListModel>>() {}.getType());
        Intent dialog = new Intent().putExtra("list", list);
        assertNotNull(Robolectric.buildActivity(DialogSelectActivity.class, dialog).setup().get());
    }
}
