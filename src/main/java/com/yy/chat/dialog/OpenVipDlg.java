/*
 * Dialog that lists the VIP prices from the saved start-up config, lets the user pick one and a
 * pay method, and on open_vip passes the price and the shown pay label to Billing.pay. WeChat is
 * chosen at creation, and the label text is the only record of the chosen method. Dismissing ends
 * VipActivity through its dismiss listener.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasc.base_self_innovate.util.AppUtil;
import com.yy.chat.R;
import com.yy.chat.adapter.VipPriceAdapter;

import stub.Billing;

/**
 * Open VIP: a price from the start-up config, a pay type (WeChat or Alipay), then payment.
 */
public class OpenVipDlg extends Dialog {
    @BindView(R.id.priceRCV)
    RecyclerView priceRCV;
    @BindView(R.id.wx_pay_select_state)
    ImageView wxPaySelectState;
    @BindView(R.id.ali_pay_select_state)
    ImageView aliPaySelectState;
    @BindView(R.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.ali_pay_rl)
    RelativeLayout aliPayRl;
    @BindView(R.id.wx_pay)
    LinearLayout wxPay;

    private VipPriceAdapter vipPriceAdapter;

    public OpenVipDlg(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        // Binding must follow setContentView, since ButterKnife looks the views up in the content
        // just set.
        ButterKnife.bind(this);
        // The prices come from the config that AppUtil saved, read again each time the dialog is
        // created.
        vipPriceAdapter = new VipPriceAdapter(R.layout.rcv_vip_price_item, AppUtil.config().getVipPriceVos());
        priceRCV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        priceRCV.setAdapter(vipPriceAdapter);
        // Tapping an option only moves the highlight; nothing is charged until open_vip.
        vipPriceAdapter.setOnItemClickListener((adapter, view, position) -> vipPriceAdapter.setSelectedPos(position));
        // Sets the label and both check icons together so they start out in agreement.
        setPayType(true);
    }

    /**
     * true picks WeChat and false picks Alipay; the label, not a field, carries the choice to
     * payment.
     */
    private void setPayType(boolean weChat) {
        payType.setText(weChat ? "微信支付" : "支付宝支付");
        wxPaySelectState.setImageResource(weChat ? R.mipmap.pay_select : R.mipmap.pay_unselect);
        aliPaySelectState.setImageResource(weChat ? R.mipmap.pay_unselect : R.mipmap.pay_select);
    }

    @OnClick({R.id.close, R.id.pay_type_ll, R.id.wx_pay, R.id.ali_pay, R.id.open_vip})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.pay_type_ll) {
            // Shows or hides the pay type choices.
            int visibility = wxPay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            // wxPay's visibility decides both rows, so they open and close together.
            wxPay.setVisibility(visibility);
            aliPayRl.setVisibility(visibility);
        } else if (id == R.id.wx_pay) {
            setPayType(true);
        } else if (id == R.id.ali_pay) {
            setPayType(false);
        } else if (id == R.id.open_vip) {
            // The billing answers whether the order was paid.
            boolean paid = Billing.pay(vipPriceAdapter.getSelected().getPrice(), payType.getText().toString());
            Toast.makeText(getContext(), paid ? "支付成功，会员已开通" : "支付未完成，会员未开通", Toast.LENGTH_SHORT).show();
            // An unpaid order keeps the dialog open, so the user can try again or switch the pay
            // method.
            if (paid) {
                dismiss();
            }
        }
    }
}
