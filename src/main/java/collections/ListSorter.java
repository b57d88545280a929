package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** List sorting. */
public final class ListSorter {
    private ListSorter() {
    }

    /** A sorted copy of [list]. */
    public static List sortWith(Iterable list, Comparator comparator) {
        List copy = new ArrayList();
        for (Object item : list) copy.add(item);
        Collections.sort(copy, comparator);
        return copy;
    }
}
