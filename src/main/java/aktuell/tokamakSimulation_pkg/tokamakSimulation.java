package aktuell.tokamakSimulation_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.model_elements.input_output.FileChooser;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model state is kept in public fields. _resetModel assigns most of them again, so a default
 * appears both at the declaration and in the reset, and the two must be kept in step.
 */
public class tokamakSimulation extends Model {
  public double[][] variableFieldLine2     ;
  public int fieldLineStart   = 25 ;
  public boolean variableFieldLineVisible   = false ;
  public boolean variableFieldLine2Visible   = false ;
  public boolean variableFieldLineVisibleRound1   = false ;
  public boolean variableFieldLineVisibleRound2   = false ;
  public boolean variableFieldLineVisibleRound3   = false ;
  public boolean variableFieldLineVisibleRound4   = false ;
  public boolean variableFieldLineVisibleRound5   = false ;
  public boolean variableFieldLineVisibleRound6   = false ;
  public boolean variableFieldLineVisibleRound7   = false ;
  public boolean variableFieldLineVisibleRound8   = false ;
  public boolean variableFieldLineVisibleRound9   = false ;
  public boolean variableFieldLineVisibleRound10   = false ;
  public boolean variableFieldLineVisible2Round1   = false ;
  public boolean variableFieldLineVisible2Round2   = false ;
  public boolean variableFieldLineVisible2Round3   = false ;
  public boolean variableFieldLineVisible2Round4   = false ;
  public boolean variableFieldLineVisible2Round5   = false ;
  public boolean variableFieldLineVisible2Round6   = false ;
  public boolean variableFieldLineVisible2Round7   = false ;
  public boolean variableFieldLineVisible2Round8   = false ;
  public boolean variableFieldLineVisible2Round9   = false ;
  public boolean variableFieldLineVisible2Round10   = false ;
	
  public boolean singleFieldLineVisible       = true  ;
  public boolean pathFieldLineVisible = false ;
 
 
  public int i;
  
  public double xRotation = 0  ; 
  public double yRotation = 0  ; 
  public double azimut = 0  ; 
  public boolean szenarioSolovev     = true ; 
  public boolean szenarioLargeAspect = false; 
  public boolean testItem = false; 
  
  public double minFluxSurface = .975; 
  public double azimuth = -0.494; 
  public double altitude = 0.552; 
  public double height = -.95; 
  public double posX = 0.; 
  public double posY = 0.73; 
  public double posZ = -1.18; 
  public boolean textGroupVisible = true; 
  public boolean perturbed = false; 
  
  
  public double windowMax = 4    ; 
  public double xKameraLocation    = 6.5  ; 
  public double screenAt = 6.65   ; 
  public double xFocus = 0. ; 
  public double yFocus = 0. ; 
  public double zFocus = 0. ; 
  
  public boolean axisVisible = false ; 
  public boolean simulationPaused = true ;        // the simulation is paused by default
  public boolean rotationModus = false ;
  public String[] tabTitles ; 
  public String szenarioText = "Solovev scenario;Large aspect scenario" ; 
  public String CFSA ="CFSA, Centre for Fusion, Space and Astrophysics, University of Warwick, UK" ;
  public int savedModelArrayCounter = 0 ;
  public tokamakSimulationSimulation _simulation = null;
  public tokamakSimulationView _view = null;
  public boolean firstStart = true ;    
  /**
   * Self-reference to this model, assigned at construction.
   */
  public tokamakSimulation _model = this;
  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////// Information for Ejs /////////////////////////////
  ///////////////////////////////////////////////////////////////////////////

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;
  
  /** Ejs method to add an html page to the html pages map. */
  public static void _addHtmlPageInfo(String key, String defaultPageLocaleName, String title, String resource) {
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(key);
    if(pageInfoSet==null) {
      pageInfoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key, pageInfoSet);
    }
    LocaleItem defaultPageLocale = LocaleItem.getLocaleItem(defaultPageLocaleName);
    // If the locale name is unknown, nothing is added. The empty set created above for the key
    // still stays in the map.
    if(defaultPageLocale!=null) pageInfoSet.add(new HtmlPageInfo(defaultPageLocale, title, resource));
  }
  
  /** Ejs method to get the html page information corresponding to a key and a locale item. */
  public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem locale) {
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(key);
    // A key that was never registered gives null, not an empty result.
    if(pageInfoSet==null) return null;
    HtmlPageInfo defaultInfo = null;
    for(HtmlPageInfo pageInfo : pageInfoSet) { 
      // An exact locale match returns at once. Otherwise the page marked as the default item is
      // remembered as the fallback. Because a HashSet has no order, if several entries are default
      // items, the one returned is whichever is met last.
      if(pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo; 
      if(pageInfo.getLocaleItem().equals(locale)) return pageInfo;
    }
    // Reached when no page matches the locale. Returns the default-item page, or null if the key
    // has no default page either.
    return defaultInfo;
  }
  
  /** Method to get the html page information corresponding to a key and a locale item. */
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locale) {
    return _getHtmlPageClassInfo(key, locale);
  }

  /** Ejs method to get the name of the model description file */
  public static String _getEjsModel() {
    // Path from the classpath root to the model description file.
    return "/aktuell/tokamakSimulation.ejs";
  }
  
  /** Ejs method to get the model directory */
  public static String _getModelDirectory() {
    return "aktuell/";
  }
  
  /** Ejs method to get the applet dimension */
  public static Dimension _getEjsAppletDimension() {
    // Applet size in pixels, width 872 and height 828.
    return new Dimension(872, 828);
  }

  /** Ejs method to get the model resources */
  public static Set<String> _getEjsResources() {
    Set<String> set = new HashSet<String>();
    set.add("/aktuell/TokaField.jar");
    return set;
  }

  // Common initialization (single and multi thread)

  public static boolean _common_initialization(String[] arg) {
    String look = null;
    boolean deco = true;
    if(arg!=null) for(int i=0;i<arg.length;i++) {
      // Takes the next argument as the look-and-feel name and skips over it. If "-_lookAndFeel" is
      // the last argument, arg[++i] throws ArrayIndexOutOfBoundsException. Arguments that are not
      // recognised are ignored here and left for processArguments.
      if(arg[i].equals("-_lookAndFeel")) look = arg[++i];
      else if(arg[i].equals("-_decorateWindows")) deco=true; 
      else if(arg[i].equals("-_doNotDecorateWindows")) deco=false;
    }
    // The look and feel is changed only when a name was given. The decoration flag alone has no
    // effect.
    if(look!=null) OSPRuntime.setLookAndFeel(deco, look);
    // Matches the directory returned by _getModelDirectory.
    ResourceLoader.addSearchPath("aktuell/");
    boolean isLibrarySet = false;
    try {
      // System.getProperty can throw SecurityException in a restricted environment. Failure here
      // leaves launcher mode unchanged.
      if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch(Exception exc) { }
    try {
      if(System.getProperty("osp_ejs")!=null) {
        isLibrarySet = true;
        Simulation.setPathToLibrary("/Users/exampleuser/Uni/EJS_4.3.7_130516/bin/config/");
      }
    } catch(Exception exc) { isLibrarySet = false; }
    try {
      // Without a numeric "screen" property, parseInt throws and the default screen is left as it
      // is.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { }
    // The library path is set on both branches, to the same value.
    if(!isLibrarySet) {
      Simulation.setPathToLibrary("/Users/exampleuser/Uni/EJS_4.3.7_130516/bin/config/");
    }
    _addHtmlPageInfo("Description", "_default_",
    "Description",
    "./tokamakSimulation_Intro 1.html"
    );
    _addHtmlPageInfo("Main Panel", "_default_",
    "Main Panel",
    "./tokamakSimulation_Intro 2.html"
    );
    _addHtmlPageInfo("Particle Panel", "_default_",
    "Particle Panel",
    "./tokamakSimulation_Intro 3.html"
    );
    _addHtmlPageInfo("Viewpoint Panel", "_default_",
    "Viewpoint Panel",
    "./tokamakSimulation_Intro 4.html"
    );
    _addHtmlPageInfo("Settings Panel", "_default_",
    "Settings Panel",
    "./tokamakSimulation_Intro 5.html"
    );
    _addHtmlPageInfo("Settings 2 Panel", "_default_",
    "Settings 2 Panel",
    "./tokamakSimulation_Intro 6.html"
    );
    // Always returns true, so the failure branches in main and getModelPane are not taken with the
    // shown initialization.
    return true;
  }
  
  /** Main method to start stand-alone execution */
  public static void main(String[] arg) {
    if(!_common_initialization(arg)) {
        // In launcher mode the JVM is left running for the host application.
        if(OSPRuntime.isLauncherMode()) return; // Just return to the hosting launcher application
        else System.exit(-1);                   // End the execution, including the JVM
    }
    new tokamakSimulation(arg); // standalone execution
  }
    
  /** Public method for the World to use */
  public static JComponent getModelPane(String[] arg, JFrame frame) {
    if(!_common_initialization(arg)) return null;
    // The view is built under the name "drawingFrame", and the component with that name is what
    // gets returned.
    tokamakSimulation model = new tokamakSimulation("drawingFrame", frame, null, null, arg, true);
    return (JComponent) model._getView().getComponent("drawingFrame");
  }

  /** Constructor for the model. */
  public tokamakSimulation() { this(null, null, null, null, null, false); }

  /** Constructor called from the command line and from inside the World. */
  public tokamakSimulation(String[] arg) { this(null, null, null, null, arg, true); }

  /** Constructor called from different places. */
  public tokamakSimulation(String viewName, Frame frame, URL codebase,
      LauncherApplet applet, String[] arg,
                       boolean isStandAlone) {
    // Must be set before the simulation is built so its windows stay hidden during construction.
    // It is cleared only after the arguments have been processed.
    ControlWindow.setKeepHidden(true); // Do not show at the start
    // Save the command arguments in global variables so that they can be passed to the Simulation when it is constructed
    __theArguments = arg;
    __theApplet = applet;
    // See if we are running in the US or the UK, etc.
    NumberFormat localizedFormat = NumberFormat.getInstance();
    // Only a DecimalFormat exposes DecimalFormatSymbols. Any other NumberFormat returned for the
    // locale is left as it is.
    if(localizedFormat instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat) localizedFormat).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
	// The simulation is built from this model. The view is taken from it, so _view and _simulation
	// stay null until this point.
	_simulation = new tokamakSimulationSimulation(this, viewName, frame, codebase, isStandAlone);
	_view = (tokamakSimulationView) _simulation.getView();
	// Arguments are applied after the view exists.
	_simulation.processArguments(arg);
	ControlWindow.setKeepHidden(false);
  }

  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }
  @Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  @Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  

  @Override
  public View _getView() { return _view; }

  @Override
  public Simulation _getSimulation() { return _simulation; }

  @Override
  public int _getPreferredStepsPerDisplay() {
    // One model step per display update.
    return 1 ;
   }
 

  @Override
public void _resetModel() {
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;

  // Restores the constants in dependency order. pi comes before permeability, and q_norm, m_norm
  // and b_norm come before t_norm and v_norm. Each later line reads values set by earlier lines,
  // so reordering them would use stale values.
  lightspeed       = 2.99792458e8             ;  
  echarge          = 1.6022e-19               ;  
  pi               = 3.1415926538970322       ;  
  permeability     = 4.e-7*pi                 ;  
  ev2j             = echarge                  ;  
  emass            = 9.1094e-31               ;  
  pmass            = 1.6726e-27               ;  
  b_norm           = 1.0                      ;  
  i_norm           = 1.e0                     ;  
  tev_norm         = 1.e4                     ; 
  q_norm           = echarge                  ;  
  m_norm           = pmass                    ;  
  // With a proton mass and an elementary charge at 1 T, this is 1.6726e-27 / 1.6022e-19 ≈ 1.044e-8
  // s.
  t_norm           = m_norm/(q_norm*b_norm)   ;  
  // This is sqrt(1e4 * 1.6022e-19 / 1.6726e-27) = sqrt(9.579e11) ≈ 9.79e5 m/s.
  v_norm           = Math.sqrt(tev_norm*ev2j/m_norm);
  e_norm           = b_norm*v_norm            ; 
  l_norm           = 1.e0                     ; 
  // This is about 9.79e5 * 1.044e-8 ≈ 0.0102 when l_norm is 1.
  vtdivl_norm      = v_norm*t_norm/l_norm     ; 
  major_radius     = 0.7e0/l_norm             ; 
  minor_radius     = 0.5e0/l_norm             ; 
  I_edge           = 1.e6/i_norm              ;
  // The same current in units of 1e6, so it is 1.0 for the default 1e6.
  I_edgeMA         = I_edge/1e6               ;
  kappa            = 2.0                      ;
  betaPol          = 2.0                      ;  

  outerBoundaryVisible     = true ;                                   
  pointsPerSurfaceCut = 40 ; 			 
  numberSurfaceCutMax = 30 ;
  // Layout is [cuts][points on one cut][x, y, z], which here is 30 x 41 x 3. The second size is
  // one more than pointsPerSurfaceCut. The array is sized from the two counts just assigned, so it
  // must be reallocated whenever either count changes.
  dataDonut = new double[numberSurfaceCutMax][pointsPerSurfaceCut+1][3]; 
  phiRange = 270 ; 
  variableSurfaceVisible = true ; 
  variableSurfaceVisible2 = true ; 
  variableSurfaceVisible3 = true ; 
  fieldLineTransparency    = 255           ; 
  fieldLineTransparency2   = 255           ; 
  surfaceTransparency      = 15            ; 
  path1Transparency        = 40            ;
  path2Transparency        = 40            ;
  path3Transparency        = 40            ;

  // Three entries each, matching the three particle settings (q1..q3, m1..m3,
  // particleVisible1..3).
  x                = new double[3]            ;
  for(int i=0;i<3;i++) x[i] = -0.1            ;
  y                = new double[3]            ;
  for(int i=0;i<3;i++) y[i] = -0.1            ;
  z                = new double[3]            ;
  for(int i=0;i<3;i++) z[i] = -0.1            ;
  rArray           = new double[3]            ;
  vx               = new double[3]            ;
  for(int i=0;i<3;i++) vx[i] = -1.0           ;
  vy               = new double[3]            ;
  for(int i=0;i<3;i++) vy[i] = -1.0           ;
  vz               = new double[3]            ;
  for(int i=0;i<3;i++) vz[i] = -1.0           ;
  t                = 0.                       ;  
  dt               = .04                      ;  
  Bx               = new double[3]            ;
  By               = new double[3]            ;
  Bz               = new double[3]            ;
  q                = new double[3]            ;
  m                = new double[3]            ;
  Ex               = 0.                       ;  
  Ey               = 0.                       ;  
  Ez               = 0.                       ;  
  lineColor        = new Color[3]             ;
  particleVisibleProjection = new boolean[3]  ;
  numberCirclesMax = 60 ; 
  pointsOnCircle   = 60                       ; 
  fieldLineRounds = 10                        ;    // number of rounds the field lines make
  fieldLineRoundsSave = 10                     ;
  // Sized from fieldLineRounds * numberCirclesMax, which is 10 * 60 = 600 points of x, y, z. Both
  // counts must be set before this allocation. Changing fieldLineRounds later leaves the array at
  // its old length.
  variableFieldLine = new double[fieldLineRounds*numberCirclesMax][3] ; 
  variableFieldLine2 = new double[fieldLineRounds*numberCirclesMax][3] ; 
  fieldLineStart   = 25          ; 
  variableFieldLineVisible = false              ; 
  variableFieldLine2Visible = false              ; 
  variableFieldLineVisibleRound1 = false              ; 
  variableFieldLineVisibleRound2 = false              ; 
  variableFieldLineVisibleRound3 = false              ; 
  variableFieldLineVisibleRound4 = false              ; 
  variableFieldLineVisibleRound5 = false              ; 
  variableFieldLineVisibleRound6 = false              ; 
  variableFieldLineVisibleRound7 = false              ; 
  variableFieldLineVisibleRound8 = false              ; 
  variableFieldLineVisibleRound9 = false              ; 
  variableFieldLineVisibleRound10 = false              ; 
  variableFieldLineVisible2Round1 = false              ; 
  variableFieldLineVisible2Round2 = false              ; 
  variableFieldLineVisible2Round3 = false              ; 
  variableFieldLineVisible2Round4 = false              ; 
  variableFieldLineVisible2Round5 = false              ; 
  variableFieldLineVisible2Round6 = false              ; 
  variableFieldLineVisible2Round7 = false              ; 
  variableFieldLineVisible2Round8 = false              ; 
  variableFieldLineVisible2Round9 = false              ; 
  variableFieldLineVisible2Round10 = false              ; 
  singleFieldLineVisible = true             ; 
  pathFieldLineVisible = false             ; 
  xRotation = 0                   ; 
  yRotation = 0                  ; 
  azimut = 0                      ; 
  szenarioSolovev     = true                 ; 
  szenarioLargeAspect = false                 ; 
  testItem = false;
  
  minFluxSurface = .975                      ; 
  azimuth = -0.494                      ; 
  altitude = 0.552                 ; 
  height = -.95                      ; 
  posX = 0.                      ; 
  posY = 0.73                      ; 
  posZ = -1.18                      ; 
  
  textGroupVisible = true                 ; 
  perturbed = false                  ; 
  windowMax = 4                      ;  
  xKameraLocation = 6.5                   ; 
  screenAt = 6.65                  ; 
  xFocus = 0.                ; 
  yFocus = 0.                ; 
  zFocus = 0.                ; 
  axisVisible = false           ; 
  simulationPaused = true  ;        
  rotationModus = false;
  // Ten slots, all null until titles are assigned.
  tabTitles   = new String[10] ; 
  szenarioText = "Solovev scenario;Large aspect scenario"   ; 
  CFSA = "CFSA, Centre for Fusion, Space and Astrophysics, University of Warwick, UK"   ; 
  savedModelArrayCounter = 0     ;  
  firstStart = true     ; 
  zoomInEnabled = true;
  zoomOutEnabled = true;
  rotateEnabled = true;
  stopEnabled = false;
  quickerEnabled = false;
  slowerEnabled = true;
  stepEnabled = true;
  
  focusCoord = new double[3]; 
  afterHowManySteps = 15;
  fileName = "/Users/exampleuser/Documents/movingParticle.txt";
  backWards = false; 
  
  simSpeedSlowDown = 0 ;
  particleVisible1  =  false ;
  particleVisible2  =  false ;
  particleVisible3  =  false ;
  pathVisible =  true ;
  pathVisiblePart2 =  true ;
  pathVisiblePart3 =  true ;
  pathVisiblePart4 =  true ;
  pathVisiblePart5 =  true ;
  pathVisiblePart6 =  true ;
  pathVisiblePart7 =  true ;
  pathVisiblePart8 =  true ;
  pathVisiblePart9 =  true ;
  pathVisiblePart10 =  true ;
  pathPartsCalculated = 2;
  path2Visible =  true ;
  path3Visible =  true ;
  onlyPathVisible =  false ;
  startPathVisible =  false ;
  percentOfPath    = 100    ;
  percentOfPathLast =  100   ;
  lastPartPartiallyUsed = 2 ;
  projectedPathVisible =  false ;
  // These flags are derived from pathVisible, path2Visible and path3Visible. They must be computed
  // after those are reset. With projectedPathVisible false, all three are false.
  projectedPathVisible1 = projectedPathVisible && pathVisible ;
  projectedPathVisible2 = projectedPathVisible && path2Visible ;
  projectedPathVisible3 = projectedPathVisible && path3Visible ;

  stepsCalculatedPath =  70000    ;
  radialPositionPath1 =  1.0   ;
  phiValuePath1    =  0.0     ; 
  thetaValuePath1  =  0.0     ; 
  xPositionPath1   =  1.0     ; 
  yPositionPath1   =  0.0     ; 
  zPositionPath1   =  0.0     ;
  xPositionPath2   =  1.0     ; 
  yPositionPath2   =  0.0     ; 
  zPositionPath2   =  0.0     ;
  xPositionPath3   =  1.0     ; 
  yPositionPath3   =  0.0     ; 
  zPositionPath3   =  0.0     ;

  surfacePanelVisible = true                       ; 
  // Charge-to-mass ratios of the three particle settings are 1/1 = 1, 2/4 = 0.5 and 6/12 = 0.5.
  q1                  = 1.0                        ; 
  m1                  = 1.0                        ; 
  temp0               = 1.0                        ; 
  lambda              = .3                         ; 
  q2                  = 2.0                        ; 
  m2                  = 4.0                        ; 
  temp0_2             = 1.0                        ; 
  lambda_2            = .3                         ; 
  radialPositionPath2 =  1.0   ;
  phiValuePath2    =  0.0     ; 
  thetaValuePath2  =  0.0     ; 
  q3                  = 6.                         ; 
  m3                  = 12.0                       ; 
  temp0_3             = 1.0                        ; 
  lambda_3            = .3                         ; 
  radialPositionPath3 =  1.0   ;
  phiValuePath3    =  0.0     ; 
  thetaValuePath3  =  0.0     ; 
  zMaxValue = 0.0 ;                                   
  // A new chooser is built on every reset, replacing the previous one.
  fileChooser = new FileChooser(this,"XML files","xml");  

}
	
public void _initializeSolvers() {
}

  @Override
public void _initializeModel() {
  // Cleared before every initialization. If the initialization page sets it, the solvers are not
  // initialized for this run.
  __shouldBreak = false;
  if(_isEnabled_initialization1) _initialization1();
  if(__shouldBreak) return;
  _initializeSolvers();
  }
  
  @Override
public void _automaticResetSolvers() {
}

  @Override
public void _resetSolvers() {
}
	  
  @Override
public void _stepModel() {
  // Cleared before every step. Setting it during evolution ends the step early.
  __shouldBreak = false;
  if(_isEnabled_evolution1) _evolution1();
  if(__shouldBreak) return;
}
  
  @Override
public void _updateModel() { 
  __shouldBreak = false;
  }
  
  /** Method Ejs calls when the model is removed. It should nullify all references */
  @Override
  public void _freeMemory() { 
    // Ends the simulation before the arrays are released, so later steps do not run against the
    // null fields below.
    getSimulation().setEnded();

	  dataDonut      = null;                      
	  x                            = null   ;                      
	  y                            = null   ;                      
	  z                            = null   ; 
	  rArray                       = null; 		
	  vx                           = null   ;                      
	  vy                           = null   ;                      
	  vz                           = null   ; 
	  Bx                           = null ;
	  By                           = null ;
	  Bz                           = null ;
	  q                            = null ;
	  m                            = null ;	
	  lineColor                    = null ;
	  particleVisibleProjection    = null ;
	  variableFieldLine            = null ;
    variableFieldLine2           = null ;
    tabTitles                    = null     ;  
    focusCoord                   = null ;
	  // Only a request to the JVM. Collection is not guaranteed to happen here.
	  System.gc();
	  
}


////////////////////////////////////////////////////////////////////////////
//////////////////////////// Model Variables ///////////////////////////////
////////////////////////////////////////////////////////////////////////////

 public double 

// physical constants
        lightspeed      = 2.99792458e8             ,  
        echarge         = 1.6022e-19               , 
        pi              = 3.1415926538970322       ,  
        permeability    = 4.e-7*pi                 ,  
        ev2j            = echarge                  ,  
        emass           = 9.1094e-31               ,  
        pmass           = 1.6726e-27               ,  
        b_norm          = 1.0                      ,  
        i_norm          = 1.e0                     ,  
        tev_norm        = 1.e4                     ,
        q_norm          = echarge                  ,  
        m_norm          = pmass                    ,  
        t_norm                 = m_norm/(q_norm*b_norm),
        v_norm          = Math.sqrt(tev_norm*ev2j/m_norm), 
        e_norm                 = b_norm*v_norm            ,
        l_norm                 = 1.e0                     ,
        vtdivl_norm     = v_norm*t_norm/l_norm     , 
        minor_radius    = 1.*(.5e0/l_norm)             ,
        major_radius    = 0.7e0/l_norm             , 
        I_edge               = 1e6/i_norm              ,
        I_edgeMA             = I_edge/1e6              ,
        kappa           = 2.0                      ,
        betaPol         = 2.0                      ,
        major_radiusChange            ,
        minor_radiusChange          ,
        kappaChange                 ;
  /**
   * Fields declared without a value below start as null for objects and arrays, and 0 for numbers,
   * until code assigns them.
   */
  public boolean      outerBoundaryVisible        = true ;           
    		
 public  int  pointsPerSurfaceCut        = 40 ; 
 public  int  numberSurfaceCutMax        = 30; 
 public  double  dataDonut[][][]              ; 
 public  double  dataDonutPhi[][][]               ;
 public  int  phiRange                       = 270 ; 
 public  double  testDataDonut[][][]          ;  
  										   
  //first array number= number of cuts ,
  //second array number= number of points on one cut,
  //last: 0->x, 1->y,2->z 
  		 
							  
 public  double  surfaceValue                                  ;									  
 public  double  dataVariableSurface[][][]                     ;
 public  double  dataVariableSurfacePhi[][][]                  ; 
 public  double  dataVariableSurfacePhiCalcNew[][][]                      ; 
 public  double  dataVariableSurface2[][][]                   ;
 public  double  dataVariableSurfacePhi2[][][]                ; 
 public  double  dataVariableSurface3[][][]                   ;
 public  double  dataVariableSurfacePhi3[][][]                ;  
 public  double  dataVariableSurfacePhiFirst[][]               ;
 public  double  dataVariableSurfacePhiLast[][]                ;
 public  boolean       variableSurfaceVisible      = true ; 
 
 public  double  dataVariableSurfacePhiFirst2[][]              ;
 public  double  dataVariableSurfacePhiLast2[][]               ;
 public  boolean variableSurfaceVisible2 = true ; 
 public  double  dataVariableSurfacePhiFirst3[][]              ;
 public  double  dataVariableSurfacePhiLast3[][]               ;
 public  boolean variableSurfaceVisible3 = true ; 
 
 public  Color  colorChooserColor                                       ;
 public  Color  tenFieldLinesColor                            ; 
 public  Color  fieldLineColor                                ; 
 public  double fieldLineTransparency           = 255.         ; 
 public  Color  fieldLineColor2                                ; 
 public  double fieldLineTransparency2           = 255.  ; 
 public  Color  singleFieldLineColor                                ; 
 public  int  surfaceTransparency               = 15         ;
 public  int  surfaceTransparencyPercent                           ;
 public  Color  surfaceColor                                   ; 
 public  Color  surfaceColorFull                               ; 
 
 public  int  path1Transparency        = 40             ; 
 public  Color   path1Color                                        ; 
 public  Color   particle1Color                                        ; 
 public  int  path2Transparency        = 40             ; 
 public  Color   path2Color                                        ; 
 public  Color   particle2Color                                        ; 
 public  int  path3Transparency        = 40             ; 
 public  Color   path3Color                                        ; 
 public  Color   particle3Color                                        ; 
 
 public  Color  outerBoundaryColor                            ; 
 public  Color  outerBoundaryColorFull                            ; 
 public  int  outerBoundaryTransparency           ;   
 public  Color  outerBoundaryLineColor  	                              ; 
 public  Color  outerBoundaryLineColorFull  	                              ; 
 public  int  outerBoundaryLineTransparency       ; 
 public  int  outerBoundaryTransparencyPercent    ;



//////////variables for the plasma particle////////////

 public double x[]; 
 public double y[]; 
 public double z[]; 
 public double rArray[]                ; 
 
 public double vx[]; 
 public double vy[]; 
 public double vz[]; 

//timevalues (for simulation)
 public double t                      = 0.                      ;  
 public double dt                     = .04                      ;   


 public double Bx[]; 
 public double By[]; 
 public double Bz[];
 public double BNorm;  
 public double br;
 public double bphi; 
 public double BxField;
 public double ByField; 
 public double BzField;
  
 public double q[]; 
 public double qNormed;
 public double m[]; 
 public double mNormed;
 
 public double Ex =0.                      ;  
 public double Ey =0.                      ;  
 public double Ez =0.                      ;  
 public Color lineColor[]                 ;
 public boolean particleVisibleProjection[]               ;
 
 public int pointsOnCircle = 60                  ;  
 public int numberCirclesMax = 60                  ; 
 public int fieldLineRounds = 10   ;    // number of rounds the field lines make
 public int fieldLineRoundsSave   = 10   ;  
 public double variableFieldLine[][]                  ; 
 public double variableFieldLinePhi1[][]                  ; 
 public double variableFieldLinePhi2[][]                  ; 

}
