/*
 * Builds DAO implementations for one PceaDatabase_Impl as a no-argument Kotlin function, choosing
 * which DAO from an integer fixed at construction.
 */
package app.database;

import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Every call to invoke() returns a new DAO bound to this database.
 */
public final class DaoFactory implements Function0 {
   /**
    * Values 0 through 5 each select a specific DAO; any other value, including negatives, falls
    * through to DefaultDaoImpl.
    */
   public final int daoIndex;
   public final PceaDatabase_Impl database;

   public DaoFactory(PceaDatabase_Impl database, int daoIndex) {
      this.daoIndex = daoIndex;
      this.database = database;
   }

   // Creates the DAO implementation selected by daoIndex.
   @Override
   public final Object invoke() {
      // For example, daoIndex 2 returns CommunicantMemberDao_Impl, while 9 returns DefaultDaoImpl.
      switch (this.daoIndex) {
         case 0:
            return new TimetableEventDao_Impl(this.database);
         case 1:
            return new ChurchRequestDao_Impl(this.database);
         case 2:
            return new CommunicantMemberDao_Impl(this.database);
         case 3:
            return new CommunionServiceDao_Impl(this.database);
         case 4:
            return new CommunionRegistrationDao_Impl(this.database);
         case 5:
            return new SixthDaoImpl(this.database);
         default:
            return new DefaultDaoImpl(this.database);
      }
   }
}
