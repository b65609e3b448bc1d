/*
 * Event object carrying one flag, fixed at construction, about refreshing user data.
 */
package com.dasc.base_self_innovate.eventbus;

public class RefreshUserDataEvent {
    private boolean refreshUserData;

    public RefreshUserDataEvent(boolean refreshUserData) {
        this.refreshUserData = refreshUserData;
    }

    public boolean isRefreshUserData() {
        return refreshUserData;
    }
}
