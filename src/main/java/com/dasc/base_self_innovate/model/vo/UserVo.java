/*
 * A user's profile, read-only with no setters; it arrives inside LoginResponse and is Serializable
 * so it can pass between screens.
 */
package com.dasc.base_self_innovate.model.vo;

import java.io.Serializable;

public class UserVo implements Serializable {
    private long userId;
    /**
     * URL that Glide loads as the round avatar in comment and mood rows.
     */
    private String face;
    /**
     * Shown as the author name in those same rows.
     */
    private String nick;
    private byte sex;
    private int age;
    private int height;
    private String city;
    private String occupation;
    private int vip;
    private long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public byte getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public String getCity() {
        return city;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
