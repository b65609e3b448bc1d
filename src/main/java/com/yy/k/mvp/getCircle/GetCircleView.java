/*
 * Contract that GetCirclePresenter calls to deliver either a parsed page of circle entries or a
 * failure message.
 */
package com.yy.k.mvp.getCircle;

import com.dasc.base_self_innovate.base_.BaseView;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;

import java.util.List;

public interface GetCircleView  extends BaseView {
    /**获取圈子分页成功
     * @param totalCircleEntities*/
    void getCircleSuccess(List<TotalCircleEntity> totalCircleEntities);

    /**获取圈子分页失败
     * @param errorMsg*/
    void getCircleFiled(String errorMsg);
}
