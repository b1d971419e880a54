package ui.cursor;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * Basic implementation of a {@link android.widget.ListAdapter} which is backed by a {@link Cursor} of data.
 */
public abstract class CursorBackedAdapter
        extends BaseAdapter
        implements Filterable, CursorFilter.FilterClient
{
    public Cursor    cursor          = null;
    public int       rowIdColumn;
    public boolean   dataValid;

    public CursorFilter cursorFilter = null;  /* Our filter helper, created on request */

    /**
     * Changes the {@link Cursor} contained in this {@link Adapter}.
     * <p>
     *     Do not close the passed-in cursor as it is now owned by this adapter.
     * </p>
     * @param cursor to set as the source data for this {@link Adapter}.
     */
    public void changeCursor (Cursor cursor) {
        /*
         * If the passed Cursor is the same as the current Cursor, there is nothing to close.
         */
        Cursor oldCursor = this.cursor;
        if (cursor == oldCursor)
            oldCursor = null;
        /*
         * Set our state and notify
         */
        else {
            this.cursor = cursor;
            if (cursor != null) {
                rowIdColumn = cursor.getColumnIndexOrThrow(BaseColumns._ID);
                dataValid   = true;
                notifyDataSetChanged(); /* notify the observers about the new cursor */
            }
            else {
                rowIdColumn = -1;
                dataValid   = false;
                notifyDataSetInvalidated(); /* notify the observers about the lack of a data set */
            }
        }
        /*
         * Close the Cursor that we are replacing
         */
        if (oldCursor != null)
            oldCursor.close();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            if (convertView == null)
                convertView = newView(parent.getContext(), cursor, parent);
            bindView(convertView, cursor);
            return convertView;
        }
        return null;
    }

    /**
     * Called to retrieve a view for each row.
     * @param position      of the row to be displayed.
     * @param convertView   to bind; when null, a new one is made by {@link #newView}.
     * @param parent        of the View being returned.
     * @return              the view bound to the specific location in the dataset.
     */
    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        if (!dataValid)
            throw new IllegalStateException("this should only be called when the cursor is valid");

        if (!cursor.moveToPosition(position))
            throw new IllegalStateException("couldn't move cursor to position " + position);

        if (convertView == null)
            convertView = newView(parent.getContext(), cursor, parent);
        bindView(convertView, cursor);
        return convertView;
    }

    /**
     * Makes a new view for a row.
     *
     * @param context of the parent.
     * @param cursor  positioned on the row.
     * @param parent  the new view will be attached to.
     * @return        the new view, to be bound by {@link #bindView}.
     */
    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    /**
     * Bind a view to a specific row in a Cursor.
     *
     * @param view   to be bound.
     * @param cursor positioned on a valid row.
     */
    public abstract void bindView(View view, Cursor cursor);

    @Override
    public final int getCount() {
        return (dataValid && (cursor != null)) ? cursor.getCount() : 0;
    }

    /**
     * Runs a query for the {@link CursorFilter}; by default the current rows.
     *
     * @param constraint the filter's text.
     * @return           the rows that match it.
     */
    public Cursor runQueryOnBackgroundThread (CharSequence constraint) {
        return cursor;
    }

    @Override // Filterable
    public final Filter getFilter () {
        if (cursorFilter == null)
            cursorFilter = new CursorFilter(this);
        return cursorFilter;
    }

    @Override
    public final Object getItem (int position) {
        if (dataValid && (cursor != null)) {
            cursor.moveToPosition(position);
            return cursor;
        }
        return null;
    }

    @Override
    public final long getItemId (int position) {
        if (dataValid && (cursor != null) && cursor.moveToPosition(position))
            return cursor.getLong(rowIdColumn);
        else return 0;
    }

    /**
     * @return the text in a column of the cursor's current row, or null when the column is missing or unreadable.
     */
    public static String getStringOrNull (Cursor cursor, int column) {
        if (column == -1)
            return null;
        try {
            return cursor.getString(column);
        } catch (Exception e) {
            return null;
        }
    }
}
