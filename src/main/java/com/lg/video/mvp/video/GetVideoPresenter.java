/*
 * Asks the backend for the video columns and passes the outcome to GetVideoView on the main
 * thread. Unlike the sport video presenter, it tells the view when loading begins and ends,
 * through BaseView's onBegin and onFinish. start and stop are empty.
 */
package com.lg.video.mvp.video;

import com.dasc.base_self_innovate.base_.BasePresenter;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.model.vo.SportVideoTypeListResponse;
import com.dasc.base_self_innovate.util.GsonUtil;

/**
 * Loads the video columns for the view.
 */
public class GetVideoPresenter implements BasePresenter {

    private GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    public void getSportVideoTypeList() {
        NetWorkRequest.getSportVideoTypeList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                // Runs on the main thread before the request's result arrives.
                getVideoView.onBegin();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Parses data such as {"data":[{"columnId":1,"name":"..."}]} into the column list.
                getVideoView.getVideoSuccess(GsonUtil.GsonToBean(result.getData(), SportVideoTypeListResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                getVideoView.getVideoFailed(error);
            }

            @Override
            public void onEnd() {
                // Reached after success and after failure alike, so a loading indicator started in
                // onBegin can be cleared here.
                getVideoView.onFinish();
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
