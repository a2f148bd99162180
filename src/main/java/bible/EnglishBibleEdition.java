package bible;

/** The English Bible editions the reader offers. */
public enum EnglishBibleEdition {
    STANDARD,
    KJV
}
