/*
 * Builds Bundles in one of two ways: in a single call from a flat argument array, or step by step
 * through a fluent instance that wraps one Bundle. of maps each value to the put method for its
 * exact wrapper class and falls back to Serializable or Parcelable. The builder offers only int,
 * long, String and Serializable puts, and getBundle returns the wrapped instance itself.
 */
package com.base.core.util2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 快速bundle
 */
public class BundleBuilder {

    private Bundle bundle = new Bundle();

    /**
     * build a bundle from keys followed by their values in the same order
     * Eg:
     * <code>
     * Bundle bundle = BundleBuilder.of("a", "b", "c", 1, 1.2f, "string");
     * </code>
     *
     * @param keyAndValue all keys first, then all values
     * @return result in bundle
     */
    public static Bundle of(Object... keyAndValue) {
        Bundle bundle = new Bundle();
        // An odd argument count throws before any entry is written, since it can't be split evenly
        // into keys and values.
        if (keyAndValue.length % 2 != 0) {
            throw new IllegalArgumentException("key and values must be pairs");
        }
        // half is the number of pairs. For six arguments half is 3, so the key at index 0 pairs
        // with index 3, index 1 with 4, and index 2 with 5. Keys must be Strings, or the cast
        // throws ClassCastException.
        int half = keyAndValue.length >> 1;
        for (int i = 0; i < half; i++) {
            String key = (String) keyAndValue[i];
            Object value = keyAndValue[i + half];
            // Null values are skipped, so the key is left out of the result rather than stored as
            // null.
            if (value == null) {
                continue;
            }
            Class clazz = value.getClass();
            if (TypeUtils.isSimpleValue(clazz)) {
                if (clazz == Character.class) {
                    bundle.putChar(key, (Character) value);
                } else if (clazz == Byte.class) {
                    bundle.putByte(key, (Byte) value);
                } else if (clazz == Short.class) {
                    bundle.putShort(key, (Short) value);
                } else if (clazz == Integer.class) {
                    bundle.putInt(key, (Integer) value);
                } else if (clazz == Long.class) {
                    bundle.putLong(key, (Long) value);
                } else if (clazz == Float.class) {
                    bundle.putFloat(key, (Float) value);
                } else if (clazz == Double.class) {
                    bundle.putDouble(key, (Double) value);
                } else if (clazz == Boolean.class) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (clazz == String.class) {
                    bundle.putString(key, (String) value);
                }
                // Keeps simple values out of the Serializable fallback below.
                continue;
            } else if (value instanceof ArrayList) {
                ArrayList array = (ArrayList) value;
                if (!array.isEmpty() && array.get(0) instanceof Parcelable) {
                    bundle.putParcelableArrayList(key, array);
                    continue;
                }
            }

            // Serializable is tested first, so an object implementing both interfaces is stored as
            // Serializable. A value that is neither is dropped without error.
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            }
        }
        return bundle;
    }

    private BundleBuilder() {

    }

    public static BundleBuilder create() {
        return new BundleBuilder();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }
}
