/*
 * Holds the app's custom permission name as one string constant.
 */
package merge.blocks.free;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.oazis.mergeb.permission.C2D_MESSAGE";
  }
}
