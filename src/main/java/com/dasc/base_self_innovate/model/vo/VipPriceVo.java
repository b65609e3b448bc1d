/*
 * One VIP price option from the config; VipPriceAdapter shows its title and price.
 */
package com.dasc.base_self_innovate.model.vo;

import java.math.BigDecimal;

public class VipPriceVo {
    private String title;
    private BigDecimal price;

    public String getTitle() {
        return title;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
