package database;

import app.reading.IconFactory;
import core.LazyValue;
import helpers.LazyUtils;

/** Stand-in for androidx.sqlite's lazy holder of SQLiteDatabase's hidden getThreadSession method. */
public final class ThreadLocalHolder {
    public static final LazyValue holder = LazyUtils.lazy(new IconFactory(19));

    private ThreadLocalHolder() {}
}
