/*
 * Shows an entry screen with two buttons. One opens MainActivity, and the other opens a store
 * search in whatever app handles the link, showing a toast if no app does. Pressing back opens a
 * dialog with three choices: finish this activity, stay, or rate the app through action_Rate,
 * which opens this package's market page.
 */
package com.zaltarix;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

public class Login_Activity extends AppCompatActivity {

    Button btnlogin, btnotherprograms;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        btnlogin = (Button) findViewById(R.id.btnlogin);
        btnotherprograms = (Button) findViewById(R.id.btnotherprograms);

        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
            }
        });

        btnotherprograms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://play.google.com/store/search?q=Sampledev&hl=en");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // link. Catching it shows a toast instead of crashing the activity.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the repeat count shows one dialog per press rather than one for each
        // auto-repeat while back is held.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("هل تريد إغلاق التطبيق ؟");

            // Cancelable, so back or an outside touch closes the dialog without any choice being
            // made.
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton("نعم",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Finishes only this activity; anything else in the back stack is left
                            // as it is.
                            Login_Activity.this.finish();
                        }
                    });
            alertDialogBuilder.setNegativeButton("لا",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            alertDialogBuilder.setNeutralButton("تقييم التطبيق",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            action_Rate();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            // The icon is set only on API 21 and later, so older versions show the title without
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                alertDialog.setIcon(R.drawable.splash);
            }
            alertDialog.show();
        }
        // Only back is consumed, so its default handling never runs for this activity; other keys
        // such as volume and media keep theirs.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    public void action_Rate() {
        // Builds a market URI from this app's own package name, so it opens this app's own
        // listing. If no store app is installed, the catch shows a toast instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
