/*
 * A greenDAO entity for one released mood. Each field has a getter and a setter that read or write
 * it directly, with no checks and no other logic.
 */
package com.yy.k.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A mood the user released. moodType: 0 negative, 1 positive, 2 unknown.
 */
@Entity
public class Mood {
    /**
     * The id is a Long rather than a long so a new Mood can carry a null id, which lets the
     * autoincrement key be assigned by the database when the row is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    private Long moodId;
    private int moodType;
    private String content;
    private String photo;
    private long releaseTime;
    private boolean isLike;

    /**
     * Sets all eight fields exactly as given and checks none of them; id may be null for a mood
     * that is not yet stored.
     */
    public Mood(Long id, Long userId, Long moodId, int moodType, String content, String photo, long releaseTime, boolean isLike) {
        this.id = id;
        this.userId = userId;
        this.moodId = moodId;
        this.moodType = moodType;
        this.content = content;
        this.photo = photo;
        this.releaseTime = releaseTime;
        this.isLike = isLike;
    }

    /**
     * Leaves every field at its default: null ids and texts, releaseTime 0, isLike false, and
     * moodType 0, which the class comment reads as negative.
     */
    public Mood() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMoodId() {
        return this.moodId;
    }

    public void setMoodId(Long moodId) {
        this.moodId = moodId;
    }

    public int getMoodType() {
        return this.moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getReleaseTime() {
        return this.releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * The accessors keep the field's full name, so callers read this flag with getIsLike, not
     * isLike.
     */
    public boolean getIsLike() {
        return this.isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
