/*
 * Menu module node that forms a tree through its children list and is Parcelable, so it can be
 * passed between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in the same order. Children are written and read recursively
 * through CREATOR. modImgId and modImgSelectId are not part of the parcel, so a copy rebuilt from
 * a parcel has both at 0.
 */
package com.module.customer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModuleItemBean implements Parcelable {

    public long id;
    public int modLevel;
    public int modUpKey;
    public String modName;
    public String modImgUrl;
    public String modImgSelectUrl;
    public int modImgId;
    public int modImgSelectId;
    public int sort;
    public String pageTemplate;
    public String pageUrl;
    public ArrayList<ModuleItemBean> children;

    /**
     * Empty constructor for building nodes in code or by reflection.
     */
    public ModuleItemBean() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping any two reads of
     * the same type silently shifts values between fields.
     */
    protected ModuleItemBean(Parcel in) {
        id = in.readLong();
        modLevel = in.readInt();
        modUpKey = in.readInt();
        modName = in.readString();
        modImgUrl = in.readString();
        modImgSelectUrl = in.readString();
        sort = in.readInt();
        pageTemplate = in.readString();
        pageUrl = in.readString();
        // Rebuilds the child list by calling CREATOR for each element, which recurses through the
        // whole subtree; a null list written by writeTypedList comes back as null.
        children = in.createTypedArrayList(CREATOR);
    }

    /**
     * Factory Android uses to rebuild nodes and arrays of nodes from a Parcel; it must stay public
     * static and named CREATOR.
     */
    public static final Creator<ModuleItemBean> CREATOR = new Creator<ModuleItemBean>() {
        @Override
        public ModuleItemBean createFromParcel(Parcel in) {
            return new ModuleItemBean(in);
        }

        @Override
        public ModuleItemBean[] newArray(int size) {
            return new ModuleItemBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is id, modLevel, modUpKey, three strings, sort, two strings, then children, and
     * it must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeInt(modLevel);
        parcel.writeInt(modUpKey);
        parcel.writeString(modName);
        parcel.writeString(modImgUrl);
        parcel.writeString(modImgSelectUrl);
        parcel.writeInt(sort);
        parcel.writeString(pageTemplate);
        parcel.writeString(pageUrl);
        parcel.writeTypedList(children);
    }
}
