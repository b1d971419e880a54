package ui.cursor;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Implementation of {@link Filter} for {@link CursorBackedAdapter} instances.
 * <p>
 *     This class provides an implementation of {@link CursorBackedAdapter#getFilter()}.
 * </p>
 */
public final class CursorFilter
        extends Filter
{
    // Our associated CursorBackedAdapter.
    public final FilterClient owner;

    public CursorFilter (FilterClient intf) {
        owner = intf;
    }

    @Override // Filter
    public final CharSequence convertResultToString (Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        if (cursor == null)
            return null;
        return CursorBackedAdapter.getStringOrNull(cursor, cursor.getColumnIndex("suggest_intent_query"));
    }

    @Override // Filter
    public final FilterResults performFiltering (CharSequence constraint) {
        if (constraint != null)
            constraint.toString();
        Cursor cursor = ((CursorBackedAdapter) owner).runQueryOnBackgroundThread(constraint);
        FilterResults results = new FilterResults();
        results.values = cursor;
        results.count = (cursor != null) ? cursor.getCount() : 0;
        return results;
    }

    @Override // Filter
    public final void publishResults (CharSequence constraint, FilterResults results) {
        Cursor oldCursor = ((CursorBackedAdapter) owner).cursor;
        final Object values = results.values;
        if ((values != null) && (values != oldCursor))
            ((CursorBackedAdapter) owner).changeCursor((Cursor) values);
    }

    /**
     * Marker for adapters that can be filtered by a {@link CursorFilter}.
     */
    public interface FilterClient {
    }
}
