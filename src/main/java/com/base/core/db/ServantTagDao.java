/*
 * Declares a tag lookup by id and category and a single-tag insert.
 */
package com.base.core.db;

public interface ServantTagDao {

    ServantTag findByIdAndCategory(int id, int category);

    void insert(ServantTag tag);

}
