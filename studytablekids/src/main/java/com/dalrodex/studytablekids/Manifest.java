/*
 * Holds the C2D_MESSAGE permission name scoped to the studytablekids package.
 */
package com.dalrodex.studytablekids;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dalrodex.studytablekids.permission.C2D_MESSAGE";
    }
}
