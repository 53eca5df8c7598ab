package aktuell.tokamakSimulation_pkg;
import java.util.ArrayList;
import org.colos.ejs.library.Model;

import torriDor.Point3D;
import torriDor.TokaField;
import torriDor.TokaFieldLarge;
import torriDor.TokaFieldSolovev;

/**
 * This is an Easy Java Simulations program.
 */
public class tokamakSimulation extends Model {

 	// Global objects:
	public TokaField tokaField;

	// Object parameters:
	public double zMaxValue=0;
	public double minor_radius=0.5/l_norm;
	public double major_radius=0.7/l_norm;
	public double I_edge=1.0E6/i_norm;
	public double kappa= 2.0;
	public double major_radiusChange;
	public double minor_radiusChange;
	public int pointsPerSurfaceCut= 40;
	public int numberSurfaceCutMax= 30;
	public double[][][] dataDonut;			// x,y,z coordinates of points on the donut surface
	public double[][][] dataDonutPhi;			
	public int phiRange =270;
	public double[][][] dataVariableSurface;
	public double[][][] dataVariableSurfacePhi;
	public double[][][] dataVariableSurfacePhiCalcNew;
	public double[][][] dataVariableSurface2;
	public double[][][] dataVariableSurfacePhi2;
	public double[][][] dataVariableSurface3;
	public double[][][] dataVariableSurfacePhi3;
	public double[][] dataVariableSurfacePhiFirst;
	public double[][] dataVariableSurfacePhiFirst2;
	public double[][] dataVariableSurfacePhiFirst3;
	public double[] x;
	public double dt=0.04;
  	public int pointsOnCircle = 60;    // points forming a circle 
 	public int numberCirclesMax = 60;  // number of Circles forming surface
	public double[][] variableFieldLine;
	public double[][] variableFieldLinePhi1;
	public double[][] variableFieldLinePhi2;
	public double[][] variableFieldLinePhi3;
	public double[][] variableFieldLinePhi4;
	public double[][] variableFieldLinePhi5;
	public double[][] variableFieldLinePhi6;
	public double[][] variableFieldLinePhi7;
	public double[][] variableFieldLinePhi8;
	public double[][] variableFieldLinePhi9;
	public double[][] variableFieldLinePhi10;
	public double[][] variableFieldLine2;
	public double[][] variableFieldLine2Phi1;
	public double[][] variableFieldLine2Phi2;
	public double[][] variableFieldLine2Phi3;
	public double[][] variableFieldLine2Phi4;
	public double[][] variableFieldLine2Phi5;
	public double[][] variableFieldLine2Phi6;
	public double[][] variableFieldLine2Phi7;
	public double[][] variableFieldLine2Phi8;
	public double[][] variableFieldLine2Phi9;
	public double[][] variableFieldLine2Phi10;
	public double[][] singleFieldLine1;
	public double[][] singleFieldLine2;
	public double[][] singleFieldLine3;
	public double[][] singleFieldLine4;
	public double[][] singleFieldLine5;
	public double[][] singleFieldLine6;
	public double[][] singleFieldLine7;
	public double[][] singleFieldLine8;
	public double[][] singleFieldLine9;
	public double[][] singleFieldLine10;
	public double[][] singleFieldLinePhi1;
	public double[][] singleFieldLinePhi2;
	public double[][] singleFieldLinePhi3;
	public double[][] singleFieldLinePhi4;
	public double[][] singleFieldLinePhi5;
	public double[][] singleFieldLinePhi6;
	public double[][] singleFieldLinePhi7;
	public double[][] singleFieldLinePhi8;
	public double[][] singleFieldLinePhi9;
	public double[][] singleFieldLinePhi10;
	public double[][] pathFieldLine1;
	public double[][] pathFieldLinePhi1;
	public double[][] pathFieldLine2;
	public double[][] pathFieldLinePhi2;
	public double[][] pathFieldLine3;
	public double[][] pathFieldLinePhi3;
	public boolean szenarioSolovev = true ; // true for Solovev or false for LargeAspectRatio, changes initital position
	public boolean szenarioLargeAspect = false;
	public String realOption="";
	public boolean simulationPaused=true;
	public String[] tabTitles;
	public String savedModelState= "";
	public String[] savedModelArray;
	public boolean firstStart = true;
	public double[] focusCoord;
	public int afterHowManySteps = 15;
	public int pointsInArray;
	public boolean backWards = false;
	public int simSpeedSlowDown=0;
	public double xParticle1;
	public double yParticle1;
	public double zParticle1;
	public double xParticle2;
	public double yParticle2;
	public double zParticle2;
	public double xParticle3;
	public double yParticle3;
	public double zParticle3;
	public int pathPartsCalculated =2;
	public int i;
	public ArrayList<Point3D> dataArrayCalculated;	 
	public ArrayList<Point3D> dataArrayCalculated2;	 
	public ArrayList<Point3D> dataArrayCalculated3;	 
	public int percentOfPath = 100;
	public int percentOfPathLast = 100;
	public int lastPartPartiallyUsed = 2;
	public double[][] dataArrayFixedCalculated;
	public double[][] dataArrayFixedCalculated2;
	public double[][] dataArrayFixedCalculated3;
	public double radialPositionPath1=1;
	public double radialPositionPath2=1;
	public double radialPositionPath3=1;

	/**
	 * Initializes the global fields.
	 */
	public void _initialization1() {
		dataArrayCalculated = new ArrayList<Point3D>();
		dataArrayCalculated2 = new ArrayList<Point3D>();
		dataArrayCalculated3 = new ArrayList<Point3D>();
		// focusCoord needs at least 3 entries and tabTitles at least 10 before this method runs,
		// because neither is allocated here.
		focusCoord[0]=0;
		focusCoord[1]=0;
		focusCoord[2]=0;
		tabTitles[0]="Main";
		tabTitles[1]="Visibility";
		tabTitles[2]="Particle 1";
		tabTitles[3]="Particle 2";
		tabTitles[4]="Particle 3";
		tabTitles[5]="Viewpoint";
		tabTitles[6]="Tokamak";
		tabTitles[7]="Colors";
		tabTitles[8]="Move";
		tabTitles[9]="Extra";
		i = 0;
	// These sizes must be set before the arrays below are allocated, because every field line
	// array is sized from numberCirclesMax.
	if (szenarioLargeAspect && realOption.equals("ITER")) {
		pointsOnCircle =300; // choice bad for other Scenarios
		numberCirclesMax = 300;
	}
	if (firstStart == true) {
		setOriginalColors();
		firstStart = false;
		// savedModelArray is created only once, so saved models survive a reinitialisation.
		if (savedModelArray == null) {
		savedModelArray = new String[100];
	    savedModelState = "Saved Models";
	}
	}
	// The extra row and column let the last ring and point repeat the first at 2*pi, which closes
	// the surface.
	dataDonut = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
	dataDonutPhi = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
	dataVariableSurface = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhi = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiCalcNew = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiFirst = new double[pointsPerSurfaceCut+1][3]; 
	dataVariableSurface2 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhi2 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiFirst2 = new double[pointsPerSurfaceCut+1][3]; 
	dataVariableSurface3 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhi3 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiFirst3 = new double[pointsPerSurfaceCut+1][3]; 
	singleFieldLine1 = new double[numberCirclesMax+1][3];
	singleFieldLine2 = new double[numberCirclesMax+1][3];
	singleFieldLine3 = new double[numberCirclesMax+1][3];
	singleFieldLine4 = new double[numberCirclesMax+1][3];
	singleFieldLine5 = new double[numberCirclesMax+1][3];
	singleFieldLine6 = new double[numberCirclesMax+1][3];
	singleFieldLine7 = new double[numberCirclesMax+1][3];
	singleFieldLine8 = new double[numberCirclesMax+1][3];
	singleFieldLine9 = new double[numberCirclesMax+1][3];
	singleFieldLine10 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi1 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi2 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi3 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi4 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi5 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi6 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi7 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi8 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi9 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi10 = new double[numberCirclesMax+1][3];
	pathFieldLine1 = new double[numberCirclesMax+1][3];
	pathFieldLine2 = new double[numberCirclesMax+1][3];
	pathFieldLine3 = new double[numberCirclesMax+1][3];
	pathFieldLinePhi1 = new double[numberCirclesMax+1][3];
	pathFieldLinePhi2 = new double[numberCirclesMax+1][3];
	pathFieldLinePhi3 = new double[numberCirclesMax+1][3];

	if (szenarioSolovev) {
		initialisePositionSolovev();
		// x[0] must already hold the start position set by the call above, because all three paths
		// start from it.
		radialPositionPath1=x[0];
		radialPositionPath2=x[0];
		radialPositionPath3=x[0];
		// This field object starts at the outer edge, minor_radius+major_radius, and is used only
		// to build the surface and read zMax.
		TokaFieldSolovev fieldSolovev = new TokaFieldSolovev(minor_radius+major_radius, 0.0, 0.0, 
				minor_radius, major_radius, kappa, I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);
		// This replaces the array allocated above with the one returned by surface(), whose size
		// must not exceed the dataDonutPhi copy target.
		dataDonut = fieldSolovev.surface(360.0, pointsPerSurfaceCut, numberSurfaceCutMax);
		zMaxValue = fieldSolovev.getZMax();
				} else {	
		initialisePositionLargeaspect();
		radialPositionPath1=x[0];
		radialPositionPath2=x[0];
		radialPositionPath3=x[0];
		double r0=major_radius;
		double r=minor_radius;
		int iPoloidal;
		for(iPoloidal=0; iPoloidal < (numberSurfaceCutMax +1); iPoloidal++) {
			double phi = 2*Math.PI*iPoloidal/numberSurfaceCutMax; 
			for (int iToroidal =0 ; iToroidal<(pointsPerSurfaceCut +1) ; iToroidal++) {
				double theta = iToroidal*2*Math.PI/pointsPerSurfaceCut; 
				// At theta = 0 and phi = 0 the point is (r0+r, 0, 0), the outermost point of the
				// torus.
				dataDonut[iPoloidal][iToroidal][0] = (r0+ r*Math.cos( theta))* Math.cos(phi); //positions of all points to be connected
				dataDonut[iPoloidal][iToroidal][1] = ( r0+ r*Math.cos( theta))* Math.sin(phi);
				dataDonut[iPoloidal][iToroidal][2] = r*Math.sin(theta);
			}
		}
	}		
	// The loop bounds come from dataDonut, which in the Solovev case is the array returned by
	// surface() and not the one allocated here.
	for (int iPoloidal=0; iPoloidal < (dataDonut.length); iPoloidal++) {
        for (int iToroidal=0; iToroidal < (dataDonut[iPoloidal].length); iToroidal++) {
        		dataDonutPhi[iPoloidal][iToroidal][0] = dataDonut[iPoloidal][iToroidal][0];	
		        dataDonutPhi[iPoloidal][iToroidal][1] = dataDonut[iPoloidal][iToroidal][1];	
		        dataDonutPhi[iPoloidal][iToroidal][2] = dataDonut[iPoloidal][iToroidal][2];	
        }	
    }
	if (szenarioSolovev) {
		tokaField 
		= new TokaFieldSolovev(radialPositionPath1, 0.0, 0.0, minor_radius, major_radius, 
		kappa , I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);	
	} else {
		tokaField 
		= new TokaFieldLarge(x[0], 0.0, 0.0, minor_radius, major_radius, 
		kappa , I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);
	}
	// The step size is set before the path is integrated, so calculateOdeEvolution uses dt.
	tokaField.setDt(dt);
		calculateOdeEvolution(tokaField,afterHowManySteps);  
		pathPartsCalculated =10;
		lastPartPartiallyUsed =10;
		// These targets are allocated before the Phi cut methods write into them.
		// variableFieldLine and variableFieldLine2 are not allocated in this method and must hold
		// ten blocks each before 275.
		variableFieldLinePhi1 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi2 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi3 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi4 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi5 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi6 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi7 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi8 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi9 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi10 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi1 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi2 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi3 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi4 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi5 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi6 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi7 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi8 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi9 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi10 = new double[numberCirclesMax+1][3];
		variableSurfaceChange(x[0], 360);
		// round phiRange down to a whole number of surface cuts
		phiRange = (phiRange/(360/numberSurfaceCutMax))*360/numberSurfaceCutMax;
		// The cut methods run after phiRange is rounded, so all surfaces and lines end at the same
		// angle.
		donutPhi(phiRange);
		variableSurfacePhi(phiRange);
		fieldLinesPhi(phiRange);
		fieldLines2Phi(phiRange);
		singleFieldLinesPhi(phiRange);
		percentOfPath = 100;
		pathPercent(percentOfPath,percentOfPathLast);
		if (firstStart == true) setOriginalColors();
		// The ...Change copies start equal to the radii the surface was built with.
		minor_radiusChange = minor_radius;
		major_radiusChange = major_radius;
	} // end of _initialization method
	

	/**
	 * Evolves the simulation one step.
	 */
	public void _evolution1() {

if (simulationPaused==true) {_pause();}
if (simSpeedSlowDown>0) {
	// The delay is simSpeedSlowDown*10 ms, for example 5 gives 50 ms per step. An interrupt only
	// ends the delay early.
	try{Thread.sleep(simSpeedSlowDown*10);} catch (InterruptedException e) {}
}

  // Positions are read before i moves, so the step that is displayed is the one reached on the
  // previous call.
  xParticle1=dataArrayFixedCalculated[i][0];
  yParticle1=dataArrayFixedCalculated[i][1];
  zParticle1=dataArrayFixedCalculated[i][2];	
  xParticle2=dataArrayFixedCalculated2[i][0];
  yParticle2=dataArrayFixedCalculated2[i][1];
  zParticle2=dataArrayFixedCalculated2[i][2];	
  xParticle3=dataArrayFixedCalculated3[i][0];
  yParticle3=dataArrayFixedCalculated3[i][1];
  zParticle3=dataArrayFixedCalculated3[i][2];	
	if (backWards==true) {
		// Stepping back stops at index 0, which pauses the run and restores forward playback.
		if (i>100) { i= i-100;
		} else {
			i=0;
			simulationPaused=true;
			backWards=false;}
	} else {
		// Leaving a margin of 102 keeps i+100 below pointsInArray-2, so the next read stays inside
		// the fixed arrays. At the end of the path the run pauses and the direction flips, so the
		// next start plays the path backwards.
		if (i < (pointsInArray-102)) {
			i+=100;
		} else { 
		simulationPaused=true;
		backWards = true;
	}		}
} // end of _evolution method

public void fieldLinesPhi(int phi) {
	// whichIndex is the number of points per line that lies within phi degrees, for example
	// 60*264/360 = 44, or 300*264/360 = 220 with 300 circles. phi must lie in 0..360, or
	// whichIndex overruns the numberCirclesMax+1 rows of the target arrays.
	int whichIndex = (numberCirclesMax*phi/360);
	int j =0;
	for(int i=0; i<whichIndex; i++) {
	    for (j =0; j<3; j++) {       // x,y or z
	        // variableFieldLine holds ten field lines back to back, each block numberCirclesMax
	        // rows long, so line k starts at row (k-1)*numberCirclesMax. It needs at least
	        // 9*numberCirclesMax+whichIndex+1 rows.
	        variableFieldLinePhi1[i][j] = variableFieldLine[i][j];	
	        variableFieldLinePhi2[i][j] = variableFieldLine[i+numberCirclesMax][j];	
	        variableFieldLinePhi3[i][j] = variableFieldLine[i+2*(numberCirclesMax)][j];	
	        variableFieldLinePhi4[i][j] = variableFieldLine[i+3*(numberCirclesMax)][j];
	        variableFieldLinePhi5[i][j] = variableFieldLine[i+4*(numberCirclesMax)][j]; 
	        variableFieldLinePhi6[i][j] = variableFieldLine[i+5*(numberCirclesMax)][j];
	        variableFieldLinePhi7[i][j] = variableFieldLine[i+6*(numberCirclesMax)][j];
	        variableFieldLinePhi8[i][j] = variableFieldLine[i+7*(numberCirclesMax)][j];
	        variableFieldLinePhi9[i][j] = variableFieldLine[i+8*(numberCirclesMax)][j];
	        variableFieldLinePhi10[i][j] = variableFieldLine[i+9*(numberCirclesMax)][j];
	}}
	// The remaining rows repeat the point at whichIndex, so each polyline keeps its fixed length
	// but ends exactly at phi.
	for(int i=whichIndex; i<numberCirclesMax+1; i++) {
	    for (j =0; j<3; j++) {       // x,y or z
	        variableFieldLinePhi1[i][j] = variableFieldLine[whichIndex][j];	
	        variableFieldLinePhi2[i][j] = variableFieldLine[whichIndex+numberCirclesMax][j];	
	        variableFieldLinePhi3[i][j] = variableFieldLine[whichIndex+2*(numberCirclesMax)][j];	
	        variableFieldLinePhi4[i][j] = variableFieldLine[whichIndex+3*(numberCirclesMax)][j];
	        variableFieldLinePhi5[i][j] = variableFieldLine[whichIndex+4*(numberCirclesMax)][j]; 
	        variableFieldLinePhi6[i][j] = variableFieldLine[whichIndex+5*(numberCirclesMax)][j];
	        variableFieldLinePhi7[i][j] = variableFieldLine[whichIndex+6*(numberCirclesMax)][j];
	        variableFieldLinePhi8[i][j] = variableFieldLine[whichIndex+7*(numberCirclesMax)][j];
	        variableFieldLinePhi9[i][j] = variableFieldLine[whichIndex+8*(numberCirclesMax)][j];
	        variableFieldLinePhi10[i][j] = variableFieldLine[whichIndex+9*(numberCirclesMax)][j];
	}}
}

public void fieldLines2Phi(int phi) {
int whichIndex = (numberCirclesMax*phi/360);
int j =0;
for(int i=0; i<whichIndex; i++) {
    for (j =0; j<3; j++) {      // x,y or z
        // Same layout and padding as in fieldLinesPhi, applied to the second set of ten lines.
        variableFieldLine2Phi1[i][j] = variableFieldLine2[i][j];	
        variableFieldLine2Phi2[i][j] = variableFieldLine2[i+numberCirclesMax][j];	
        variableFieldLine2Phi3[i][j] = variableFieldLine2[i+2*(numberCirclesMax)][j];	
        variableFieldLine2Phi4[i][j] = variableFieldLine2[i+3*(numberCirclesMax)][j];
        variableFieldLine2Phi5[i][j] = variableFieldLine2[i+4*(numberCirclesMax)][j]; 
        variableFieldLine2Phi6[i][j] = variableFieldLine2[i+5*(numberCirclesMax)][j];
        variableFieldLine2Phi7[i][j] = variableFieldLine2[i+6*(numberCirclesMax)][j];
        variableFieldLine2Phi8[i][j] = variableFieldLine2[i+7*(numberCirclesMax)][j];
        variableFieldLine2Phi9[i][j] = variableFieldLine2[i+8*(numberCirclesMax)][j];
        variableFieldLine2Phi10[i][j] = variableFieldLine2[i+9*(numberCirclesMax)][j];
}}
for(int i=whichIndex; i<numberCirclesMax+1; i++) {
    for (j =0; j<3; j++) {       // x,y or z
        variableFieldLine2Phi1[i][j] = variableFieldLine2[whichIndex][j];	
        variableFieldLine2Phi2[i][j] = variableFieldLine2[whichIndex+numberCirclesMax][j];	
        variableFieldLine2Phi3[i][j] = variableFieldLine2[whichIndex+2*(numberCirclesMax)][j];	
        variableFieldLine2Phi4[i][j] = variableFieldLine2[whichIndex+3*(numberCirclesMax)][j];
        variableFieldLine2Phi5[i][j] = variableFieldLine2[whichIndex+4*(numberCirclesMax)][j]; 
        variableFieldLine2Phi6[i][j] = variableFieldLine2[whichIndex+5*(numberCirclesMax)][j];
        variableFieldLine2Phi7[i][j] = variableFieldLine2[whichIndex+6*(numberCirclesMax)][j];
        variableFieldLine2Phi8[i][j] = variableFieldLine2[whichIndex+7*(numberCirclesMax)][j];
        variableFieldLine2Phi9[i][j] = variableFieldLine2[whichIndex+8*(numberCirclesMax)][j];
        variableFieldLine2Phi10[i][j] = variableFieldLine2[whichIndex+9*(numberCirclesMax)][j];
}
}
}

} // end of class
