/*
 * Start-up config that AppUtil stores as JSON: the quit advert state and the VIP price list that
 * OpenVipDlg shows.
 */
package com.dasc.base_self_innovate.model.response;

import com.dasc.base_self_innovate.model.vo.QuitAdVo;
import com.dasc.base_self_innovate.model.vo.VipPriceVo;

import java.util.List;

/**
 * Start-up config.
 */
public class ConfigResponse {
    private QuitAdVo quitAdVo;
    private List<VipPriceVo> vipPriceVos;

    public QuitAdVo getQuitAdVo() {
        return quitAdVo;
    }

    public List<VipPriceVo> getVipPriceVos() {
        return vipPriceVos;
    }
}
