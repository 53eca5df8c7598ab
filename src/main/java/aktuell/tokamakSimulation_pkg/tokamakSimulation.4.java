package aktuell.tokamakSimulation_pkg;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import torriDor.TokaField;
import torriDor.TokaFieldSolovev;

/*
 * Excerpt of the tokamakSimulation class. This file covers the field-line and
 * flux-surface updates, the visibility flags for the field-line rounds, the
 * background path calculation thread and the donut phi copy.
 * Members declared elsewhere that this part uses:
 *   public double i_norm;
 *   public double l_norm;
 *   public void fieldLinesPhi(int phi);
 *   public void fieldLines2Phi(int phi);
 *   public void pathPercent(int percent, int percentLast);
 *   public void variableSurfacePhi(int phi);
 *   public void extendOdeEvolution(TokaField field, int steps);
 */
public class tokamakSimulation extends Model
{

    /**
     * A reference to the view. May be null.
     */
    public tokamakSimulationView _view = null;

  //------------------------------------------------------------------------
  // Variables
  //------------------------------------------------------------------------

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<>();

  static {
    try {
      // Only on Mac systems are the screen menu bar and the application name set. The empty catch
      // ignores a failing property lookup or write, so class loading continues and the translator
      // is still created.
      if (System.getProperty("os.name", "").toLowerCase().startsWith("mac")) {
        System.setProperty("apple.laf.useScreenMenuBar", "true");
        System.setProperty("com.apple.mrj.application.apple.menu.about.name", "tokamakSimulation");
      }
    } catch (Exception e) {}
    __translatorUtil = new TranslatorResourceUtil("aktuell.tokamakSimulation_pkg.tokamakSimulation");
  }

  // Donut data
  public double minor_radius = 0.5 / l_norm;
  /**
   * These divisions, like the one for minor_radius, run when the instance fields are initialized,
   * so l_norm and i_norm must already hold their values. A zero norm gives infinity rather than an
   * exception.
   */
  public double major_radius = 0.7 / l_norm;
  public double I_edge = 1E06 / i_norm;
  public double kappa = 2;
  public int pointsPerSurfaceCut = 40;
  public int numberSurfaceCutMax = 30;
  
    // Copies the donut cuts up to the given angle; the remaining cuts repeat the last copied one
    public void donutPhi(int number_cut) {
    // Integer arithmetic truncates the angle to whole cuts. With numberSurfaceCutMax 30,
    // number_cut 90 gives 2700/360 = 7, and number_cut 360 gives 30. number_cut must stay within 0
    // to 360, because row number_cuts of dataDonut is read below.
    int number_cuts = numberSurfaceCutMax*number_cut/360;
    int offset=0;
    for (int i_surface=0; i_surface<number_cuts;i_surface++) {
      for (int i_point=0; i_point<dataDonut[i_surface].length;i_point++) {
        dataDonutPhi[i_surface][i_point][offset] = dataDonut[i_surface][i_point][offset];
        dataDonutPhi[i_surface][i_point][offset+1] = dataDonut[i_surface][i_point][offset+1];
        dataDonutPhi[i_surface][i_point][offset+2] = dataDonut[i_surface][i_point][offset+2];
      }
    }
    // Rows from number_cuts through numberSurfaceCutMax inclusive all repeat row number_cuts. Both
    // arrays therefore need numberSurfaceCutMax+1 rows, and the hidden part collapses onto the
    // last shown cut.
    for (int i_surface=number_cuts; i_surface<numberSurfaceCutMax+1;i_surface++) {
      for (int i_point=0; i_point<dataDonut[i_surface].length;i_point++) {
        dataDonutPhi[i_surface][i_point][offset] = dataDonut[number_cuts][i_point][offset];
        dataDonutPhi[i_surface][i_point][offset+1] = dataDonut[number_cuts][i_point][offset+1];
        dataDonutPhi[i_surface][i_point][offset+2] = dataDonut[number_cuts][i_point][offset+2];
      }
    }         

  }
  public double[][][] dataDonut;
  public double[][][] dataDonutPhi;
   
  // Variable Surface data
  public double[][][] dataVariableSurface;
  public double[][][] dataVariableSurfacePhi;
  public double[][] dataVariableSurfacePhiFirst;
  public double[][] dataVariableSurfacePhiLast;
    
  //---------------------------------
  // FieldLinesCircle data
  //---------------------------------
  public int pointsOnCircle = 60;
  /**
   * Field-line arrays copied by singleFieldLinesPhi need numberCirclesMax+1 rows, because the copy
   * runs through index numberCirclesMax.
   */
  public int numberCirclesMax = 60;
  public int fieldLineRounds = 10; // only rounds 1 to 10 have visibility flags
   
/**
 * Copies the first cuts of the ten single field lines and of pathFieldLine1, up to the angle phi,
 * into their Phi arrays; the remaining rows repeat the last copied cut. It reads the source arrays
 * as they currently are, so it must run after they are recalculated.
 */
public void singleFieldLinesPhi(int phi) {
    // Same scaling as donutPhi: with numberCirclesMax 60, phi 90 gives 15. phi must stay within 0
    // to 360 because row number_cuts is read. All source and target arrays need numberCirclesMax+1
    // rows of at least three values.
    int number_cuts = numberCirclesMax*phi/360;
    int offset=0;
    for (int i_surface=0; i_surface<number_cuts;i_surface++) {
      for (int i_point=0; i_point<3;i_point++) {
        singleFieldLinePhi1[i_surface][i_point] = singleFieldLine1[i_surface][i_point];
        singleFieldLinePhi2[i_surface][i_point] = singleFieldLine2[i_surface][i_point];
        singleFieldLinePhi3[i_surface][i_point] = singleFieldLine3[i_surface][i_point];
        singleFieldLinePhi4[i_surface][i_point] = singleFieldLine4[i_surface][i_point];
        singleFieldLinePhi5[i_surface][i_point] = singleFieldLine5[i_surface][i_point];
        singleFieldLinePhi6[i_surface][i_point] = singleFieldLine6[i_surface][i_point];
        singleFieldLinePhi7[i_surface][i_point] = singleFieldLine7[i_surface][i_point];
        singleFieldLinePhi8[i_surface][i_point] = singleFieldLine8[i_surface][i_point];
        singleFieldLinePhi9[i_surface][i_point] = singleFieldLine9[i_surface][i_point];
        singleFieldLinePhi10[i_surface][i_point] = singleFieldLine10[i_surface][i_point];
      pathFieldLinePhi1[i_surface][i_point] = pathFieldLine1[i_surface][i_point];
      }
    }
    for (int i_surface=number_cuts; i_surface<numberCirclesMax+1;i_surface++) {
      for (int i_point=0; i_point<3;i_point++) {
        singleFieldLinePhi1[i_surface][i_point] = singleFieldLine1[number_cuts][i_point];
        singleFieldLinePhi2[i_surface][i_point] = singleFieldLine2[number_cuts][i_point];
        singleFieldLinePhi3[i_surface][i_point] = singleFieldLine3[number_cuts][i_point];
        singleFieldLinePhi4[i_surface][i_point] = singleFieldLine4[number_cuts][i_point];
        singleFieldLinePhi5[i_surface][i_point] = singleFieldLine5[number_cuts][i_point];
        singleFieldLinePhi6[i_surface][i_point] = singleFieldLine6[number_cuts][i_point];
        singleFieldLinePhi7[i_surface][i_point] = singleFieldLine7[number_cuts][i_point];
        singleFieldLinePhi8[i_surface][i_point] = singleFieldLine8[number_cuts][i_point];
        singleFieldLinePhi9[i_surface][i_point] = singleFieldLine9[number_cuts][i_point];
        singleFieldLinePhi10[i_surface][i_point] = singleFieldLine10[number_cuts][i_point];
      pathFieldLinePhi1[i_surface][i_point] = pathFieldLine1[number_cuts][i_point];
      }
    }         

  }
  
  /**
   * Hides all ten rounds regardless of fieldLineRounds.
   */
  public void fieldLineRoundsInvisible(){
   variableFieldLineVisibleRound1 = false;
   variableFieldLineVisibleRound2 = false;
   variableFieldLineVisibleRound3 = false;
   variableFieldLineVisibleRound4 = false;
   variableFieldLineVisibleRound5 = false;
   variableFieldLineVisibleRound6 = false;
   variableFieldLineVisibleRound7 = false;
   variableFieldLineVisibleRound8 = false;
   variableFieldLineVisibleRound9 = false;
   variableFieldLineVisibleRound10 = false;
   }

  /**
   * Round 1 is always shown, and round k is shown only when fieldLineRounds is at least k. Values
   * of 10 or more show all ten rounds, and 0 or less still shows round 1.
   */
  public void fieldLineRounds(){
    variableFieldLineVisibleRound1 = true;
   variableFieldLineVisibleRound2 = false;
   variableFieldLineVisibleRound3 = false;
   variableFieldLineVisibleRound4 = false;
   variableFieldLineVisibleRound5 = false;
   variableFieldLineVisibleRound6 = false;
   variableFieldLineVisibleRound7 = false;
   variableFieldLineVisibleRound8 = false;
   variableFieldLineVisibleRound9 = false;
   variableFieldLineVisibleRound10 = false;
   if (fieldLineRounds>1){
    variableFieldLineVisibleRound2 = true;
    }
    if (fieldLineRounds>2){
    variableFieldLineVisibleRound3 = true;
    }
    if (fieldLineRounds>3){
    variableFieldLineVisibleRound4 = true;
    }
    if (fieldLineRounds>4){
    variableFieldLineVisibleRound5 = true;
    }
    if (fieldLineRounds>5){
    variableFieldLineVisibleRound6 = true;
    }
    if (fieldLineRounds>6){
    variableFieldLineVisibleRound7 = true;
    }
    if (fieldLineRounds>7){
    variableFieldLineVisibleRound8 = true;
    }
    if (fieldLineRounds>8){
    variableFieldLineVisibleRound9 = true;
    }
    if (fieldLineRounds>9){
    variableFieldLineVisibleRound10 = true;
    }
   }
   public double[][] variableFieldLine;
   public double[][] variableFieldLine2;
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
   public double [][] pathFieldLine1;
   public double [][] pathFieldLinePhi1;
   public double[][] veryVariableFieldLine;
   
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
   
   
  public void fieldLine2RoundsInvisible(){
   variableFieldLineVisible2Round1 = false;
   variableFieldLineVisible2Round2 = false;
   variableFieldLineVisible2Round3 = false;
   variableFieldLineVisible2Round4 = false;
   variableFieldLineVisible2Round5 = false;
   variableFieldLineVisible2Round6 = false;
   variableFieldLineVisible2Round7 = false;
   variableFieldLineVisible2Round8 = false;
   variableFieldLineVisible2Round9 = false;
   variableFieldLineVisible2Round10 = false;
   }

  /**
   * Same rule as fieldLineRounds, applied to the second set of flags and also driven by
   * fieldLineRounds.
   */
  public void fieldLine2Rounds(){
    variableFieldLineVisible2Round1 = true;
   variableFieldLineVisible2Round2 = false;
   variableFieldLineVisible2Round3 = false;
   variableFieldLineVisible2Round4 = false;
   variableFieldLineVisible2Round5 = false;
   variableFieldLineVisible2Round6 = false;
   variableFieldLineVisible2Round7 = false;
   variableFieldLineVisible2Round8 = false;
   variableFieldLineVisible2Round9 = false;
   variableFieldLineVisible2Round10 = false;
   if (fieldLineRounds>1){
    variableFieldLineVisible2Round2 = true;
    }
    if (fieldLineRounds>2){
    variableFieldLineVisible2Round3 = true;
    }
    if (fieldLineRounds>3){
    variableFieldLineVisible2Round4 = true;
    }
    if (fieldLineRounds>4){
    variableFieldLineVisible2Round5 = true;
    }
    if (fieldLineRounds>5){
    variableFieldLineVisible2Round6 = true;
    }
    if (fieldLineRounds>6){
    variableFieldLineVisible2Round7 = true;
    }
    if (fieldLineRounds>7){
    variableFieldLineVisible2Round8 = true;
    }
    if (fieldLineRounds>8){
    variableFieldLineVisible2Round9 = true;
    }
    if (fieldLineRounds>9){
    variableFieldLineVisible2Round10 = true;
    }
   }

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

  public TokaField tokaField;


  /**
   * Calculates veryVariableFieldLine on a new Solovev field for the given flux value.
   * @param flux_value
   */
  public void varyVeryVariableFieldLine(double flux_value){
    // Builds a separate field on each call, so tokaField and the other field-line data are left
    // unchanged. The line starts at point pointsOnCircle/2 and runs two rounds.
    TokaFieldSolovev tokaSimField = new TokaFieldSolovev(flux_value,0,0,minor_radius,major_radius,kappa,I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);
    veryVariableFieldLine = tokaSimField.calculateFieldLine(pointsOnCircle/2,2, numberCirclesMax, pointsOnCircle);
  }
  
  /**
   * Moves the flux surface of tokaField and recalculates the surface and the field lines.
   * @param flux_value
   * @param number_cut
   */
  public void variableSurfaceChange(double flux_value,int number_cut){

    
    // This moves the shared tokaField, so it has to come before the surface and every field line
    // below. All of them are calculated on the moved surface.
    tokaField.setFluxSurfacePosition(flux_value);
    dataVariableSurface = tokaField.surface(360, pointsPerSurfaceCut, numberSurfaceCutMax);
    variableSurfacePhi (number_cut);
    // These hold references to rows 0 and numberSurfaceCutMax of dataVariableSurfacePhi, not
    // copies, so later writes into those rows show through them.
    dataVariableSurfacePhiFirst = dataVariableSurfacePhi[0];
    dataVariableSurfacePhiLast = dataVariableSurfacePhi[numberSurfaceCutMax];
    
    // The two multi-round lines start a quarter and three quarters of the way around the cut:
    // points 15 and 45 when pointsOnCircle is 60.
    variableFieldLine = tokaField.calculateFieldLine(pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);
    //Sets variableFieldLine
        
    fieldLinesPhi(number_cut);

    
    variableFieldLine2 = tokaField.calculateFieldLine(3*pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);
    //Sets variableFieldLine2

    fieldLines2Phi(number_cut); 

      
   // Start positions are odd multiples of pointsOnCircle/20 in integer arithmetic. With
   // pointsOnCircle 60 they are 3, 9, 15 up to 57, six points apart, and each line is traced for
   // one round.
   singleFieldLine1 = tokaField.calculateFieldLine(1*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine2 = tokaField.calculateFieldLine(3*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine3 = tokaField.calculateFieldLine(5*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine4 = tokaField.calculateFieldLine(7*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine5 = tokaField.calculateFieldLine(9*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine6 = tokaField.calculateFieldLine(11*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine7 = tokaField.calculateFieldLine(13*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine8 = tokaField.calculateFieldLine(15*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine9 = tokaField.calculateFieldLine(17*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine10 = tokaField.calculateFieldLine(19*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);    
   
    
    double thetaPath;
    
    // The angle in degrees is scaled to a point index on a cut and then shifted down by one. With
    // pointsOnCircle 60, thetaValuePath1 0 gives 90*60/360-1 = 14, and thetaValuePath1 90 gives
    // 29. The arithmetic is done in double because thetaValuePath1 is a double.
    thetaPath = (90+thetaValuePath1)*pointsOnCircle/360-1;
    
    pathFieldLine1 = tokaField.calculateFieldLine((double)thetaPath,1, numberCirclesMax, pointsOnCircle);
    
    
    // Must stay after the single field lines and pathFieldLine1 are recalculated, because it
    // copies from them.
    singleFieldLinesPhi (number_cut);
    
  }
  
  /**
   * Moves the flux surface of tokaField, copies the new surface into
   * dataVariableSurfacePhi and recalculates the field lines.
   * @param flux_value
   * @param number_cut
   */
  public void variableSurfaceChangeSave(double flux_value,int number_cut){

      tokaField.setFluxSurfacePosition(flux_value);
      dataVariableSurface = tokaField.surface(360, pointsPerSurfaceCut, numberSurfaceCutMax);
      // Values are copied into the existing dataVariableSurfacePhi arrays, so references already
      // taken to its rows keep pointing at the new values. The target needs at least as many rows,
      // and points per row, as the new surface.
      for (int iLine = 0; iLine < dataVariableSurface.length; iLine++){ 
         for (int nPos = 0; nPos < dataVariableSurface[iLine].length; nPos++){
             dataVariableSurfacePhi[iLine][nPos][0] = dataVariableSurface[iLine][nPos][0];
             dataVariableSurfacePhi[iLine][nPos][1] = dataVariableSurface[iLine][nPos][1];
             dataVariableSurfacePhi[iLine][nPos][2] = dataVariableSurface[iLine][nPos][2];}} 

    // Taken before variableSurfacePhi is called. They reference the rows just filled by the copy
    // above, not copies of them.
    dataVariableSurfacePhiFirst = dataVariableSurfacePhi[0];
    dataVariableSurfacePhiLast = dataVariableSurfacePhi[numberSurfaceCutMax];

    variableSurfacePhi (number_cut); 
       
    variableFieldLine = tokaField.calculateFieldLine(pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);
    
        
    fieldLinesPhi(number_cut);

    
    variableFieldLine2 = tokaField.calculateFieldLine(3*pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);

    fieldLines2Phi(number_cut); 

      
   singleFieldLine1 = tokaField.calculateFieldLine(1*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine2 = tokaField.calculateFieldLine(3*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine3 = tokaField.calculateFieldLine(5*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine4 = tokaField.calculateFieldLine(7*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine5 = tokaField.calculateFieldLine(9*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine6 = tokaField.calculateFieldLine(11*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine7 = tokaField.calculateFieldLine(13*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine8 = tokaField.calculateFieldLine(15*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine9 = tokaField.calculateFieldLine(17*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);
   singleFieldLine10 = tokaField.calculateFieldLine(19*pointsOnCircle/20,1, numberCirclesMax, pointsOnCircle);       
    
    
    double thetaPath;
    
    thetaPath = (90+thetaValuePath1)*pointsOnCircle/360-1;
    
    pathFieldLine1 = tokaField.calculateFieldLine((double)thetaPath,1, numberCirclesMax, pointsOnCircle);
 
    
    singleFieldLinesPhi (number_cut);
    
  }
  
  /**
   * Builds a new Solovev field for the given flux value, copies its surface
   * into the surface data and recalculates the two field lines and the path.
   * @param flux_value
   * @param number_cut
   * @param thetaPath
   */
  public void variableSurfaceChange2(double flux_value,int number_cut,double thetaPath){

    // Uses its own field rather than tokaField, so tokaField, the single field lines and
    // pathFieldLine1 keep their previous values.
    TokaFieldSolovev tokaSimField = new TokaFieldSolovev(flux_value,0,0,minor_radius,major_radius,kappa,I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);

    double dataVariableSolovev[][][] = new double[numberSurfaceCutMax][pointsPerSurfaceCut+1][3];
    dataVariableSolovev = tokaSimField.surface(360, pointsPerSurfaceCut, numberSurfaceCutMax);
    // Copies into the existing dataVariableSurface. The loop bounds come from the returned
    // surface, so the target must be at least that large.
    for (int iLine = 0; iLine < dataVariableSolovev.length; iLine++){ 
         for (int nPos = 0; nPos < dataVariableSolovev[iLine].length; nPos++){
         dataVariableSurface[iLine][nPos][0] = dataVariableSolovev[iLine][nPos][0];
         dataVariableSurface[iLine][nPos][1] = dataVariableSolovev[iLine][nPos][1];
         dataVariableSurface[iLine][nPos][2] = dataVariableSolovev[iLine][nPos][2];}} 
    
        for (int iLine = 0; iLine < dataVariableSolovev.length; iLine++){ 
         for (int nPos = 0; nPos < dataVariableSolovev[iLine].length; nPos++){
           dataVariableSurfacePhi[iLine][nPos][0] = dataVariableSurface[iLine][nPos][0];
             dataVariableSurfacePhi[iLine][nPos][1] = dataVariableSurface[iLine][nPos][1];
             dataVariableSurfacePhi[iLine][nPos][2] = dataVariableSurface[iLine][nPos][2];}       
        dataVariableSurfacePhiLast = dataVariableSurfacePhi[numberSurfaceCutMax];}
    
    variableSurfacePhi (number_cut);
    
    if (thetaPath<270){
    double thetaField1 = thetaPath+90;
    }else{
    double thetaField1 = thetaPath-270;
    }
    
        
    variableFieldLine = tokaSimField.calculateFieldLine(pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);
     
    fieldLinesPhi(number_cut);
    
    variableFieldLine2 = tokaSimField.calculateFieldLine(3*pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);
   
    fieldLines2Phi(number_cut);     
   
    pathPercent (percentOfPath, percentOfPathLast);
    
  }


  /**
   * Passed unchanged to each of the eight extendOdeEvolution calls in the path thread.
   */
  public int afterHowManySteps = 15;
  /**
   * Starts at 2; the path thread counts it up to 10.
   */
  public int pathPartsCalculated = 2;
  
  // Extends the path in steps after a delay and updates the view after each step
  class CalculatePathThread extends Thread {
       @Override
       public void run() {
      System.out.println("Calculate Path Thread started");
        try {
          // Waits ten seconds before the first extension. An interrupt only prints the trace, and
          // the thread then goes straight on to the extensions.
          sleep(10000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }    
        // Each of the eight extensions passes afterHowManySteps, then raises pathPartsCalculated
        // by one, from 3 up to 10, and updates the view. _view must be set by then, since it may
        // be null.
        extendOdeEvolution(tokaField, afterHowManySteps);
    System.out.println("3: Calculate Path Thread started");  
        pathPartsCalculated = 3;
        _view.update();
    extendOdeEvolution(tokaField, afterHowManySteps);
        pathPartsCalculated = 4;
    System.out.println("4: Calculate Path Thread started");
        _view.update();
        extendOdeEvolution(tokaField, afterHowManySteps);
        pathPartsCalculated = 5;
    System.out.println("5: Calculate Path Thread started");
        _view.update();
        extendOdeEvolution(tokaField, afterHowManySteps);
        pathPartsCalculated = 6;
    System.out.println("6: Calculate Path Thread started");
        _view.update();
        extendOdeEvolution(tokaField, afterHowManySteps);
    System.out.println("7: Calculate Path Thread started");
        pathPartsCalculated = 7;
        _view.update();
        extendOdeEvolution(tokaField, afterHowManySteps);
    System.out.println("8: Calculate Path Thread started");
        pathPartsCalculated = 8;
        _view.update();
        extendOdeEvolution(tokaField, afterHowManySteps);
    System.out.println("9: Calculate Path Thread started");
        pathPartsCalculated = 9;
        _view.update();
        extendOdeEvolution(tokaField, afterHowManySteps);
        pathPartsCalculated = 10;      
    _view.update();
      System.out.println("Calculate Path Thread finished");
       }
     }
  
 /**
  * Created together with the model but not started here. A Thread can be started only once, so
  * running the calculation again needs a new instance.
  */
 public CalculatePathThread calculatePathThread = new CalculatePathThread();
  
  
public double thetaValuePath1 = 0;
  public int percentOfPath = 100;
  public int percentOfPathLast = 100;

  
}
