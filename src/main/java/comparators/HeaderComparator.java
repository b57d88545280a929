package comparators;

import com.image.compress.and.convert.model.Header;
import java.util.Comparator;

/** Orders the picker's lists, by [mode]; 8: folder headers by name. */
public final class HeaderComparator implements Comparator<Object> {
    public final int mode;

    public HeaderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be Headers with non-null names; String.compareTo orders them
        // case-sensitively.
        return ((Header) a).getName().compareTo(((Header) b).getName());
    }
}
