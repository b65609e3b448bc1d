/*
 * Reached from MainActivity through the ARouter path; Glide loads the image_url extra into the
 * image view. Both buttons end the screen, and download first hands the download_url link to
 * whichever app handles ACTION_VIEW intents.
 */
package com.lg.yy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.lg.yy.R;

/**
 * Download prompt: shows image_url; download hands download_url to the system.
 */
@Route(path = "/app/download")
public class DownloadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into((ImageView) findViewById(R.id.image));
        findViewById(R.id.download).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("download_url"))));
            finish();
        });
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }
}
