/*
 * Receives one page's outcome: the parsed list on success, the error text otherwise.
 */
package com.dasc.base_self_innovate.mvp.sportVideo;

import com.dasc.base_self_innovate.model.vo.SportVideoListResponse;

public interface GetSportVideoView {
    void getSportVideoSuccess(SportVideoListResponse sportVideoListResponse);

    void getSportVideoFailed(String error);
}
