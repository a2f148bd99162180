/*
 * Keeps the timetable_events table. upsert writes a whole event, deleteById removes one row,
 * deleteBySource removes every row tagged with a source, setCompleted changes one flag, and list
 * reads all events in start-time order. Each method opens its own handle and runs a single
 * statement with no transaction, so deleteBySource followed by upserts is several separate writes.
 */
package app.database;

import android.database.Cursor;

import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;
import com.ukwelicode.sdacommunion.data.local.TimetableEvent;

import java.util.ArrayList;
import java.util.List;

/** DAO of timetable_events. */
public final class TimetableEventDao_Impl {
    public final PceaDatabase_Impl database;

    public TimetableEventDao_Impl(PceaDatabase_Impl database) {
        this.database = database;
    }

    // Saves the event, replacing the row with the same id.
    public void upsert(TimetableEvent e) {
        // Sixteen values are bound in column order. completed is stored as 0/1, and
        // reminderMinutesBefore is bound as a number. An existing row with the same id is replaced
        // in full.
        database.getWritableDatabase().execSQL("INSERT OR REPLACE INTO `timetable_events` (`id`, `title`, `category`, `startTimeMs`, `endTimeMs`, `location`, `assignedTo`, `notes`, `recurrence`, `visibility`, `reminderMinutesBefore`, `alarmMode`, `source`, `remoteId`, `completed`, `createdAtMs`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{e.id, e.title, e.category, e.startTimeMs, e.endTimeMs, e.location, e.assignedTo, e.notes,
                        e.recurrence, e.visibility, e.reminderMinutesBefore, e.alarmMode, e.source, e.remoteId,
                        e.completed ? 1 : 0, e.createdAtMs});
    }

    public void deleteById(String id) {
        // Deleting an id that is not stored changes nothing and raises no error.
        database.getWritableDatabase().execSQL("DELETE FROM `timetable_events` WHERE `id` = ?", new Object[]{id});
    }

    // Drops every event of one source (a parish's earlier copy of its timetable).
    public void deleteBySource(String source) {
        // Removes every row whose source equals the argument exactly, however many there are.
        database.getWritableDatabase().execSQL("DELETE FROM `timetable_events` WHERE `source` = ?", new Object[]{source});
    }

    public void setCompleted(String id, boolean completed) {
        // Only the completed column changes; every other field, createdAtMs included, is kept.
        database.getWritableDatabase().execSQL("UPDATE `timetable_events` SET `completed` = ? WHERE `id` = ?",
                new Object[]{completed ? 1 : 0, id});
    }

    public List<TimetableEvent> list() {
        List<TimetableEvent> events = new ArrayList<>();
        // Rows are sorted ascending by startTimeMs, so the earliest event comes first. Events with
        // equal start times come in no defined order.
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT `id`, `title`, `category`, `startTimeMs`, `endTimeMs`, `location`, `assignedTo`, `notes`, `recurrence`, `visibility`, `reminderMinutesBefore`, `alarmMode`, `source`, `remoteId`, `completed`, `createdAtMs` FROM `timetable_events` ORDER BY `startTimeMs`", null)) {
            while (c.moveToNext()) {
                // Indexes 3, 4 and 15 are read as longs, 10 as an int and 14 as a 0/1 flag. The
                // indexes must follow the SELECT order.
                events.add(new TimetableEvent(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getInt(10),
                        c.getString(11), c.getString(12), c.getString(13), c.getInt(14) != 0, c.getLong(15)));
            }
        }
        return events;
    }
}
