/*
 * Commodity detail reply carrying its specification list, each entry with a title and price.
 */
package com.lj.module_shop.response;

import com.lj.module_shop.model.MallNormVo;

import java.util.List;

public class MallDetailResponse {
    private List<MallNormVo> mallNormVos;

    public List<MallNormVo> getMallNormVos() {
        return mallNormVos;
    }
}
