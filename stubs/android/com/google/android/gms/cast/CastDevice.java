// Stand-in for Google Play services cast (com.google.android.gms:play-services-cast; not served by the Maven registries here).
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A cast receiver device, as carried in a media route's extras under EXTRA_KEY. */
public final class CastDevice implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";

    private final String deviceId;
    private final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    /** The device stored in extras under EXTRA_KEY, or null when extras hold none. */
    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CastDevice.class.getClassLoader());
        Parcelable device = extras.getParcelable(EXTRA_KEY);
        return device instanceof CastDevice ? (CastDevice) device : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(friendlyName);
    }

    public static final Parcelable.Creator<CastDevice> CREATOR = new Parcelable.Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel source) {
            return new CastDevice(source.readString(), source.readString());
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };

    @Override
    public String toString() {
        return "CastDevice{" + friendlyName + " (" + deviceId + ")}";
    }
}
