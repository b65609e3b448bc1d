/*
 * One video column; its Long columnId has the same type as the parameter getSportVideoList takes.
 */
package com.dasc.base_self_innovate.model.vo;

public class SportVideoType {
    private Long columnId;
    private String name;
    private String imageUrl;

    public Long getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
