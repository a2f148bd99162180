package app.reading;

import core.LazyValue;
import functions.Initializer;
import graphics.Colors;
import graphics.SolidBrush;
import helpers.LazyUtils;
import vector.PathBuilder;
import vector.VectorBuilder;
import vector.VectorIcon;

/**
 * Each icon sits in a lazy holder, so it is built on first use rather than when the class loads.
 */
public abstract class IconSet {
    /**
     * Each number must be the IconFactory case for the icon the field names. For example, 15
     * builds OpenBible and 16 builds Hymnal.
     */
    public static final LazyValue APPS_GRID = LazyUtils.lazy(new IconFactory(0));
    public static final LazyValue OPEN_BIBLE = LazyUtils.lazy(new IconFactory(15));
    public static final LazyValue HYMNAL = LazyUtils.lazy(new IconFactory(16));
    public static final LazyValue SERVICE_BOOK = LazyUtils.lazy(new IconFactory(1));
    public static final LazyValue LESSONS = LazyUtils.lazy(new IconFactory(2));
    public static final LazyValue DOOR_BOOK = LazyUtils.lazy(new IconFactory(3));
    public static final LazyValue BOOKMARK_FILLED = LazyUtils.lazy(new IconFactory(4));
    public static final LazyValue BOOKMARK_OUTLINE = LazyUtils.lazy(new IconFactory(5));
    /**
     * These are assigned in the static block below, after the Highlight holder.
     */
    public static final LazyValue NOTE;
    public static final LazyValue COPY;
    public static final LazyValue PEOPLE_ROLL;
    public static final LazyValue REPORTS_DOC;
    public static final LazyValue CALENDAR_CLOCK;
    public static final LazyValue ALARM_BELL;
    public static final LazyValue CHURCH_CONNECT;
    public static final LazyValue TUNE_MODULES;

    static {
        // the Highlight icon holder is created but not kept
        LazyUtils.lazy(new IconFactory(6));
        NOTE = LazyUtils.lazy(new IconFactory(7));
        COPY = LazyUtils.lazy(new IconFactory(8));
        PEOPLE_ROLL = LazyUtils.lazy(new IconFactory(9));
        REPORTS_DOC = LazyUtils.lazy(new IconFactory(10));
        CALENDAR_CLOCK = LazyUtils.lazy(new IconFactory(11));
        ALARM_BELL = LazyUtils.lazy(new IconFactory(12));
        CHURCH_CONNECT = LazyUtils.lazy(new IconFactory(13));
        TUNE_MODULES = LazyUtils.lazy(new IconFactory(14));
    }

    /**
     * Adds one path filled with solid black. pathContent runs first, so its nodes exist before the
     * path is added.
     */
    public static void addFilledPath(VectorBuilder builder, Initializer pathContent) {
        SolidBrush fill = new SolidBrush(Colors.BLACK);
        PathBuilder pathBuilder = new PathBuilder();
        pathContent.initialize(pathBuilder);
        VectorBuilder.addPath(builder, pathBuilder.nodes, fill);
    }

    /**
     * The cast relies on the holder's factory returning a VectorIcon, as kinds 0 to 16 do.
     */
    public static VectorIcon alarmBell() {
        return (VectorIcon) ALARM_BELL.getValue();
    }

    public static VectorIcon doorBook() {
        return (VectorIcon) DOOR_BOOK.getValue();
    }

    public static VectorIcon note() {
        return (VectorIcon) NOTE.getValue();
    }

    public static VectorIcon openBible() {
        return (VectorIcon) OPEN_BIBLE.getValue();
    }

    /**
     * Both dimensions are always 24. content draws into the builder before build, so its paths are
     * included.
     */
    public static VectorIcon buildIcon(String name, Initializer content) {
        float size = 24;
        VectorBuilder builder = new VectorBuilder(name, size, size, false, 224);
        content.initialize(builder);
        return builder.build();
    }
}
