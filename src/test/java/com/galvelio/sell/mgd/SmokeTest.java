package com.galvelio.sell.mgd;

import static org.junit.Assert.assertNotNull;

import com.galvelio.sell.mgd.activity.GoodsSelectActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void goodsSelectScreenOpens() {
        assertNotNull(Robolectric.buildActivity(GoodsSelectActivity.class).setup().get());
    }
}
