package androidx.sqlite.db.framework;

import app.reading.IconFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: its lazy holder of SQLiteDatabase's hidden getThreadSession method. */
public final class FrameworkSQLiteDatabase {
    public static final Lazy getThreadSessionMethod = LazyKt.lazy(new IconFactory(19));

    private FrameworkSQLiteDatabase() {}
}
