/*
 * Serves as the initializer for lazily created values and chooses what to produce by kind. Kinds 0
 * to 16 build 24-unit ImageVector icons through IconSet.buildIcon, each with its own IconMapper
 * number as drawing content. Kind 17 throws, and kind 18 returns true. Kinds 19 and above use
 * reflection on SQLite classes to obtain Method objects. Those reflection steps return null on
 * failure rather than throwing.
 */
package app.reading;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import icons.IconMapper;
import kotlin.jvm.functions.Function0;

public final class IconFactory implements Function0 {
    public final int kind;

    public IconFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every case returns or throws, so no kind falls through into the next.
        switch(kind) {
            case 0: 
                return IconSet.buildIcon("AppsGrid", new IconMapper(23));
            case 1: 
                return IconSet.buildIcon("ServiceBook", new IconMapper(13));
            case 2: 
                return IconSet.buildIcon("Lessons", new IconMapper(29));
            case 3: 
                return IconSet.buildIcon("DoorBook", new IconMapper(17));
            case 4: 
                return IconSet.buildIcon("BookmarkFilled", new IconMapper(26));
            case 5: 
                return IconSet.buildIcon("BookmarkOutline", new IconMapper(14));
            case 6: 
                return IconSet.buildIcon("Highlight", new IconMapper(28));
            case 7: 
                return IconSet.buildIcon("Note", new IconMapper(22));
            case 8: 
                return IconSet.buildIcon("Copy", new IconMapper(19));
            case 9: 
                return IconSet.buildIcon("PeopleRoll", new IconMapper(20));
            case 10: 
                return IconSet.buildIcon("ReportsDoc", new IconMapper(21));
            case 11: 
                return IconSet.buildIcon("CalendarClock", new IconMapper(16));
            case 12: 
                return IconSet.buildIcon("AlarmBell", new IconMapper(18));
            case 13: 
                return IconSet.buildIcon("ChurchConnect", new IconMapper(27));
            case 14: 
                return IconSet.buildIcon("TuneModules", new IconMapper(24));
            case 15: 
                return IconSet.buildIcon("OpenBible", new IconMapper(15));
            case 16: 
                return IconSet.buildIcon("Hymnal", new IconMapper(25));
            case 17: 
                // Throws an IllegalStateException saying the LocalLifecycleOwner composition local
                // is missing; a Kotlin lazy holder built on this kind stays uninitialized and
                // rethrows on each read.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18: 
                return Boolean.valueOf(true);
            case 19: 
                try {
                    // Looks up SQLiteDatabase's declared getThreadSession method and makes it
                    // callable; any failure, such as the method not existing, gives null.
                    java.lang.reflect.Method getThreadSession = android.database.sqlite.SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    getThreadSession.setAccessible(true);
                    return getThreadSession;
                } catch (java.lang.Throwable th) {
                    return null;
                }
            default:
                try {
                    // Depends on the method held in
                    // FrameworkSQLiteDatabase.getThreadSessionMethod; if that is null, or yields
                    // no return type, the result is null.
                    java.lang.reflect.Method threadSessionMethod = (java.lang.reflect.Method) FrameworkSQLiteDatabase.getThreadSessionMethod.getValue();
                    if (threadSessionMethod != null) {
                        java.lang.Class sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            // The four parameter types select the session's beginTransaction
                            // overload taking int, SQLiteTransactionListener, int and
                            // CancellationSignal.
                            java.lang.Class[] parameterTypes = new java.lang.Class[4];
                            parameterTypes[0] = java.lang.Integer.TYPE;
                            parameterTypes[1] = android.database.sqlite.SQLiteTransactionListener.class;
                            parameterTypes[2] = java.lang.Integer.TYPE;
                            parameterTypes[3] = android.os.CancellationSignal.class;
                            return sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (java.lang.Throwable th2) {
                    return null;
                }
                return null;
        }
    }
}
