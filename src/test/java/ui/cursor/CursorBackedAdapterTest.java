package ui.cursor;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A CursorBackedAdapter over rows of (_id, suggest_intent_query). */
@RunWith(RobolectricTestRunner.class)
public class CursorBackedAdapterTest {

    private static MatrixCursor rows(long... ids) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "suggest_intent_query"});
        for (long id : ids) {
            cursor.addRow(new Object[] {id, "query " + id});
        }
        return cursor;
    }

    /** Reaches Filter's protected FilterResults. */
    private abstract static class Results extends Filter {
        static FilterResults of(Object values) {
            FilterResults results = new FilterResults();
            results.values = values;
            return results;
        }
    }

    @Test
    public void countsIdsSwapsAndAppliesAFilterResult() {
        CursorBackedAdapter adapter = new CursorBackedAdapter() {
            @Override
            public void bindView(View view, Cursor cursor) {
            }
        };
        MatrixCursor first = rows(7, 9);
        adapter.changeCursor(first);
        assertEquals(2, adapter.getCount());
        assertEquals(9, adapter.getItemId(1));

        MatrixCursor second = rows(4);
        adapter.changeCursor(second);
        assertTrue(first.isClosed());
        assertEquals(1, adapter.getCount());

        CursorFilter filter = (CursorFilter) adapter.getFilter();
        filter.publishResults("q", Results.of(rows(5, 6, 8)));
        assertTrue(second.isClosed());
        assertEquals(3, adapter.getCount());
        assertEquals(8, adapter.getItemId(2));
        assertEquals("query 8", filter.convertResultToString(adapter.getItem(2)));
    }
}
