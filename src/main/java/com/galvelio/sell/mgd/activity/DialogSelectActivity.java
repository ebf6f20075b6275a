/*
 * Shows a dialog-style screen where the user picks one SKU of a single product and sets that SKU's
 * quantity. The goods list arrives serialized in the launching intent, together with two positions
 * that pick the category entry and the product within it. selectPosistion then picks the SKU; it
 * starts at 0 and is changed by the adapter's item clicks. Minus, plus and the typed-entry dialog
 * each write the shown quantity back into that SKU's count, kept within 0..2000. Commit sums all
 * SKU counts into the product's count, posts the whole list on the default EventBus and finishes.
 */
package com.galvelio.sell.mgd.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvelio.sell.mgd.MgdApplication;
import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.adapter.SpecificationsListAdapter;
import com.galvelio.sell.mgd.model.GoodsListModel;
import com.galvelio.sell.mgd.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogSelectActivity extends BaseActivity {


    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_minus)
    ImageButton btnMinus;
    @BindView(R.id.et_num)
    TextView etNum;
    @BindView(R.id.btn_plus)
    ImageButton btnPlus;
    @BindView(R.id.ll_plus_minus)
    LinearLayout llPlusMinus;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    private MgdApplication application;


    private SpecificationsListAdapter adapter;
    /**
     * Filled from the intent extra and handed to the adapter as the same list object, so count
     * changes made here are in the list that commit posts.
     */
    private List<GoodsListModel> dataLists = new ArrayList<>();
    /**
     * Index into dataLists of the category entry, read from the "select_position" extra, default
     * 0.
     */
    private int intent_select_position;
    /**
     * Index of the shown SKU within the chosen product's sku_goods; every quantity change targets
     * this SKU.
     */
    private int selectPosistion = 0;
    /**
     * Index into the category's spu_goods, read from the "position" extra, default 0.
     */
    private int intent_goods_position;

    /**
     * Opens an AlertDialog holding a numeric-input EditText. On confirm, a non-empty integer is
     * clamped into 0..2000 (for example 2500 becomes 2000), shown in etNum and stored as the
     * current SKU's count. Empty or non-integer input changes nothing.
     */
    @OnClick(R.id.et_num)
    public void showEditDialog(View v) {
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("请输入数量").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //判断输入是否为整数
                        if (!"".equals(editText.getText().toString()) && CheckUtil.isInteger(editText.getText().toString())) {
                            // Clamping rewrites the EditText text itself, so the later reads pick
                            // up the clamped value.
                            if (Integer.parseInt(editText.getText().toString()) >2000){
                                editText.setText("2000");
                            }
                            if (Integer.parseInt(editText.getText().toString())<0){
                                editText.setText("0");
                            }
                            etNum.setText(editText.getText().toString());
                            // The count is parsed back from etNum, so the stored value always
                            // equals what is displayed.
                            dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                                    .getSku_goods().get(selectPosistion)
                                    .setCount(Integer.parseInt(etNum.getText().toString()));
                        }

                    }
                }).show();
    }

    @OnClick(R.id.iv_close)
    public void closeDialog(View v) {
        finish();
    }

    /**
     * One handler for three buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.btn_minus, R.id.btn_plus,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_minus:
                // The decrement runs only above zero, so the count never drops below 0. The count
                // is still written back when unchanged, so at 0 it stores 0 again.
                if (Integer.parseInt(etNum.getText().toString())>0){
                    etNum.setText(String.valueOf(Integer.parseInt(etNum.getText().toString())-1));
                }
                dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                        .getSku_goods().get(selectPosistion)
                        .setCount(Integer.parseInt(etNum.getText().toString()));
                break;
            case R.id.btn_plus:
                // The increment stops at 2000: from 1999 one tap gives 2000, and further taps keep
                // 2000.
                if (Integer.parseInt(etNum.getText().toString())< 2000){
                    etNum.setText(String.valueOf(Integer.parseInt(etNum.getText().toString())+1));
                }
                dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                        .getSku_goods().get(selectPosistion)
                        .setCount(Integer.parseInt(etNum.getText().toString()));
                break;
            // The product's count becomes the sum over all its SKUs, not only the shown one,
            // before the full list is posted to subscribers.
            case R.id.btn_commit:
                //先设置count
                dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                        .setCount(getSelectNum());
                //然后发送返回父页面
                EventBus.getDefault().post(dataLists);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every view by
        // id in it.
        setContentView(R.layout.activity_dialog_select);
        ButterKnife.bind(this);
        application = (MgdApplication) getApplication();
        //初始化recyclerview
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layout);
        // With no item animator, adapter updates redraw rows without change animations.
        recyclerview.setItemAnimator(null);

        if (getIntent().getSerializableExtra("list") != null) {
            dataLists.addAll((List<GoodsListModel>) getIntent().getSerializableExtra("list"));
        }
        //父页面item position
        intent_select_position = getIntent().getIntExtra("select_position", 0);
        //父页面商品item position
        intent_goods_position = getIntent().getIntExtra("position", 0);
        //创建适配器
        adapter = new SpecificationsListAdapter(this, dataLists, intent_select_position, intent_goods_position);
        recyclerview.setAdapter(adapter);
        //点击事件监听
        adapter.setOnItemClickLitener(new SpecificationsListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // An item click makes that row the current SKU and refreshes quantity, price and
                // the promote row from it. Later minus, plus and typed edits then apply to this
                // SKU.
                selectPosistion = position;
                etNum.setText("" + dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                        .getSku_goods().get(selectPosistion).getCount());
                tvPrice.setText("" + dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                        .getSku_goods().get(selectPosistion).getPrice());
                // The promote row is shown only when promote is above 0; zero or a negative value
                // hides the whole layout.
                if (dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                        .getSku_goods().get(selectPosistion).getPromote() > 0) {
                    llSale.setVisibility(View.VISIBLE);
                    tvSale.setText("" + dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                            .getSku_goods().get(selectPosistion).getPromote());
                } else {
                    llSale.setVisibility(View.GONE);
                }

            }
        });
        //设置初始数量
        etNum.setText("" + dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                .getSku_goods().get(selectPosistion).getCount());
        // The initial quantity and price come from SKU 0, matching selectPosistion's starting
        // value before any item click.
        tvPrice.setText("" + dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                .getSku_goods().get(selectPosistion).getPrice());
        Log.e("debug00", "传递成功 ：" + dataLists.get(0).getName());
        //设置中划线
        tvSale.getPaint().setFlags(tvSale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置是否有优惠信息
        if (dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                .getSku_goods().get(selectPosistion).getPromote() > 0) {
            llSale.setVisibility(View.VISIBLE);
            tvSale.setText("" + dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                    .getSku_goods().get(selectPosistion).getPromote());
        } else {
            llSale.setVisibility(View.GONE);
        }

    }

    /**
     * 获得选中商品总数
     */
    private int getSelectNum() {
        // Adds the counts of every SKU of the chosen product; for example counts 2, 0 and 3 give
        // 5, and a product with no SKUs gives 0.
        int sum = 0;
        for (int i = 0; i < dataLists.get(intent_select_position).getSpu_goods()
                .get(intent_goods_position).getSku_goods().size(); i++) {
            sum += dataLists.get(intent_select_position).getSpu_goods().get(intent_goods_position)
                    .getSku_goods().get(i).getCount();
        }
        return sum;
    }
}
