/*
 * Maps staff status codes, given as the strings "0" to "5", to display labels.
 */
package com.module.supplier.status;

import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;

public class StaffStatusHelper {

    private static final Map<String, String> staffStatusTexts = new HashMap<>(8);

    static {
        staffStatusTexts.put("0", "审核中");
        staffStatusTexts.put("1", "服务中");
        staffStatusTexts.put("2", "未通过");
        staffStatusTexts.put("3", "已离职");
        staffStatusTexts.put("4", "异常");
        staffStatusTexts.put("5", "黑名单");
    }

    public static String getStaffStatusText(String status) {
        // Any other key, including null or a padded number such as "01", yields an empty string.
        return Strings.nullToEmpty(staffStatusTexts.get(status));
    }

}
