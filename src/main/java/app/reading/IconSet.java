/*
 * Keeps vector icons in static lazy holders, each backed by an IconFactory kind, so each icon is
 * drawn on first access and then reused. buildIcon creates a 24 by 24 ImageVector.Builder, lets
 * the content callback add paths, and builds the vector. addFilledPath is a helper that such
 * content can call to add one path filled with solid black. The typed accessors read a holder and
 * cast its value.
 */
package app.reading;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public abstract class IconSet {
    /**
     * Each kind number must match a case in IconFactory, e.g. kind 15 yields the "OpenBible" icon
     * and kind 16 the "Hymnal" icon.
     */
    public static final Lazy APPS_GRID = LazyKt.lazy(new IconFactory(0));
    public static final Lazy OPEN_BIBLE = LazyKt.lazy(new IconFactory(15));
    public static final Lazy HYMNAL = LazyKt.lazy(new IconFactory(16));
    public static final Lazy SERVICE_BOOK = LazyKt.lazy(new IconFactory(1));
    public static final Lazy LESSONS = LazyKt.lazy(new IconFactory(2));
    public static final Lazy DOOR_BOOK = LazyKt.lazy(new IconFactory(3));
    public static final Lazy BOOKMARK_FILLED = LazyKt.lazy(new IconFactory(4));
    public static final Lazy BOOKMARK_OUTLINE = LazyKt.lazy(new IconFactory(5));
    public static final Lazy NOTE;
    public static final Lazy COPY;
    public static final Lazy PEOPLE_ROLL;
    public static final Lazy REPORTS_DOC;
    public static final Lazy CALENDAR_CLOCK;
    public static final Lazy ALARM_BELL;
    public static final Lazy CHURCH_CONNECT;
    public static final Lazy TUNE_MODULES;

    static {
        // the Highlight icon holder is created but not kept
        LazyKt.lazy(new IconFactory(6));
        NOTE = LazyKt.lazy(new IconFactory(7));
        COPY = LazyKt.lazy(new IconFactory(8));
        PEOPLE_ROLL = LazyKt.lazy(new IconFactory(9));
        REPORTS_DOC = LazyKt.lazy(new IconFactory(10));
        CALENDAR_CLOCK = LazyKt.lazy(new IconFactory(11));
        ALARM_BELL = LazyKt.lazy(new IconFactory(12));
        CHURCH_CONNECT = LazyKt.lazy(new IconFactory(13));
        TUNE_MODULES = LazyKt.lazy(new IconFactory(14));
    }

    public static void addFilledPath(ImageVector.Builder builder, Function1 pathContent) {
        SolidColor fill = new SolidColor(Color.Black);
        PathBuilder pathBuilder = new PathBuilder();
        // The callback fills the PathBuilder before its nodes are handed to the builder, so all
        // path commands must be issued inside pathContent.
        pathContent.invoke(pathBuilder);
        ImageVector.Builder.addPath(builder, pathBuilder.nodes, fill);
    }

    /**
     * The cast relies on the holder's factory returning an ImageVector, as kinds 0 to 16 do.
     */
    public static ImageVector alarmBell() {
        return (ImageVector) ALARM_BELL.getValue();
    }

    /**
     * Same pattern: the first call runs IconFactory kind 3, and later calls return the cached
     * vector.
     */
    public static ImageVector doorBook() {
        return (ImageVector) DOOR_BOOK.getValue();
    }

    public static ImageVector note() {
        return (ImageVector) NOTE.getValue();
    }

    public static ImageVector openBible() {
        return (ImageVector) OPEN_BIBLE.getValue();
    }

    /**
     * Only the name and the content vary between icons; width and height both use the fixed size
     * of 24.
     */
    public static ImageVector buildIcon(String name, Function1 content) {
        float size = 24;
        ImageVector.Builder builder = new ImageVector.Builder(name, size, size, false, 224);
        content.invoke(builder);
        return builder.build();
    }
}
