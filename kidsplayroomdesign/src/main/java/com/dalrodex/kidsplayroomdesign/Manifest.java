/*
 * Holds the app's custom permission name as a string constant in a nested permission class.
 */
package com.dalrodex.kidsplayroomdesign;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dalrodex.kidsplayroomdesign.permission.C2D_MESSAGE";
    }
}
