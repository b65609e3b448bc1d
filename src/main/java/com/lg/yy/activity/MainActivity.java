/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing, so
 * each keeps its state. onCreate reuses or adds the fragments, picks the visible tab, and may then
 * open the download prompt and the teenager password gate. A setting click arrives through
 * EventBus and opens the teenager screen that matches the stored password.
 */
package com.lg.yy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.eventbus.SettingClickEvent;
import com.dasc.base_self_innovate.util.AppUtil;
import com.lg.video.fragment.VideoFragment;
import com.lg.yy.R;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.QuitTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.yy.k.fragment.KFragment;
import com.yy.q1.fragment.Q1Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen: the video, mood and mine tabs. Extras: download (with image_url and download_url)
 * opens the download prompt.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i belongs to tabs[i]; onCreate swaps in restored instances.
     */
    private final Fragment[] fragments = {new VideoFragment(), new KFragment(), new Q1Fragment()};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered here and unregistered in onDestroy, so setting clicks reach only a live
        // screen.
        EventBus.getDefault().register(this);
        tabs = new TextView[]{findViewById(R.id.tab_video), findViewById(R.id.tab_mood), findViewById(R.id.tab_mine)};
        // A re-created screen gets its tab fragments back from the fragment manager: reuse them.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int shown = 0;
        // Counts down so that shown ends at the lowest visible index. On a fresh start nothing is
        // hidden, so tab 0 wins; after re-creation only the previously shown fragment is unhidden,
        // so that tab returns.
        for (int i = fragments.length - 1; i >= 0; i--) {
            tabs[i].setOnClickListener(this);
            // The tag "tab" + i is the key that finds the fragment again after re-creation.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored == null) {
                transaction.add(R.id.main_container, fragments[i], "tab" + i);
            } else {
                // Uses the manager's instance, since the new one from the field initializer was
                // never added.
                fragments[i] = restored;
            }
            if (!fragments[i].isHidden()) {
                shown = i;
            }
        }
        // Committed now so the added fragments are in the manager before showTab hides and shows
        // them.
        transaction.commitNow();
        showTab(shown);

        if (getIntent().getBooleanExtra("download", false)) {
            ARouter.getInstance().build("/app/download")
                    .withString("image_url", getIntent().getStringExtra("image_url"))
                    .withString("download_url", getIntent().getStringExtra("download_url"))
                    .navigation(this);
        }
        // While teenager mode is on, the password gate comes first.
        if (!"".equals(AppUtil.getTeenagePassword())) {
            startActivity(new Intent(this, QuitTeenagerActivity.class));
        }
    }

    /**
     * Shows one fragment, hides the rest and colours each label: appColor for the chosen tab, hint
     * for the others.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.appColor : R.color.hint));
        }
        transaction.commitNow();
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view against the tab labels; any other view changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /** The mine tab's "setting": teenager mode on when no password is stored, else off. */
    @Subscribe
    public void onSettingClick(SettingClickEvent event) {
        if (event.isSettingClick()) {
            startActivity(new Intent(this, "".equals(AppUtil.getTeenagePassword()) ? TeenagerActivity.class : CloseTeenagerActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus keeps no reference to the destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
