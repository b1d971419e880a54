/*
 * Tests CursorBackedAdapter with a test subclass that makes TextViews, binds the second column
 * into them and answers filter queries from a fixed id list. A ListView is measured and laid out
 * so that it creates rows from the first cursor. Filtering with "8" must run the query, deliver
 * the result on the main looper, close the old cursor and leave one row, whose text comes from its
 * suggest_intent_query column.
 */
package ui.cursor;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A CursorBackedAdapter over rows of (_id, suggest_intent_query), shown in a ListView. */
@RunWith(RobolectricTestRunner.class)
public class CursorBackedAdapterTest {

    /**
     * Keeps only ids whose text "query <id>" contains the constraint. For example, "8" over 5, 6
     * and 8 keeps just 8, and an empty constraint keeps every id.
     */
    private static MatrixCursor rows(CharSequence constraint, long... ids) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "suggest_intent_query"});
        for (long id : ids) {
            if (("query " + id).contains(constraint)) {
                cursor.addRow(new Object[] {id, "query " + id});
            }
        }
        return cursor;
    }

    @Test
    public void fillsAListViewSwapsCursorsAndNarrowsByItsFilter() {
        CursorBackedAdapter adapter = new CursorBackedAdapter() {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                return new TextView(context);
            }

            @Override
            public void bindView(View view, Cursor cursor) {
                ((TextView) view).setText(cursor.getString(1));
            }

            @Override
            public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
                return rows(constraint, 5, 6, 8);
            }
        };
        // Without the measure and layout calls the ListView would create no children. With ids 7
        // and 9 it makes two rows, and item ids come from the _id column.
        MatrixCursor first = rows("", 7, 9);
        adapter.changeCursor(first);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("query 9", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(9, adapter.getItemId(1));

        // The filter runs its query and then publishes the result on the main looper, so idling is
        // what swaps in the new cursor and closes the old one.
        adapter.getFilter().filter("8");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isClosed());
        assertEquals(1, adapter.getCount());
        assertEquals(8, adapter.getItemId(0));
        assertEquals("query 8", adapter.getFilter().convertResultToString(adapter.getItem(0)));
    }
}
