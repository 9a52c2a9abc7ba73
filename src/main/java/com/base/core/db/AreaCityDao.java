/*
 * Declares the city lookups by level, parent id or id, plus single and varargs inserts.
 */
package com.base.core.db;

import java.util.List;

public interface AreaCityDao {

    List<AreaCity> getCitiesByLevel(int level); // 根据级别获取城市列表

    void insert(AreaCity city);

    void insertAll(AreaCity... cities); // 批量插入

    List<AreaCity> getCitiesByParentId(int parentId); // 根据父级ID获取城市列表

    AreaCity getCityById(int id); // 根据ID获取城市
}
