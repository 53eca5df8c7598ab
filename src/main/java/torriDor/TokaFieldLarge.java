package torriDor;

public class TokaFieldLarge extends TokaFieldBase implements TokaField {

    private double bigr;
    private double dbigr;
    private double r;
    private double ra;
    private double ra2;
    private double btheta;
    private double psi;
    
    private double BAxis;
    private double minor_radius;
    private double major_radius;
    private double betaPol;
    
    /**
     * 
     * The toroidal magnetic field defined is
     *
     * Bphi = sqrt(BAxis^2 + 2*Bpol^2*r^2*(betaPol - 4 + 2*r*(3 - 2*r^2/3)))
     *
     * and the poloidal magnetic field defined is
     *
     * Bpol = k*r(2 - r^2)
     *
     * where r is the radius normalised to the minor radius.
     *
     * @param xPos Initial x position value of the particle
     * @param yPos Initial y position value of the particle
     * @param zPos Initial z position value of the particle
     * @param minor_radius Minor radius of the tokamak
     * @param major_radius Major radius of the tokamak
     * @param kappa Elongation factor (not used by this field)
     * @param I_edge Value of the edge current in the tokamak, passed to the
     * base field
     * @param pointsPerSurfaceCut Number of points per surface cut
     * @param numberSurfaceCutMax Number of surface cuts
     */
    public TokaFieldLarge( double xPos, double yPos, double zPos,
            double minor_radius, double major_radius,
            double kappa, double I_edge,int pointsPerSurfaceCut, int numberSurfaceCutMax ) {

        super(I_edge);
        this.pointsPerSurfaceCut=pointsPerSurfaceCut;
        this.numberSurfaceCutMax=numberSurfaceCutMax;
        this.BAxis = BAxis;
        this.major_radius = major_radius;
        this.minor_radius = minor_radius;

        // determine the radial position in the toroidal coordinate system
        this.bigr = Math.sqrt(xPos * xPos + yPos * yPos);
        this.dbigr = this.bigr - major_radius;
        this.r = Math.sqrt(dbigr * dbigr + zPos * zPos);

        this.ra = r / minor_radius;
        this.ra2 = ra * ra;
        /* Evaluate the magnetic fields at that radius in toroidal coordinates. */
        BAxis=3.45 / b_norm;

        betaPol = 2.0;
        // At ra = 1 this equals Bpol_edge, since 1*(2-1) = 1.
        btheta = Bpol_edge * ra * (2.0 - ra2);

        // With betaPol = 2, Bphi equals BAxis on the axis. At ra = 1 the bracket is -2 + 2*(3 -
        // 2/3) ≈ 2.67.
        bphi = Math.sqrt(BAxis * BAxis + 2 * Bpol_edge * Bpol_edge * ra2 * (betaPol - 4.0 + ra * 2 * (3.0 - 2 * ra2 / 3)));
        psi = 0.25 * minor_radius * major_radius * Bpol_edge * ra2 * (4.0 - ra2);

        // The point must lie off the magnetic axis (r > 0) and off the vertical axis (bigr > 0).
        this.br = -zPos * btheta / r;

        // Rotates the radial and toroidal components into Cartesian, using cos(phi) = x/bigr and
        // sin(phi) = y/bigr.
        this.BxField = (br * xPos - bphi * yPos) / bigr;
        this.ByField = (br * yPos + bphi * xPos) / bigr;
        this.BzField = (dbigr * btheta) / r;
        this.BNorm = Math.sqrt(BxField * BxField + ByField * ByField + BzField * BzField);
        // zMax is the offset from the major radius along x. It is the tube radius that surface()
        // draws, so it must be set before surface() is called below. Major radius 3 with xPos 3.5
        // gives 0.5.
        this.zMax=xPos-major_radius;
        

        this.surfaceData=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
   
        this.surfaceDataPhi=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
      
        // surface() fills this.surfaceData in place, so the allocation above must come first.
        this.surfaceData=surface(360,pointsPerSurfaceCut,numberSurfaceCutMax);

        //copy surfaceData into surfaceDataPhi
        for(int i=0;i<surfaceData.length;i++){
            for(int n=0;n<surfaceData[i].length;n++){
                this.surfaceDataPhi[i][n][0]=this.surfaceData[i][n][0];
                this.surfaceDataPhi[i][n][1]=this.surfaceData[i][n][1];
                this.surfaceDataPhi[i][n][2]=this.surfaceData[i][n][2];
            }
        }
        /** charges, masses and start positions of the three particles */
        q[0]=1; q[1]=2; q[2]=6;
        m[0]=1; m[1]=4; m[2]=12;
        x[0]=major_radius+0.7*minor_radius; y[0]=0.0; z[0]=0.0;
        x[1]=major_radius+0.7*minor_radius; y[1]=0.0; z[1]=0.0; 
        x[2]=major_radius+0.7*minor_radius; y[2]=0.0; z[2]=0.0;
        
        this.setFields();
        initialiseVelocity(0);
        initialiseVelocity(1);
        initialiseVelocity(2);
    
    }
    
    
    @Override
    public void setFluxSurfacePosition( double x ) 
    {
        // On the midplane z = 0, so br = 0. The field is purely toroidal plus a vertical poloidal
        // part.
        double y=0; 
        double z=0;
	// determine the radial position in the toroidal coordinate system
        this.bigr = Math.sqrt(x * x + y * y);
        this.dbigr = this.bigr - major_radius;
        this.r = Math.sqrt(dbigr * dbigr + z * z);

        this.ra = r / minor_radius;
        this.ra2 = ra * ra;
        /* Evaluate the magnetic fields at that radius in toroidal coordinates. */
        btheta = Bpol_edge * ra * (2.0 - ra2);

        bphi = Math.sqrt(BAxis * BAxis + 2 * Bpol_edge * Bpol_edge * ra2 * (betaPol - 4.0 + ra * 2 * (3.0 - 2 * ra2 / 3)));
        psi = 0.25f * minor_radius * major_radius * Bpol_edge * ra2 * (4.0f - ra2);

        this.br = -z * btheta / r;

        this.BxField = (br * x - bphi * y) / bigr;
        this.ByField = (br * y + bphi * x) / bigr;
        this.BzField = (dbigr * btheta) / r;
        this.BNorm = Math.sqrt(BxField * BxField + ByField * ByField + BzField * BzField);
        
        this.zMax=x-major_radius;
		
        this.surfaceData=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
   
        this.surfaceDataPhi=new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
      
        this.surfaceData=surface(360,pointsPerSurfaceCut,numberSurfaceCutMax);
        
        
        //初期化
        for(int i=0;i<surfaceData.length;i++){
            for(int n=0;n<surfaceData[i].length;n++){
                this.surfaceDataPhi[i][n][0]=this.surfaceData[i][n][0];
                this.surfaceDataPhi[i][n][1]=this.surfaceData[i][n][1];
                this.surfaceDataPhi[i][n][2]=this.surfaceData[i][n][2];
            }
        }

    }
	
	@Override
    public final void calculateFields( double x, double y, double z ) {
        
		// Locals keep the stored flux-surface radius values unchanged. Only the field components
		// are written.
		double bigr = Math.sqrt(x * x + y * y);
        double dbigr = bigr - major_radius;
        double r = Math.sqrt(dbigr * dbigr + z * z);

        double ra = r / minor_radius;
        double ra2 = ra * ra;
		
        double btheta = Bpol_edge * ra * (2.0 - ra2);
        this.bphi = Math.sqrt(BAxis * BAxis + 2 * Bpol_edge * Bpol_edge * ra2 * (betaPol - 4.0 + ra * 2 * (3.0 - 2 * ra2 / 3)));
        this.br = -z * btheta / r;
        this.BxField = (br * x - bphi * y) / bigr;
        this.ByField = (br * y + bphi * x) / bigr;
        this.BzField = (dbigr * btheta) / r;
        this.BNorm = Math.sqrt(BxField * BxField + ByField * ByField + BzField * BzField);
		
    }
	
	@Override
	public final double[] getCoordForzNewPhiNew( double zNew, double phiNew ) {
		double[] coord=new double[5];
		// Outer and inner points at height zNew on a circle of radius zMax around the major
		// radius, both rotated to angle phiNew. |zNew| must not exceed |zMax|, or the square root
		// gives NaN. With major radius 3, zMax 0.5 and zNew 0.3, the offset is 0.4, so the radii
		// are 3.4 and 2.6.
		double xNew=(major_radius+Math.sqrt(this.zMax*this.zMax-zNew*zNew))*Math.cos(phiNew);
		double yNew=(major_radius+Math.sqrt(this.zMax*this.zMax-zNew*zNew))*Math.sin(phiNew);
		double xNewMinus=(major_radius-Math.sqrt(this.zMax*this.zMax-zNew*zNew))*Math.cos(phiNew);
		double yNewMinus=(major_radius-Math.sqrt(this.zMax*this.zMax-zNew*zNew))*Math.sin(phiNew);
		coord[0]=xNew; coord[1]=yNew; coord[2]=zNew; coord[3]=xNewMinus; coord[4]=yNewMinus;
		return coord ;
	}

	@Override
	public final double[] getCoordForzNew( double zNew ) {
		double[] coord=new double[5];
		// Both x and y get the outer radius. Indices 0 and 1 then hold its mirror about the major
		// radius: 3.4 becomes 2.6.
		double xNewMinus=major_radius+Math.sqrt(this.zMax*this.zMax-zNew*zNew);
		double yNewMinus=major_radius+Math.sqrt(this.zMax*this.zMax-zNew*zNew);
		
		
		double xNew=2*major_radius-xNewMinus;
		double yNew=2*major_radius-yNewMinus;
		
		coord[0]=xNew; coord[1]=yNew; coord[2]=zNew; coord[3]=xNewMinus; coord[4]=yNewMinus;
		return coord;
	}

	@Override
	public final double[][][] surfacePhi( int phi ) {
		// Integer division: 36 cuts with phi 90 gives 9. Keep phi within 0..360 so the row index
		// stays within the numberSurfaceCutMax+1 rows.
		int numberCirclesMaxPhi=this.numberSurfaceCutMax*phi/360;
		int myCounter=0;
		for(myCounter=0;myCounter<numberCirclesMaxPhi;myCounter++){
			for(int n=0;n<surfaceData[myCounter].length;n++){
				for(int i=0;i<3;i++){
					this.surfaceDataPhi[myCounter][n][i] = this.surfaceData[myCounter][n][i];	
				}
			}
		}
		// Cuts beyond the limit all repeat the limit cut, so the drawn surface stops at angle phi.
		for(myCounter=numberCirclesMaxPhi;myCounter<numberSurfaceCutMax+1;myCounter++){
			for(int n=0;n<surfaceData[myCounter].length;n++){
				for(int i=0;i<3;i++){
					this.surfaceDataPhi[myCounter][n][i] = this.surfaceData[numberCirclesMaxPhi][n][i];	
				}
			}
		}
		
		return surfaceDataPhi;
	}

	@Override
	public final double[][][] surface( double phiRange, int pointsPerSurfaceCut, int numberSurfaceCutMax ) {
        for (int i=0; i<numberSurfaceCutMax+1; i++){
            double R = this.major_radius;
            double r = this.zMax; 
            // The loops run to the count inclusive, so the last cut repeats the first and closes
            // the torus. Both counts must be positive: a zero count gives non-finite angles, not
            // an exception.
            double u=i*2*Math.PI/numberSurfaceCutMax;
            for (int j=0; j<pointsPerSurfaceCut+1; j++){
                double v=j*2*Math.PI/(pointsPerSurfaceCut+1-1);
                surfaceData[i][j][0]=(R+r*Math.cos(v))*Math.cos(u);
                surfaceData[i][j][1]=(R+r*Math.cos(v))*Math.sin(u);
                surfaceData[i][j][2]=r*Math.sin(v);
            }
        }
        return surfaceData;
	}
    @Override
    public void setZMax() {

    }
    @Override
    public double[][][] surface(double phiRange, int pointsPerSurfaceCut, int numberSurfaceCutMax, double t) {
        return null;
    }
}
