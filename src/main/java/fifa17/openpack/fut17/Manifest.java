/*
 * Holds the app's C2D_MESSAGE permission name as a constant string.
 */
package fifa17.openpack.fut17;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "fifa17.openpack.fut17.permission.C2D_MESSAGE";

    }

}
