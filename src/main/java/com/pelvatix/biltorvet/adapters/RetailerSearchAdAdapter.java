/*
 * Lists dealers from a search result on the car search result screen, using a BaseAdapter over a
 * list of SearchDealerCars. getView inflates cell_car_search_list only for new rows and fills a
 * ViewHolder through setupViews. It then shows the dealer's company name, zip and city, the first
 * phone number and, unless the activity's postNumberFalg is set, a distance. Tapping the phone
 * area asks the activity to call the first listed number, and the dealer object is tagged on the
 * row.
 */
package com.pelvatix.biltorvet.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.BaseActivity;
import com.pelvatix.biltorvet.activities.CarSearchResultActivity;
import com.pelvatix.biltorvet.models.SearchDealerCars;

import java.util.ArrayList;

/**
 * RetailerSearchAdAdapter adapter class.
 *
 */
public class RetailerSearchAdAdapter extends BaseAdapter {

    private CarSearchResultActivity mContext;
    /**
     * The adapter holds the caller's list by reference and does not copy it; count and items are
     * read from it on every call, so it must not be null.
     */
    public ArrayList<SearchDealerCars> mDealerObjects = null;

    /**
     * Instantiates a new retailer search ad adapter.
     *
     * @param context the context
     * @param arrayList the array list
     */
    public RetailerSearchAdAdapter(CarSearchResultActivity context, ArrayList<SearchDealerCars> arrayList) {
        mContext = context;
        mDealerObjects = arrayList;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return mDealerObjects.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return mDealerObjects.get(position);
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than dealers.
        return position;
    }

    /**
     * The Class ViewHolder.
     */
    private class ViewHolder {
        private TextView mAddress;
        private TextView mPostAndCity;
        private TextView mPostNumberStatic;
        private TextView mPostNumberValue;
        private LinearLayout mPhoneLayout;
        public RelativeLayout mLocLayout;
        private TextView phoneNumber;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The cell layout is inflated and set up only when no recycled view is supplied;
            // otherwise the holder comes back from the tag.
            convertView = mContext.getLayoutInflater().inflate(R.layout.cell_car_search_list, null);
            viewHolder = new ViewHolder();
            setupViews(viewHolder, convertView, mContext);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SearchDealerCars dealer = mDealerObjects.get(position);

        // The phone area is hidden first so that a recycled row for a dealer with no main phone
        // does not keep the previous dealer's phone area.
        viewHolder.mPhoneLayout.setVisibility(View.GONE);

        if (dealer.getMainPhone() != null) {
            viewHolder.mPhoneLayout.setVisibility(View.VISIBLE);
            // Only the part before the first slash is shown: "A/B" shows "A", and a number without
            // a slash is shown whole.
            String[] phoneNumbers = dealer.getMainPhone().split("/");
            viewHolder.phoneNumber.setText(phoneNumbers[0]);
        }

        viewHolder.mAddress.setText(dealer.getCompanyname());

        viewHolder.mPostAndCity.setText(dealer.getZipcode() + " , " + dealer.getCity());

        // When postNumberFalg is set, the whole location layout is hidden; otherwise a label and
        // the distance are shown.
        if (mContext.postNumberFalg) {
            viewHolder.mLocLayout.setVisibility(View.GONE);
        } else {
            viewHolder.mLocLayout.setVisibility(View.VISIBLE);
            viewHolder.mPostNumberStatic.setText("Afstand ");
            // This relies on the formatted distance having at least three space-separated words;
            // the third word is shown with " km" appended.
            String[] distanceParts = dealer.getFormatedDistance().split(" ");
            viewHolder.mPostNumberValue.setText(distanceParts[2] + " km");
        }

        // A new listener is set on every bind so that a click uses this row's current dealer. It
        // reads and splits the main phone again at click time, and the area is only visible when
        // that phone is non-null.
        viewHolder.mPhoneLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String[] phoneNumbers = dealer.getMainPhone().split("/");
                mContext.makeCall(phoneNumbers[0]);
            }
        });

        // The dealer is stored under its own id key, beside the holder tag, so code that has the
        // row can read the dealer back.
        convertView.setTag(R.id.dealerRetailerId, dealer);

        return convertView;
    }

    /**
     * Setup views used in content area. Else the getView do
     * much.
     *
     * @param viewHolder the view holder
     * @param convertView the convert view
     * @param activity the activity
     */
    private void setupViews(ViewHolder viewHolder, View convertView, BaseActivity activity) {
        // Fills the holder once per inflated row; getView relies on each of these fields being set
        // before it binds data.
        viewHolder.mAddress = (TextView) convertView.findViewById(R.id.search_address);
        viewHolder.mPostNumberStatic = (TextView) convertView.findViewById(R.id.post_number_static_text);
        viewHolder.mPostNumberValue = (TextView) convertView.findViewById(R.id.post_number_value);
        viewHolder.mPhoneLayout = (LinearLayout) convertView.findViewById(R.id.phone_layout);
        viewHolder.phoneNumber = (TextView) convertView.findViewById(R.id.phone_number);
        viewHolder.mPostAndCity = (TextView) convertView.findViewById(R.id.zip_city);
        viewHolder.mLocLayout = (RelativeLayout) convertView.findViewById(R.id.location_layout);
    }
}
