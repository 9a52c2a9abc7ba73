/*
 * Holds a list of menu module items, and each item can carry child items of its own type, forming
 * a tree. Each item can be flattened into an Android Parcel and rebuilt from one through CREATOR,
 * with writeToParcel and the Parcel constructor walking the same fields in the same order and
 * recursing into children. Each item also returns modName as its picker text.
 */
package com.module.butler.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ModuleBean implements Serializable {

    public List<ModuleItemBean> menuModules;


    public static class ModuleItemBean implements Parcelable, IPickerViewData {
        public int id;
        public int modLevel;
        public int modUpKey;
        public String modName;
        public String modImgUrl;
        public String modImgSelectUrl;
        public String superFlag;
        public String enable;
        public String remark;
        public String tag;
        public String modType;
        public String modRefOrderType;
        public String pageUrl;
        public String pageTemplate;
        public int memberLevel;
        public int sort;
        public List<ModuleItemBean> children;

        /**
         * Neither parent nor hasNew is written to or read from the Parcel, so a copy rebuilt
         * through CREATOR has parent null and hasNew false.
         */
        public ModuleItemBean parent;
        public boolean hasNew = false;

        /**
         * The only declared constructor. It must read values in exactly the order writeToParcel
         * writes them, for example sort before memberLevel, or every later value lands in the
         * wrong field.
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
            // Rebuilds each child through CREATOR, so nested items are read recursively to
            // whatever depth they were written.
            children = in.createTypedArrayList(CREATOR);
        }

        /**
         * Android needs a public static field named CREATOR to recreate a Parcelable, and newArray
         * serves typed array creation.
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

        @Override
        public int describeContents() {
            // 0 marks that the item contains no file descriptors.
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
