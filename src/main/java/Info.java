/**
 * Информация о системе и покетах
 */

public class Info {
    /**
     * Version string of the application, kept as a compile-time constant.
     */
    public static final String VERSION = "1.5.5";
}
