package worship;

/** The reading tracks of the heritage section; each holds its own articles. */
public enum HeritageTrack {
    CHURCH_HISTORY,
    PIONEERS
}
