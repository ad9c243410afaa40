/*
 * Offers two ways into MainActivity. One passes an empty keyword, which every non-null activator
 * text contains, so the list is effectively unfiltered. The other passes a fixed ingredient
 * keyword, so only slimes with that activator ingredient are listed. Either button finishes this
 * screen after starting the list.
 */
package ru.garvivik.approveproject72.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ru.garvivik.approveproject72.R;

public class TagsActivity extends AppCompatActivity {

    private Button mButtonShow;
    private Button mButtonHide;
    private String mStringMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags);
        // The keyword is already lower case, so toLowerCase in MainActivity's sort leaves it
        // unchanged.
        mStringMain = "тетраборат";

        mButtonShow = findViewById(R.id.button_show);
        mButtonShow.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("MAIN", "");
            startActivity(intent);
            finish();
        });

        mButtonHide = findViewById(R.id.button_hide);
        mButtonHide.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("MAIN", mStringMain);
            startActivity(intent);
            finish();
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
