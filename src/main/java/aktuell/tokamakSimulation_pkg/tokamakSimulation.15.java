package aktuell.tokamakSimulation_pkg;

import java.awt.Color;

import javax.swing.JColorChooser;
import org.colos.ejs.library.Model;

/*
 * This file is an excerpt of the tokamakSimulation class. It holds the fields and the
 * event handlers that adjust the torus fraction, the particle paths, the colours, the
 * transparency, the field-line visibility and the zoom and rotation controls.
 * Members used here but declared in other parts of the class:
 *   public void fieldLinesPhi(int i)
 *   public void fieldLines2Phi(int i)
 *   public void singleFieldLinesPhi(int i)
 *   public void fieldLineRoundsInvisible()
 *   public void fieldLineRounds()
 *   public void fieldLine2RoundsInvisible()
 *   public void fieldLine2Rounds()
 *   public void donutPhi(int i)
 *   public void variableSurfacePhi(int i)
 *   public void calculateNew(double d, double d1, double d2, double d3, double d4, double d5)
 *   public void donutView()
 *   public void setScreenAt()
 */
public class tokamakSimulation extends Model {
	public tokamakSimulationView _view = null;
	/**
	 * This approximation of pi sets the 2*pi maximum of the azimut, x and y rotation sliders.
	 */
	public double pi=3.1415926538970322;
	/**
	 * Must lie between 1 and 360, or 360/numberSurfaceCutMax divides by zero in the phi snapping.
	 * Only divisors of 360 give exact steps.
	 */
	public int numberSurfaceCutMax=30;
	public int phiRange=270;
	public Color colorChooserColor;
	public Color tenFieldLinesColor;
	public Color fieldLineColor;
	public Color fieldLineColor2;
	/**
	 * Despite its name, this holds an alpha value between 15 and 255, where 15 is the most
	 * transparent setting the field allows.
	 */
	public int surfaceTransparency=15;
	public int surfaceTransparencyPercent;
	public Color surfaceColor;
	public Color surfaceColorFull;
	public Color path1Color;
	public Color path2Color;
	public Color path3Color;
	public Color outerBoundaryColor;
	public Color outerBoundaryColorFull;
	public int outerBoundaryTransparency;
	public int outerBoundaryTransparencyPercent;
	public double[] x;
	public double[] y;
	public double[] z;
	public int fieldLineRounds=10;
	public int fieldLineRoundsSave=10;
	public boolean variableFieldLineVisible=false;
	public boolean variableFieldLine2Visible=false;
	public boolean singleFieldLineVisible=true;
	public boolean pathFieldLineVisible=false;
	public double xRotation=0.0; 
	public double yRotation=0.0;
	public double azimut=0.0;
	public double screenAt=6.65;
	public double xFocus=0.0;
	public double yFocus=0.0;
	public double zFocus=0.0;
	public boolean simulationPaused=true;
	public boolean rotationModus=false;
	public String comboOption="";
	public boolean zoomInEnabled=true;
	public boolean zoomOutEnabled=true;
	public boolean rotateEnabled=true;
	public boolean stopEnabled=false;
	public String particleOption="";
	public boolean particle1Settings;
	public boolean particle2Settings;
	public boolean particle3Settings;
	/**
	 * Number of steps per computed particle path. The steps field caps it at 500000.
	 */
	public int stepsCalculatedPath=70000;
	public double radialPositionPath1=1.0;
	public double thetaValuePath1=0.0;
	public double radialPositionPath2=1.0;
	public double thetaValuePath2=0.0;
	public double radialPositionPath3=1.0;
	public double thetaValuePath3=0.0;
	public void _method_for_stepsCalculatedPathField_action() {
 // The step count is capped at 500000. All three paths are recomputed from their current start
 // values.
 if (stepsCalculatedPath>500000) {
	stepsCalculatedPath=500000;
 }
 calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
	_view.update();
	}
	public void _method_for_fractionOfTorusField_action() {
 // Pauses the simulation, then clamps to 0..360 degrees before the phi range is snapped and
 // applied to every surface and field-line set.
 _pause();
 if (phiRange>360) {
	phiRange=360;
 }
 if (phiRange<0) {
	phiRange=0;
 }
 // snap to a whole number of surface cuts
 phiRange = phiRange / (360/numberSurfaceCutMax) * 360 / numberSurfaceCutMax;
 donutPhi(phiRange);
 variableSurfacePhi(phiRange);
 fieldLinesPhi(phiRange);
 fieldLines2Phi(phiRange);
 singleFieldLinesPhi(phiRange);
	}
	public void _method_for_fractionOfTorusSlider_action() {
 _pause();
 // Same 12-degree snapping as the text field but without the 0..360 clamp, so the slider range
 // must stay within 0..360.
 phiRange = phiRange / (360/numberSurfaceCutMax) * 360 / numberSurfaceCutMax;
 donutPhi(phiRange);
 variableSurfacePhi(phiRange);
 fieldLinesPhi(phiRange);
 fieldLines2Phi(phiRange);
 singleFieldLinesPhi(phiRange);
	}
	public void _method_for_q1ParticleField_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_m1ParticleField_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_temp0Field_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_lambdaField_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_poloidalAngleField_action() {
 // The poloidal start angle is clamped to 0..360 degrees before the paths are recomputed.
 if (thetaValuePath1>360) {
	thetaValuePath1=360;
 }
 if (thetaValuePath1<0) {
	thetaValuePath1=0;
 }
 calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
 fieldLineRoundsSave=fieldLineRounds;
 fieldLineRounds=10;
 fieldLineRounds=fieldLineRoundsSave;
	}
	public void _method_for_poloidalAngleSlider_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
	fieldLineRoundsSave=fieldLineRounds;
 	fieldLineRounds=10;
 	fieldLineRounds=fieldLineRoundsSave;
	}
	public void _method_for_q2ParticleField_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_m2ParticleField_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_temp0_2Field_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_lambda_2Field_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_poloidalAngleField2_action() {
 if (thetaValuePath2>360) {
	thetaValuePath2=360;
 }
 if (thetaValuePath2<0) {
	thetaValuePath2=0;
 }
 calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
 fieldLineRoundsSave=fieldLineRounds;
 fieldLineRounds=10;
 fieldLineRounds=fieldLineRoundsSave;
	}
	public void _method_for_poloidalAngleSlider2_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
	fieldLineRoundsSave=fieldLineRounds;
 	fieldLineRounds=10;
 	fieldLineRounds=fieldLineRoundsSave;
	}
	public void _method_for_q3ParticleField_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_m3ParticleField_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_temp0_3Field_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_lambda_3Field_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
		_view.update();
	}
	public void _method_for_poloidalAngleField3_action() {
 if (thetaValuePath3>360) {
	thetaValuePath3=360;
 }
 if (thetaValuePath3<0) {
	thetaValuePath3=0;
 }
 calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
 fieldLineRoundsSave=fieldLineRounds;
 fieldLineRounds=10;
 fieldLineRounds=fieldLineRoundsSave;
	}
	public void _method_for_poloidalAngleSlider3_action() {
		calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
	fieldLineRoundsSave=fieldLineRounds;
 	fieldLineRounds=10;
 	fieldLineRounds=fieldLineRoundsSave;
	}
	public void _method_for_zoomInButton2_action() {
 zoomOutEnabled=true;
 // Bands are tested from large to small so a value lifted into a higher band is not stepped again.
 // For example, 90 becomes 100, not 200. No band reaches above 500.
 if (screenAt<=400 && screenAt>=100) {
	screenAt=screenAt+100;
 }
 if (screenAt<=90 && screenAt>=50) {
	screenAt=screenAt+10;
 }
 if (screenAt<=47) {
	screenAt=screenAt+3;
 }
 setScreenAt();
	}
	public void _method_for_zoomOutButton2_action() {
 zoomInEnabled=true;
 // Bands are tested from small to large so a value lowered into a smaller band is not stepped
 // again. For example, 200 becomes 100, not 90, and 50 becomes 47.
 if (screenAt<=50) {
	screenAt=screenAt-3;
 }
 if (screenAt<=100 && screenAt>50) {
	screenAt=screenAt-10;
 }
 if (screenAt<=500 && screenAt>100) {
	screenAt=screenAt-100;
 }
 setScreenAt();
	}
	public void _method_for_screenAtField_action() {
		setScreenAt();
	}
	public void _method_for_screenAtField3_action() {
	}
	public void _method_for_screenAtField4_action() {
	}
	public void _method_for_focusOn_action() {
 // Focuses on the first point of the x, y and z arrays, so all three must be non-null and
 // non-empty.
 xFocus=x[0];
 yFocus=y[0];
 zFocus=z[0];
 screenAt=20;
	}
	public void _method_for_focusOnDonutButton_action() {
		donutView();
	}
	public void _method_for_focusOnComboBox_action() {
	}
	public void _method_for_azimutField_action() {
		_view.update();
	}
	public double _method_for_azimutSlider_maximum() {
		// The azimut slider spans one full turn in radians.
		return 2*pi;
	}
	public void _method_for_rotateButton_action() {
 // Rotation runs through the play loop. stopEnabled and rotateEnabled are kept opposite so only
 // one of the two buttons is usable.
 rotationModus=true;
 simulationPaused=false;
 stopEnabled=true;
 rotateEnabled=false;
 _play();
	}
	public void _method_for_rotateButton2_action() {
 // This undoes every flag set by the rotate button and pauses the loop.
 rotationModus=false;
 simulationPaused=true;
 stopEnabled=false;
 rotateEnabled=true;
 _pause();
	}
	public void _method_for_topButton_action() {
 xRotation = 0.4;
 yRotation = 0.91;
 _view.update();
	}
	public void _method_for_resetRotationButton_action() {
 xRotation = 0.0;
 yRotation = 0.0;
 azimut = 0.0;
	}
	public void _method_for_xField_action() {
		_view.update();
	}
	public double _method_for_xSlider_maximum() {
		return 2*pi;
	}
	public void _method_for_yField_action() {
		_view.update();
	}
	public double _method_for_ySlider_maximum() {
		return 2*pi;
	}
	public void _method_for_comboBox_action() {
// Only these three exact strings change the flags, and each one leaves exactly one particle's
// settings active. Any other text leaves all three as they were.
if (particleOption.equals("Particle 1")) {
	particle1Settings=true;
	particle2Settings=false;
	particle3Settings=false;
}
if (particleOption.equals("Particle 2")) {
	particle1Settings=false;
	particle2Settings=true;
	particle3Settings=false;
}
if (particleOption.equals("Particle 3")) {
	particle1Settings=false;
	particle2Settings=false;
	particle3Settings=true;
}
	}
	public void _method_for_changePath1Color_action() {
 // JColorChooser returns null on cancel, which leaves both the colour and comboOption unchanged.
 colorChooserColor = JColorChooser.showDialog(null,"Choose Path 1 Color",path1Color);
 if (colorChooserColor!=null) {
	path1Color = colorChooserColor;
	comboOption = "Choose Colorset";
 }
	}
	public void _method_for_changePath2Color_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Choose Path 2 Color",path2Color);
 if (colorChooserColor!=null) {
	path2Color = colorChooserColor;
	comboOption = "Choose Colorset";
 }
	}
	public void _method_for_changePath3Color_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Choose Path 3 Color",path3Color);
 if (colorChooserColor!=null) {
	path3Color= colorChooserColor;
	comboOption = "Choose Colorset";
 }
	}
	public void _method_for_changeSurfaceColor_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Choose Surface Color",surfaceColor);
 if (colorChooserColor!=null) { 
	surfaceColor = colorChooserColor;
	comboOption = "Choose Colorset";
 }
 // This runs even after a cancelled dialog, so surfaceColor must already be non-null.
 // surfaceColorFull is the same colour fully opaque.
 surfaceColor = new Color (surfaceColor.getRed(), surfaceColor.getGreen(), surfaceColor.getBlue(), surfaceTransparency);
 surfaceColorFull = new Color (surfaceColor.getRed(), surfaceColor.getGreen(), surfaceColor.getBlue());
	}
	public void _method_for_surfaceTransparencyField_action() {
 // The percent is transparency and the result is alpha. 50% gives 50*255/100 = 127. Alpha is held
 // at 15 or more, and 94% is the percent that gives that floor: 6*255/100 = 15.
 surfaceTransparency = (100-surfaceTransparencyPercent) * 255 / 100;
 if (surfaceTransparency>255) {
	surfaceTransparency=255;
	surfaceTransparencyPercent=0;
 }
 if (surfaceTransparency<15) {
	surfaceTransparency=15;
	surfaceTransparencyPercent=94;
 }
 surfaceColor = new Color (surfaceColor.getRed(), surfaceColor.getGreen(), surfaceColor.getBlue(), surfaceTransparency);
	}
	public void _method_for_surfaceTransparencySlider_action() {
 // Color rejects alpha outside 0..255, so the slider percent must stay within 0..100.
 surfaceTransparency = (100-surfaceTransparencyPercent) * 255 / 100;
 surfaceColor = new Color (surfaceColor.getRed(), surfaceColor.getGreen(), surfaceColor.getBlue(), surfaceTransparency);
	}
	public void _method_for_outerBoundaryVisibleButton_actionon() {
		_view.update();
	}
	public void _method_for_changeOuterBoundaryColor_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Choose Outer Boundary Color",outerBoundaryColor);
 if (colorChooserColor!=null) {
	outerBoundaryColor= colorChooserColor;
 	comboOption = "Choose Colorset";
 }
 // This re-applies the current transparency to the chosen colour, so outerBoundaryColor must be
 // non-null before the dialog opens.
 outerBoundaryColor = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue(), outerBoundaryTransparency);
 outerBoundaryColorFull = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue());
	}
	public void _method_for_outerBoundaryTransparencyField_action() {
 // This field maps the percent straight to alpha, so 50 gives 127. The floor of 15 matches a
 // percent of 6, since 6*255/100 = 15.
 outerBoundaryTransparency = (outerBoundaryTransparencyPercent) * 255 / 100;
 if (outerBoundaryTransparency>255) {
	outerBoundaryTransparency=255;
	outerBoundaryTransparencyPercent=0;
 }
 if (outerBoundaryTransparency<15) {
	outerBoundaryTransparency=15;
	outerBoundaryTransparencyPercent=6;
 }
 outerBoundaryColor = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue(), outerBoundaryTransparency);
	}
	public void _method_for_outerBoundaryTransparencySlider_action() {
 outerBoundaryTransparency = (100-outerBoundaryTransparencyPercent) * 255 / 100;
 outerBoundaryColor = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue(), outerBoundaryTransparency);
	}
	public void _method_for_tenSingleFieldlinesVisibleButton_actionon() {
 // Showing the ten single lines hides both variable field-line sets and the path line.
 variableFieldLineVisible=false;
 variableFieldLine2Visible=false;
 fieldLineRoundsInvisible();
 fieldLine2RoundsInvisible();
 pathFieldLineVisible=false;
	}
	public void _method_for_changeTenFieldLinesColor_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Farbauswahl", fieldLineColor);
 if (colorChooserColor!=null) {
	tenFieldLinesColor = colorChooserColor;
	comboOption = "Choose Colorset";
}
	}
	public void _method_for_fieldLineBlueVisibleButton_actionon() {
 // Showing the first variable set hides the single lines and the path line.
 fieldLineRounds();
 singleFieldLineVisible=false;
 pathFieldLineVisible=false;
	}
	public void _method_for_fieldLineBlueVisibleButton_actionoff() {
		fieldLineRoundsInvisible();
	}
	public void _method_for_changeFieldLineColor_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Farbauswahl",fieldLineColor);
 if (colorChooserColor!=null) {
	fieldLineColor = colorChooserColor;
	comboOption = "Choose Colorset";
 }
	}
	public void _method_for_roundsFieldLineField_action() {
 // Rounds are capped at 10. Only the sets that are currently visible are redrawn.
 _pause();
 if (fieldLineRounds>10) {
	fieldLineRounds=10;
 }
 if (variableFieldLineVisible) {
	fieldLineRounds();
 }
 if (variableFieldLine2Visible) {
	fieldLine2Rounds();
 }
	}
	public void _method_for_fieldLinePinkVisibleButton_actionon() {
 // Showing the second variable set hides the single lines and the path line.
 fieldLine2Rounds();
 singleFieldLineVisible=false;
 pathFieldLineVisible=false;
	}
	public void _method_for_fieldLinePinkVisibleButton_actionoff() {
		fieldLine2RoundsInvisible();
	}
	public void _method_for_changeFieldLineColor2_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Farbauswahl",fieldLineColor2);
 if (colorChooserColor!=null) {
	fieldLineColor2 = colorChooserColor;
	comboOption = "Choose Colorset";
 }
	}
}
