package aktuell.tokamakSimulation_pkg;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Locale;
import org.colos.ejs.library.Model;

import torriDor.Point3D;
import torriDor.TokaField;

/*
 * Members that manage the particle path: visibility of its parts, percentage display,
 * the surface data cut at a given angle, file loading, and the ODE evolution of the particles.
 */
public class tokamakSimulation extends Model {
public ArrayList<Point3D> dataArray;
	  public ArrayList<Point3D> dataArrayCalculated;
	  public ArrayList<Point3D> dataArrayCalculated2;
	  public ArrayList<Point3D> dataArrayCalculated3;
  public int percentOfPath = 100;
  public int percentOfPathLast = 100;
  public int lastPartPartiallyUsed = 2;
  public double[][] dataArrayFixed;
public int pointsInArray;
  public int pointsInArrayPart;
  public double xParticle1;
  public double yParticle1;
  public double  zParticle1;
  public double xParticle2;
  public double yParticle2;
  public double zParticle2;
  public double xParticle3;
  public double yParticle3;
  public double zParticle3;
  /**
   * Part k (2 to 10) becomes visible only when k <= nrMax. For example, nrMax 3 shows parts 2 and
   * 3. nrMax above 10 overflows the array, and the loop overwrites the field i.
   */
  public void pathVisible(int nrMax) {
    boolean[] pathVisible = new boolean[10];
    for (int j = 0; j < nrMax; j++)
      pathVisible[j] = true; 
    for (i = nrMax + 1; i < 10; i++)
      pathVisible[i] = false; 
    pathVisiblePart2 = pathVisible[1];
    pathVisiblePart3 = pathVisible[2];
    pathVisiblePart4 = pathVisible[3];
    pathVisiblePart5 = pathVisible[4];
    pathVisiblePart6 = pathVisible[5];
    pathVisiblePart7 = pathVisible[6];
    pathVisiblePart8 = pathVisible[7];
    pathVisiblePart9 = pathVisible[8];
    pathVisiblePart10 = pathVisible[9];
  }
  
  public void fillUpLastPartOfPath(int partUnvisible, int nrMax) {
	    copyDataIntoDataArrayFixedNumber(0, pointsInArrayPart, partUnvisible);
	  }
  public int numberSurfaceCutMax = 30;
  public double[][][] dataVariableSurface;
  public double[][][] dataVariableSurfacePhi;
  
  public double windowMax = 4.0;
  public String fileName = "/Users/sampleuser/Documents/movingParticle.txt";
  
  public int i;
  
  public boolean pathVisible = true;
  public boolean pathVisiblePart2 = true;
  public boolean pathVisiblePart3 = true;
  public boolean pathVisiblePart4 = true;
  public boolean pathVisiblePart5 = true;
  public boolean pathVisiblePart6 = true;
  public boolean pathVisiblePart7 = true;
  public boolean pathVisiblePart8 = true;
  public boolean pathVisiblePart9 = true;
  public boolean pathVisiblePart10 = true;
  public int pathPartsCalculated = 2;
  
  public int stepsCalculatedPath = 70000;
  public double radialPositionPath1 = 1.0;
  public double phiValuePath1 = 0.0;
  public double xPositionPath1 = 1.0;
  public double yPositionPath1 = 0.0;
    
    // Shows the path parts up to the given percentage and fills the last part partially
    public void pathPercent(int percent, int lastPercent) {
	      int calculated = pathPartsCalculated;
	      int numberIncrease = 100/calculated;
	      // Integer division with percent-1 puts exact boundaries in the lower part: with 2 parts,
	      // 50 gives set 1 and 51 to 100 give set 2, and 0 also gives set 1. pathPartsCalculated
	      // must not be 0.
	      int set = calculated*(percent-1)/100 + 1;
	      int pointsInPart = pointsInArrayPart;
	      // Points shown in the last visible part. For example, with 2 parts and percent 75,
	      // numberIncrease is 50 and addPoint is 25*pointsInPart/50, which is half the part.
	      int addPoint = ((percent-(set-1)*numberIncrease))*pointsInPart/numberIncrease; 
	      if(lastPercent != percent) { 
	    	    pathVisible(set);
	    	    // The previously partial part is refilled before the new one is cut, so no earlier
	    	    // part stays truncated.
	    	    fillUpLastPartOfPath(lastPartPartiallyUsed, calculated);
	        	adjustNumberOfDataArrayFixedCalculated(set, addPoint+1, pointsInPart);
	        }
	    // This copies the fields, not the parameters, and runs even when nothing changed.
	    percentOfPathLast = percentOfPath;
	    lastPartPartiallyUsed= set;
    }
    
    public void variableSurfacePhi(int nrphi) {
    	int countSurface1;
    	int countSurface2;
    	int countSurfaceT;
    	int countSurfaceCount;
    	// Turns degrees into a surface index, truncated. For example, 90 degrees gives 30*90/360 =
    	// 7. nrphi must stay within 0..360, and both arrays need numberSurfaceCutMax+1 surfaces.
    	countSurface2 = (numberSurfaceCutMax*nrphi)/360;
    	countSurfaceT = 0;
    	for(countSurface1 = 0; countSurface1 < countSurface2; countSurface1++) {
    		for(countSurfaceCount = 0; countSurfaceCount < dataVariableSurface[countSurface1].length; countSurfaceCount++) {
    			for(int k = 0; k < 3; k++)
    				dataVariableSurfacePhi[countSurface1][countSurfaceCount][k] = dataVariableSurface[countSurface1][countSurfaceCount][k];
    		}
    	}
    	// surfaces beyond the cut angle all repeat the surface at the cut
    	for(countSurface1 = countSurface2; countSurface1 < numberSurfaceCutMax+1 ; countSurface1++) {
    		for(countSurfaceCount = 0; countSurfaceCount < dataVariableSurface[countSurface1].length; countSurfaceCount++) {
    			for(int k = 0; k < 3; k++)
    				dataVariableSurfacePhi[countSurface1][countSurfaceCount][k] = dataVariableSurface[countSurface2][countSurfaceCount][k];
    		}
    	}
    }
    
    public void initFromFile() {
		ReadPointFile read = new ReadPointFile(fileName);
		  
		  try {
	            //Create a list of points from processPoints method result
	            dataArray = read.processPoints();
	            pointsInArray = dataArray.size();
	            dataArrayFixed = new double[pointsInArray][3];
	            for(int i=0; i < pointsInArray; i++) {
	              dataArrayFixed[i][0] = dataArray.get(i).x;
	              dataArrayFixed[i][1] = dataArray.get(i).y;
	              dataArrayFixed[i][2] = dataArray.get(i).z;
	            }
	            
	        } catch (FileNotFoundException e) {      
	            e.printStackTrace();
	        } 
		  System.out.println(windowMax);
		  // At least three points are required. After a FileNotFoundException only the stack trace
		  // is printed, and these reads use whatever dataArray held before.
		  xParticle1=dataArray.get(0).x;
		  yParticle1=dataArray.get(0).y;
		  zParticle1 = dataArray.get(0).z;
		  
		  xParticle2=dataArray.get(1).x;
		  yParticle2=dataArray.get(1).y;
		  zParticle2 = dataArray.get(1).z;
		  
		  xParticle3=dataArray.get(2).x;
		  yParticle3=dataArray.get(2).y;
		  zParticle3 = dataArray.get(2).z;
		  
		  _pause();
	}// end method
    
    public void calculateOdeEvolution(TokaField _tokaField, int iteration){
    	        ODEEvolution ODESolver = new ODEEvolution(_tokaField.getDt(), _tokaField.getVtdivl_norm(), _tokaField.getQ(), _tokaField.getM(), _tokaField.getX(), _tokaField.getY(), _tokaField.getZ(), _tokaField.getVx(), _tokaField.getVy(), _tokaField.getVz(), _tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
    	        int counter = 0;
    	        ODESolver.initializeSolver();
    	        // This changes the default locale for the whole JVM, so later number formatting
    	        // uses a period as the decimal separator.
    	        Locale.setDefault(Locale.ENGLISH);
    	        
      // Each list starts with the particle's position before any step, and the loop then
      // overwrites these values in _tokaField.
      Point3D add = new Point3D(_tokaField.getX0(), _tokaField.getY0(), _tokaField.getZ0());
      dataArrayCalculated = new ArrayList<>();
      dataArrayCalculated.add(add);
      Point3D add2 = new Point3D(_tokaField.getX1(), _tokaField.getY1(), _tokaField.getZ1());
      dataArrayCalculated2 = new ArrayList<>();
      dataArrayCalculated2.add(add2);
      Point3D add3 = new Point3D(_tokaField.getX2(), _tokaField.getY2(), _tokaField.getZ2());
      dataArrayCalculated3 = new ArrayList<>();
      dataArrayCalculated3.add(add3);
      
      for (int i = 0; i < stepsCalculatedPath; i++) {
        _tokaField.setX0(ODESolver.get_x0());
        _tokaField.setY0(ODESolver.get_y0());
        _tokaField.setZ0(ODESolver.get_z0());
        _tokaField.setX1(ODESolver.get_x1());
        _tokaField.setY1(ODESolver.get_y1());
        _tokaField.setZ1(ODESolver.get_z1());
        _tokaField.setX2(ODESolver.get_x2());
        _tokaField.setY2(ODESolver.get_y2());
        _tokaField.setZ2(ODESolver.get_z2());
        // Positions are written back first, so the fields are evaluated where the particles are
        // now, before the solver steps.
        _tokaField.setFields();
        ODESolver.setFields(_tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
        ODESolver.step();
        // store only every (iteration + 2)-th step
        if (counter>iteration) {
        // Resetting to 0 and then incrementing means that after the first sample, points are kept
        // every iteration+1 steps. For example, iteration 2 keeps steps 4, 7, 10 and so on.
        counter = 0;
        Point3D point = new Point3D(ODESolver.get_x0(), ODESolver.get_y0(), ODESolver.get_z0());
        dataArrayCalculated.add(point);
        Point3D point2 = new Point3D(ODESolver.get_x1(), ODESolver.get_y1(), ODESolver.get_z1());
        dataArrayCalculated2.add(point2);
        Point3D point3 = new Point3D(ODESolver.get_x2(), ODESolver.get_y2(), ODESolver.get_z2());
        dataArrayCalculated3.add(point3);
                  }
        counter = counter+1;        
        
      } 
      // All three lists grow together, so the count of particle 1 applies to each.
      pointsInArray = dataArrayCalculated.size();    
    	copyDataIntoDataArrayFixedWithNew(pointsInArray);
  }
  
    /**
     * This appends to the lists from calculateOdeEvolution, so that method must run first. It
     * takes a tenth of stepsCalculatedPath steps from the field's current state.
     */
    public void extendOdeEvolution(TokaField _tokaField, int iteration){
    	ODEEvolution ODESolver = new ODEEvolution(_tokaField.getDt(), _tokaField.getVtdivl_norm(), _tokaField.getQ(), _tokaField.getM(), _tokaField.getX(), _tokaField.getY(), _tokaField.getZ(), _tokaField.getVx(), _tokaField.getVy(), _tokaField.getVz(), _tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
    	int counter = 0;
	        ODESolver.initializeSolver();
	        Locale.setDefault(Locale.ENGLISH);
  Point3D add = new Point3D(_tokaField.getX0(), _tokaField.getY0(), _tokaField.getZ0());
  dataArrayCalculated.add(add);
  Point3D add2 = new Point3D(_tokaField.getX1(), _tokaField.getY1(), _tokaField.getZ1());
  dataArrayCalculated2.add(add2);
  Point3D add3 = new Point3D(_tokaField.getX2(), _tokaField.getY2(), _tokaField.getZ2());
  dataArrayCalculated3.add(add3);
  
  for (int i = 0; i < stepsCalculatedPath/10; i++) {
    _tokaField.setX0(ODESolver.get_x0());
    _tokaField.setY0(ODESolver.get_y0());
    _tokaField.setZ0(ODESolver.get_z0());
    _tokaField.setX1(ODESolver.get_x1());
    _tokaField.setY1(ODESolver.get_y1());
    _tokaField.setZ1(ODESolver.get_z1());
    _tokaField.setX2(ODESolver.get_x2());
    _tokaField.setY2(ODESolver.get_y2());
    _tokaField.setZ2(ODESolver.get_z2());
    _tokaField.setFields();
    ODESolver.setFields(_tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
    ODESolver.step();
    if (counter>iteration) {
    counter = 0;
    Point3D point = new Point3D(ODESolver.get_x0(), ODESolver.get_y0(), ODESolver.get_z0());
    dataArrayCalculated.add(point);
    Point3D point2 = new Point3D(ODESolver.get_x1(), ODESolver.get_y1(), ODESolver.get_z1());
    dataArrayCalculated2.add(point2);
    Point3D point3 = new Point3D(ODESolver.get_x2(), ODESolver.get_y2(), ODESolver.get_z2());
    dataArrayCalculated3.add(point3);
              }
    counter = counter+1;        
  } 
  // The list size is divided by the part counter and truncated, so getPart() must not be 0.
  pointsInArray = dataArrayCalculated.size()/_tokaField.getPart();
	copyDataIntoDataArrayFixedWithNewPart(pointsInArray, _tokaField.getPart());
	// The part counter is incremented only after the copy has used the current value.
	_tokaField.incPart();
}
    
    public void setxyPostionPath1() {
    	  // phiValuePath1 is in radians. The defaults r = 1 and phi = 0 give (1, 0).
    	  xPositionPath1 = radialPositionPath1* Math.cos(phiValuePath1);
    	  yPositionPath1 = radialPositionPath1*Math.sin(phiValuePath1);
    	}

}
