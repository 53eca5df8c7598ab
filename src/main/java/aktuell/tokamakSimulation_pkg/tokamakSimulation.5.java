package aktuell.tokamakSimulation_pkg;
import org.colos.ejs.library.Model;

/**
 * Model holding three families of point arrays (Calculated, Calculated2, Calculated3), each split
 * into parts 1 to 10. Part 1 uses the names without a Part suffix. Every part has its own 2D point
 * array plus matching 1D Z and R arrays.
 */
public class tokamakSimulation extends Model {
  /**
   * Each row is read as a point, with columns 0 and 1 in the horizontal plane and column 2 as
   * height. The adjust method touches only these three columns, so any further columns are left as
   * they are.
   */
  public double[][] dataArrayFixedCalculated;
 public double[][] dataArrayFixedCalculatedPart2;
 public double[][] dataArrayFixedCalculatedPart3;
 public double[][] dataArrayFixedCalculatedPart4;
 public double[][] dataArrayFixedCalculatedPart5;
 public double[][] dataArrayFixedCalculatedPart6;
 public double[][] dataArrayFixedCalculatedPart7;
 public double[][] dataArrayFixedCalculatedPart8;
 public double[][] dataArrayFixedCalculatedPart9;
 public double[][] dataArrayFixedCalculatedPart10;
 public double[][] dataArrayFixedCalculated2;
 public double[][] dataArrayFixedCalculated2Part2;
 public double[][] dataArrayFixedCalculated2Part3;
 public double[][] dataArrayFixedCalculated2Part4;
 public double[][] dataArrayFixedCalculated2Part5;
 public double[][] dataArrayFixedCalculated2Part6;
 public double[][] dataArrayFixedCalculated2Part7;
 public double[][] dataArrayFixedCalculated2Part8;
 public double[][] dataArrayFixedCalculated2Part9;
 public double[][] dataArrayFixedCalculated2Part10;
 public double[][] dataArrayFixedCalculated3;
 public double[][] dataArrayFixedCalculated3Part2;
 public double[][] dataArrayFixedCalculated3Part3;
 public double[][] dataArrayFixedCalculated3Part4;
 public double[][] dataArrayFixedCalculated3Part5;
 public double[][] dataArrayFixedCalculated3Part6;
 public double[][] dataArrayFixedCalculated3Part7;
 public double[][] dataArrayFixedCalculated3Part8;
 public double[][] dataArrayFixedCalculated3Part9;
 public double[][] dataArrayFixedCalculated3Part10;
 /**
  * Entry i holds column 2 of row i of the matching 2D array. The adjust method keeps the two in
  * step only for the rows it rewrites.
  */
 public double[] dataArrayFixedZCalculated;
 public double[] dataArrayFixedZCalculatedPart2;
 public double[] dataArrayFixedZCalculatedPart3;
 public double[] dataArrayFixedZCalculatedPart4;
 public double[] dataArrayFixedZCalculatedPart5;
 public double[] dataArrayFixedZCalculatedPart6;
 public double[] dataArrayFixedZCalculatedPart7;
 public double[] dataArrayFixedZCalculatedPart8;
 public double[] dataArrayFixedZCalculatedPart9;
 public double[] dataArrayFixedZCalculatedPart10;
 public double[] dataArrayFixedZCalculated2;
 public double[] dataArrayFixedZCalculated2Part2;
 public double[] dataArrayFixedZCalculated2Part3;
 public double[] dataArrayFixedZCalculated2Part4;
 public double[] dataArrayFixedZCalculated2Part5;
 public double[] dataArrayFixedZCalculated2Part6;
 public double[] dataArrayFixedZCalculated2Part7;
 public double[] dataArrayFixedZCalculated2Part8;
 public double[] dataArrayFixedZCalculated2Part9;
 public double[] dataArrayFixedZCalculated2Part10;
 public double[] dataArrayFixedZCalculated3;
 public double[] dataArrayFixedZCalculated3Part2;
 public double[] dataArrayFixedZCalculated3Part3;
 public double[] dataArrayFixedZCalculated3Part4;
 public double[] dataArrayFixedZCalculated3Part5;
 public double[] dataArrayFixedZCalculated3Part6;
 public double[] dataArrayFixedZCalculated3Part7;
 public double[] dataArrayFixedZCalculated3Part8;
 public double[] dataArrayFixedZCalculated3Part9;
 public double[] dataArrayFixedZCalculated3Part10;
 /**
  * Entry i holds sqrt(x*x + y*y) from row i of the matching 2D array. A row (3, 4, 7) gives R = 5
  * and Z = 7.
  */
 public double[] dataArrayFixedRCalculated;
 public double[] dataArrayFixedRCalculatedPart2;
 public double[] dataArrayFixedRCalculatedPart3;
 public double[] dataArrayFixedRCalculatedPart4;
 public double[] dataArrayFixedRCalculatedPart5;
 public double[] dataArrayFixedRCalculatedPart6;
 public double[] dataArrayFixedRCalculatedPart7;
 public double[] dataArrayFixedRCalculatedPart8;
 public double[] dataArrayFixedRCalculatedPart9;
 public double[] dataArrayFixedRCalculatedPart10;
 public double[] dataArrayFixedRCalculated2;
 public double[] dataArrayFixedRCalculated2Part2;
 public double[] dataArrayFixedRCalculated2Part3;
 public double[] dataArrayFixedRCalculated2Part4;
 public double[] dataArrayFixedRCalculated2Part5;
 public double[] dataArrayFixedRCalculated2Part6;
 public double[] dataArrayFixedRCalculated2Part7;
 public double[] dataArrayFixedRCalculated2Part8;
 public double[] dataArrayFixedRCalculated2Part9;
 public double[] dataArrayFixedRCalculated2Part10;
 public double[] dataArrayFixedRCalculated3;
 public double[] dataArrayFixedRCalculated3Part2;
 public double[] dataArrayFixedRCalculated3Part3;
 public double[] dataArrayFixedRCalculated3Part4;
 // Fills the entries from..to-1 of the given part with copies of a reference point
 // and recomputes their Z and R (distance from the z axis) values.
 public void adjustNumberOfDataArrayFixedCalculated (int part, int from, int to){
 // Parts 2 to 10 take row from as the source. Every other value, including 1, 0, negatives and
 // numbers above 10, falls to default. Default works on the unsuffixed arrays and takes row from-1
 // as the source.
 switch (part) { 
  case 2: 
 // With from >= to the loop does not run and nothing changes. The first pass copies row from onto
 // itself, so in these cases row from must already hold the wanted point.
 for (int i=from; i<to;i++){ 
 // Values are copied element by element rather than sharing the source row. That keeps each filled
 // row independent when one of them is edited later. All three families use the same index range,
 // so each of their arrays must be allocated with length >= to.
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart2[i][j]=dataArrayFixedCalculatedPart2[from][j];dataArrayFixedCalculated2Part2[i][j]=dataArrayFixedCalculated2Part2[from][j];dataArrayFixedCalculated3Part2[i][j]=dataArrayFixedCalculated3Part2[from][j];}
    // Z and R are taken from the row just written, so they must come after the copy. Reversing the
    // order would leave the old values of the row in Z and R.
    dataArrayFixedZCalculatedPart2[i]=dataArrayFixedCalculatedPart2[i][2];
    dataArrayFixedRCalculatedPart2[i]=Math.sqrt(	dataArrayFixedCalculatedPart2[i][0]*dataArrayFixedCalculatedPart2[i][0]+dataArrayFixedCalculatedPart2[i][1]*dataArrayFixedCalculatedPart2[i][1]);
    dataArrayFixedZCalculated2Part2[i]=dataArrayFixedCalculated2Part2[i][2];
    dataArrayFixedRCalculated2Part2[i]=Math.sqrt(	dataArrayFixedCalculated2Part2[i][0]*dataArrayFixedCalculated2Part2[i][0]+dataArrayFixedCalculated2Part2[i][1]*dataArrayFixedCalculated2Part2[i][1]);
    dataArrayFixedZCalculated3Part2[i]=dataArrayFixedCalculated3Part2[i][2];
    dataArrayFixedRCalculated3Part2[i]=Math.sqrt(	dataArrayFixedCalculated3Part2[i][0]*dataArrayFixedCalculated3Part2[i][0]+dataArrayFixedCalculated3Part2[i][1]*dataArrayFixedCalculated3Part2[i][1]);
  }
    // Without this break, the same range would also be overwritten in the next part's arrays.
    break;
  // Parts 3 to 10 repeat the part 2 steps on their own arrays. A change to one case has to be made
  // in all of them to keep the parts consistent.
  case 3: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart3[i][j]=dataArrayFixedCalculatedPart3[from][j];dataArrayFixedCalculated2Part3[i][j]=dataArrayFixedCalculated2Part3[from][j];dataArrayFixedCalculated3Part3[i][j]=dataArrayFixedCalculated3Part3[from][j];}
    dataArrayFixedZCalculatedPart3[i]=dataArrayFixedCalculatedPart3[i][2];
    dataArrayFixedRCalculatedPart3[i]=Math.sqrt(	dataArrayFixedCalculatedPart3[i][0]*dataArrayFixedCalculatedPart3[i][0]+dataArrayFixedCalculatedPart3[i][1]*dataArrayFixedCalculatedPart3[i][1]);
    dataArrayFixedZCalculated2Part3[i]=dataArrayFixedCalculated2Part3[i][2];
    dataArrayFixedRCalculated2Part3[i]=Math.sqrt(	dataArrayFixedCalculated2Part3[i][0]*dataArrayFixedCalculated2Part3[i][0]+dataArrayFixedCalculated2Part3[i][1]*dataArrayFixedCalculated2Part3[i][1]);
    dataArrayFixedZCalculated3Part3[i]=dataArrayFixedCalculated3Part3[i][2];
    dataArrayFixedRCalculated3Part3[i]=Math.sqrt(	dataArrayFixedCalculated3Part3[i][0]*dataArrayFixedCalculated3Part3[i][0]+dataArrayFixedCalculated3Part3[i][1]*dataArrayFixedCalculated3Part3[i][1]);
  }
    break;
  case 4: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart4[i][j]=dataArrayFixedCalculatedPart4[from][j];dataArrayFixedCalculated2Part4[i][j]=dataArrayFixedCalculated2Part4[from][j];dataArrayFixedCalculated3Part4[i][j]=dataArrayFixedCalculated3Part4[from][j];}
    dataArrayFixedZCalculatedPart4[i]=dataArrayFixedCalculatedPart4[i][2];
    dataArrayFixedRCalculatedPart4[i]=Math.sqrt(	dataArrayFixedCalculatedPart4[i][0]*dataArrayFixedCalculatedPart4[i][0]+dataArrayFixedCalculatedPart4[i][1]*dataArrayFixedCalculatedPart4[i][1]);
    dataArrayFixedZCalculated2Part4[i]=dataArrayFixedCalculated2Part4[i][2];
    dataArrayFixedRCalculated2Part4[i]=Math.sqrt(	dataArrayFixedCalculated2Part4[i][0]*dataArrayFixedCalculated2Part4[i][0]+dataArrayFixedCalculated2Part4[i][1]*dataArrayFixedCalculated2Part4[i][1]);
    dataArrayFixedZCalculated3Part4[i]=dataArrayFixedCalculated3Part4[i][2];
    dataArrayFixedRCalculated3Part4[i]=Math.sqrt(	dataArrayFixedCalculated3Part4[i][0]*dataArrayFixedCalculated3Part4[i][0]+dataArrayFixedCalculated3Part4[i][1]*dataArrayFixedCalculated3Part4[i][1]);
  }
    break;
  case 5: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart5[i][j]=dataArrayFixedCalculatedPart5[from][j];dataArrayFixedCalculated2Part5[i][j]=dataArrayFixedCalculated2Part5[from][j];dataArrayFixedCalculated3Part5[i][j]=dataArrayFixedCalculated3Part5[from][j];}
    dataArrayFixedZCalculatedPart5[i]=dataArrayFixedCalculatedPart5[i][2];
    dataArrayFixedRCalculatedPart5[i]=Math.sqrt(	dataArrayFixedCalculatedPart5[i][0]*dataArrayFixedCalculatedPart5[i][0]+dataArrayFixedCalculatedPart5[i][1]*dataArrayFixedCalculatedPart5[i][1]);
    dataArrayFixedZCalculated2Part5[i]=dataArrayFixedCalculated2Part5[i][2];
    dataArrayFixedRCalculated2Part5[i]=Math.sqrt(	dataArrayFixedCalculated2Part5[i][0]*dataArrayFixedCalculated2Part5[i][0]+dataArrayFixedCalculated2Part5[i][1]*dataArrayFixedCalculated2Part5[i][1]);
    dataArrayFixedZCalculated3Part5[i]=dataArrayFixedCalculated3Part5[i][2];
    dataArrayFixedRCalculated3Part5[i]=Math.sqrt(	dataArrayFixedCalculated3Part5[i][0]*dataArrayFixedCalculated3Part5[i][0]+dataArrayFixedCalculated3Part5[i][1]*dataArrayFixedCalculated3Part5[i][1]);
  }
    break;
  case 6: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart6[i][j]=dataArrayFixedCalculatedPart6[from][j];dataArrayFixedCalculated2Part6[i][j]=dataArrayFixedCalculated2Part6[from][j];dataArrayFixedCalculated3Part6[i][j]=dataArrayFixedCalculated3Part6[from][j];}
    dataArrayFixedZCalculatedPart6[i]=dataArrayFixedCalculatedPart6[i][2];
    dataArrayFixedRCalculatedPart6[i]=Math.sqrt(	dataArrayFixedCalculatedPart6[i][0]*dataArrayFixedCalculatedPart6[i][0]+dataArrayFixedCalculatedPart6[i][1]*dataArrayFixedCalculatedPart6[i][1]);
    dataArrayFixedZCalculated2Part6[i]=dataArrayFixedCalculated2Part6[i][2];
    dataArrayFixedRCalculated2Part6[i]=Math.sqrt(	dataArrayFixedCalculated2Part6[i][0]*dataArrayFixedCalculated2Part6[i][0]+dataArrayFixedCalculated2Part6[i][1]*dataArrayFixedCalculated2Part6[i][1]);
    dataArrayFixedZCalculated3Part6[i]=dataArrayFixedCalculated3Part6[i][2];
    dataArrayFixedRCalculated3Part6[i]=Math.sqrt(	dataArrayFixedCalculated3Part6[i][0]*dataArrayFixedCalculated3Part6[i][0]+dataArrayFixedCalculated3Part6[i][1]*dataArrayFixedCalculated3Part6[i][1]);
  }
    break;
  case 7: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart7[i][j]=dataArrayFixedCalculatedPart7[from][j];dataArrayFixedCalculated2Part7[i][j]=dataArrayFixedCalculated2Part7[from][j];dataArrayFixedCalculated3Part7[i][j]=dataArrayFixedCalculated3Part7[from][j];}
    dataArrayFixedZCalculatedPart7[i]=dataArrayFixedCalculatedPart7[i][2];
    dataArrayFixedRCalculatedPart7[i]=Math.sqrt(	dataArrayFixedCalculatedPart7[i][0]*dataArrayFixedCalculatedPart7[i][0]+dataArrayFixedCalculatedPart7[i][1]*dataArrayFixedCalculatedPart7[i][1]);
    dataArrayFixedZCalculated2Part7[i]=dataArrayFixedCalculated2Part7[i][2];
    dataArrayFixedRCalculated2Part7[i]=Math.sqrt(	dataArrayFixedCalculated2Part7[i][0]*dataArrayFixedCalculated2Part7[i][0]+dataArrayFixedCalculated2Part7[i][1]*dataArrayFixedCalculated2Part7[i][1]);
    dataArrayFixedZCalculated3Part7[i]=dataArrayFixedCalculated3Part7[i][2];
    dataArrayFixedRCalculated3Part7[i]=Math.sqrt(	dataArrayFixedCalculated3Part7[i][0]*dataArrayFixedCalculated3Part7[i][0]+dataArrayFixedCalculated3Part7[i][1]*dataArrayFixedCalculated3Part7[i][1]);
  }
    break;
  case 8: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart8[i][j]=dataArrayFixedCalculatedPart8[from][j];dataArrayFixedCalculated2Part8[i][j]=dataArrayFixedCalculated2Part8[from][j];dataArrayFixedCalculated3Part8[i][j]=dataArrayFixedCalculated3Part8[from][j];}
    dataArrayFixedZCalculatedPart8[i]=dataArrayFixedCalculatedPart8[i][2];
    dataArrayFixedRCalculatedPart8[i]=Math.sqrt(	dataArrayFixedCalculatedPart8[i][0]*dataArrayFixedCalculatedPart8[i][0]+dataArrayFixedCalculatedPart8[i][1]*dataArrayFixedCalculatedPart8[i][1]);
    dataArrayFixedZCalculated2Part8[i]=dataArrayFixedCalculated2Part8[i][2];
    dataArrayFixedRCalculated2Part8[i]=Math.sqrt(	dataArrayFixedCalculated2Part8[i][0]*dataArrayFixedCalculated2Part8[i][0]+dataArrayFixedCalculated2Part8[i][1]*dataArrayFixedCalculated2Part8[i][1]);
    dataArrayFixedZCalculated3Part8[i]=dataArrayFixedCalculated3Part8[i][2];
    dataArrayFixedRCalculated3Part8[i]=Math.sqrt(	dataArrayFixedCalculated3Part8[i][0]*dataArrayFixedCalculated3Part8[i][0]+dataArrayFixedCalculated3Part8[i][1]*dataArrayFixedCalculated3Part8[i][1]);
  }
    break;
  case 9: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart9[i][j]=dataArrayFixedCalculatedPart9[from][j];dataArrayFixedCalculated2Part9[i][j]=dataArrayFixedCalculated2Part9[from][j];dataArrayFixedCalculated3Part9[i][j]=dataArrayFixedCalculated3Part9[from][j];}
    dataArrayFixedZCalculatedPart9[i]=dataArrayFixedCalculatedPart9[i][2];
    dataArrayFixedRCalculatedPart9[i]=Math.sqrt(	dataArrayFixedCalculatedPart9[i][0]*dataArrayFixedCalculatedPart9[i][0]+dataArrayFixedCalculatedPart9[i][1]*dataArrayFixedCalculatedPart9[i][1]);
    dataArrayFixedZCalculated2Part9[i]=dataArrayFixedCalculated2Part9[i][2];
    dataArrayFixedRCalculated2Part9[i]=Math.sqrt(	dataArrayFixedCalculated2Part9[i][0]*dataArrayFixedCalculated2Part9[i][0]+dataArrayFixedCalculated2Part9[i][1]*dataArrayFixedCalculated2Part9[i][1]);
    dataArrayFixedZCalculated3Part9[i]=dataArrayFixedCalculated3Part9[i][2];
    dataArrayFixedRCalculated3Part9[i]=Math.sqrt(	dataArrayFixedCalculated3Part9[i][0]*dataArrayFixedCalculated3Part9[i][0]+dataArrayFixedCalculated3Part9[i][1]*dataArrayFixedCalculated3Part9[i][1]);
  }
    break;
  case 10: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart10[i][j]=dataArrayFixedCalculatedPart10[from][j];dataArrayFixedCalculated2Part10[i][j]=dataArrayFixedCalculated2Part10[from][j];dataArrayFixedCalculated3Part10[i][j]=dataArrayFixedCalculated3Part10[from][j];}
    dataArrayFixedZCalculatedPart10[i]=dataArrayFixedCalculatedPart10[i][2];
    dataArrayFixedRCalculatedPart10[i]=Math.sqrt(	dataArrayFixedCalculatedPart10[i][0]*dataArrayFixedCalculatedPart10[i][0]+dataArrayFixedCalculatedPart10[i][1]*dataArrayFixedCalculatedPart10[i][1]);
    dataArrayFixedZCalculated2Part10[i]=dataArrayFixedCalculated2Part10[i][2];
    dataArrayFixedRCalculated2Part10[i]=Math.sqrt(	dataArrayFixedCalculated2Part10[i][0]*dataArrayFixedCalculated2Part10[i][0]+dataArrayFixedCalculated2Part10[i][1]*dataArrayFixedCalculated2Part10[i][1]);
    dataArrayFixedZCalculated3Part10[i]=dataArrayFixedCalculated3Part10[i][2];
    dataArrayFixedRCalculated3Part10[i]=Math.sqrt(	dataArrayFixedCalculated3Part10[i][0]*dataArrayFixedCalculated3Part10[i][0]+dataArrayFixedCalculated3Part10[i][1]*dataArrayFixedCalculated3Part10[i][1]);
  }
    break;
  // Part 1 lands here, as does any part number without its own case. A bad part number therefore
  // silently rewrites part 1.
  default : 
 for (int i=from; i<to;i++){ 
 // The source here is row from-1, which lies outside the range being written, so row from is
 // overwritten too, unlike in parts 2 to 10. Calling this with from = 0 and to > 0 throws
 // ArrayIndexOutOfBoundsException.
 for (int j=0; j<3;j++) {dataArrayFixedCalculated[i][j]=dataArrayFixedCalculated[from-1][j];dataArrayFixedCalculated2[i][j]=dataArrayFixedCalculated2[from-1][j];dataArrayFixedCalculated3[i][j]=dataArrayFixedCalculated3[from-1][j];}
    dataArrayFixedZCalculated[i]=dataArrayFixedCalculated[i][2];
    dataArrayFixedRCalculated[i]=Math.sqrt(	dataArrayFixedCalculated[i][0]*dataArrayFixedCalculated[i][0]+dataArrayFixedCalculated[i][1]*dataArrayFixedCalculated[i][1]);
    dataArrayFixedZCalculated2[i]=dataArrayFixedCalculated2[i][2];
    dataArrayFixedRCalculated2[i]=Math.sqrt(	dataArrayFixedCalculated2[i][0]*dataArrayFixedCalculated2[i][0]+dataArrayFixedCalculated2[i][1]*dataArrayFixedCalculated2[i][1]);
    dataArrayFixedZCalculated3[i]=dataArrayFixedCalculated3[i][2];
    // Only the three 2D arrays and their Z and R arrays are updated here. Any other state derived
    // from these rows is not refreshed by this method.
    dataArrayFixedRCalculated3[i]=Math.sqrt(	dataArrayFixedCalculated3[i][0]*dataArrayFixedCalculated3[i][0]+dataArrayFixedCalculated3[i][1]*dataArrayFixedCalculated3[i][1]);
  }
  }
 }
}
