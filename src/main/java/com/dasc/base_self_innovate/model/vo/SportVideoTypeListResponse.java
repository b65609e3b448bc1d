/*
 * Wrapper that GetVideoPresenter fills from the "data" list inside a reply's data.
 */
package com.dasc.base_self_innovate.model.vo;

import java.util.List;

public class SportVideoTypeListResponse {
    private List<SportVideoType> data;

    public List<SportVideoType> getData() {
        return data;
    }
}
