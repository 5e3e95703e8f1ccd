/*
 * Paging state that can be passed between Android components as a Parcelable: current page, page
 * size (20 by default), total count, total pages and whether more pages exist.
 */
package com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PageBean implements Parcelable {

    /**
     * 当前页码
     */
    private int currentPage = 0;
    /**
     * 每页的条数
     */
    private int pageSize = 20;
    /**
     * 总条数
     */
    private int totalCount;

    /**
     * 是否还有下一页
     */
    private boolean hasMore = false;

    private int totalPages;

    public PageBean() {
    }


    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every value read after the change.
     */
    protected PageBean(Parcel in) {
        currentPage = in.readInt();
        pageSize = in.readInt();
        totalCount = in.readInt();
        totalPages = in.readInt();
        hasMore = in.readByte() != 0;
    }

    public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel in) {
            return new PageBean(in);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(currentPage);
        parcel.writeInt(pageSize);
        parcel.writeInt(totalCount);
        parcel.writeInt(totalPages);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
        parcel.writeByte((byte) (hasMore ? 1 : 0));
    }
}
