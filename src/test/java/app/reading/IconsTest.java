/*
 * Checks the icon set: each named icon, got either from a getter or through getValue, is a 24 by
 * 24 vector with its own name and a single path. It also checks that IconFactory kinds 17 to 20
 * give unrelated results, from a thrown missing-lifecycle-owner error to reflected SQLite session
 * methods.
 */
package app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    @Test
    public void holdersBuildNamedPlaceholderIcons() {
        String[] names = {"OpenBible", "Hymnal", "DoorBook", "Note", "AlarmBell", "BookmarkOutline", "TuneModules"};
        ImageVector[] icons = {IconSet.openBible(), (ImageVector) IconSet.HYMNAL.getValue(), IconSet.doorBook(), IconSet.note(),
                IconSet.alarmBell(), (ImageVector) IconSet.BOOKMARK_OUTLINE.getValue(), (ImageVector) IconSet.TUNE_MODULES.getValue()};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], icons[i].name);
            assertEquals(24f, icons[i].width, 0f);
            assertEquals(24f, icons[i].height, 0f);
            assertEquals(1, icons[i].paths.size());
        }
    }

    @Test
    public void factoryKinds17To20() {
        try {
            // Kind 17 reads a composition local outside any composition, so it throws with the
            // message checked below.
            new IconFactory(17).invoke();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("CompositionLocal LocalLifecycleOwner not present", e.getMessage());
        }
        assertEquals(true, new IconFactory(18).invoke());
        // Kinds 19 and 20 return Method objects found by reflection; only their names and
        // declaring class are compared.
        assertEquals("getThreadSession", ((Method) new IconFactory(19).invoke()).getName());
        Method begin = (Method) new IconFactory(20).invoke();
        assertEquals("android.database.sqlite.SQLiteSession.beginTransaction", begin.getDeclaringClass().getName() + "." + begin.getName());
    }
}
