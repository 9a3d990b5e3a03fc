/*
 * Builds one tab's news list from the JSON text held by the application object. The tab title from
 * the "cata" argument is turned into a category key. A title containing LATEST-NEWS takes the
 * first eleven entries of the list. Any other title keeps only the entries whose Catagory equals
 * the key. The items go to a NewsAdapter, and a row click starts DisplayNews with that row's id.
 */
package in.solrilio.JKNewsObserver;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab1 extends Fragment{
    ListView list;
    NewsAdapter adapter;
    ArrayList<News> NewsItemList;
    public Tab1() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.tab_1,container,false);
        // getArguments is not null-checked, so the fragment must be created with arguments, as
        // ViewPagerAdapter does. A missing "cata" key falls back to "0".
        String title = this.getArguments().getString("cata","0");

        list = rootview.findViewById(R.id.newslist);

        NewsItemList = new ArrayList<News>();

        // Tab titles are turned into the category key format used by the news list
        String categoryKey = title.replace('+','-').replace('/','-').replace('\\','-').replace(' ','-').replace('\'','-').replace(',','-').replace('\u2018','-').replace('\u2019','-').replace(':','-').replace(';','-').replace("&","and").replace('.','-').replace('*','-');

        final MyApplication app=(MyApplication)getActivity().getApplicationContext();

        // The check is case-sensitive. Example: the title "Latest News" becomes "Latest-News",
        // which does not contain "LATEST-NEWS".
        boolean latest = categoryKey.contains("LATEST-NEWS");

        try {
            if(latest){
                // The whole list text is parsed each time the view is created. It must be a JSON
                // object with a "list" array.
                JSONObject jsonObject = new JSONObject(app.getNewsList());
                JSONArray jsonArray = jsonObject.getJSONArray("list");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    News item = new News();
                    item.setHeading(obj.getString("Heading"));
                    item.setSubHeading(obj.getString("SubHeading"));
                    item.setNewsImage(obj.getString("NewsImage"));
                    item.setId(obj.getInt("Id"));
                    NewsItemList.add(item);
                    // The break comes after the add, so entries at index 0 through 10 are kept,
                    // which gives at most eleven items.
                    if (i == 10)
                        break;
                }
            }else {
                JSONObject jsonObject = new JSONObject(app.getNewsList());
                JSONArray jsonArray = jsonObject.getJSONArray("list");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    News item = new News();
                    item.setHeading(obj.getString("Heading"));
                    item.setSubHeading(obj.getString("SubHeading"));
                    item.setNewsImage(obj.getString("NewsImage"));
                    item.setId(obj.getInt("Id"));

                    // This is an exact match against the converted key. Example: "Sports & Games"
                    // becomes "Sports-&-Games" and then "Sports-and-Games", and only entries with
                    // that Catagory are shown.
                    if(obj.getString("Catagory").equals(categoryKey)){
                        NewsItemList.add(item);
                    }
                }
            }
        }catch (Exception e){
            // Any parse error, including a missing field in one entry, ends the loop. Entries read
            // before the error stay in the list and the rest are dropped.
            Log.w("Tab1", "News list could not be read", e);
        }


            try{
                adapter = new NewsAdapter(getActivity().getApplicationContext(), R.layout.row1, NewsItemList);
                list.setAdapter(adapter);

                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent i = new Intent(getContext(), DisplayNews.class);
                        TextView tx = view.findViewById(R.id.newsid);
                        // getText returns a CharSequence, so the "newsid" extra is stored as that
                        // type and not as an int.
                        i.putExtra("newsid",tx.getText());
                        startActivity(i);
                    }
                });
            }catch (Exception e) {

            }
        return rootview;
    }
}
