package aktuell.tokamakSimulation_pkg;
import java.util.ArrayList;
import org.colos.ejs.library.Model;

import torriDor.Point3D;

/**
 * EJS model that keeps three tracked point lists and copies them into fixed arrays split into up
 * to ten parts, each part also carrying separate Z and R arrays.
 */
public class tokamakSimulation extends Model { 

	/**
	 * This is the number of tracked points per part and the stride between parts. Part n starts at
	 * list index (n-1) * pointsInArrayPart, so it must be set before copying. Parts follow each
	 * other without overlap only while every call keeps end <= pointsInArrayPart.
	 */
	public int pointsInArrayPart; //points in each array part
	/**
	 * The three tracked lists are read in parallel with the same index. Their entries are only
	 * read through the x, y and z fields and are never modified here.
	 */
	public ArrayList<Point3D> dataArrayCalculated; //Array für getrackte exakt berechnete Daten
	public ArrayList<Point3D> dataArrayCalculated2; //Array für getrackte exakt berechnete Daten
	public ArrayList<Point3D> dataArrayCalculated3; //Array für getrackte exakt berechnete Daten
	
	// Parts für Patchwise Berechnete Daten
	public double[][] dataArrayFixedCalculated; public double[][] dataArrayFixedCalculatedPart2; public double[][] dataArrayFixedCalculatedPart3; public double[][] dataArrayFixedCalculatedPart4; public double[][] dataArrayFixedCalculatedPart5; public double[][] dataArrayFixedCalculatedPart6; 
	public double[][] dataArrayFixedCalculatedPart7; public double[][] dataArrayFixedCalculatedPart8; public double[][] dataArrayFixedCalculatedPart9; public double[][] dataArrayFixedCalculatedPart10;
	/**
	 * Each part is a [point][3] array with columns x, y, z. The Z and R arrays with the same
	 * suffix hold one value per row of it.
	 */
	public double[][] dataArrayFixedCalculated2; public double[][] dataArrayFixedCalculated2Part2; public double[][] dataArrayFixedCalculated2Part3; public double[][] dataArrayFixedCalculated2Part4; public double[][] dataArrayFixedCalculated2Part5;public double[][] dataArrayFixedCalculated2Part6;public double[][] dataArrayFixedCalculated2Part7;public double[][] dataArrayFixedCalculated2Part8;public double[][] dataArrayFixedCalculated2Part9;public double[][] dataArrayFixedCalculated2Part10;
	public double[][] dataArrayFixedCalculated3; public double[][] dataArrayFixedCalculated3Part2; public double[][] dataArrayFixedCalculated3Part3; public double[][] dataArrayFixedCalculated3Part4; public double[][] dataArrayFixedCalculated3Part5; public double[][] dataArrayFixedCalculated3Part6;
	public double[][] dataArrayFixedCalculated3Part7; public double[][] dataArrayFixedCalculated3Part8; public double[][] dataArrayFixedCalculated3Part9; public double[][] dataArrayFixedCalculated3Part10;
		
	//Schubladen als Datenarray für Z-Koordinaten
	public double[]	 dataArrayFixedZCalculated; public double[] dataArrayFixedZCalculatedPart2; public double[] dataArrayFixedZCalculatedPart3; public double[] dataArrayFixedZCalculatedPart4; public double[] dataArrayFixedZCalculatedPart5; 
	public double[] dataArrayFixedZCalculatedPart6; public double[] dataArrayFixedZCalculatedPart7; public double[] dataArrayFixedZCalculatedPart8; public double[] dataArrayFixedZCalculatedPart9; public double[] dataArrayFixedZCalculatedPart10;
	public double[]	 dataArrayFixedZCalculated2; public double[] dataArrayFixedZCalculated2Part2; public double[] dataArrayFixedZCalculated2Part3; public double[] dataArrayFixedZCalculated2Part4; public double[] dataArrayFixedZCalculated2Part5; 
	public double[] dataArrayFixedZCalculated2Part6; public double[] dataArrayFixedZCalculated2Part7; public double[] dataArrayFixedZCalculated2Part8; public double[] dataArrayFixedZCalculated2Part9; public double[] dataArrayFixedZCalculated2Part10;
	public double[]	 dataArrayFixedZCalculated3; public double[] dataArrayFixedZCalculated3Part2; public double[] dataArrayFixedZCalculated3Part3; public double[] dataArrayFixedZCalculated3Part4; public double[] dataArrayFixedZCalculated3Part5; 
	public double[] dataArrayFixedZCalculated3Part6; public double[] dataArrayFixedZCalculated3Part7; public double[] dataArrayFixedZCalculated3Part8; public double[] dataArrayFixedZCalculated3Part9; public double[] dataArrayFixedZCalculated3Part10;
		
	public double[]	 dataArrayFixedRCalculated; //Schublade als 1D Array für die R-Koordinaten
	public double[]	 dataArrayFixedRCalculatedPart2; public double[]	 dataArrayFixedRCalculatedPart3; public double[]	 dataArrayFixedRCalculatedPart4; public double[] dataArrayFixedRCalculatedPart5; 
	public double[]	 dataArrayFixedRCalculatedPart6; public double[]	 dataArrayFixedRCalculatedPart7; public double[]	 dataArrayFixedRCalculatedPart8; public double[] dataArrayFixedRCalculatedPart9; public double[]	 dataArrayFixedRCalculatedPart10;
	public double[]	 dataArrayFixedRCalculated2; //Schublade als 1D Array für die R-Koordinaten
	public double[]	 dataArrayFixedRCalculated2Part2; public double[]	 dataArrayFixedRCalculated2Part3; public double[] dataArrayFixedRCalculated2Part4; public double[] dataArrayFixedRCalculated2Part5; 
	public double[]	 dataArrayFixedRCalculated2Part6; public double[]	 dataArrayFixedRCalculated2Part7; public double[]	 dataArrayFixedRCalculated2Part8; public double[] dataArrayFixedRCalculated2Part9; public double[]	 dataArrayFixedRCalculated2Part10;
	
	// Part n reads the tracked points starting at (n-1)*pointsInArrayPart; any other part number fills the first arrays.
	public void copyDataIntoDataArrayFixedNumber(int begin, int end, int partNumber) {
		
		// The offset into the tracked lists is read once per call. With pointsInArrayPart = 1000,
		// part 3 and i = 5, the list index is 5 + 2*1000 = 2005, and the value lands in slot 5 of
		// the Part3 arrays. If pointsInArrayPart is 0, every part reads from the start of the
		// lists.
		int count = pointsInArrayPart;
		
		// Each case writes only its own set of suffixed arrays, so a call for one part leaves the
		// arrays of every other part unchanged.
		switch(partNumber) {
	
		case 2:
			// begin is inclusive and end exclusive, and both index the part arrays, not the lists,
			// so begin >= end writes nothing. Each part array needs length >= end and at least
			// three columns per row. Each list needs more than end - 1 + offset entries, or get
			// throws IndexOutOfBoundsException after the earlier rows have already been written.
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart2[i][0] = dataArrayCalculated.get(i+count).x;
				dataArrayFixedCalculatedPart2[i][1] = dataArrayCalculated.get(i+count).y;
				dataArrayFixedCalculatedPart2[i][2] = dataArrayCalculated.get(i+count).z;
				dataArrayFixedZCalculatedPart2[i] = dataArrayCalculated.get(i+count).z;
				// R is the distance from the z axis, sqrt(x*x + y*y), built from the x and y
				// already stored in this row, so those two writes must stay above it; for x = 3
				// and y = 4 it gives 5. Z is kept twice, in column 2 and in its own array, so both
				// copies must change together.
				dataArrayFixedRCalculatedPart2[i] = Math.sqrt(dataArrayFixedCalculatedPart2[i][0]*dataArrayFixedCalculatedPart2[i][0] + dataArrayFixedCalculatedPart2[i][1]*dataArrayFixedCalculatedPart2[i][1]);
				
				// The second and third tracks use the same offset as the first, so row i of all
				// three parts describes the same tracked step. The three lists must each be long
				// enough for the range copied.
				dataArrayFixedCalculated2Part2[i][0] = dataArrayCalculated2.get(i+count).x;
				dataArrayFixedCalculated2Part2[i][1] = dataArrayCalculated2.get(i+count).y;
				dataArrayFixedCalculated2Part2[i][2] = dataArrayCalculated2.get(i+count).z;
				dataArrayFixedZCalculated2Part2[i] = dataArrayCalculated2.get(i+count).z;
				dataArrayFixedRCalculated2Part2[i] = Math.sqrt(dataArrayFixedCalculated2Part2[i][0]*dataArrayFixedCalculated2Part2[i][0] + dataArrayFixedCalculated2Part2[i][1]*dataArrayFixedCalculated2Part2[i][1]);
						
				dataArrayFixedCalculated3Part2[i][0] = dataArrayCalculated3.get(i+count).x;
				dataArrayFixedCalculated3Part2[i][1] = dataArrayCalculated3.get(i+count).y;
				dataArrayFixedCalculated3Part2[i][2] = dataArrayCalculated3.get(i+count).z;
				dataArrayFixedZCalculated3Part2[i] = dataArrayCalculated3.get(i+count).z;
				dataArrayFixedRCalculated3Part2[i] = Math.sqrt(dataArrayFixedCalculated3Part2[i][0]*dataArrayFixedCalculated3Part2[i][0] + dataArrayFixedCalculated3Part2[i][1]*dataArrayFixedCalculated3Part2[i][1]);
			}
			break;
		case 3:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart3[i][0] = dataArrayCalculated.get(i+2*count).x;
				dataArrayFixedCalculatedPart3[i][1] = dataArrayCalculated.get(i+2*count).y;
				dataArrayFixedCalculatedPart3[i][2] = dataArrayCalculated.get(i+2*count).z;
				dataArrayFixedZCalculatedPart3[i] = dataArrayCalculated.get(i+2*count).z;
				dataArrayFixedRCalculatedPart3[i] = Math.sqrt(dataArrayFixedCalculatedPart3[i][0]*dataArrayFixedCalculatedPart3[i][0] + dataArrayFixedCalculatedPart3[i][1]*dataArrayFixedCalculatedPart3[i][1]);
				
				dataArrayFixedCalculated2Part3[i][0] = dataArrayCalculated2.get(i+2*count).x;
				dataArrayFixedCalculated2Part3[i][1] = dataArrayCalculated2.get(i+2*count).y;
				dataArrayFixedCalculated2Part3[i][2] = dataArrayCalculated2.get(i+2*count).z;
				dataArrayFixedZCalculated2Part3[i] = dataArrayCalculated2.get(i+2*count).z;
				dataArrayFixedRCalculated2Part3[i] = Math.sqrt(dataArrayFixedCalculated2Part3[i][0]*dataArrayFixedCalculated2Part3[i][0] + dataArrayFixedCalculated2Part3[i][1]*dataArrayFixedCalculated2Part3[i][1]);
						
				dataArrayFixedCalculated3Part3[i][0] = dataArrayCalculated3.get(i+2*count).x;
				dataArrayFixedCalculated3Part3[i][1] = dataArrayCalculated3.get(i+2*count).y;
				dataArrayFixedCalculated3Part3[i][2] = dataArrayCalculated3.get(i+2*count).z;
				dataArrayFixedZCalculated3Part3[i] = dataArrayCalculated3.get(i+2*count).z;
				dataArrayFixedRCalculated3Part3[i] = Math.sqrt(dataArrayFixedCalculated3Part3[i][0]*dataArrayFixedCalculated3Part3[i][0] + dataArrayFixedCalculated3Part3[i][1]*dataArrayFixedCalculated3Part3[i][1]);
			}
			break;
			
		case 4:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart4[i][0] = dataArrayCalculated.get(i+3*count).x;
				dataArrayFixedCalculatedPart4[i][1] = dataArrayCalculated.get(i+3*count).y;
				dataArrayFixedCalculatedPart4[i][2] = dataArrayCalculated.get(i+3*count).z;
				dataArrayFixedZCalculatedPart4[i] = dataArrayCalculated.get(i+3*count).z;
				dataArrayFixedRCalculatedPart4[i] = Math.sqrt(dataArrayFixedCalculatedPart4[i][0]*dataArrayFixedCalculatedPart4[i][0] + dataArrayFixedCalculatedPart4[i][1]*dataArrayFixedCalculatedPart4[i][1]);
				
				dataArrayFixedCalculated2Part4[i][0] = dataArrayCalculated2.get(i+3*count).x;
				dataArrayFixedCalculated2Part4[i][1] = dataArrayCalculated2.get(i+3*count).y;
				dataArrayFixedCalculated2Part4[i][2] = dataArrayCalculated2.get(i+3*count).z;
				dataArrayFixedZCalculated2Part4[i] = dataArrayCalculated2.get(i+3*count).z;
				dataArrayFixedRCalculated2Part4[i] = Math.sqrt(dataArrayFixedCalculated2Part4[i][0]*dataArrayFixedCalculated2Part4[i][0] + dataArrayFixedCalculated2Part4[i][1]*dataArrayFixedCalculated2Part4[i][1]);
						
				dataArrayFixedCalculated3Part4[i][0] = dataArrayCalculated3.get(i+3*count).x;
				dataArrayFixedCalculated3Part4[i][1] = dataArrayCalculated3.get(i+3*count).y;
				dataArrayFixedCalculated3Part4[i][2] = dataArrayCalculated3.get(i+3*count).z;
				dataArrayFixedZCalculated3Part4[i] = dataArrayCalculated3.get(i+3*count).z;
				dataArrayFixedRCalculated3Part4[i] = Math.sqrt(dataArrayFixedCalculated3Part4[i][0]*dataArrayFixedCalculated3Part4[i][0] + dataArrayFixedCalculated3Part4[i][1]*dataArrayFixedCalculated3Part4[i][1]);
			}
			break;
	
		case 5:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart5[i][0] = dataArrayCalculated.get(i+4*count).x;
				dataArrayFixedCalculatedPart5[i][1] = dataArrayCalculated.get(i+4*count).y;
				dataArrayFixedCalculatedPart5[i][2] = dataArrayCalculated.get(i+4*count).z;
				dataArrayFixedZCalculatedPart5[i] = dataArrayCalculated.get(i+4*count).z;
				dataArrayFixedRCalculatedPart5[i] = Math.sqrt(dataArrayFixedCalculatedPart5[i][0]*dataArrayFixedCalculatedPart5[i][0] + dataArrayFixedCalculatedPart5[i][1]*dataArrayFixedCalculatedPart5[i][1]);
				
				dataArrayFixedCalculated2Part5[i][0] = dataArrayCalculated2.get(i+4*count).x;
				dataArrayFixedCalculated2Part5[i][1] = dataArrayCalculated2.get(i+4*count).y;
				dataArrayFixedCalculated2Part5[i][2] = dataArrayCalculated2.get(i+4*count).z;
				dataArrayFixedZCalculated2Part5[i] = dataArrayCalculated2.get(i+4*count).z;
				dataArrayFixedRCalculated2Part5[i] = Math.sqrt(dataArrayFixedCalculated2Part5[i][0]*dataArrayFixedCalculated2Part5[i][0] + dataArrayFixedCalculated2Part5[i][1]*dataArrayFixedCalculated2Part5[i][1]);
						
				dataArrayFixedCalculated3Part5[i][0] = dataArrayCalculated3.get(i+4*count).x;
				dataArrayFixedCalculated3Part5[i][1] = dataArrayCalculated3.get(i+4*count).y;
				dataArrayFixedCalculated3Part5[i][2] = dataArrayCalculated3.get(i+4*count).z;
				dataArrayFixedZCalculated3Part5[i] = dataArrayCalculated3.get(i+4*count).z;
				dataArrayFixedRCalculated3Part5[i] = Math.sqrt(dataArrayFixedCalculated3Part5[i][0]*dataArrayFixedCalculated3Part5[i][0] + dataArrayFixedCalculated3Part5[i][1]*dataArrayFixedCalculated3Part5[i][1]);
			}
			break;
			
		case 6:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart6[i][0] = dataArrayCalculated.get(i+5*count).x;
				dataArrayFixedCalculatedPart6[i][1] = dataArrayCalculated.get(i+5*count).y;
				dataArrayFixedCalculatedPart6[i][2] = dataArrayCalculated.get(i+5*count).z;
				dataArrayFixedZCalculatedPart6[i] = dataArrayCalculated.get(i+5*count).z;
				dataArrayFixedRCalculatedPart6[i] = Math.sqrt(dataArrayFixedCalculatedPart6[i][0]*dataArrayFixedCalculatedPart6[i][0] + dataArrayFixedCalculatedPart6[i][1]*dataArrayFixedCalculatedPart6[i][1]);
				
				dataArrayFixedCalculated2Part6[i][0] = dataArrayCalculated2.get(i+5*count).x;
				dataArrayFixedCalculated2Part6[i][1] = dataArrayCalculated2.get(i+5*count).y;
				dataArrayFixedCalculated2Part6[i][2] = dataArrayCalculated2.get(i+5*count).z;
				dataArrayFixedZCalculated2Part6[i] = dataArrayCalculated2.get(i+5*count).z;
				dataArrayFixedRCalculated2Part6[i] = Math.sqrt(dataArrayFixedCalculated2Part6[i][0]*dataArrayFixedCalculated2Part6[i][0] + dataArrayFixedCalculated2Part6[i][1]*dataArrayFixedCalculated2Part6[i][1]);
						
				dataArrayFixedCalculated3Part6[i][0] = dataArrayCalculated3.get(i+5*count).x;
				dataArrayFixedCalculated3Part6[i][1] = dataArrayCalculated3.get(i+5*count).y;
				dataArrayFixedCalculated3Part6[i][2] = dataArrayCalculated3.get(i+5*count).z;
				dataArrayFixedZCalculated3Part6[i] = dataArrayCalculated3.get(i+5*count).z;
				dataArrayFixedRCalculated3Part6[i] = Math.sqrt(dataArrayFixedCalculated3Part6[i][0]*dataArrayFixedCalculated3Part6[i][0] + dataArrayFixedCalculated3Part6[i][1]*dataArrayFixedCalculated3Part6[i][1]);
			}
			break;
			
		case 7:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart7[i][0] = dataArrayCalculated.get(i+6*count).x;
				dataArrayFixedCalculatedPart7[i][1] = dataArrayCalculated.get(i+6*count).y;
				dataArrayFixedCalculatedPart7[i][2] = dataArrayCalculated.get(i+6*count).z;
				dataArrayFixedZCalculatedPart7[i] = dataArrayCalculated.get(i+6*count).z;
				dataArrayFixedRCalculatedPart7[i] = Math.sqrt(dataArrayFixedCalculatedPart7[i][0]*dataArrayFixedCalculatedPart7[i][0] + dataArrayFixedCalculatedPart7[i][1]*dataArrayFixedCalculatedPart7[i][1]);
				
				dataArrayFixedCalculated2Part7[i][0] = dataArrayCalculated2.get(i+6*count).x;
				dataArrayFixedCalculated2Part7[i][1] = dataArrayCalculated2.get(i+6*count).y;
				dataArrayFixedCalculated2Part7[i][2] = dataArrayCalculated2.get(i+6*count).z;
				dataArrayFixedZCalculated2Part7[i] = dataArrayCalculated2.get(i+6*count).z;
				dataArrayFixedRCalculated2Part7[i] = Math.sqrt(dataArrayFixedCalculated2Part7[i][0]*dataArrayFixedCalculated2Part7[i][0] + dataArrayFixedCalculated2Part7[i][1]*dataArrayFixedCalculated2Part7[i][1]);
						
				dataArrayFixedCalculated3Part7[i][0] = dataArrayCalculated3.get(i+6*count).x;
				dataArrayFixedCalculated3Part7[i][1] = dataArrayCalculated3.get(i+6*count).y;
				dataArrayFixedCalculated3Part7[i][2] = dataArrayCalculated3.get(i+6*count).z;
				dataArrayFixedZCalculated3Part7[i] = dataArrayCalculated3.get(i+6*count).z;
				dataArrayFixedRCalculated3Part7[i] = Math.sqrt(dataArrayFixedCalculated3Part7[i][0]*dataArrayFixedCalculated3Part7[i][0] + dataArrayFixedCalculated3Part7[i][1]*dataArrayFixedCalculated3Part7[i][1]);
			}
			break;
			
		case 8:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart8[i][0] = dataArrayCalculated.get(i+7*count).x;
				dataArrayFixedCalculatedPart8[i][1] = dataArrayCalculated.get(i+7*count).y;
				dataArrayFixedCalculatedPart8[i][2] = dataArrayCalculated.get(i+7*count).z;
				dataArrayFixedZCalculatedPart8[i] = dataArrayCalculated.get(i+7*count).z;
				dataArrayFixedRCalculatedPart8[i] = Math.sqrt(dataArrayFixedCalculatedPart8[i][0]*dataArrayFixedCalculatedPart8[i][0] + dataArrayFixedCalculatedPart8[i][1]*dataArrayFixedCalculatedPart8[i][1]);
				
				dataArrayFixedCalculated2Part8[i][0] = dataArrayCalculated2.get(i+7*count).x;
				dataArrayFixedCalculated2Part8[i][1] = dataArrayCalculated2.get(i+7*count).y;
				dataArrayFixedCalculated2Part8[i][2] = dataArrayCalculated2.get(i+7*count).z;
				dataArrayFixedZCalculated2Part8[i] = dataArrayCalculated2.get(i+7*count).z;
				dataArrayFixedRCalculated2Part8[i] = Math.sqrt(dataArrayFixedCalculated2Part8[i][0]*dataArrayFixedCalculated2Part8[i][0] + dataArrayFixedCalculated2Part8[i][1]*dataArrayFixedCalculated2Part8[i][1]);
						
				dataArrayFixedCalculated3Part8[i][0] = dataArrayCalculated3.get(i+7*count).x;
				dataArrayFixedCalculated3Part8[i][1] = dataArrayCalculated3.get(i+7*count).y;
				dataArrayFixedCalculated3Part8[i][2] = dataArrayCalculated3.get(i+7*count).z;
				dataArrayFixedZCalculated3Part8[i] = dataArrayCalculated3.get(i+7*count).z;
				dataArrayFixedRCalculated3Part8[i] = Math.sqrt(dataArrayFixedCalculated3Part8[i][0]*dataArrayFixedCalculated3Part8[i][0] + dataArrayFixedCalculated3Part8[i][1]*dataArrayFixedCalculated3Part8[i][1]);
			}
			break;	
			
		case 9:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart9[i][0] = dataArrayCalculated.get(i+8*count).x;
				dataArrayFixedCalculatedPart9[i][1] = dataArrayCalculated.get(i+8*count).y;
				dataArrayFixedCalculatedPart9[i][2] = dataArrayCalculated.get(i+8*count).z;
				dataArrayFixedZCalculatedPart9[i] = dataArrayCalculated.get(i+8*count).z;
				dataArrayFixedRCalculatedPart9[i] = Math.sqrt(dataArrayFixedCalculatedPart9[i][0]*dataArrayFixedCalculatedPart9[i][0] + dataArrayFixedCalculatedPart9[i][1]*dataArrayFixedCalculatedPart9[i][1]);
				
				dataArrayFixedCalculated2Part9[i][0] = dataArrayCalculated2.get(i+8*count).x;
				dataArrayFixedCalculated2Part9[i][1] = dataArrayCalculated2.get(i+8*count).y;
				dataArrayFixedCalculated2Part9[i][2] = dataArrayCalculated2.get(i+8*count).z;
				dataArrayFixedZCalculated2Part9[i] = dataArrayCalculated2.get(i+8*count).z;
				dataArrayFixedRCalculated2Part9[i] = Math.sqrt(dataArrayFixedCalculated2Part9[i][0]*dataArrayFixedCalculated2Part9[i][0] + dataArrayFixedCalculated2Part9[i][1]*dataArrayFixedCalculated2Part9[i][1]);
						
				dataArrayFixedCalculated3Part9[i][0] = dataArrayCalculated3.get(i+8*count).x;
				dataArrayFixedCalculated3Part9[i][1] = dataArrayCalculated3.get(i+8*count).y;
				dataArrayFixedCalculated3Part9[i][2] = dataArrayCalculated3.get(i+8*count).z;
				dataArrayFixedZCalculated3Part9[i] = dataArrayCalculated3.get(i+8*count).z;
				dataArrayFixedRCalculated3Part9[i] = Math.sqrt(dataArrayFixedCalculated3Part9[i][0]*dataArrayFixedCalculated3Part9[i][0] + dataArrayFixedCalculated3Part9[i][1]*dataArrayFixedCalculated3Part9[i][1]);
			}
			break;	
			
		case 10:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart10[i][0] = dataArrayCalculated.get(i+9*count).x;
				dataArrayFixedCalculatedPart10[i][1] = dataArrayCalculated.get(i+9*count).y;
				dataArrayFixedCalculatedPart10[i][2] = dataArrayCalculated.get(i+9*count).z;
				dataArrayFixedZCalculatedPart10[i] = dataArrayCalculated.get(i+9*count).z;
				dataArrayFixedRCalculatedPart10[i] = Math.sqrt(dataArrayFixedCalculatedPart10[i][0]*dataArrayFixedCalculatedPart10[i][0] + dataArrayFixedCalculatedPart10[i][1]*dataArrayFixedCalculatedPart10[i][1]);
				
				dataArrayFixedCalculated2Part10[i][0] = dataArrayCalculated2.get(i+9*count).x;
				dataArrayFixedCalculated2Part10[i][1] = dataArrayCalculated2.get(i+9*count).y;
				dataArrayFixedCalculated2Part10[i][2] = dataArrayCalculated2.get(i+9*count).z;
				dataArrayFixedZCalculated2Part10[i] = dataArrayCalculated2.get(i+9*count).z;
				dataArrayFixedRCalculated2Part10[i] = Math.sqrt(dataArrayFixedCalculated2Part10[i][0]*dataArrayFixedCalculated2Part10[i][0] + dataArrayFixedCalculated2Part10[i][1]*dataArrayFixedCalculated2Part10[i][1]);
						
				dataArrayFixedCalculated3Part10[i][0] = dataArrayCalculated3.get(i+9*count).x;
				dataArrayFixedCalculated3Part10[i][1] = dataArrayCalculated3.get(i+9*count).y;
				dataArrayFixedCalculated3Part10[i][2] = dataArrayCalculated3.get(i+9*count).z;
				dataArrayFixedZCalculated3Part10[i] = dataArrayCalculated3.get(i+9*count).z;
				dataArrayFixedRCalculated3Part10[i] = Math.sqrt(dataArrayFixedCalculated3Part10[i][0]*dataArrayFixedCalculated3Part10[i][0] + dataArrayFixedCalculated3Part10[i][1]*dataArrayFixedCalculated3Part10[i][1]);
			}
			break;
	
		default:
			for (int i=begin; i<end; i++) {
				// No offset is added here, so part 1 and any part number outside 2..10, including
				// 0 and negatives, copy list entries begin..end-1 into the unsuffixed arrays.
				dataArrayFixedCalculated[i][0] = dataArrayCalculated.get(i).x;
				dataArrayFixedCalculated[i][1] = dataArrayCalculated.get(i).y;
				dataArrayFixedCalculated[i][2] = dataArrayCalculated.get(i).z;
				dataArrayFixedZCalculated[i] = dataArrayCalculated.get(i).z;
				dataArrayFixedRCalculated[i] = Math.sqrt(dataArrayFixedCalculated[i][0]*dataArrayFixedCalculated[i][0] + dataArrayFixedCalculated[i][1]*dataArrayFixedCalculated[i][1]);
				
				dataArrayFixedCalculated2[i][0] = dataArrayCalculated2.get(i).x;
				dataArrayFixedCalculated2[i][1] = dataArrayCalculated2.get(i).y;
				dataArrayFixedCalculated2[i][2] = dataArrayCalculated2.get(i).z;
				dataArrayFixedZCalculated2[i] = dataArrayCalculated2.get(i).z;
				dataArrayFixedRCalculated2[i] = Math.sqrt(dataArrayFixedCalculated2[i][0]*dataArrayFixedCalculated2[i][0] + dataArrayFixedCalculated2[i][1]*dataArrayFixedCalculated2[i][1]);
						
				dataArrayFixedCalculated3[i][0] = dataArrayCalculated3.get(i).x;
				dataArrayFixedCalculated3[i][1] = dataArrayCalculated3.get(i).y;
				dataArrayFixedCalculated3[i][2] = dataArrayCalculated3.get(i).z;
				dataArrayFixedZCalculated3[i] = dataArrayCalculated3.get(i).z;
				dataArrayFixedRCalculated3[i] = Math.sqrt(dataArrayFixedCalculated3[i][0]*dataArrayFixedCalculated3[i][0] + dataArrayFixedCalculated3[i][1]*dataArrayFixedCalculated3[i][1]);
			}
			break;
		}	
	}

	
}
