/*
 * Reads communicant_members rows, one by id or all sorted by fullName. Both go through the private
 * query helper, which turns each cursor row into a CommunicantMember of id, full name and
 * district.
 */
package app.database;

import android.database.Cursor;

import com.ukwelicode.sdacommunion.data.local.CommunicantMember;
import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/** DAO of communicant_members. */
public final class CommunicantMemberDao_Impl {
    public final PceaDatabase_Impl database;

    public CommunicantMemberDao_Impl(PceaDatabase_Impl database) {
        this.database = database;
    }

    // The stored member with this id, or null.
    public CommunicantMember find(String id) {
        List<CommunicantMember> found = query("SELECT `id`, `fullName`, `district` FROM `communicant_members` WHERE `id` = ?", new String[]{id});
        // The id is bound as a parameter. If several rows match, only the first is returned, and
        // no match gives null.
        return found.isEmpty() ? null : found.get(0);
    }

    public List<CommunicantMember> list() {
        return query("SELECT `id`, `fullName`, `district` FROM `communicant_members` ORDER BY `fullName`", null);
    }

    /**
     * args is null when the SQL has no placeholders, as in list. The cursor is closed by
     * try-with-resources.
     */
    private List<CommunicantMember> query(String sql, String[] args) {
        List<CommunicantMember> members = new ArrayList<>();
        try (Cursor c = database.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                members.add(new CommunicantMember(c.getString(0), c.getString(1), c.getString(2)));
            }
        }
        return members;
    }
}
