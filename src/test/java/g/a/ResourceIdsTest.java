/*
 * Uses reflection to check that the int constants of e and g_2 are distinct, run from an expected
 * first value to an expected last value, and rise by exactly one except at the listed gaps. Each
 * test passes these expectations to checkIds, which puts the values in a sorted set and compares
 * them.
 */
package g.a;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;

/** Checks the rules that the comments of e and g_2 state for their ids. */
public class ResourceIdsTest {

    @Test
    public void drawableIdsAreUniqueInSpanAndRiseByOneBetweenDocumentedGaps() throws Exception {
        // The span holds 161 values. The gaps skip 4, 48 and 1 of them, which leaves the 108
        // expected fields.
        checkIds(e.class, 108, 2131165190, 2131165350,
                "2131165275->2131165280", "2131165287->2131165336", "2131165347->2131165349");
    }

    @Test
    public void layoutIdsAreUniqueInSpanAndRiseByOneBetweenDocumentedGaps() throws Exception {
        // The span holds 90 values. The gaps skip 8 and 43, which leaves 39.
        checkIds(g_2.class, 39, 2131427328, 2131427417,
                "2131427355->2131427364", "2131427364->2131427408");
    }

    /** Reads every public static final int field of the class, then checks count, span and gaps. */
    private static void checkIds(Class<?> ids, int count, int first, int last, String... gaps)
            throws Exception {
        TreeSet<Integer> values = new TreeSet<>();
        int fields = 0;
        for (Field field : ids.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class) {
                fields++;
                values.add(field.getInt(null));
            }
        }
        assertEquals("fields", count, fields);
        // Two equal constants count as two fields but one set entry, so a duplicate fails here.
        assertEquals("distinct values", count, values.size());
        assertEquals("first id", first, (int) values.first());
        assertEquals("last id", last, (int) values.last());
        List<String> found = new ArrayList<>();
        Integer previous = null;
        for (int value : values) {
            // The TreeSet iterates in ascending order, so the gaps are listed in the same order as
            // the arguments.
            if (previous != null && value != previous + 1) {
                found.add(previous + "->" + value);
            }
            previous = value;
        }
        assertEquals("gaps", Arrays.asList(gaps), found);
    }
}
