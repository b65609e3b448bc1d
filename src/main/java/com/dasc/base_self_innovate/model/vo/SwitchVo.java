/*
 * Switch flags in LoginResponse; it holds one: whether a VIP entrance exists.
 */
package com.dasc.base_self_innovate.model.vo;

public class SwitchVo {
    private boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
