package in.solrilio.JKNewsObserver;

import android.app.Application;

/**
 * Holds the news list, the JSON body that the launcher reads from the news server.
 */
public class MyApplication extends Application {

    private String NewsList;

    public String getNewsList() {
        return NewsList;
    }

    public void setNewsList(String newsList) {
        NewsList = newsList;
    }
}
