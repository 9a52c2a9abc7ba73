/*
 * Tree of menu modules. The top-level list holds ModuleItemBean nodes, and each node has a
 * children list of the same type, so nesting can go to any depth. Nodes are Parcelable so they can
 * be handed to other Android components, and they expose modName to the picker component through
 * IPickerViewData. The Parcel constructor and writeToParcel must stay in step field for field, or
 * every value after the first mismatch is read into the wrong field.
 */
package com.module.supplier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ModuleBean implements Serializable {

    public List<ModuleItemBean> menuModules;

    public static class ModuleItemBean implements Parcelable, IPickerViewData {

        public int modLevel;
        public String modName;
        public int modUpKey;
        public String modImgSelectUrl;
        public String superFlag;
        public String enable;
        public String remark;
        public String tag;
        public int sort;
        public int memberLevel;
        public String pageTemplate;
        public String pageUrl;
        public String modType;
        public String modRefOrderType;
        public int id;
        public String modImgUrl;

        public List<ModuleItemBean> children;

        /**
         * Reads in writeToParcel's order, which starts with id and differs from the field
         * declaration order. Adding a field means adding a read and a write at the same position
         * in both methods.
         */
        protected ModuleItemBean(Parcel in) {
            id = in.readInt();
            modLevel = in.readInt();
            modUpKey = in.readInt();
            modName = in.readString();
            modImgUrl = in.readString();
            modImgSelectUrl = in.readString();
            superFlag = in.readString();
            enable = in.readString();
            remark = in.readString();
            tag = in.readString();
            sort = in.readInt();
            memberLevel = in.readInt();
            pageTemplate = in.readString();
            pageUrl = in.readString();
            modType = in.readString();
            modRefOrderType = in.readString();
            // Rebuilds children recursively through CREATOR; a null list written by writeTypedList
            // comes back as null, not as an empty list.
            children = in.createTypedArrayList(CREATOR);
        }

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

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(modLevel);
            dest.writeInt(modUpKey);
            dest.writeString(modName);
            dest.writeString(modImgUrl);
            dest.writeString(modImgSelectUrl);
            dest.writeString(superFlag);
            dest.writeString(enable);
            dest.writeString(remark);
            dest.writeString(tag);
            dest.writeInt(sort);
            dest.writeInt(memberLevel);
            dest.writeString(pageTemplate);
            dest.writeString(pageUrl);
            dest.writeString(modType);
            dest.writeString(modRefOrderType);
            dest.writeTypedList(children);
        }

        @Override
        public String getPickerViewText() {
            return modName;
        }
    }
}
