/*
 * Builds the slime list from the parallel arrays in SlimeData, filters it by the ingredient
 * keyword passed in the MAIN extra, and shows the matches in a two-column grid. An entry is kept
 * when its activator ingredients contain the keyword in lower case, so an empty keyword keeps
 * every entry whose activator text is non-null. When nothing matches, an empty grid and a message
 * are shown. Dragging the list hides the floating menu button, and it returns when scrolling
 * stops. Each menu action closes the menu first, and a banner ad loads last.
 */
package ru.garvivik.approveproject72.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import ru.garvivik.approveproject72.R;
import ru.garvivik.approveproject72.adapter.MyRecyclerAdapter;
import ru.garvivik.approveproject72.data.SlimeData;
import ru.garvivik.approveproject72.model.SlimeModel;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The full list, built once by loadData; sort only reads it.
     */
    private List<SlimeModel> mSlimes;
    /**
     * The filtered subset that backs the adapter once sort has run.
     */
    private List<SlimeModel> mSortedSlimeModel;

    private RecyclerView mRecyclerView;
    private com.github.clans.fab.FloatingActionMenu fabMenu;
    private com.github.clans.fab.FloatingActionButton fabPolicy;
    private com.github.clans.fab.FloatingActionButton fabRate;
    private com.github.clans.fab.FloatingActionButton fabShare;
    private com.github.clans.fab.FloatingActionButton fabTags;
    private AdView mAdView;
    private TextView mTextViewNoSlimes;
    private String mStringMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The MAIN extra is required here, and both buttons in TagsActivity set it.
        mStringMain = getIntent().getExtras().getString("MAIN");

        mTextViewNoSlimes = findViewById(R.id.textNoSlimes);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        fabMenu = findViewById(R.id.fab_menu);
        fabPolicy = findViewById(R.id.fab_policy_privacy);
        fabRate = findViewById(R.id.fab_rate_us);
        fabShare = findViewById(R.id.fab_share);
        fabTags = findViewById(R.id.fab_tags);
        fabMenu.setOnClickListener(this);
        fabPolicy.setOnClickListener(this);
        fabRate.setOnClickListener(this);
        fabShare.setOnClickListener(this);
        fabTags.setOnClickListener(this);
        fabMenu.setClosedOnTouchOutside(true);

        // The order matters: the list must exist before setupAdapter and sort read it, and sort
        // replaces the adapter installed by setupAdapter, so the grid ends up showing the filtered
        // list.
        loadData();
        setupAdapter();
        sort(mStringMain);
        initAdMob();
    }

    private void loadData() {
        mSlimes = new ArrayList<>();
        // Index i takes the matching entry from each array, so every other array must be at least
        // as long as slimeTitles or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < SlimeData.slimeTitles.length; i++) {
            mSlimes.add(new SlimeModel(
                    SlimeData.slimeTitles[i],
                    SlimeData.slimeDetails[i],
                    SlimeData.slimeImages[i],
                    SlimeData.slimeIngredientsMain[i],
                    SlimeData.slimeIngredientsActivator[i]
            ));
        }

    }

    private void setupAdapter() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The button is hidden only while the user drags, and it is shown again only on
                // the idle state, not on the settling state of a fling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    fabMenu.hideMenuButton(true);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fabMenu.showMenuButton(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mRecyclerView.setAdapter(new MyRecyclerAdapter(mSlimes));
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_policy_privacy: {
                fabMenu.close(true);
                startActivity(new Intent(this, PolicyPrivacyActivity.class));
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

    private void sort(String ingredient) {
        mSortedSlimeModel = new ArrayList<>();

        for (SlimeModel model : mSlimes) {
            try {
                // Only the keyword is lower-cased, not the activator text. For example, the
                // keyword "Salt" becomes "salt" and matches "salt" but not "Salt". A null
                // activator text or a null keyword raises a NullPointerException, which is caught
                // and logged, and that entry is skipped.
                if (model.getSlimeIngredientsActivator().contains(ingredient.toLowerCase())) {
                    mSortedSlimeModel.add(model);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Both branches install the filtered list; the empty case also writes a message into
        // mTextViewNoSlimes.
        if (mSortedSlimeModel.size() > 0) {
            mRecyclerView.setAdapter(new MyRecyclerAdapter(mSortedSlimeModel));
        } else {
            mRecyclerView.setAdapter(new MyRecyclerAdapter(mSortedSlimeModel));
            mTextViewNoSlimes.setText("Нет слаймов, подходящих Вашим критериям.");
        }
    }

    private void initAdMob() {
        mAdView = findViewById(R.id.activity_main_bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

}
