/*
 * Wrapper that Gson fills from the "data" list inside a reply's data.
 */
package com.dasc.base_self_innovate.model.vo;

import java.util.List;

public class SportVideoListResponse {
    private List<SportVideo> data;

    public List<SportVideo> getData() {
        return data;
    }
}
