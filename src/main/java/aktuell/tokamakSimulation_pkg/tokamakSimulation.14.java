package aktuell.tokamakSimulation_pkg;

import org.colos.ejs.library.Model;
import org.colos.ejs.model_elements.input_output.FileChooser;

public class tokamakSimulation extends Model {
  public tokamakSimulationView _view = null;
  public double minor_radius = 0.5/l_norm;
  public double major_radius = 0.7/l_norm;
  public double I_edge = 1e6/i_norm;
  /**
   * This is derived from I_edge by dividing by 1e6, so an I_edge of 2.5e6 shows as 2.5. The
   * current field action converts the value back.
   */
  public double I_edgeMA = I_edge/1e6;
  public double kappa = 2.0;
  public double major_radiusChange;
  public double minor_radiusChange;
  public double kappaChange;
  public int phiRange = 270;
  public double surfaceValue;
  public int fieldLineRounds = 10;
  public int fieldLineRoundsSave = 10;
  public boolean szenarioSolovev = true;
  public boolean szenarioLargeAspect = false;
  public double altitude = 0.552;
  public double posY = 0.73;
  public double posZ = -1.18;
  /**
   * Below 50 this stays unsnapped except at the 5 floor; below 28 posY and posZ follow roughly
   * 20.3/screenAt and -33.1/screenAt, so 10 gives posY 2.03 and posZ -3.31.
   */
  public double screenAt = 6.65;
  public String comboOption = "";
  public String szenarioComboOption = "";
  public String szenarioText = "Solovev scenario;Large aspect scenario";
  public String savedModelState = "";
  public String stateComboOption = "";
  public String saveStateComboOption = "";
  public boolean firstStart = true;
  public boolean zoomInEnabled = true;
  public boolean zoomOutEnabled = true;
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
  public boolean path2Visible = true;
  public boolean path3Visible = true;
  public int percentOfPath = 100;
  public int percentOfPathLast = 100;
  /**
   * These are evaluated once, in field order, when the object is built. The projection visibility
   * methods read the stored values, so a later change to pathVisible, path2Visible or path3Visible
   * reaches them only if these fields are reassigned.
   */
  public boolean projectedPathVisible1 = projectedPathVisible && pathVisible;
  public boolean projectedPathVisible2 = projectedPathVisible && path2Visible;
  public boolean projectedPathVisible3 = projectedPathVisible && path3Visible;
  /**
   * The save action refuses any value above this default of 70000.
   */
  public int stepsCalculatedPath = 70000;
  public double radialPositionPath1 = 1.0;
  public double thetaValuePath1 = 0.0;
  public double radialPositionPath2 = 1.0;
  public double thetaValuePath2 = 0.0;
  public double radialPositionPath3 = 1.0;
  public double thetaValuePath3 = 0.0;
  public FileChooser fileChooser;

  // Snaps the camera distance to a preset zoom level and sets the matching camera position
  public void setScreenAt() {

    // Both zoom flags are re-enabled on every call; only the 500 and 5 limits turn one off again.
    zoomInEnabled = true;
    zoomOutEnabled = true;

    // This lower clamp is overridden by the final test, which raises any value at or below 5 to 5.
    if(screenAt < 1.0) { screenAt = 1.0; }

    if(screenAt > 500.0) {
      screenAt = 500.0;
      zoomInEnabled = false;
    }

    // The clamp above must run first so that a value over 500 lands in this band and gets its
    // camera position. The band then sets screenAt back to exactly 500.
    if(screenAt <= 500.0 && screenAt > 400.0) {
      screenAt = 500.0;
      posY = 0.0406;
      posZ = -0.0661;
      zoomInEnabled = false;
    }

    if(screenAt <= 400.0 && screenAt > 300.0) {
      screenAt = 400.0;
      posY = 0.0509;
      posZ = -0.0826;
    }

    if(screenAt <= 300.0 && screenAt > 200.0) {
      screenAt = 300.0;
      posY = 0.0678;
      posZ = -0.1101;
    }

    if(screenAt <= 200.0 && screenAt > 100.0) {
      screenAt = 200.0;
      posY = 0.1015;
      posZ = -0.1655;
    }

    if(screenAt <= 100.0 && screenAt > 90.0) {
      screenAt = 100.0;
      posY = 0.203;
      posZ = -0.331;
    }

    if(screenAt <= 90.0 && screenAt > 80.0) {
      screenAt = 90.0;
      posY = 0.226;
      posZ = -0.368;
    }

    if(screenAt <= 80.0 && screenAt > 70.0) {
      screenAt = 80.0;
      posY = 0.254;
      posZ = -0.414;
    }

    if(screenAt <= 70.0 && screenAt > 60.0) {
      screenAt = 70.0;
      posY = 0.29;
      posZ = -0.472;
    }

    if(screenAt <= 60.0 && screenAt > 50.0) {
      screenAt = 60.0;
      posY = 0.339;
      posZ = -0.552;
    }

    // From here down the tests are chained ifs, not else-ifs, so every threshold at or above
    // screenAt overwrites posY and posZ. The last one that matches wins: 37.5 passes the tests
    // from 50 down to 38 and ends at posY 0.536, posZ -0.870.
    if(screenAt <= 50.0) {
      posY = 0.406;
      posZ = -0.661;
    }

    if(screenAt <= 49.0) {
      posY = 0.415;
      posZ = -0.676;
    }

    if(screenAt <= 48.0) {
      posY = 0.423;
      posZ = -0.689;
    }

    if(screenAt <= 47.0) {
      posY = 0.432;
      posZ = -0.703;
    }

    if(screenAt <= 46.0) {
      posY = 0.442;
      posZ = -0.719;
    }

    if(screenAt <= 45.0) {
      posY = 0.452;
      posZ = -0.735;
    }

    if(screenAt <= 44.0) {
      posY = 0.462;
      posZ = -0.752;
    }

    if(screenAt <= 43.0) {
      posY = 0.473;
      posZ = -0.768;
    }

    if(screenAt <= 42.0) {
      posY = 0.485;
      posZ = -0.787;
    }

    if(screenAt <= 41.0) {
      posY = 0.496;
      posZ = -0.808;
    }

    if(screenAt <= 40.0) {
      posY = 0.509;
      posZ = -0.827;
    }

    if(screenAt <= 39.0) {
      posY = 0.522;
      posZ = -0.847;
    }

    if(screenAt <= 38.0) {
      posY = 0.536;
      posZ = -0.870;
    }

    if(screenAt <= 37.0) {
      posY = 0.549;
      posZ = -0.895;
    }

    if(screenAt <= 36.0) {
      posY = 0.564;
      posZ = -0.920;
    }

    if(screenAt <= 35.0) {
      posY = 0.581;
      posZ = -0.946;
    }

    if(screenAt <= 34.0) {
      posY = 0.598;
      posZ = -0.972;
    }

    if(screenAt <= 33.0) {
      posY = 0.615;
      posZ = -1.001;
    }

    if(screenAt <= 32.0) {
      posY = 0.635;
      posZ = -1.035;
    }

    if(screenAt <= 31.0) {
      posY = 0.655;
      posZ = -1.068;
    }

    if(screenAt <= 30.0) {
      posY = 0.678;
      posZ = -1.101;
    }

    if(screenAt <= 29.0) {
      posY = 0.700;
      posZ = -1.140;
    }

    if(screenAt <= 28.0) {
      posY = 0.725;
      posZ = -1.180;
    }

    if(screenAt <= 27.0) {
      posY = 0.755;
      posZ = -1.225;
    }

    if(screenAt <= 26.0) {
      posY = 0.782;
      posZ = -1.272;
    }

    if(screenAt <= 25.0) {
      posY = 0.815;
      posZ = -1.325;
    }

    if(screenAt <= 24.0) {
      posY = 0.849;
      posZ = -1.380;
    }

    if(screenAt <= 23.0) {
      posY = 0.885;
      posZ = -1.440;
    }

    if(screenAt <= 22.0) {
      posY = 0.925;
      posZ = -1.505;
    }

    if(screenAt <= 21.0) {
      posY = 0.970;
      posZ = -1.575;
    }

    if(screenAt <= 20.0) {
      posY = 1.015;
      posZ = -1.655;
    }

    if(screenAt <= 19.0) {
      posY = 1.070;
      posZ = -1.740;
    }

    if(screenAt <= 18.0) {
      posY = 1.130;
      posZ = -1.840;
    }

    if(screenAt <= 17.0) {
      posY = 1.195;
      posZ = -1.945;
    }

    if(screenAt <= 16.0) {
      posY = 1.270;
      posZ = -2.070;
    }

    if(screenAt <= 15.0) {
      posY = 1.355;
      posZ = -2.205;
    }

    if(screenAt <= 14.0) {
      posY = 1.450;
      posZ = -2.360;
    }

    if(screenAt <= 13.0) {
      posY = 1.565;
      posZ = -2.545;
    }

    if(screenAt <= 12.0) {
      posY = 1.695;
      posZ = -2.760;
    }

    if(screenAt <= 11.0) {
      posY = 1.850;
      posZ = -3.010;
    }

    if(screenAt <= 10.0) {
      posY = 2.030;
      posZ = -3.310;
    }

    if(screenAt <= 9.0) {
      posY = 2.260;
      posZ = -3.670;
    }

    if(screenAt <= 8.0) {
      posY = 2.540;
      posZ = -4.130;
    }

    if(screenAt <= 7.0) {
      posY = 2.900;
      posZ = -4.730;
    }

    if(screenAt <= 6.0) {
      posY = 3.390;
      posZ = -5.520;
    }

    // This is the smallest zoom level; screenAt is snapped to 5 and zooming out is disabled.
    if(screenAt <= 5.0) {
      screenAt = 5.0;
      posY = 4.060;
      posZ = -6.620;
      zoomOutEnabled = false;
    }
  }

  /**
   * Each part of path 1 is drawn only when both its own part flag and the overall path flag are
   * on.
   */
  public boolean _method_for_pathCalculatedPart2_visible() {
   return pathVisiblePart2 && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart3_visible() {
   return pathVisiblePart3 && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart4_visible() {
   return pathVisiblePart4 && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart5_visible() {
   return pathVisiblePart5 && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart6_visible() {
   return pathVisiblePart6 && pathVisible && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart7_visible() {
   return pathVisiblePart7 && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart8_visible() {
   return pathVisiblePart8 && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart9_visible() {
   return pathVisiblePart9 && pathVisible;
  }

  public boolean _method_for_pathCalculatedPart10_visible() {
   return pathVisiblePart10 && pathVisible;
  }

  /**
   * projectedPathVisible1 already includes pathVisible from construction, so only the part flag is
   * added here.
   */
  public boolean _method_for_pathCalculatedProjectionPart2_visible() {
   return projectedPathVisible1 && pathVisiblePart2;
  }

  public boolean _method_for_pathCalculatedProjectionPart3_visible() {
   return projectedPathVisible1 && pathVisiblePart3;
  }

  public boolean _method_for_pathCalculatedProjectionPart4_visible() {
   return projectedPathVisible1 && pathVisiblePart4 && pathVisiblePart4;
  }

  public boolean _method_for_pathCalculatedProjectionPart5_visible() {
   return projectedPathVisible1 && pathVisiblePart5 && pathVisiblePart5;
  }

  public boolean _method_for_pathCalculatedProjectionPart6_visible() {
   return projectedPathVisible1 && pathVisiblePart6 && pathVisiblePart6;
  }

  public boolean _method_for_pathCalculatedProjectionPart7_visible() {
   return projectedPathVisible1 && pathVisiblePart7;
  }

  public boolean _method_for_pathCalculatedProjectionPart8_visible() {
   return projectedPathVisible1 && pathVisiblePart8;
  }

  public boolean _method_for_pathCalculatedProjectionPart9_visible() {
   return projectedPathVisible1 && pathVisiblePart9;
  }

  public boolean _method_for_pathCalculatedProjectionPart10_visible() {
   return projectedPathVisible1 && pathVisiblePart10;
  }

  public boolean _method_for_pathCalculated2Part2_visible() {
   return path2Visible && pathVisiblePart2;
  }

  public boolean _method_for_pathCalculated2Part3_visible() {
   return path2Visible && pathVisiblePart3;
  }

  public boolean _method_for_pathCalculated2Part4_visible() {
   return path2Visible && pathVisiblePart4;
  }

  public boolean _method_for_pathCalculated2Part5_visible() {
   return path2Visible && pathVisiblePart5;
  }

  public boolean _method_for_pathCalculated2Part6_visible() {
   return path2Visible && pathVisiblePart6;
  }

  public boolean _method_for_pathCalculated2Part7_visible() {
   return path2Visible && pathVisiblePart7;
  }

  public boolean _method_for_pathCalculated2Part8_visible() {
   return path2Visible && pathVisiblePart8;
  }

  public boolean _method_for_pathCalculated2Part9_visible() {
   return path2Visible && pathVisiblePart9;
  }

  public boolean _method_for_pathCalculated2Part10_visible() {
   return path2Visible && pathVisiblePart10;
  }

  public boolean _method_for_pathCalculatedProjection2Part2_visible() {
   return projectedPathVisible2 && pathVisiblePart2;
  }

  public boolean _method_for_pathCalculatedProjection2Part3_visible() {
   return projectedPathVisible2 && pathVisiblePart3;
  }

  public boolean _method_for_pathCalculatedProjection2Part4_visible() {
   return projectedPathVisible2 && pathVisiblePart4;
  }

  public boolean _method_for_pathCalculatedProjection2Part5_visible() {
   return projectedPathVisible2 && pathVisiblePart5;
  }

  public boolean _method_for_pathCalculatedProjection2Part6_visible() {
   return projectedPathVisible2 && pathVisiblePart6;
  }

  public boolean _method_for_pathCalculatedProjection2Part7_visible() {
   return projectedPathVisible2 && pathVisiblePart7;
  }

  public boolean _method_for_pathCalculatedProjection2Part8_visible() {
   return projectedPathVisible2 && pathVisiblePart8;
  }

  public boolean _method_for_pathCalculatedProjection2Part9_visible() {
   return projectedPathVisible2 && pathVisiblePart9;
  }

  public boolean _method_for_pathCalculatedProjection2Part10_visible() {
   return projectedPathVisible2 && pathVisiblePart10;
  }

  public boolean _method_for_pathCalculated3Part2_visible() {
   return path3Visible && pathVisiblePart2;
  }

  public boolean _method_for_pathCalculated3Part3_visible() {
   return path3Visible && pathVisiblePart3;
  }

  public boolean _method_for_pathCalculated3Part4_visible() {
   return path3Visible && pathVisiblePart4;
  }

  public boolean _method_for_pathCalculated3Part5_visible() {
   return path3Visible && pathVisiblePart5;
  }

  public boolean _method_for_pathCalculated3Part6_visible() {
   return path3Visible && pathVisiblePart6;
  }

  public boolean _method_for_pathCalculated3Part7_visible() {
   return path3Visible && pathVisiblePart7;
  }

  public boolean _method_for_pathCalculated3Part8_visible() {
   return path3Visible && pathVisiblePart8;
  }

  public boolean _method_for_pathCalculated3Part9_visible() {
   return path3Visible && pathVisiblePart9;
  }

  public boolean _method_for_pathCalculated3Part10_visible() {
   return path3Visible && pathVisiblePart10;
  }

  public boolean _method_for_pathCalculatedProjection3Part2_visible() {
   return projectedPathVisible3 && pathVisiblePart2;
  }

  public boolean _method_for_pathCalculatedProjection3Part3_visible() {
   return projectedPathVisible3 && pathVisiblePart3;
  }

  public boolean _method_for_pathCalculatedProjection3Part4_visible() {
   return projectedPathVisible3 && pathVisiblePart4;
  }

  public boolean _method_for_pathCalculatedProjection3Part5_visible() {
   return projectedPathVisible3 && pathVisiblePart5;
  }

  public boolean _method_for_pathCalculatedProjection3Part6_visible() {
   return projectedPathVisible3 && pathVisiblePart6;
  }

  public boolean _method_for_pathCalculatedProjection3Part7_visible() {
   return projectedPathVisible3 && pathVisiblePart7;
  }

  public boolean _method_for_pathCalculatedProjection3Part8_visible() {
   return projectedPathVisible3 && pathVisiblePart8;
  }

  public boolean _method_for_pathCalculatedProjection3Part9_visible() {
   return projectedPathVisible3 && pathVisiblePart9;
  }

  public boolean _method_for_pathCalculatedProjection3Part10_visible() {
   return projectedPathVisible3 && pathVisiblePart10;
  }

  public double _method_for_rotationY3D2_angle() {
   return - altitude;
  }

  public void _method_for_szenarioComboBox_action() {
    if (szenarioComboOption.equals("Solovev scenario")) {
      setSolovev();
    }
    else if(szenarioComboOption.equals("Large aspect scenario")) {
      szenarioLargeAspect = true;
      szenarioSolovev = false;
      szenarioComboOption = "Large aspect scenario";
      _initialize();
      // The selected scenario comes first in this semicolon-separated option list.
      szenarioText = "Large aspect scenario;Solovev scenario";
    }
    // This runs after either branch, and also when the option matches neither scenario name.
    setScenario(false);
  }

  public void _method_for_tokamakSwitchingCombo_action() {
    // No scenario switch happens while firstStart is true; nothing in this class clears it.
    if(!firstStart) {
      setScenario();
    }
  }

  public void _method_for_colorShemeComboBox_action() {
    if(comboOption.equals("Original colors")) {
      setOriginalColors();
    }
    else if(comboOption.equals("Forest colors")) {
      setForestColors();
    }
    else if(comboOption.equals("Ocean colors")) {
      setOceanColors();
    }
  }

  public void _method_for_major_RadiusField_action() {
    // The major radius must be strictly greater than the minor radius. A rejected entry is reset
    // to the current value, and the camera adjustment runs in both cases.
    if (major_radiusChange <= minor_radius) { major_radiusChange = major_radius; }
    else {
      major_radius = major_radiusChange;
      _initialize();
    }
    setScreenAtAdjust();
  }

  public void _method_for_minor_RadiusField_action() {
    // The minor radius must be strictly less than the major radius; a rejected entry is reset to
    // the current value.
    if (major_radius <= minor_radiusChange) { minor_radiusChange = minor_radius; }
    else {
      minor_radius = minor_radiusChange;
      _initialize();
    }
    setScreenAtAdjust();
  }

  public void _method_for_kappaField_action() {
    // Only values strictly between 1.2 and 2.7 are accepted, so both endpoints are rejected.
    if (!(kappaChange > 1.2 && kappaChange < 2.7)) { kappaChange = kappa; }
    else {
      kappa = kappaChange;
      _initialize();
    }
  }

  public void _method_for_I_edgeField_action() {
    // Values from 0.8 to 16 inclusive are accepted; anything else is restored from I_edge.
    if (I_edgeMA < 0.8 || I_edgeMA > 16) { I_edgeMA = I_edge/(1e6); }
    else {
      // This converts back from the displayed unit, so 2.5 becomes 2.5e6.
      I_edge = (I_edgeMA*1e6);
      _initialize();
    }
  }

  public void _method_for_resetButton_action() {
    // _reset and setSolovev run before the defaults are written, so those defaults are the values
    // _initialize sees last.
    _reset();
    setSolovev();
    major_radius = 0.7;
    minor_radius = 0.5;
    kappa = 2.0;
    I_edge = 1.0e6;
    _initialize();
  }

  public void _method_for_helpButton_action() {
    _view.showDescription(true);
  }

  public void _method_for_Save_image_action() {
    String filename = fileChooser.chooseFilename(_view.drawingFrame,true);
    if(!filename.endsWith(".jpg")) filename += ".jpg"; //$NON-NLS-1$
    // After the previous line the name always contains jpg, so every "./" is rewritten to "/".
    if(filename.contains("jpg")) filename=filename.replace("./","/");
    _saveImage(filename,"drawingPanel3D");
  }

  public void _method_for_saveModelState_action() {
    // A value of exactly 70000 is still allowed to be saved.
    if (stepsCalculatedPath > 70000) {
      _view.alert("","Please reduce stepsCalculatedPath in particle panel","Unfortunately model can only be saved with\nstepsCalculatedPath no larger than 70000.\nStepsCalculatedPath can be changed in the particle panel.");
    }
    else {
      saveStateAs();
    }
  }

  public void _method_for_loadSavedModelState_action() {
    readState();
  }

  public void _method_for_stateComboBox_action() {
    System.out.printf("stateComboOption: %s\n\n",stateComboOption);

    if (saveStateComboOption != stateComboOption) { openStateXMLShort(stateComboOption); }
    saveStateComboOption = stateComboOption;

    System.out.printf("stateComboOption: %s\n",stateComboOption);

    savedModelState= savedModelState;
    stateComboOption = "Saved Models";

    System.out.printf("savedModelState: %s\n",savedModelState);
    System.out.printf("stateComboOption: %s\n",stateComboOption);
  }

  public void _method_for_fluxSurfaceField_action() {
    // The start radius is kept within (major_radius + 0.01, major_radius + minor_radius]. With 0.7
    // and 0.5 that is 0.71 to 1.2. The lower bound is applied last, so it wins if minor_radius is
    // below 0.01.
    surfaceValue = radialPositionPath1;

    if (surfaceValue > (major_radius+minor_radius)) { surfaceValue = (major_radius+minor_radius); }
    if (surfaceValue < (major_radius+0.01)) { surfaceValue = (major_radius+0.01); }

    // All three paths start on the same surface radius; their theta values stay as they are.
    radialPositionPath1 = surfaceValue;
    radialPositionPath2 = surfaceValue;
    radialPositionPath3 = surfaceValue;

    // The surface is drawn with 10 rounds; the user's round count is restored before the paths are
    // recalculated.
    fieldLineRoundsSave = fieldLineRounds;
    fieldLineRounds = 10;

    variableSurfaceChange(surfaceValue, phiRange);

    fieldLineRounds = fieldLineRoundsSave;
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

    // Unlike the slider action, this also advances one step before the view refreshes.
    _step();
    _view.update();
  }

  /**
   * This matches the upper clamp in the slider action.
   */
  public double _method_for_radialPositionSlider_maximum() {
   return (minor_radius + major_radius);
  }

  public void _method_for_radialPositionSlider_action() {
    surfaceValue = radialPositionPath1;

    if (surfaceValue > (minor_radius + major_radius)) { surfaceValue = (minor_radius + major_radius); }
    if (surfaceValue < (major_radius + 0.01)) { surfaceValue = (major_radius + 0.01); }

    radialPositionPath1 = surfaceValue;
    radialPositionPath2 = surfaceValue;
    radialPositionPath3 = surfaceValue;

    // Same temporary switch to 10 rounds as in the flux surface field action.
    fieldLineRoundsSave = fieldLineRounds;
    fieldLineRounds = 10;

    variableSurfaceChange(surfaceValue, phiRange);

    fieldLineRounds = fieldLineRoundsSave;
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

    _view.update();
  }

  public void _method_for_percentOfPathField_action() {
    // The simulation is paused before the path is trimmed, and it is not resumed here.
    _pause();
    // The field accepts 1 to 100, while the slider below also allows 0.
    if (percentOfPath > 100) { percentOfPath = 100; }
    if (percentOfPath < 1) { percentOfPath = 1; }
    pathPercent(percentOfPath, percentOfPathLast);
  }

  public void _method_for_percentOfPathSlider_dragaction() {
    _pause();
    if (percentOfPath > 100) { percentOfPath = 100; }
    if (percentOfPath < 0) { percentOfPath = 0; }
    pathPercent(percentOfPath, percentOfPathLast);
  }

  /**
   * The paths are recalculated from the stored start radii and angles so the new setting takes
   * effect.
   */
  public void _method_for_dtField_action() {
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
    _view.update();
  }

  public void _method_for_stepsCalculatedPathField2_action() {
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
    _view.update();
  }

}
