package bible;

/** The English Bible text the reader shows. */
public enum EnglishBibleEdition {
    STANDARD,
    KJV
}
