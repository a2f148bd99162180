package com.ukwelicode.sdacommunion.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.ChurchRequestDao_Impl;
import app.database.CommunicantMemberDao_Impl;
import app.database.CommunionRegistrationDao_Impl;
import app.database.CommunionServiceDao_Impl;
import app.database.DaoFactory;
import app.database.InitialSchemaMigration;
import app.database.TimetableEventDao_Impl;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's SQLite database, version 2. Version 1 held the communion tables; the step to 2
 * (InitialSchemaMigration) adds timetable_events and church_requests. A null name keeps it in
 * memory.
 */
public final class PceaDatabase_Impl extends SQLiteOpenHelper {
    public static final int VERSION = 2;
    private final Map<Integer, Object> daos = new HashMap<>();

    public PceaDatabase_Impl(Context context, String name) {
        super(context, name, null, VERSION);
    }

    // The first version's tables; a fresh install then takes the same migration as an upgrade.
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `communicant_members` (`id` TEXT NOT NULL, `fullName` TEXT NOT NULL, `district` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `communion_services` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `serviceDateMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // UNIQUE(serviceId, memberId): a member is registered once per service.
        db.execSQL("CREATE TABLE IF NOT EXISTS `communion_registrations` (`id` TEXT NOT NULL, `serviceId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `memberName` TEXT NOT NULL, `district` TEXT NOT NULL, `ministerSigned` INTEGER NOT NULL, `signedAtMs` INTEGER NOT NULL, PRIMARY KEY(`id`), UNIQUE(`serviceId`, `memberId`))");
        new InitialSchemaMigration(1, 2).migrate(new SupportSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            new InitialSchemaMigration(1, 2).migrate(new SupportSQLiteDatabase(db));
        }
    }

    // The DAO of this index, made once through DaoFactory.
    public synchronized Object dao(int index) {
        return daos.computeIfAbsent(index, i -> new DaoFactory(this, i).invoke());
    }

    public TimetableEventDao_Impl timetableDao() {
        return (TimetableEventDao_Impl) dao(0);
    }

    public ChurchRequestDao_Impl churchRequestDao() {
        return (ChurchRequestDao_Impl) dao(1);
    }

    public CommunicantMemberDao_Impl memberDao() {
        return (CommunicantMemberDao_Impl) dao(2);
    }

    public CommunionServiceDao_Impl serviceDao() {
        return (CommunionServiceDao_Impl) dao(3);
    }

    public CommunionRegistrationDao_Impl registrationDao() {
        return (CommunionRegistrationDao_Impl) dao(4);
    }
}
