/*
 * Maps this module's layout resources to their binding classes. getDataBinder turns a layout id
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the one expected tag string, and builds the matching binding. getLayoutId goes the other way,
 * from tag string to layout id, and convertBrIdToString names the variable ids that BR declares.
 * collectDependencies adds the base adapters' mapper to the result.
 */
package com.yy.k;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.k.databinding.ActivityMoodInfoBindingImpl;
import com.yy.k.databinding.ActivityReleaseMoodBindingImpl;
import com.yy.k.databinding.DialogCommentBindingImpl;
import com.yy.k.databinding.FragmentMoodBindingImpl;
import com.yy.k.databinding.MoodInfoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMOODINFO = 1;

  private static final int LAYOUT_ACTIVITYRELEASEMOOD = 2;

  private static final int LAYOUT_DIALOGCOMMENT = 3;

  private static final int LAYOUT_FRAGMENTMOOD = 4;

  private static final int LAYOUT_MOODINFOITEM = 5;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood_info, LAYOUT_ACTIVITYMOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_mood, LAYOUT_ACTIVITYRELEASEMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood, LAYOUT_FRAGMENTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mood_info_item, LAYOUT_MOODINFOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_comment gives 3 and reaches the dialog_comment case. An unknown
    // id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException. A tag that differs from the expected string throws
      // IllegalArgumentException, so a binding is built only for a view carrying exactly that tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOODINFO: {
          if ("layout/activity_mood_info_0".equals(tag)) {
            return new ActivityMoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEMOOD: {
          if ("layout/activity_release_mood_0".equals(tag)) {
            return new ActivityReleaseMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOOD: {
          if ("layout/fragment_mood_0".equals(tag)) {
            return new FragmentMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_MOODINFOITEM: {
          if ("layout/mood_info_item_0".equals(tag)) {
            return new MoodInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mood_info_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. The switch below has no cases, so a known layout with a
    // tagged first view still returns null, and an untagged first view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 7 give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Must stay in step with the constants in BR. For example, 3 maps to "model" on both sides.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commentDlgHandler");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "moodInfoHandler");
      sKeys.put(5, "releaseHandler");
      sKeys.put(6, "videoSevenHandler");
      sKeys.put(7, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // These keys must match the tag strings tested in getDataBinder, so the two lookups stay
      // inverses of each other.
      sKeys.put("layout/activity_mood_info_0", R.layout.activity_mood_info);
      sKeys.put("layout/activity_release_mood_0", R.layout.activity_release_mood);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/fragment_mood_0", R.layout.fragment_mood);
      sKeys.put("layout/mood_info_item_0", R.layout.mood_info_item);
    }
  }
}
