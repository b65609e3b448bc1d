package com.yy.chat.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.yy.chat.dialog.OpenVipDlg;

/**
 * The VIP center (/vip/vip): shows the open-VIP dialog and closes with it.
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenVipDlg openVipDlg = new OpenVipDlg(this);
        openVipDlg.setOnDismissListener(dialog -> finish());
        openVipDlg.show();
    }
}
