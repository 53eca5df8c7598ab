/*
 * Declares an equilibrium field that also carries exactly three test particles. Callers fix a flux
 * surface and evaluate the field at points. They set each particle's charge, mass and position
 * before setFields or initialiseVelocity reads them. The array getters hand out the particle state
 * that the model's integrator advances, and getPart with incPart counts which part of a path is
 * being filled.
 */
package torriDor;

/**
 * An axisymmetric tokamak equilibrium field with three test particles in it. Lengths are in
 * l_norm, fields in b_norm, velocities in v_norm and times in t_norm (see TokaFieldBase).
 */
public interface TokaField {

    // ---- the equilibrium and its current flux surface
    void calculateFields(double x, double y, double z);
    void setFluxSurfacePosition(double x);
    void setZMax();
    double getZMax();
    double[] getCoordForzNew(double zNew);
    double[] getCoordForzNewPhiNew(double zNew, double phiNew);
    double[][][] surface(double phiRange, int pointsPerSurfaceCut, int numberSurfaceCutMax);
    double[][][] surface(double phiRange, int pointsPerSurfaceCut, int numberSurfaceCutMax, double t);
    double[][][] surfacePhi(int phi);
    /**
     * In TokaFieldBase the result has rounds*numberCirclesMax+1 rows, so rounds = 0 yields only
     * the start point.
     */
    double[][] calculateFieldLine(double start, int rounds, int numberCirclesMax, int pointsOnCircle);

    // ---- the particles
    void setFields();
    /**
     * The particle index must be 0, 1 or 2, since in TokaFieldBase every per-particle array has
     * length three.
     */
    void initialiseVelocity(int particle, double temp0, double lambda);

    double getDt();
    void setDt(double dt);
    double getVtdivl_norm();

    double[] getQ();
    double[] getM();
    double[] getX();
    double[] getY();
    double[] getZ();
    double[] getVx();
    double[] getVy();
    double[] getVz();
    double[] getBx();
    double[] getBy();
    double[] getBz();
    double[] getEx();
    double[] getEy();
    double[] getEz();

    double getX0();
    double getY0();
    double getZ0();
    double getX1();
    double getY1();
    double getZ1();
    double getX2();
    double getY2();
    double getZ2();
    void setX0(double x0);
    void setY0(double y0);
    void setZ0(double z0);
    void setX1(double x1);
    void setY1(double y1);
    void setZ1(double z1);
    void setX2(double x2);
    void setY2(double y2);
    void setZ2(double z2);

    void setQ0(double q0);
    void setM0(double m0);
    void setQ1(double q1);
    void setM1(double m1);
    void setQ2(double q2);
    void setM2(double m2);

    // ---- which part of the particle path extendOdeEvolution fills next
    int getPart();
    void incPart();
}
