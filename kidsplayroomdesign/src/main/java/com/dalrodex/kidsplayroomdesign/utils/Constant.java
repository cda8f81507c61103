/*
 * Holds shared string constants: three tags for where data came from (server, dummy with no
 * internet, dummy with the server down), AdMob and tester identifiers, and base URLs for
 * collection and gallery images.
 */
package com.dalrodex.kidsplayroomdesign.utils;

public class Constant {

    public static final String DATA_FROM_SERVER = "data-from-server";
    public static final String DATA_FROM_DUMMY_NO_INTER = "data-from-dummy-no-inet";
    public static final String DATA_FROM_DUMMY_SERVER_DOWN = "data-from-dummy-server-down";

    public static final String ID_ADMOB_DEBUG = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

    public static final String DEVICE_ID_TESTER = "93e526c0d7003ac8";

    // URL Image
    public static final String URL_IMAGE_COLLECTION = "https://images-host.example/collection/";
    public static final String URL_IMAGE_GALLERY = "https://images-host.example/gallery/";
}
