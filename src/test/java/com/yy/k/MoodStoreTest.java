/*
 * Checks the mood detail screen, mood release and the app's data binding mapper under Robolectric.
 * Likes and moods are read back straight from the DAO session after each UI step. That way the
 * assertions see what the screens wrote to the local store, not only what they display. The detail
 * test uses the object from Backend.start to load comments and stops it once they arrive.
 */
package com.yy.k;

import static com.dasc.base_self_innovate.Backend.click;
import static com.dasc.base_self_innovate.Backend.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dasc.base_self_innovate.Backend;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;
import com.dasc.base_self_innovate.util.GsonUtil;
import com.yy.k.activity.MoodInfoActivity;
import com.yy.k.activity.ReleaseMoodActivity;
import com.yy.k.databinding.ActivityMoodInfoBindingImpl;
import com.yy.k.db.KDataBaseManger;
import com.yy.k.db.Like;
import com.yy.k.db.Mood;
import com.yy.k.dialog.CommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MoodStoreTest {

  /**
   * Each call reloads from the DAO, so the value reflects what was stored by then.
   */
  private static List<Like> likes() {
    return KDataBaseManger.getINSTANCE().getDaoSession().getLikeDao().loadAll();
  }

  private static List<Mood> moods() {
    return KDataBaseManger.getINSTANCE().getDaoSession().getMoodDao().loadAll();
  }

  @Test public void moodInfoShowsCircleAndCommentsAndTogglesLike() throws Exception {
    BackendServer server = Backend.start();
    // likesStr 7 is expected to show as "7 开心", and an empty circleResourceVos as a hidden photo.
    TotalCircleEntity circle = GsonUtil.GsonToBean("{\"circleVo\":{\"id\":3,\"timeStr\":\"12-04\",\"content\":\"新学了一道菜\","
        + "\"commentsStr\":\"3\",\"likesStr\":\"7\"},\"userVo\":{\"nick\":\"阿杰\"},\"circleResourceVos\":[]}", TotalCircleEntity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("mood", circle);
    // The activity reads the circle from the moodData bundle under mood, and position 4 must come
    // back in its result.
    Intent intent = new Intent().putExtra("moodData", bundle).putExtra("position", 4);
    MoodInfoActivity a = Robolectric.buildActivity(MoodInfoActivity.class, intent).setup().get();
    assertEquals("新学了一道菜", ((TextView) a.findViewById(R.id.content)).getText().toString());
    assertEquals("7 开心", ((TextView) a.findViewById(R.id.happyNum)).getText().toString());
    assertEquals(View.GONE, a.findViewById(R.id.photo).getVisibility());
    RecyclerView comments = a.findViewById(R.id.commentRCV);
    waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 3);
    server.stop();

    ImageView happy = a.findViewById(R.id.happy_img);
    // The first tap should store one Like marked true. The second tap flips that same row to false
    // instead of adding another, and the icon follows between happy_s and happy_n.
    click(happy);
    assertEquals(1, likes().size());
    assertTrue(likes().get(0).getIsLike());
    assertEquals(R.mipmap.happy_s, shadowOf(happy.getDrawable()).getCreatedFromResId());
    click(happy);
    assertEquals(1, likes().size());
    assertFalse(likes().get(0).getIsLike());
    assertEquals(R.mipmap.happy_n, shadowOf(happy.getDrawable()).getCreatedFromResId());

    // A non-empty comment is expected to be accepted with the awaiting-review toast and to close
    // the dialog.
    click(a.findViewById(R.id.editTv));
    CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.commentEdt)).setText("好");
    click(dialog.findViewById(R.id.commit));
    assertEquals("评论成功，请等待我们的审核", ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());

    // Back should set RESULT_OK together with the position the activity was given.
    click(a.findViewById(R.id.back));
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertEquals(4, shadowOf(a).getResultIntent().getIntExtra("position", -1));
  }

  @Test public void releaseSavesOnlyTickedMoodsWithText() {
    Backend.signIn("{\"userId\":1001,\"nick\":\"小雨\"}");
    ReleaseMoodActivity a = Robolectric.buildActivity(ReleaseMoodActivity.class).setup().get();
    // Releasing with no text is refused with a toast, and the screen stays open.
    click(a.findViewById(R.id.release));
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    assertFalse(a.isFinishing());

    // Storage permission is granted before the photo tap so that the tap is expected to go
    // straight to the picker.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    click(a.findViewById(R.id.photo));
    Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
    // The picker's result is faked with a file URI, and its path /sdcard/a.png is what the saved
    // mood must hold.
    shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));

    ((EditText) a.findViewById(R.id.content)).setText("开心的一天");
    // Choosing two is expected to give mood type 1. The ticked checkbox is what makes the release
    // save the mood.
    click(a.findViewById(R.id.two));
    ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
    click(a.findViewById(R.id.release));
    assertTrue(a.isFinishing());
    assertEquals(1, moods().size());
    Mood mood = moods().get(0);
    assertEquals(1, mood.getMoodType());
    assertEquals(Long.valueOf(1001), mood.getUserId());
    assertEquals("开心的一天", mood.getContent());
    assertEquals("/sdcard/a.png", mood.getPhoto());

    // Left unticked, the activity still finishes but writes nothing, so the count stays at 1.
    ReleaseMoodActivity unticked = Robolectric.buildActivity(ReleaseMoodActivity.class).setup().get();
    ((EditText) unticked.findViewById(R.id.content)).setText("不保存");
    click(unticked.findViewById(R.id.release));
    assertTrue(unticked.isFinishing());
    assertEquals(1, moods().size());
  }

  /**
   * setContentView is expected to hand back the generated ActivityMoodInfoBindingImpl for this
   * layout.
   */
  @Test public void appMapperBindsLayoutsAndRefusesWrongTag() {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    assertTrue(DataBindingUtil.setContentView(a, R.layout.activity_mood_info) instanceof ActivityMoodInfoBindingImpl);
    View wrong = new View(a);
    // A root tagged for another layout must be rejected with IllegalArgumentException when it is
    // bound as activity_mood_info.
    wrong.setTag("layout/dialog_comment_0");
    try {
      new DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.activity_mood_info);
      fail();
    } catch (IllegalArgumentException expected) {
    }
    // BR ids are expected to map back to their names through the app's mapper.
    assertEquals("videoSevenHandler", new DataBinderMapperImpl().convertBrIdToString(BR.videoSevenHandler));
    assertEquals("viewHolder", new DataBinderMapperImpl().convertBrIdToString(BR.viewHolder));
  }
}
