package app.database;

import android.database.Cursor;

import com.ukwelicode.sdacommunion.data.local.CommunionService;
import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;

/** DAO of communion_services. */
public final class CommunionServiceDao_Impl {
    public final PceaDatabase_Impl database;

    public CommunionServiceDao_Impl(PceaDatabase_Impl database) {
        this.database = database;
    }

    // The current service: the latest by date, or null when there is none.
    public CommunionService current() {
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT `id`, `title`, `serviceDateMs` FROM `communion_services` ORDER BY `serviceDateMs` DESC LIMIT 1", null)) {
            return c.moveToFirst() ? new CommunionService(c.getString(0), c.getString(1), c.getLong(2)) : null;
        }
    }
}
