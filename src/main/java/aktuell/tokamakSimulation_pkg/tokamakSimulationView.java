/*
 * Builds the simulation's whole user interface as a tree of named elements: one window split into
 * a 3D scene and a tabbed control area below it. Most properties link elements to model fields or
 * model methods, so the controls and the scene talk to each other only through shared model
 * fields. For example, the poloidal angle slider writes thetaValuePath1, and model code then reads
 * that field. The builder methods must run in the constructor's order, because each element names
 * its parent by a string that an earlier call has already registered.
 */
package aktuell.tokamakSimulation_pkg;

import org.colos.ejs.library.control.drawing3d.*;
import org.colos.ejs.library.control.swing.*;

/**
 * The view of tokamakSimulation: the main window with the 3D scene (center) and five tabs of controls
 * (south). Elements are created in tree order; a property value is a model field name (bound), a call
 * _model._method_for_element_property() (computed or action), or a literal. Texts, formats, sizes and
 * tab titles are set later by tokamakSimulationSimulation.setViewLocale().
 */
class tokamakSimulationView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * The main window's component, kept public so that code holding the view can reach the frame
   * directly instead of looking it up by name again.
   */
  public java.awt.Component drawingFrame;

  /**
   * Registers every element with the EjsControl base in a fixed order, then caches the window. No
   * element is created lazily, so the whole tree exists once the constructor returns.
   */
  public tokamakSimulationView(tokamakSimulationSimulation _sim, String _replaceName, java.awt.Frame _parentFrame) {
    // The base control must be set up first because every addElement call below registers its
    // element with it.
    super(_sim, _replaceName, _parentFrame);
    // The scene goes first because it creates drawingFrame, and createMainTab hangs tabbedPanel on
    // that name as its south child.
    createScene();
    // Besides the Main tab, this call creates tabbedPanel, the parent that each later tab method
    // names. Moving it after any of them would leave those tabs pointing at a parent that does not
    // yet exist.
    createMainTab();
    // The remaining four calls add one tab each to tabbedPanel, so their order sets the order in
    // which the tabs are added after Main: Particle, Viewpoint, Settings, Settings2.
    createParticleTab();
    createViewpointTab();
    createSettingsTab();
    createSettings2Tab();
    // The lookup has to come after createScene, because the string key only resolves once the
    // frame element has been registered.
    drawingFrame = getComponent("drawingFrame");
  }

  // The window, the 3D panel and everything drawn in it
  private void createScene() {
    // The border layout gives the frame a center slot for the 3D panel and a south slot for the
    // tabs. The literal exit true makes closing this window act as closing the application, rather
    // than only hiding it.
    addElement(new ControlFrame(), "drawingFrame").setProperty("layout","border").setProperty("visible","true").setProperty("exit","true");
    // The camera focus, azimuth, altitude and screen distance all come from model fields. The
    // Viewpoint tab's screenAtField writes screenAt, so typing a value there moves the camera
    // without any other step.
    addElement(new ControlDrawingPanel3D(), "drawingPanel3D").setProperty("parent","drawingFrame").setProperty("position","center").setProperty("cameraFocusX","xFocus")
      .setProperty("cameraFocusY","yFocus").setProperty("cameraFocusZ","zFocus").setProperty("cameraAzimuth","azimuth").setProperty("cameraAltitude","altitude").setProperty("distanceToScreen","screenAt");
    // The tokamak group holds everything drawn for the machine. Its offset comes from posX, posY
    // and posZ, and the Viewpoint tab writes posY and posZ through screenAtField3 and
    // screenAtField4, which moves every child of this group together.
    addElement(new ControlGroup3D(), "tokamakGroup3D").setProperty("parent","drawingPanel3D").setProperty("x","posX").setProperty("y","posY").setProperty("z","posZ");
    // The two cut trails and the variableSurface below share one visible flag,
    // variableSurfaceVisible, so the single Settings checkbox bound to that flag shows or hides
    // all three at once. The cuts are outlined in surfaceColorFull, while the surface fills with
    // surfaceColor.
    addElement(new ControlTrail3D(), "surfaceCutFLast").setProperty("parent","tokamakGroup3D").setProperty("points","dataVariableSurfacePhiLast")
      .setProperty("lineColor","surfaceColorFull").setProperty("visible","variableSurfaceVisible");
    addElement(new ControlTrail3D(), "surfaceCutFirst").setProperty("parent","tokamakGroup3D").setProperty("points","dataVariableSurfacePhiFirst")
      .setProperty("lineColor","surfaceColorFull").setProperty("visible","variableSurfaceVisible");
    // A single marker at xPositionPath1, yPositionPath1 and zPositionPath1, drawn in path1Color,
    // the same colour as every path 1 trail. It shares the startPathVisible flag with
    // trail3DFile2.
    addElement(new ControlParticle3D(), "pathStartPoint").setProperty("parent","tokamakGroup3D").setProperty("x","xPositionPath1")
      .setProperty("y","yPositionPath1").setProperty("z","zPositionPath1").setProperty("fillColor","path1Color").setProperty("visible","startPathVisible");
    // outerBoundary and outerBoundary2 share one visible flag and one line colour, so the Settings
    // checkbox toggles both. Only this one takes a fill colour, and it reads dataDonutPhi while
    // outerBoundary2 reads dataDonut.
    addElement(new ControlSurface3D(), "outerBoundary").setProperty("parent","tokamakGroup3D").setProperty("data","dataDonutPhi")
      .setProperty("fillColor","outerBoundaryColor").setProperty("lineColor","outerBoundaryLineColor").setProperty("visible","outerBoundaryVisible");
    // Both this trail and trailOutOfFile read the same dataArrayFixed points. Each has its own
    // visibility flag, startPathVisible or onlyPathVisible, so the model can show either copy or
    // both.
    addElement(new ControlTrail3D(), "trail3DFile2").setProperty("parent","tokamakGroup3D")
      .setProperty("points","dataArrayFixed").setProperty("visible","startPathVisible");
    // The surface takes its grid from dataVariableSurfacePhi. The Settings transparency field and
    // slider edit surfaceTransparencyPercent, and any effect on this element's colour has to be
    // made by model code, because this view binds only the surfaceColor field.
    addElement(new ControlSurface3D(), "variableSurface").setProperty("parent","tokamakGroup3D")
      .setProperty("data","dataVariableSurfacePhi").setProperty("fillColor","surfaceColor").setProperty("visible","variableSurfaceVisible");
    // Ten trails in fieldLineColor, each with its own flag from variableFieldLineVisibleRound1 to
    // Round10. No control in this view is bound to those flags: the Settings2 checkbox writes
    // variableFieldLineVisible, so these trails appear only when model code, such as that
    // checkbox's actionon and actionoff methods, sets the Round flags.
    addElement(new ControlTrail3D(), "variableFieldLine1").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi1")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound1");
    addElement(new ControlTrail3D(), "variableFieldLine2").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi2")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound2");
    addElement(new ControlTrail3D(), "variableFieldLine3").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi3")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound3");
    addElement(new ControlTrail3D(), "variableFieldLine4").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi4")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound4");
    addElement(new ControlTrail3D(), "variableFieldLine5").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi5")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound5");
    addElement(new ControlTrail3D(), "variableFieldLine6").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi6")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound6");
    addElement(new ControlTrail3D(), "variableFieldLine7").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi7")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound7");
    addElement(new ControlTrail3D(), "variableFieldLine8").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi8")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound8");
    addElement(new ControlTrail3D(), "variableFieldLine9").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi9")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound9");
    addElement(new ControlTrail3D(), "variableFieldLine10").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLinePhi10")
      .setProperty("lineColor","fieldLineColor").setProperty("visible","variableFieldLineVisibleRound10");
    // A second group of field line trails in fieldLineColor2, set up like the first but with flags
    // named variableFieldLineVisible2Round followed by the round number. The Settings2 checkbox
    // writes variableFieldLine2Visible, so model code has to copy any change into these per-round
    // flags.
    addElement(new ControlTrail3D(), "variableFieldLineTwo1").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi1")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round1");
    addElement(new ControlTrail3D(), "variableFieldLineTwo2").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi2")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round2");
    addElement(new ControlTrail3D(), "variableFieldLineTwo3").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi3")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round3");
    addElement(new ControlTrail3D(), "variableFieldLineTwo4").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi4")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round4");
    addElement(new ControlTrail3D(), "variableFieldLineTwo5").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi5")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round5");
    addElement(new ControlTrail3D(), "variableFieldLineTwo6").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi6")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round6");
    addElement(new ControlTrail3D(), "variableFieldLineTwo7").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi7")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round7");
    addElement(new ControlTrail3D(), "variableFieldLineTwo8").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi8")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round8");
    addElement(new ControlTrail3D(), "variableFieldLineTwo10").setProperty("parent","tokamakGroup3D").setProperty("points","variableFieldLine2Phi10")
      .setProperty("lineColor","fieldLineColor2").setProperty("visible","variableFieldLineVisible2Round10");
    // This trail is the only one in the tokamak group with no visible property bound here, so none
    // of the visibility checkboxes in these tabs affects it.
    addElement(new ControlTrail3D(), "veryVariableFieldLine").setProperty("parent","tokamakGroup3D")
      .setProperty("points","veryVariableFieldLine").setProperty("lineColor","fieldLineColor2");
    // Draws the same dataArrayFixed points as trail3DFile2 but is gated by onlyPathVisible. With
    // startPathVisible false and onlyPathVisible true, the line shows without the start marker or
    // the other copy.
    addElement(new ControlTrail3D(), "trailOutOfFile").setProperty("parent","tokamakGroup3D")
      .setProperty("points","dataArrayFixed").setProperty("visible","onlyPathVisible");
    // Three rotation elements inside the tokamak group, each about its own axis. Their angles come
    // from azimut, xRotation and yRotation, the fields written by the Viewpoint tab's azimut, x
    // and y sliders and number fields. azimut is a separate field from azimuth, which drives the
    // camera.
    addElement(new ControlRotation3D(), "rotationZ3D").setProperty("parent","tokamakGroup3D").setProperty("axis","z").setProperty("angle","azimut");
    addElement(new ControlRotation3D(), "rotationX3D").setProperty("parent","tokamakGroup3D").setProperty("axis","x").setProperty("angle","xRotation");
    addElement(new ControlRotation3D(), "rotationY3D").setProperty("parent","tokamakGroup3D").setProperty("axis","y").setProperty("angle","yRotation");
    // Each axis arrow is windowMax long along its own axis and 0 along the other two. With
    // windowMax at 3, the x arrow's size is (3, 0, 0), the y arrow's is (0, 3, 0) and the z
    // arrow's is (0, 0, 3). All three, and the labels below, share axisVisible, which the
    // Settings2 checkbox writes.
    addElement(new ControlArrow3D(), "xAxis").setProperty("parent","tokamakGroup3D").setProperty("sizeX","windowMax")
      .setProperty("sizeY","0").setProperty("sizeZ","0").setProperty("visible","axisVisible");
    addElement(new ControlArrow3D(), "yAxis").setProperty("parent","tokamakGroup3D").setProperty("sizeX","0")
      .setProperty("sizeY","windowMax").setProperty("sizeZ","0").setProperty("visible","axisVisible");
    addElement(new ControlArrow3D(), "zAxis").setProperty("parent","tokamakGroup3D").setProperty("sizeX","0")
      .setProperty("sizeY","0").setProperty("sizeZ","windowMax").setProperty("visible","axisVisible");
    // Each label sets one coordinate to windowMax along its own axis, which puts it level with the
    // end of the matching arrow, so the labels follow the arrows when windowMax changes.
    addElement(new ControlText3D(), "xText").setProperty("parent","tokamakGroup3D").setProperty("x","windowMax").setProperty("visible","axisVisible");
    addElement(new ControlText3D(), "yText").setProperty("parent","tokamakGroup3D").setProperty("y","windowMax").setProperty("visible","axisVisible");
    addElement(new ControlText3D(), "zText").setProperty("parent","tokamakGroup3D").setProperty("z","windowMax").setProperty("visible","axisVisible");
    // One marker for each of the three particles. Position, fill colour and visibility come from
    // fields with the suffix 1, 2 or 3, the same suffixes the Particle tab's q, m, temp0, lambda
    // and theta fields use.
    addElement(new ControlParticle3D(), "particle3DFile").setProperty("parent","tokamakGroup3D").setProperty("x","xParticle1")
      .setProperty("y","yParticle1").setProperty("z","zParticle1").setProperty("fillColor","particle1Color").setProperty("visible","particleVisible1");
    addElement(new ControlParticle3D(), "particle3DFile2").setProperty("parent","tokamakGroup3D").setProperty("x","xParticle2")
      .setProperty("y","yParticle2").setProperty("z","zParticle2").setProperty("fillColor","particle2Color").setProperty("visible","particleVisible2");
    addElement(new ControlParticle3D(), "particle3DFile3").setProperty("parent","tokamakGroup3D").setProperty("x","xParticle3")
      .setProperty("y","yParticle3").setProperty("z","zParticle3").setProperty("fillColor","particle3Color").setProperty("visible","particleVisible3");
    // Both test elements share the testItem flag, which only the Settings2 checkbox
    // testItemVisibleButton writes in this view. Switching it on shows testDataDonut and
    // dataVariableSurfacePhiCalcNew together.
    addElement(new ControlSurface3D(), "testDonut").setProperty("parent","tokamakGroup3D").setProperty("data","testDataDonut").setProperty("visible","testItem");
    addElement(new ControlSurface3D(), "variableSurfaceNewCalc").setProperty("parent","tokamakGroup3D")
      .setProperty("data","dataVariableSurfacePhiCalcNew").setProperty("visible","testItem");
    // The second boundary surface uses the same line colour and visibility flag as outerBoundary
    // but sets no fill colour and reads dataDonut. The two are always shown or hidden together.
    addElement(new ControlSurface3D(), "outerBoundary2").setProperty("parent","tokamakGroup3D").setProperty("data","dataDonut")
      .setProperty("lineColor","outerBoundaryLineColor").setProperty("visible","outerBoundaryVisible");
    // Path 1 is drawn as ten consecutive trails, pathCalculated and Part2 to Part10, all in
    // path1Color. Only this first trail reads the pathVisible field directly, the field the
    // Settings checkbox writes.
    addElement(new ControlTrail3D(), "pathCalculated").setProperty("parent","tokamakGroup3D")
      .setProperty("points","dataArrayFixedCalculated").setProperty("lineColor","path1Color").setProperty("visible","pathVisible");
    // Parts 2 to 10 take their visibility from a model method per part, not from pathVisible.
    // Turning the checkbox off hides the first part at once, and the other nine follow only if
    // those methods return false.
    addElement(new ControlTrail3D(), "pathCalculatedPart2").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart2")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart2_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart3").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart3")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart3_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart4").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart4")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart4_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart5").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart5")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart5_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart6").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart6")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart6_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart7").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart7")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart7_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart8").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart8")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart8_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart9").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart9")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart9_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedPart10").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculatedPart10")
      .setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedPart10_visible()");
    // The projection trail builds each point from three inputs: x from the R array, y fixed at the
    // literal 0, and z from the Z array. Every point lands in the y = 0 plane of the group, so an
    // entry with R 2.0 and Z 0.5 is drawn at (2.0, 0, 0.5).
    addElement(new ControlTrail3D(), "pathCalculatedProjection").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated")
      .setProperty("inputY","0").setProperty("inputZ","dataArrayFixedZCalculated").setProperty("lineColor","path1Color").setProperty("visible","projectedPathVisible1");
    // The nine projection parts follow the same R, 0, Z pattern as their path parts. Like the path
    // parts, they ask a model method for visibility, while the first projection reads
    // projectedPathVisible1, the field written by the Settings checkbox.
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart2").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart2").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart2").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart2_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart3").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart3").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart3").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart3_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart4").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart4").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart4").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart4_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart5").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart5").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart5").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart5_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart6").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart6").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart6").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart6_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart7").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart7").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart7").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart7_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart8").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart8").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart8").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart8_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart9").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart9").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart9").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart9_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjectionPart10").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculatedPart10").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculatedPart10").setProperty("lineColor","path1Color").setProperty("visible","_model._method_for_pathCalculatedProjectionPart10_visible()");
    // Path 2 repeats path 1's ten-part layout with arrays ending in 2 and path2Color. Its first
    // part reads path2Visible, the field written by the Settings checkbox
    // filePathCalculatedVisible2.
    addElement(new ControlTrail3D(), "pathCalculated2").setProperty("parent","tokamakGroup3D")
      .setProperty("points","dataArrayFixedCalculated2").setProperty("lineColor","path2Color").setProperty("visible","path2Visible");
    addElement(new ControlTrail3D(), "pathCalculated2Part2").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part2")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part2_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part3").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part3")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part3_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part4").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part4")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part4_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part5").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part5")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part5_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part6").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part6")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part6_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part7").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part7")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part7_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part8").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part8")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part8_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part9").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part9")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part9_visible()");
    addElement(new ControlTrail3D(), "pathCalculated2Part10").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated2Part10")
      .setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculated2Part10_visible()");
    // Projection of path 2 into the y = 0 plane, with x and z from the R and Z arrays for path 2.
    // The first part is gated by projectedPathVisible2 and the rest by model methods.
    addElement(new ControlTrail3D(), "pathCalculatedProjection2").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2")
      .setProperty("inputY","0").setProperty("inputZ","dataArrayFixedZCalculated2").setProperty("lineColor","path2Color").setProperty("visible","projectedPathVisible2");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part2").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part2").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part2").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part2_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part3").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part3").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part3").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part3_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part4").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part4").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part4").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part4_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part5").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part5").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part5").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part5_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part6").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part6").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part6").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part6_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part7").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part7").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part7").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part7_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part8").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part8").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part8").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part8_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part9").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part9").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part9").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part9_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection2Part10").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated2Part10").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated2Part10").setProperty("lineColor","path2Color").setProperty("visible","_model._method_for_pathCalculatedProjection2Part10_visible()");
    // Path 3 mirrors the other two, using arrays ending in 3, path3Color, and the path3Visible
    // flag from filePathCalculatedVisible3.
    addElement(new ControlTrail3D(), "pathCalculated3").setProperty("parent","tokamakGroup3D")
      .setProperty("points","dataArrayFixedCalculated3").setProperty("lineColor","path3Color").setProperty("visible","path3Visible");
    addElement(new ControlTrail3D(), "pathCalculated3Part2").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part2")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part2_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part3").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part3")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part3_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part4").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part4")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part4_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part5").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part5")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part5_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part6").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part6")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part6_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part7").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part7")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part7_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part8").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part8")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part8_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part9").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part9")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part9_visible()");
    addElement(new ControlTrail3D(), "pathCalculated3Part10").setProperty("parent","tokamakGroup3D").setProperty("points","dataArrayFixedCalculated3Part10")
      .setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculated3Part10_visible()");
    // Projection of path 3 built the same way, with y fixed at 0. Its first part reads
    // projectedPathVisible3, the field that only the Settings checkbox projectedPathVisible3
    // writes in this view.
    addElement(new ControlTrail3D(), "pathCalculatedProjection3").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3")
      .setProperty("inputY","0").setProperty("inputZ","dataArrayFixedZCalculated3").setProperty("lineColor","path3Color").setProperty("visible","projectedPathVisible3");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part2").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part2").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part2").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part2_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part3").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part3").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part3").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part3_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part4").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part4").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part4").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part4_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part5").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part5").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part5").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part5_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part6").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part6").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part6").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part6_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part7").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part7").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part7").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part7_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part8").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part8").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part8").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part8_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part9").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part9").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part9").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part9_visible()");
    addElement(new ControlTrail3D(), "pathCalculatedProjection3Part10").setProperty("parent","tokamakGroup3D").setProperty("inputX","dataArrayFixedRCalculated3Part10").setProperty("inputY","0")
      .setProperty("inputZ","dataArrayFixedZCalculated3Part10").setProperty("lineColor","path3Color").setProperty("visible","_model._method_for_pathCalculatedProjection3Part10_visible()");
    // Ten trails that all share singleFieldLineVisible and tenFieldLinesColor. Unlike the two
    // per-round groups, they are bound to the same field the Settings2 checkbox writes, so one
    // click hides or shows all ten with no model code in between.
    addElement(new ControlTrail3D(), "fieldLineOneRound").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi1")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound2").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi2")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound3").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi3")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound4").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi4")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound5").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi5")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound6").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi6")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound7").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi7")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound8").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi8")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound9").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi9")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    addElement(new ControlTrail3D(), "fieldLineOneRound10").setProperty("parent","tokamakGroup3D").setProperty("points","singleFieldLinePhi10")
      .setProperty("lineColor","tenFieldLinesColor").setProperty("visible","singleFieldLineVisible");
    // Drawn in path1Color like path 1, so it matches that path even after changePath1Color changes
    // the colour. It is gated by its own pathFieldLineVisible flag, which no control in this view
    // writes.
    addElement(new ControlTrail3D(), "fieldLinePath1").setProperty("parent","tokamakGroup3D")
      .setProperty("points","pathFieldLinePhi1").setProperty("lineColor","path1Color").setProperty("visible","pathFieldLineVisible");
    // The text group hangs directly on the 3D panel, not on tokamakGroup3D. It therefore does not
    // take the tokamak group's posX, posY and posZ offset or its three rotations, and only its own
    // visibility flag hides everything in it.
    addElement(new ControlGroup3D(), "textGroup3D").setProperty("parent","drawingPanel3D").setProperty("visible","textGroupVisible");
    // The label sits at z = height inside the text group, so changing that field moves it up or
    // down before the group's two rotations apply.
    addElement(new ControlText3D(), "About").setProperty("parent","textGroup3D").setProperty("z","height");
    // The y rotation takes its angle from a model method, not from a field, so the model computes
    // the tilt each time the view reads it.
    addElement(new ControlRotation3D(), "rotationY3D2").setProperty("parent","textGroup3D")
      .setProperty("axis","y").setProperty("angle","_model._method_for_rotationY3D2_angle()");
    // This rotation reads azimuth, the same field as the camera's cameraAzimuth, whereas the
    // tokamak group's rotationZ3D reads azimut. Changing the camera azimuth therefore turns the
    // text group too.
    addElement(new ControlRotation3D(), "rotationZ3D2").setProperty("parent","textGroup3D").setProperty("axis","z").setProperty("angle","azimuth");
  }

  // The tabbed panel and the Main tab: scenario, geometry, model state
  private void createMainTab() {
    // The south slot of drawingFrame's border layout holds the tabs, at a size of 872 by 220. Main
    // is added first, so it is the first tab.
    addElement(new ControlTabbedPanel(), "tabbedPanel").setProperty("parent","drawingFrame").setProperty("position","south").setProperty("size","872,220");
    addElement(new ControlPanel(), "Main").setProperty("parent","tabbedPanel");
    // The grid of 3 rows and 1 column matches the three child panels that follow: configuration,
    // tokamak choice and colour scheme.
    addElement(new ControlPanel(), "szenarioPanel").setProperty("parent","Main").setProperty("layout","grid:3,1");
    addElement(new ControlPanel(), "configurationPanel").setProperty("parent","szenarioPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "configurationLabel").setProperty("parent","configurationPanel");
    // The combo's entries come from the szenarioText field and the chosen entry goes to
    // szenarioComboOption. The model action then runs, so any geometry it loads has to be written
    // back into the bound fields for the radius and kappa fields to show it.
    addElement(new ControlComboBox(), "szenarioComboBox").setProperty("parent","configurationPanel").setProperty("options","szenarioText")
      .setProperty("variable","szenarioComboOption").setProperty("action","_model._method_for_szenarioComboBox_action()");
    // Three extra fields are bound to major_radiusChange like the visible major_RadiusField, but
    // they are created with the literal visible false and have no action. Editing them would call
    // no model method.
    addElement(new ControlNumberField(), "major_RadiusField2").setProperty("parent","configurationPanel")
      .setProperty("variable","major_radiusChange").setProperty("visible","false");
    addElement(new ControlNumberField(), "major_RadiusField3").setProperty("parent","configurationPanel")
      .setProperty("variable","major_radiusChange").setProperty("visible","false");
    addElement(new ControlNumberField(), "major_RadiusField4").setProperty("parent","configurationPanel")
      .setProperty("variable","major_radiusChange").setProperty("visible","false");
    addElement(new ControlPanel(), "tokamakChoicePanel").setProperty("parent","szenarioPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "tokamakLabel").setProperty("parent","tokamakChoicePanel");
    // The selection is stored in realOption, and the model action reacts to it. No options
    // property is bound here, unlike the scenario combo.
    addElement(new ControlComboBox(), "tokamakSwitchingCombo").setProperty("parent","tokamakChoicePanel")
      .setProperty("variable","realOption").setProperty("action","_model._method_for_tokamakSwitchingCombo_action()");
    addElement(new ControlPanel(), "colorShemePanel").setProperty("parent","szenarioPanel").setProperty("layout","flow:left");
    // The chosen entry lands in comboOption, a generic name that no other element in this view
    // reads, so only the model action gives it meaning.
    addElement(new ControlComboBox(), "colorShemeComboBox").setProperty("parent","colorShemePanel")
      .setProperty("variable","comboOption").setProperty("action","_model._method_for_colorShemeComboBox_action()");
    // A grid of 5 rows and 1 column, filled in order by the major radius, minor radius, kappa,
    // I_edge and zMaxValue panels.
    addElement(new ControlPanel(), "radiusPanel").setProperty("parent","Main").setProperty("layout","grid:5,1");
    addElement(new ControlPanel(), "majorRadiusPanel").setProperty("parent","radiusPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "major_RadiusLabel").setProperty("parent","majorRadiusPanel");
    // The field edits major_radiusChange, while the Particle tab's radialPositionSlider takes its
    // minimum from major_radius. A typed value only moves that slider's lower limit if the model
    // action copies it into major_radius.
    addElement(new ControlNumberField(), "major_RadiusField").setProperty("parent","majorRadiusPanel")
      .setProperty("variable","major_radiusChange").setProperty("action","_model._method_for_major_RadiusField_action()");
    addElement(new ControlLabel(), "meter").setProperty("parent","majorRadiusPanel");
    addElement(new ControlPanel(), "minorRadiusPanel").setProperty("parent","radiusPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "minor_RadiusLabel").setProperty("parent","minorRadiusPanel");
    // Edits minor_radiusChange and then runs its model action. As with the major radius, no other
    // element here reads the edited field directly.
    addElement(new ControlNumberField(), "minor_RadiusField").setProperty("parent","minorRadiusPanel")
      .setProperty("variable","minor_radiusChange").setProperty("action","_model._method_for_minor_RadiusField_action()");
    addElement(new ControlLabel(), "meter2").setProperty("parent","minorRadiusPanel");
    addElement(new ControlPanel(), "kappa").setProperty("parent","radiusPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "kappaLabel").setProperty("parent","kappa");
    // kappaChange is written by this field alone, and its model action is the only path from the
    // typed value into the rest of the model.
    addElement(new ControlNumberField(), "kappaField").setProperty("parent","kappa")
      .setProperty("variable","kappaChange").setProperty("action","_model._method_for_kappaField_action()");
    addElement(new ControlPanel(), "I_edge").setProperty("parent","radiusPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "I_edgeLabel").setProperty("parent","I_edge");
    // The current is edited in I_edgeMA, and the MAUnit label next to it carries the unit.
    addElement(new ControlNumberField(), "I_edgeField").setProperty("parent","I_edge")
      .setProperty("variable","I_edgeMA").setProperty("action","_model._method_for_I_edgeField_action()");
    addElement(new ControlLabel(), "MAUnit").setProperty("parent","I_edge");
    addElement(new ControlPanel(), "zMaxValue").setProperty("parent","radiusPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "I_edgeLabel2").setProperty("parent","zMaxValue");
    // The literal editable false makes this a display only: the model writes zMaxValue, and users
    // cannot change it here. Unlike its neighbours, it has no action.
    addElement(new ControlNumberField(), "I_edgeField2").setProperty("parent","zMaxValue").setProperty("variable","zMaxValue").setProperty("editable","false");
    addElement(new ControlLabel(), "MAUnit2").setProperty("parent","zMaxValue");
    // Three rows: the reset, help and save-image buttons; the save and load state buttons; and the
    // saved-state combo.
    addElement(new ControlPanel(), "modelPanel").setProperty("parent","Main").setProperty("layout","grid:3,1");
    addElement(new ControlPanel(), "modelFuctionPanel").setProperty("parent","modelPanel").setProperty("layout","flow:left");
    // Each of these three buttons does nothing but call its model method, since no field is bound
    // to them.
    addElement(new ControlButton(), "resetButton").setProperty("parent","modelFuctionPanel").setProperty("action","_model._method_for_resetButton_action()");
    addElement(new ControlButton(), "helpButton").setProperty("parent","modelFuctionPanel").setProperty("action","_model._method_for_helpButton_action()");
    addElement(new ControlButton(), "Save_image").setProperty("parent","modelFuctionPanel").setProperty("action","_model._method_for_Save_image_action()");
    addElement(new ControlPanel(), "modelStatePanel").setProperty("parent","modelPanel").setProperty("layout","flow:left");
    // Saving and loading are separate model actions. The saved states show up as options in
    // stateComboBox through the savedModelState field.
    addElement(new ControlButton(), "saveModelState").setProperty("parent","modelStatePanel").setProperty("action","_model._method_for_saveModelState_action()");
    addElement(new ControlButton(), "loadSavedModelState").setProperty("parent","modelStatePanel")
      .setProperty("action","_model._method_for_loadSavedModelState_action()");
    addElement(new ControlPanel(), "savedStatesComboPanel").setProperty("parent","modelPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "comboBoxExplanation").setProperty("parent","savedStatesComboPanel");
    // Options come from savedModelState and the choice goes to stateComboOption. The action lets
    // the model react to the choice, and loadSavedModelState can then use it.
    addElement(new ControlComboBox(), "stateComboBox").setProperty("parent","savedStatesComboPanel").setProperty("options","savedModelState")
      .setProperty("variable","stateComboOption").setProperty("action","_model._method_for_stateComboBox_action()");
  }

  // Particle: flux surface, path, integration settings, the three particles
  private void createParticleTab() {
    // The Particle tab holds two vertical stacks and a nested tabbed panel, one tab for each of
    // the three particles.
    addElement(new ControlPanel(), "Particle").setProperty("parent","tabbedPanel");
    addElement(new ControlPanel(), "settingsPath").setProperty("parent","Particle").setProperty("layout","vbox");
    addElement(new ControlPanel(), "fluxSurfacePanel").setProperty("parent","settingsPath").setProperty("layout","border");
    addElement(new ControlLabel(), "fluxSurfaceLabel").setProperty("parent","fluxSurfacePanel").setProperty("position","west");
    // The field and the slider below are both bound to radialPositionPath1, so moving one updates
    // the other through the shared field.
    addElement(new ControlNumberField(), "fluxSurfaceField").setProperty("parent","fluxSurfacePanel").setProperty("position","center")
      .setProperty("variable","radialPositionPath1").setProperty("action","_model._method_for_fluxSurfaceField_action()");
    addElement(new ControlLabel(), "meter3").setProperty("parent","fluxSurfacePanel").setProperty("position","east");
    // The slider's lower limit follows major_radius and its upper limit comes from a model method
    // evaluated when the view reads it. If that method returns a value below major_radius, the
    // range would be empty or inverted.
    addElement(new ControlSlider(), "radialPositionSlider").setProperty("parent","fluxSurfacePanel").setProperty("position","south").setProperty("variable","radialPositionPath1")
      .setProperty("minimum","major_radius").setProperty("maximum","_model._method_for_radialPositionSlider_maximum()").setProperty("action","_model._method_for_radialPositionSlider_action()");
    addElement(new ControlPanel(), "percentOfPathPanel").setProperty("parent","settingsPath").setProperty("layout","border");
    addElement(new ControlLabel(), "percentOfPathLabel").setProperty("parent","percentOfPathPanel").setProperty("position","west");
    addElement(new ControlNumberField(), "percentOfPathField").setProperty("parent","percentOfPathPanel").setProperty("position","center")
      .setProperty("variable","percentOfPath").setProperty("action","_model._method_for_percentOfPathField_action()");
    addElement(new ControlLabel(), "percentLabel").setProperty("parent","percentOfPathPanel").setProperty("position","east");
    // The slider runs from 0 to 100 and, unlike the other sliders, uses dragaction. Its model
    // method is tied to dragging rather than to the release action, so the path can update while
    // the knob moves.
    addElement(new ControlSlider(), "percentOfPathSlider").setProperty("parent","percentOfPathPanel").setProperty("position","south").setProperty("variable","percentOfPath")
      .setProperty("minimum","0").setProperty("maximum","100").setProperty("dragaction","_model._method_for_percentOfPathSlider_dragaction()");
    addElement(new ControlPanel(), "settingsPanel").setProperty("parent","Particle").setProperty("layout","vbox");
    addElement(new ControlPanel(), "dtPanel").setProperty("parent","settingsPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "dtLabel").setProperty("parent","dtPanel");
    // The dt field has only a number field and its action, with no slider, so any limit on the
    // step size has to be applied by the model method.
    addElement(new ControlNumberField(), "dtField").setProperty("parent","dtPanel")
      .setProperty("variable","dt").setProperty("action","_model._method_for_dtField_action()");
    addElement(new ControlPanel(), "afterHowManyStepsPanel").setProperty("parent","settingsPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "afterHowManyStepsLabel").setProperty("parent","afterHowManyStepsPanel");
    // Edits afterHowManySteps, a separate field from stepsCalculatedPath just below. Each has its
    // own model action.
    addElement(new ControlNumberField(), "stepsCalculatedPathField2").setProperty("parent","afterHowManyStepsPanel")
      .setProperty("variable","afterHowManySteps").setProperty("action","_model._method_for_stepsCalculatedPathField2_action()");
    addElement(new ControlPanel(), "stepsCalculatedPathPanel").setProperty("parent","settingsPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "stepsCalculatedPath").setProperty("parent","stepsCalculatedPathPanel");
    // The total for stepsCalculatedPath is entered here, and the model action that follows is the
    // only code in this view tied to it.
    addElement(new ControlNumberField(), "stepsCalculatedPathField").setProperty("parent","stepsCalculatedPathPanel")
      .setProperty("variable","stepsCalculatedPath").setProperty("action","_model._method_for_stepsCalculatedPathField_action()");
    addElement(new ControlPanel(), "fractionOfTorusPanel").setProperty("parent","settingsPanel").setProperty("layout","border");
    addElement(new ControlLabel(), "fractionOfTorusLabel").setProperty("parent","fractionOfTorusPanel").setProperty("position","west");
    // The field and the slider share phiRange, whose slider range is 0 to 360. A value of 90 is a
    // quarter of that range, and 360 the whole of it.
    addElement(new ControlNumberField(), "fractionOfTorusField").setProperty("parent","fractionOfTorusPanel").setProperty("position","center")
      .setProperty("variable","phiRange").setProperty("action","_model._method_for_fractionOfTorusField_action()");
    addElement(new ControlLabel(), "percentLabel2").setProperty("parent","fractionOfTorusPanel").setProperty("position","east");
    addElement(new ControlSlider(), "fractionOfTorusSlider").setProperty("parent","fractionOfTorusPanel").setProperty("position","south")
      .setProperty("variable","phiRange").setProperty("minimum","0").setProperty("maximum","360").setProperty("action","_model._method_for_fractionOfTorusSlider_action()");
    // The nested tab panel is fixed at 430 by 175 and holds one tab for each particle, in the
    // order Particle1, Particle2, Particle3.
    addElement(new ControlTabbedPanel(), "tabbedPanel2").setProperty("parent","Particle").setProperty("size","430,175");
    // The border layout puts the settings stack in the center. Each later row panel picks its own
    // flow or border layout.
    addElement(new ControlPanel(), "Particle1").setProperty("parent","tabbedPanel2").setProperty("layout","border");
    addElement(new ControlPanel(), "particleSettingsPanel").setProperty("parent","Particle1").setProperty("position","center");
    addElement(new ControlPanel(), "qPanel").setProperty("parent","particleSettingsPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "q1ParticleLabel").setProperty("parent","qPanel");
    // Each particle property field writes a field suffixed 1 and then runs its own model action.
    // Particles 2 and 3 repeat this with their own suffixes.
    addElement(new ControlNumberField(), "q1ParticleField").setProperty("parent","qPanel")
      .setProperty("variable","q1").setProperty("action","_model._method_for_q1ParticleField_action()");
    addElement(new ControlLabel(), "qeLabel").setProperty("parent","qPanel");
    addElement(new ControlPanel(), "mPanel").setProperty("parent","particleSettingsPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "m1ParticleLabel").setProperty("parent","mPanel");
    addElement(new ControlNumberField(), "m1ParticleField").setProperty("parent","mPanel")
      .setProperty("variable","m1").setProperty("action","_model._method_for_m1ParticleField_action()");
    addElement(new ControlLabel(), "massPUnit").setProperty("parent","mPanel");
    addElement(new ControlPanel(), "temp0Panel").setProperty("parent","particleSettingsPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "temp0Label").setProperty("parent","temp0Panel");
    addElement(new ControlNumberField(), "temp0Field").setProperty("parent","temp0Panel")
      .setProperty("variable","temp0").setProperty("action","_model._method_for_temp0Field_action()");
    addElement(new ControlLabel(), "eVLabel").setProperty("parent","temp0Panel");
    addElement(new ControlPanel(), "lambdaPanel").setProperty("parent","particleSettingsPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "lambdaLabel").setProperty("parent","lambdaPanel");
    // lambda is the only property row for particle 1 without a unit label after the field.
    addElement(new ControlNumberField(), "lambdaField").setProperty("parent","lambdaPanel")
      .setProperty("variable","lambda").setProperty("action","_model._method_for_lambdaField_action()");
    addElement(new ControlPanel(), "poloidalAnglePanel").setProperty("parent","particleSettingsPanel").setProperty("layout","border");
    addElement(new ControlLabel(), "poloidalAngleLabel").setProperty("parent","poloidalAnglePanel").setProperty("position","west");
    // The field and slider below share thetaValuePath1, so typing a value moves the slider and
    // dragging updates the field.
    addElement(new ControlNumberField(), "poloidalAngleField").setProperty("parent","poloidalAnglePanel").setProperty("position","center")
      .setProperty("variable","thetaValuePath1").setProperty("action","_model._method_for_poloidalAngleField_action()");
    addElement(new ControlLabel(), "degree").setProperty("parent","poloidalAnglePanel").setProperty("position","east");
    // The slider runs from 0 to 360, the same range as the torus fraction slider.
    addElement(new ControlSlider(), "poloidalAngleSlider").setProperty("parent","poloidalAnglePanel").setProperty("position","south").setProperty("variable","thetaValuePath1")
      .setProperty("minimum","0").setProperty("maximum","360").setProperty("action","_model._method_for_poloidalAngleSlider_action()");
    // Particle 2's tab mirrors particle 1's rows but binds q2, m2, temp0_2, lambda_2 and
    // thetaValuePath2.
    addElement(new ControlPanel(), "Particle2").setProperty("parent","tabbedPanel2").setProperty("layout","border");
    addElement(new ControlPanel(), "particleSettingsPanel2").setProperty("parent","Particle2").setProperty("position","center");
    addElement(new ControlPanel(), "qPanel2").setProperty("parent","particleSettingsPanel2").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "q2ParticleLabel").setProperty("parent","qPanel2");
    addElement(new ControlNumberField(), "q2ParticleField").setProperty("parent","qPanel2")
      .setProperty("variable","q2").setProperty("action","_model._method_for_q2ParticleField_action()");
    addElement(new ControlLabel(), "qeLabel2").setProperty("parent","qPanel2");
    addElement(new ControlPanel(), "mPanel2").setProperty("parent","particleSettingsPanel2").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "m2ParticleLabel").setProperty("parent","mPanel2");
    addElement(new ControlNumberField(), "m2ParticleField").setProperty("parent","mPanel2")
      .setProperty("variable","m2").setProperty("action","_model._method_for_m2ParticleField_action()");
    addElement(new ControlLabel(), "massPUnit2").setProperty("parent","mPanel2");
    addElement(new ControlPanel(), "temp0_2Panel").setProperty("parent","particleSettingsPanel2").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "temp0_2Label").setProperty("parent","temp0_2Panel");
    addElement(new ControlNumberField(), "temp0_2Field").setProperty("parent","temp0_2Panel")
      .setProperty("variable","temp0_2").setProperty("action","_model._method_for_temp0_2Field_action()");
    addElement(new ControlLabel(), "eVLabel2").setProperty("parent","temp0_2Panel");
    addElement(new ControlPanel(), "lambda_2Panel").setProperty("parent","particleSettingsPanel2").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "lambda_2Label").setProperty("parent","lambda_2Panel");
    addElement(new ControlNumberField(), "lambda_2Field").setProperty("parent","lambda_2Panel")
      .setProperty("variable","lambda_2").setProperty("action","_model._method_for_lambda_2Field_action()");
    addElement(new ControlPanel(), "poloidalAnglePanel2").setProperty("parent","particleSettingsPanel2").setProperty("layout","border");
    addElement(new ControlLabel(), "poloidalAngleLabel2").setProperty("parent","poloidalAnglePanel2").setProperty("position","west");
    addElement(new ControlNumberField(), "poloidalAngleField2").setProperty("parent","poloidalAnglePanel2").setProperty("position","center")
      .setProperty("variable","thetaValuePath2").setProperty("action","_model._method_for_poloidalAngleField2_action()");
    addElement(new ControlLabel(), "degree2").setProperty("parent","poloidalAnglePanel2").setProperty("position","east");
    addElement(new ControlSlider(), "poloidalAngleSlider2").setProperty("parent","poloidalAnglePanel2").setProperty("position","south")
      .setProperty("variable","thetaValuePath2").setProperty("minimum","0").setProperty("maximum","360").setProperty("action","_model._method_for_poloidalAngleSlider2_action()");
    // Particle 3's tab repeats the layout with q3, m3, temp0_3, lambda_3 and thetaValuePath3, and
    // a model action for every field and slider.
    addElement(new ControlPanel(), "Particle3").setProperty("parent","tabbedPanel2").setProperty("layout","border");
    addElement(new ControlPanel(), "particleSettingsPanel3").setProperty("parent","Particle3").setProperty("position","center");
    addElement(new ControlPanel(), "qPanel3").setProperty("parent","particleSettingsPanel3").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "q3ParticleLabel").setProperty("parent","qPanel3");
    addElement(new ControlNumberField(), "q3ParticleField").setProperty("parent","qPanel3")
      .setProperty("variable","q3").setProperty("action","_model._method_for_q3ParticleField_action()");
    addElement(new ControlLabel(), "qeLabel3").setProperty("parent","qPanel3");
    addElement(new ControlPanel(), "m3Panel").setProperty("parent","particleSettingsPanel3").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "m3ParticleLabel").setProperty("parent","m3Panel");
    addElement(new ControlNumberField(), "m3ParticleField").setProperty("parent","m3Panel")
      .setProperty("variable","m3").setProperty("action","_model._method_for_m3ParticleField_action()");
    addElement(new ControlLabel(), "massPUnit3").setProperty("parent","m3Panel");
    addElement(new ControlPanel(), "temp0_3Panel").setProperty("parent","particleSettingsPanel3").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "temp0_3Label").setProperty("parent","temp0_3Panel");
    addElement(new ControlNumberField(), "temp0_3Field").setProperty("parent","temp0_3Panel")
      .setProperty("variable","temp0_3").setProperty("action","_model._method_for_temp0_3Field_action()");
    addElement(new ControlLabel(), "eVLabel3").setProperty("parent","temp0_3Panel");
    addElement(new ControlPanel(), "lambda_3Panel").setProperty("parent","particleSettingsPanel3").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "lambda_3Label").setProperty("parent","lambda_3Panel");
    addElement(new ControlNumberField(), "lambda_3Field").setProperty("parent","lambda_3Panel")
      .setProperty("variable","lambda_3").setProperty("action","_model._method_for_lambda_3Field_action()");
    addElement(new ControlPanel(), "poloidalAnglePanel3").setProperty("parent","particleSettingsPanel3").setProperty("layout","border");
    addElement(new ControlLabel(), "poloidalAngleLabel3").setProperty("parent","poloidalAnglePanel3").setProperty("position","west");
    addElement(new ControlNumberField(), "poloidalAngleField3").setProperty("parent","poloidalAnglePanel3").setProperty("position","center")
      .setProperty("variable","thetaValuePath3").setProperty("action","_model._method_for_poloidalAngleField3_action()");
    addElement(new ControlLabel(), "degree3").setProperty("parent","poloidalAnglePanel3").setProperty("position","east");
    addElement(new ControlSlider(), "poloidalAngleSlider3").setProperty("parent","poloidalAnglePanel3").setProperty("position","south")
      .setProperty("variable","thetaValuePath3").setProperty("minimum","0").setProperty("maximum","360").setProperty("action","_model._method_for_poloidalAngleSlider3_action()");
  }

  // Viewpoint: zoom, camera focus, rotation
  private void createViewpointTab() {
    // The Viewpoint tab has four groups: zoom, camera and offset fields, focus buttons, and the
    // rotation controls.
    addElement(new ControlPanel(), "Viewpoint").setProperty("parent","tabbedPanel");
    // A grid of 2 rows and 1 column, with zoom in on top and zoom out below.
    addElement(new ControlPanel(), "zoomPanel").setProperty("parent","Viewpoint").setProperty("layout","grid:2,1");
    addElement(new ControlPanel(), "zoomInPanel").setProperty("parent","zoomPanel");
    // Each zoom button's enabled state comes from its own model field, zoomInEnabled or
    // zoomOutEnabled, so the model can grey out a button at a limit it decides.
    addElement(new ControlButton(), "zoomInButton2").setProperty("parent","zoomInPanel")
      .setProperty("enabled","zoomInEnabled").setProperty("action","_model._method_for_zoomInButton2_action()");
    addElement(new ControlPanel(), "zoomOutPanel").setProperty("parent","zoomPanel");
    addElement(new ControlButton(), "zoomOutButton2").setProperty("parent","zoomOutPanel")
      .setProperty("enabled","zoomOutEnabled").setProperty("action","_model._method_for_zoomOutButton2_action()");
    addElement(new ControlPanel(), "focusControlPanel").setProperty("parent","Viewpoint").setProperty("layout","grid:3,1");
    // This panel is named screenAt. The field inside is bound to the model field of the same name,
    // which is also the 3D panel's distanceToScreen, so the typed value sets the camera distance.
    addElement(new ControlPanel(), "screenAt").setProperty("parent","focusControlPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "screenAtLabel").setProperty("parent","screenAt");
    addElement(new ControlNumberField(), "screenAtField").setProperty("parent","screenAt")
      .setProperty("variable","screenAt").setProperty("action","_model._method_for_screenAtField_action()");
    addElement(new ControlPanel(), "screenAt3").setProperty("parent","focusControlPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "screenAtLabel3").setProperty("parent","screenAt3");
    // Although named like screenAtField, this field edits posY, the tokamak group's y offset. The
    // group shifts along y once the value is committed.
    addElement(new ControlNumberField(), "screenAtField3").setProperty("parent","screenAt3")
      .setProperty("variable","posY").setProperty("action","_model._method_for_screenAtField3_action()");
    addElement(new ControlPanel(), "screenAt4").setProperty("parent","focusControlPanel").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "screenAtLabel4").setProperty("parent","screenAt4");
    // Edits posZ, the tokamak group's z offset. No element in this view writes posX.
    addElement(new ControlNumberField(), "screenAtField4").setProperty("parent","screenAt4")
      .setProperty("variable","posZ").setProperty("action","_model._method_for_screenAtField4_action()");
    // A grid of 3 rows and 1 column, filled by the focusOn button, the focusOnDonut panel and the
    // focus combo.
    addElement(new ControlPanel(), "focusOnPanel").setProperty("parent","Viewpoint").setProperty("layout","grid:3,1");
    addElement(new ControlButton(), "focusOn").setProperty("parent","focusOnPanel").setProperty("action","_model._method_for_focusOn_action()");
    // A grid of 1 row and 1 column holds just the one button, so it fills the whole row.
    addElement(new ControlPanel(), "focusOnDonut").setProperty("parent","focusOnPanel").setProperty("layout","grid:1,1");
    addElement(new ControlButton(), "focusOnDonutButton").setProperty("parent","focusOnDonut").setProperty("action","_model._method_for_focusOnDonutButton_action()");
    // The choice goes to focusOption, and its model action does the refocusing. Nothing else here
    // reads focusOption.
    addElement(new ControlComboBox(), "focusOnComboBox").setProperty("parent","focusOnPanel")
      .setProperty("variable","focusOption").setProperty("action","_model._method_for_focusOnComboBox_action()");
    // The border layout puts the azimut panel in the north slot, the rotate, stop and top buttons
    // in the west, center and east slots, and the reset button in the south slot.
    addElement(new ControlPanel(), "rotationPanel").setProperty("parent","Viewpoint").setProperty("layout","border");
    addElement(new ControlPanel(), "azimut").setProperty("parent","rotationPanel").setProperty("position","north").setProperty("layout","border");
    addElement(new ControlLabel(), "azimutLabel").setProperty("parent","azimut").setProperty("position","west");
    // The field and slider share azimut, which the tokamak group's rotationZ3D reads, so either
    // control turns the machine about z.
    addElement(new ControlNumberField(), "azimutField").setProperty("parent","azimut").setProperty("position","center")
      .setProperty("variable","azimut").setProperty("action","_model._method_for_azimutField_action()");
    // The slider's minimum is 0 and its maximum comes from a model method. It has no action, so
    // dragging changes azimut without calling any model method.
    addElement(new ControlSlider(), "azimutSlider").setProperty("parent","azimut").setProperty("position","south")
      .setProperty("variable","azimut").setProperty("minimum","0").setProperty("maximum","_model._method_for_azimutSlider_maximum()");
    // The two buttons take their enabled state from rotateEnabled and stopEnabled. The model can
    // enable exactly one of them so that the start and stop buttons alternate.
    addElement(new ControlButton(), "rotateButton").setProperty("parent","rotationPanel").setProperty("position","west")
      .setProperty("enabled","rotateEnabled").setProperty("action","_model._method_for_rotateButton_action()");
    addElement(new ControlButton(), "rotateButton2").setProperty("parent","rotationPanel").setProperty("position","center")
      .setProperty("enabled","stopEnabled").setProperty("action","_model._method_for_rotateButton2_action()");
    // The top and reset buttons have no enabled binding and only call their model actions.
    addElement(new ControlButton(), "topButton").setProperty("parent","rotationPanel")
      .setProperty("position","east").setProperty("action","_model._method_for_topButton_action()");
    addElement(new ControlButton(), "resetRotationButton").setProperty("parent","rotationPanel")
      .setProperty("position","south").setProperty("action","_model._method_for_resetRotationButton_action()");
    // A vertical stack of two border panels: xRotation on top and yRotation below.
    addElement(new ControlPanel(), "rotationPanelxy").setProperty("parent","Viewpoint").setProperty("layout","vbox");
    addElement(new ControlPanel(), "xPanel").setProperty("parent","rotationPanelxy").setProperty("layout","border");
    addElement(new ControlLabel(), "xLabel").setProperty("parent","xPanel").setProperty("position","west");
    // The field and slider share xRotation, the angle of rotationX3D. The slider again starts at
    // 0, takes its maximum from a model method and has no action.
    addElement(new ControlNumberField(), "xField").setProperty("parent","xPanel").setProperty("position","center")
      .setProperty("variable","xRotation").setProperty("action","_model._method_for_xField_action()");
    addElement(new ControlSlider(), "xSlider").setProperty("parent","xPanel").setProperty("position","south")
      .setProperty("variable","xRotation").setProperty("minimum","0").setProperty("maximum","_model._method_for_xSlider_maximum()");
    addElement(new ControlPanel(), "yPanel").setProperty("parent","rotationPanelxy").setProperty("layout","border");
    addElement(new ControlLabel(), "yLabel").setProperty("parent","yPanel").setProperty("position","west");
    // Shares yRotation with the slider below, which feeds rotationY3D in the tokamak group.
    addElement(new ControlNumberField(), "yField").setProperty("parent","yPanel").setProperty("position","center")
      .setProperty("variable","yRotation").setProperty("action","_model._method_for_yField_action()");
    addElement(new ControlSlider(), "ySlider").setProperty("parent","yPanel").setProperty("position","south")
      .setProperty("variable","yRotation").setProperty("minimum","0").setProperty("maximum","_model._method_for_ySlider_maximum()");
  }

  // Settings: paths, variable surface, outer boundary
  private void createSettingsTab() {
    // The Settings tab flows left to right: the particle selector, the three path panels, the
    // flux-surface controls and the outer-boundary controls.
    addElement(new ControlPanel(), "Settings").setProperty("parent","tabbedPanel").setProperty("layout","flow:left");
    addElement(new ControlPanel(), "controlPanel").setProperty("parent","Settings").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "settingsForLabel").setProperty("parent","controlPanel");
    // The selected entry goes to particleOption. The three path panels below each have their own
    // visibility flag, so which one shows depends on how the model action sets particle1Settings
    // to particle3Settings.
    addElement(new ControlComboBox(), "comboBox").setProperty("parent","controlPanel")
      .setProperty("variable","particleOption").setProperty("action","_model._method_for_comboBox_action()");
    // Path 1's row is visible only while particle1Settings is true.
    addElement(new ControlPanel(), "pathVisiblePanel").setProperty("parent","Settings").setProperty("layout","flow:left").setProperty("visible","particle1Settings");
    addElement(new ControlLabel(), "showLabel").setProperty("parent","pathVisiblePanel");
    // Bound to pathVisible, which the first path 1 trail reads directly. The nine later parts read
    // model methods instead.
    addElement(new ControlCheckBox(), "pathCalculatedVisible").setProperty("parent","pathVisiblePanel").setProperty("variable","pathVisible");
    addElement(new ControlPanel(), "projectedPathPanel").setProperty("parent","pathVisiblePanel").setProperty("layout","flow:left");
    // Writes projectedPathVisible1, the visibility of the first projection trail for path 1.
    addElement(new ControlCheckBox(), "projectedPathVisible").setProperty("parent","projectedPathPanel").setProperty("variable","projectedPathVisible1");
    // The colour button only calls the model. Every path 1 element reads path1Color, so one change
    // to that field recolours the start marker, all ten parts, the projections and fieldLinePath1.
    addElement(new ControlButton(), "changePath1Color").setProperty("parent","pathVisiblePanel").setProperty("action","_model._method_for_changePath1Color_action()");
    // Path 2's row, gated by particle2Settings. Its checkboxes write path2Visible and
    // projectedPathVisible2.
    addElement(new ControlPanel(), "pathVisiblePanel2").setProperty("parent","Settings").setProperty("layout","flow:left").setProperty("visible","particle2Settings");
    addElement(new ControlLabel(), "showLabel2").setProperty("parent","pathVisiblePanel2");
    addElement(new ControlCheckBox(), "filePathCalculatedVisible2").setProperty("parent","pathVisiblePanel2").setProperty("variable","path2Visible");
    addElement(new ControlPanel(), "projectedPath2Panel").setProperty("parent","pathVisiblePanel2").setProperty("layout","flow:left");
    addElement(new ControlCheckBox(), "projectedPathVisible2").setProperty("parent","projectedPath2Panel").setProperty("variable","projectedPathVisible2");
    addElement(new ControlButton(), "changePath2Color").setProperty("parent","pathVisiblePanel2")
      .setProperty("action","_model._method_for_changePath2Color_action()");
    // Path 3's row, gated by particle3Settings. Its checkboxes write path3Visible and
    // projectedPathVisible3.
    addElement(new ControlPanel(), "pathVisiblePanel3").setProperty("parent","Settings").setProperty("layout","flow:left").setProperty("visible","particle3Settings");
    addElement(new ControlLabel(), "showLabel3").setProperty("parent","pathVisiblePanel3");
    addElement(new ControlCheckBox(), "filePathCalculatedVisible3").setProperty("parent","pathVisiblePanel3").setProperty("variable","path3Visible");
    addElement(new ControlPanel(), "projectedPath3Panel").setProperty("parent","pathVisiblePanel3").setProperty("layout","flow:left");
    addElement(new ControlCheckBox(), "projectedPathVisible3").setProperty("parent","projectedPath3Panel").setProperty("variable","projectedPathVisible3");
    addElement(new ControlButton(), "changePath3Color").setProperty("parent","pathVisiblePanel3")
      .setProperty("action","_model._method_for_changePath3Color_action()");
    // Fixed at 760 by 55, this panel holds the surface checkbox, the colour button and the
    // transparency controls on one row.
    addElement(new ControlPanel(), "fluxSurfacePanel2").setProperty("parent","Settings").setProperty("layout","flow:left").setProperty("size","760,55");
    addElement(new ControlPanel(), "variableSurfaceVisible").setProperty("parent","fluxSurfacePanel2");
    // Writes variableSurfaceVisible, which both surface cuts and variableSurface read, with no
    // model action in between.
    addElement(new ControlCheckBox(), "radioButtonVariableSurfaceVisible")
      .setProperty("parent","variableSurfaceVisible").setProperty("variable","variableSurfaceVisible");
    addElement(new ControlPanel(), "surfaceColorPanel").setProperty("parent","fluxSurfacePanel2");
    addElement(new ControlButton(), "changeSurfaceColor").setProperty("parent","surfaceColorPanel")
      .setProperty("action","_model._method_for_changeSurfaceColor_action()");
    addElement(new ControlPanel(), "surfaceTransparencyPanel").setProperty("parent","fluxSurfacePanel2").setProperty("layout","border");
    addElement(new ControlLabel(), "surfaceTransparencyLabel").setProperty("parent","surfaceTransparencyPanel").setProperty("position","west");
    // The field and the slider below share surfaceTransparencyPercent, which ranges from 0 to 100.
    // Both have model actions, which are the only path from that percent to the surface colour.
    addElement(new ControlNumberField(), "surfaceTransparencyField").setProperty("parent","surfaceTransparencyPanel").setProperty("position","center")
      .setProperty("variable","surfaceTransparencyPercent").setProperty("action","_model._method_for_surfaceTransparencyField_action()");
    addElement(new ControlLabel(), "percentLabel32").setProperty("parent","surfaceTransparencyPanel").setProperty("position","east");
    addElement(new ControlSlider(), "surfaceTransparencySlider").setProperty("parent","surfaceTransparencyPanel").setProperty("position","south")
      .setProperty("variable","surfaceTransparencyPercent").setProperty("minimum","0").setProperty("maximum","100").setProperty("action","_model._method_for_surfaceTransparencySlider_action()");
    addElement(new ControlPanel(), "outerBoundaryVisible").setProperty("parent","Settings");
    // Writes outerBoundaryVisible, which both boundary surfaces read. Only switching it on calls a
    // model method, since no actionoff is set.
    addElement(new ControlCheckBox(), "outerBoundaryVisibleButton").setProperty("parent","outerBoundaryVisible")
      .setProperty("variable","outerBoundaryVisible").setProperty("actionon","_model._method_for_outerBoundaryVisibleButton_actionon()");
    addElement(new ControlPanel(), "outerBoundaryColorPanel").setProperty("parent","Settings");
    // Recolouring goes through the model. Both boundary surfaces read outerBoundaryLineColor, and
    // only outerBoundary also reads outerBoundaryColor for its fill.
    addElement(new ControlButton(), "changeOuterBoundaryColor").setProperty("parent","outerBoundaryColorPanel")
      .setProperty("action","_model._method_for_changeOuterBoundaryColor_action()");
    addElement(new ControlPanel(), "outerBoundaryTransparencyPanel").setProperty("parent","Settings").setProperty("layout","border");
    addElement(new ControlLabel(), "outerBoundaryTransparencyLabel").setProperty("parent","outerBoundaryTransparencyPanel").setProperty("position","west");
    // The field and slider share outerBoundaryTransparencyPercent on the same 0 to 100 scale as
    // the surface transparency, each with its own model action.
    addElement(new ControlNumberField(), "outerBoundaryTransparencyField").setProperty("parent","outerBoundaryTransparencyPanel").setProperty("position","center")
      .setProperty("variable","outerBoundaryTransparencyPercent").setProperty("action","_model._method_for_outerBoundaryTransparencyField_action()");
    addElement(new ControlLabel(), "percentLabel3").setProperty("parent","outerBoundaryTransparencyPanel").setProperty("position","east");
    addElement(new ControlSlider(), "outerBoundaryTransparencySlider").setProperty("parent","outerBoundaryTransparencyPanel").setProperty("position","south")
      .setProperty("variable","outerBoundaryTransparencyPercent").setProperty("minimum","0").setProperty("maximum","100").setProperty("action","_model._method_for_outerBoundaryTransparencySlider_action()");
  }

  // Settings 2: field lines, test item, axes
  private void createSettings2Tab() {
    // The Settings2 tab collects the field line toggles and colours, the test item, the field line
    // round count and the axes toggle.
    addElement(new ControlPanel(), "Settings2").setProperty("parent","tabbedPanel");
    addElement(new ControlPanel(), "tenFieldlinesPanel").setProperty("parent","Settings2");
    addElement(new ControlPanel(), "tenSingleFieldLInesVisible").setProperty("parent","tenFieldlinesPanel");
    // Writes singleFieldLineVisible, which all ten fieldLineOneRound trails read directly. The
    // actionon method also runs when it is switched on.
    addElement(new ControlCheckBox(), "tenSingleFieldlinesVisibleButton").setProperty("parent","tenSingleFieldLInesVisible")
      .setProperty("variable","singleFieldLineVisible").setProperty("actionon","_model._method_for_tenSingleFieldlinesVisibleButton_actionon()");
    // The model changes tenFieldLinesColor, which all ten single field line trails share.
    addElement(new ControlButton(), "changeTenFieldLinesColor").setProperty("parent","tenFieldlinesPanel")
      .setProperty("action","_model._method_for_changeTenFieldLinesColor_action()");
    addElement(new ControlPanel(), "fieldLinePanel").setProperty("parent","Settings2");
    addElement(new ControlPanel(), "fieldLinesBlueVisible").setProperty("parent","fieldLinePanel");
    // Writes variableFieldLineVisible, which no scene element reads. The actionon and actionoff
    // methods are the only way this checkbox can affect the ten per-round trails.
    addElement(new ControlCheckBox(), "fieldLineBlueVisibleButton").setProperty("parent","fieldLinesBlueVisible").setProperty("variable","variableFieldLineVisible")
      .setProperty("actionon","_model._method_for_fieldLineBlueVisibleButton_actionon()").setProperty("actionoff","_model._method_for_fieldLineBlueVisibleButton_actionoff()");
    addElement(new ControlButton(), "changeFieldLineColor").setProperty("parent","fieldLinePanel")
      .setProperty("action","_model._method_for_changeFieldLineColor_action()");
    addElement(new ControlPanel(), "testItemVisible").setProperty("parent","Settings2");
    // Writes testItem, which testDonut and variableSurfaceNewCalc both read.
    addElement(new ControlCheckBox(), "testItemVisibleButton").setProperty("parent","testItemVisible").setProperty("variable","testItem");
    addElement(new ControlPanel(), "roundsFieldLine").setProperty("parent","Settings2");
    addElement(new ControlPanel(), "roundsFieldLinePanel").setProperty("parent","roundsFieldLine").setProperty("layout","flow:left");
    addElement(new ControlLabel(), "roundsFieldLineLabel").setProperty("parent","roundsFieldLinePanel");
    // fieldLineRounds is entered here, and its model action is the only code in this view that
    // uses it.
    addElement(new ControlNumberField(), "roundsFieldLineField").setProperty("parent","roundsFieldLinePanel")
      .setProperty("variable","fieldLineRounds").setProperty("action","_model._method_for_roundsFieldLineField_action()");
    addElement(new ControlPanel(), "axisVisible").setProperty("parent","Settings2");
    // Writes axisVisible, which the three arrows and three labels read together.
    addElement(new ControlCheckBox(), "axisVisibleButton").setProperty("parent","axisVisible").setProperty("variable","axisVisible");
    addElement(new ControlPanel(), "fieldLine2Panel").setProperty("parent","Settings2");
    addElement(new ControlPanel(), "fieldLinesPinkVisible").setProperty("parent","fieldLine2Panel");
    // Writes variableFieldLine2Visible, which no scene element reads, so the second group's
    // per-round trails change only through the actionon and actionoff methods.
    addElement(new ControlCheckBox(), "fieldLinePinkVisibleButton").setProperty("parent","fieldLinesPinkVisible").setProperty("variable","variableFieldLine2Visible")
      .setProperty("actionon","_model._method_for_fieldLinePinkVisibleButton_actionon()").setProperty("actionoff","_model._method_for_fieldLinePinkVisibleButton_actionoff()");
    // Calls the model to change fieldLineColor2, the colour of every variableFieldLineTwo trail
    // and of veryVariableFieldLine.
    addElement(new ControlButton(), "changeFieldLineColor2").setProperty("parent","fieldLine2Panel")
      .setProperty("action","_model._method_for_changeFieldLineColor2_action()");
  }

} // end of class tokamakSimulationView
