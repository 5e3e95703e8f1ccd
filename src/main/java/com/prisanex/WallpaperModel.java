package com.prisanex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 动态壁纸
 */
public class WallpaperModel implements Parcelable {
    /**
     * 壁纸名字
     */
    public String name;

    /**
     * 类型
     */
    public int type;

    protected WallpaperModel(Parcel in) {
        name = in.readString();
        type = in.readInt();
    }

    public static final Creator<WallpaperModel> CREATOR = new Creator<WallpaperModel>() {
        @Override
        public WallpaperModel createFromParcel(Parcel in) {
            return new WallpaperModel(in);
        }

        @Override
        public WallpaperModel[] newArray(int size) {
            return new WallpaperModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
    }
}
