/*
 * Callbacks a view gets around a load; GetVideoPresenter calls onBegin before and onFinish after.
 */
package com.dasc.base_self_innovate.base_;

public interface BaseView {
    void onBegin();

    void onFinish();

    void onMessageShow(String message);
}
