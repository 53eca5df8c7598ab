package torriDor;

public class TokaFieldSolovev extends TokaFieldBase implements TokaField
{

	private double ar2,r2a, r2b,rStartingForZMax;
	private double gamma,C,a_over_c,psi,xOuter;

	private double BAxis;//tesla
	private double r,r2;
	//constructor
	public TokaFieldSolovev(double xPos, double yPos,double zPos, double minor_radius, double major_radius,double kappa,
			double I_edge,int  pointsPerSurfaceCut, int numberSurfaceCutMax)
	{
		super(I_edge);
		xOuter=xPos;

		// br, bphi and the cartesian components all divide by r, so a point on the z axis gives
		// Infinity or NaN.
		r=Math.sqrt(xPos*xPos+yPos*yPos);
		r2=r*r;

		this.pointsPerSurfaceCut=pointsPerSurfaceCut;
		this.numberSurfaceCutMax=numberSurfaceCutMax;

		this.BAxis=BAxis;

		this.major_radius=major_radius;//
		this.minor_radius=minor_radius;//
		this.kappa=kappa;//
		/*
		 * the field parameters depend on the plasma current and the field on axis:
		 */
		/*
		 * real axis field
		 */
		BAxis=0.5/b_norm;          
		Bpol_edge=Bpol_edge;

		rStartingForZMax=major_radius;
		/*
		 * setting up all quantities that stay constant throughout fieldline tracing:
		 */
		ar2=Math.pow((minor_radius/major_radius), 2);
		r2a=major_radius*major_radius+minor_radius*minor_radius;
		// (r2-r2a)^2-r2b^2 factors as (r2-(R+a)^2)(r2-(R-a)^2), so psi is zero at z=0 on r=R±a.
		// With R=3 and a=1, r2a=10 and r2b=6, and r=4 gives (16-10)^2-36=0.
		r2b=2*minor_radius*major_radius;
		// gamma lies in [0,1): kappa=1 gives 0.5, and kappa=2 gives 0.8.
		gamma=(kappa*kappa)/(1+kappa*kappa);
		C=(2*Bpol_edge/(minor_radius*major_radius*kappa))*(1+0.125*ar2);
		/*
		 * a_over_c (a/c) is a new variable for r, namely a(x)=a-xac
		 */
		a_over_c=0;
		/*
		 * the flux psi of the Solovev equilibrium
		 */
		psi=((0.125*C*gamma*((r2-r2a) * (r2-r2a)-r2b*r2b))
				+(0.5*C*(((1-gamma)*r2)-a_over_c)*zPos*zPos));

		//polar field
		br= -C*(((1-gamma)*r2)-a_over_c)
				         *zPos/r;
		//torodidal field
		bphi=BAxis*major_radius/r;
		// z-comp.
		BzField=0.5*C*gamma*(r2-r2a)+C*(1-gamma)*zPos*zPos;


		// calculate field strength
		BxField=(br*xPos-bphi*yPos)/r;
		// Together with BxField this turns (br, bphi) into cartesian form, using x/r and y/r as
		// the cos and sin of the toroidal angle.
		ByField=(br*yPos+bphi*xPos)/r;

		BNorm=Math.sqrt(BxField*BxField+ByField*ByField+BzField*BzField);

		/*
		 * finding the maximum plasma cylinder radius with psi from my tracing point (only from 0 to pi)
		 */
		setZMax();

		// creates a matrix for grid points to plot the surface of the plasma cylinder:
		//dim1: number of surfaces(x) is numberSurfaceCutMax+1 (first and last are the same!)
		//dim2: number of points around one surfaceCut pointsPerSurface+1 (first and last are the same!)
		//dim3: 1. for x, 2. for y, 3. for z
		surfaceData=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
		//the surfaceDataPhi data array is used when to show only a segment of the entire torus
		surfaceDataPhi=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];

		// surface() reads psi and zMax, so it must run after both are set; it fills surfaceData in
		// place and returns it.
		surfaceData=surface(360.0,  pointsPerSurfaceCut, numberSurfaceCutMax);



		// surfaceDataPhi starts as a full copy, so until surfacePhi runs the segment view shows
		// the whole torus.
		for (int i=0;i<surfaceData.length;i++)
		{
			for (int n=0;n<surfaceData[i].length;n++)
			{
				surfaceDataPhi[i][n][0]=surfaceData[i][n][0];
				surfaceDataPhi[i][n][1]=surfaceData[i][n][1];
				surfaceDataPhi[i][n][2]=surfaceData[i][n][2];
			}
		}

		/*
		 *  Defining the minor and major quantities of the particles, particle mass m,
		 * particle charge q
		 */
		q[0]=1.0;//electron
		q[1]=2.0;//e charge alpha: 2
		q[2]=6.0;//e charge alphaHalf: 6

		m[0]=1.0;//electron
		m[1]=4.0;//g alpha
		m[2]=12.0;//g alphaHalf

		/*
		 * Defining the particle start positions x, y and z
		 */
		x[0]=major_radius+0.7*minor_radius;
		y[0]=0;
		z[0]=0;

		x[1]=major_radius+0.7*minor_radius;
		y[1]=0;
		z[1]=0;

		x[2]=major_radius+0.7*minor_radius;
		y[2]=0;
		z[2]=0;        

		setFields();
		initialiseVelocity(0);
		initialiseVelocity(1);
		initialiseVelocity(2);
	}

	/*
	 * recomputes psi and the surface for a flux surface through (x,0,0)
	 */
	@Override
	public void setFluxSurfacePosition(double x)
	{
		double y=0;
		double z=0;


		// With y=z=0, psi below is taken on the midplane at r=|x|, so the traced surface passes
		// through that point.
		xOuter=x;

		r=Math.sqrt(x*x+y*y);
		r2=r*r;

		rStartingForZMax=major_radius;
		/*
		 * setting up all quantities that stay consant throughout fieldline tracing:
		 */
		ar2=Math.pow((minor_radius/major_radius), 2);
		r2a=major_radius*major_radius+minor_radius*minor_radius;
		r2b=2*minor_radius*major_radius;
		gamma=(kappa*kappa)/(1+kappa*kappa);
		C=(2*Bpol_edge/(minor_radius*major_radius*kappa))*(1+0.125*ar2);
		/*
		 * a_over_c (a/c) is a new variable for r, namely a(x)=a-xac
		 */
		a_over_c=0;
		/*
		 * the flux psi of the Solovev equilibrium
		 */
		psi=((0.125*C*gamma*((r2-r2a) * (r2-r2a)-r2b*r2b))
				+(0.5*C*(((1-gamma)*r2)-a_over_c)*z*z));
		/*
		 * for every field point we calculate the field strength
		 * (only cartesian components!)
		 */
		//polar field
		br= -C*(((1-gamma)*r2)-a_over_c)
				         *z/r;

		//torodidal field
		bphi=BAxis*major_radius/r;
		// z comp.
		BzField=0.5*C*gamma*(r2-r2a)+C*(1-gamma)*z*z;


		// calculate field strength
		BxField=(br*x-bphi*y)/r;
		ByField=(br*y+bphi*x)/r;

		// setZMax(r2) below starts its search from this point's own r2, whereas the constructor
		// starts from (R+a/2)^2.
		BNorm=Math.sqrt(BxField*BxField+ByField*ByField+BzField*BzField);
		/*
		 * finding the maximum plasma cylinder radius with psi (between 0 and pi/2)
		 */
		setZMax(r2);
		// creates a matrix for grid points to plot the surface of the plasma cylinder:
		//dim1: number of surfaces(x) is numberSurfaceCutMax+1 (first and last are the same!)
		//dim2: number of points around one surfaceCut pointsPerSurface+1 (first and last are the same!)
		//dim3: 1. for x, 2. for y, 3. for z
		surfaceData=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
		//the surfaceDataPhi data array is used when to show only a segment of the entire torus
		surfaceDataPhi=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];

		surfaceData=surface(360.0,  pointsPerSurfaceCut, numberSurfaceCutMax);



		for (int i=0;i<surfaceData.length;i++)
		{
			for (int n=0;n<surfaceData[i].length;n++)
			{
				surfaceDataPhi[i][n][0]=surfaceData[i][n][0];
				surfaceDataPhi[i][n][1]=surfaceData[i][n][1];
				surfaceDataPhi[i][n][2]=surfaceData[i][n][2];
			}
		}

	}

	/**
	 * This overwrites the shared r and r2 fields, which setZMax and the flux-surface set-up also
	 * use.
	 */
	@Override
	public final void calculateFields(double x, double y, double z)
	{
		r=Math.sqrt(x*x+y*y);
		r2=r*r;

		br= -C*(((1-gamma)*r2)-a_over_c)
				         *z/r;

		bphi=BAxis*major_radius/r;

		BzField=0.5*C*gamma*(r2-r2a)+C*(1-gamma)*z*z;


		// now calculate the cartesian field components
		BxField=(br*x-bphi*y)/r;
		ByField=(br*y+bphi*x)/r;
		BNorm=Math.sqrt(BxField*BxField+ByField*ByField+BzField*BzField);
	}
	   
	@Override
	public final double[] getCoordForzNewPhiNew(double zNew, double phiNew)
	{
		double[] coord=new double[5];
		/*
		 *Solving the quadratic equation for r^2 
		 */      		
		double a=0.125*C*gamma;
		// These coefficients come from expanding the psi formula in u=r2 as a*u^2+b*u+c=0, with c
		// carrying -psi, so the roots are the r2 values on the stored flux surface at height zNew.
		// a is zero when C or gamma is zero, and the roots then divide by zero.
		double b=-0.125*C*gamma*2*r2a+0.5*C*(1-gamma)*zNew*zNew;
		double c=0.125*C*gamma*r2a*r2a-0.125*C*gamma*r2b*r2b-0.5*C*a_over_c*zNew*zNew-psi;


		// normally: x=sqrt(r2New); y=0;
		// solution takes place in x-y-plane (phi-r-plane)
		double r2NewPlus=(-1.0*b+Math.sqrt(b*b-4.0*a*c))/(2.0*a);
		// A negative discriminant is not clamped here, so both roots and all returned coordinates
		// become NaN.
		double r2NewMinus=(-1.0*b-Math.sqrt(b*b-4.0*a*c))/(2.0*a);


		//transoformation from cylindircal to cartesian:
		double xNew=Math.sqrt(r2NewPlus)*Math.cos(phiNew);
		double yNew=Math.sqrt(r2NewPlus)*Math.sin(phiNew);
		double xNewMinus=Math.sqrt(r2NewMinus)*Math.cos(phiNew);
		double yNewMinus=Math.sqrt(r2NewMinus)*Math.sin(phiNew);


		coord[0]=xNew;coord[1]=yNew;coord[2]=zNew;//(possitive r)
		coord[3]=xNewMinus;coord[4]=yNewMinus;//(negativ r)
		return coord;
	}

	@Override
	public final double[] getCoordForzNew(double zNew)
	{
		double[] coord=new double[5];
		/*
		 *Solving the quadratic equation for r^2 
		 */      		
		double a=0.125*C*gamma;
		double b=-0.125*C*gamma*2*r2a+0.5*C*(1-gamma)*zNew*zNew;
		double c=0.125*C*gamma*r2a*r2a-0.125*C*gamma*r2b*r2b-0.5*C*a_over_c*zNew*zNew-psi;


		// normally: x=sqrt(r2New); y=0;
		// solution takes place in x-y-plane (phi-r-plane)
		double wurzelAus=b*b-4.0*a*c;

		//tolerance allows slight negativities in the "wurzel ausdruck"
		if(wurzelAus<0&&wurzelAus<1e-11){wurzelAus=0;}
		// Every negative discriminant has been set to zero above, so near z=±zMax both roots fall
		// to -b/(2a) instead of NaN, and the cut closes on itself.
		double r2NewPlus=(-1.0*b+Math.sqrt(wurzelAus))/(2.0*a);
		double r2NewMinus=(-1.0*b-Math.sqrt(wurzelAus))/(2.0*a);


		// x and y both hold the same radius sqrt(r2); the caller multiplies them by the cos and
		// sin of the toroidal angle.
		double xNew=Math.sqrt(r2NewPlus);
		double yNew=Math.sqrt(r2NewPlus);
		double xNewMinus=Math.sqrt(r2NewMinus);
		double yNewMinus=Math.sqrt(r2NewMinus);


		coord[0]=xNew;coord[1]=yNew;coord[2]=zNew;//(possitive r)
		coord[3]=xNewMinus;coord[4]=yNewMinus;//(negativ r)
		return coord;
	}

	/**
	 * This is a coarse-then-fine search over r2 for the largest z on the psi surface, with
	 * zMax(r2) found by solving psi for z. It steps r2 by 0.01 toward the side where zMax grows,
	 * then by 0.001 back inside the last coarse step. Where the sqrt argument is negative,
	 * Math.sqrt gives NaN, every comparison with NaN is false, and the loop stops.
	 */
	@Override
	public final void setZMax()
	{
		/*
		 * for each point on the surface of the inverted solovev eq.
		 * we calculate the maximum z, where the field is perfectly perpandicular
		 * to the z-axis
		 */      			      			
		r2=(rStartingForZMax+minor_radius/2.0)*(rStartingForZMax+minor_radius/2.0);
		// The start above squares rStartingForZMax because it holds a radius: R=3 and a=1 give
		// r2=3.5^2=12.25.
		zMax=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
				/(0.5*C*((1-gamma)*r2-a_over_c)));

		r2-=0.01;

		double zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
				/(0.5*C*((1-gamma)*r2-a_over_c)));

		//we search for the r where zMaxNew is larges, because thats the torus surface r (torus surface defined by r and zMax)
		if (zMaxNew>zMax)//if the outer torus surface is further to the left (smaller r, smaller r2 smaller zMax)
		{
			/*
			 * the arbitrary r2 steps here are set empirically
			 */
			//search further to the left:
			while(zMaxNew>zMax&&r2>0.01)//because r2 cannot be negative!
			{
				zMax=zMaxNew;
				r2-=0.01;
				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						/(0.5*C*((1-gamma)*r2-a_over_c)));
			}
			double r2Save=r2+0.01;
			//search further to the right
			r2+=0.001;
			zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
					           /(0.5*C*((1-gamma)*r2-a_over_c)));
			while(zMaxNew>zMax&&r2<r2Save)
			{
				zMax=zMaxNew;
				r2+=0.001;
				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						           /(0.5*C*((1-gamma)*r2-a_over_c)));
			}
		}
		else
		{
			//search further to the right
			r2+=0.02;
			// r2 was lowered by 0.01 for the probe, so +0.02 tests one coarse step to the right of
			// the start. The right bound (R+a)^2 is the outer edge at z=0.
			zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
					           /(0.5*C*((1-gamma)*r2-a_over_c)));
			while(zMaxNew>zMax&&r2<(rStartingForZMax+minor_radius)*(rStartingForZMax+minor_radius))
			{

				zMax=zMaxNew;
				/*
				 * arbitrary chosen value for stepsize
				 */


				r2+=0.01; 


				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						           /(0.5*C*((1-gamma)*r2-a_over_c)));
			}
			double r2Save=r2-0.01;
			//search further to the left
			r2-=0.001;
			zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
					           /(0.5*C*((1-gamma)*r2-a_over_c)));
			while(zMaxNew>zMax&&r2>r2Save)
			{
				zMax=zMaxNew;
				/*
				 * smaller arbitrary chosen values for stepsize
				 */
				r2-=0.001;
				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						           /(0.5*C*((1-gamma)*r2-a_over_c)));
			}
		}
	}

	/**
	 * This is the same search as setZMax(), but it starts from the given r2; the right bound still
	 * uses rStartingForZMax.
	 */
	public final void setZMax(double r2Start)
	{
		/*
		 * for each point on the surface of the inverted solovev eq.
		 * we calculate the maximum z, where the field is perfectly perpandicular
		 * to the z-axis
		 */
		r2=r2Start;
		zMax=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
				/(0.5*C*((1-gamma)*r2-a_over_c)));

		r2-=0.01;

		double zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
				/(0.5*C*((1-gamma)*r2-a_over_c)));

		if (zMaxNew>zMax)
		{			
			while(zMaxNew>zMax&&r2>0.01)
			{
				zMax=zMaxNew;
				r2-=0.01;
				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						/(0.5*C*((1-gamma)*r2-a_over_c)));
			}
			double r2Save=r2+0.01;
			r2+=0.001;
			zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
					           /(0.5*C*((1-gamma)*r2-a_over_c)));
			while(zMaxNew>zMax&&r2<r2Save)
			{
				zMax=zMaxNew;
				r2+=0.001;
				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						           /(0.5*C*((1-gamma)*r2-a_over_c)));
			}
		}
		else
		{
			//search further to the right
			r2+=0.02;
			zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
					           /(0.5*C*((1-gamma)*r2-a_over_c)));
			while(zMaxNew>zMax&&r2<(rStartingForZMax+minor_radius)*(rStartingForZMax+minor_radius))
			{

				zMax=zMaxNew;

				//arbitrary chosen value for stepsize
				r2+=0.01; 
				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						           /(0.5*C*((1-gamma)*r2-a_over_c)));
			}
			double r2Save=r2-0.01;
			r2-=0.001;
			zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
					           /(0.5*C*((1-gamma)*r2-a_over_c)));
			while(zMaxNew>zMax&&r2>r2Save)
			{
				zMax=zMaxNew;
				//smaller arbitrary chosen values for stepsize
				r2-=0.001;
				zMaxNew=Math.sqrt((psi-0.125*C*gamma*((r2-r2a)*(r2-r2a)-r2b*r2b))
						           /(0.5*C*((1-gamma)*r2-a_over_c)));
			}
		}
	}

	@Override
	public final double[][][] surfacePhi(int phi)
	{

		/*fills surfaceDataPhi with the surfaces between 0 and phi
		 * the max surfaces are for the entire torus
		 * numberSurfaceCutMax is according to 360 degrees
		*/
		int numberCirclesMaxPhi=1+numberSurfaceCutMax*phi/360;
		// The multiplication comes before the division so integer division keeps the fraction: 36
		// cuts and phi=90 give 1+3240/360=10 copied rows. A phi above 360 indexes past the end of
		// surfaceData.
		int myCounter=0;
		//the surfaceDataPhi data array is used when to show only a segment of the entire torus
		for (myCounter=0;myCounter<numberCirclesMaxPhi;myCounter++)
		{
			for (int n=0;n<surfaceData[myCounter].length;n++)
			{
				for(int i=0;i<3;i++)
				{
					surfaceDataPhi[myCounter][n][i]=surfaceData[myCounter][n][i];
				}
			}
		}
		//initialising the rest of the data array with the default phi surface currently being shown
		for (myCounter=numberCirclesMaxPhi;myCounter<numberSurfaceCutMax+1;myCounter++)
		{
			// Rows past the segment all repeat row numberCirclesMaxPhi.
			for (int n=0;n<surfaceData[myCounter].length;n++)
			{
				for(int i=0;i<3;i++)
				{
					surfaceDataPhi[myCounter][n][i]=surfaceData[numberCirclesMaxPhi][n][i];
				}
			}
		}


		return surfaceDataPhi;
	}

	@Override
	public final double[][][] surface(double phiRange, int pointsPerSurfaceCut,int numberSurfaceCutMax)
	{
		// fills the matrix of grid points to plot the surface of the plasma cylinder:
		//dim1: number of surfaces(x) is numberSurfaceCutMax+1 (first and last are the same!)
		//dim2: number of points around one surfaceCut pointsPerSurface+1 (first and last are the same!)
		//dim3: 1. for x, 2. for y, 3. for z
		int j=pointsPerSurfaceCut-1;                
		// pointsPerSurfaceCut is expected to be even. Indices 1..P/2-1 take the plus root,
		// P/2+1..P-1 take the minus root (written via j counting down), and P/2 takes the z=+zMax
		// point. With an odd count, one index is never written and stays zero.
		double zNew=-zMax;
		double xNew,yNew,xNewMinus,yNewMinus; 
		double[] coord=new double[5];

		/*---------------------------------
		 * top of the surface
		 */        	        
		double phiNew=0;

		zNew=-zMax;

		// At z=-zMax the two roots meet, so a single point serves as both the first and the last
		// entry of each cut.
		coord=getCoordForzNew(zNew);
		xNew=coord[0];yNew=coord[1];zNew=coord[2];
		xNewMinus=coord[3];yNewMinus=coord[4];

		int numberCircles=0;
		/*
		 * head and bottom of the surface are repeated again for 1 to pi/2
		 */
		for(numberCircles=0;numberCircles<numberSurfaceCutMax+1;numberCircles++)
		{
			// xNew and yNew are the same radius, so these give r*cos(phi) and r*sin(phi).
			surfaceData[numberCircles][0][0]=xNew*Math.cos(phiNew);
			surfaceData[numberCircles][0][1]=yNew*Math.sin(phiNew);
			surfaceData[numberCircles][0][2]=zNew;
			/*
			 * the first and the last point of a surface cut are the same
			 */
			surfaceData[numberCircles][pointsPerSurfaceCut][0]=xNew*Math.cos(phiNew);
			surfaceData[numberCircles][pointsPerSurfaceCut][1]=yNew*Math.sin(phiNew);
			surfaceData[numberCircles][pointsPerSurfaceCut][2]=zNew;
			/*
			 * to have a normal surface, loop through 2PI
			 */
			phiNew+=2*Math.PI/numberSurfaceCutMax*phiRange/360.0;
		}
		/*
		 * loop setting the other pointsPerSurfaceCut for numberSurfaceCutMax phi-surfaceCuts
		 */       	 

		for(int i=0;i<pointsPerSurfaceCut/2-1;i++)
		{


			if(zNew<0)
			{
				// Heights follow a sine in steps of 2π/pointsPerSurfaceCut, from the top row
				// toward the middle row. With 20 points, i=0 gives -0.951*zMax, i=4 gives 0 and
				// i=8 gives +0.951*zMax.
				zNew=-zMax*Math.sin((pointsPerSurfaceCut/4-(i+1))*2*Math.PI/(pointsPerSurfaceCut));
			}
			else
			{
				zNew=zMax*Math.sin((i+1-pointsPerSurfaceCut/4)*2*Math.PI/(pointsPerSurfaceCut));
			}

			coord=getCoordForzNew(zNew);
			xNew=coord[0];yNew=coord[1];zNew=coord[2];
			xNewMinus=coord[3];yNewMinus=coord[4];

			phiNew=0;

			for(numberCircles=0;numberCircles<numberSurfaceCutMax+1;numberCircles++)
			{
				surfaceData[numberCircles][i+1][0]=xNew*Math.cos(phiNew);
				surfaceData[numberCircles][i+1][1]=yNew*Math.sin(phiNew);
				surfaceData[numberCircles][i+1][2]=zNew;


				surfaceData[numberCircles][j][0]=xNewMinus*Math.cos(phiNew);
				surfaceData[numberCircles][j][1]=yNewMinus*Math.sin(phiNew);
				surfaceData[numberCircles][j][2]=zNew;
				// Each column advances phi by phiRange/numberSurfaceCutMax degrees, converted to
				// radians. With phiRange=360, the last of the numberSurfaceCutMax+1 columns
				// reaches 2π and matches the first.
				phiNew+=2*Math.PI/numberSurfaceCutMax*phiRange/360.0;
			}
			j--;
		} 
		//-------------------------------------------
		// mid of the surface
		//--------------------------------------------
		zNew=zMax;

		coord=getCoordForzNew(zNew);
		xNew=coord[0];yNew=coord[1];zNew=coord[2];
		xNewMinus=coord[3];yNewMinus=coord[4];

		phiNew=0;

		for(numberCircles=0;numberCircles<numberSurfaceCutMax+1;numberCircles++)
		{
			surfaceData[numberCircles][pointsPerSurfaceCut/2][0]=xNew*Math.cos(phiNew);
			surfaceData[numberCircles][pointsPerSurfaceCut/2][1]=yNew*Math.sin(phiNew);
			surfaceData[numberCircles][pointsPerSurfaceCut/2][2]=zNew;
			/*
			 * to have a normal surface, loop through 2PI
			 */
			phiNew+=2*Math.PI/numberSurfaceCutMax*phiRange/360.0;
		}

		j=pointsPerSurfaceCut-1;

		return(surfaceData);      
	}	
	@Override
	public double[][][] surface(double phiRange, int pointsPerSurfaceCut, int numberSurfaceCutMax, double t) {
		return null;
	}
}
