/*
 * Customer returned by listCustomer. It implements Parcelable so it can be passed between Android
 * components, and the read constructor and writeToParcel use one fixed field order.
 */
package com.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerBean implements Parcelable {
    public long custId;
    public String avatar;
    public String email;
    public String mobile;
    public String nickName;
    public String realName;
    public int sex;
    public String gradeCode;

    public CustomerBean() {
    }

    /**
     * The fields are read in exactly the order writeToParcel writes them: custId, avatar,
     * nickName, realName, mobile, sex, email, gradeCode. This is not the declaration order, and
     * any change on one side must be mirrored on the other or the values shift.
     */
    protected CustomerBean(Parcel in) {
        custId=in.readLong();
        avatar=in.readString();
        nickName=in.readString();
        realName=in.readString();
        mobile=in.readString();
        sex=in.readInt();
        email=in.readString();
        gradeCode=in.readString();
    }

    /**
     * Android uses CREATOR to rebuild CustomerBean instances and arrays from a Parcel.
     */
    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel in) {
            return new CustomerBean(in);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(custId);
        parcel.writeString(avatar);
        parcel.writeString(nickName);
        parcel.writeString(realName);
        parcel.writeString(mobile);
        parcel.writeInt(sex);
        parcel.writeString(email);
        parcel.writeString(gradeCode);
    }
}
