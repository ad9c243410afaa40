/*
 * Shows one slime's title, description and image, taken from the launching intent's extras, with
 * the same floating menu as the other screens: privacy policy, store rating, sharing a store link
 * and the tags screen. A banner ad and an interstitial are both requested in onCreate. The
 * interstitial is shown only when the back button is tapped and the ad has finished loading, and
 * it is destroyed together with the activity.
 */
package ru.garvivik.approveproject72.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ru.garvivik.approveproject72.R;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView mImageViewBackButton;
    private TextView mTextViewSlimeTitle;
    private ImageView mImageViewSlimeImage;
    private TextView mTextViewSlimeDetail;
    private String title;

    private com.github.clans.fab.FloatingActionMenu fabMenu;
    private com.github.clans.fab.FloatingActionButton fabPolicy;
    private com.github.clans.fab.FloatingActionButton fabRate;
    private com.github.clans.fab.FloatingActionButton fabShare;
    private com.github.clans.fab.FloatingActionButton fabTags;
    private ScrollView mScrollViewDetail;


    private AdView mAdView;

    /**
     * Created in initFacebookAds during onCreate; showInterstitialAd and onDestroy both use this
     * instance.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        Bundle extras = getIntent().getExtras();

        // The launching intent must carry extras, since getExtras returns null when there are none
        // and these reads would then throw.
        title = extras.getString("TITLE");
        // IMAGE is a drawable resource id that is handed to Glide below; when the key is missing
        // it defaults to 0.
        Integer image = extras.getInt("IMAGE", 0);
        String description = extras.getString("DETAIL");

        mImageViewBackButton = findViewById(R.id.back_button);
        // Back navigation is requested first and the interstitial is shown afterwards, and only if
        // it has loaded; otherwise the tap just navigates back.
        mImageViewBackButton.setOnClickListener(view -> {
            onBackPressed();
            showInterstitialAd();
        });

        mTextViewSlimeTitle = findViewById(R.id.slime_title);
        mTextViewSlimeTitle.setText(title);
        mTextViewSlimeDetail = findViewById(R.id.tv_detail);
        mTextViewSlimeDetail.setText(description);

        mImageViewSlimeImage = findViewById(R.id.image_view_logo);
        Glide.with(this).load(image)
                .centerCrop()
                .into(mImageViewSlimeImage);

        fabMenu = findViewById(R.id.fab_menu);
        fabPolicy = findViewById(R.id.fab_policy_privacy);
        fabRate = findViewById(R.id.fab_rate_us);
        fabShare = findViewById(R.id.fab_share);
        fabTags = findViewById(R.id.fab_tags);
        fabPolicy.setOnClickListener(this);
        fabRate.setOnClickListener(this);
        fabShare.setOnClickListener(this);
        fabTags.setOnClickListener(this);
        mScrollViewDetail = findViewById(R.id.scrollview_tv_detail);
        fabMenu.setClosedOnTouchOutside(true);

        initAdMob();
        initFacebookAds();
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the ids of the four menu buttons registered in onCreate; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.fab_policy_privacy: {
                startActivity(new Intent(this, PolicyPrivacyActivity.class));
                break;
            }
            case R.id.fab_rate_us: {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.kak.sdelat.skvishi.squishymaker")));
                break;
            }
            // The shared plain text is the share_intent_title string, a space and the store link,
            // followed by a newline, sent through a chooser titled with choose_receiver.
            case R.id.fab_share: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_intent_title) + " " + "https://play.google.com/store/apps/details?id=com.kak.sdelat.skvishi.squishymaker" + "\n");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_receiver)));
                break;
            }
            case R.id.fab_tags: {
                startActivity(new Intent(this, TagsActivity.class));
                break;
            }
        }
    }

    private void initAdMob() {
        mAdView = findViewById(R.id.activity_details_bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initFacebookAds() {
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));
        // A test device is registered with the ad settings before the load request is made.
        AdSettings.addTestDevice("f7ea21f4-8eec-4657-b75b-49de4a18f7a0");
        interstitialAd.loadAd();
    }

    private void showInterstitialAd() {
        // Nothing is shown while the ad is still loading or if it failed to load, so an early tap
        // only navigates back.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

}
