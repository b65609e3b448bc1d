/*
 * Shows one mood post passed in through the intent, loads its comments through the presenter, and
 * keeps a like flag for the post in the local database. onCreate binds the layout and handler,
 * then init reads the post. Only if the post is present does initData fill the header views and
 * start the comment request. The presenter answers through getCommentSuccess or getCommentFailed.
 * The like rows loaded in initData are shared with the handler's tap logic. The position received
 * in the intent is returned unchanged as the result, both from the back view and from the back
 * key.
 */
package com.yy.k.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.entity.CommentEntity;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;
import com.yy.k.R;
import com.yy.k.adapter.CommentAdapter;
import com.yy.k.databinding.ActivityMoodInfoBinding;
import com.yy.k.db.KDataBaseManger;
import com.yy.k.db.Like;
import com.yy.k.db.LikeDao;
import com.yy.k.dialog.CommentDialog;
import com.yy.k.dialog.ReportDlg;
import com.yy.k.mvp.getComment.GetCommentPresenter;
import com.yy.k.mvp.getComment.GetCommentView;
import com.yy.k.my_interface.CommentListener;
import com.yy.k.utils.SpacesItemDecoration;

import java.util.List;
import java.util.Objects;

public class MoodInfoActivity extends BaseActivity implements CommentListener, GetCommentView {

  private TotalCircleEntity totalCircleEntity;
  private GetCommentPresenter getCommentPresenter;
  /**
   * Like rows for this post's circle id; only the first element is ever read or written.
   */
  private List<Like> like;
  /**
   * Caller's index from the intent, 0 when absent, echoed back in the result.
   */
  private int position;
  private ActivityMoodInfoBinding moodInfoBinding;
  private CommentAdapter commentAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTransparent();
    moodInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_mood_info);
    moodInfoBinding.setMoodInfoHandler(new MoodInfoHandler());
    init();
  }

  private void init() {
    getCommentPresenter = new GetCommentPresenter(this);
    // Throws NullPointerException when the "moodData" bundle is absent. A null "mood" entry skips
    // initData, leaving the views as the layout defines them.
    totalCircleEntity = (TotalCircleEntity) Objects.requireNonNull(getIntent().getBundleExtra("moodData")).getSerializable("mood");
    position = getIntent().getIntExtra("position", 0);
    if (totalCircleEntity != null) {
      initData();
    }
  }

  protected void initData() {
    like = KDataBaseManger.getINSTANCE().getDaoSession().getLikeDao().queryBuilder().where(LikeDao.Properties.CircleId.eq(totalCircleEntity.getCircleVo().getId())).list();
    // No row shows happy_n; a first row with isLike true shows happy_s, and false shows happy_n.
    moodInfoBinding.moodInfoItem.happyImg.setImageResource(like.size() == 0 ? R.mipmap.happy_n : (like.get(0).getIsLike() ? R.mipmap.happy_s : R.mipmap.happy_n));
    // Starts the comment request for this post id; its result arrives later in getCommentSuccess
    // or getCommentFailed.
    getCommentPresenter.getComment(1, totalCircleEntity.getCircleVo().getId());
    Glide.with(getBaseContext()).load(totalCircleEntity.getUserVo().getFace()).circleCrop().into(moodInfoBinding.moodInfoItem.head);
    moodInfoBinding.moodInfoItem.nick.setText(totalCircleEntity.getUserVo().getNick());
    moodInfoBinding.moodInfoItem.time.setText(totalCircleEntity.getCircleVo().getTimeStr());
    moodInfoBinding.moodInfoItem.content.setText(totalCircleEntity.getCircleVo().getContent());
    // Only the first resource is loaded. A null or empty resource list hides the photo view on the
    // next line.
    if (totalCircleEntity.getCircleResourceVos() != null && totalCircleEntity.getCircleResourceVos().size() != 0) {
      Glide.with(getBaseContext()).load(totalCircleEntity.getCircleResourceVos().get(0).getUrl()).centerCrop().into(moodInfoBinding.moodInfoItem.photo);
    }
    moodInfoBinding.moodInfoItem.photo.setVisibility(totalCircleEntity.getCircleResourceVos() == null || totalCircleEntity.getCircleResourceVos().size() == 0 ? View.GONE : View.VISIBLE);
    moodInfoBinding.moodInfoItem.comment.setText(totalCircleEntity.getCircleVo().getCommentsStr());
    moodInfoBinding.moodInfoItem.happyNum.setText(getString(R.string.happy_num, totalCircleEntity.getCircleVo().getLikesStr()));
  }

  @Override
  public void onCommitClick(String comment) {
    // The comment text is not used; a toast is the only effect.
    showCustomToast("评论成功，请等待我们的审核");
  }

  /**
   * Set as the binding's handler variable; its onClick branches on the clicked view's id.
   */
  public class MoodInfoHandler {
    public void onClick(View v) {
      int id = v.getId();
      // Returns the original position with RESULT_OK before finishing, the same as the back key
      // does.
      if (id == R.id.back) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
      } else if (id == R.id.more) {
        new ReportDlg(MoodInfoActivity.this).show();
      } else if (id == R.id.editTv) {
        new CommentDialog(MoodInfoActivity.this, MoodInfoActivity.this).show();
      } else if (id == R.id.happy_img) {
        // Shows the toggled state before it is stored
        moodInfoBinding.moodInfoItem.happyImg.setImageResource(like.size() != 0 && like.get(0).getIsLike() ? R.mipmap.happy_n : R.mipmap.happy_s);
        // An existing row has its flag flipped and is updated. When there is no row, a new one
        // marked as liked is inserted with a null key and kept, so the next tap flips it.
        if (like.size() != 0) {
          like.get(0).setIsLike(!like.get(0).getIsLike());
          KDataBaseManger.getINSTANCE().getDaoSession().getLikeDao().update(like.get(0));
        } else {
          like.add(new Like(null, totalCircleEntity.getCircleVo().getId(), true));
          KDataBaseManger.getINSTANCE().getDaoSession().getLikeDao().insert(like.get(0));
        }
      }
    }
  }

  @Override
  public void onCancelClick() {

  }

  /**
   * The presenter's begin, finish and message callbacks have no effect here.
   */
  @Override
  public void onBegin() {
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onMessageShow(String s) {

  }

  @Override
  public void getCommentSuccess(List<CommentEntity> commentEntities) {
    // The list is built from the returned entities, and each call installs a new adapter in place
    // of any previous one.
    commentAdapter = new CommentAdapter(R.layout.rcv_comment_item, commentEntities);
    moodInfoBinding.commentRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    moodInfoBinding.commentRCV.addItemDecoration(new SpacesItemDecoration(20, 10));
    moodInfoBinding.commentRCV.setAdapter(commentAdapter);
  }

  @Override
  public void getCommentFailed(String failed) {
    // Shows the failure text as a toast.
    showCustomToast(failed);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key-down of back sets the result. The default handling that follows then finishes
    // the activity, so the caller still receives the position.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      Intent intent = new Intent();
      intent.putExtra("position", position);
      setResult(RESULT_OK, intent);
    }
    return super.onKeyDown(keyCode, event);
  }
}
