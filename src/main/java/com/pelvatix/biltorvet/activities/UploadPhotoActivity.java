/*
 * Lets the user fill a grid of picture slots for a car ad, either a new ad or one being edited.
 * setupViews reads the slot views from the layout into parallel arrays and resets the three shared
 * lists on mApp, giving each slot a null entry. In edit mode the ad's stored images are then
 * loaded from the server into the slots. Tapping a slot opens a delete/gallery/camera dialog, and
 * onActivityResult encodes the chosen bitmap as Base64 JPEG into the shared list at that slot's
 * index.
 */
package com.pelvatix.biltorvet.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.SquareImageView;
import com.pelvatix.biltorvet.models.ImageDetail;
import com.pelvatix.biltorvet.models.ImageObjDetail;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

/**
 * Layout-injected views are ready by the time onCreate calls setupViews.
 */
@ContentView(R.layout.activity_upload_photo)
public class UploadPhotoActivity extends BaseActivity implements View.OnClickListener{
	@InjectView(R.id.master_layout) private LinearLayout masterImageLayout;
	private AlertDialog.Builder builder; 
	/**
	 * The three arrays are parallel and indexed by slot number, counted row by row.
	 */
	private RelativeLayout[] mPlaceHolderArray;
	private SquareImageView[] mImageArray;
	private Bitmap[] mBitmapArray;
	/**
	 * Set by onClick and read later in onActivityResult, so the returned picture lands in the slot
	 * that was tapped.
	 */
	private int mSelectedImage;
	/**
	 * Zero means insert mode; a positive value is the ad id being edited and switches posting,
	 * deleting and navigation to edit behaviour.
	 */
	private int mEditKoetejerId = 0;
	ArrayList<ImageObjDetail> mImageList;
	@InjectView(R.id.headerText) private TextView mHeaderText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
		// When the key is absent, Bundle.getInt yields 0, so extras without an id leave insert
		// mode on.
		if(getIntent().getExtras() != null) {
			mEditKoetejerId = getIntent().getExtras().getInt("koetejerId");
			// Must follow setupViews, because fillImagesbackground writes into the slot arrays and
			// into list entries that setupViews created.
			getPrivateAdImagesList(mEditKoetejerId);
		} 
	}
	
	private void getPrivateAdImagesList(int koetejerId) {
		String url = "carimage/loadcarimages?koeretoejerid=" + koetejerId + "&scale=true&maxwidth=360&maxheight=480";
		@SuppressWarnings("rawtypes")
		AjaxCallback<String> cb = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				// An empty JSON array means the ad has no stored images, so nothing is parsed.
				if (response != null && !response.equals("[]")) {
					Gson gson = new Gson();
					Type listType = new TypeToken<List<ImageObjDetail>>() {}.getType();
					
					//get image object list from json
					mImageList = gson.fromJson(response, listType);
					fillImagesbackground(mImageList);
				}
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, String.class, cb);
	}
	
	/**
	 * Image i goes to slot i. Its bitmap is also kept in mBitmapArray so onDestroy can recycle it.
	 */
	protected void fillImagesbackground(ArrayList<ImageObjDetail> images) {
		for (int i = 0; i < images.size(); i++) {
			String imageData = images.get(i).getData();
			byte[] decodedBytes = Base64.decode(imageData, Base64.DEFAULT);
			Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0,
					decodedBytes.length);
			Drawable d = new BitmapDrawable(decodedBitmap);

			// Create object for adding images for edit.
			ImageDetail im = new ImageDetail();
			// Appending "" turns the title into a string; a null title becomes the text "null".
			im.setBitmapTitle(images.get(i).getTitel() + "");
			im.setBitmapWidth(images.get(i).getBredde());
			im.setBitmapHeight(images.get(i).getHoejde());
			im.setBitmapLength(images.get(i).getFilstoerrelse());
			im.setBase64Encoded(images.get(i).getData());

			// Set images in respective ImageView
			mImageArray[i].setBackgroundDrawable(d);
			mBitmapArray[i] = decodedBitmap;

			// Adding images object for passing image ids for delete edited images.
			mApp.imageIdsToDelete.add(images.get(i).getId());
			// Adding image objects that is fetched from server. If user do not want to
			// update those images then it is available for use .
			mApp.imageEditDetailList.set(i, im);
		}
		
	}

	private void setupViews() {
		mScreenName = "Trin 4. Tilføj billede";
		mHeaderText.setText(mScreenName);
		
		/* Counting total elements in the layout */
		int rows = ((LinearLayout) ((ScrollView) masterImageLayout.getChildAt(0)).getChildAt(0)).getChildCount();
		int cols = ((LinearLayout) ((LinearLayout) ((ScrollView) masterImageLayout.getChildAt(0)).getChildAt(0))
				.getChildAt(0)).getChildCount();
		int count = rows * cols;
		
		/* Creating array for housing images in layout */
		mImageArray = new SquareImageView[count];
		mBitmapArray = new Bitmap[count];
		mPlaceHolderArray = new RelativeLayout[count];
		
		// Each visit (a new ad or an edit) starts from empty lists, so only this grid's pictures are posted.
		mApp.imageDetailList.clear();
		mApp.imageEditDetailList.clear();
		mApp.imageIdsToDelete.clear();
		// k = i * cols + j; with 2 columns, row 1 column 0 is slot 2.
		int k = 0;
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				mPlaceHolderArray[k] = (RelativeLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) masterImageLayout
						.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(j);
				mImageArray[k] = (SquareImageView) mPlaceHolderArray[k].getChildAt(0);
				
				//Filling blank values so that elements will set at correct position of list.
				mApp.imageDetailList.add(null);
				mApp.imageEditDetailList.add(null);
				k++;
			}
		}
		
		implementListeners();
		
	}

	private void implementListeners() {
		/* Setting click listeners to ImageViews */
		for (int i = 0; i < mPlaceHolderArray.length; i++) {
			mImageArray[i].setOnClickListener(this);
		}
	}

	/**
	 * In edit mode the ad id is forwarded to the next step so it stays in edit mode.
	 */
	public void onButtonClickAction(View view) {
		if(mEditKoetejerId > 0)
			navigate(UserDetailActivity.class, "koetejerId", mEditKoetejerId);
		else
			navigate(UserDetailActivity.class);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Request code 1 marks a gallery pick in onActivityResult.
	 */
	protected void takePhotoFromGallery() {
		Intent pickPhoto = new Intent();
		pickPhoto.setType("image/*");
		pickPhoto.setAction(Intent.ACTION_PICK);
		pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
		startActivityForResult(Intent.createChooser(pickPhoto, "Vælg program"),
				1);
	}

	/**
	 * Request code 0 marks a camera shot; the camera returns its picture in the "data" extra.
	 */
	protected void takePhotoFromCamera() {
		Intent cameraPic = new Intent("android.media.action.IMAGE_CAPTURE");
		startActivityForResult(cameraPic, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap bmp = null;
		int bmWidth, bmHeight, bmSize, title;
		if (resultCode == RESULT_OK) {
			if (bmp != null)
				bmp.recycle();
			bmp = null;
			if (data != null) {
				switch (requestCode) {
				case 0:
					bmp = (Bitmap) data.getExtras().get("data");
					break;
				case 1:
					try {
						Uri selectedImage = data.getData();
						// Looks up the picked item's file path in the MediaStore DATA column.
						String[] filePathColumn = { Images.Media.DATA };
						Cursor cursor = getContentResolver().query(selectedImage,
								filePathColumn, null, null, null);
						cursor.moveToFirst();
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						String picturePath = cursor.getString(columnIndex);
						cursor.close();

						final AQuery aq = new AQuery(UploadPhotoActivity.this);
						// Loads the file through AQuery, then takes the bitmap from AQuery's cache
						// with target width 500.
						aq.image(picturePath, false, true, 100, 0);
						bmp = aq.getCachedImage(picturePath, 500);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}

				/* Creating Base64 encoded string of a image */
				String dataString = null;
				if (bmp != null) {
					ByteArrayOutputStream byteArrayBitmapStream = null;
					try {
						byteArrayBitmapStream = new ByteArrayOutputStream();
						// JPEG at quality 60; the Base64 text of these bytes is what gets stored
						// for posting.
						bmp.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayBitmapStream);
						byte[] b = byteArrayBitmapStream.toByteArray();
						dataString = Base64.encodeToString(b, Base64.DEFAULT);
					} catch (Exception e) {
						e.printStackTrace();
					}

					bmWidth = bmp.getWidth();
					bmHeight = bmp.getHeight();
					// Pixel count rather than byte size, e.g. 640 × 480 gives 307200.
					bmSize = bmWidth * bmHeight;
					// Titles are 1-based slot numbers: slot 0 gets "1".
					title = mSelectedImage + 1;
					mBitmapArray[mSelectedImage] = bmp;
					changeBackground(mImageArray[mSelectedImage],
							mBitmapArray[mSelectedImage]);
					fillPostcontent(mSelectedImage, dataString, bmWidth, bmHeight, bmSize,
							title);
				}
			}
		}
	 	super.onActivityResult(requestCode, resultCode, data);
	}

	private void fillPostcontent(int listIndex, String data, int bitmapWidth,
			int bitmapHeight, int bitmapLength, int bitmapTitle) {
		ImageDetail im = new ImageDetail();
		im.setBitmapTitle(bitmapTitle + "");
		im.setBitmapWidth(bitmapWidth);
		im.setBitmapHeight(bitmapHeight);
		im.setBitmapLength(bitmapLength);
		im.setBase64Encoded(data);

		// Both lists share the slot index, so each slot holds at most one entry in the list for
		// the current mode.
		if (mEditKoetejerId > 0) {
			/*
			 * It is editing mode i.e. something is selected from edit module. Now
			 * supporting data is stored in imageEditDetailList
			 */
			mApp.imageEditDetailList.set(listIndex, im);
		} else {
			/* It is insert mode . Now supporting data is stored in imageDetailList */
			mApp.imageDetailList.set(listIndex, im);
		}

	}

	private void changeBackground(SquareImageView selectedImage, Bitmap bmp) {
		Drawable d = new BitmapDrawable(bmp);
		selectedImage.setBackgroundDrawable(null);
		selectedImage.setBackgroundDrawable(d);
	}

	@Override
	public void onClick(View v) {
		// The slot index is found by comparing against the grid's image views.
		if (v instanceof SquareImageView) {
			for (int i = 0; i < mImageArray.length; i++) {
				if (v.equals(mImageArray[i])) {
					mSelectedImage = i;
					showImageSourceDialog(mSelectedImage);
					
					break;
				}
			}
		}

	}

	private void showImageSourceDialog(final int imagePosition) {
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Vælg Billedkilde");
		
		// The item order fixes the "which" values in the switch below: 0 deletes, 1 opens the
		// gallery, 2 opens the camera.
		String[] array=new String[]{"Slet billede","Fra billede arkiv","Brug kamera"};
		builder.setItems(array, new DialogInterface.OnClickListener() {
			
		
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					deleteImage(imagePosition);
					break;
				case 1:
					takePhotoFromGallery();
					break;
				case 2:
					takePhotoFromCamera();
					break;
				default:
					break;
				}
				
			}
		});

		
		builder.show();
	}

	/**
	 * The slot always gets the add-box placeholder back and its picture is no longer posted. The
	 * server is called only in edit mode, with the image id found at this slot's position.
	 */
	protected void deleteImage(final int imagePosition) {
		mImageArray[imagePosition].setBackgroundDrawable(null);
		mImageArray[imagePosition].setBackgroundDrawable(getResources().getDrawable(R.drawable.addbox));
		mApp.imageDetailList.set(imagePosition, null);
		mApp.imageEditDetailList.set(imagePosition, null);
		//Call for delete image (only a slot holding one of the ad's stored images has an id)
		if(mEditKoetejerId > 0 && imagePosition < mApp.imageIdsToDelete.size()) {

			@SuppressWarnings("rawtypes")
			AjaxCallback<String> cb = new AjaxCallback<String>() {
				@Override
				public void callback(String url, String response, AjaxStatus status) {
					super.callback(url, response, status);
				}
			};
			// The server's answer is not examined.
			BiltorvetAQRestClient.get(this, "carimage/removeimage?imageid=" + mApp.imageIdsToDelete.get(imagePosition), String.class, cb);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Recycles every bitmap shown in the grid, whether decoded from the server or picked by
		// the user.
		if(mBitmapArray!=null && mBitmapArray.length>0){
			for(int i=0;i<mBitmapArray.length;i++){
				if(mBitmapArray[i]!=null)
					mBitmapArray[i].recycle();
			}
		}
		super.onDestroy();
	}
}
