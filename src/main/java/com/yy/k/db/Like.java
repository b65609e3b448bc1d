/*
 * greenDAO maps this class to table LIKE, with an auto-assigned id, the circle id and a boolean
 * flag.
 */
package com.yy.k.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Whether the user likes a circle.
 */
@Entity
public class Like {
    /**
     * Null until the row is inserted; the DAO then writes the new row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long circleId;
    /**
     * Stored as 1 or 0 in a NOT NULL column.
     */
    private boolean isLike;

    public Like(Long id, Long circleId, boolean isLike) {
        this.id = id;
        this.circleId = circleId;
        this.isLike = isLike;
    }

    public Like() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCircleId() {
        return this.circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public boolean getIsLike() {
        return this.isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
