/*
 * A mutable point of three public coordinates, x, y and z, filled by its constructor.
 */
package torriDor;

/**
 * One point of a computed path, in units of l_norm.
 */
public class Point3D {

    public double x;
    public double y;
    public double z;

    public Point3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
