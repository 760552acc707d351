/*
 * Shows each NewsData as one row of Android's built-in one-line list layout, replacing the row's
 * text with the item's heading.
 */
package about.cricketprediction.adapter;

import about.cricketprediction.data.NewsData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per news item, showing its heading, in list order.
 */
public class NewsAdapter extends ArrayAdapter<NewsData> {

    public NewsAdapter(Context context, ArrayList<NewsData> entries) {
        super(context, android.R.layout.simple_list_item_1, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is itself a TextView, so this cast holds; the base
        // adapter has already put the item's toString() into it, which the next line overwrites.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getNewsHeading());
        return view;
    }
}
