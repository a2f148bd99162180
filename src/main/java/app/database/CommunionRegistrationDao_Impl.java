package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ukwelicode.sdacommunion.data.local.CommunionRegistration;
import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/** DAO of communion_registrations. */
public final class CommunionRegistrationDao_Impl {
    public final PceaDatabase_Impl database;

    public CommunionRegistrationDao_Impl(PceaDatabase_Impl database) {
        this.database = database;
    }

    // Adds the registration unless the member is already registered for that service (the table's
    // UNIQUE(serviceId, memberId)); true when it was added.
    public boolean register(CommunionRegistration r) {
        try (SQLiteStatement s = database.getWritableDatabase().compileStatement("INSERT OR IGNORE INTO `communion_registrations` (`id`, `serviceId`, `memberId`, `memberName`, `district`, `ministerSigned`, `signedAtMs`) VALUES (?, ?, ?, ?, ?, ?, ?)")) {
            s.bindString(1, r.id);
            s.bindString(2, r.serviceId);
            s.bindString(3, r.memberId);
            s.bindString(4, r.memberName);
            s.bindString(5, r.district);
            s.bindLong(6, r.ministerSigned ? 1 : 0);
            s.bindLong(7, r.signedAtMs);
            return s.executeInsert() != -1;
        }
    }

    // Sets (at atMs) or clears the minister's sign on one registration.
    public void setMinisterSigned(String id, boolean signed, long atMs) {
        database.getWritableDatabase().execSQL("UPDATE `communion_registrations` SET `ministerSigned` = ?, `signedAtMs` = ? WHERE `id` = ?",
                new Object[]{signed ? 1 : 0, signed ? atMs : 0, id});
    }

    // Signs every unsigned registration of one district for one service; signed rows keep their
    // time. Returns how many were signed.
    public int signDistrict(String serviceId, String district, long atMs) {
        try (SQLiteStatement s = database.getWritableDatabase().compileStatement("UPDATE `communion_registrations` SET `ministerSigned` = 1, `signedAtMs` = ? WHERE `serviceId` = ? AND `district` = ? AND `ministerSigned` = 0")) {
            s.bindLong(1, atMs);
            s.bindString(2, serviceId);
            s.bindString(3, district);
            return s.executeUpdateDelete();
        }
    }

    public List<CommunionRegistration> listByService(String serviceId) {
        List<CommunionRegistration> registrations = new ArrayList<>();
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT `id`, `serviceId`, `memberId`, `memberName`, `district`, `ministerSigned`, `signedAtMs` FROM `communion_registrations` WHERE `serviceId` = ? ORDER BY `memberName`", new String[]{serviceId})) {
            while (c.moveToNext()) {
                registrations.add(new CommunionRegistration(c.getString(0), c.getString(1), c.getString(2),
                        c.getString(3), c.getString(4), c.getInt(5) != 0, c.getLong(6)));
            }
        }
        return registrations;
    }
}
