/*
 * Fetches one page of circle entries over the network and passes either the parsed list or the
 * error text to the GetCircleView given at construction. getCirCle forwards its four integers
 * unchanged to NetWorkRequest.getCircle. The anonymous callback turns a successful result's data
 * into TotalCircleEntity objects before calling the view. The begin, end, start and stop hooks are
 * left empty, so the presenter keeps no state besides the view reference.
 */
package com.yy.k.mvp.getCircle;

import com.dasc.base_self_innovate.base_.BasePresenter;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;
import com.dasc.base_self_innovate.util.GsonUtil;

import java.util.List;

public class GetCirclePresenter implements BasePresenter {

    private GetCircleView getCircleView;

    public GetCirclePresenter(GetCircleView getCircleView) {
        this.getCircleView = getCircleView;
    }

    public void  getCirCle(int pageNo, int size, int showType, int status) {
        NetWorkRequest.getCircle(pageNo, size, showType, status, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The result data is parsed as a JSON array of TotalCircleEntity by GsonUtil
                // before the view sees it.
                List<TotalCircleEntity> list=GsonUtil.GsonToList(result.getData(),TotalCircleEntity.class);
                getCircleView.getCircleSuccess(list);
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                // Only the error string reaches the view; the failed result object is dropped.
                getCircleView.getCircleFiled(error);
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
