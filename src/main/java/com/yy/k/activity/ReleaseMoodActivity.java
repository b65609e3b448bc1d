/*
 * Collects a new mood post: text from the editor, an optional single photo picked with Matisse,
 * and one of three type buttons. The handler's click and text callbacks write into the content,
 * photo and moodType fields, and createMood reads them when release is tapped. Picking a photo
 * first asks for storage permission through RxPermissions, and the result comes back in
 * onActivityResult under request code 9567. Release always shows a toast and finishes, but it
 * stores a Mood row only when the checkbox is checked.
 */
package com.yy.k.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.util.AppUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.k.R;
import com.yy.k.databinding.ActivityReleaseMoodBinding;
import com.yy.k.db.KDataBaseManger;
import com.yy.k.db.Mood;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ReleaseMoodActivity extends BaseActivity {

  private ActivityReleaseMoodBinding releaseMoodBinding;
  /**
   * The order here gives the indices 0, 1 and 2 that changedTypeState compares against and stores
   * as moodType.
   */
  private List<TextView> types = new ArrayList<>();
  /**
   * content must be non-empty to release; photo stays empty when no image is picked.
   */
  private String content = "";
  private String photo = "";
  /**
   * Defaults to 0, although no button is styled as selected until one is tapped.
   */
  private int moodType = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTransparent();
    releaseMoodBinding = DataBindingUtil.setContentView(this, R.layout.activity_release_mood);
    releaseMoodBinding.setReleaseHandler(new ReleaseHandler());
    init();
  }

  private void init() {
    types.add(releaseMoodBinding.one);
    types.add(releaseMoodBinding.two);
    types.add(releaseMoodBinding.three);
  }

  private void changedTypeState(int num) {
    moodType = num;
    for (int i = 0; i < types.size(); i++) {
      // For num 1, button two gets white text and the filled background, while buttons one and
      // three get the app color and the bordered background.
      types.get(i).setTextColor(i == num ? Color.parseColor("#FFFFFF") : getResources().getColor(R.color.appColor));
      types.get(i).setBackgroundResource(i == num ? R.drawable.btn_round_filling : R.drawable.btn_round_border);
    }
  }

  private void createMood() {
    Mood mood = new Mood();
    // Reads the user id from the stored login response, so a logged-in user is required.
    mood.setUserId(AppUtil.getLoginResponse().getUserVo().getUserId());
    mood.setMoodId(System.currentTimeMillis());
    mood.setMoodType(moodType);
    mood.setContent(content);
    mood.setPhoto(photo);
    mood.setReleaseTime(System.currentTimeMillis());
    mood.setIsLike(false);
    KDataBaseManger.getINSTANCE().getDaoSession().getMoodDao().insert(mood);
  }

  public class ReleaseHandler {
    public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.back) {
        finish();
      } else if (id == R.id.photo) {
        // The grant result arrives in onNext; onError and onCompleted do nothing.
        new RxPermissions(ReleaseMoodActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(Boolean aBoolean) {
            if (aBoolean) {
              Matisse.from(ReleaseMoodActivity.this)
                      .choose(MimeType.ofImage())
                      .showSingleMediaType(true)//只显示所选的类型
                      .maxSelectable(1)//可选的最大数
                      .imageEngine(new GlideEngine())//使用的图片加载引擎
                      .forResult(9567);//结果标记
            } else {
              showCustomToast("未授予读取外部存储权限");
            }
          }
        });
      } else if (id == R.id.one) {
        changedTypeState(0);
      } else if (id == R.id.two) {
        changedTypeState(1);
      } else if (id == R.id.three) {
        changedTypeState(2);
      } else if (id == R.id.release) {
        // Only the exact empty string blocks release; text of spaces passes.
        if ("".equals(content)) {
          showCustomToast("请输入内容");
          return;
        }
        // An unchecked box skips the database insert, but the same toast and finish still follow.
        if (releaseMoodBinding.checkbox.isChecked()) {
          createMood();
        }
        showCustomToast("已发布，请耐心等待审核~");
        finish();
      }
    }

    public void onAfterTextChanged(Editable s) {
      // Runs on every text change, so content always holds the editor's current text.
      content = s.toString();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Needs RESULT_OK, the matching request code and non-null data. With at most one selectable
    // image, the first path is the chosen photo.
    if (resultCode == RESULT_OK && requestCode == 9567 && data != null) {
      Glide.with(getBaseContext()).load(Matisse.obtainPathResult(data).get(0)).centerCrop().into(releaseMoodBinding.photo);
      photo = Matisse.obtainPathResult(data).get(0);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
