/*
 * Caches the logged-in account in the private "userInfo" SharedPreferences file. Common fields are
 * handled here, and role-specific fields go to three nested session classes that all share the
 * same prefs instance, so their keys share one namespace. The stored "role" value decides which
 * nested session the constructors create up front; the others are built lazily by their getters.
 * saveLogin writes the common fields and then dispatches on the runtime subclass of LoginBean.
 * logout resets the injected NetClient, removes the common keys and clears only the nested
 * sessions already created. Writes use apply(), so reads through the same prefs object see them at
 * once while the disk write finishes later.
 */
package com.base.core.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.base.net.client.NetClient;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: 用户缓存
 */

public class UserSession {
    /**
     * The single preferences file, set once in each constructor and handed to every nested
     * session.
     */
    private SharedPreferences prefs;
    /**
     * Assigned by field injection after construction, so it is still null while the constructors
     * run; logout calls reset on it.
     */
    @Inject
    NetClient apiClient;
    private ButlerSession butlerSession;
    private CustomerSession customerSession;
    private SupplierSession supplierSession;

    /**
     * Reads the stored role first so the matching nested session exists before any getter runs. A
     * role of -1, or any value outside the three constants, creates no nested session.
     */
    @Inject
    public UserSession(Application context) {
        prefs = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        switch (getRole()) {
            case LoginBean.ROLE_BUTLER:
                butlerSession = new ButlerSession(prefs);
                break;
            case LoginBean.ROLE_CUSTOMER:
                customerSession = new CustomerSession(prefs);
                break;
            case LoginBean.ROLE_SUPPLIER:
                supplierSession = new SupplierSession(prefs);
                break;
        }
    }

    /**
     * Same setup as the injected constructor but accepts any Context; apiClient is not assigned
     * here.
     */
    public UserSession(Context context) {
        prefs = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        switch (getRole()) {
            case LoginBean.ROLE_BUTLER:
                butlerSession = new ButlerSession(prefs);
                break;
            case LoginBean.ROLE_CUSTOMER:
                customerSession = new CustomerSession(prefs);
                break;
            case LoginBean.ROLE_SUPPLIER:
                supplierSession = new SupplierSession(prefs);
                break;
        }
    }

    /**
     * Returns -1 when no role has been saved, which matches none of the LoginBean.ROLE_ constants.
     */
    public int getRole() {
        return prefs.getInt("role", -1);
    }

    /**
     * saveLogin does not write this key; logout removes it.
     */
    public void setRole(int role) {
        prefs.edit().putInt("role", role).apply();
    }

    /**
     * Creates the nested session on first use whatever the stored role is; the same lazy pattern
     * backs the butler and supplier getters.
     */
    public CustomerSession getCustomerSession() {
        if (customerSession == null) {
            customerSession = new CustomerSession(prefs);
        }
        return customerSession;
    }

    public ButlerSession getButlerSession() {
        if (butlerSession == null) {
            butlerSession = new ButlerSession(prefs);
        }
        return butlerSession;
    }

    public SupplierSession getSupplierSession() {
        if (supplierSession == null) {
            supplierSession = new SupplierSession(prefs);
        }
        return supplierSession;
    }

    /**
     * -1 when nothing has been saved.
     */
    public int getId() {
        return prefs.getInt("id", -1);
    }

    /**
     * The account type saved at login.
     */
    public int getUserType() {
        return prefs.getInt("accountType", -1);
    }

    /**
     * The account id saved at login.
     */
    public String getAccountCode() {
        return prefs.getString("accountId", "");
    }

    public String getSignature() {
        return prefs.getString("signature", "");
    }

    public String getMobile() {
        return prefs.getString("mobile", "");
    }

    public String getAvatar() {
        return prefs.getString("avatar", "");
    }

    /**
     * Falls back to the saved mobile when the nickname is missing or empty. For example, a stored
     * nickname of "" with a saved mobile returns the mobile.
     */
    public String getNickname() {
        String nickname = prefs.getString("nickname", "");
        if (nickname != null && nickname.length() > 0) {
            return nickname;
        }
        return getMobile();
    }

    public void setNickname(String nickname) {
        prefs.edit().putString("nickname", nickname).apply();
    }

    /**
     * Both values go in one edit, so getCityInfo sees name and code together.
     */
    public void setCityInfo(String cityName, String cityCode) {
        prefs.edit().putString("cityCode", cityCode)
                .putString("cityName", cityName).apply();
    }

    /**
     * Returns null when no city name is saved; otherwise a two-element array holding the name,
     * then the code.
     */
    public String[] getCityInfo() {
        if (Strings.isNullOrEmpty(prefs.getString("cityName", ""))) {
            return null;
        } else {
            return new String[]{prefs.getString("cityName", ""), prefs.getString("cityCode", "")};
        }
    }

    /**
     * Writes the common LoginBean fields, then the role-specific ones through the nested session
     * chosen by the object's runtime class. A plain LoginBean stores only the common fields. The
     * common write and the role write are two separate edits.
     */
    public void saveLogin(LoginBean data) {
        prefs.edit()
                .putInt("id", data.id)
                .putInt("accountType", data.accountType)
                .putString("accountId", data.accountId)
                .putString("mobile", data.mobile)
                .putString("signature", data.signature)
                .putString("avatar", data.avatar)
                .putString("nickname", data.nickName)
                .apply();
        if (data instanceof CustomerLogin) {
            getCustomerSession().saveLogin((CustomerLogin) data);
        } else if (data instanceof ButlerLogin) {
            getButlerSession().saveLogin((ButlerLogin) data);
        } else if (data instanceof SupplierLogin) {
            getSupplierSession().saveLogin((SupplierLogin) data);
        }
    }

    /**
     * Resets the network client first, then removes the common keys including city info. Each
     * nested session is cleared only if this instance has already created it.
     */
    public void logout() {
        apiClient.reset();
        prefs.edit()
                .remove("role")
                .remove("id")
                .remove("accountType")
                .remove("accountId")
                .remove("mobile")
                .remove("nickname")
                .remove("signature")
                .remove("avatar")
                .remove("cityName")
                .remove("cityCode")
                .apply();
        if (customerSession != null) {
            customerSession.clear();
        }
        if (butlerSession != null) {
            butlerSession.clear();
        }
        if (supplierSession != null) {
            supplierSession.clear();
        }
    }

    /**
     * Holds the customer keys: tailorId and userLevelId from login, plus membership values written
     * by saveMembership. getMemberLevel reads memberLevel, not userLevelId.
     */
    public static class CustomerSession {
        private SharedPreferences prefs;

        CustomerSession(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getTailorId() {
            return prefs.getString("tailorId", "");
        }

        public void setTailorId(String id) {
            prefs.edit().putString("tailorId", id).apply();
        }

        public int getMemberLevel() {
            // Defaults to level 0 (no member) when no membership has been saved.
            return prefs.getInt("memberLevel", 0);
        }

        /**
         * Writes level, name and end time in one edit; of the three, only the level has a getter
         * here.
         */
        public void saveMembership(int level, String name, String endTime) {
            prefs.edit()
                    .putInt("memberLevel", level)
                    .putString("memberLevelName", name)
                    .putString("memberEndTime", endTime)
                    .apply();
        }

        /**
         * Reached from UserSession.saveLogin after the common fields are written.
         */
        void saveLogin(CustomerLogin data) {
            prefs.edit()
                    .putInt("userLevelId", data.userLevelId)
                    .putString("tailorId", data.tailorId)
                    .apply();
        }

        /**
         * Removes both the login keys and the membership keys; logout calls it.
         */
        void clear() {
            prefs.edit()
                    .remove("userLevelId")
                    .remove("tailorId")
                    .remove("memberLevel")
                    .remove("memberLevelName")
                    .remove("memberEndTime")
                    .apply();
        }


    }

    /**
     * Holds the butler keys status, level, online and remCode; the int getters return -1 when a
     * key is unset.
     */
    public static class ButlerSession {
        private SharedPreferences prefs;

        ButlerSession(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public int getStatus() {
            return prefs.getInt("status", -1);
        }

        /**
         * Changes only the cached value.
         */
        public void setOnline(int online) {
            prefs.edit().putInt("online", online).apply();
        }

        public int getLevel() {
            return prefs.getInt("level", -1);
        }

        public int getOnline() {
            return prefs.getInt("online", -1);
        }

        public String getRemCode() {
            return prefs.getString("remCode", "");
        }

        void saveLogin(ButlerLogin data) {
            prefs.edit()
                    .putInt("status", data.status)
                    .putInt("level", data.level)
                    .putInt("online", data.online)
                    .putString("remCode", data.remCode)
                    .apply();
        }

        void clear() {
            prefs.edit()
                    .remove("status")
                    .remove("online")
                    .remove("level")
                    .remove("remCode")
                    .apply();
        }
    }

    /**
     * Holds the supplier keys storeId, status and category, where category holds categoryMap as a
     * JSON string.
     */
    public static class SupplierSession {
        private SharedPreferences prefs;

        SupplierSession(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getStatus() {
            return prefs.getString("status", "");
        }

        public void setStatus(String status) {
            prefs.edit().putString("status", status).apply();
        }

        /**
         * Decodes the JSON written by saveLogin. A missing or empty value gives an immutable empty
         * list. A stored "null", which Gson writes for a null categoryMap, parses to null and is
         * mapped to the empty list as well. Malformed JSON makes Gson throw.
         */
        public List<SupplierLogin.CategoryBean> getCategories() {
            String json = prefs.getString("category", "");
            if (Strings.isNullOrEmpty(json)) {
                return Collections.emptyList();
            }
            // The anonymous TypeToken subclass keeps the List element type, so Gson builds
            // CategoryBean objects instead of generic maps.
            List<SupplierLogin.CategoryBean> categories = new Gson()
                    .fromJson(json,
                            new TypeToken<List<SupplierLogin.CategoryBean>>() {
                            }.getType());
            return categories == null ? Collections.<SupplierLogin.CategoryBean>emptyList() : categories;
        }

        public int getStoreId() {
            return prefs.getInt("storeId", -1);
        }

        /**
         * Serialises categoryMap to JSON so the list fits in a single string preference.
         */
        void saveLogin(SupplierLogin login) {
            prefs.edit()
                    .putInt("storeId", login.storeId)
                    .putString("status", login.status)
                    .putString("category", new Gson().toJson(login.categoryMap))
                    .apply();
        }

        void clear() {
            prefs.edit()
                    .remove("storeId")
                    .remove("category")
                    .remove("status")
                    .apply();
        }
    }
}
