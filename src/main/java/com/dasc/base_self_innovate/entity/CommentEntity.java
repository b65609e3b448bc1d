/*
 * One comment as data: the author as UserVo, the text and a ready-made time string, which
 * CommentAdapter binds per row.
 */
package com.dasc.base_self_innovate.entity;

import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * One comment on a circle.
 */
public class CommentEntity {
    private UserVo userVo;
    private String content;
    private String timeStr;

    public UserVo getUserVo() {
        return userVo;
    }

    public String getContent() {
        return content;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
