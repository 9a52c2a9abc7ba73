/*
 * Area record used as a picker item, whose name is the picker text. sortArea groups a list of
 * areas by the first pinyin letter of each name.
 */
package com.module.common.bean;

import com.google.common.base.Strings;
import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;
import com.view.sidebar.util.PinyinUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppAreaBean implements IPickerViewData,Serializable{

    public int appArea;
    public String areaKey;
    public String areaLayer;
    public String areaName;
    public String remark;
    public String upAreaKey;
    public String sortLetter;

    @Override
    public String getPickerViewText() {
        return areaName;
    }

    /**
     * Sets sortLetter on every input bean in place and returns a new sorted list, so the caller's
     * list keeps its order. Collections.sort is stable, so areas that share a letter keep their
     * input order.
     */
    public  static List<AppAreaBean> sortArea(List<AppAreaBean> list){
        //取首字母并排序
        List<AppAreaBean> sortedAreas = new ArrayList<>(list.size());
        for (AppAreaBean bean : list){
            // Names for which Strings.isNullOrEmpty holds get '#'.
            if(Strings.isNullOrEmpty(bean.areaName)){
                bean.sortLetter = "#";
            }else {
                // The name is converted to pinyin, and its first character, in upper case, is kept
                // only if it is a letter from A to Z; otherwise the area gets '#'.
                String firstLetter = PinyinUtil.getPinyin(bean.areaName).substring(0, 1).toUpperCase();
                if (firstLetter.matches("[A-Z]")) {
                    bean.sortLetter = firstLetter.toUpperCase();
                } else {
                    bean.sortLetter = "#";
                }
            }
            sortedAreas.add(bean);
        }
        Collections.sort(sortedAreas,
                ((o1, o2) -> compareSortLetter(o1,o2)));
        return sortedAreas;
    }

    /**
     * '#' sorts before every letter, and letters compare alphabetically. For example, B, #, A
     * becomes #, A, B: with area2 '#' and area1 'A', the result is 1, so A goes after #.
     */
    private static int compareSortLetter(AppAreaBean area1,AppAreaBean area2){
        if("#".equals(area2.sortLetter)){
            return "#".equals(area1.sortLetter) ? 0 : 1;
        }else if("#".equals(area1.sortLetter)){
            return -1;
        }
        return area1.sortLetter.compareTo(area2.sortLetter);
    }

}
