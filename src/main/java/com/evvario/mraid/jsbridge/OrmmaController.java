package com.evvario.mraid.jsbridge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Controller of the ad script's requests; carries the properties of its media player.
 */
public class OrmmaController {

	/** How a player plays: with controls, looping, muted. Travels in a Bundle as "player_properties". */
	public static class PlayerProperties implements Parcelable {
		public boolean showControl;
		public boolean doLoop;
		public boolean audioMuted;

		public PlayerProperties(boolean showControl, boolean doLoop, boolean audioMuted) {
			this.showControl = showControl;
			this.doLoop = doLoop;
			this.audioMuted = audioMuted;
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel out, int flags) {
			out.writeBooleanArray(new boolean[] { showControl, doLoop, audioMuted });
		}

		public static final Parcelable.Creator<PlayerProperties> CREATOR = new Parcelable.Creator<PlayerProperties>() {
			public PlayerProperties createFromParcel(Parcel in) {
				boolean[] b = new boolean[3];
				in.readBooleanArray(b);
				return new PlayerProperties(b[0], b[1], b[2]);
			}

			public PlayerProperties[] newArray(int size) {
				return new PlayerProperties[size];
			}
		};
	}
}
