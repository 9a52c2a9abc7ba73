/*
 * Classifies value classes for BundleBuilder.of. isSimpleValue accepts exactly seven wrapper
 * classes plus String by equality, so Character and primitive class objects such as int.class
 * return false.
 */
package com.base.core.util2;

import java.util.HashMap;
import java.util.Map;

public class TypeUtils {

    /**
     * Maps seven primitive classes to their wrappers; char has no entry.
     */
    private static Map<Class, Class> boxedTypes = new HashMap<>();

    static {
        boxedTypes.put(int.class, Integer.class);
        boxedTypes.put(long.class, Long.class);
        boxedTypes.put(float.class, Float.class);
        boxedTypes.put(double.class, Double.class);
        boxedTypes.put(boolean.class, Boolean.class);
        boxedTypes.put(byte.class, Byte.class);
        boxedTypes.put(short.class, Short.class);
    }

    public static boolean isSimpleValue(Class clazz) {
        return clazz.equals(Integer.class)
                || clazz.equals(Long.class)
                || clazz.equals(Float.class)
                || clazz.equals(Double.class)
                || clazz.equals(Boolean.class)
                || clazz.equals(Byte.class)
                || clazz.equals(Short.class)
                || clazz.equals(String.class);
    }

}
