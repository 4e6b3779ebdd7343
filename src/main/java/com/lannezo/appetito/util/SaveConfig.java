package com.lannezo.appetito.util;

/**
 * Process-wide values from the last config response (DefaultConfigRepository.requestConfig writes
 * them) and the pending deep-link path. Java statics, so that Kotlin callers can use both the field
 * form (SaveConfig.currencyApp) and the accessor form (SaveConfig.getCurrencyApp()).
 */
public class SaveConfig {
    public static String currencyApp = "";

    /**
     * The config country's tenant id, sent as the X-Tenant header when not empty.
     */
    public static String countryId = "";

    public static String currencyIso = "";

    /**
     * Seconds per story or slide.
     */
    public static long sliderSpeed = 0;

    /**
     * How many categories the home shows before "show more"; a config without the number keeps
     * this one.
     */
    public static int categoryNumber = 8;

    /**
     * The path of a link the app was opened with, handled once the main screen is up.
     */
    public static String pathData = "";

    public static String getCurrencyApp() {
        return currencyApp;
    }

    public static String getCountryId() {
        return countryId;
    }

    public static String getPathData() {
        return pathData;
    }

    public static void setPathData(String pathData) {
        SaveConfig.pathData = pathData;
    }
}
