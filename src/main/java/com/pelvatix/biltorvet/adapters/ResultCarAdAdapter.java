/*
 * Binds dealer car listings (CarList) to rows for the car list screen, using the same recycled-row
 * and view-holder pattern as the other ArrayAdapter-based adapters. Each getView call checks the
 * favourite heart against the application's retail favourite ids, shows a distance only for
 * zip-code searches, loads the first picture through AQuery, and formats mileage and price. Row
 * content also depends on two activity fields, mZipCode and hideFuelType. Both are read on every
 * bind, so a change takes effect the next time getView runs for a row.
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
import com.pelvatix.biltorvet.activities.CarListActivity;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.CarList;

import java.util.ArrayList;

/**
 * The Class ResultCarAdAdapter.
 */
public class ResultCarAdAdapter extends ArrayAdapter<CarList> {

    private int layoutResourceId;
    private CarListActivity mContext;
    /**
     * This is the same list object passed to the superclass, so positions read here match the
     * count the ArrayAdapter reports.
     */
    public ArrayList<CarList> objects = null;

    /**
     * Instantiates a new result car ad adapter.
     *
     * @param context the context
     * @param layoutResourceId the layout resource id
     * @param arrayList the array list
     */
    public ResultCarAdAdapter(CarListActivity context, int layoutResourceId, ArrayList<CarList> arrayList) {
        super(context, layoutResourceId, arrayList);

        this.layoutResourceId = layoutResourceId;
        mContext = context;
        this.objects = arrayList;
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ResultCarAdHolder holder = null;

        // Only a new row is inflated and has its views looked up; a recycled row takes its holder
        // back from the tag.
        if (row == null) {
            LayoutInflater inflater = mContext.getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ResultCarAdHolder();
            holder.mCarListItemDescription = (TextView) row.findViewById(R.id.carListItemDescription);
            holder.mCarListItemSpecs = (TextView) row.findViewById(R.id.carSpecs);
            holder.mCarListItemArgangValue = (TextView) row.findViewById(R.id.carListItemArgangValue);
            holder.mCarListItemKmValue = (TextView) row.findViewById(R.id.carListItemKmValue);
            holder.mCarListItemPriceValue = (TextView) row.findViewById(R.id.carListItemPriceValue);
            holder.mCarListItemHK = (TextView) row.findViewById(R.id.tvCarListItemHK);
            holder.mCarListItemDealerInfo = (TextView) row.findViewById(R.id.tvCarListeItemDealerInfo);
            holder.mCarListItemFavouriteStar = (ImageView) row.findViewById(R.id.imageViewFavouriteStar);
            holder.mCarListItemLocationText = (TextView) row.findViewById(R.id.carLocationtext);
            holder.mCarListLocationIcon = (ImageView) row.findViewById(R.id.carLocationIcon);
            holder.mCarListItemImage = (ImageView) row.findViewById(R.id.carListItemImage);
            holder.mCarListFuel = (TextView) row.findViewById(R.id.carFuel);

            row.setTag(holder);
        } else {
            holder = (ResultCarAdHolder) row.getTag();
        }

        // Set picture
        AQuery aq = new AQuery(row);

        // The item is read from the shared list by the position the list view asks for.
        CarList mCarAdItem = objects.get(position);

        // Set Favourite icon
        setBackground(holder.mCarListItemFavouriteStar, R.drawable.heart_black);

        // Set Favourite icon
        for (int i = 0; i < mContext.mApp.mFavCarRetailIds.size(); i++) {
            // The black heart set just above resets recycled rows; a matching retail id switches
            // it to red, and the loop does not stop at the first match.
            if (mCarAdItem.getBilId().equals(mContext.mApp.mFavCarRetailIds.get(i))) {
                setBackground(holder.mCarListItemFavouriteStar, R.drawable.heart_red);
            }
        }

        // show only for post number search.
        if (mCarAdItem.getDistanceKm() >= 0 && !mContext.mZipCode.equals("")) {
            // The distance needs both a non-negative value and a non-empty mZipCode in the
            // activity, or the text and icon are GONE. Only values of 0 or more reach the inner
            // check, so only exactly 0 becomes "- km", while 25 shows "25 km".
            holder.mCarListItemLocationText.setVisibility(View.VISIBLE);
            holder.mCarListLocationIcon.setVisibility(View.VISIBLE);
            holder.mCarListItemLocationText.setText(mCarAdItem.getDistanceKm() + " km");

            if (mCarAdItem.getDistanceKm() <= 0) {
                holder.mCarListItemLocationText.setText("- km");
            }
        } else {
            holder.mCarListItemLocationText.setVisibility(View.GONE);
            holder.mCarListLocationIcon.setVisibility(View.GONE);
        }

        // Setting biler_car as the background first keeps a placeholder behind the image while
        // AQuery loads it.
        aq.id(holder.mCarListItemImage).background(R.drawable.biler_car);

        String pictureUrl = "";
        if (mCarAdItem.getPictures() != null && mCarAdItem.getPictures().length > 0) {
            // The first picture URL is used with its {0} placeholder replaced by list; with no
            // pictures the URL stays empty.
            pictureUrl = mCarAdItem.getPictures()[0].replace("{0}", "list");
        }

        // The image loads with the activity's cache flags, biler_car as the fallback and a fade-in
        // for network loads.
        aq.id(holder.mCarListItemImage).image(pictureUrl, mContext.mMemCache, mContext.mFileCache, 0, R.drawable.biler_car, null,
                AQuery.FADE_IN_NETWORK, 1);

        String mCar = mCarAdItem.getMaerke();
        String mModelName = mCarAdItem.getModel();
        String mDisplayCar = mCar + " " + mModelName;
        holder.mCarListItemDescription.setText(mDisplayCar);

        holder.mCarListItemSpecs.setText(mCarAdItem.getKildeVariantTxt());
        // Prefixing with an empty string means setText gets text, never a number.
        holder.mCarListItemArgangValue.setText("" + mCarAdItem.getReg1Aargang());
        String mDanishKMDisp = Utility.danishFormatedString(mCarAdItem.getKM());
        int price = mCarAdItem.getPris();

        // Unlike the private adapter, there is no "-1" check here: the formatted mileage is shown
        // as it is, cut to seven characters plus "..." when longer.
        holder.mCarListItemKmValue.setText((mDanishKMDisp.length() > 7 ? mDanishKMDisp.substring(0, 7) + "..." : mDanishKMDisp));

        // The price starts as the ring_for_pris text and is replaced by the formatted price only
        // at 999 or more, so 998 shows that text and 1000 is formatted.
        String mCarPrice = mContext.getString(R.string.ring_for_pris);

        if (price >= 999) {
            mCarPrice = Utility.danishFormatedString(price);
        }

        holder.mCarListItemPriceValue.setText(mCarPrice);
        // Here horsepower and body type are always shown, whatever the horsepower value.
        holder.mCarListItemHK.setText(mCarAdItem.getHk() + " HK / " + mCarAdItem.getKarosseri());
        String mDealerPost = "" + mCarAdItem.getForhandlerPostnr();
        String mDealerLoc = mCarAdItem.getForhandlerBynavn();
        // The dealer line is the dealer's postcode followed by its town, separated by a space.
        String mDealerInfo = "" + mDealerPost + " " + mDealerLoc;
        holder.mCarListItemDealerInfo.setText(mDealerInfo);

        // When the activity hides the fuel type, the view is GONE and its text is cleared, so a
        // recycled row keeps no old value; otherwise the drive type is shown.
        if (mContext.hideFuelType) {
            holder.mCarListFuel.setVisibility(View.GONE);
            holder.mCarListFuel.setText("");
        } else {
            holder.mCarListFuel.setVisibility(View.VISIBLE);
            holder.mCarListFuel.setText(mCarAdItem.getDriveMiddleType());
        }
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
        // Sets the icon's background drawable; the calls are deprecated, which is why the warning
        // is suppressed.
        favIcon.setBackgroundDrawable(mContext.getResources().getDrawable(favStar));
    }

    /**
     * The Class ResultCarAdHolder.
     */
    static class ResultCarAdHolder {
        /**
         * These views are looked up once per inflated row and reused on each rebind.
         */
        private TextView mCarListItemDescription;
        private TextView mCarListItemSpecs;
        private TextView mCarListItemArgangValue;
        private TextView mCarListItemKmValue;
        private TextView mCarListItemPriceValue;
        private TextView mCarListItemHK;
        private TextView mCarListItemDealerInfo;
        private TextView mCarListFuel;
        private TextView mCarListItemLocationText;
        private ImageView mCarListItemFavouriteStar;
        private ImageView mCarListItemImage;
        private ImageView mCarListLocationIcon;
    }
}
