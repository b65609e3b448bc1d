/*
 * Part of ConfigResponse: holds one integer advert state from the config.
 */
package com.dasc.base_self_innovate.model.vo;

public class QuitAdVo {
    private int advertState;

    public int getAdvertState() {
        return advertState;
    }
}
