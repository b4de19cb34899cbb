/*
 * Binds CarList entries to rows for the selected-car screen, with the same recycled-row,
 * view-holder, favourite-heart and AQuery picture steps as the car list adapter. Unlike that
 * adapter, mileage and price are formatted here with a DecimalFormat whose separators are then
 * swapped. The dealer line combines a shortened dealer name with the postcode and town. Favourites
 * are checked against the application's retail favourite ids.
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
import com.pelvatix.biltorvet.activities.SelectedCarActivity;
import com.pelvatix.biltorvet.models.CarList;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * The Class SelectedCarAdapter.
 */
public class SelectedCarAdapter extends ArrayAdapter<CarList> {

    private int layoutResourceId;
    private SelectedCarActivity mContext;
    /**
     * This is the same list passed to the superclass, so positions read here match the
     * ArrayAdapter's count.
     */
    public ArrayList<CarList> objects = null;

    /**
     * Instantiates a new selected car adapter.
     *
     * @param context the context
     * @param layoutResourceId the layout resource id
     * @param arrayList the array list
     */
    public SelectedCarAdapter(SelectedCarActivity context, int layoutResourceId, ArrayList<CarList> arrayList) {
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

        // Only a new row is inflated and searched for views; a recycled row reuses the holder from
        // its tag.
        if (row == null) {
            LayoutInflater inflater = mContext.getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ResultCarAdHolder();
            holder.carListItemDescription = (TextView) row.findViewById(R.id.carListItemDescription);
            holder.carListItemArgangValue = (TextView) row.findViewById(R.id.carListItemArgangValue);
            holder.carListItemKmValue = (TextView) row.findViewById(R.id.carListItemKmValue);
            holder.carListItemPriceValue = (TextView) row.findViewById(R.id.carListItemPriceValue);
            holder.carListItemHK = (TextView) row.findViewById(R.id.tvCarListItemHK);
            holder.carListItemDealerInfo = (TextView) row.findViewById(R.id.tvCarListeItemDealerInfo);
            holder.carListItemFavouriteStar = (ImageView) row.findViewById(R.id.imageViewFavouriteStar);
            holder.carListItemImage = (ImageView) row.findViewById(R.id.carListItemImage);
            holder.carListItemSpec = (TextView) row.findViewById(R.id.carSpecs);

            row.setTag(holder);
        } else {
            holder = (ResultCarAdHolder) row.getTag();
        }

        // Set picture
        AQuery aq = new AQuery(row);
        CarList mCarAdItem = objects.get(position);

        // Set Favourite icon
        setBackground(holder.carListItemFavouriteStar, R.drawable.heart_black);

        // Set Favourite icon
        for (int i = 0; i < mContext.mApp.mFavCarRetailIds.size(); i++) {
            // Each row first gets the black heart because views are recycled; a matching retail id
            // turns it red.
            if (mCarAdItem.getBilId().equals(mContext.mApp.mFavCarRetailIds.get(i))) {
                setBackground(holder.carListItemFavouriteStar, R.drawable.heart_red);
            }
        }

        String pictureUrl = "";
        // The biler_car background stays behind the image as a placeholder while AQuery loads it.
        aq.id(holder.carListItemImage).background(R.drawable.biler_car);

        if (mCarAdItem.getPictures() != null && mCarAdItem.getPictures().length > 0) {
            // The first picture URL is used with {0} replaced by list; with no pictures the URL
            // stays empty.
            pictureUrl = mCarAdItem.getPictures()[0].replace("{0}", "list");
        }
        aq.id(holder.carListItemImage).image(pictureUrl, mContext.mMemCache, mContext.mFileCache, 0, R.drawable.biler_car, null,
                AQuery.FADE_IN_NETWORK, 1);

        String mCar = mCarAdItem.getMaerke();

        String mModelName = mCarAdItem.getModel();

        String mDisplayCar = "" + mCar + " " + mModelName + "";
        holder.carListItemDescription.setText(mDisplayCar);
        holder.carListItemArgangValue.setText("" + mCarAdItem.getReg1Aargang());

        holder.carListItemSpec.setText(mCarAdItem.getKildeVariantTxt());

        // The format groups thousands and keeps up to two decimals. The swaps below exchange the
        // default-locale separators through a $ placeholder, so with comma grouping 123456 becomes
        // 123,456 and then 123.456.
        NumberFormat formatter = new DecimalFormat("###,###,###.##");

        String mCarKmValue = "-";
        // Mileage of 0 or less keeps "-". Parsing "-" as a double then throws, and the empty catch
        // leaves "-" on screen.
        if ((mCarAdItem.getKM()) > 0) {
            mCarKmValue = "" + (mCarAdItem.getKM());
        }

        try {

            if (mCarKmValue.equals("-1")) {
                mCarKmValue = " -";
            } else {
                double num = Double.parseDouble(mCarKmValue);
                mCarKmValue = formatter.format(num);
                mCarKmValue = mCarKmValue.replace(",", "$");
                mCarKmValue = mCarKmValue.replace(".", ",");
                mCarKmValue = mCarKmValue.replace("$", ".");

            }
        } catch (Exception e) {

        }
        holder.carListItemKmValue.setText(mCarKmValue);

        String price = "" + mCarAdItem.getPris();

        try {

            // Prices below 999, such as 998, are replaced by the ring_for_pris text; 250000
            // becomes 250.000 through the same separator swap as the mileage, with comma grouping.
            if (Integer.parseInt(price) < 999) {
                price = getContext().getString(R.string.ring_for_pris);
            } else {
                double num = Double.parseDouble(price);
                price = formatter.format(num);
                price = price.replace(",", "$").replace(".", ",").replace("$", ".");
            }

        } catch (Exception e) {

        }

        holder.carListItemPriceValue.setText(price);
        holder.carListItemHK.setText(mCarAdItem.getHk() + " HK / " + mCarAdItem.getKarosseri());
        String mDealerStr = mCarAdItem.getForhandlerNavn();
        // Dealer names longer than 17 characters are cut to 17 plus "...", so a 20-character name
        // shows 17 characters and the ellipsis.
        if (mDealerStr.length() > 17) {
            mDealerStr = mDealerStr.substring(0, 17) + "...";
        }

        int mPostNumberVal = mCarAdItem.getForhandlerPostnr();

        String mPostNumberLoc = mCarAdItem.getForhandlerBynavn();

        // The dealer line reads as the name, a dash, then the postcode and town.
        holder.carListItemDealerInfo.setText(mDealerStr + " - " + mPostNumberVal + " " + mPostNumberLoc);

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
        // Sets the icon's background drawable; these calls are deprecated, which is why the
        // warning is suppressed.
        favIcon.setBackgroundDrawable(mContext.getResources().getDrawable(favStar));
    }

    /**
     * The Class ResultCarAdHolder.
     */
    static class ResultCarAdHolder {
        /**
         * These views are found once per inflated row and reused whenever the row is rebound.
         */
        private TextView carListItemDescription;
        private ImageView carListItemImage;
        private TextView carListItemArgangValue;
        private TextView carListItemKmValue;
        private TextView carListItemPriceValue;
        private TextView carListItemHK;
        private TextView carListItemDealerInfo;
        private ImageView carListItemFavouriteStar;

        private TextView carListItemSpec;
    }

}
