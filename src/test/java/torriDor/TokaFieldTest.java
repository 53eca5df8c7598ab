/*
 * Checks the two field models TokaFieldSolovev and TokaFieldLarge against their own geometry:
 * traced field lines must stay on the flux surface, surfacePhi must stop the surface at an angle,
 * and initialiseVelocity must give the speed and pitch asked for. Both fields are built on the
 * surface through R + 0.7a on the midplane, 0.7 + 0.35 = 1.05 for the Solovev case and 2.96 +
 * 0.861 = 3.821 for the large one, so every line and surface check runs on that one surface.
 */
package torriDor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TokaFieldTest {

	// the model's Solovev scenario (R = 0.7, a = 0.5, kappa = 2, 1 MA) and large aspect scenario
	// (R = 2.96, a = 1.23, 7 MA), both with the flux surface through R + 0.7a on the midplane
	private static TokaFieldSolovev solovev() {
		return new TokaFieldSolovev(0.7+0.7*0.5, 0, 0, 0.5, 0.7, 2.0, 1e6, 40, 30);
	}

	private static TokaFieldLarge large() {
		return new TokaFieldLarge(2.96+0.7*1.23, 0, 0, 1.23, 2.96, 1.0, 7e6, 40, 30);
	}

	/*
	 * distance in R of (x, y, z) from the field's current flux surface at height z, from the
	 * field's own surface geometry (the two radii getCoordForzNew gives)
	 */
	private static double distanceFromSurface(TokaField field, double[] p) {
		double bigR = Math.hypot(p[0], p[1]);
		double[] coord = field.getCoordForzNew(p[2]);
		// A point is on the surface when its R matches either of the two radii at its height, so
		// the smaller gap is taken.
		return Math.min(Math.abs(bigR-coord[0]), Math.abs(bigR-coord[3]));
	}

	@Test
	void fieldLineStaysOnItsFluxSurface() {
		TokaField[] fields = {solovev(), large()};
		for (TokaField field : fields) {
			String name = field.getClass().getSimpleName();
			double zMax = field.getZMax();
			// integer, fractional (as thetaPath) and the model's quarter/three-quarter starts
			for (double start : new double[] {3, 14.5, 15, 45}) {
				// 10 rounds of 60 points each plus the starting point give 601 rows.
				double[][] line = field.calculateFieldLine(start, 10, 60, 60);
				assertEquals(10*60+1, line.length, name);
				assertEquals(0.0, line[0][1], 1e-12, name+": starts on the cut at phi = 0");
				double zLow = 0, zHigh = 0;
				for (double[] p : line) {
					// Every point must lie within 1e-5 of the surface in R, for every start.
					assertTrue(distanceFromSurface(field, p) < 1e-5,
							name+" start "+start+": point off the surface by "+distanceFromSurface(field, p));
					zLow = Math.min(zLow, p[2]);
					zHigh = Math.max(zHigh, p[2]);
				}
				// in ten rounds the line goes round the surface poloidally, top and bottom
				assertTrue(zHigh > 0.9*zMax && zLow < -0.9*zMax, name+" start "+start);
				// each round ends back at phi = 0 (row 60 is one full toroidal turn)
				assertEquals(0.0, line[60][1], 1e-9, name);
			}
			// a quarter of the way round the cut (from the bottom) is the outer midplane
			double[] outer = field.calculateFieldLine(15, 1, 60, 60)[0];
			double[] coord = field.getCoordForzNew(0);
			// Start 15 is a quarter of 60, which the test expects to be the outer midplane point:
			// x equals the larger radius at z = 0, and z is 0.
			assertEquals(Math.max(coord[0], coord[3]), outer[0], 1e-9, name);
			assertEquals(0.0, outer[2], 1e-9, name);
		}
	}

	@Test
	void surfacePhiStopsTheSurfaceAtTheAngle() {
		TokaField[] fields = {solovev(), large()};
		for (TokaField field : fields) {
			String name = field.getClass().getSimpleName();
			double[][][] full = field.surface(360, 40, 30);
			// Cloned so a later rewrite of the same array by surfacePhi cannot hide a difference.
			double[] start = full[1][5].clone();
			// 30 cuts round the torus, 12 degrees apart: cut 1 lies within 90 degrees, cut 10 beyond
			double[][][] part = field.surfacePhi(90);
			// Cut 1 at 12 degrees lies within 90 and keeps its point; cut 10 at 120 degrees lies
			// beyond, and it must hold the same point as cut 30, so no cut past 90 shows new
			// surface.
			assertArrayEquals(start, part[1][5], name+": the surface up to 90 degrees");
			assertArrayEquals(part[10][5], part[30][5], name+": no cut reaches on to 360 degrees");
		}
	}

	@Test
	void initialiseVelocityGivesSpeedAndPitch() {
		TokaFieldBase[] fields = {solovev(), large()};
		for (TokaFieldBase field : fields) {
			String name = field.getClass().getSimpleName();
			// the constructors use temp0 = 1, lambda = 0.3 with masses 1, 4, 12
			for (int i = 0; i < 3; i++) {
				assertSpeedAndPitch(field, i, 1.0, 0.3, name+" default "+i);
			}
			// other temperatures, masses and pitches, also off the midplane
			double[][] cases = {{2.0, 1.0, 0.0}, {0.5, 4.0, 1.0}, {3.0, 12.0, -0.7}, {1.0, 2.0, 0.5}};
			for (double[] c : cases) {
				// setM1 and the X1, Y1, Z1 setters change index 1 of the arrays read below;
				// setFields runs first so the field arrays hold the field at the new position,
				// against which the pitch is measured.
				field.setM1(c[1]);
				field.setX1(field.getX0()-0.05);
				field.setY1(0.3);
				field.setZ1(0.1);
				field.setFields();
				field.initialiseVelocity(1, c[0], c[2]);
				assertSpeedAndPitch(field, 1, c[0], c[2], name+" temp0 "+c[0]+" m "+c[1]+" lambda "+c[2]);
			}
		}
	}

	/*
	 * |v| = sqrt(temp0/m) in v_norm (temp0 in tev_norm, m in proton masses), v_par/|v| = lambda
	 */
	private static void assertSpeedAndPitch(TokaField field, int i, double temp0, double lambda, String what) {
		double vx = field.getVx()[i], vy = field.getVy()[i], vz = field.getVz()[i];
		double bx = field.getBx()[i], by = field.getBy()[i], bz = field.getBz()[i];
		double v = Math.sqrt(vx*vx+vy*vy+vz*vz);
		double b = Math.sqrt(bx*bx+by*by+bz*bz);
		// Speed is |v|; for example temp0 0.5 and m 4 give sqrt(0.125) ≈ 0.354.
		assertEquals(Math.sqrt(temp0/field.getM()[i]), v, 1e-12, what+": speed");
		// The pitch is the cosine of the angle between v and B, v·B / (|v||B|).
		assertEquals(lambda, (vx*bx+vy*by+vz*bz)/(v*b), 1e-12, what+": pitch");
	}
}
