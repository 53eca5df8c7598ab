package aktuell.tokamakSimulation_pkg;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Scanner;
import org.colos.ejs.library.Model;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.ZenoEffectListener;
import org.opensourcephysics.numerics.rk.RK4;

import torriDor.Point3D;
import torriDor.TokaField;

/**
 * This model holds the scenario parameters and the start positions of three particle species. It
 * also integrates their motion in the magnetic and electric fields.
 */
public class tokamakSimulation  extends Model
{


	// -------------------------------------------
	// Variables
	// -------------------------------------------

	// Constants for normalised units
	public double i_norm = 1; // Current factor
	public double l_norm = 1; // Length factor

	/**
	 * This is evaluated once, when the object is constructed. Later changes to v_norm, t_norm or
	 * l_norm do not update it.
	 */
	public double vtdivl_norm = v_norm * t_norm / l_norm; // Derived from v_norm, t_norm and l_norm, do not initialise manually.

	// Tokamak Specific Constants
	public double minor_radius = 0.5 / l_norm; // minor radius of the plasma
	public double major_radius = 0.7 / l_norm; // major radius of the plasma

	public double I_edge = 1E06 / i_norm; // total plasma current used for solovev
	public double kappa = 2.0; // Plasma vertical elongation
	public double betaPol = 2.0; // geometric constants beta factor
	public double minFluxSurface = 0.975;


	//Graphics related variables
	public TokaField tokaField;
	public int pointsPerSurfaceCut = 40;
	public double windowMax = 4.0; //Window Size
	/**
	 * Each row is one point of the first surface cut, with columns x, y, z. Only columns 0 and 2
	 * are read here.
	 */
	public double[][] dataVariableSurfacePhiFirst;

	//Position data for the computation of particle trajectories
	public double[] x, y, z;
	public double[] vx, vy, vz;
	/**
	 * The same value is used as both the step size and the internal step size of the solver.
	 */
	public double dt = 0.04;

	//Field related variables that are called by the ODE method
	public double[] Bx, By, Bz; // magnetic Fields
	public double[] q,m; // mass and charge multiplier
	public double Ex = 0, Ey = 0, Ez = 0; // only solenoid E fields considered

	// Control variables for guiding center plots
	public boolean szenarioSolovev=true; //true: solovev, false: largeaspect and distant view
	public double xFocus = 0; //Kamera focus point
	public double yFocus = 0;
	public double zFocus = 0;
	public boolean firstStart=true;

	public int afterHowManySteps=15;
	// Initialise simulation variables
	public int i;
	public double xPositionPath1 = 1;
	public double yPositionPath1 = 0;
	public double zPositionPath1 = 0;
	public double xPositionPath2 = 1;
	public double yPositionPath2 = 0;
	public double zPositionPath2 = 0;
	public double xPositionPath3 = 1;
	public double yPositionPath3 = 0;
	public double zPositionPath3 = 0;

	// Particle Type 1 (Hydrogen Plasma)
	public double q1 = 1.0;
	public double m1 = 1.0;
	public double temp0 = 1.0; // Initial Temperature
	public double lambda = 0.3; // Characteristic Temperature

	// Particle Type 2 (Helium Plasma)
	public double q2 = 2.0;
	public double m2 = 4.0;
	public double temp0_2 = 1.0; // Initial Temperature
	public double lambda_2 = 0.3; // Characteristic Temperature

	// Impurities (Carbon Plasma)
	public double q3 = 6.0;
	public double m3 = 12.0;
	public double temp0_3 = 1.0; // Initial Temperature
	public double lambda_3 = 0.3; // Characteristic Temperature



	// -------------------------------------------
	// Methods of the simulation
	// -------------------------------------------

	// Calculates all three Particle paths for the first surface cut; the angles are given in degrees
	public void calculateNew(double value1,double angle1,double value2,double angle2,double value3,double angle3){


		tokaField.setDt(dt);

		// Particles
		tokaField.setQ0(q1);
		tokaField.setM0(m1);
		tokaField.setQ1(q2);
		tokaField.setM1(m2);
		tokaField.setQ2(q3);
		tokaField.setM2(m3);



		// Initialise the particle positions, the following calculations update the coordinates to match with the donut images
		yPositionPath1 = 0;
		yPositionPath2 = 0;
		yPositionPath3 = 0;


		if (szenarioSolovev) //to make the coordinates on the x-y image match
		{
			// This rotates the angle by 90° and keeps it in [0, 360). 100° becomes 190°, and 300°
			// becomes 30°.
			if (angle1 < 270)
				angle1 += 90;
			else
				angle1 -= 270;

			if (angle2 < 270)
				angle2 += 90;
			else
				angle2 -= 270;

			if (angle3 < 270)
				angle3 += 90;
			else
				angle3 -= 270;
		}

		// The angle becomes a row index into the surface cut. With 40 points, 90° gives 10.0 and
		// then row 10. The angle must lie in [0, 360) to keep the index between 0 and
		// pointsPerSurfaceCut - 1.
		double ppc1=(angle1 / 360) * pointsPerSurfaceCut;
		double ppc2=(angle2 / 360) * pointsPerSurfaceCut;
		double ppc3=(angle3 / 360) * pointsPerSurfaceCut;

		int int_ppc1= (int)ppc1;
		int int_ppc2= (int)ppc2;
		int int_ppc3= (int)ppc3;

		//Converter for the X-Z view, therefore the Y-X view might differ
		xPositionPath1 = dataVariableSurfacePhiFirst[int_ppc1][0];
		zPositionPath1 = dataVariableSurfacePhiFirst[int_ppc1][2];
		tokaField.setX0(xPositionPath1);
		tokaField.setY0(yPositionPath1);
		tokaField.setZ0(zPositionPath1);

		xPositionPath2 = dataVariableSurfacePhiFirst[int_ppc2][0];
		zPositionPath2 = dataVariableSurfacePhiFirst[int_ppc2][2];
		tokaField.setX1(xPositionPath2);
		tokaField.setY1(yPositionPath2);
		tokaField.setZ1(zPositionPath2);

		xPositionPath3 = dataVariableSurfacePhiFirst[int_ppc3][0];
		zPositionPath3 = dataVariableSurfacePhiFirst[int_ppc3][2];
		tokaField.setX2(xPositionPath3);
		tokaField.setY2(yPositionPath3);
		tokaField.setZ2(zPositionPath3);


		tokaField.setFields();

		// The indices 0, 1 and 2 match the particle slots filled by setQ0/setM0 through
		// setQ2/setM2 above.
		tokaField.initialiseVelocity(0,temp0,lambda);
		tokaField.initialiseVelocity(1,temp0_2,lambda_2);
		tokaField.initialiseVelocity(2,temp0_3,lambda_3);

		calculateOdeEvolution(tokaField, afterHowManySteps);




	}
	/**
	 * Implementation of the ODE equations for the solver
	 */
	class ODEEvolution implements EJSODE, ZenoEffectListener{
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;

		private double[] __state = null; //storage array with all variables and t

		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustReinitialize =true;


		// Constants and parameters

		private double t = 0.0;
		private double dt;
		private double vtdivl_norm; //stored here for performance reasons and Ode compability

		// Problem parameters
		private double[] q, m;      // Charge and mass multiplier
		private double[] x, y, z;      // Particle positions
		private double[] vx , vy , vz ;      // Particle velocities
		private double[] Bx, By, Bz;  // Magnetic Fields
		private double[] Ex, Ey, Ez;  // Electric Fields


		// In order to determine when the <vars> array changes its size
		// we need the following references
		private double[] _x, _y, _z;
		private double[] _vx , _vy , _vz ;




		/**
		 * ODE constructor: Initializes the ODE solver
		 * 
		 * */
		ODEEvolution(double step, double vtdivl_norm, double[] charge, double[] mass, double[] x, double[] y, double[] z, double[]  vx, double[]  vy, double[]  vz, double[]  Bx, double[] By, double[] Bz, double[] Ex, double[] Ey, double[] Ez) {


			// Store parameters
			setSettings( step, vtdivl_norm, charge, mass);
			// setVariables must run before __instantiateSolver, which sizes the state from
			// x.length and the other arrays.
			setVariables(x, y, z, vx, vy, vz);

			setFields(Bx, By, Bz, Ex, Ey, Ez);


			// Calculate sizes
			__solverClass = RK4.class;
			__instantiateSolver();

		}

		// Get methods
		public double get_x0(){return x[0];}
		public double get_y0(){return y[0];}
		public double get_z0(){return z[0];}
		public double get_x1(){return x[1];}
		public double get_y1(){return y[1];}
		public double get_z1(){return z[1];}
		public double get_x2(){return x[2];}
		public double get_y2(){return y[2];}
		public double get_z2(){return z[2];}

		public void set_X0(double newX)
		{
			x[0]=newX;
		}
		public void set_Y0(double newY)
		{
			y[0]=newY;
		}
		public void set_Z0(double newZ)
		{
			z[0]=newZ;
		}


		public void setSettings(double step, double vtdivl_norm, double[] charge, double[] mass){
			this.dt = step;
			this.vtdivl_norm = vtdivl_norm;

			this.q = charge;
			this.m = mass;
		}
		public void setFields(double[] bx, double[] by, double[] bz, double[] ex, double[] ey, double[] ez){
			this.Bx = bx;
			this.By = by;
			this.Bz = bz;

			this.Ex = ex;
			this.Ey = ey;
			this.Ez = ez;

		}
		public void setVariables(double[] x, double[] y, double[] z, double[] vx, double[] vy, double[] vz){
			this.x = x;
			this.y = y;
			this.z = z;

			this.vx = vx;
			this.vy = vy;
			this.vz = vz;
		}


		/**
		 * Returns the event solver that controls the interpolations of the interaction.
		 *
		 * @return the {@link org.opensourcephysics.numerics.ODEInterpolatorEventSolver ODEInterpolatorEventSolver}
		 */
		public ODEInterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}
		/**
		 * Sets the solver as given in <code>solverClass</code>.
		 *
		 * @param c the {@link org.opensourcephysics.numerics.ODESolverInterpolator ODESolverInterpolator}
		 */
		public void setSolverClass(Class<?> c) {
			__solverClass = c;
			__instantiateSolver();
		}

		/**
		 * Instantiates the solver and the state arrays.
		 */
		private void __instantiateSolver() {
			// Instantiate states

			__state = new double[1 + x.length + y.length + z.length + vx.length+vy.length +vz .length];


			_x = new double[x.length];
			_y = new double[y.length];
			_z = new double[z.length];

			_vx  = new double[vx.length];
			_vy  = new double[vy.length];
			_vz  = new double[vz.length];

			__pushState();

			try {
				Class<?>[] classes = new Class<?>[] { ODE.class };
				Object[] objects = new Object[] { this };

				// The solver class needs a constructor that takes an ODE. If instantiation fails,
				// the stack trace is printed and execution continues.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(classes).newInstance(objects);
			}
			catch (Exception exc) {
				exc.printStackTrace();
			}

			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}
		/**
		 * Enable or disable this solver
		 *
		 * @param enable <code>true/false</code> to enable / disable it
		 */
		public void setEnabled(boolean enable) {
			__isEnabled = enable;
		}
		/**
		 * Returns the current time of the solution. To be used for events and <code>getState</code>.
		 *
		 * @return the current time
		 */
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}
		/**
		 * Returns the step taken internally when solving the differential equations.
		 *
		 * @return the internal step
		 */
		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}
		/**
		 * Indicates if the acceleration is independent of velocity
		 *
		 * @return always <code>false</code>
		 */
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}
		/**
		 * Initializes internal structures, prepares events etc.
		 */
		public void initializeSolver() {
			if (__arraysChanged()) {
				__instantiateSolver();

				// After re-instantiation the lengths match, so this recursion ends after one
				// level.
				initializeSolver();
				return;
			}
			__pushState();
			__eventSolver.removeAllEvents();

			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			// This caps the number of internal steps at 10000 per call.
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.addZenoEffectListener(this);
			__eventSolver.setEstimateFirstStep(false);
			// With exceptions off, failures are detected only through the getErrorCode checks in
			// __privateStep.
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(1E-5,1E-5);

			__mustReinitialize = true;
			__mustInitialize = false;
		}
		// Copies the variables into the state array and marks a reinitialization when any value changed
		private void __pushState() {
			int p = 0;
			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < x.length; i++) {
					if (__state[q++] != x[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(x, 0, __state, p, x.length);
			p += x.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < y.length; i++) {
					if (__state[q++] != y[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(y, 0, __state, p, y.length);
			p += y.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < z.length; i++) {
					if (__state[q++] != z[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(z, 0, __state, p, z.length);
			p += z.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < vx.length; i++) {
					if (__state[q++] != vx[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(vx, 0, __state, p, vx.length);
			p += vx.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < vy.length; i++) {
					if (__state[q++] != vy[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(vy, 0, __state, p, vy.length);
			p += vy.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < vz.length; i++) {
					if (__state[q++] != vz[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(vz, 0, __state, p, vz.length);
			p += vz.length;

			// Time
			if (__state[p] != t) {
				__mustReinitialize = true;
			}
			__state[p++] = t;

		}



		/**
		 * A length change means the state array no longer fits the variables and must be rebuilt.
		 */
		private boolean __arraysChanged() { //checks whether any variable array changed its length
			if (x.length != _x.length)
				return true;
			if (y.length != _y.length)
				return true;
			if (z.length != _z.length)
				return true;

			if (vx .length != _vx.length)
				return true;
			if (vy .length != _vy.length)
				return true;
			if (vz .length != _vz.length)
				return true;

			return false;
		}
		/**
		 * Forces the solver to reinitialize.
		 */
		public void resetSolver() {
			__mustReinitialize = true;
		}
		private void __errorAction() {
			if (__ignoreErrors)
				return;
			System.out.println("Error in _ODE_evolution");
		}
		/**
		 * Performs a step of the solver. The solver is reinitialized if needed.
		 *
		 * @return reached internal step by the solver
		 */
		public double step() {
			return __privateStep(false);
		}
		/**
		 * Performs an internal step of the solver. The solver is reinitialized if needed.
		 *
		 * @return reached internal step by the solver
		 */
		public double solverStep() {
			return __privateStep(true);
		}
		private double __privateStep(boolean internal) {
			// A disabled solver returns 0 and leaves all variables untouched.
			if (!__isEnabled) {
				return 0.0;
			}
			if (__mustInitialize) {
				initializeSolver();
			}
			if (__arraysChanged()) {
				__instantiateSolver();
				initializeSolver();
			}
			// Step size and tolerances are re-applied on every step, so a new dt takes effect on
			// the next call.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1E-5,1E-5);
			// The order matters here: push outside changes into the state, reinitialize if
			// anything changed, step, then copy the state back out.
			__pushState();
			if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) {
					__errorAction();
				}
			}

			// Solve now
			double step = (internal) ? __eventSolver.maxStep() : __eventSolver.step();
			// Retrieve the values
			int p = 0;
			System.arraycopy(__state, p, x, 0, x.length);
			p += x.length;
			System.arraycopy(__state, p, y, 0, y.length);
			p += y.length;
			System.arraycopy(__state, p, z, 0, z.length);
			p += z.length;

			System.arraycopy(__state, p, vx, 0, vx.length);
			p += vx.length;
			System.arraycopy(__state, p, vy, 0, vy.length);
			p += vy.length;
			System.arraycopy(__state, p, vz, 0, vz.length);
			p += vz.length;

			// Time
			t = __state[p++];
			if (__eventSolver.getErrorCode() != 0) {
				__errorAction();
			}
			return step;
		}
		/** 
		 * Returns the state array
		 * 
		 * @return double[]
		 */
		public double[] getState() {
			return __state;
		}


		public boolean zenoEffectAction(GeneralStateEvent ev, double[] state) {
			return true;
		}

		/**
		 * Rates use the same layout as the state: all x, all y, all z, then vx, vy, vz, then time.
		 * With three particles that is 19 entries and time at index 18. Positions move at v *
		 * vtdivl_norm, velocities at q/m * (E + v x B). For helium, q = 2 and m = 4, so the
		 * Lorentz term is scaled by 0.5.
		 */
		public void getRate(double[] state, /*input: array of state variables*/
				double[] rate /*output: array of rate variables*/
		){


			rate[rate.length - 1] = 0;

			// Store variables in easy to read format
			int index = -1;
			int j = 0;


			// Positions
			System.arraycopy(state, j, _x, 0, _x.length); //array, offset, copyArray, offsetCopyArray,copyLength
			j += _x.length;
			System.arraycopy(state, j, _y, 0, _y.length);
			j += _y.length;

			System.arraycopy(state, j, _z, 0, _z.length);
			j += _z.length;

			// Velocities
			System.arraycopy(state, j, _vx , 0, _vx .length);
			j += _vx .length;
			System.arraycopy(state, j, _vy , 0, _vy .length);
			j += _vy .length;
			System.arraycopy(state, j, _vz , 0, _vz .length);
			j += _vz .length;

			// Time
			double t = state[j++];


			// ----- Position rates, stored block by block (all x, then all y, then all z)
			for (int i = 0; i < _x.length; i++) {
				rate[++index] = _vx[i] * vtdivl_norm;
			}
			for (int i = 0; i < _y.length; i++) {
				rate[++index] = _vy[i] * vtdivl_norm;
			}
			for (int i = 0; i < _z.length; i++) {
				rate[++index] = _vz[i] * vtdivl_norm;
			}

			// ----- Velocity rates from the Lorentz force
			for (int i = 0; i < _vx.length; i++) {
				rate[++index] = (Ex[i] + (_vy[i] * Bz[i] - _vz[i] * By[i])) * q[i] / m[i];
			}
			for (int i = 0; i < _vy.length; i++) {
				rate[++index] = (Ey[i] + (_vz[i] * Bx[i] - _vx[i] * Bz[i])) * q[i] / m[i];
			}
			for (int i = 0; i < _vz.length; i++) {
				rate[++index] = (Ez[i] + (_vx[i] * By[i] - _vy[i] * Bx[i])) * q[i] / m[i];
			}
			// Update the last element in array (time)
			rate[++index] = 1;

		} // End getRate

		public String setSolverClass(String s) {
			return s;
		}


	} // Close the class ODEEvolution



	 public class ReadPointFile {


		private final File fFile;
		/**
		 * This field is separate from the model's windowMax. getWindowMax returns only the value
		 * found in this file.
		 */
		double windowMax;

		 public ReadPointFile(String aFileName) {
			fFile = new File(aFileName);
			windowMax=0;
		}


		 public double getWindowMax()
		{
			return windowMax;
		}

		/** Reads all points of the file, one point per line. */
		public final ArrayList<Point3D> processPoints() throws FileNotFoundException {

			Scanner scanner = new Scanner(new FileReader(fFile));

			int number_of_points=0;
			ArrayList<Point3D> myArrayList = new ArrayList<Point3D>();
			try {
				while (scanner.hasNextLine()){
					processLine(scanner.nextLine(),myArrayList,number_of_points);
					number_of_points++;
				}
			}
			finally {
				scanner.close();
			}
			return myArrayList;
		}

		/** 
		 Parses a line of the form "x;y;z" into a point and updates the window size.
		 */
		protected void processLine(String aLine,ArrayList<Point3D> myArrays,int j) {
			Scanner scanner = new Scanner(aLine);
			scanner.useDelimiter(";");
			if (scanner.hasNext()){
				//assumes the line has a certain structure
				String x = scanner.next();
				String y = scanner.next();
				String z = scanner.next();
				double valueX = Double.valueOf(x.trim()).doubleValue();
				double valueY= Double.valueOf(y.trim()).doubleValue();
				double valueZ = Double.valueOf(z.trim()).doubleValue();

				// Only x and z widen the window, and y is ignored. The result is the largest
				// absolute x or z seen, starting from 0.
				if(Math.abs(valueX)>windowMax)
					windowMax=Math.abs(valueX);
				if(Math.abs(valueZ)>windowMax)
					windowMax=Math.abs(valueZ);

				myArrays.add(new Point3D(valueX, valueY, valueZ));
			} else {
				// Lines with no token are skipped, and no point is added for them.
				System.out.println("Empty or invalid line. Unable to process.");
			}
		}


		public final double[][][] processSurface() throws FileNotFoundException {

			Scanner scanner = new Scanner(new FileReader(fFile));
			int number_of_points=0;
			int number_of_surfaces=0;
			double[][][] myArrays =new double[70][15][3];
			try {
				while (scanner.hasNextLine()){

					processLineSurface(scanner.nextLine(),myArrays,number_of_points,number_of_surfaces);

					// The counters advance even for an empty line. That slot then stays at zero,
					// and later points shift accordingly.
					if(number_of_points<14){number_of_points++;}
					else{number_of_points=0;number_of_surfaces++;}
				}
			}
			finally {
				scanner.close();
			}
			return myArrays;
		}

		/** 
		 Parses a line of the form "x;y;z" into point j of surface i.
		 */
		private void processLineSurface(String aLine,double[][][] myArrays,int j,int i) {
			Scanner scanner = new Scanner(aLine);
			scanner.useDelimiter(";");
			if (scanner.hasNext()){
				//assumes the line has a certain structure
				String x = scanner.next();
				String y = scanner.next();
				String z = scanner.next();
				double valueX = Double.valueOf(x.trim()).doubleValue();
				double valueY= Double.valueOf(y.trim()).doubleValue();
				double valueZ = Double.valueOf(z.trim()).doubleValue();

				myArrays[i][j][0]=valueX;
				myArrays[i][j][1]=valueY;
				myArrays[i][j][2]=valueZ;

			} else {
				System.out.println("Empty or invalid line. Unable to process.");
			}
		}
	}
	
	 public void initialisePositionSolovev() {
			// Initial positions
			x[0] = major_radius + 0.7*minor_radius; //x R
			y[0] = 0; //y
			z[0] = 0; //z

			x[1] = major_radius + 0.7*minor_radius; //x R
			y[1] = 0; //y
			z[1] = 0; //z

			x[2] = major_radius + 0.7*minor_radius; //x R
			y[2] = 0; //y
			z[2] = 0; //z

			// This overwrites the default 0.975. With major_radius 0.7 it becomes 0.71.
			minFluxSurface=major_radius + 0.01;
			}
	 
	 public void initialisePositionLargeaspect() {
			// Initial positions
			x[0] = major_radius + 0.7*minor_radius; //x R
			y[0] = 0; //y
			z[0] = 0; //z

			x[1] = major_radius + 0.7*minor_radius; //x R
			y[1] = 0; //y
			z[1] = 0; //z

			x[2] = major_radius + 0.7*minor_radius; //x R
			y[2] = 0; //y
			z[2] = 0; //z
			}
	
	 public void initializeSolovev() {
		 // The radii are reset only on the first start, so values edited later survive a scenario
		 // switch. The other parameters are reset on every call.
		 if (firstStart)
	     { 
	     minor_radius = 0.5/l_norm;
		 major_radius = 0.7/l_norm;
	     }
		 
		 
		 I_edge=1e6/i_norm;
		 betaPol=2.0;
		 kappa = 2.0;
		 windowMax =1.0;  
		
			}
	 
	 public void initializeErwinLargeaspect() {
			 if (firstStart)
		     { 
		     minor_radius = 1.230/l_norm;
			 major_radius = 2.960/l_norm;
		     }
			 
			 
			 I_edge=7e6;
			 betaPol=2.0;
			 kappa = 1.0;
			 windowMax =4;    
		
			}
	 
	 public void donutView()
	 {
		 xFocus=0.0;
		 yFocus=0.0;
		 zFocus=0.0;   
	}
	
}
