/*
 * Shows the privacy policy, rendered from an HTML string resource, and a tap on the text opens an
 * email draft to the app's contact address. The back button simply finishes the screen. The
 * floating menu offers rating, sharing and the tags screen; its policy entry only collapses the
 * menu because this screen already shows the policy. A banner ad is loaded at the end of onCreate.
 */
package ru.garvivik.approveproject72.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ru.garvivik.approveproject72.R;

public class PolicyPrivacyActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mTextView;

    private com.github.clans.fab.FloatingActionMenu fabMenu;
    private com.github.clans.fab.FloatingActionButton fabPolicy;
    private com.github.clans.fab.FloatingActionButton fabRate;
    private com.github.clans.fab.FloatingActionButton fabShare;
    private com.github.clans.fab.FloatingActionButton fabTags;
    private ImageView mImageViewBackButton;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_privacy);

        // Legacy mode turns the resource's HTML markup into styled text and separates block
        // elements with blank lines.
        Spanned text = HtmlCompat.fromHtml(getString(R.string.privacy_text), HtmlCompat.FROM_HTML_MODE_LEGACY);
        mTextView = findViewById(R.id.policy_text);
        mTextView.setText(text);
        // A tap anywhere on the policy text starts the feedback email, not only a tap on an
        // address inside it.
        mTextView.setOnClickListener(view -> startFeedbackIntent());

        mImageViewBackButton = findViewById(R.id.back_button);
        mImageViewBackButton.setOnClickListener(view -> {
            // The screen closes directly through finish, with no interstitial step like the one in
            // DetailsActivity.
            finish();
        });

        fabMenu = findViewById(R.id.fab_menu);
        fabPolicy = findViewById(R.id.fab_policy_privacy);
        fabRate = findViewById(R.id.fab_rate_us);
        fabShare = findViewById(R.id.fab_share);
        fabTags = findViewById(R.id.fab_tags);
        fabPolicy.setOnClickListener(this);
        fabRate.setOnClickListener(this);
        fabShare.setOnClickListener(this);
        fabTags.setOnClickListener(this);
        fabMenu.setClosedOnTouchOutside(true);

        initAdMob();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This screen already shows the policy, so the entry only collapses the menu.
            case R.id.fab_policy_privacy: {
                fabMenu.close(true);
                break;
            }
            case R.id.fab_rate_us: {
                fabMenu.close(true);
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.kak.sdelat.skvishi.squishymaker")));
                break;
            }
            case R.id.fab_share: {
                fabMenu.close(true);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_intent_title) + " " + "https://play.google.com/store/apps/details?id=com.kak.sdelat.skvishi.squishymaker" + "\n");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_receiver)));
                break;
            }
            case R.id.fab_tags: {
                fabMenu.close(true);
                startActivity(new Intent(this, TagsActivity.class));
                break;
            }
        }
    }

    private void startFeedbackIntent() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI limits the handlers to email apps; the address comes
        // from the app_email string.
        intent.setData(Uri.parse("mailto:" + getString(R.string.app_email)));
        // When no app can handle the intent, the tap does nothing rather than letting
        // startActivity throw ActivityNotFoundException.
        if (getPackageManager() != null && intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.privacy_mailto_text)));
        }
    }

    private void initAdMob() {
        mAdView = findViewById(R.id.activity_privacy_bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
