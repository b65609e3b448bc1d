package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (stubs/): picks media through the system picker (ACTION_GET_CONTENT) and
 * reads the picked paths from its result.
 */
public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator();
    }

    /** The picked items: a file's path, else the content URI. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        Uri uri = data.getData();
        if (uri != null) {
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                paths.add(data.getClipData().getItemAt(i).getUri().toString());
            }
        }
        return paths;
    }

    public final class SelectionCreator {
        private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        SelectionCreator() {
            intent.setType("image/*");
        }

        public SelectionCreator showSingleMediaType(boolean single) {
            return this;
        }

        public SelectionCreator maxSelectable(int max) {
            // Matisse caps picks at max; here it only allows multiple picks, so more may return.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine engine) {
            return this;
        }

        public void forResult(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
