/*
 * Downloads the news list from the news_url resource on a background thread, decodes it as UTF-8
 * and stores it in MyApplication. It then moves to the UI thread to give the pager one page per
 * title. The adapter is set whether or not the download worked, so after a failure the pages still
 * open and the stored list keeps its earlier value.
 */
package in.solrilio.JKNewsObserver;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Launcher: reads the news list from the news server off the main thread, stores it in
 * MyApplication, then shows one Tab1 per title. Without a server the tabs open empty.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final ViewPager pager = findViewById(R.id.pager);
        final CharSequence[] titles = getResources().getTextArray(R.array.titles);
        final MyApplication app = (MyApplication) getApplicationContext();
        final String url = getString(R.string.news_url);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, and only the n bytes it filled are
                    // copied. A 10000-byte body arrives as 8192 and then 1808 bytes.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    app.setNewsList(out.toString("UTF-8"));
                } catch (Exception e) {

                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs after the try, so it runs on success and on failure alike.
                        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, titles.length));
                    }
                });
            }
        }).start();
    }
}
