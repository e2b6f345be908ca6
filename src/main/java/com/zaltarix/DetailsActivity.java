package com.zaltarix;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Full-page swipe viewer. It opens at the page named by the "URL" extra, the tapped grid
 * position as a decimal string.
 */
public class DetailsActivity extends AppCompatActivity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new CustomSwipeAdapter(this));
        // A missing or non-decimal "URL" extra makes parseInt throw, so the screen fails to open;
        // the grid sends its position as a decimal string.
        viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("URL")));
    }
}
