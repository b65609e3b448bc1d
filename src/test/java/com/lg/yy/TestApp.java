package com.lg.yy;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.yy.k.db.KDataBaseManger;
import com.yy.q1.dataBase.UserManager;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * Test Application: ARouter and the database singletons keep static state between tests, so each
 * test starts them anew.
 */
public class TestApp extends BaseApplication implements TestLifecycleApplication {
  @Override public void onCreate() {
    ARouter.openDebug();
    super.onCreate();
  }

  @Override public void beforeTest(Method method) {}
  @Override public void prepareTest(Object test) {}
  @Override public void afterTest(Method method) {
    ARouter.getInstance().destroy();
    KDataBaseManger.INSTANCE = null;
    UserManager.INSTANCE = null;
  }
}
