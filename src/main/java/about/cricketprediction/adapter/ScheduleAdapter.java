/*
 * Shows each ScheduleData in Android's built-in two-line list layout: the base adapter creates or
 * reuses the row, then the match name goes in the first line and the time and stadium, joined by a
 * newline, in the second, e.g. "5:00 PM" and "Kolkata" give "5:00 PM\nKolkata".
 */
package about.cricketprediction.adapter;

import about.cricketprediction.data.ScheduleData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per match: its name, then its time and stadium on two lines.
 */
public class ScheduleAdapter extends ArrayAdapter<ScheduleData> {

    public ScheduleAdapter(Context context, ArrayList<ScheduleData> entries) {
        // Naming text1 tells the base adapter which TextView to fill, since the root of this
        // layout is not a TextView.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ScheduleData data = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(data.getMatchName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(String.format("%s\n%s", data.getMatchTime(), data.getStadium()));
        return view;
    }
}
