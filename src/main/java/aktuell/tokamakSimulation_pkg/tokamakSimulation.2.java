package aktuell.tokamakSimulation_pkg;
import java.util.ArrayList;
import org.colos.ejs.library.Model;
import org.colos.ejs.model_elements.input_output.FileChooser;

import torriDor.Point3D;
import torriDor.TokaField;

/**
 * All model state is held in public fields. Declaration order matters only for the initializers
 * that read earlier fields.
 */
public class tokamakSimulation extends Model {

 // Variable declarations
    public double[][] variableFieldLinePhi3;
    public double[][] variableFieldLinePhi4;
    public double[][] variableFieldLinePhi5;
    public double[][] variableFieldLinePhi6;
    public double[][] variableFieldLinePhi7;
    public double[][] variableFieldLinePhi8;
    public double[][] variableFieldLinePhi9;
    public double[][] variableFieldLinePhi10;

    /**
     * Array fields declared without an initializer, here and throughout the class, stay null until
     * something assigns them. Any reader must allow for null before the first assignment.
     */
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

    public double[][] variableFieldLine4Phi1;
    public double[][] variableFieldLine5Phi1;
    public double[][] variableFieldLine6Phi1;
    public double[][] variableFieldLine7Phi1;
    public double[][] variableFieldLine8Phi1;
    public double[][] variableFieldLine9Phi1;
    public double[][] variableFieldLine10Phi1;

    public int fieldLineStart = 25;

    public double[][] pathFieldLine1;
    public double[][] pathFieldLinePhi1;
    public double[][] pathFieldLine2;
    public double[][] pathFieldLinePhi2;
    public double[][] pathFieldLine3;
    public double[][] pathFieldLinePhi3;
    public double[][] veryVariableFieldLine;
    public double fieldLineSlider;
    public boolean variableFieldLineVisible = false;
    public boolean variableFieldLine2Visible = false;

    public boolean variableFieldLineVisibleRound1 = false;
    public boolean variableFieldLineVisibleRound2 = false;
    public boolean variableFieldLineVisibleRound3 = false;
    public boolean variableFieldLineVisibleRound4 = false;
    public boolean variableFieldLineVisibleRound5 = false;
    public boolean variableFieldLineVisibleRound6 = false;
    public boolean variableFieldLineVisibleRound7 = false;
    public boolean variableFieldLineVisibleRound8 = false;
    public boolean variableFieldLineVisibleRound9 = false;
    public boolean variableFieldLineVisibleRound10 = false;

    public boolean variableFieldLineVisible2Round1 = false;
    public boolean variableFieldLineVisible2Round2 = false;
    public boolean variableFieldLineVisible2Round3 = false;
    public boolean variableFieldLineVisible2Round4 = false;
    public boolean variableFieldLineVisible2Round5 = false;
    public boolean variableFieldLineVisible2Round6 = false;
    public boolean variableFieldLineVisible2Round7 = false;
    public boolean variableFieldLineVisible2Round8 = false;
    public boolean variableFieldLineVisible2Round9 = false;
    public boolean variableFieldLineVisible2Round10 = false;

    public boolean singleFieldLineVisible = true;
    public boolean pathFieldLineVisible = false;
    public double xRotation = 0;
    public double yRotation = 0;
    public double azimut = 0;

    /**
     * Solovev is the only scenario flag that starts true. The shown code does nothing to keep
     * exactly one of these two flags set.
     */
    public boolean szenarioSolovev = true;
    public boolean szenarioLargeAspect = false;
    public boolean testItem = false;

    public double minFluxSurface = 0.975;
    /**
     * This is a separate field from azimut above, and nothing shown here links the two. Setting
     * one leaves the other unchanged.
     */
    public double azimuth = -0.494;
    public double altitude = 0.552;
    public double height = -0.950;
    public double posX = 0.0;
    public double posY = 0.730;
    public double posZ = -1.180;

    public boolean textGroupVisible=true;
    public double locx;
    public double locy;
    public double locz;
    public boolean perturbed = false;
    public double windowMax = 4.0;
    public double xKameraLocation = 6.5;
    public double screenAt = 6.65;
    public double xFocus = 0.0;
    public double yFocus = 0.0;
    public double zFocus = 0.0;

    public String focusOption = "";
    public String realOption = "";
    public boolean axisVisible = false;

    /**
     * The simulation starts paused. stopEnabled, quickerEnabled, slowerEnabled and stepEnabled
     * below hold only their starting values, and nothing here updates them when simulationPaused
     * changes.
     */
    public boolean simulationPaused = true;
    public boolean rotationModus = false;

    public String[] tabTitles;

    public String comboOption = "";

    public String szenarioComboOption = "";
    /**
     * Holds two entries separated by a semicolon. Adding a scenario means appending a third entry
     * here, with its own flag next to szenarioSolovev and szenarioLargeAspect.
     */
    public String szenarioText = "Solovev scenario;Large aspect scenario";

    public String CFSA = "Sample Research Group, Example Institute";

    public String savedModelState = "";
    public String stateComboOption = "";
    public String saveStateComboOption = "";
    public String[] savedModelArray;
    /**
     * Starts at 0 while savedModelArray is still null. The counter alone does not show that the
     * array exists.
     */
    public int savedModelArrayCounter = 0;
    public boolean firstStart = true;

    public boolean zoomInEnabled = true;
    public boolean zoomOutEnabled = true;
    public boolean rotateEnabled = true;

    public boolean stopEnabled = false;
    public boolean quickerEnabled = false;
    public boolean slowerEnabled = true;
    public boolean stepEnabled = true;
    public double[] focusCoord;

    public int afterHowManySteps = 15;

    public String particleOption = "";
    /**
     * These three flags and the particle coordinates below have no initializer, so they start as
     * false and 0.0.
     */
    public boolean particle1Settings;
    public boolean particle2Settings;
    public boolean particle3Settings;
    public String fileName = "/Users/sampleuser/Documents/movingParticle.txt";
    public int pointsInArray;
    public int pointsInArrayPart;
    public int arraySize;
    public double[][] dataArrayFixed;
    public boolean backWards = false;
    public int simSpeedSlowDown = 0;
    public double xParticle1;
    public double yParticle1;
    public double zParticle1;
    public double xParticle2;
    public double yParticle2;
    public double zParticle2;
    public double xParticle3;
    public double yParticle3;
    public double zParticle3;

    public boolean particleVisible1 = false;
    public boolean particleVisible2 = false;
    public boolean particleVisible3 = false;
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

    /**
     * Starts at 2, the same value lastPartPartiallyUsed has at start. Part2 to Part10 give each of
     * the three paths up to ten parts beyond the first.
     */
    public int pathPartsCalculated = 2;
    public boolean path2Visible = true;
    public boolean path3Visible = true;
    public boolean onlyPathVisible = false;
    public boolean startPathVisible = false;
    /**
     * This is a field, not a local, so any loop using i shares and overwrites it across methods.
     */
    public int i;

    public ArrayList<Point3D> dataArray;

    public ArrayList<Point3D> dataArrayCalculated;
    public ArrayList<Point3D> dataArrayCalculated2;
    public ArrayList<Point3D> dataArrayCalculated3;
    public int arraySizeCalculated;
    /**
     * Both percentages start at 100. No range check is made on them here.
     */
    public int percentOfPath = 100;
    public int percentOfPathLast = 100;
    public int lastPartPartiallyUsed = 2;

    public double [][] dataArrayFixedCalculated;
    public double [][] dataArrayFixedCalculatedPart2;
    public double [][] dataArrayFixedCalculatedPart3;
    public double [][] dataArrayFixedCalculatedPart4;
    public double [][] dataArrayFixedCalculatedPart5;
    public double [][] dataArrayFixedCalculatedPart6;
    public double [][] dataArrayFixedCalculatedPart7;
    public double [][] dataArrayFixedCalculatedPart8;
    public double [][] dataArrayFixedCalculatedPart9;
    public double [][] dataArrayFixedCalculatedPart10;
    public double [][] dataArrayFixedCalculated2;
    public double [][] dataArrayFixedCalculated2Part2;
    public double [][] dataArrayFixedCalculated2Part3;
    public double [][] dataArrayFixedCalculated2Part4;
    public double [][] dataArrayFixedCalculated2Part5;
    public double [][] dataArrayFixedCalculated2Part6;
    public double [][] dataArrayFixedCalculated2Part7;
    public double [][] dataArrayFixedCalculated2Part8;
    public double [][] dataArrayFixedCalculated2Part9;
    public double [][] dataArrayFixedCalculated2Part10;
    public double [][] dataArrayFixedCalculated3;
    public double [][] dataArrayFixedCalculated3Part2;
    public double [][] dataArrayFixedCalculated3Part3;
    public double [][] dataArrayFixedCalculated3Part4;
    public double [][] dataArrayFixedCalculated3Part5;
    public double [][] dataArrayFixedCalculated3Part6;
    public double [][] dataArrayFixedCalculated3Part7;
    public double [][] dataArrayFixedCalculated3Part8;
    public double [][] dataArrayFixedCalculated3Part9;
    public double [][] dataArrayFixedCalculated3Part10;
    public double [] dataArrayFixedZCalculated;
    public double [] dataArrayFixedZCalculatedPart2;
    public double [] dataArrayFixedZCalculatedPart3;
    public double [] dataArrayFixedZCalculatedPart4;
    public double [] dataArrayFixedZCalculatedPart5;
    public double [] dataArrayFixedZCalculatedPart6;
    public double [] dataArrayFixedZCalculatedPart7;
    public double [] dataArrayFixedZCalculatedPart8;
    public double [] dataArrayFixedZCalculatedPart9;
    public double [] dataArrayFixedZCalculatedPart10;
    public double [] dataArrayFixedZCalculated2;
    public double [] dataArrayFixedZCalculated2Part2;
    public double [] dataArrayFixedZCalculated2Part3;
    public double [] dataArrayFixedZCalculated2Part4;
    public double [] dataArrayFixedZCalculated2Part5;
    public double [] dataArrayFixedZCalculated2Part6;
    public double [] dataArrayFixedZCalculated2Part7;
    public double [] dataArrayFixedZCalculated2Part8;
    public double [] dataArrayFixedZCalculated2Part9;
    public double [] dataArrayFixedZCalculated2Part10;
    public double [] dataArrayFixedZCalculated3;
    public double [] dataArrayFixedZCalculated3Part2;
    public double [] dataArrayFixedZCalculated3Part3;
    public double [] dataArrayFixedZCalculated3Part4;
    public double [] dataArrayFixedZCalculated3Part5;
    public double [] dataArrayFixedZCalculated3Part6;
    public double [] dataArrayFixedZCalculated3Part7;
    public double [] dataArrayFixedZCalculated3Part8;
    public double [] dataArrayFixedZCalculated3Part9;
    public double [] dataArrayFixedZCalculated3Part10;
    public double [] dataArrayFixedRCalculated;
    public double [] dataArrayFixedRCalculatedPart2;
    public double [] dataArrayFixedRCalculatedPart3;
    public double [] dataArrayFixedRCalculatedPart4;
    public double [] dataArrayFixedRCalculatedPart5;
    public double [] dataArrayFixedRCalculatedPart6;
    public double [] dataArrayFixedRCalculatedPart7;
    public double [] dataArrayFixedRCalculatedPart8;
    public double [] dataArrayFixedRCalculatedPart9;
    public double [] dataArrayFixedRCalculatedPart10;
    public double [] dataArrayFixedRCalculated2;
    public double [] dataArrayFixedRCalculated2Part2;
    public double [] dataArrayFixedRCalculated2Part3;
    public double [] dataArrayFixedRCalculated2Part4;
    public double [] dataArrayFixedRCalculated2Part5;
    public double [] dataArrayFixedRCalculated2Part6;
    public double [] dataArrayFixedRCalculated2Part7;
    public double [] dataArrayFixedRCalculated2Part8;
    public double [] dataArrayFixedRCalculated2Part9;
    public double [] dataArrayFixedRCalculated2Part10;
    public double [] dataArrayFixedRCalculated3;
    public double [] dataArrayFixedRCalculated3Part2;
    public double [] dataArrayFixedRCalculated3Part3;
    public double [] dataArrayFixedRCalculated3Part4;
    public double [] dataArrayFixedRCalculated3Part5;
    public double [] dataArrayFixedRCalculated3Part6;
    public double [] dataArrayFixedRCalculated3Part7;
    public double [] dataArrayFixedRCalculated3Part8;
    public double [] dataArrayFixedRCalculated3Part9;
    public double [] dataArrayFixedRCalculated3Part10;
    public boolean pathCalculatedVisible;

    public boolean projectedPathVisible = false;
    /**
     * These three are computed once, when the object is built, from the values declared above, so
     * all start false. They are plain copies: later changes to projectedPathVisible, pathVisible,
     * path2Visible or path3Visible do not update them. Each must be reassigned whenever one of its
     * inputs changes. These lines must stay below the fields they read, because Java rejects a
     * forward reference in a field initializer.
     */
    public boolean projectedPathVisible1 = projectedPathVisible && pathVisible;
    public boolean projectedPathVisible2 = projectedPathVisible && path2Visible;
    public boolean projectedPathVisible3 = projectedPathVisible && path3Visible;
    public int stepsCalculatedPath = 70000;
    public double radialPositionPath1 = 1.0;
    public double phiValuePath1 = 0.0;
    public double thetaValuePath1 = 0.0;
    public double xPositionPath1 = 1.0;
    public double yPositionPath1 = 0.0;
    public double zPositionPath1 = 0.0;
    public double xPositionPath2 = 1.0;
    public double yPositionPath2 = 0.0;
    public double zPositionPath2 = 0.0;
    public double xPositionPath3 = 1.0;
    public double yPositionPath3 = 0.0;
    public double zPositionPath3 = 0.0;
    public boolean surfacePanelVisible = true;
    public double q1 = 1.0;
    public double m1 = 1.0;
    public double temp0 = 1.0;
    public double lambda = 0.3;
    public double q2 = 2.0;
    public double m2 = 4.0;
    public double temp0_2 = 1.0;
    public double lambda_2 = 0.3;
    public double radialPositionPath2 = 1.0;
    public double phiValuePath2 = 0.0;
    public double thetaValuePath2 = 0.0;
    public double q3 = 6.0;
    public double m3 = 12.0;
    public double temp0_3 = 1.0;
    public double lambda_3 = 0.3;
    public double radialPositionPath3 = 1.0;
    public double phiValuePath3 = 0.0;
    public double thetaValuePath3 = 0.0;
    public TokaField tokaField;
    public double zMaxValue = 0.0;

    public FileChooser fileChooser;


  /**
   * Both pages start enabled. The shown code changes these flags only through _setPageEnabled.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;


  //_setPageEnabled() method:
    public void _setPageEnabled(String page, boolean value) {
       int assigned = 0; // Set to 1 once the page name has matched

       if ("Init Page".equals(page)) {
         assigned = 1;
         _isEnabled_initialization1 = value;
       }
       if ("Evol Page".equals(page)) {
         assigned = 1;
         _isEnabled_evolution1 = value;
       }

       // An unmatched name is reported on standard output only. No exception is thrown and the
       // caller gets no return value, so a misspelt page fails silently apart from this line.
       if (assigned == 0) System.out.println("_setPageEnabled() warning. Page not found: "+page);
    }
}
