/*
 * Shows a full-screen image for two seconds, then opens TagsActivity and finishes, so pressing
 * back does not return here.
 */
package ru.garvivik.approveproject72.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import ru.garvivik.approveproject72.R;

public class SplashActivity extends AppCompatActivity {

    ImageView mImageViewBackground;
    Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mImageViewBackground = findViewById(R.id.image_view_background);
        Glide.with(this).load(R.drawable.splash_image)
                .centerCrop().into(mImageViewBackground);
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // main thread, so the launch runs on the UI thread.
        mHandler = new Handler();
        // The 2000 ms delayed task keeps a reference to this activity until it runs or onDestroy
        // removes it.
        mHandler.postDelayed(() -> {
            startActivity(new Intent(this, TagsActivity.class));
            finish();
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends drops the pending launch of TagsActivity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
