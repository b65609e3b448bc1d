/*
 * Holds one circle as nested read-only parts: the post itself, its author as UserVo and a list of
 * photo resources. Every level is Serializable, so a whole circle can travel in an Intent or
 * Bundle.
 */
package com.dasc.base_self_innovate.entity;

import com.dasc.base_self_innovate.model.vo.UserVo;

import java.io.Serializable;
import java.util.List;

/**
 * One circle (mood post) with its author and photos.
 */
public class TotalCircleEntity implements Serializable {
    private CircleVo circleVo;
    private UserVo userVo;
    private List<CircleResourceVo> circleResourceVos;

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    /**
     * The post's fields; the comment and like counts arrive as ready strings rather than numbers.
     */
    public static class CircleVo implements Serializable {
        private Long id;
        private String timeStr;
        private String content;
        private String commentsStr;
        private String likesStr;

        public Long getId() {
            return id;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getContent() {
            return content;
        }

        public String getCommentsStr() {
            return commentsStr;
        }

        public String getLikesStr() {
            return likesStr;
        }
    }

    /**
     * One attached resource; only its URL is kept.
     */
    public static class CircleResourceVo implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
