/*
 * Static setters that write the group flag, peer id and area-city DAO straight into a ChatModel's
 * fields, storing each value exactly as given.
 */
package com.module.common.mvp.chat.chat;

import com.base.core.db.AreaCityDao;

public final class ChatFieldSetter {

    public static void setIsGroup(ChatModel instance, boolean isGroup) {
        instance.isGroup = isGroup;
    }

    public static void setPeerId(ChatModel instance, String peerId) {
        instance.peerId = peerId;
    }

    public static void setAreaCityDao(ChatModel instance, AreaCityDao areaCityDao) {
        instance.areaCityDao = areaCityDao;
    }


}
