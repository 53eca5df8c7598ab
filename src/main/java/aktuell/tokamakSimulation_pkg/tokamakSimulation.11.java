package aktuell.tokamakSimulation_pkg;

import java.util.ArrayList;
import org.colos.ejs.library.Model;

import torriDor.Point3D;

/**
 * Model holding three computed point paths and their copies into plain arrays. Each copy is split
 * into up to ten parts, with flat z and radius arrays beside the coordinate rows.
 */
public class tokamakSimulation extends Model {
  /**
   * The three point lists are the sources: point i of each is copied into row i of the matching
   * fixed arrays.
   */
  public ArrayList<Point3D> dataArrayCalculated;
  public ArrayList<Point3D> dataArrayCalculated2;
  public ArrayList<Point3D> dataArrayCalculated3;
  /**
   * Row i holds x, y and z in columns 0, 1 and 2. The Part2 to Part10 fields hold further parts
   * with the same layout.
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
   * The Z arrays repeat column 2 of the matching coordinate array as a flat array.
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
   * The R arrays hold sqrt(x*x + y*y) of the matching coordinate row.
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

  /**
   * Fills only the base arrays, those without a Part suffix, from the three point lists. Rows
   * outside the range keep their old values.
   */
  public void copyDataIntoDataArrayFixed(int aIndexIni, int aIndexFinal) {
    // Copies indices from aIndexIni up to but not including aIndexFinal, and writes nothing when
    // aIndexIni >= aIndexFinal. All three lists must hold at least aIndexFinal points and every
    // base array at least aIndexFinal entries; otherwise get or the array write throws partway,
    // leaving the earlier rows already overwritten.
    for(int i = aIndexIni; i < aIndexFinal; i++) {
      dataArrayFixedCalculated[i][0] = dataArrayCalculated.get(i).x;
      dataArrayFixedCalculated[i][1] = dataArrayCalculated.get(i).y;
      dataArrayFixedCalculated[i][2] = dataArrayCalculated.get(i).z;
      dataArrayFixedZCalculated[i] = dataArrayCalculated.get(i).z;
      // R is the distance from the z axis, sqrt(x*x + y*y), read back from the x and y just stored
      // in this row, so those two writes must stay ahead of it; for x = 3, y = 4 it gives 5.
      dataArrayFixedRCalculated[i] = Math.sqrt(dataArrayFixedCalculated[i][0]*dataArrayFixedCalculated[i][0]+dataArrayFixedCalculated[i][1]*dataArrayFixedCalculated[i][1]);
      dataArrayFixedCalculated2[i][0] = dataArrayCalculated2.get(i).x;
      dataArrayFixedCalculated2[i][1] = dataArrayCalculated2.get(i).y;
      dataArrayFixedCalculated2[i][2] = dataArrayCalculated2.get(i).z;
      dataArrayFixedZCalculated2[i] = dataArrayCalculated2.get(i).z;
      dataArrayFixedRCalculated2[i] = Math.sqrt(dataArrayFixedCalculated2[i][0]*dataArrayFixedCalculated2[i][0]+dataArrayFixedCalculated2[i][1]*dataArrayFixedCalculated2[i][1]);
      dataArrayFixedCalculated3[i][0] = dataArrayCalculated3.get(i).x;
      dataArrayFixedCalculated3[i][1] = dataArrayCalculated3.get(i).y;
      dataArrayFixedCalculated3[i][2] = dataArrayCalculated3.get(i).z;
      dataArrayFixedZCalculated3[i] = dataArrayCalculated3.get(i).z;
      dataArrayFixedRCalculated3[i] = Math.sqrt(dataArrayFixedCalculated3[i][0]*dataArrayFixedCalculated3[i][0]+dataArrayFixedCalculated3[i][1]*dataArrayFixedCalculated3[i][1]);
    }//end for
  }

  /**
   * Reallocates only the nine arrays of the chosen part, each with aIndexFinal zeroed entries, and
   * then fills that part from index 0. The other parts keep their arrays and sizes, so parts can
   * end up with different lengths.
   */
  public void copyDataIntoDataArrayFixedWithNewPart(int aIndexFinal, int aUbicationPart) {
    switch(aUbicationPart) {
      case 2:
        // The new arrays replace the old references, so any holder of the previous arrays keeps
        // the old data.
        dataArrayFixedCalculatedPart2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart2 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart2 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part2 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part2 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part2 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part2 = new double[aIndexFinal];
        break;
      case 3:
        dataArrayFixedCalculatedPart3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart3 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart3 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part3 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part3 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part3 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part3 = new double[aIndexFinal];
        break;
      case 4:
        dataArrayFixedCalculatedPart4 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart4 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart4 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part4 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part4 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part4 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part4 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part4 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part4 = new double[aIndexFinal];
        break;
      case 5:
        dataArrayFixedCalculatedPart5 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart5 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart5 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part5 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part5 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part5 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part5 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part5 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part5 = new double[aIndexFinal];
        break;
      case 6:
        dataArrayFixedCalculatedPart6 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart6 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart6 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part6 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part6 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part6 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part6 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part6 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part6 = new double[aIndexFinal];
        break;
      case 7:
        dataArrayFixedCalculatedPart7 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart7 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart7 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part7 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part7 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part7 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part7 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part7 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part7 = new double[aIndexFinal];
        break;
      case 8:
        dataArrayFixedCalculatedPart8 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart8 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart8 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part8 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part8 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part8 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part8 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part8 = new double[aIndexFinal];
        dataArrayFixedZCalculated3Part8 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part8 = new double[aIndexFinal];
        break;
      case 9:
        dataArrayFixedCalculatedPart9 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart9 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart9 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part9 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part9 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part9 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part9 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part9 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part9 = new double[aIndexFinal];
        break;
      case 10:
        dataArrayFixedCalculatedPart10 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart10 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart10 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part10 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part10 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part10 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part10 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part10 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part10 = new double[aIndexFinal];
        break;
      // Part 1 and any number outside 2 to 10 land here and replace the base arrays.
      default:
        dataArrayFixedCalculated = new double[aIndexFinal][3];
        dataArrayFixedZCalculated = new double[aIndexFinal];
        dataArrayFixedRCalculated = new double[aIndexFinal];
        dataArrayFixedCalculated2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2 = new double[aIndexFinal];
        dataArrayFixedRCalculated2 = new double[aIndexFinal];
        dataArrayFixedCalculated3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3 = new double[aIndexFinal];
        dataArrayFixedRCalculated3 = new double[aIndexFinal];
        break;
    }//end switch
    // This runs after the switch so the copy writes into the arrays just allocated, which hold
    // exactly aIndexFinal rows.
    copyDataIntoDataArrayFixedNumber(0, aIndexFinal, aUbicationPart);
  }

  // Every part holds a tenth of the requested number of points
  public void newDataArrayFixedCalculated(int aIndexFinal) {
    // The division is integer division, so 95 points gives 9 rows per part and 90 rows in all,
    // leaving the last 5 without a slot. Fewer than 10 points gives empty arrays, and a count
    // below -9 throws NegativeArraySizeException. Every array is replaced, so code still holding
    // an old array no longer sees new data.
    dataArrayFixedCalculated = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart4 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart5 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart6 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart7 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart8 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart9 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart10 = new double[aIndexFinal/10][3];
    dataArrayFixedZCalculated = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart4 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart5 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart6 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart7 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart8 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart9 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart10 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart4 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart5 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart6 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart7 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart8 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart9 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart10 = new double[aIndexFinal/10];
    dataArrayFixedCalculated2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part4 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part5 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part6 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part7 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part8 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part9 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part10 = new double[aIndexFinal/10][3];
    dataArrayFixedZCalculated2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part4 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part5 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part6 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part7 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part8 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part9 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part10 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part4 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part5 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part6 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part7 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part8 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part9 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part10 = new double[aIndexFinal/10];
    dataArrayFixedCalculated3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part4 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part5 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part6 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part7 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part8 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part9 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part10 = new double[aIndexFinal/10][3];
    dataArrayFixedZCalculated3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part4 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part5 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part6 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part7 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part8 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part9 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part10 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part4 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part5 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part6 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part7 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part8 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part9 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part10 = new double[aIndexFinal/10];
  }

  public void copyDataIntoDataArrayFixedWithNew(int aIndexFinal) {
    // Allocation comes first so the copy below writes into arrays of the new size rather than into
    // the previous ones.
    newDataArrayFixedCalculated(aIndexFinal);
    copyDataIntoDataArrayFixed(aIndexFinal);
  }

  public void calculateNewAjustSteps(double aR, double aTheta, double aPhi, double aVr, double aVTheta, double aVPhi) {
    // Integer division drops the remainder before the 2 is added, so 105 steps taken every 10
    // gives 105/10 + 2 = 12. An afterHowManySteps of zero throws ArithmeticException.
    int aNumSteps = stepsCalculatedPath/afterHowManySteps+2;
    // The copy runs on every call, before the check below and regardless of its outcome.
    copyDataIntoDataArrayFixed(aNumSteps);
    // calculateNew runs only in the large aspect scenario or when the step count exceeds
    // pointsInArray; otherwise the method ends after the copy.
    if( szenarioLargeAspect || aNumSteps > pointsInArray) {
      calculateNew(aR, aTheta, aPhi, aVr, aVTheta, aVPhi);
    }
  }
}
