/*
 * Binds a list of News items to list rows and reuses row views through a holder stored as the view
 * tag. Each row shows the heading and subheading. It loads the image from its address unless that
 * address is the placeholder logo. It also keeps the id in a text view that Tab1 reads on click.
 */
package in.solrilio.JKNewsObserver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import java.util.ArrayList;

public class NewsAdapter extends ArrayAdapter<News> {

    int Resource;
    LayoutInflater vi;
    Context context;
    ArrayList<News> ArrayNewsList;

    public NewsAdapter(Context context, int resource, ArrayList<News> objects) {
        super(context, resource, objects);
        // The list is kept by reference, so get(position) reads whatever the caller's list holds
        // at bind time.
        ArrayNewsList = objects;
        Resource = resource;
        this.context = context;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    static class ViewHolder {
        public TextView heading;
        public TextView subheading;
        public SmartImageView newsimage;
        public TextView id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;
        // A null convertView means no row is being recycled. A new row is inflated and its four
        // child views are cached in the holder, so later binds skip findViewById.
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = vi.inflate(Resource, null);
            holder.heading = rowView.findViewById(R.id.heading);
            holder.subheading = rowView.findViewById(R.id.subheading);
            holder.newsimage = rowView.findViewById(R.id.newsimage);
            holder.id = rowView.findViewById(R.id.newsid);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        holder.heading.setText(ArrayNewsList.get(position).getHeading());
        holder.subheading.setText(ArrayNewsList.get(position).getSubHeading());
        // The placeholder logo is not shown as a news image
        if (ArrayNewsList.get(position).getNewsImage().contains("_KNO_Logo.png")) {
            // A recycled row may still show an earlier item's bitmap, so the bitmap is cleared as
            // well as hidden.
            holder.newsimage.setImageBitmap(null);
            holder.newsimage.setVisibility(View.GONE);
        } else {
            // Visibility is reset here because a recycled row may have been hidden for a logo
            // item.
            holder.newsimage.setVisibility(View.VISIBLE);
            holder.newsimage.setImageUrl(ArrayNewsList.get(position).getNewsImage());
        }

        // The id is written into a TextView so the click listener can read it back from the
        // clicked row.
        holder.id.setText(String.valueOf(ArrayNewsList.get(position).getId()));

        return rowView;
    }
}
