/*
 * Looks up one item in the news list held by MyApplication by its "newsid" extra and fills the
 * heading, subheading and full-news views from it. If the list is unset, is not valid JSON or an
 * item has no Heading, the error is logged and the views keep the layout's text.
 */
package in.solrilio.JKNewsObserver;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the news item whose Id is the "newsid" extra. An unknown id leaves the screen empty.
 */
public class DisplayNews extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_news);
        // A missing extra becomes the text "null", which matches no numeric Id.
        String newsid = String.valueOf(getIntent().getCharSequenceExtra("newsid"));
        MyApplication app = (MyApplication) getApplicationContext();

        try {
            JSONArray jsonArray = new JSONObject(app.getNewsList()).getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // getString turns a numeric Id such as 1 into "1", so it can be compared with the
                // extra's text. The break makes the first match win when Ids repeat.
                if (obj.getString("Id").equals(newsid)) {
                    ((TextView) findViewById(R.id.heading)).setText(obj.getString("Heading"));
                    ((TextView) findViewById(R.id.subheading)).setText(obj.getString("SubHeading"));
                    ((TextView) findViewById(R.id.fullnews)).setText(obj.optString("FullNews"));
                    break;
                }
            }
        } catch (Exception e) {
            Log.w("DisplayNews", "News list could not be read", e);
        }
    }
}
