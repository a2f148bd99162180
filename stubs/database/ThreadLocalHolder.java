package database;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.reading.IconFactory;

/** Stand-in for androidx.sqlite's lazy holder of SQLiteDatabase's hidden getThreadSession method. */
public final class ThreadLocalHolder {
    public static final Lazy getThreadSessionMethod = LazyKt.lazy(new IconFactory(19));

    private ThreadLocalHolder() {}
}
