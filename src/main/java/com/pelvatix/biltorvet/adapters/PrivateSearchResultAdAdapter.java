/*
 * Binds private-seller search results to list rows for the private ad search screen. getView
 * inflates a row only when it gets no recycled view, keeps the row's child views in a
 * ResultCarAdHolder stored as the row's tag, and then fills each field from the item at that
 * position. The favourite heart is checked against the private favourite ids held by the
 * activity's application object. Images load through AQuery with the activity's cache flags. The
 * bound item is also stored on the row under a separate tag key.
 */
package com.pelvatix.biltorvet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.PrivateAdSearchListActivity;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.PrivateSearchResult;

import java.util.ArrayList;

/**
 * PrivateSearchResultAdAdapter adapter class.
 *
 */
public class PrivateSearchResultAdAdapter extends ArrayAdapter<PrivateSearchResult> {

    private int mLayoutId;
    private PrivateAdSearchListActivity mContext;
    /**
     * This is the same list object handed to the ArrayAdapter superclass, so the count the
     * superclass reports matches the items read here by position.
     */
    public ArrayList<PrivateSearchResult> mCarAdsList = null;

    /**
     * Instantiates a new private search result ad adapter.
     *
     * @param context the context
     * @param layoutResourceId the layout resource id
     * @param adsList the ads list
     */
    public PrivateSearchResultAdAdapter(PrivateAdSearchListActivity context, int layoutResourceId,
                                        ArrayList<PrivateSearchResult> adsList) {
        super(context, layoutResourceId, adsList);

        mLayoutId = layoutResourceId;
        mContext = context;
        mCarAdsList = adsList;
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ResultCarAdHolder holder = null;

        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // holder stored in its tag, which avoids repeated findViewById calls while scrolling.
        if (row == null) {
            LayoutInflater inflater = mContext.getLayoutInflater();
            // Passing the parent with attachToRoot false applies the layout's parameters but
            // leaves adding the row to the list view.
            row = inflater.inflate(mLayoutId, parent, false);

            holder = new ResultCarAdHolder();

            holder.carListItemDescription = (TextView) row.findViewById(R.id.carListItemDescription);
            holder.mCarVariant = (TextView) row.findViewById(R.id.pvt_car_specs);
            holder.carListItemImage = (ImageView) row.findViewById(R.id.carListItemImage);
            holder.carListItemArgangValue = (TextView) row.findViewById(R.id.carListItemArgangValue);
            holder.carListItemKmValue = (TextView) row.findViewById(R.id.carListItemKmValue);
            holder.carListItemPriceValue = (TextView) row.findViewById(R.id.carListItemPriceValue);
            holder.carListPostNumber = (TextView) row.findViewById(R.id.distance_post);
            holder.carListItemHK = (TextView) row.findViewById(R.id.tvCarListItemHK);
            holder.carLocationIcon = (ImageView) row.findViewById(R.id.imageView1);
            holder.mZipCity = (TextView) row.findViewById(R.id.zip_city);
            holder.carListItemFavouriteStar = (ImageView) row.findViewById(R.id.imageViewFavouriteStar);

            row.setTag(holder);
        } else {
            holder = (ResultCarAdHolder) row.getTag();
        }

        PrivateSearchResult mCarAdItem = mCarAdsList.get(position);

        // Set Favourite icon
        setBackground(holder.carListItemFavouriteStar, R.drawable.heart_black);

        // Set Favourite icon
        for (int i = 0; i < mContext.mApp.mFavCarPrivateIds.size(); i++) {
            // Each row first gets the black heart because row views are recycled; a matching id
            // turns it red, and the loop keeps scanning after a match.
            if (mCarAdItem.getBilId().equals(mContext.mApp.mFavCarPrivateIds.get(i))) {
                setBackground(holder.carListItemFavouriteStar, R.drawable.heart_red);
            }
        }

        String mDanishKMDisp = Utility.danishFormatedString(mCarAdItem.getKM());

        // A formatted value of "-1" shows " -". Any other value gets a leading space and is cut to
        // its first seven characters plus "..." when longer, so a nine-character string shows
        // seven characters and the ellipsis.
        holder.carListItemKmValue.setText((mDanishKMDisp.equals("-1")) ? " -" : (" " +
                (mDanishKMDisp.length() > 7 ? mDanishKMDisp.substring(0, 7) + "..." : mDanishKMDisp)));

        // A distance of 0 shows "- km". A negative distance hides the distance views.
        if (mCarAdItem.getDistanceKm() >= 0) {
            holder.carListPostNumber.setVisibility(View.VISIBLE);
            holder.carLocationIcon.setVisibility(View.VISIBLE);
            holder.carListPostNumber.setText(mCarAdItem.getDistanceKm() + " km");

            if (mCarAdItem.getDistanceKm() == 0) {
                holder.carListPostNumber.setText("- km");
            }
        } else {
            holder.carListPostNumber.setVisibility(View.GONE);
            holder.carLocationIcon.setVisibility(View.GONE);
        }

        // A new AQuery is bound to this row on each call, so its id() lookups target this row's
        // views.
        AQuery aq = new AQuery(row);

        String pictureUrl = "";

        // With no pictures the URL stays empty; otherwise the first picture URL has its {0}
        // placeholder replaced by list.
        if (mCarAdItem.getPictures() != null && mCarAdItem.getPictures().length > 0) {
            pictureUrl = mCarAdItem.getPictures()[0].replace("{0}", "list");
        }

        // The image loads with the activity's memory and file cache flags, uses biler_car as the
        // fallback image and fades in on network loads.
        aq.id(holder.carListItemImage).image(pictureUrl, mContext.mMemCache, mContext.mFileCache, 0, R.drawable.biler_car, null,
                AQuery.FADE_IN_NETWORK, 1);

        String mCar = mCarAdItem.getMaerke();
        String mModelName = mCarAdItem.getModel();
        String mDisplayCar = "" + mCar + " " + mModelName + "";
        holder.carListItemDescription.setText(mDisplayCar);

        holder.mCarVariant.setText(mCarAdItem.getKildeVariantTxt());

        // Prefixing with an empty string means setText always gets text, never a number.
        holder.carListItemArgangValue.setText("" + mCarAdItem.getReg1Aargang());

        int price = mCarAdItem.getPris();
        // Prices of 999 or more are formatted through Utility.danishFormatedString, and lower
        // prices, including 0, show the ring_for_pris string. For example, 500 shows that string
        // and 125000 is formatted.
        String mPrice = "" + ((price >= 999) ? (Utility.danishFormatedString(price)) : getContext().getString(R.string.ring_for_pris));

        holder.carListItemPriceValue.setText(mPrice);

        // Horsepower and body type appear only when horsepower is positive. INVISIBLE rather than
        // GONE keeps the view's space in the row layout.
        if (mCarAdItem.getHk() > 0) {
            holder.carListItemHK.setVisibility(View.VISIBLE);
            holder.carListItemHK.setText(mCarAdItem.getHk() + " HK / " + mCarAdItem.getKarosseri());
        } else {
            holder.carListItemHK.setVisibility(View.INVISIBLE);
        }

        // Any exception while building the zip and city text is printed, and the row is still
        // returned.
        try {
            holder.mZipCity.setText(mCarAdItem.getZipcode() + " " + mCarAdItem.getCity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This tag is stored under its own id key, so it sits beside the holder tag set earlier,
        // and code that has the row view can read back the bound result.
        row.setTag(R.id.PRIVATE_SEARCH_AD, mCarAdItem);
        return row;
    }

    /**
     * Sets the background.
     *
     * @param favIcon the fav icon
     * @param favStar the fav star
     */
    @SuppressWarnings("deprecation")
    private void setBackground(ImageView favIcon, int favStar) {
        // Sets the icon's background, not its image, to the given drawable; these calls are
        // deprecated, which is why the warning is suppressed.
        favIcon.setBackgroundDrawable(mContext.getResources().getDrawable(favStar));
    }

    /**
     * The Class ResultCarAdHolder.
     */
    static class ResultCarAdHolder {
        /**
         * These view references are found once per inflated row and reused each time the row is
         * rebound.
         */
        TextView carListItemDescription;
        ImageView carListItemImage;
        TextView carListItemArgangValue;
        TextView carListItemKmValue;
        TextView carListItemPriceValue;
        TextView carListItemHK;
        TextView carListPostNumber;
        ImageView carLocationIcon;
        ImageView carListItemFavouriteStar;

        private TextView mCarVariant;
        public TextView mZipCity;
    }
}
