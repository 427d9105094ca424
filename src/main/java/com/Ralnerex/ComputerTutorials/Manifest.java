/*
 * Holds the app-scoped name of the C2D_MESSAGE permission as a constant.
 */
package com.Ralnerex.ComputerTutorials;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE="com.Ralnerex.ComputerTutorials.permission.C2D_MESSAGE";
    }
}
