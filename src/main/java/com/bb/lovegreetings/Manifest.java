/*
 * Holds the C2D_MESSAGE permission name, built from the app's package string.
 */
package com.bb.lovegreetings;

public final class Manifest {
    public static final class permission {
        /**
         * 推送需要此permission
         */
        public static final String C2D_MESSAGE = "com.bb.lovegreetings.permission.C2D_MESSAGE";
    }
}
