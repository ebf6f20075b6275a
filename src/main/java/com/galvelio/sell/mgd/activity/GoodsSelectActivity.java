package com.galvelio.sell.mgd.activity;

/**
 * The goods selection screen; GoodsListAdapter and CartListAdapter run inside it.
 */
public class GoodsSelectActivity extends BaseActivity {
}
