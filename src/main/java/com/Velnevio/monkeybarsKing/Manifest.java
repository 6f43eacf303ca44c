/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.Velnevio.monkeybarsKing;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.Velnevio.monkeybarsKing.permission.C2D_MESSAGE";
    }
}
