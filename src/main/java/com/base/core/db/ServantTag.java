/*
 * Holds one tag row with id, category, name, maximum score and creation time; value equality uses
 * only id, tagName and tagCategory.
 */
package com.base.core.db;

import com.google.common.base.Objects;

import java.io.Serializable;

public class ServantTag implements Serializable {

    public int id; // 标签ID
    public int tagCategory; // 标签类型
    public String tagName; // 标签名
    public int maxScore;   // 最大分数
    public String createTime; // 创建时间

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServantTag tag = (ServantTag) o;
        // maxScore and createTime are ignored, so two tags that differ only in those fields are
        // equal, in line with the fields hashCode uses.
        return Objects.equal(id, tag.id) &&
                Objects.equal(tagName, tag.tagName) &&
                Objects.equal(tagCategory, tag.tagCategory);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, tagName, tagCategory);
    }

    @Override
    public String toString() {
        return "Tag " + tagName;
    }

}
