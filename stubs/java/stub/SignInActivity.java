package stub;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.model.response.ConfigResponse;
import com.dasc.base_self_innovate.model.response.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;
import com.dasc.base_self_innovate.util.GsonUtil;

/**
 * Stand-in for the sign-in service (stubs/), the app's launcher: signs the first user of the
 * backend stand-in in, stores the login and the start-up config, then opens /app/main.
 */
public class SignInActivity extends BaseActivity {
    private static final long USER_ID = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("登录中…");
        setContentView(text);
        NetWorkRequest.login(USER_ID, new NetWorkCallBack(new Step() {
            @Override
            public void onSuccess(NetWordResult result) {
                AppUtil.saveLoginResponse(GsonUtil.GsonToBean(result.getData(), LoginResponse.class));
                NetWorkRequest.getConfig(new NetWorkCallBack(new Step() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        AppUtil.saveConfig(GsonUtil.GsonToBean(result.getData(), ConfigResponse.class));
                        ARouter.getInstance().build("/app/main").navigation(SignInActivity.this);
                        finish();
                    }
                }));
            }
        }));
    }

    private abstract class Step implements NetWorkCallBack.BaseCallBack {
        @Override
        public void onBegin() {
        }

        @Override
        public void onFail(NetWordResult result, String error) {
            showCustomToast("登录失败: " + error);
        }

        @Override
        public void onEnd() {
        }
    }
}
