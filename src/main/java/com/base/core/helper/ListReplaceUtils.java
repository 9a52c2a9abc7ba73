/*
 * Replaces the first element equal to oldItem with newItem, in place through a ListIterator.
 */
package com.base.core.helper;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.ListIterator;

public class ListReplaceUtils {
    public static <T> void replaceListItem(List<T> list, T oldItem, T newItem) {
        // A null or empty list returns before the item checks run.
        if (list == null || list.isEmpty()) {
            return;
        }

        Preconditions.checkNotNull(list);
        Preconditions.checkNotNull(oldItem);
        Preconditions.checkNotNull(newItem);

        ListIterator<T> iterator = list.listIterator();

        while (iterator.hasNext()) {
            T itemCurrent = iterator.next();
            // Matching uses the list element's equals. For [a, b, a], replacing a with c gives [c,
            // b, a].
            if (itemCurrent.equals(oldItem)) {
                iterator.set(newItem);
                break;
            }
        }
    }
}
