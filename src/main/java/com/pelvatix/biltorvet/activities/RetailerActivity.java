/*
 * Collects retailer and workshop search criteria and turns them into a result URL. On creation it
 * labels the two selector rows, sets each to the default "Alle", and requests the brand and
 * company type lists. Each response is parsed with Gson into a field that stays null until it
 * arrives. Tapping a row builds parallel title and id lists from the loaded data and opens a
 * SingleRetailerWheelDialog with that row's value view and the current selection from
 * searchCriteria. onSearchResultAction reads searchCriteria and the four text fields into a query
 * string and passes it to navigate under the key "url".
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.SingleRetailerWheelDialog;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.BrandType;
import com.pelvatix.biltorvet.models.CompanyType;
import com.pelvatix.biltorvet.models.SearchCriteriaArgumentModel;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_retailer)
public class RetailerActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.headerText)
    TextView         mHeaderText;
    @InjectView(R.id.business_type)
    RelativeLayout companyType;
    private TextView                      mCompanyLabel;
    private TextView                      mCompanyBody;
    @InjectView(R.id.brand_type)
    RelativeLayout                brandType;
    private TextView                      mBrandLabel;
    private TextView                      mBrandBody;
    @InjectView(R.id.address)
    EditText                      address;
    @InjectView(R.id.by)
    EditText                      byText;
    @InjectView(R.id.first_name)
    EditText                      firstName;
    @InjectView(R.id.zip_code)
    EditText                      postCode;
    /**
     * Created in setupViews. Both onClick and onSearchResultAction read the current company and
     * brand selections from it.
     */
    public SearchCriteriaArgumentModel    searchCriteria;
    /**
     * Stays null if the response is null or fails to parse, which onClick treats as not loaded
     * yet.
     */
    private ArrayList<CompanyType>        mCompanyTypeList;
    private ArrayList<BrandType>          mBrandListType;
    /**
     * Both URL parts are rebuilt on every onSearchResultAction call and are used only there.
     */
    private String                        mCompanyTypeUrl;
    private String                        mBrandTypeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // Both requests run asynchronously and either may finish first. Each row stays unopenable
        // until its own list has arrived.
        getBrandTypes();
        getCompanyTypes();
        // The listeners are attached after setupViews, so searchCriteria already exists when a
        // click reads it.
        companyType.setOnClickListener(this);
        brandType.setOnClickListener(this);
    }
    
    // Loads the company types into mCompanyTypeList
    private void getCompanyTypes(){
        AjaxCallback<String> callback = new AjaxCallback<String>() {
            @Override
            public void callback(final String url, final String response, final AjaxStatus status) {
                // A null response leaves mCompanyTypeList as it was. A parse failure is printed
                // and also leaves it unchanged.
                if (response != null) {
                    Gson gson = new Gson();
                    try {
                        Type listType = new TypeToken<List<CompanyType>>() {}.getType();
                        mCompanyTypeList = gson.fromJson(response, listType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The base callback is still invoked, whether or not the response was used.
                super.callback(url, response, status);
            };
        };
        // The request is asynchronous, so this returns before mCompanyTypeList is set.
        BiltorvetAQRestClient.get(this, "CompanyType/Get/", String.class, callback);
            };
            
            
        
    // Loads the brands into mBrandListType
    private void getBrandTypes(){
        AjaxCallback<String> callback = new AjaxCallback<String>() {
            @Override
            public void callback(final String url, final String response, final AjaxStatus status) {
                // Same handling as the company types: a null or unparsable response leaves
                // mBrandListType unchanged.
                if (response != null) {
                    Gson gson = new Gson();
                    try {
                        Type listType = new TypeToken<List<BrandType>>() {}.getType();
                        mBrandListType = gson.fromJson(response, listType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.callback(url, response, status);
            };
        };
        BiltorvetAQRestClient.get(this, "/Brand/Get/", String.class, callback);
            };  
    

    private void setupViews() {
        mScreenName = "Bilforhandlere og værksteder";
        mHeaderText.setText(mScreenName);
        searchCriteria = new SearchCriteriaArgumentModel();
        // Both rows reuse the same child ids, so each lookup is scoped to its own RelativeLayout
        // to tell the company views from the brand views.
        mCompanyLabel = (TextView) companyType.findViewById(R.id.carListItemDescription);
        mCompanyBody = (TextView) companyType.findViewById(R.id.serviceValue);
        mBrandLabel = (TextView) brandType.findViewById(R.id.carListItemDescription);
        mBrandBody = (TextView) brandType.findViewById(R.id.serviceValue);
        mCompanyLabel.setText("Virksomhedstype");
        mBrandLabel.setText("Mærker");
        setFont(mCompanyBody, "OpenSans-Bold.ttf");
        setFont(mBrandBody, "OpenSans-Bold.ttf");
        setFont(mCompanyLabel, "OpenSans-Regular.ttf");
        setFont(mBrandLabel, "OpenSans-Regular.ttf");
        setFont(firstName, "OpenSans-Regular.ttf");
        setFont(address, "OpenSans-Regular.ttf");
        setFont(byText, "OpenSans-Regular.ttf");
        setFont(postCode, "OpenSans-Regular.ttf");
        // Both rows start by showing "Alle". In the brand wheel, "Alle" is the first entry and
        // maps to an empty value.
        mCompanyBody.setText("Alle");
        mBrandBody.setText("Alle");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.business_type:
            // Nothing opens until the company types have loaded.
            if (mCompanyTypeList == null) break;
            ArrayList<String> wheelText = new ArrayList<String>();
            ArrayList<String> wheelValues = new ArrayList<String>();
            
            // Index i in wheelText and wheelValues refers to the same company type, so the two
            // lists stay parallel. No "Alle" entry is added here, unlike the brand wheel.
            for (int i=0; i<mCompanyTypeList.size(); i++) {
                wheelText.add(mCompanyTypeList.get(i).getTitle());
                wheelValues.add(mCompanyTypeList.get(i).getId());
            }

            // The current company value from searchCriteria is given to the dialog together with
            // mCompanyBody, the view that shows the selection.
            String selectedCompanyType = searchCriteria.getmCompanyType().getValue();            
            SingleRetailerWheelDialog d1 = new SingleRetailerWheelDialog(1,
                    this, mCompanyBody, wheelText, wheelValues, selectedCompanyType);
            d1.setCancelable(true);
            d1.show();
            break;
        case R.id.brand_type:
            // Nothing opens until the brands have loaded.
            if (mBrandListType == null) break;
            ArrayList<String> wheelBrandText = new ArrayList<String>();
            ArrayList<String> wheelBrandValues = new ArrayList<String>();
            // Add all to Values & Text Array
            wheelBrandText.add("Alle");
            wheelBrandValues.add("");           
            
            // Brands start at index 1 because index 0 holds "Alle", so 3 loaded brands give 4
            // wheel entries.
            for (int i=0; i<mBrandListType.size(); i++) {
                wheelBrandText.add(mBrandListType.get(i).getBrandTitle());
                wheelBrandValues.add(mBrandListType.get(i).getBrandID());
            }
            
            String selectedBrandType = searchCriteria.getmBrandType().getValue();
            SingleRetailerWheelDialog d2 = new SingleRetailerWheelDialog(2,
                    this, mBrandBody, wheelBrandText, wheelBrandValues, selectedBrandType);
            d2.setCancelable(true);
            d2.show();
            break;
        default:
            break;
        }

    }

    public void onSearchResultAction(View v) {

        // An empty company value becomes "all", so the query reads CompanyType=all. Any other
        // value is used as it is, without URL encoding.
        mCompanyTypeUrl = searchCriteria.getmCompanyType().getValue().equals("") ? "all" : searchCriteria
                .getmCompanyType().getValue();
        
        try {
            // The brand part uses the selection's text, not its value. "Alle" becomes empty and
            // any other title is sent as it is. If reading the text throws, the brand is left
            // empty too.
            String currentBrand = searchCriteria.getmBrandType().getText();
            String allBrands = "Alle";            
            if (currentBrand.equals(allBrands))
            {
                mBrandTypeUrl = "";
            }
            else
            {
                mBrandTypeUrl = currentBrand;
            }
        } catch (Exception e) {
            mBrandTypeUrl = "";
        }

        // Typed field values are URL-encoded. PageSize is fixed at 25 and PageNumber ends the
        // query with no value. With brand "Alle" and empty fields it ends
        // "&BrandType=&FirmName=&Address=&City=&PostCode=&PageSize=25&PageNumber=".
        String url = "Forhandler/Get?CompanyType=" + mCompanyTypeUrl
                + "&BrandType=" + mBrandTypeUrl + "&FirmName=" + Utility.getFormatedUrl(firstName.getText().toString())
                + "&Address=" + Utility.getFormatedUrl(address.getText().toString()) + "&City="
                + Utility.getFormatedUrl(byText.getText().toString()) + "&PostCode="
                + Utility.getFormatedUrl(postCode.getText().toString()) + "&PageSize=" + "25"
                + "&PageNumber=";
        // The built query goes to navigate under the key "url", with CarSearchResultActivity as
        // the target.
        navigate(CarSearchResultActivity.class, "url", url);
    }
}
