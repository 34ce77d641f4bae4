/*
 * Supplies a language and a time-zone ID string.
 */
package locale;

public interface LocaleInfo {
    String getLanguage();

    String getTimeZoneId();
}
