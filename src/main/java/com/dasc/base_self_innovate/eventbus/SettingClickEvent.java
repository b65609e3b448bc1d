/*
 * Event posted to EventBus; MainActivity acts on it only when the flag is true.
 */
package com.dasc.base_self_innovate.eventbus;

public class SettingClickEvent {
    private boolean settingClick;

    public SettingClickEvent(boolean settingClick) {
        this.settingClick = settingClick;
    }

    public boolean isSettingClick() {
        return settingClick;
    }
}
