package com.lj.module_shop.model;

import java.math.BigDecimal;

/**
 * One specification of a commodity, with its unit price.
 */
public class MallNormVo {
    private String normTitle;
    private BigDecimal price;

    public String getNormTitle() {
        return normTitle;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
