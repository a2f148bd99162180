/*
 * Stores church requests in the church_requests table through the shared database object: upsert
 * writes all fourteen columns of one request keyed by id, and list reads every row back into
 * ChurchRequest objects in the same column order. The two flags are stored as 0/1 integers and
 * restored by comparing with zero.
 */
package app.database;

import android.database.Cursor;

import com.ukwelicode.sdacommunion.data.local.ChurchRequest;
import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/** DAO of church_requests. */
public final class ChurchRequestDao_Impl {
    /**
     * Each call asks this object for a writable or readable handle; no handle is kept in this
     * class.
     */
    public final PceaDatabase_Impl database;

    public ChurchRequestDao_Impl(PceaDatabase_Impl database) {
        this.database = database;
    }

    // Saves the request, replacing the row with the same id.
    public void upsert(ChurchRequest r) {
        // The bind array must follow the column list position by position, or values land in the
        // wrong columns. A row with the same id is removed and the new one inserted, so every
        // column is overwritten, createdAtMs included.
        database.getWritableDatabase().execSQL("INSERT OR REPLACE INTO `church_requests` (`id`, `parishCode`, `requestType`, `requesterName`, `requesterPhone`, `localGroup`, `preferredDateTime`, `details`, `status`, `clergyResponse`, `isIncomingAdmin`, `synced`, `createdAtMs`, `updatedAtMs`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{r.id, r.parishCode, r.requestType, r.requesterName, r.requesterPhone, r.localGroup,
                        r.preferredDateTime, r.details, r.status, r.clergyResponse, r.isIncomingAdmin ? 1 : 0,
                        r.synced ? 1 : 0, r.createdAtMs, r.updatedAtMs});
    }

    // Newest first.
    public List<ChurchRequest> list() {
        List<ChurchRequest> requests = new ArrayList<>();
        // try-with-resources closes the cursor even if building a row throws. The indexes 0..13
        // read below follow this SELECT's column order, so a new column means changing both.
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT `id`, `parishCode`, `requestType`, `requesterName`, `requesterPhone`, `localGroup`, `preferredDateTime`, `details`, `status`, `clergyResponse`, `isIncomingAdmin`, `synced`, `createdAtMs`, `updatedAtMs` FROM `church_requests` ORDER BY `createdAtMs` DESC", null)) {
            while (c.moveToNext()) {
                // isIncomingAdmin and synced read as true for any non-zero stored value.
                requests.add(new ChurchRequest(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9),
                        c.getInt(10) != 0, c.getInt(11) != 0, c.getLong(12), c.getLong(13)));
            }
        }
        // An empty table gives an empty list, not null.
        return requests;
    }
}
