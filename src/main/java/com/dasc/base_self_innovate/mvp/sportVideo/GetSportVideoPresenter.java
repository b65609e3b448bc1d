/*
 * Connects NetWorkRequest to GetSportVideoView: each call queues one video/list request, and the
 * result, delivered on the main thread, is parsed and handed to the view. The view hears nothing
 * when loading begins or ends, and start and stop do nothing.
 */
package com.dasc.base_self_innovate.mvp.sportVideo;

import com.dasc.base_self_innovate.base_.BasePresenter;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.model.vo.SportVideoListResponse;
import com.dasc.base_self_innovate.util.GsonUtil;

/**
 * Loads one page of a video column for the view.
 */
public class GetSportVideoPresenter implements BasePresenter {

    private GetSportVideoView getSportVideoView;

    public GetSportVideoPresenter(GetSportVideoView getSportVideoView) {
        this.getSportVideoView = getSportVideoView;
    }

    public void getSportVideoList(Long columnId, int size, int page) {
        // Each call gets a new callback, so overlapping requests each report back separately.
        NetWorkRequest.getSportVideoList(columnId, size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The reply's data object must itself hold a "data" list, such as
                // {"data":[{"title":...}]}, to fill SportVideoListResponse.
                getSportVideoView.getSportVideoSuccess(GsonUtil.GsonToBean(result.getData(), SportVideoListResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                // Only the error text reaches the view; the parsed result, which may be null, is
                // dropped.
                getSportVideoView.getSportVideoFailed(error);
            }

            @Override
            public void onEnd() {
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
