/*
 * Implements the particle and field-line side of TokaField on top of a calculateFields that
 * concrete classes supply, which must leave its result in BxField, ByField and BzField. Those
 * three fields are shared scratch: fieldAtParticle copies them into the per-particle arrays right
 * after each call, and the field-line tracer reads them inside its Runge-Kutta rates, so every
 * call overwrites the last result. Particle positions and masses must be set before setFields or
 * initialiseVelocity, and zMax before calculateFieldLine, because they read those values as they
 * stand.
 */
package torriDor;

public abstract class TokaFieldBase implements TokaField
{
	/*
	 * normalisation, the same as the model's _resetModel: 1 T, 1 m, 1e4 eV, proton mass and
	 * elementary charge. t_norm is the inverse proton cyclotron frequency at b_norm and v_norm the
	 * thermal speed sqrt(T/m) of a proton at tev_norm.
	 */
	protected static final double echarge=1.6022e-19;
	protected static final double pmass=1.6726e-27;
	protected static final double permeability=4.e-7*Math.PI;
	protected double b_norm=1.0;
	protected double i_norm=1.0;
	protected double l_norm=1.0;
	protected double tev_norm=1.e4;
	/**
	 * Field initialisers run in textual order, so b_norm must stay above this line. With b_norm =
	 * 1 this is 1.6726e-27/1.6022e-19, about 1.044e-8 s. It is computed once, so a later change of
	 * b_norm does not reach it.
	 */
	protected double t_norm=pmass/(echarge*b_norm);
	/**
	 * sqrt(1e4*1.6022e-19/1.6726e-27) = sqrt(9.58e11), about 9.79e5 m/s; like t_norm it is fixed
	 * at construction.
	 */
	protected double v_norm=Math.sqrt(tev_norm*echarge/pmass);
	// about 9.79e5 m/s * 1.044e-8 s / 1 m = 0.0102: the distance (in l_norm) per t_norm at v_norm
	protected double vtdivl_norm=v_norm*t_norm/l_norm;

	/*
	 * the equilibrium: the poloidal field the plasma current makes at l_norm (in b_norm), the
	 * geometry and the field components calculateFields leaves behind
	 */
	protected double Bpol_edge;
	protected double major_radius;
	protected double minor_radius;
	protected double kappa;
	protected double br,bphi;
	protected double BxField,ByField,BzField,BNorm;

	// the current flux surface: its height and the grid surface() fills
	protected double zMax;
	protected int pointsPerSurfaceCut;
	protected int numberSurfaceCutMax;
	protected double[][][] surfaceData;
	protected double[][][] surfaceDataPhi;

	// the three particles: charge (in e), mass (in proton masses), position, velocity and fields
	protected double[] q=new double[3];
	protected double[] m=new double[3];
	protected double[] x=new double[3];
	protected double[] y=new double[3];
	protected double[] z=new double[3];
	protected double[] vx=new double[3];
	protected double[] vy=new double[3];
	protected double[] vz=new double[3];
	protected double[] Bx=new double[3];
	protected double[] By=new double[3];
	protected double[] Bz=new double[3];
	// no electric field: these stay 0
	protected double[] Ex=new double[3];
	protected double[] Ey=new double[3];
	protected double[] Ez=new double[3];

	/**
	 * Time step in t_norm, handed out through getDt; nothing in this class uses it directly.
	 */
	protected double dt=0.04;
	// the next part of the particle path that extendOdeEvolution fills
	private int part=2;

	// largest toroidal angle (radians) of one Runge-Kutta step when tracing a field line
	private static final double MAX_DPHI=0.005;

	/**
	 * Only Bpol_edge is set here. The geometry fields, zMax and the particle arrays keep their
	 * defaults until other code fills them, and q and m start at zero.
	 */
	public TokaFieldBase(double I_edge)
	{
		/*
		 * Ampere's law: Bpol = mu0*I/(2*pi*r) at r = l_norm, in units of b_norm.
		 * I_edge = 1e6 (A) gives 0.2.
		 */
		Bpol_edge=permeability*I_edge*i_norm/(2*Math.PI*l_norm)/b_norm;
	}

	/*
	 * evaluates the field at particle i and stores its components in Bx, By, Bz
	 */
	private void fieldAtParticle(int i)
	{
		// The result lands in the shared scratch fields, so it must be copied before anything else
		// calls calculateFields.
		calculateFields(x[i],y[i],z[i]);
		Bx[i]=BxField;
		By[i]=ByField;
		Bz[i]=BzField;
	}

	@Override
	public void setFields()
	{
		// Uses each particle's current position, so positions must be set first; particles still
		// at the origin are evaluated there.
		for (int i=0;i<3;i++)
		{
			fieldAtParticle(i);
		}
	}

	/**
	 * Speed sqrt(temp0/m) in v_norm (temp0 in tev_norm, m in proton masses); the share lambda of it
	 * along B, the rest perpendicular to B along b x e_z (outwards on the midplane).
	 */
	@Override
	public void initialiseVelocity(int i, double temp0, double lambda)
	{
		// Refreshes this particle's stored field first, so the velocity follows B at its present
		// position.
		fieldAtParticle(i);
		double b=Math.sqrt(Bx[i]*Bx[i]+By[i]*By[i]+Bz[i]*Bz[i]);
		// A zero field at the particle makes b zero, and these divisions then give NaN components.
		double bx=Bx[i]/b, by=By[i]/b, bz=Bz[i]/b;

		// unit vector perpendicular to B: b x e_z (B always has its toroidal part)
		double p=Math.sqrt(bx*bx+by*by);
		// b x e_z = (by, -bx, 0), divided by its length p to make a unit vector. For b = (0, 1,
		// 0), purely toroidal at phi = 0, it is (1, 0, 0), pointing along +x.
		double px=by/p, py=-bx/p, pz=0;

		// m[i] is zero until a mass is set, which makes the speed infinite; temp0 = 1 with m = 1
		// gives 1 v_norm.
		double speed=Math.sqrt(temp0/m[i]);
		double vpar=lambda*speed;
		// lambda must lie in [-1, 1] or the root is NaN. The default 0.3 splits a speed of 1 into
		// vpar = 0.3 and vperp = sqrt(0.91), about 0.954, and the total speed stays 1.
		double vperp=Math.sqrt(1-lambda*lambda)*speed;

		vx[i]=vpar*bx+vperp*px;
		vy[i]=vpar*by+vperp*py;
		// pz is 0, so only the parallel part contributes to vz.
		vz[i]=vpar*bz+vperp*pz;
	}

	/*
	 * the model's defaults: temp0 = 1, lambda = 0.3
	 */
	public void initialiseVelocity(int i)
	{
		initialiseVelocity(i,1.0,0.3);
	}

	/**
	 * Follows the field line through the current flux surface's cut at phi = 0. The start point
	 * lies the fraction start/pointsOnCircle round the cut, counted like the Solovev cut from the
	 * bottom (z = -zMax) over the outer side (1/4), the top (1/2) and the inner side (3/4), so the
	 * poloidal angle from the outer midplane is 2*pi*start/pointsOnCircle - pi/2. The line runs
	 * along B (B_phi > 0 in both fields, so phi grows) for rounds toroidal turns with
	 * numberCirclesMax points a turn: row k is at phi = 2*pi*k/numberCirclesMax.
	 *
	 * @return rounds*numberCirclesMax+1 rows of {x, y, z}
	 */
	@Override
	public double[][] calculateFieldLine(double start, int rounds, int numberCirclesMax, int pointsOnCircle)
	{
		// One row per stored point plus the start: rounds = 2 with numberCirclesMax = 100 gives
		// 201 rows, the last at phi = 4*pi.
		double[][] line=new double[rounds*numberCirclesMax+1][3];

		/*
		 * start point: height from the poloidal angle, radius from the surface at that height
		 */
		double theta=2*Math.PI*start/pointsOnCircle-0.5*Math.PI;
		// start = 0 gives theta = -pi/2 and z = -zMax, the bottom; start = pointsOnCircle/4 gives
		// theta = 0 and z = 0. If zMax is still 0, every start lies at z = 0.
		double zNew=zMax*Math.sin(theta);
		double[] coord=getCoordForzNew(zNew);
		// Entries 0 and 3 of the result are taken as the two radii where the surface crosses that
		// height, in either order.
		double rOuter=Math.max(coord[0],coord[3]);
		double rInner=Math.min(coord[0],coord[3]);
		double[] rz=new double[2];
		// cos(theta) >= 0 picks the outer radius on the half from the bottom over the outer
		// midplane to the top, and the inner radius on the other half.
		rz[0]=(Math.cos(theta)>=0) ? rOuter : rInner;
		rz[1]=zNew;

		/*
		 * Runge-Kutta in phi: dR/dphi = R*B_R/B_phi, dz/dphi = R*B_z/B_phi
		 */
		double dPhiPoint=2*Math.PI/numberCirclesMax;
		// Sub-steps per stored point keep each step at most MAX_DPHI: numberCirclesMax = 100 gives
		// dPhiPoint = 0.0628, 13 sub-steps and h of about 0.00483.
		int subSteps=(int)Math.ceil(dPhiPoint/MAX_DPHI);
		double h=dPhiPoint/subSteps;
		double phi=0;
		double[] k1=new double[2],k2=new double[2],k3=new double[2],k4=new double[2];
		double[] tmp=new double[2];

		// Each row is written before integrating on, and the last row breaks out, so no step is
		// taken past the final stored point.
		for (int k=0;k<line.length;k++)
		{
			line[k][0]=rz[0]*Math.cos(phi);
			line[k][1]=rz[0]*Math.sin(phi);
			line[k][2]=rz[1];
			if (k==line.length-1) break;
			for (int s=0;s<subSteps;s++)
			{
				// Classic fourth-order Runge-Kutta: k1 at the start, k2 and k3 at the half step,
				// k4 at the full step, weighted 1:2:2:1. tmp holds each trial point, so rz changes
				// only after all four rates are known.
				fieldLineRate(phi,rz,k1);
				tmp[0]=rz[0]+0.5*h*k1[0]; tmp[1]=rz[1]+0.5*h*k1[1];
				fieldLineRate(phi+0.5*h,tmp,k2);
				tmp[0]=rz[0]+0.5*h*k2[0]; tmp[1]=rz[1]+0.5*h*k2[1];
				fieldLineRate(phi+0.5*h,tmp,k3);
				tmp[0]=rz[0]+h*k3[0]; tmp[1]=rz[1]+h*k3[1];
				fieldLineRate(phi+h,tmp,k4);
				rz[0]+=h/6.0*(k1[0]+2*k2[0]+2*k3[0]+k4[0]);
				rz[1]+=h/6.0*(k1[1]+2*k2[1]+2*k3[1]+k4[1]);
				phi+=h;
			}
			// no drift of phi from the sums
			phi=(k+1)*dPhiPoint;
		}
		return line;
	}

	/**
	 * Fills rate with dR/dphi and dz/dphi at (R, z) and toroidal angle phi. The factor R turns the
	 * field ratios into rates per radian, since one radian of phi is an arc of length R. A zero
	 * B_phi makes both rates infinite.
	 */
	private void fieldLineRate(double phi, double[] rz, double[] rate)
	{
		double c=Math.cos(phi), s=Math.sin(phi);
		// Overwrites the shared scratch fields, so tracing a field line discards whatever the last
		// calculateFields left there.
		calculateFields(rz[0]*c,rz[0]*s,rz[1]);
		// Rotates the Cartesian field into cylindrical components at phi: at phi = 0, bR = Bx and
		// bPhi = By.
		double bR=BxField*c+ByField*s;
		double bPhi=-BxField*s+ByField*c;
		rate[0]=rz[0]*bR/bPhi;
		rate[1]=rz[0]*BzField/bPhi;
	}

	@Override
	public double getZMax() {return zMax;}

	@Override
	public double getDt() {return dt;}
	@Override
	public void setDt(double dt) {this.dt=dt;}
	@Override
	public double getVtdivl_norm() {return vtdivl_norm;}

	/*
	 * the arrays themselves: the ODE of the model moves the particles in them
	 */
	@Override
	public double[] getQ() {return q;}
	@Override
	public double[] getM() {return m;}
	@Override
	public double[] getX() {return x;}
	@Override
	public double[] getY() {return y;}
	@Override
	public double[] getZ() {return z;}
	@Override
	public double[] getVx() {return vx;}
	@Override
	public double[] getVy() {return vy;}
	@Override
	public double[] getVz() {return vz;}
	@Override
	public double[] getBx() {return Bx;}
	@Override
	public double[] getBy() {return By;}
	@Override
	public double[] getBz() {return Bz;}
	@Override
	public double[] getEx() {return Ex;}
	@Override
	public double[] getEy() {return Ey;}
	@Override
	public double[] getEz() {return Ez;}

	@Override
	public double getX0() {return x[0];}
	@Override
	public double getY0() {return y[0];}
	@Override
	public double getZ0() {return z[0];}
	@Override
	public double getX1() {return x[1];}
	@Override
	public double getY1() {return y[1];}
	@Override
	public double getZ1() {return z[1];}
	@Override
	public double getX2() {return x[2];}
	@Override
	public double getY2() {return y[2];}
	@Override
	public double getZ2() {return z[2];}

	@Override
	public void setX0(double x0) {x[0]=x0;}
	@Override
	public void setY0(double y0) {y[0]=y0;}
	@Override
	public void setZ0(double z0) {z[0]=z0;}
	@Override
	public void setX1(double x1) {x[1]=x1;}
	@Override
	public void setY1(double y1) {y[1]=y1;}
	@Override
	public void setZ1(double z1) {z[1]=z1;}
	@Override
	public void setX2(double x2) {x[2]=x2;}
	@Override
	public void setY2(double y2) {y[2]=y2;}
	@Override
	public void setZ2(double z2) {z[2]=z2;}

	@Override
	public void setQ0(double q0) {q[0]=q0;}
	@Override
	public void setM0(double m0) {m[0]=m0;}
	@Override
	public void setQ1(double q1) {q[1]=q1;}
	@Override
	public void setM1(double m1) {m[1]=m1;}
	@Override
	public void setQ2(double q2) {q[2]=q2;}
	@Override
	public void setM2(double m2) {m[2]=m2;}

	@Override
	public int getPart() {return part;}
	/**
	 * part starts at 2, and this increment is the only change made to it in this class; nothing
	 * here resets it.
	 */
	@Override
	public void incPart() {part++;}
}
