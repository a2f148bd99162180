package app.database;

import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;

/** A DAO that nothing in the app calls yet: bound to the database, with no queries. */
public final class SixthDaoImpl {
    public final PceaDatabase_Impl database;

    public SixthDaoImpl(PceaDatabase_Impl database) {
        this.database = database;
    }
}
