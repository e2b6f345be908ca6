package com.zaltarix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid of picture thumbnails backed by ImageAdapter. A tap on one opens it in DetailsActivity.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Three thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ImageAdapter(this));
    }

    @Override
    protected void onDestroy() {
        // A spinner still waiting on its delayed task closes with this screen while its window is
        // there, so the task's own dismiss does not reach a window that is gone.
        ProgressDialog spinner = ((ImageAdapter) recyclerView.getAdapter()).pDialog;
        // pDialog stays null until a tap has shown a spinner, so a grid that closes untouched
        // skips the dismiss.
        if (spinner != null) {
            spinner.dismiss();
        }
        super.onDestroy();
    }
}
