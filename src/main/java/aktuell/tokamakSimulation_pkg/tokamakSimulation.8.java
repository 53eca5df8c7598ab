package aktuell.tokamakSimulation_pkg;
import java.util.ArrayList;
import org.colos.ejs.library.Model;

import torriDor.Point3D;

public class tokamakSimulation extends Model {

	public ArrayList<Point3D> dataArrayCalculated;
	public ArrayList<Point3D> dataArrayCalculated2;
	public ArrayList<Point3D> dataArrayCalculated3;


	public double				dataArrayFixedCalculatedPart2[][];
	public double				dataArrayFixedCalculated2Part2[][];
	public double				dataArrayFixedCalculated3Part2[][];

	public double               dataArrayFixedZCalculatedPart2[];
	public double               dataArrayFixedZCalculated2Part2[];
	public double               dataArrayFixedZCalculated3Part2[];

	public double               dataArrayFixedRCalculatedPart2[];
	public double               dataArrayFixedRCalculated2Part2[];
	public double               dataArrayFixedRCalculated3Part2[];




// ------------------------------------------------
// methods that work with calculations
// ------------------------------------------------
    



	/**
	 * Copies the calculated points, offset by the length of the Part2 arrays, into the fixed
	 * Part2 arrays and derives the radial distances from the x and y components.
	 */
	public void copyDataIntoDataArrayFixed2(int stepsIni2, int stepsFinal2){	
		// The offset is the row count of the first Part2 array only. With 100 rows, i = 0 reads
		// point 100, so each of the three lists needs at least stepsFinal2 plus that many points.
		int stepSize = dataArrayFixedCalculatedPart2.length;	
		// i indexes the Part2, Z and R arrays directly, so stepsFinal2 must not exceed any of
		// their lengths. Nothing is copied when stepsIni2 >= stepsFinal2.
		for(int i = stepsIni2; i < stepsFinal2; i++) {
			// Each row needs at least three columns, for x, y and z.
			dataArrayFixedCalculatedPart2[i][0] = dataArrayCalculated.get(i+stepSize).x;
			dataArrayFixedCalculatedPart2[i][1] = dataArrayCalculated.get(i+stepSize).y;
			dataArrayFixedCalculatedPart2[i][2] = dataArrayCalculated.get(i+stepSize).z;


			dataArrayFixedZCalculatedPart2[i]    = dataArrayCalculated.get(i+stepSize).z;
			// Uses the x and y just stored in this row, so they must be written first. For
			// example, x = 3 and y = 4 give R = 5.
			dataArrayFixedRCalculatedPart2[i]    = Math.sqrt(dataArrayFixedCalculatedPart2[i][0] * dataArrayFixedCalculatedPart2[i][0] +
					                                         dataArrayFixedCalculatedPart2[i][1] * dataArrayFixedCalculatedPart2[i][1]);
			
			dataArrayFixedCalculated2Part2[i][0] = dataArrayCalculated2.get(i+stepSize).x;
			dataArrayFixedCalculated2Part2[i][1] = dataArrayCalculated2.get(i+stepSize).y;
			dataArrayFixedCalculated2Part2[i][2] = dataArrayCalculated2.get(i+stepSize).z;

			dataArrayFixedZCalculated2Part2[i]    = dataArrayCalculated2.get(i+stepSize).z;
			dataArrayFixedRCalculated2Part2[i]    = Math.sqrt(dataArrayFixedCalculated2Part2[i][0] * dataArrayFixedCalculated2Part2[i][0] +
					                                          dataArrayFixedCalculated2Part2[i][1] * dataArrayFixedCalculated2Part2[i][1]);
			 
			dataArrayFixedCalculated3Part2[i][0] = dataArrayCalculated3.get(i+stepSize).x;
			dataArrayFixedCalculated3Part2[i][1] = dataArrayCalculated3.get(i+stepSize).y;
			dataArrayFixedCalculated3Part2[i][2] = dataArrayCalculated3.get(i+stepSize).z;

			dataArrayFixedZCalculated3Part2[i]   = dataArrayCalculated3.get(i+stepSize).z;
			dataArrayFixedRCalculated3Part2[i]   = Math.sqrt(dataArrayFixedCalculated3Part2[i][0] * dataArrayFixedCalculated3Part2[i][0] +
					                                         dataArrayFixedCalculated3Part2[i][1] * dataArrayFixedCalculated3Part2[i][1]);

		}	
	}

	
	
	
	
}
