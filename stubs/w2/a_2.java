package w2;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Room's SupportSQLiteDatabase, over android.database.sqlite (real SQLite under Robolectric). */
public final class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    // execSQL
    public void v(String sql) {
        db.execSQL(sql);
    }
}
