package aktuell.tokamakSimulation_pkg;
import java.util.ArrayList;
import org.colos.ejs.library.Model;

import torriDor.Point3D;

/**
 * Model state holding three sets of calculated points (dataArrayCalculated, dataArrayCalculated2,
 * dataArrayCalculated3) and, for each set, eleven groups of fixed-size copies: the base group plus
 * Part2 to Part10. Each group has a point array with rows of [x, y, z], a z array and an r array,
 * all indexed by the same position as the source list.
 */
public class tokamakSimulation extends Model {
  /**
   * Source lists read by copyDataIntoDataArrayFixedNumberBasic. Positions are copied one-to-one,
   * so list element i always ends up at index i of every target array, never shifted.
   */
  public ArrayList<Point3D> dataArrayCalculated;
  public ArrayList<Point3D> dataArrayCalculated2;
  public ArrayList<Point3D> dataArrayCalculated3;
  /**
   * Point arrays are read as [index][0], [index][1], [index][2] = x, y, z. Each row must already
   * exist and have at least three entries before a copy reaches it, because the copy only writes
   * into rows and never allocates them.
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
   * Z arrays hold the same value as column 2 of the matching point array, in a one-dimensional
   * array of the same length.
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
   * R arrays hold sqrt(x*x + y*y) of the matching point, the distance from the z axis. For x = 3,
   * y = 4 the stored value is 5.0, and z plays no part.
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
   * Copies the calculated point data for the indices from index0 (inclusive) to index1
   * (exclusive) into the fixed-size arrays, together with the z value and the distance
   * from the z axis. The part number selects the target set of arrays; any number other
   * than 2 to 10 selects the base arrays.
   */
  public void copyDataIntoDataArrayFixedNumberBasic(int index0, int index1, int part) {
    // index0 must be at least 0. index1 must not exceed the size of any of the three source lists,
    // nor the length of any target array of the selected part, or get or the array store throws an
    // IndexOutOfBoundsException. If index0 >= index1, no loop body runs and nothing changes. Each
    // position is handled on its own, so copying 0..500 and then 500..1000 gives the same result
    // as one call with 0..1000. An exception part-way leaves earlier positions, and earlier sets
    // of the failing position, already written, with nothing rolled back.
    switch (part) {
      case 2:
        // Each case touches only its own Part-suffixed arrays. The same three source lists feed
        // every part, so copying one range into two parts gives them identical contents.
        for (int index = index0; index < index1; index++) {

          // x, y and z go into the row first because the r step below reads them back from the
          // row, not from the list. Moving the r step above these stores would compute it from
          // whatever the row held before.
          dataArrayFixedCalculatedPart2[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart2[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart2[index][2] =
            dataArrayCalculated.get(index).z;

          // Same value as column 2 of the row just written.
          dataArrayFixedZCalculatedPart2[index] =
            dataArrayCalculated.get(index).z;

          // The squares are formed directly, so an |x| or |y| beyond about 1.3e154 overflows to
          // Infinity, and a NaN coordinate gives NaN.
          dataArrayFixedRCalculatedPart2[index] = Math.sqrt(
            dataArrayFixedCalculatedPart2[index][0] *
            dataArrayFixedCalculatedPart2[index][0] +
            dataArrayFixedCalculatedPart2[index][1] *
            dataArrayFixedCalculatedPart2[index][1]
          );

          // The second set repeats the same three steps from dataArrayCalculated2. That list must
          // also reach index1, even when only the first set's values are needed.
          dataArrayFixedCalculated2Part2[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part2[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part2[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part2[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part2[index] = Math.sqrt(
            dataArrayFixedCalculated2Part2[index][0] *
            dataArrayFixedCalculated2Part2[index][0] +
            dataArrayFixedCalculated2Part2[index][1] *
            dataArrayFixedCalculated2Part2[index][1]
          );

          // The third set comes last. If its list is shorter than index1, the exception arrives
          // after sets one and two for this index have already been stored.
          dataArrayFixedCalculated3Part2[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part2[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part2[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part2[index] =
            dataArrayCalculated3.get(index).z;

          // As above, r reads x and y from the row stored just before, not from the list.
          dataArrayFixedRCalculated3Part2[index] = Math.sqrt(
            dataArrayFixedCalculated3Part2[index][0] *
            dataArrayFixedCalculated3Part2[index][0] +
            dataArrayFixedCalculated3Part2[index][1] *
            dataArrayFixedCalculated3Part2[index][1]
          );
        }
        // Without this break, case 2 would fall through and also fill the part 3 arrays.
        break;
      // Parts 3 to 10 repeat case 2 step for step, with only the target arrays changed. A change
      // to one case has to be made in all ten cases and in the default, or the parts stop matching
      // each other.
      case 3:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart3[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart3[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart3[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart3[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart3[index] = Math.sqrt(
            dataArrayFixedCalculatedPart3[index][0] *
            dataArrayFixedCalculatedPart3[index][0] +
            dataArrayFixedCalculatedPart3[index][1] *
            dataArrayFixedCalculatedPart3[index][1]
          );

          dataArrayFixedCalculated2Part3[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part3[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part3[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part3[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part3[index] = Math.sqrt(
            dataArrayFixedCalculated2Part3[index][0] *
            dataArrayFixedCalculated2Part3[index][0] +
            dataArrayFixedCalculated2Part3[index][1] *
            dataArrayFixedCalculated2Part3[index][1]
          );

          dataArrayFixedCalculated3Part3[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part3[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part3[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part3[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part3[index] = Math.sqrt(
            dataArrayFixedCalculated3Part3[index][0] *
            dataArrayFixedCalculated3Part3[index][0] +
            dataArrayFixedCalculated3Part3[index][1] *
            dataArrayFixedCalculated3Part3[index][1]
          );
        }
        break;
      case 4:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart4[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart4[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart4[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart4[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart4[index] = Math.sqrt(
            dataArrayFixedCalculatedPart4[index][0] *
            dataArrayFixedCalculatedPart4[index][0] +
            dataArrayFixedCalculatedPart4[index][1] *
            dataArrayFixedCalculatedPart4[index][1]
          );

          dataArrayFixedCalculated2Part4[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part4[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part4[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part4[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part4[index] = Math.sqrt(
            dataArrayFixedCalculated2Part4[index][0] *
            dataArrayFixedCalculated2Part4[index][0] +
            dataArrayFixedCalculated2Part4[index][1] *
            dataArrayFixedCalculated2Part4[index][1]
          );

          dataArrayFixedCalculated3Part4[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part4[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part4[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part4[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part4[index] = Math.sqrt(
            dataArrayFixedCalculated3Part4[index][0] *
            dataArrayFixedCalculated3Part4[index][0] +
            dataArrayFixedCalculated3Part4[index][1] *
            dataArrayFixedCalculated3Part4[index][1]
          );
        }
        break;
      case 5:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart5[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart5[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart5[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart5[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart5[index] = Math.sqrt(
            dataArrayFixedCalculatedPart5[index][0] *
            dataArrayFixedCalculatedPart5[index][0] +
            dataArrayFixedCalculatedPart5[index][1] *
            dataArrayFixedCalculatedPart5[index][1]
          );

          dataArrayFixedCalculated2Part5[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part5[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part5[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part5[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part5[index] = Math.sqrt(
            dataArrayFixedCalculated2Part5[index][0] *
            dataArrayFixedCalculated2Part5[index][0] +
            dataArrayFixedCalculated2Part5[index][1] *
            dataArrayFixedCalculated2Part5[index][1]
          );

          dataArrayFixedCalculated3Part5[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part5[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part5[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part5[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part5[index] = Math.sqrt(
            dataArrayFixedCalculated3Part5[index][0] *
            dataArrayFixedCalculated3Part5[index][0] +
            dataArrayFixedCalculated3Part5[index][1] *
            dataArrayFixedCalculated3Part5[index][1]
          );
        }
        break;
      case 6:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart6[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart6[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart6[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart6[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart6[index] = Math.sqrt(
            dataArrayFixedCalculatedPart6[index][0] *
            dataArrayFixedCalculatedPart6[index][0] +
            dataArrayFixedCalculatedPart6[index][1] *
            dataArrayFixedCalculatedPart6[index][1]
          );

          dataArrayFixedCalculated2Part6[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part6[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part6[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part6[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part6[index] = Math.sqrt(
            dataArrayFixedCalculated2Part6[index][0] *
            dataArrayFixedCalculated2Part6[index][0] +
            dataArrayFixedCalculated2Part6[index][1] *
            dataArrayFixedCalculated2Part6[index][1]
          );

          dataArrayFixedCalculated3Part6[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part6[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part6[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part6[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part6[index] = Math.sqrt(
            dataArrayFixedCalculated3Part6[index][0] *
            dataArrayFixedCalculated3Part6[index][0] +
            dataArrayFixedCalculated3Part6[index][1] *
            dataArrayFixedCalculated3Part6[index][1]
          );
        }
        break;
      case 7:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart7[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart7[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart7[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart7[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart7[index] = Math.sqrt(
            dataArrayFixedCalculatedPart7[index][0] *
            dataArrayFixedCalculatedPart7[index][0] +
            dataArrayFixedCalculatedPart7[index][1] *
            dataArrayFixedCalculatedPart7[index][1]
          );

          dataArrayFixedCalculated2Part7[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part7[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part7[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part7[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part7[index] = Math.sqrt(
            dataArrayFixedCalculated2Part7[index][0] *
            dataArrayFixedCalculated2Part7[index][0] +
            dataArrayFixedCalculated2Part7[index][1] *
            dataArrayFixedCalculated2Part7[index][1]
          );

          dataArrayFixedCalculated3Part7[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part7[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part7[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part7[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part7[index] = Math.sqrt(
            dataArrayFixedCalculated3Part7[index][0] *
            dataArrayFixedCalculated3Part7[index][0] +
            dataArrayFixedCalculated3Part7[index][1] *
            dataArrayFixedCalculated3Part7[index][1]
          );
        }
        break;
      case 8:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart8[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart8[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart8[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart8[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart8[index] = Math.sqrt(
            dataArrayFixedCalculatedPart8[index][0] *
            dataArrayFixedCalculatedPart8[index][0] +
            dataArrayFixedCalculatedPart8[index][1] *
            dataArrayFixedCalculatedPart8[index][1]
          );

          dataArrayFixedCalculated2Part8[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part8[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part8[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part8[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part8[index] = Math.sqrt(
            dataArrayFixedCalculated2Part8[index][0] *
            dataArrayFixedCalculated2Part8[index][0] +
            dataArrayFixedCalculated2Part8[index][1] *
            dataArrayFixedCalculated2Part8[index][1]
          );

          dataArrayFixedCalculated3Part8[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part8[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part8[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part8[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part8[index] = Math.sqrt(
            dataArrayFixedCalculated3Part8[index][0] *
            dataArrayFixedCalculated3Part8[index][0] +
            dataArrayFixedCalculated3Part8[index][1] *
            dataArrayFixedCalculated3Part8[index][1]
          );
        }
        break;
      case 9:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart9[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart9[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart9[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart9[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart9[index] = Math.sqrt(
            dataArrayFixedCalculatedPart9[index][0] *
            dataArrayFixedCalculatedPart9[index][0] +
            dataArrayFixedCalculatedPart9[index][1] *
            dataArrayFixedCalculatedPart9[index][1]
          );

          dataArrayFixedCalculated2Part9[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part9[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part9[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part9[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part9[index] = Math.sqrt(
            dataArrayFixedCalculated2Part9[index][0] *
            dataArrayFixedCalculated2Part9[index][0] +
            dataArrayFixedCalculated2Part9[index][1] *
            dataArrayFixedCalculated2Part9[index][1]
          );

          dataArrayFixedCalculated3Part9[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part9[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part9[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part9[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part9[index] = Math.sqrt(
            dataArrayFixedCalculated3Part9[index][0] *
            dataArrayFixedCalculated3Part9[index][0] +
            dataArrayFixedCalculated3Part9[index][1] *
            dataArrayFixedCalculated3Part9[index][1]
          );
        }
        break;
      case 10:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart10[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart10[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart10[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart10[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart10[index] = Math.sqrt(
            dataArrayFixedCalculatedPart10[index][0] *
            dataArrayFixedCalculatedPart10[index][0] +
            dataArrayFixedCalculatedPart10[index][1] *
            dataArrayFixedCalculatedPart10[index][1]
          );

          dataArrayFixedCalculated2Part10[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2Part10[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2Part10[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2Part10[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2Part10[index] = Math.sqrt(
            dataArrayFixedCalculated2Part10[index][0] *
            dataArrayFixedCalculated2Part10[index][0] +
            dataArrayFixedCalculated2Part10[index][1] *
            dataArrayFixedCalculated2Part10[index][1]
          );

          dataArrayFixedCalculated3Part10[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part10[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part10[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part10[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part10[index] = Math.sqrt(
            dataArrayFixedCalculated3Part10[index][0] *
            dataArrayFixedCalculated3Part10[index][0] +
            dataArrayFixedCalculated3Part10[index][1] *
            dataArrayFixedCalculated3Part10[index][1]
          );
        }
        break;
      // Part 1, 0, negative numbers and anything above 10 all land here and write into the base
      // arrays rather than throwing, so two calls with different out-of-range numbers overwrite
      // the same data.
      default:
        for (int index = index0; index < index1; index++) {

          // These single-line stores keep the same order as the parts: the row is complete before
          // its r value is computed.
          dataArrayFixedCalculated[index][0] = dataArrayCalculated.get(index).x;
          dataArrayFixedCalculated[index][1] = dataArrayCalculated.get(index).y;
          dataArrayFixedCalculated[index][2] = dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculated[index] = dataArrayCalculated.get(index).z;

          // Base r values are computed from the freshly stored row, as in the parts. For x = -6, y
          // = 8 the result is 10.0, since squaring drops the sign.
          dataArrayFixedRCalculated[index] = Math.sqrt(
            dataArrayFixedCalculated[index][0] *
            dataArrayFixedCalculated[index][0] +
            dataArrayFixedCalculated[index][1] *
            dataArrayFixedCalculated[index][1]
          );

          // Sets two and three of the base group use the base arrays suffixed 2 and 3, with the
          // same length requirements as the first set.
          dataArrayFixedCalculated2[index][0] =
            dataArrayCalculated2.get(index).x;
          dataArrayFixedCalculated2[index][1] =
            dataArrayCalculated2.get(index).y;
          dataArrayFixedCalculated2[index][2] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedZCalculated2[index] =
            dataArrayCalculated2.get(index).z;

          dataArrayFixedRCalculated2[index] = Math.sqrt(
            dataArrayFixedCalculated2[index][0] *
            dataArrayFixedCalculated2[index][0] +
            dataArrayFixedCalculated2[index][1] *
            dataArrayFixedCalculated2[index][1]
          );

          dataArrayFixedCalculated3[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3[index] = Math.sqrt(
            dataArrayFixedCalculated3[index][0] *
            dataArrayFixedCalculated3[index][0] +
            dataArrayFixedCalculated3[index][1] *
            dataArrayFixedCalculated3[index][1]
          );
        }
        break;
    }
  }
}
