/*
 * Adds the column list result and its failure text to BaseView's callbacks.
 */
package com.lg.video.mvp.video;

import com.dasc.base_self_innovate.base_.BaseView;
import com.dasc.base_self_innovate.model.vo.SportVideoTypeListResponse;

public interface GetVideoView extends BaseView {
    void getVideoSuccess(SportVideoTypeListResponse sportVideoTypeListResponse);

    void getVideoFailed(String error);
}
