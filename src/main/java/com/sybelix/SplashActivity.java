/*
 * Shows a splash layout, starts mobile ads, and on a fresh launch chooses where to go next. When
 * AppPrefs reports a first run, it starts PreloadTask on the thread pool. Otherwise it records the
 * launch and opens MainActivity, or hands a WebActivity intent carrying the incoming "url" extra
 * to the o chain.
 */
package com.sybelix;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.o;

import com.google.android.gms.ads.MobileAds;
import com.russianews.R;
import com.sybelix.activities.MainActivity;
import com.sybelix.activities.WebActivity;
import com.sybelix.e.AppPrefs;
import com.sybelix.g.PreloadTask;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The initialization status is ignored, so launch routing does not wait for ads.
        MobileAds.initialize(this, initializationStatus -> {
        });

        // Restored instances skip routing, so recreating the activity does not start navigation
        // again.
        if (savedInstanceState == null) {
            if (AppPrefs.isFirstRun(this))
                new PreloadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else {
                AppPrefs.markLaunched(this);

                if (getIntent().getExtras() != null && getIntent().hasExtra("url")) {
                    Intent webIntent = new Intent(this, WebActivity.class);
                    webIntent.putExtra("url", getIntent().getExtras().getString("url"));
                    o.o(this)
                            .n(MainActivity.class)
                            .f(webIntent)
                            .p();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    // Finishing removes the splash screen from the back stack.
                    finish();
                }
            }
        }
    }
}
