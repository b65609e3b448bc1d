/*
 * Shows the logged-in user's profile (avatar, gender badge, age, height, city, occupation and VIP
 * status), all read from the login response that AppUtil holds. onCreateView binds the views,
 * registers with EventBus and fills them through initUser. A RefreshUserDataEvent with its flag
 * set repeats that fill, and onResume updates the VIP entrance and expiry text. Clicks either post
 * a SettingClickEvent for another subscriber or open the VIP page. onDestroyView undoes the
 * registration and the binding, so event handling lasts only as long as the view.
 */
package com.yy.q1.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.eventbus.RefreshUserDataEvent;
import com.dasc.base_self_innovate.eventbus.SettingClickEvent;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.dasc.base_self_innovate.util.AppUtil;
import com.yy.q1.R;
import com.yy.q1.R2;
import com.yy.q1.util.WBYTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Q1Fragment extends Fragment {
    /**
     * Holds the outermost parent activity, found in onCreateView.
     */
    private Activity activity;
    @BindView(R2.id.top_bg_headPhoto)
    ImageView topBgHeadPhoto;
    @BindView(R2.id.headPhoto)
    ImageView headPhoto;
    @BindView(R2.id.nick)
    TextView nick;
    @BindView(R2.id.sex_img)
    ImageView sexImg;
    @BindView(R2.id.age)
    TextView age;
    @BindView(R2.id.sexLl)
    LinearLayout sexLl;
    @BindView(R2.id.height)
    TextView height;
    @BindView(R2.id.home)
    TextView home;
    @BindView(R2.id.job)
    TextView job;
    @BindView(R2.id.vitText)
    TextView vitText;
    @BindView(R2.id.vipCenter)
    LinearLayout vipCenter;
    /**
     * Last UserVo read by initUser; replaced on every refresh.
     */
    private UserVo user;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.q_fragment_mine, container, false);
        // Binding must come before init because initUser writes into the bound views; the unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, matching the view's lifetime so
        // refreshUser never touches views after they are unbound.
        EventBus.getDefault().register(this);
        activity = this.getActivity();
        // Climbs nested activities and stops at the first one with no parent.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
        return view;
    }

    private void init() {
        initUser();
    }

    public void initUser() {
        user = AppUtil.getLoginResponse().getUserVo();
        // The same face URL is loaded twice: circle-cropped for the small photo and center-cropped
        // to fill the header background; the default head image covers loading, a failed load and
        // a null URL.
        Glide.with(this)
            .load(user.getFace())
            .error(R.mipmap.nomarl_head_photo)
            .fallback(R.mipmap.nomarl_head_photo)
            .placeholder(R.mipmap.nomarl_head_photo)
            .circleCrop()
            .into(headPhoto);
        Glide.with(this)
            .load(user.getFace())
            .error(R.mipmap.nomarl_head_photo)
            .fallback(R.mipmap.nomarl_head_photo)
            .placeholder(R.mipmap.nomarl_head_photo)
            .centerCrop()
            .into(topBgHeadPhoto);
        // Sex code 1 selects the boy background and icon; any other value, including 0, selects
        // the girl ones.
        sexLl.setBackgroundResource(user.getSex() == 1 ? R.drawable.boy_bg : R.drawable.girl_bg);
        sexImg.setImageResource(user.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        nick.setText(user.getNick());
        // Appending "" turns the int age into text, since setText with an int would be taken as a
        // resource id.
        age.setText(user.getAge() + "");
        sexImg.setImageResource(user.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        // Height 0 means not set and shows the placeholder text; otherwise, for example, 170 shows
        // as "170cm".
        height.setText(user.getHeight() == 0 ? "未编辑" : user.getHeight() + "cm");
        // An empty city or occupation string shows the same placeholder text.
        home.setText(user.getCity().equals("") ? "未编辑" : user.getCity());
        job.setText(user.getOccupation().equals("") ? "未编辑" : user.getOccupation());
    }

    @Subscribe()
    public void refreshUser(RefreshUserDataEvent event) {
        // Events carrying false are ignored, so only an explicit refresh request rereads the login
        // data.
        if (event.isRefreshUserData()) {
            initUser();
        }
    }

    @OnClick({R2.id.setting, R2.id.vipCenter})
    public void onViewClicked(View view) {
        int i = view.getId();
        //点击'设置'
        if (i == R.id.setting) {
            // The settings click is handled elsewhere; this fragment only broadcasts it.
            EventBus.getDefault().post(new SettingClickEvent(true));
        }  //点击会员中心
        else if (i == R.id.vipCenter) {
            // Opens the page registered at route /vip/vip through ARouter.
            ARouter.getInstance().build("/vip/vip").navigation(getContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields and click listeners; calling it a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so VIP switch or membership changes made on other screens appear
        // without a refresh event. A vip value of 0 shows the not-opened text; otherwise the end
        // time is formatted as yyyy-MM-dd and followed by the expiry word.
        vipCenter.setVisibility(AppUtil.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        vitText.setText(AppUtil.getLoginResponse().getUserVo().getVip() == 0 ? "未开通" : WBYTimeUtils.longToString(AppUtil.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
    }
}
