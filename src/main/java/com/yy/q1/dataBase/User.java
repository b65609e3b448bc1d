/*
 * Entity holding a user's id, nick and face text, which greenDAO maps to the USER table with
 * userId as primary key.
 */
package com.yy.q1.dataBase;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user kept on this device, keyed by user id.
 */
@Entity
public class User {
    /**
     * Nullable so an unsaved user can lack an id; when a user with a null id is inserted, the row
     * id the database assigns is written back by UserDao.
     */
    @Id
    private Long userId;
    private String nick;
    private String face;

    public User(Long userId, String nick, String face) {
        this.userId = userId;
        this.nick = nick;
        this.face = face;
    }

    public User() {
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return this.face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
