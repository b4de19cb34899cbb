package com.pelvatix.biltorvet.models;

/**
 * One photo of a private ad waiting to be uploaded (carimage/insertimage): its title (the slot's
 * sort number), size and JPEG data as Base64.
 */
public class ImageDetail {
	private String bitmapTitle;
	private int bitmapWidth;
	private int bitmapHeight;
	private int bitmapLength;
	private String base64Encoded;

	public String getBitmapTitle() {
		return bitmapTitle;
	}

	public void setBitmapTitle(String bitmapTitle) {
		this.bitmapTitle = bitmapTitle;
	}

	public int getBitmapWidth() {
		return bitmapWidth;
	}

	public void setBitmapWidth(int bitmapWidth) {
		this.bitmapWidth = bitmapWidth;
	}

	public int getBitmapHeight() {
		return bitmapHeight;
	}

	public void setBitmapHeight(int bitmapHeight) {
		this.bitmapHeight = bitmapHeight;
	}

	public int getBitmapLength() {
		return bitmapLength;
	}

	public void setBitmapLength(int bitmapLength) {
		this.bitmapLength = bitmapLength;
	}

	public String getBase64Encoded() {
		return base64Encoded;
	}

	public void setBase64Encoded(String base64Encoded) {
		this.base64Encoded = base64Encoded;
	}
}
