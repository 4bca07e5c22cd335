/*
 * Carries either a spoken-material item (pid, pname) or a ring item (wno, wurl, wname). The two-
 * and three-argument constructors each fill one group and leave the other null. Gson in
 * WebInterface.changePage may fill any of the five fields from JSON keys. Parcelable lets it
 * travel in a Bundle or Intent.
 */
package com.velvovan.production.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RingBean implements Parcelable {

    //口播用pid
    private String pid;
    private String pname;

    //彩铃用wno
    private String wno;
    private String wurl;
    private String wname;

 /**
  * Leaves all five fields null. Gson can create instances through this no-argument constructor
  * before setting fields.
  */
 public RingBean(){
 }
    public RingBean(String pid, String pname){
        super();
        this.pid = pid;
        this.pname = pname;
    }
    public RingBean(String wno, String wurl, String wname){
        super();

        this.wno = wno;
        this.wurl = wurl;
        this.wname = wname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getWno() {
        return wno;
    }

    public void setWno(String wno) {
        this.wno = wno;
    }

    public String getWurl() {
        return wurl;
    }

    public void setWurl(String wurl) {
        this.wurl = wurl;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    @Override
    public String toString() {
        return "RingBean{" +
                "wno='" + wno + '\'' +
                ", wurl='" + wurl + '\'' +
                ", wname='" + wname + '\'' +
                ", pid='" + pid + '\'' +
                ", pname='" + pname + '\'' +
                '}';
    }


    /**
     * Parcelable requires this public static field named CREATOR; the Android framework looks it
     * up by name to rebuild instances from a Parcel.
     */
    public static final Creator<RingBean> CREATOR = new Creator<RingBean>() {
        @Override
        public RingBean createFromParcel(Parcel in) {
            return new RingBean(in);
        }

        @Override
        public RingBean[] newArray(int size) {
            return new RingBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.wno);
        parcel.writeString(this.wurl);
        parcel.writeString(this.wname);
        parcel.writeString(this.pid);
        parcel.writeString(this.pname);
    }
    /**
     * Reads in exactly the order writeToParcel writes: wno, wurl, wname, pid, pname. A new field
     * must be added at the same position in both methods, or values arrive in the wrong fields.
     */
    protected RingBean(Parcel in) {
        wno = in.readString();
        wurl = in.readString();
        wname = in.readString();
        pid = in.readString();
        pname = in.readString();
    }
}
