package viewmodel;

/**
 * The root screens. Ordinals 1 to 6 are each one module's screen (ViewModelActionRef case 22
 * sends the user HOME when that module is turned off).
 */
public enum AppScreen {
    HOME,
    TIMETABLE,
    CHURCH_CONNECT,
    SIGN_OFF,
    DOOR_BOOK,
    BIBLE,
    HYMNAL,
    MORE
}
