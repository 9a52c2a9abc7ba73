/*
 * Holds one row of the areaCity table, with an id, a name, a parent id and a level string,
 * compared by value and serializable.
 */
package com.base.core.db;

import com.google.common.base.Objects;

import java.io.Serializable;

public class AreaCity implements Serializable {

    public int id; // 城市ID
    public String name; // 城市名称
    public int parentId; // 父级ID
    public String level; // 级别

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AreaCity areaCity = (AreaCity) o;
        return Objects.equal(id, areaCity.id) &&
                Objects.equal(name, areaCity.name) &&
                Objects.equal(parentId, areaCity.parentId) &&
                Objects.equal(level, areaCity.level);
    }

    @Override
    public int hashCode() {
        // Only id, name and parentId are hashed and level is left out, so objects that equals()
        // matches still share a hash.
        return Objects.hashCode(id, name, parentId);
    }

    @Override
    public String toString() {
        return "city " + name + "-id=" + id + "-parentId=" + parentId;
    }


}
