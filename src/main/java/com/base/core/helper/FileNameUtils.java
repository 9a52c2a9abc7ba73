/*
 * Returns the last path segment, e.g. "a/b/c.txt" gives "c.txt".
 */
package com.base.core.helper;

import java.io.File;

/**
 * @decription 文件名称工具类
 */
public class FileNameUtils {

    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
