/*
 * Builds one running simulation by joining a tokamakSimulation model to a new
 * tokamakSimulationView inside the EJS Simulation framework. The constructor links model and
 * simulation in both directions, creates the view, sets the frame rate and steps per display,
 * performs the first reset, registers six description pages and then chooses a locale.
 * setViewLocale pushes translated texts, number formats, sizes and option lists into view elements
 * looked up by name, and finishes by calling the superclass version. getWindowsList and
 * getMainWindow both report the single window "drawingFrame", and initEmersion attaches a
 * MoodleConnection only when the launcher applet supplies six named parameters. setViewLocale
 * reads every element through getView(), so it can only work once the constructor has called
 * setView.
 */
package aktuell.tokamakSimulation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The class has no access modifier, so only code in the aktuell.tokamakSimulation_pkg package can
 * name it or call its constructor.
 */
@SuppressWarnings("all") // avoids Eclipse warnings about serialization
class tokamakSimulationSimulation extends Simulation {

  /**
   * _replaceName and _frame go straight to the view constructor. The constructor ends with autoplay
   * on as withAutoplay asks, one reset done, and a locale applied after the view exists.
   */
  public tokamakSimulationSimulation(tokamakSimulation _model,String _replaceName, Frame _frame, URL _codebase , boolean withAutoplay) {
    // videoUtil is not declared in this class, so it is a field inherited from Simulation; it is
    // filled before any other setup step in the constructor runs.
    videoUtil = new VideoUtilClass();
    
    // Only the exact string "true" turns the flag on: a missing property gives null and
    // "true".equals(null) is false without throwing, and a value such as "TRUE" or "yes" also
    // gives false. The catch covers getProperty failing, for example with a SecurityException when
    // property reads are not permitted, and then falls back to false as well.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }

    // The codebase URL is handed to the superclass exactly as the caller passed it, before the
    // model and view are attached.
    setCodebase(_codebase);
    // The model is registered first and then given the back-link, so both directions are in place
    // before the view is constructed and before reset() runs further down.
    setModel(_model);
    // Setting _simulation here, rather than at the end, means any model code reached from the view
    // constructor, from reset() or from the locale step can already find this simulation through
    // that field.
    _model._simulation = this; // the Model gets a link to this simulation

    // Create the main View
    setView(_model._view = new tokamakSimulationView(this,_replaceName,_frame));
    // The window is captured only when the model reports it runs as an applet. The name
    // "drawingFrame" must stay the same here, in getWindowsList, in getMainWindow and in the first
    // lookup of setViewLocale, as in the view and in tokamakSimulation.getModelPane. Renaming the
    // frame means changing all of these places.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    // 25 frames per second is a target of about 40 ms per frame, since 1000 / 25 = 40.
    setFPS(25);
    // The number of model steps between two redraws is not fixed here; it is whatever the model
    // reports as its preference when the constructor runs, and it is read only once.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Autoplay and first reset; the order depends on withAutoplay
    if(withAutoplay) {
      // Both branches end with one reset done; only withAutoplay true turns autoplay on, and
      // reset() runs with the flag already set.
      setAutoplay(true);
      // With withAutoplay true, autoplay is switched on before the first reset, so that reset
      // already runs with autoplay set.
      reset();
    }
    else {
      // In this branch reset() runs before any setAutoplay call, so it sees whatever autoplay
      // state the superclass holds at that moment; the explicit false is written only afterwards.
      reset();
      // Writing false explicitly means a caller that passes withAutoplay false always ends with
      // autoplay off, whatever reset() did to the flag.
      setAutoplay(false);
    }
    
    // An html description of the model
    addDescriptionPage("Description",679,318,true);
    // All six pages share the same size arguments, 679 by 318, and the same true flag. Five page
    // titles are the five tab titles set on tabbedPanel in setViewLocale, each followed by "
    // Panel", plus a general "Description" page added first.
    addDescriptionPage("Main Panel",679,318,true);
    // The page titles here are plain literals and are not passed through translateString, so a new
    // locale does not change them.
    addDescriptionPage("Particle Panel",679,318,true);
    addDescriptionPage("Viewpoint Panel",679,318,true);
    addDescriptionPage("Settings Panel",679,318,true);
    // "Settings 2 Panel" pairs with the tab title "Settings 2"; adding or renaming a tab means
    // changing both places by hand.
    addDescriptionPage("Settings 2 Panel",679,318,true);
    
    // Called once, after all six addDescriptionPage calls, so it runs with the complete set of
    // pages already registered.
    recreateDescriptionPanel();

    // _getApplet() is checked for null before getParameter is called, which keeps a run without an
    // applet from throwing. When an applet is present and its "locale" parameter is set, that
    // string is turned into a LocaleItem; in every other case, including an applet without the
    // parameter, the simulation re-applies its own current getLocaleItem(). The second argument is
    // false in both branches.
    if(_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false);

  }
  
  /**
   * The window list and the main window name must stay in step with the name captured for the
   * applet in the constructor and with the first element set in setViewLocale.
   */
  @Override
  public List<String> getWindowsList() {
    // A new list is built on every call, so a caller that adds to or removes from the returned
    // list does not change what the next call returns.
    List<String> list = new ArrayList<String>();
    // The list holds exactly one name, so this simulation reports a single window.
    list.add("drawingFrame"); 
    return list;
  }

  /**
   * Returns the same single name that getWindowsList lists, so the main window is also the only
   * window.
   */
  @Override
  public String getMainWindow() { 
    return "drawingFrame";
  }


  /**
   * Associates the locale-dependent elements of the view
   */
  @Override
  protected void setViewLocale() {
    // Every line follows one pattern: look up a view element by name, then for each property pass
    // translateString a key of the form "View.<element>.<property>" and a default. The defaults
    // carry their own quote marks inside the Java string, as in "\"Frame\"", and setProperty
    // returns the element so a second property can be chained. The frame size default "872,806" is
    // two comma-separated numbers in one string.
    getView().getConfigurableElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size", translateString("View.drawingFrame.size","\"872,806\""));
    // From here down to the axis labels, the 3D elements are only looked up; no translated
    // property is set on any of them in this method.
    getView().getConfigurableElement("drawingPanel3D");
    getView().getConfigurableElement("tokamakGroup3D");
    getView().getConfigurableElement("surfaceCutFLast");
    getView().getConfigurableElement("surfaceCutFirst");
    getView().getConfigurableElement("pathStartPoint");
    getView().getConfigurableElement("outerBoundary");
    getView().getConfigurableElement("trail3DFile2");
    getView().getConfigurableElement("variableSurface");
    getView().getConfigurableElement("variableFieldLine1");
    getView().getConfigurableElement("variableFieldLine2");
    getView().getConfigurableElement("variableFieldLine3");
    getView().getConfigurableElement("variableFieldLine4");
    getView().getConfigurableElement("variableFieldLine5");
    getView().getConfigurableElement("variableFieldLine6");
    getView().getConfigurableElement("variableFieldLine7");
    getView().getConfigurableElement("variableFieldLine8");
    getView().getConfigurableElement("variableFieldLine9");
    getView().getConfigurableElement("variableFieldLine10");
    getView().getConfigurableElement("variableFieldLineTwo1");
    getView().getConfigurableElement("variableFieldLineTwo2");
    getView().getConfigurableElement("variableFieldLineTwo3");
    getView().getConfigurableElement("variableFieldLineTwo4");
    getView().getConfigurableElement("variableFieldLineTwo5");
    getView().getConfigurableElement("variableFieldLineTwo6");
    getView().getConfigurableElement("variableFieldLineTwo7");
    getView().getConfigurableElement("variableFieldLineTwo8");
    getView().getConfigurableElement("variableFieldLineTwo10");
    getView().getConfigurableElement("veryVariableFieldLine");
    getView().getConfigurableElement("trailOutOfFile");
    getView().getConfigurableElement("rotationZ3D");
    getView().getConfigurableElement("rotationX3D");
    getView().getConfigurableElement("rotationY3D");
    getView().getConfigurableElement("xAxis");
    getView().getConfigurableElement("yAxis");
    getView().getConfigurableElement("zAxis");
    // The three axis captions default to the single letters x, y and z, and each has its own key,
    // so a locale may rename them separately.
    getView().getConfigurableElement("xText").setProperty("text", translateString("View.xText.text","\"x\""));
    getView().getConfigurableElement("yText").setProperty("text", translateString("View.yText.text","\"y\""));
    getView().getConfigurableElement("zText").setProperty("text", translateString("View.zText.text","\"z\""));
    // The particle elements, surfaces, boundary and calculated path pieces that follow are again
    // only looked up, with no property set on them here.
    getView().getConfigurableElement("particle3DFile");
    getView().getConfigurableElement("particle3DFile2");
    getView().getConfigurableElement("particle3DFile3");
    getView().getConfigurableElement("testDonut");
    getView().getConfigurableElement("variableSurfaceNewCalc");
    getView().getConfigurableElement("outerBoundary2");
    getView().getConfigurableElement("pathCalculated");
    getView().getConfigurableElement("pathCalculatedPart2");
    getView().getConfigurableElement("pathCalculatedPart3");
    getView().getConfigurableElement("pathCalculatedPart4");
    getView().getConfigurableElement("pathCalculatedPart5");
    getView().getConfigurableElement("pathCalculatedPart6");
    getView().getConfigurableElement("pathCalculatedPart7");
    getView().getConfigurableElement("pathCalculatedPart8");
    getView().getConfigurableElement("pathCalculatedPart9");
    getView().getConfigurableElement("pathCalculatedPart10");
    // The path pieces come in six families of ten names each: pathCalculated,
    // pathCalculatedProjection and the same two with suffix 2 and 3, each as a base name plus
    // Part2 to Part10, so 60 names in all.
    getView().getConfigurableElement("pathCalculatedProjection");
    getView().getConfigurableElement("pathCalculatedProjectionPart2");
    getView().getConfigurableElement("pathCalculatedProjectionPart3");
    getView().getConfigurableElement("pathCalculatedProjectionPart4");
    getView().getConfigurableElement("pathCalculatedProjectionPart5");
    getView().getConfigurableElement("pathCalculatedProjectionPart6");
    getView().getConfigurableElement("pathCalculatedProjectionPart7");
    getView().getConfigurableElement("pathCalculatedProjectionPart8");
    getView().getConfigurableElement("pathCalculatedProjectionPart9");
    getView().getConfigurableElement("pathCalculatedProjectionPart10");
    getView().getConfigurableElement("pathCalculated2");
    getView().getConfigurableElement("pathCalculated2Part2");
    getView().getConfigurableElement("pathCalculated2Part3");
    getView().getConfigurableElement("pathCalculated2Part4");
    getView().getConfigurableElement("pathCalculated2Part5");
    getView().getConfigurableElement("pathCalculated2Part6");
    getView().getConfigurableElement("pathCalculated2Part7");
    getView().getConfigurableElement("pathCalculated2Part8");
    getView().getConfigurableElement("pathCalculated2Part9");
    getView().getConfigurableElement("pathCalculated2Part10");
    getView().getConfigurableElement("pathCalculatedProjection2");
    getView().getConfigurableElement("pathCalculatedProjection2Part2");
    getView().getConfigurableElement("pathCalculatedProjection2Part3");
    getView().getConfigurableElement("pathCalculatedProjection2Part4");
    getView().getConfigurableElement("pathCalculatedProjection2Part5");
    getView().getConfigurableElement("pathCalculatedProjection2Part6");
    getView().getConfigurableElement("pathCalculatedProjection2Part7");
    getView().getConfigurableElement("pathCalculatedProjection2Part8");
    getView().getConfigurableElement("pathCalculatedProjection2Part9");
    getView().getConfigurableElement("pathCalculatedProjection2Part10");
    getView().getConfigurableElement("pathCalculated3");
    getView().getConfigurableElement("pathCalculated3Part2");
    getView().getConfigurableElement("pathCalculated3Part3");
    getView().getConfigurableElement("pathCalculated3Part4");
    getView().getConfigurableElement("pathCalculated3Part5");
    getView().getConfigurableElement("pathCalculated3Part6");
    getView().getConfigurableElement("pathCalculated3Part7");
    getView().getConfigurableElement("pathCalculated3Part8");
    getView().getConfigurableElement("pathCalculated3Part9");
    getView().getConfigurableElement("pathCalculated3Part10");
    getView().getConfigurableElement("pathCalculatedProjection3");
    getView().getConfigurableElement("pathCalculatedProjection3Part2");
    getView().getConfigurableElement("pathCalculatedProjection3Part3");
    getView().getConfigurableElement("pathCalculatedProjection3Part4");
    getView().getConfigurableElement("pathCalculatedProjection3Part5");
    getView().getConfigurableElement("pathCalculatedProjection3Part6");
    getView().getConfigurableElement("pathCalculatedProjection3Part7");
    getView().getConfigurableElement("pathCalculatedProjection3Part8");
    getView().getConfigurableElement("pathCalculatedProjection3Part9");
    getView().getConfigurableElement("pathCalculatedProjection3Part10");
    // fieldLineOneRound through fieldLineOneRound10 are ten more looked-up elements with no locale
    // properties.
    getView().getConfigurableElement("fieldLineOneRound");
    getView().getConfigurableElement("fieldLineOneRound2");
    getView().getConfigurableElement("fieldLineOneRound3");
    getView().getConfigurableElement("fieldLineOneRound4");
    getView().getConfigurableElement("fieldLineOneRound5");
    getView().getConfigurableElement("fieldLineOneRound6");
    getView().getConfigurableElement("fieldLineOneRound7");
    getView().getConfigurableElement("fieldLineOneRound8");
    getView().getConfigurableElement("fieldLineOneRound9");
    getView().getConfigurableElement("fieldLineOneRound10");
    getView().getConfigurableElement("fieldLinePath1");
    getView().getConfigurableElement("textGroup3D");
    // The About text is an ordinary translatable key, so a locale file can replace the whole
    // credit line under View.About.text.
    getView().getConfigurableElement("About").setProperty("text", translateString("View.About.text","\"Example Lab, Example University, Made with EJS\""));
    getView().getConfigurableElement("rotationY3D2");
    getView().getConfigurableElement("rotationZ3D2");
    // The five tab titles travel as one comma-separated string under a single key, so a
    // translation should keep five comma-separated parts, in the same order, to fill the same
    // tabs.
    getView().getConfigurableElement("tabbedPanel").setProperty("tabTitles", translateString("View.tabbedPanel.tabTitles","\"Main,Particle,Viewpoint,Settings,Settings 2\""));
    getView().getConfigurableElement("Main");
    getView().getConfigurableElement("szenarioPanel");
    getView().getConfigurableElement("configurationPanel");
    // The label defaults end in a space, "Configuration: ", which keeps a gap before the combo box
    // beside it; a translation drops that gap unless it keeps the trailing space.
    getView().getConfigurableElement("configurationLabel").setProperty("text", translateString("View.configurationLabel.text","\"Configuration: \""));
    // Only the displayed value of szenarioComboBox is translated here; no options list is set for
    // this element in this method.
    getView().getConfigurableElement("szenarioComboBox").setProperty("value", translateString("View.szenarioComboBox.value","\"Soloved scenario\""));
    // Read as a java.text.DecimalFormat pattern, "##.00" always shows two decimals with no forced
    // leading zero: 1.5 appears as 1.50 and 0.5 as .50. The same pattern and the 50,20 size are
    // repeated on the radius, kappa and current fields below.
    getView().getConfigurableElement("major_RadiusField2").setProperty("format", translateString("View.major_RadiusField2.format","\"##.00\"")).setProperty("size", translateString("View.major_RadiusField2.size","\"50,20\""));
    getView().getConfigurableElement("major_RadiusField3").setProperty("format", translateString("View.major_RadiusField3.format","\"##.00\"")).setProperty("size", translateString("View.major_RadiusField3.size","\"50,20\""));
    getView().getConfigurableElement("major_RadiusField4").setProperty("format", translateString("View.major_RadiusField4.format","\"##.00\"")).setProperty("size", translateString("View.major_RadiusField4.size","\"50,20\""));
    getView().getConfigurableElement("tokamakChoicePanel");
    getView().getConfigurableElement("tokamakLabel").setProperty("text", translateString("View.tokamakLabel.text","\"Tokamak: \""));
    // The options are one string split at semicolons, seven entries with "default" first. The
    // default value is that first entry, so a translation that renames the options should rename
    // the value to match one of them.
    getView().getConfigurableElement("tokamakSwitchingCombo").setProperty("options", translateString("View.tokamakSwitchingCombo.options","\"default;MAST;JET;ASDEX-U;DIII-D;NSTX;ITER\"")).setProperty("value", translateString("View.tokamakSwitchingCombo.value","\"default\""));
    getView().getConfigurableElement("colorShemePanel");
    // Three color schemes are offered, and the default value is again the first option, "Original
    // colors".
    getView().getConfigurableElement("colorShemeComboBox").setProperty("options", translateString("View.colorShemeComboBox.options","\"Original colors;Forest colors;Ocean colors\"")).setProperty("value", translateString("View.colorShemeComboBox.value","\"Original colors\""));
    getView().getConfigurableElement("radiusPanel");
    getView().getConfigurableElement("majorRadiusPanel");
    // The label defaults keep the variable names with an equals sign, such as "major_radius=", and
    // the unit sits in its own label ("meter" here), so number, name and unit are translated
    // separately.
    getView().getConfigurableElement("major_RadiusLabel").setProperty("text", translateString("View.major_RadiusLabel.text","\"major_radius=\""));
    getView().getConfigurableElement("major_RadiusField").setProperty("format", translateString("View.major_RadiusField.format","\"##.00\"")).setProperty("size", translateString("View.major_RadiusField.size","\"50,20\""));
    getView().getConfigurableElement("meter").setProperty("text", translateString("View.meter.text","\"m\""));
    getView().getConfigurableElement("minorRadiusPanel");
    getView().getConfigurableElement("minor_RadiusLabel").setProperty("text", translateString("View.minor_RadiusLabel.text","\"minor_radius=\""));
    getView().getConfigurableElement("minor_RadiusField").setProperty("format", translateString("View.minor_RadiusField.format","\"##.00\"")).setProperty("size", translateString("View.minor_RadiusField.size","\"50,20\""));
    getView().getConfigurableElement("meter2").setProperty("text", translateString("View.meter2.text","\"m\""));
    getView().getConfigurableElement("kappa");
    getView().getConfigurableElement("kappaLabel").setProperty("text", translateString("View.kappaLabel.text","\"kappa=\""));
    getView().getConfigurableElement("kappaField").setProperty("format", translateString("View.kappaField.format","\"##.00\"")).setProperty("size", translateString("View.kappaField.size","\"50,20\""));
    getView().getConfigurableElement("I_edge");
    // I_edge follows the same label, field and unit layout as the radius rows; its unit label
    // MAUnit defaults to "MA".
    getView().getConfigurableElement("I_edgeLabel").setProperty("text", translateString("View.I_edgeLabel.text","\"I_edge=\""));
    getView().getConfigurableElement("I_edgeField").setProperty("format", translateString("View.I_edgeField.format","\"##.00\"")).setProperty("size", translateString("View.I_edgeField.size","\"50,20\""));
    getView().getConfigurableElement("MAUnit").setProperty("text", translateString("View.MAUnit.text","\"MA\""));
    getView().getConfigurableElement("zMaxValue");
    // The label I_edgeLabel2 belongs to the zMaxValue row and defaults to "zMax=", so the element
    // name and the shown text differ here; the unit beside it, MAUnit2, also defaults to "MA".
    getView().getConfigurableElement("I_edgeLabel2").setProperty("text", translateString("View.I_edgeLabel2.text","\"zMax=\""));
    getView().getConfigurableElement("I_edgeField2").setProperty("format", translateString("View.I_edgeField2.format","\"##.00\"")).setProperty("size", translateString("View.I_edgeField2.size","\"50,20\""));
    getView().getConfigurableElement("MAUnit2").setProperty("text", translateString("View.MAUnit2.text","\"MA\""));
    getView().getConfigurableElement("modelPanel");
    getView().getConfigurableElement("modelFuctionPanel");
    // The reset button gets both a text and a tooltip, each under its own key, and both default to
    // "Reset".
    getView().getConfigurableElement("resetButton").setProperty("text", translateString("View.resetButton.text","\"Reset\"")).setProperty("tooltip", translateString("View.resetButton.tooltip","\"Reset\""));
    getView().getConfigurableElement("helpButton").setProperty("text", translateString("View.helpButton.text","\"Help\"")).setProperty("tooltip", translateString("View.helpButton.tooltip","\"Help\""));
    getView().getConfigurableElement("Save_image").setProperty("text", translateString("View.Save_image.text","\"Save image\""));
    getView().getConfigurableElement("modelStatePanel");
    // The save and load buttons and the combo box below are named with their texts; the combo box
    // value defaults to "Saved Models" while its options are not set here.
    getView().getConfigurableElement("saveModelState").setProperty("text", translateString("View.saveModelState.text","\"Save model\""));
    getView().getConfigurableElement("loadSavedModelState").setProperty("text", translateString("View.loadSavedModelState.text","\"Load model\""));
    getView().getConfigurableElement("savedStatesComboPanel");
    getView().getConfigurableElement("comboBoxExplanation").setProperty("text", translateString("View.comboBoxExplanation.text","\"Saved models: \""));
    getView().getConfigurableElement("stateComboBox").setProperty("value", translateString("View.stateComboBox.value","\"Saved Models\""));
    getView().getConfigurableElement("Particle");
    getView().getConfigurableElement("settingsPath");
    getView().getConfigurableElement("fluxSurfacePanel");
    // The flux surface field gets a size of 55,20 but no format, unlike most numeric fields in
    // this method.
    getView().getConfigurableElement("fluxSurfaceLabel").setProperty("text", translateString("View.fluxSurfaceLabel.text","\"Flux surface=\""));
    getView().getConfigurableElement("fluxSurfaceField").setProperty("size", translateString("View.fluxSurfaceField.size","\"55,20\""));
    getView().getConfigurableElement("meter3").setProperty("text", translateString("View.meter3.text","\"m\""));
    getView().getConfigurableElement("radialPositionSlider").setProperty("size", translateString("View.radialPositionSlider.size","\"150,30\""));
    getView().getConfigurableElement("percentOfPathPanel");
    getView().getConfigurableElement("percentOfPathLabel").setProperty("text", translateString("View.percentOfPathLabel.text","\"Percent of path=\""));
    // "###" shows whole numbers only; under DecimalFormat's default half-even rounding 12.7
    // appears as 13, 12.5 as 12 and 13.5 as 14.
    getView().getConfigurableElement("percentOfPathField").setProperty("format", translateString("View.percentOfPathField.format","\"###\"")).setProperty("size", translateString("View.percentOfPathField.size","\"40,20\""));
    getView().getConfigurableElement("percentLabel").setProperty("text", translateString("View.percentLabel.text","\"%\""));
    getView().getConfigurableElement("percentOfPathSlider").setProperty("size", translateString("View.percentOfPathSlider.size","\"150,30\""));
    getView().getConfigurableElement("settingsPanel");
    getView().getConfigurableElement("dtPanel");
    getView().getConfigurableElement("dtLabel").setProperty("text", translateString("View.dtLabel.text","\"dt=\""));
    // "0.######" keeps one leading digit and up to six decimals: 0.0001 appears as 0.0001, 1.25 as
    // 1.25, and 0.00000004 rounds away to 0.
    getView().getConfigurableElement("dtField").setProperty("format", translateString("View.dtField.format","\"0.######\"")).setProperty("size", translateString("View.dtField.size","\"50,20\""));
    getView().getConfigurableElement("afterHowManyStepsPanel");
    getView().getConfigurableElement("afterHowManyStepsLabel").setProperty("text", translateString("View.afterHowManyStepsLabel.text","\"Sample rate=\""));
    // Both step counts use "#########", which prints whole numbers without decimals; the sample
    // rate field is 40 wide and the calculation steps field below is 60 wide.
    getView().getConfigurableElement("stepsCalculatedPathField2").setProperty("format", translateString("View.stepsCalculatedPathField2.format","\"#########\"")).setProperty("size", translateString("View.stepsCalculatedPathField2.size","\"40,20\""));
    getView().getConfigurableElement("stepsCalculatedPathPanel");
    getView().getConfigurableElement("stepsCalculatedPath").setProperty("text", translateString("View.stepsCalculatedPath.text","\"Calculation steps=\""));
    getView().getConfigurableElement("stepsCalculatedPathField").setProperty("format", translateString("View.stepsCalculatedPathField.format","\"#########\"")).setProperty("size", translateString("View.stepsCalculatedPathField.size","\"60,20\""));
    getView().getConfigurableElement("fractionOfTorusPanel");
    getView().getConfigurableElement("fractionOfTorusLabel").setProperty("text", translateString("View.fractionOfTorusLabel.text","\"Fraction of torus=\""));
    // Fraction of torus shares the whole-number "###" pattern and a separate "%" label,
    // percentLabel2, translated on the next line.
    getView().getConfigurableElement("fractionOfTorusField").setProperty("format", translateString("View.fractionOfTorusField.format","\"###\"")).setProperty("size", translateString("View.fractionOfTorusField.size","\"45,20\""));
    getView().getConfigurableElement("percentLabel2").setProperty("text", translateString("View.percentLabel2.text","\"%\""));
    getView().getConfigurableElement("fractionOfTorusSlider").setProperty("size", translateString("View.fractionOfTorusSlider.size","\"150,30\""));
    // Three particle tabs, again one comma-separated string; the three blocks that follow fill
    // Particle1, Particle2 and Particle3 in that order.
    getView().getConfigurableElement("tabbedPanel2").setProperty("tabTitles", translateString("View.tabbedPanel2.tabTitles","\"Particle 1,Particle 2,Particle 3\""));
    getView().getConfigurableElement("Particle1");
    getView().getConfigurableElement("particleSettingsPanel");
    getView().getConfigurableElement("qPanel");
    getView().getConfigurableElement("q1ParticleLabel").setProperty("text", translateString("View.q1ParticleLabel.text","\"q=\""));
    getView().getConfigurableElement("q1ParticleField").setProperty("size", translateString("View.q1ParticleField.size","\"50,20\""));
    // The default text is an HTML fragment that puts e in subscript after q, so a translation of
    // this key has to keep the tags for the subscript to show.
    getView().getConfigurableElement("qeLabel").setProperty("text", translateString("View.qeLabel.text","\"<html>q<sub>e</sub></html>\""));
    getView().getConfigurableElement("mPanel");
    getView().getConfigurableElement("m1ParticleLabel").setProperty("text", translateString("View.m1ParticleLabel.text","\"m=\""));
    getView().getConfigurableElement("m1ParticleField").setProperty("size", translateString("View.m1ParticleField.size","\"50,20\""));
    // The mass unit label uses the same HTML subscript form, here p after m.
    getView().getConfigurableElement("massPUnit").setProperty("text", translateString("View.massPUnit.text","\"<html>m<sub>p</sub></html>\""));
    getView().getConfigurableElement("temp0Panel");
    getView().getConfigurableElement("temp0Label").setProperty("text", translateString("View.temp0Label.text","\"temp0=\""));
    getView().getConfigurableElement("temp0Field").setProperty("size", translateString("View.temp0Field.size","\"50,20\""));
    getView().getConfigurableElement("eVLabel").setProperty("text", translateString("View.eVLabel.text","\"eV\""));
    getView().getConfigurableElement("lambdaPanel");
    getView().getConfigurableElement("lambdaLabel").setProperty("text", translateString("View.lambdaLabel.text","\"lambda=\""));
    getView().getConfigurableElement("lambdaField").setProperty("size", translateString("View.lambdaField.size","\"50,20\""));
    getView().getConfigurableElement("poloidalAnglePanel");
    getView().getConfigurableElement("poloidalAngleLabel").setProperty("text", translateString("View.poloidalAngleLabel.text","\"Poloidal angle=\""));
    getView().getConfigurableElement("poloidalAngleField").setProperty("format", translateString("View.poloidalAngleField.format","\"###\"")).setProperty("size", translateString("View.poloidalAngleField.size","\"40,20\""));
    // The default holds a non-ASCII degree sign, so the source file has to be compiled with the
    // encoding it was saved in or the sign turns into other characters.
    getView().getConfigurableElement("degree").setProperty("text", translateString("View.degree.text","\"°\""));
    // The poloidal angle slider is 145 wide, slightly narrower than the 150 used for the other
    // sliders in this method.
    getView().getConfigurableElement("poloidalAngleSlider").setProperty("size", translateString("View.poloidalAngleSlider.size","\"145,30\""));
    // The Particle2 block repeats the Particle1 block with a 2 in each name, but the suffix is
    // placed differently per row (q2ParticleLabel, qeLabel2, temp0_2Label), so each name has to be
    // copied exactly rather than derived.
    getView().getConfigurableElement("Particle2");
    getView().getConfigurableElement("particleSettingsPanel2");
    getView().getConfigurableElement("qPanel2");
    getView().getConfigurableElement("q2ParticleLabel").setProperty("text", translateString("View.q2ParticleLabel.text","\"q=\""));
    getView().getConfigurableElement("q2ParticleField").setProperty("size", translateString("View.q2ParticleField.size","\"50,20\""));
    getView().getConfigurableElement("qeLabel2").setProperty("text", translateString("View.qeLabel2.text","\"<html>q<sub>e</sub></html>\""));
    getView().getConfigurableElement("mPanel2");
    getView().getConfigurableElement("m2ParticleLabel").setProperty("text", translateString("View.m2ParticleLabel.text","\"m=\""));
    getView().getConfigurableElement("m2ParticleField").setProperty("size", translateString("View.m2ParticleField.size","\"50,20\""));
    getView().getConfigurableElement("massPUnit2").setProperty("text", translateString("View.massPUnit2.text","\"<html>m<sub>p</sub></html>\""));
    getView().getConfigurableElement("temp0_2Panel");
    getView().getConfigurableElement("temp0_2Label").setProperty("text", translateString("View.temp0_2Label.text","\"temp0=\""));
    getView().getConfigurableElement("temp0_2Field").setProperty("size", translateString("View.temp0_2Field.size","\"50,20\""));
    getView().getConfigurableElement("eVLabel2").setProperty("text", translateString("View.eVLabel2.text","\"eV\""));
    getView().getConfigurableElement("lambda_2Panel");
    getView().getConfigurableElement("lambda_2Label").setProperty("text", translateString("View.lambda_2Label.text","\"lambda=\""));
    getView().getConfigurableElement("lambda_2Field").setProperty("size", translateString("View.lambda_2Field.size","\"50,20\""));
    getView().getConfigurableElement("poloidalAnglePanel2");
    getView().getConfigurableElement("poloidalAngleLabel2").setProperty("text", translateString("View.poloidalAngleLabel2.text","\"Poloidal angle=\""));
    getView().getConfigurableElement("poloidalAngleField2").setProperty("format", translateString("View.poloidalAngleField2.format","\"###\"")).setProperty("size", translateString("View.poloidalAngleField2.size","\"40,20\""));
    getView().getConfigurableElement("degree2").setProperty("text", translateString("View.degree2.text","\"°\""));
    getView().getConfigurableElement("poloidalAngleSlider2").setProperty("size", translateString("View.poloidalAngleSlider2.size","\"145,30\""));
    // The Particle3 block follows the same layout; its mass panel is named m3Panel, whereas the
    // first two are mPanel and mPanel2.
    getView().getConfigurableElement("Particle3");
    getView().getConfigurableElement("particleSettingsPanel3");
    getView().getConfigurableElement("qPanel3");
    getView().getConfigurableElement("q3ParticleLabel").setProperty("text", translateString("View.q3ParticleLabel.text","\"q=\""));
    getView().getConfigurableElement("q3ParticleField").setProperty("size", translateString("View.q3ParticleField.size","\"50,20\""));
    getView().getConfigurableElement("qeLabel3").setProperty("text", translateString("View.qeLabel3.text","\"<html>q<sub>e</sub></html>\""));
    getView().getConfigurableElement("m3Panel");
    getView().getConfigurableElement("m3ParticleLabel").setProperty("text", translateString("View.m3ParticleLabel.text","\"m=\""));
    getView().getConfigurableElement("m3ParticleField").setProperty("size", translateString("View.m3ParticleField.size","\"50,20\""));
    getView().getConfigurableElement("massPUnit3").setProperty("text", translateString("View.massPUnit3.text","\"<html>m<sub>p</sub></html>\""));
    getView().getConfigurableElement("temp0_3Panel");
    getView().getConfigurableElement("temp0_3Label").setProperty("text", translateString("View.temp0_3Label.text","\"temp0=\""));
    getView().getConfigurableElement("temp0_3Field").setProperty("size", translateString("View.temp0_3Field.size","\"50,20\""));
    getView().getConfigurableElement("eVLabel3").setProperty("text", translateString("View.eVLabel3.text","\"eV\""));
    getView().getConfigurableElement("lambda_3Panel");
    getView().getConfigurableElement("lambda_3Label").setProperty("text", translateString("View.lambda_3Label.text","\"lambda=\""));
    getView().getConfigurableElement("lambda_3Field").setProperty("size", translateString("View.lambda_3Field.size","\"50,20\""));
    getView().getConfigurableElement("poloidalAnglePanel3");
    getView().getConfigurableElement("poloidalAngleLabel3").setProperty("text", translateString("View.poloidalAngleLabel3.text","\"Poloidal angle=\""));
    getView().getConfigurableElement("poloidalAngleField3").setProperty("format", translateString("View.poloidalAngleField3.format","\"###\"")).setProperty("size", translateString("View.poloidalAngleField3.size","\"40,20\""));
    getView().getConfigurableElement("degree3").setProperty("text", translateString("View.degree3.text","\"°\""));
    getView().getConfigurableElement("poloidalAngleSlider3").setProperty("size", translateString("View.poloidalAngleSlider3.size","\"145,30\""));
    getView().getConfigurableElement("Viewpoint");
    getView().getConfigurableElement("zoomPanel");
    getView().getConfigurableElement("zoomInPanel");
    getView().getConfigurableElement("zoomInButton2").setProperty("text", translateString("View.zoomInButton2.text","\"Zoom in\""));
    getView().getConfigurableElement("zoomOutPanel");
    getView().getConfigurableElement("zoomOutButton2").setProperty("text", translateString("View.zoomOutButton2.text","\"Zoom out\""));
    getView().getConfigurableElement("focusControlPanel");
    getView().getConfigurableElement("screenAt");
    getView().getConfigurableElement("screenAtLabel").setProperty("text", translateString("View.screenAtLabel.text","\"screenAt=\""));
    // "00" forces at least two integer digits and no decimals, so 5 appears as 05.
    getView().getConfigurableElement("screenAtField").setProperty("format", translateString("View.screenAtField.format","\"00\"")).setProperty("size", translateString("View.screenAtField.size","\"50,20\""));
    getView().getConfigurableElement("screenAt3");
    getView().getConfigurableElement("screenAtLabel3").setProperty("text", translateString("View.screenAtLabel3.text","\"posY=\""));
    // "00.0000" forces two integer digits and four decimals: 3.14159 appears as 03.1416 and 0.5 as
    // 00.5000. The posZ field below uses the same pattern.
    getView().getConfigurableElement("screenAtField3").setProperty("format", translateString("View.screenAtField3.format","\"00.0000\"")).setProperty("size", translateString("View.screenAtField3.size","\"50,20\""));
    getView().getConfigurableElement("screenAt4");
    getView().getConfigurableElement("screenAtLabel4").setProperty("text", translateString("View.screenAtLabel4.text","\"posZ=\""));
    getView().getConfigurableElement("screenAtField4").setProperty("format", translateString("View.screenAtField4.format","\"00.0000\"")).setProperty("size", translateString("View.screenAtField4.size","\"50,20\""));
    getView().getConfigurableElement("focusOnPanel");
    // The "Focus Particle " default ends in a space, placed before the combo box next to it.
    getView().getConfigurableElement("focusOn").setProperty("text", translateString("View.focusOn.text","\"Focus Particle \""));
    getView().getConfigurableElement("focusOnDonut");
    getView().getConfigurableElement("focusOnDonutButton").setProperty("text", translateString("View.focusOnDonutButton.text","\"Focus Whole Szene\""));
    // Four semicolon-separated options; the default value matches the first, "Focus whole szene",
    // spelled exactly as in the options so the value selects that entry.
    getView().getConfigurableElement("focusOnComboBox").setProperty("options", translateString("View.focusOnComboBox.options","\"Focus whole szene;Focus on Particle 1;Focus on Particle 2;Focus on Particle 3\"")).setProperty("value", translateString("View.focusOnComboBox.value","\"Focus whole szene\""));
    getView().getConfigurableElement("rotationPanel");
    getView().getConfigurableElement("azimut");
    // The element names azimut, xPanel and yPanel differ from their label texts zRotation=,
    // xRotation= and yRotation=, so the names cannot be used to find which axis a label shows.
    getView().getConfigurableElement("azimutLabel").setProperty("text", translateString("View.azimutLabel.text","\"zRotation=\""));
    getView().getConfigurableElement("azimutField").setProperty("size", translateString("View.azimutField.size","\"55,20\""));
    getView().getConfigurableElement("azimutSlider").setProperty("size", translateString("View.azimutSlider.size","\"150,30\""));
    // Rotate and Stop are two separate buttons, rotateButton and rotateButton2, each with its own
    // text key.
    getView().getConfigurableElement("rotateButton").setProperty("text", translateString("View.rotateButton.text","\"Rotate\""));
    getView().getConfigurableElement("rotateButton2").setProperty("text", translateString("View.rotateButton2.text","\"Stop\""));
    getView().getConfigurableElement("topButton").setProperty("text", translateString("View.topButton.text","\"Top view\""));
    getView().getConfigurableElement("resetRotationButton").setProperty("text", translateString("View.resetRotationButton.text","\"Reset rotation\""));
    getView().getConfigurableElement("rotationPanelxy");
    getView().getConfigurableElement("xPanel");
    getView().getConfigurableElement("xLabel").setProperty("text", translateString("View.xLabel.text","\"xRotation=\""));
    getView().getConfigurableElement("xField").setProperty("size", translateString("View.xField.size","\"55,20\""));
    getView().getConfigurableElement("xSlider").setProperty("size", translateString("View.xSlider.size","\"150,30\""));
    getView().getConfigurableElement("yPanel");
    getView().getConfigurableElement("yLabel").setProperty("text", translateString("View.yLabel.text","\"yRotation=\""));
    getView().getConfigurableElement("yField").setProperty("size", translateString("View.yField.size","\"55,20\""));
    getView().getConfigurableElement("ySlider").setProperty("size", translateString("View.ySlider.size","\"150,30\""));
    getView().getConfigurableElement("Settings");
    getView().getConfigurableElement("controlPanel");
    getView().getConfigurableElement("settingsForLabel").setProperty("text", translateString("View.settingsForLabel.text","\"Settings for \""));
    // The particle selector lists the same three particles as tabbedPanel2, as semicolon-separated
    // options with "Particle 1" as the default value.
    getView().getConfigurableElement("comboBox").setProperty("options", translateString("View.comboBox.options","\"Particle 1;Particle 2;Particle 3\"")).setProperty("value", translateString("View.comboBox.value","\"Particle 1\""));
    getView().getConfigurableElement("pathVisiblePanel");
    getView().getConfigurableElement("showLabel").setProperty("text", translateString("View.showLabel.text","\"Show\""));
    // Particle 1's checkbox is pathCalculatedVisible, while particles 2 and 3 use
    // filePathCalculatedVisible2 and filePathCalculatedVisible3.
    getView().getConfigurableElement("pathCalculatedVisible").setProperty("text", translateString("View.pathCalculatedVisible.text","\"Path\""));
    getView().getConfigurableElement("projectedPathPanel");
    getView().getConfigurableElement("projectedPathVisible").setProperty("text", translateString("View.projectedPathVisible.text","\"Projection\""));
    getView().getConfigurableElement("changePath1Color").setProperty("text", translateString("View.changePath1Color.text","\"Color\""));
    getView().getConfigurableElement("pathVisiblePanel2");
    getView().getConfigurableElement("showLabel2").setProperty("text", translateString("View.showLabel2.text","\"Show\""));
    getView().getConfigurableElement("filePathCalculatedVisible2").setProperty("text", translateString("View.filePathCalculatedVisible2.text","\"Path\""));
    getView().getConfigurableElement("projectedPath2Panel");
    getView().getConfigurableElement("projectedPathVisible2").setProperty("text", translateString("View.projectedPathVisible2.text","\"Projection\""));
    getView().getConfigurableElement("changePath2Color").setProperty("text", translateString("View.changePath2Color.text","\"Color\""));
    getView().getConfigurableElement("pathVisiblePanel3");
    getView().getConfigurableElement("showLabel3").setProperty("text", translateString("View.showLabel3.text","\"Show\""));
    getView().getConfigurableElement("filePathCalculatedVisible3").setProperty("text", translateString("View.filePathCalculatedVisible3.text","\"Path\""));
    getView().getConfigurableElement("projectedPath3Panel");
    getView().getConfigurableElement("projectedPathVisible3").setProperty("text", translateString("View.projectedPathVisible3.text","\"Projection\""));
    getView().getConfigurableElement("changePath3Color").setProperty("text", translateString("View.changePath3Color.text","\"Color\""));
    getView().getConfigurableElement("fluxSurfacePanel2");
    getView().getConfigurableElement("variableSurfaceVisible");
    // The surface rows each pair a visibility control, a Color button and a transparency field,
    // percent label and slider, and the outer boundary rows repeat that same layout.
    getView().getConfigurableElement("radioButtonVariableSurfaceVisible").setProperty("text", translateString("View.radioButtonVariableSurfaceVisible.text","\"Variable surface\""));
    getView().getConfigurableElement("surfaceColorPanel");
    getView().getConfigurableElement("changeSurfaceColor").setProperty("text", translateString("View.changeSurfaceColor.text","\"Color\""));
    getView().getConfigurableElement("surfaceTransparencyPanel");
    getView().getConfigurableElement("surfaceTransparencyLabel").setProperty("text", translateString("View.surfaceTransparencyLabel.text","\"Transparency=\""));
    // Transparency is shown with the whole-number "###" pattern and a separate "%" label,
    // percentLabel32 for the surface and percentLabel3 for the outer boundary.
    getView().getConfigurableElement("surfaceTransparencyField").setProperty("format", translateString("View.surfaceTransparencyField.format","\"###\"")).setProperty("size", translateString("View.surfaceTransparencyField.size","\"45,20\""));
    getView().getConfigurableElement("percentLabel32").setProperty("text", translateString("View.percentLabel32.text","\"%\""));
    getView().getConfigurableElement("surfaceTransparencySlider").setProperty("size", translateString("View.surfaceTransparencySlider.size","\"150,30\""));
    getView().getConfigurableElement("outerBoundaryVisible");
    getView().getConfigurableElement("outerBoundaryVisibleButton").setProperty("text", translateString("View.outerBoundaryVisibleButton.text","\"Outer boundary\""));
    getView().getConfigurableElement("outerBoundaryColorPanel");
    getView().getConfigurableElement("changeOuterBoundaryColor").setProperty("text", translateString("View.changeOuterBoundaryColor.text","\"Color\""));
    getView().getConfigurableElement("outerBoundaryTransparencyPanel");
    getView().getConfigurableElement("outerBoundaryTransparencyLabel").setProperty("text", translateString("View.outerBoundaryTransparencyLabel.text","\"Transparency=\""));
    getView().getConfigurableElement("outerBoundaryTransparencyField").setProperty("format", translateString("View.outerBoundaryTransparencyField.format","\"###\"")).setProperty("size", translateString("View.outerBoundaryTransparencyField.size","\"45,20\""));
    getView().getConfigurableElement("percentLabel3").setProperty("text", translateString("View.percentLabel3.text","\"%\""));
    getView().getConfigurableElement("outerBoundaryTransparencySlider").setProperty("size", translateString("View.outerBoundaryTransparencySlider.size","\"150,30\""));
    getView().getConfigurableElement("Settings2");
    getView().getConfigurableElement("tenFieldlinesPanel");
    getView().getConfigurableElement("tenSingleFieldLInesVisible");
    // Each fieldline row pairs a visibility control with its own Color button under a separate
    // key.
    getView().getConfigurableElement("tenSingleFieldlinesVisibleButton").setProperty("text", translateString("View.tenSingleFieldlinesVisibleButton.text","\"Ten single fieldlines\""));
    getView().getConfigurableElement("changeTenFieldLinesColor").setProperty("text", translateString("View.changeTenFieldLinesColor.text","\"Color\""));
    getView().getConfigurableElement("fieldLinePanel");
    getView().getConfigurableElement("fieldLinesBlueVisible");
    getView().getConfigurableElement("fieldLineBlueVisibleButton").setProperty("text", translateString("View.fieldLineBlueVisibleButton.text","\"Fieldline 1\""));
    getView().getConfigurableElement("changeFieldLineColor").setProperty("text", translateString("View.changeFieldLineColor.text","\"Color\""));
    getView().getConfigurableElement("testItemVisible");
    getView().getConfigurableElement("testItemVisibleButton").setProperty("text", translateString("View.testItemVisibleButton.text","\"testItem visible\""));
    getView().getConfigurableElement("roundsFieldLine");
    getView().getConfigurableElement("roundsFieldLinePanel");
    getView().getConfigurableElement("roundsFieldLineLabel").setProperty("text", translateString("View.roundsFieldLineLabel.text","\"Rounds=\""));
    // "00" makes the rounds count two digits wide at least: 3 appears as 03, while 12 stays 12.
    getView().getConfigurableElement("roundsFieldLineField").setProperty("format", translateString("View.roundsFieldLineField.format","\"00\"")).setProperty("size", translateString("View.roundsFieldLineField.size","\"35,20\""));
    getView().getConfigurableElement("axisVisible");
    getView().getConfigurableElement("axisVisibleButton").setProperty("text", translateString("View.axisVisibleButton.text","\"Axis visible\""));
    getView().getConfigurableElement("fieldLine2Panel");
    getView().getConfigurableElement("fieldLinesPinkVisible");
    // The second fieldline's visibility button defaults to "Fieldline 2", matching the "Fieldline
    // 1" text of the first.
    getView().getConfigurableElement("fieldLinePinkVisibleButton").setProperty("text", translateString("View.fieldLinePinkVisibleButton.text","\"Fieldline 2\""));
    getView().getConfigurableElement("changeFieldLineColor2").setProperty("text", translateString("View.changeFieldLineColor2.text","\"Color\""));
    
    // The superclass version runs after every element above has been given its texts, so anything
    // it sets comes last.
    super.setViewLocale();
  }

  @Override
  public LauncherApplet initEmersion() {
    // The superclass may return null, for example when no launcher applet is in use; the check
    // below keeps that case from reaching getParameter.
    LauncherApplet app =super.initEmersion();
    if(app!=null){
      // All six parameters must be present; && stops at the first one that is null, so a missing
      // moodle_upload_file skips the other five lookups. Only presence is tested: an empty string
      // passes.
      if ((app.getParameter("moodle_upload_file")!=null)&&(app.getParameter("ejsapp_id")!=null)&&(app.getParameter("user_id")!=null)&&(app.getParameter("context_id")!=null)&&(app.getParameter("language")!=null)&&(app.getParameter("username")!=null))
      {
        // eMersion is an inherited field; it is replaced only when all six parameters are present
        // and is otherwise left as the superclass call set it.
        this.eMersion=new MoodleConnection(app,this);
      }
    }
    // The applet is returned whether or not a connection was made, and null is returned as is.
    return app;
  }  

} // end of tokamakSimulationSimulation class
