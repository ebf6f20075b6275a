/*
 * Checks that GoodsClassAdapter highlights only the category whose index is in the shared
 * selection list. The highlighted row gets a white background, a theme_color name and a visible
 * marker view. The others get the c_F4F1F4 background, c_606060 text and a gone marker. The test's
 * listener writes the tapped position into that list as a screen would, and refreshBureau moves
 * the highlight directly.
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

public class GoodsClassAdapterTest extends AdapterHost {

    private void assertHighlighted(int highlighted) {
        for (int i = 0; i < 3; i++) {
            GoodsClassAdapter.ViewHolder holder =
                    (GoodsClassAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            boolean on = i == highlighted;
            assertEquals(color(on ? R.color.white : R.color.c_F4F1F4), backgroundColor(holder.rl_bg));
            assertEquals(color(on ? R.color.theme_color : R.color.c_606060), holder.tv_classname.getCurrentTextColor());
            assertEquals(on ? View.VISIBLE : View.GONE, holder.view.getVisibility());
        }
    }

    @Test
    public void highlightsSelectedCategoryAndFollowsClicksAndRefresh() {
        List<GoodsListModel> classes = fromJson("[{name:'Drinks'},{name:'Snacks'},{name:'Fruit'}]",
                new TypeToken<List<GoodsListModel>>() {}.getType());
        // The selection lives in a one-element list shared with the adapter, so the listener's
        // set(0, pos) is seen by it without a new adapter.
        final List<Integer> selected = new ArrayList<>(Arrays.asList(1));
        final GoodsClassAdapter adapter = new GoodsClassAdapter(activity, classes, selected);
        final Heard heard = new Heard();
        adapter.setOnItemClickLitener(new GoodsClassAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                selected.set(0, pos);
                heard.hear(pos, 0);
            }
        });
        show(adapter);

        assertEquals("Drinks", text(0, R.id.tv_classname));
        assertEquals("Fruit", text(2, R.id.tv_classname));
        assertHighlighted(1);

        row(2).performClick();
        // Runs what the tap posted before the colors are checked.
        idle();
        heard.assertHeard(1, 2, 0);
        assertHighlighted(2);

        // Moves the highlight with no tap.
        adapter.refreshBureau(0);
        assertHighlighted(0);
    }
}
