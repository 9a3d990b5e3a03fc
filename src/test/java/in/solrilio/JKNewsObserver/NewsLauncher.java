package in.solrilio.JKNewsObserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric: starts the launcher, waits for the news and prints each tab's
 * title with its rows. Run it with `mvn test -Dtest=NewsLauncher` while the news server runs.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsLauncher {

    static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int i = 0; i < 500 && pager.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Turns the pager to the tab at position and returns that tab's list. */
    static ListView tab(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        String title = pager.getAdapter().getPageTitle(position).toString();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (title.equals(f.getArguments().getString("cata"))) {
                return ((Tab1) f).list;
            }
        }
        return null;
    }

    static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @org.junit.Test
    public void run() throws Exception {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int t = 0; t < pager.getAdapter().getCount(); t++) {
            ListView list = tab(activity, t);
            System.out.println(pager.getAdapter().getPageTitle(t));
            for (int r = 0; r < list.getCount(); r++) {
                System.out.println("  " + text(list, r, R.id.heading) + " | " + text(list, r, R.id.subheading)
                        + " | " + text(list, r, R.id.newsid));
            }
        }
    }
}
