/*
 * Shared string constants: ad and test-device identifiers, base URLs for gallery and collection
 * images, and tags naming a data source.
 */
package com.dalrodex.studytablekids.utils;

public class Constant {

    public static final String ID_ADMOB_DEBUG = "YOUR_ADMOB_APP_ID";
    public static final String DEVICE_ID_TESTER = "YOUR_TEST_DEVICE_ID";

    public static final String URL_IMAGE_GALLERY = "https://images.example/gallery/";
    public static final String URL_IMAGE_COLLECTION = "https://images.example/collection/";

    /**
     * One of three tags telling whether data came from the server or from local dummy data.
     */
    public static final String DATA_FROM_SERVER = "data-from-server";
    public static final String DATA_FROM_DUMMY_NO_INTER = "data-from-dummy-no-inet";
    public static final String DATA_FROM_DUMMY_SERVER_DOWN = "data-from-dummy-server-down";

}
