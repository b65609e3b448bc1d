/*
 * One video: a title and two URLs, imageUrl and hdUrl; it is Serializable so it can pass between
 * screens.
 */
package com.dasc.base_self_innovate.model.vo;

import java.io.Serializable;

public class SportVideo implements Serializable {
    private String title;
    private String imageUrl;
    private String hdUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHdUrl() {
        return hdUrl;
    }
}
