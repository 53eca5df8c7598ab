package aktuell.tokamakSimulation_pkg;
import java.util.ArrayList;
import org.colos.ejs.library.Model;

import torriDor.Point3D;

/**
 * A class for the model 'tokamakSimulation'.
 */
@SuppressWarnings("all")
public class tokamakSimulation extends Model {

	
// Declaration of variables/objects

	
// Calculated points of each of the three data sets
	public ArrayList<Point3D> dataArrayCalculated = null;
	/**
	 * The lists are read by position only. All three start null and must be assigned before
	 * copying, each holding at least 10*numberOfPoints/10 points.
	 */
	public ArrayList<Point3D> dataArrayCalculated2 = null;
	public ArrayList<Point3D> dataArrayCalculated3 = null;
		
// Collect ArrayLists into arrays[][]	
	
	public double[][] dataArrayFixedCalculated = null;
	/**
	 * Each slice receives size rows of {x, y, z}. Every one of these arrays must be created
	 * beforehand with at least size rows of length 3.
	 */
	public double[][] dataArrayFixedCalculatedPart2 = null;
	public double[][] dataArrayFixedCalculatedPart3 = null;
	public double[][] dataArrayFixedCalculatedPart4 = null;
	public double[][] dataArrayFixedCalculatedPart5 = null;
	public double[][] dataArrayFixedCalculatedPart6 = null;
	public double[][] dataArrayFixedCalculatedPart7 = null;
	public double[][] dataArrayFixedCalculatedPart8 = null;
	public double[][] dataArrayFixedCalculatedPart9 = null;
	public double[][] dataArrayFixedCalculatedPart10 = null;

	public double[][] dataArrayFixedCalculated2 = null;
	public double[][] dataArrayFixedCalculated2Part2 = null;
	public double[][] dataArrayFixedCalculated2Part3 = null;
	public double[][] dataArrayFixedCalculated2Part4 = null;
	public double[][] dataArrayFixedCalculated2Part5 = null;
	public double[][] dataArrayFixedCalculated2Part6 = null;
	public double[][] dataArrayFixedCalculated2Part7 = null;
	public double[][] dataArrayFixedCalculated2Part8 = null;
	public double[][] dataArrayFixedCalculated2Part9 = null;
	public double[][] dataArrayFixedCalculated2Part10 = null;
	
	public double[][] dataArrayFixedCalculated3 = null;
	public double[][] dataArrayFixedCalculated3Part2 = null;
	public double[][] dataArrayFixedCalculated3Part3 = null;
	public double[][] dataArrayFixedCalculated3Part4 = null;
	public double[][] dataArrayFixedCalculated3Part5 = null;
	public double[][] dataArrayFixedCalculated3Part6 = null;
	public double[][] dataArrayFixedCalculated3Part7 = null;
	public double[][] dataArrayFixedCalculated3Part8 = null;
	public double[][] dataArrayFixedCalculated3Part9 = null;
	public double[][] dataArrayFixedCalculated3Part10 = null;

	
// Analogue lists only with the 'z' component
	
	public double[] dataArrayFixedZCalculated = null;
	/**
	 * Entry k of each z array equals column 2 of row k in the matching 2D slice.
	 */
	public double[] dataArrayFixedZCalculatedPart2 = null;
	public double[] dataArrayFixedZCalculatedPart3 = null;
	public double[] dataArrayFixedZCalculatedPart4 = null;
	public double[] dataArrayFixedZCalculatedPart5 = null;
	public double[] dataArrayFixedZCalculatedPart6 = null;
	public double[] dataArrayFixedZCalculatedPart7 = null;
	public double[] dataArrayFixedZCalculatedPart8 = null;
	public double[] dataArrayFixedZCalculatedPart9 = null;
	public double[] dataArrayFixedZCalculatedPart10 = null;

	public double[] dataArrayFixedZCalculated2 = null;
	public double[] dataArrayFixedZCalculated2Part2 = null;
	public double[] dataArrayFixedZCalculated2Part3 = null;
	public double[] dataArrayFixedZCalculated2Part4 = null;
	public double[] dataArrayFixedZCalculated2Part5 = null;
	public double[] dataArrayFixedZCalculated2Part6 = null;
	public double[] dataArrayFixedZCalculated2Part7 = null;
	public double[] dataArrayFixedZCalculated2Part8 = null;
	public double[] dataArrayFixedZCalculated2Part9 = null;
	public double[] dataArrayFixedZCalculated2Part10 = null;
	
	public double[] dataArrayFixedZCalculated3 = null;
	public double[] dataArrayFixedZCalculated3Part2 = null;
	public double[] dataArrayFixedZCalculated3Part3 = null;
	public double[] dataArrayFixedZCalculated3Part4 = null;
	public double[] dataArrayFixedZCalculated3Part5 = null;
	public double[] dataArrayFixedZCalculated3Part6 = null;
	public double[] dataArrayFixedZCalculated3Part7 = null;
	public double[] dataArrayFixedZCalculated3Part8 = null;
	public double[] dataArrayFixedZCalculated3Part9 = null;
	public double[] dataArrayFixedZCalculated3Part10 = null;
	
	
// Analogue lists only with the 'r' component
	
	public double[] dataArrayFixedRCalculated = null;
	/**
	 * Entry k of each r array is sqrt(x*x + y*y) of row k in the matching 2D slice, so it is never
	 * negative.
	 */
	public double[] dataArrayFixedRCalculatedPart2 = null;
	public double[] dataArrayFixedRCalculatedPart3 = null;
	public double[] dataArrayFixedRCalculatedPart4 = null;
	public double[] dataArrayFixedRCalculatedPart5 = null;
	public double[] dataArrayFixedRCalculatedPart6 = null;
	public double[] dataArrayFixedRCalculatedPart7 = null;
	public double[] dataArrayFixedRCalculatedPart8 = null;
	public double[] dataArrayFixedRCalculatedPart9 = null;
	public double[] dataArrayFixedRCalculatedPart10 = null;

	public double[] dataArrayFixedRCalculated2 = null;
	public double[] dataArrayFixedRCalculated2Part2 = null;
	public double[] dataArrayFixedRCalculated2Part3 = null;
	public double[] dataArrayFixedRCalculated2Part4 = null;
	public double[] dataArrayFixedRCalculated2Part5 = null;
	public double[] dataArrayFixedRCalculated2Part6 = null;
	public double[] dataArrayFixedRCalculated2Part7 = null;
	public double[] dataArrayFixedRCalculated2Part8 = null;
	public double[] dataArrayFixedRCalculated2Part9 = null;
	public double[] dataArrayFixedRCalculated2Part10 = null;
	
	/**
	 * Holds r for slice 1 of the third set, filled by the first loop.
	 */
	public double[] dataArrayFixedRCalculated3 = null;
	
	/**
	 * Copies the first 10*size points of each of the three lists into ten slices per set, plus
	 * matching z and r arrays. It only writes into arrays that already exist and never allocates
	 * them. If a target is null or too short, or a list has fewer than 10*size points, an
	 * exception ends the copy partway, and the slices written before that keep their new values.
	 * Rows past size in any target keep whatever they held before.
	 */
	public void copyDataIntoDataArrayFixed(int numberOfPoints) {
		// it allows to copy each particle (point) in each new sublist

  
	// The points are distributed among ten sub-lists. First, measuring the size of each sublist.  
		
  int size=numberOfPoints/10;

  // size comes from integer division and is rounded down. With 1005 points size is 100, so list
  // indices 1000..1004 are never copied. With fewer than 10 points size is 0 and every loop is
  // skipped. Slice k holds list indices (k-1)*size to k*size-1.
  for (int i=0; i<size; i++) {

   // Slice 1 starts at list index 0, so i can serve as its row index. The other nine slices need a
   // separate counter.
   dataArrayFixedCalculated[i][0]=dataArrayCalculated.get(i).x;
   dataArrayFixedCalculated[i][1]=dataArrayCalculated.get(i).y;
   dataArrayFixedCalculated[i][2]=dataArrayCalculated.get(i).z;

   // The z array gets the same value as column 2 of this row, so z and r stay paired index for
   // index.
   dataArrayFixedZCalculated[i]=dataArrayCalculated.get(i).z;
   // r is the distance from the z axis, for example x=3 and y=4 give r=5. It reads x and y back
   // from the row just written, so the coordinate copies must stay above this line.
   dataArrayFixedRCalculated[i]=Math.sqrt(dataArrayFixedCalculated[i][0]*dataArrayFixedCalculated[i][0]+dataArrayFixedCalculated[i][1]*dataArrayFixedCalculated[i][1]);

   // All three sets are copied at the same i. Row i of each set's slice therefore comes from the
   // same list position, and each list must reach that position.
   dataArrayFixedCalculated2[i][0]=dataArrayCalculated2.get(i).x;
   dataArrayFixedCalculated2[i][1]=dataArrayCalculated2.get(i).y;
   dataArrayFixedCalculated2[i][2]=dataArrayCalculated2.get(i).z;

   dataArrayFixedZCalculated2[i]=dataArrayCalculated2.get(i).z;
   dataArrayFixedRCalculated2[i]=Math.sqrt(dataArrayFixedCalculated2[i][0]*dataArrayFixedCalculated2[i][0]+dataArrayFixedCalculated2[i][1]*dataArrayFixedCalculated2[i][1]);

   dataArrayFixedCalculated3[i][0]=dataArrayCalculated3.get(i).x;
   dataArrayFixedCalculated3[i][1]=dataArrayCalculated3.get(i).y;
   dataArrayFixedCalculated3[i][2]=dataArrayCalculated3.get(i).z;

   dataArrayFixedZCalculated3[i]=dataArrayCalculated3.get(i).z;
   dataArrayFixedRCalculated3[i]=Math.sqrt(dataArrayFixedCalculated3[i][0]*dataArrayFixedCalculated3[i][0]+dataArrayFixedCalculated3[i][1]*dataArrayFixedCalculated3[i][1]);

  }

  // a1 is the row index inside slice 2 and always equals i - size. For example, with size 100,
  // list index 150 lands in row 50.
  int a1 = 0;

  // Slice 2 covers list indices size to 2*size-1.
  for (int i= 1*size; i<2*size; i++) {

	  dataArrayFixedCalculatedPart2[a1][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart2[a1][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart2[a1][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart2[a1]=dataArrayCalculated.get(i).z;
	  // Same r rule as in the first loop: x and y of row a1 must already be written.
	  dataArrayFixedRCalculatedPart2[a1]=Math.sqrt(dataArrayFixedCalculatedPart2[a1][0]*dataArrayFixedCalculatedPart2[a1][0]+dataArrayFixedCalculatedPart2[a1][1]*dataArrayFixedCalculatedPart2[a1][1]);

	  dataArrayFixedCalculated2Part2[a1][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part2[a1][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part2[a1][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part2[a1]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part2[a1]=Math.sqrt(dataArrayFixedCalculated2Part2[a1][0]*dataArrayFixedCalculated2Part2[a1][0]+dataArrayFixedCalculated2Part2[a1][1]*dataArrayFixedCalculated2Part2[a1][1]);

	  dataArrayFixedCalculated3Part2[a1][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part2[a1][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part2[a1][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part2[a1]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part2[a1]=Math.sqrt(dataArrayFixedCalculated3Part2[a1][0]*dataArrayFixedCalculated3Part2[a1][0]+dataArrayFixedCalculated3Part2[a1][1]*dataArrayFixedCalculated3Part2[a1][1]);

	  // The counter advances once per i, only after all three sets have used it. Moving it above
	  // set 2 or set 3 would shift those rows by one against set 1.
	  a1=a1+1;
  }

  // Each later slice repeats the slice 2 pattern with its own counter starting at 0. Slice k takes
  // list indices (k-1)*size to k*size-1 into rows 0 to size-1.
  int a2 = 0;

  for (int i=2*size; i<3*size; i++) {

	  dataArrayFixedCalculatedPart3[a2][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart3[a2][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart3[a2][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart3[a2]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart3[a2]=Math.sqrt(dataArrayFixedCalculatedPart3[a2][0]*dataArrayFixedCalculatedPart3[a2][0]+dataArrayFixedCalculatedPart3[a2][1]*dataArrayFixedCalculatedPart3[a2][1]);

	  dataArrayFixedCalculated2Part3[a2][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part3[a2][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part3[a2][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part3[a2]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part3[a2]=Math.sqrt(dataArrayFixedCalculated2Part3[a2][0]*dataArrayFixedCalculated2Part3[a2][0]+dataArrayFixedCalculated2Part3[a2][1]*dataArrayFixedCalculated2Part3[a2][1]);

	  dataArrayFixedCalculated3Part3[a2][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part3[a2][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part3[a2][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part3[a2]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part3[a2]=Math.sqrt(dataArrayFixedCalculated3Part3[a2][0]*dataArrayFixedCalculated3Part3[a2][0]+dataArrayFixedCalculated3Part3[a2][1]*dataArrayFixedCalculated3Part3[a2][1]);

	  a2=a2+1;
	  
  }

  // a3 equals i - 3*size. With size 100, list index 310 lands in row 10 of slice 4.
  int a3 = 0;

  for (int i= 3*size; i<4*size; i++) {

	  dataArrayFixedCalculatedPart4[a3][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart4[a3][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart4[a3][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart4[a3]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart4[a3]=Math.sqrt(dataArrayFixedCalculatedPart4[a3][0]*dataArrayFixedCalculatedPart4[a3][0]+dataArrayFixedCalculatedPart4[a3][1]*dataArrayFixedCalculatedPart4[a3][1]);

	  dataArrayFixedCalculated2Part4[a3][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part4[a3][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part4[a3][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part4[a3]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part4[a3]=Math.sqrt(dataArrayFixedCalculated2Part4[a3][0]*dataArrayFixedCalculated2Part4[a3][0]+dataArrayFixedCalculated2Part4[a3][1]*dataArrayFixedCalculated2Part4[a3][1]);

	  dataArrayFixedCalculated3Part4[a3][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part4[a3][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part4[a3][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part4[a3]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part4[a3]=Math.sqrt(dataArrayFixedCalculated3Part4[a3][0]*dataArrayFixedCalculated3Part4[a3][0]+dataArrayFixedCalculated3Part4[a3][1]*dataArrayFixedCalculated3Part4[a3][1]);

	  a3=a3+1;
  }

  // a4 equals i - 4*size, covering list indices 4*size to 5*size-1.
  int a4 = 0;

  for (int i= 4*size; i<5*size; i++) {

	  dataArrayFixedCalculatedPart5[a4][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart5[a4][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart5[a4][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart5[a4]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart5[a4]=Math.sqrt(dataArrayFixedCalculatedPart5[a4][0]*dataArrayFixedCalculatedPart5[a4][0]+dataArrayFixedCalculatedPart5[a4][1]*dataArrayFixedCalculatedPart5[a4][1]);

	  dataArrayFixedCalculated2Part5[a4][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part5[a4][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part5[a4][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part5[a4]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part5[a4]=Math.sqrt(dataArrayFixedCalculated2Part5[a4][0]*dataArrayFixedCalculated2Part5[a4][0]+dataArrayFixedCalculated2Part5[a4][1]*dataArrayFixedCalculated2Part5[a4][1]);

	  dataArrayFixedCalculated3Part5[a4][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part5[a4][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part5[a4][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part5[a4]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part5[a4]=Math.sqrt(dataArrayFixedCalculated3Part5[a4][0]*dataArrayFixedCalculated3Part5[a4][0]+dataArrayFixedCalculated3Part5[a4][1]*dataArrayFixedCalculated3Part5[a4][1]);

	  a4=a4+1;
  }

  // a5 equals i - 5*size, covering list indices 5*size to 6*size-1.
  int a5 = 0;

  for (int i= 5*size; i<6*size; i++) {

	  dataArrayFixedCalculatedPart6[a5][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart6[a5][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart6[a5][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart6[a5]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart6[a5]=Math.sqrt(dataArrayFixedCalculatedPart6[a5][0]*dataArrayFixedCalculatedPart6[a5][0]+dataArrayFixedCalculatedPart6[a5][1]*dataArrayFixedCalculatedPart6[a5][1]);

	  dataArrayFixedCalculated2Part6[a5][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part6[a5][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part6[a5][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part6[a5]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part6[a5]=Math.sqrt(dataArrayFixedCalculated2Part6[a5][0]*dataArrayFixedCalculated2Part6[a5][0]+dataArrayFixedCalculated2Part6[a5][1]*dataArrayFixedCalculated2Part6[a5][1]);

	  dataArrayFixedCalculated3Part6[a5][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part6[a5][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part6[a5][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part6[a5]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part6[a5]=Math.sqrt(dataArrayFixedCalculated3Part6[a5][0]*dataArrayFixedCalculated3Part6[a5][0]+dataArrayFixedCalculated3Part6[a5][1]*dataArrayFixedCalculated3Part6[a5][1]);

	  a5=a5+1;
  }

  // a6 equals i - 6*size, covering list indices 6*size to 7*size-1.
  int a6 = 0;

  for (int i= 6*size; i<7*size; i++) {

	  dataArrayFixedCalculatedPart7[a6][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart7[a6][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart7[a6][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart7[a6]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart7[a6]=Math.sqrt(dataArrayFixedCalculatedPart7[a6][0]*dataArrayFixedCalculatedPart7[a6][0]+dataArrayFixedCalculatedPart7[a6][1]*dataArrayFixedCalculatedPart7[a6][1]);

	  dataArrayFixedCalculated2Part7[a6][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part7[a6][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part7[a6][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part7[a6]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part7[a6]=Math.sqrt(dataArrayFixedCalculated2Part7[a6][0]*dataArrayFixedCalculated2Part7[a6][0]+dataArrayFixedCalculated2Part7[a6][1]*dataArrayFixedCalculated2Part7[a6][1]);

	  dataArrayFixedCalculated3Part7[a6][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part7[a6][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part7[a6][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part7[a6]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part7[a6]=Math.sqrt(dataArrayFixedCalculated3Part7[a6][0]*dataArrayFixedCalculated3Part7[a6][0]+dataArrayFixedCalculated3Part7[a6][1]*dataArrayFixedCalculated3Part7[a6][1]);

	  a6=a6+1;
  }

  // a7 equals i - 7*size, covering list indices 7*size to 8*size-1.
  int a7 = 0;

  for (int i= 7*size; i<8*size; i++) {

	  dataArrayFixedCalculatedPart8[a7][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart8[a7][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart8[a7][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart8[a7]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart8[a7]=Math.sqrt(dataArrayFixedCalculatedPart8[a7][0]*dataArrayFixedCalculatedPart8[a7][0]+dataArrayFixedCalculatedPart8[a7][1]*dataArrayFixedCalculatedPart8[a7][1]);

	  dataArrayFixedCalculated2Part8[a7][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part8[a7][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part8[a7][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part8[a7]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part8[a7]=Math.sqrt(dataArrayFixedCalculated2Part8[a7][0]*dataArrayFixedCalculated2Part8[a7][0]+dataArrayFixedCalculated2Part8[a7][1]*dataArrayFixedCalculated2Part8[a7][1]);

	  dataArrayFixedCalculated3Part8[a7][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part8[a7][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part8[a7][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part8[a7]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part8[a7]=Math.sqrt(dataArrayFixedCalculated3Part8[a7][0]*dataArrayFixedCalculated3Part8[a7][0]+dataArrayFixedCalculated3Part8[a7][1]*dataArrayFixedCalculated3Part8[a7][1]);

	  a7=a7+1;
  }

  // a8 equals i - 8*size, covering list indices 8*size to 9*size-1.
  int a8 = 0;

  for (int i= 8*size; i<9*size; i++) {

	  dataArrayFixedCalculatedPart9[a8][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart9[a8][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart9[a8][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart9[a8]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart9[a8]=Math.sqrt(dataArrayFixedCalculatedPart9[a8][0]*dataArrayFixedCalculatedPart9[a8][0]+dataArrayFixedCalculatedPart9[a8][1]*dataArrayFixedCalculatedPart9[a8][1]);

	  dataArrayFixedCalculated2Part9[a8][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part9[a8][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part9[a8][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part9[a8]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part9[a8]=Math.sqrt(dataArrayFixedCalculated2Part9[a8][0]*dataArrayFixedCalculated2Part9[a8][0]+dataArrayFixedCalculated2Part9[a8][1]*dataArrayFixedCalculated2Part9[a8][1]);

	  dataArrayFixedCalculated3Part9[a8][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part9[a8][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part9[a8][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part9[a8]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part9[a8]=Math.sqrt(dataArrayFixedCalculated3Part9[a8][0]*dataArrayFixedCalculated3Part9[a8][0]+dataArrayFixedCalculated3Part9[a8][1]*dataArrayFixedCalculated3Part9[a8][1]);

	  a8=a8+1;
  }

  // The last slice ends at 10*size-1, the highest index read from any list. With 1005 points that
  // index is 999, and the remaining five points are left out.
  int a9 = 0;

  // This loop reads the highest positions, so a list shorter than 10*size fails here at the
  // latest, after slices 1 to 9 are already filled.
  for (int i= 9*size; i<10*size; i++) {

	  dataArrayFixedCalculatedPart10[a9][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart10[a9][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart10[a9][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart10[a9]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart10[a9]=Math.sqrt(dataArrayFixedCalculatedPart10[a9][0]*dataArrayFixedCalculatedPart10[a9][0]+dataArrayFixedCalculatedPart10[a9][1]*dataArrayFixedCalculatedPart10[a9][1]);

	  dataArrayFixedCalculated2Part10[a9][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part10[a9][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part10[a9][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part10[a9]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part10[a9]=Math.sqrt(dataArrayFixedCalculated2Part10[a9][0]*dataArrayFixedCalculated2Part10[a9][0]+dataArrayFixedCalculated2Part10[a9][1]*dataArrayFixedCalculated2Part10[a9][1]);

	  dataArrayFixedCalculated3Part10[a9][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part10[a9][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part10[a9][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part10[a9]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part10[a9]=Math.sqrt(dataArrayFixedCalculated3Part10[a9][0]*dataArrayFixedCalculated3Part10[a9][0]+dataArrayFixedCalculated3Part10[a9][1]*dataArrayFixedCalculated3Part10[a9][1]);

	  a9=a9+1;
  }

  }
  
 }
