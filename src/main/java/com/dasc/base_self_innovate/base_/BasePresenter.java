/*
 * Start and stop hooks for presenters; GetVideoPresenter leaves both empty.
 */
package com.dasc.base_self_innovate.base_;

public interface BasePresenter {
    void start();

    void stop();
}
