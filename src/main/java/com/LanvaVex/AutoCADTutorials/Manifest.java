/*
 * Holds the app-scoped name of the C2D_MESSAGE permission as a constant.
 */
package com.LanvaVex.AutoCADTutorials;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE="com.LanvaVex.AutoCADTutorials.permission.C2D_MESSAGE";
    }
}
