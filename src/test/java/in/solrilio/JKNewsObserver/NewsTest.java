package in.solrilio.JKNewsObserver;

import static in.solrilio.JKNewsObserver.NewsLauncher.start;
import static in.solrilio.JKNewsObserver.NewsLauncher.tab;
import static in.solrilio.JKNewsObserver.NewsLauncher.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Stays null in tests that never call serve, which is why stop checks it.
     */
    private HttpServer server;

    /** Serves body as the news list on 127.0.0.1:8080, where the app's news_url points. */
    private void serve(String body) throws IOException {
        final byte[] bytes = body.getBytes("UTF-8");
        // A backlog of 0 asks for the system default. Binding throws IOException if the port is
        // still taken.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/news.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The length is given in UTF-8 bytes rather than characters, so text that is not
                // ASCII is sent in full.
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
    }

    @After
    public void stop() {
        if (server != null) {
            // A delay of 0 stops the server at once, releasing port 8080 for the next test.
            server.stop(0);
        }
    }

    /**
     * item(3, "Kashmir", "a.png") gives Heading "H3", SubHeading "S3" and FullNews "F3", with Id
     * written as the bare number 3.
     */
    private static String item(int id, String catagory, String image) {
        return "{\"Heading\":\"H" + id + "\",\"SubHeading\":\"S" + id + "\",\"NewsImage\":\"" + image
                + "\",\"Id\":" + id + ",\"Catagory\":\"" + catagory + "\",\"FullNews\":\"F" + id + "\"}";
    }

    private static String list(String... items) {
        // With no items this yields {"list":[]}.
        return "{\"list\":[" + String.join(",", items) + "]}";
    }

    private static List<String> ids(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int r = 0; r < list.getCount(); r++) {
            ids.add(text(list, r, R.id.newsid));
        }
        return ids;
    }

    @Test
    public void startShowsTitledTabsAndLatestNews() throws Exception {
        serve(list(item(1, "Kashmir", "a.png"), item(2, "Jammu", "a.png")));
        MainActivity activity = start();
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        // The titles array gives four pages, and the fourth is titled "Sports & Games".
        assertEquals(4, adapter.getCount());
        assertEquals("Sports & Games", adapter.getPageTitle(3));
        ListView latest = tab(activity, 0);
        // The first page lists items of every category, in the order the server sent them.
        assertEquals(asList("1", "2"), ids(latest));
        assertEquals("H1", text(latest, 0, R.id.heading));
        assertEquals("S1", text(latest, 0, R.id.subheading));
    }

    @Test
    public void categoryTabListsOnlyItsOwnItems() throws Exception {
        // The expected ids show that the fourth page lists the "Sports-and-Games" items 1 and 4
        // but not item 3, whose category is spelled like the title.
        serve(list(item(1, "Sports-and-Games", "a.png"), item(2, "Kashmir", "a.png"),
                item(3, "Sports & Games", "a.png"), item(4, "Sports-and-Games", "a.png")));
        MainActivity activity = start();
        assertEquals(asList("1", "4"), ids(tab(activity, 3)));
        assertEquals(asList("2"), ids(tab(activity, 1)));
    }

    @Test
    public void latestNewsStopsAtEleven() throws Exception {
        // Thirteen items are served, but the first page is expected to stop at 11 rows, ending
        // with id 11 at row 10.
        String[] items = new String[13];
        for (int i = 0; i < items.length; i++) {
            items[i] = item(i + 1, "Jammu", "a.png");
        }
        serve(list(items));
        ListView latest = tab(start(), 0);
        assertEquals(11, latest.getCount());
        assertEquals("11", text(latest, 10, R.id.newsid));
    }

    @Test
    public void logoRowHidesItsImage() throws Exception {
        // The expected visibilities show that a row whose image URL is the logo address on the
        // server hides its image, while the other row keeps it visible.
        serve(list(item(1, "Kashmir", "http://127.0.0.1:8080/_KNO_Logo.png"), item(2, "Kashmir", "a.png")));
        ListView latest = tab(start(), 0);
        assertEquals(View.GONE, latest.getAdapter().getView(0, null, latest).findViewById(R.id.newsimage).getVisibility());
        assertEquals(View.VISIBLE, latest.getAdapter().getView(1, null, latest).findViewById(R.id.newsimage).getVisibility());
    }

    @Test
    public void tappingRowOpensDisplayNewsWithItsId() throws Exception {
        serve(list(item(1, "Kashmir", "a.png"), item(2, "Kashmir", "a.png")));
        MainActivity activity = start();
        ListView latest = tab(activity, 0);
        // Clicking position 1 should start DisplayNews with the second item's id, "2".
        latest.performItemClick(latest.getAdapter().getView(1, null, latest), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayNews.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getCharSequenceExtra("newsid").toString());
    }

    @Test
    public void noServerOrMissingKeyKeepsTabsOpen() throws Exception {
        // start runs before serve here, so the download fails. The pages must still appear, with
        // empty lists.
        MainActivity activity = start();
        assertEquals(0, tab(activity, 0).getCount());

        // The second item has no SubHeading, NewsImage or FullNews. The expected lists end before
        // it, so item 3 is not shown on either page.
        serve(list(item(1, "Kashmir", "a.png"), "{\"Heading\":\"H2\",\"Id\":2,\"Catagory\":\"Kashmir\"}",
                item(3, "Kashmir", "a.png")));
        activity = start();
        assertEquals(asList("1"), ids(tab(activity, 0)));
        assertEquals(asList("1"), ids(tab(activity, 1)));
    }

    private static String shown(DisplayNews activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static DisplayNews display(String newsid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayNews.class);
        // The cast selects the CharSequence overload of putExtra, matching getCharSequenceExtra in
        // DisplayNews.
        return Robolectric.buildActivity(DisplayNews.class, intent.putExtra("newsid", (CharSequence) newsid)).setup().get();
    }

    @Test
    public void displayNewsShowsTheItemOfItsId() {
        ((MyApplication) RuntimeEnvironment.getApplication()).setNewsList(
                list(item(1, "Kashmir", "a.png"), "{\"Heading\":\"H2\",\"SubHeading\":\"S2\",\"Id\":2}"));
        DisplayNews activity = display("1");
        assertEquals("H1", shown(activity, R.id.heading));
        assertEquals("S1", shown(activity, R.id.subheading));
        assertEquals("F1", shown(activity, R.id.fullnews));
        // Item 2 has no FullNews, so optString leaves that view empty. Id 9 matches nothing, so
        // the heading keeps its empty layout text.
        assertEquals("", shown(display("2"), R.id.fullnews));
        assertEquals("", shown(display("9"), R.id.heading));
    }

    @Test
    public void testScreenShowsItsLayout() {
        // The class name is written in full because the simple name Test here means the imported
        // JUnit annotation.
        in.solrilio.JKNewsObserver.Test activity = Robolectric.setupActivity(in.solrilio.JKNewsObserver.Test.class);
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The screen's content is expected to be a single FrameLayout with no children.
        assertEquals(FrameLayout.class, content.getClass());
        assertEquals(0, ((ViewGroup) content).getChildCount());
    }
}
