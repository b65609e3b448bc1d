/*
 * Login reply that AppUtil saves: the signed-in user, which FriendMoodAdapter reads, plus the
 * switch flags.
 */
package com.dasc.base_self_innovate.model.response;

import com.dasc.base_self_innovate.model.vo.SwitchVo;
import com.dasc.base_self_innovate.model.vo.UserVo;

public class LoginResponse {
    private UserVo userVo;
    private SwitchVo switchVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}
