package com.module.common.enums;

import android.util.SparseArray;

import com.google.common.base.Strings;

public class QualityLevel {

    /**
     * Codes 1 to 3 only. Any other level passes the map's null to Strings.nullToEmpty.
     */
    private static SparseArray<String> qualityMap = new SparseArray<>(3);

    static {
        qualityMap.put(1, "非常标准");
        qualityMap.put(2, "良好");
        qualityMap.put(3, "一般");
    }

    public static String getQualityName(int level) {
        return Strings.nullToEmpty(qualityMap.get(level));
    }

}
