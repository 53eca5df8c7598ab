/*
 * Runs an interactive tokamak model: it builds a torus-shaped outer boundary and a chosen flux
 * surface from a field object, traces magnetic field lines on that surface, integrates the paths
 * of three charged particles with a fourth-order Runge-Kutta solver, and plays those paths back
 * step by step. _initialization1 fills the shared arrays in a fixed order: start positions, field
 * object, particle paths, full surface and field lines, and only then the cut to phiRange, because
 * every cut method reads a complete trace. Each particle path is stored as a growing point list
 * and copied into ten fixed-size parts, so the view can show a chosen percentage part by part. The
 * _method_for_ handlers change public fields, rebuild the affected arrays and refresh the view;
 * machine presets, camera snapping, colour sets and state files follow the same pattern. All data
 * lives in public fields that the view reads, so every array must exist before the view draws it.
 */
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
import java.util.ArrayList;
import torriDor.Point3D;
import torriDor.TokaField;
import torriDor.TokaFieldLarge;
import torriDor.TokaFieldSolovev;
import java.util.HashMap;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import java.io.FileNotFoundException;
import java.util.Locale;
import java.io.File;
import java.io.FileReader;
import java.util.Scanner;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.ZenoEffectListener;
import org.opensourcephysics.numerics.rk.RK4;
import javax.swing.JColorChooser;

public class tokamakSimulation extends Model {
    /**
     * Second multi-round field line, laid out like variableFieldLine: round k (counting from 0)
     * fills rows k*numberCirclesMax to (k+1)*numberCirclesMax-1, and fieldLines2Phi splits those
     * blocks into the ten variableFieldLine2PhiN arrays that are drawn.
     */
    public double[][] variableFieldLine2;
  public int fieldLineStart   = 25 ;
  /**
   * Master switches for the two multi-round lines. _method_for_roundsFieldLineField_action
   * refreshes the per-round flags of a line only while its master switch is on, so a round count
   * typed while a line is hidden takes effect when the line is shown again.
   */
  public boolean variableFieldLineVisible   = false ;
  public boolean variableFieldLine2Visible   = false ;

    /**
     * Per-round flags for the first multi-round line, one for each of the ten traced rounds.
     * fieldLineRounds() turns on rounds 1 to fieldLineRounds and fieldLineRoundsInvisible() clears
     * all ten.
     */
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

    /**
     * The same ten per-round flags for the second multi-round line, driven by fieldLine2Rounds()
     * and fieldLine2RoundsInvisible() with the shared fieldLineRounds count.
     */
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
	
  /**
   * The ten single-round lines start visible; switching on either multi-round line turns them off,
   * and the ten-lines button turns the multi-round lines off again.
   */
  public boolean singleFieldLineVisible       = true  ;
  public boolean pathFieldLineVisible = false ;
 
 
  /**
   * Playback index into the first fixed part of each particle path. _evolution1 reads the three
   * particle positions at i and then moves it by 100 in the current direction; _initialization1
   * sets it back to 0 so playback restarts at the first stored point.
   */
  public int i;
  
  /**
   * Rotation angles of the 3D view. The top button sets them to 0.4 and 0.91, the reset-rotation
   * button sets both and azimut back to 0, and the sliders for them run up to 2*pi.
   */
  public double xRotation = 0  ; 
  public double yRotation = 0  ; 
  public double azimut = 0  ; 

    /**
     * Solovev is the only scenario flag that starts true. Nothing here keeps exactly one of these
     * two flags set.
     */
    public boolean szenarioSolovev = true;
  public boolean szenarioLargeAspect = false; 
  public boolean testItem = false; 

    /**
     * Lowest radius allowed for the flux surface in the view. _resetModel sets 0.975,
     * initialisePositionSolovev sets major_radius + 0.01 (0.71 with the default radii), and each
     * machine preset in setScenario sets its own value per scenario.
     */
    public double minFluxSurface = 0.975;
  /**
   * Camera angles of the 3D view; setScenario puts them back to -0.494 and 0.552 on every preset
   * change, and the view rotation about the horizontal axis is read back as -altitude.
   */
  public double azimuth = -0.494; 
  public double altitude = 0.552; 
  public double height = -.95; 
  /**
   * Camera position paired with screenAt. setScreenAt sets posY and posZ from a table keyed on
   * screenAt, so these two change together whenever the distance is snapped; the presets set them
   * directly for their own distance.
   */
  public double posX = 0.; 
  public double posY = 0.73; 
  public double posZ = -1.18; 
  public boolean textGroupVisible = true; 
  public boolean perturbed = false; 

    /**
     * Half width of the display window: initializeSolovev sets 1.0 and the large-aspect preset
     * method sets 4. ReadPointFile keeps a separate windowMax of its own that is not copied into
     * this field.
     */
    public double windowMax = 4.0;
  public double xKameraLocation    = 6.5  ; 

    /**
     * Zoom value used by setScreenAt, kept between 5 and 500 once snapped. Larger values go with
     * smaller posY and |posZ| in its table, for example 5 gives posY 4.06 and 500 gives posY
     * 0.0406.
     */
    public double screenAt = 6.65;
  /**
   * Point the camera looks at. donutView puts it back at the origin and the focus button moves it
   * to the first entries of x, y and z.
   */
  public double xFocus = 0. ; 
  public double yFocus = 0. ; 
  public double zFocus = 0. ; 
  
  public boolean axisVisible = false ; 

	/**
	 * While true, each call to _evolution1 first asks the simulation to pause. _evolution1 itself
	 * sets it when playback reaches either end of the first path part, and the rotate buttons set
	 * and clear it.
	 */
	public boolean simulationPaused=true;
  public boolean rotationModus = false ;

    /**
     * Ten tab captions written by _initialization1; _resetModel allocates exactly ten slots, so
     * adding a tab means enlarging that allocation as well.
     */
    public String[] tabTitles;
  /**
   * Semicolon-separated scenario names with the current scenario first; setSolovev and
   * setLargeAspect swap the order when they switch.
   */
  public String szenarioText = "Solovev scenario;Large aspect scenario" ; 
  public String CFSA ="CFSA, Centre for Fusion, Space and Astrophysics, University of Warwick, UK" ;

    /**
     * Number of full file paths recorded in savedModelArray and the index of its next free slot.
     * Saves and loads both add to it, so the 100 slots of savedModelArray bound how many can be
     * recorded.
     */
    public int savedModelArrayCounter = 0;
  public tokamakSimulationSimulation _simulation = null;
  public tokamakSimulationView _view = null;

    /**
     * True until the first run of _initialization1 or a preset change completes. While it is true,
     * _initialization1 sets the default colours and creates the saved-model array, the scenario
     * preset methods apply their default radii, and the tokamak combo is ignored.
     */
    public boolean firstStart = true;
  public tokamakSimulation _model = this;


  //------------------------------------------------------------------------
  // Variables
  //------------------------------------------------------------------------

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<>();
  
  /** Ejs method to add an html page to the html pages map. */
  public static void _addHtmlPageInfo(String key, String defaultPageLocaleName, String title, String resource) {
    // Creates the set the first time a key is seen, so later pages for the same key join the
    // existing set instead of replacing it.
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(key);
    if(pageInfoSet==null) {
      pageInfoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key, pageInfoSet);
    }
    // A locale name that LocaleItem cannot resolve adds nothing; the set created above for the key
    // still stays in the map, possibly empty.
    LocaleItem defaultPageLocale = LocaleItem.getLocaleItem(defaultPageLocaleName);
    if(defaultPageLocale!=null) pageInfoSet.add(new HtmlPageInfo(defaultPageLocale, title, resource));
  }
  
  /** Ejs method to get the html page information corresponding to a key and a locale item. */
  public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem locale) {
    // An unknown key gives null. While scanning, the entry for the default locale is remembered,
    // and an entry for exactly the requested locale is returned at once.
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(key);
    if(pageInfoSet==null) return null;
    HtmlPageInfo defaultInfo = null;
    for(HtmlPageInfo pageInfo : pageInfoSet) { 
      if(pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo; 
      if(pageInfo.getLocaleItem().equals(locale)) return pageInfo;
    }
    // Reached only when no entry matches the requested locale; the result is the default-locale
    // page, or null if the key has none.
    return defaultInfo;
  }
  
  /** Method to get the html page information corresponding to a key and a locale item. */
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locale) {
    // Instance form of the static lookup, so the framework can ask the model object itself for
    // help pages.
    return _getHtmlPageClassInfo(key, locale);
  }

  /** Ejs method to get the name of the model description file */
  public static String _getEjsModel() {
    return "/aktuell/tokamakSimulation.ejs";
  }
  
  /** Ejs method to get the model directory */
  public static String _getModelDirectory() {
    return "aktuell/";
  }
  
  /** Ejs method to get the applet dimension */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(872, 828);
  }

  /** Ejs method to get the model resources */
  public static Set<String> _getEjsResources() {
    // The only extra resource is the jar holding the field classes; a new set is built on every
    // call.
    Set<String> set = new HashSet<String>();
    set.add("/aktuell/TokaField.jar");
    return set;
  }

  // Common initialization (single and multi thread)

  public static boolean _common_initialization(String[] arg) {
    // Windows are decorated by default; the decoration flag only matters when a look-and-feel name
    // is also given, because setLookAndFeel is called only then.
    String look = null;
    boolean deco = true;
    if(arg!=null) for(int i=0;i<arg.length;i++) {
      // Takes the next argument as the look-and-feel name and skips over it; as the last argument
      // it is ignored. Arguments that are not recognised are ignored here and left for
      // processArguments.
      if(arg[i].equals("-_lookAndFeel") && i+1<arg.length) look = arg[++i];
      else if(arg[i].equals("-_decorateWindows")) deco=true; 
      else if(arg[i].equals("-_doNotDecorateWindows")) deco=false;
    }
    if(look!=null) OSPRuntime.setLookAndFeel(deco, look);
    // Resources such as the help pages are searched under the model directory that
    // _getModelDirectory also reports.
    ResourceLoader.addSearchPath("aktuell/");
    boolean isLibrarySet = false;
    try {
      // A system property switches the runtime into launcher mode, in which main returns to the
      // host instead of ending the JVM when initialisation fails. Exceptions from reading
      // properties, such as a SecurityException, are swallowed so start-up continues.
      if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch(Exception exc) { }
    try {
      // When the osp_ejs property is present, the library path is set here and marked as set, so
      // the fallback further down does not set it again; an exception clears the mark so the
      // fallback still runs.
      if(System.getProperty("osp_ejs")!=null) {
        isLibrarySet = true;
        Simulation.setPathToLibrary("/Users/exampleuser/Uni/EJS_4.3.7_130516/bin/config/");
      }
    } catch(Exception exc) { isLibrarySet = false; }
    try {
      // The screen property selects the display for windows; a missing or non-numeric value throws
      // inside the try and is ignored, leaving the default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { }
    if(!isLibrarySet) {
      Simulation.setPathToLibrary("/Users/exampleuser/Uni/EJS_4.3.7_130516/bin/config/");
    }
    // Registers six help pages, all under the default locale; each key is also the page title and
    // maps to a local HTML file next to the model.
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
    // Always returns true, so the failure branches in main and getModelPane are never taken.
    return true;
  }
  
  /** Main method to start stand-alone execution */
  public static void main(String[] arg) {
    if(!_common_initialization(arg)) {
        if(OSPRuntime.isLauncherMode()) return; // Just return to the hosting launcher application
        else System.exit(-1);                   // End the execution, including the JVM
    }
    // Construction alone starts the model: the constructor builds the simulation and its view and
    // then processes the arguments.
    new tokamakSimulation(arg); // standalone execution
  }
    
  /** Public method for the World to use */
  public static JComponent getModelPane(String[] arg, JFrame frame) {
    // Embedded use: the model is built with the view name drawingFrame inside the given frame, and
    // that component is returned to the host; null is returned only if the common initialisation
    // reports failure.
    if(!_common_initialization(arg)) return null;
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
    // Control windows stay hidden while the simulation and view are built; the last line of the
    // constructor allows them to show again.
    ControlWindow.setKeepHidden(true); // Do not show at the start
    // Save the command arguments in global variables so that they can be passed to the Simulation when it is constructed
    __theArguments = arg;
    __theApplet = applet;
    // See if we are running in the US or the UK, etc.
    NumberFormat localizedFormat = NumberFormat.getInstance();
    if(localizedFormat instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat) localizedFormat).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
	// The simulation is created with this model; the view it builds is then fetched and cast so
	// its fields, such as drawingFrame, are reachable. Arguments are processed only after both
	// exist.
	_simulation = new tokamakSimulationSimulation(this, viewName, frame, codebase, isStandAlone);
	_view = (tokamakSimulationView) _simulation.getView();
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
    // Asks for one model step between view updates, so each _evolution1 call is drawn.
    return 1 ;
   }
 

  @Override
public void _resetModel() {
  // Restores every declared default: both pages enabled, physical constants and normalisation,
  // then display, particle, path and camera settings. The order of the constants matters because
  // each normalisation value is computed from the ones above it.
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;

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
  // With the proton mass and charge and b_norm 1, t_norm = 1.6726e-27 / 1.6022e-19, about
  // 1.044e-8.
  t_norm           = m_norm/(q_norm*b_norm)   ;  
  // v_norm = sqrt(1e4 * 1.6022e-19 / 1.6726e-27), about 9.79e5: the speed scale for tev_norm
  // electronvolts on the proton mass.
  v_norm           = Math.sqrt(tev_norm*ev2j/m_norm);
  e_norm           = b_norm*v_norm            ; 
  l_norm           = 1.e0                     ; 
  // vtdivl_norm = v_norm * t_norm / l_norm, about 9.79e5 * 1.044e-8 = 0.0102; the ODE multiplies
  // each velocity by it to get the position rate.
  vtdivl_norm      = v_norm*t_norm/l_norm     ; 
  // Default machine: major radius 0.7, minor radius 0.5, edge current 1e6, which I_edgeMA shows as
  // 1, and elongation kappa 2.
  major_radius     = 0.7e0/l_norm             ; 
  minor_radius     = 0.5e0/l_norm             ; 
  I_edge           = 1.e6/i_norm              ;
  I_edgeMA         = I_edge/1e6               ;
  kappa            = 2.0                      ;
  betaPol          = 2.0                      ;  

  outerBoundaryVisible     = true ;                                   
  // The outer boundary uses 40 points per cross-section and 30 cuts around the torus.
  // _initialization1 allocates one extra row in each direction, so indices numberSurfaceCutMax and
  // pointsPerSurfaceCut exist.
  pointsPerSurfaceCut = 40 ; 			 
  numberSurfaceCutMax = 30 ;
  // Provisional 30 x 41 array; _initialization1 replaces it with numberSurfaceCutMax+1 cuts before
  // anything is written into it.
  dataDonut = new double[numberSurfaceCutMax][pointsPerSurfaceCut+1][3]; 
  // Torus fraction shown, in degrees. _initialization1 snaps it down to whole cuts, so 270 becomes
  // 264 when there are 30 cuts.
  phiRange = 270 ; 
  variableSurfaceVisible = true ; 
  variableSurfaceVisible2 = true ; 
  variableSurfaceVisible3 = true ; 
  // Alpha values on the 0..255 scale: both multi-round lines opaque, the flux surface 15 and each
  // particle path 40.
  fieldLineTransparency    = 255           ; 
  fieldLineTransparency2   = 255           ; 
  surfaceTransparency      = 15            ; 
  path1Transparency        = 40            ;
  path2Transparency        = 40            ;
  path3Transparency        = 40            ;

  // Index 0, 1 and 2 of each array belong to the three particles. The scenario's
  // initialise-position method overwrites all three positions before any path is traced, so the
  // -0.1 start values are never used for tracing.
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
  // dt 0.04 is passed to the field object and the ODE solver as the fixed step of every path
  // integration.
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
  // Copy used by the handlers to put fieldLineRounds back after temporarily setting it to 10.
  fieldLineRoundsSave = 10                     ;
  // Room for fieldLineRounds blocks of numberCirclesMax rows, 10 * 60 = 600 with the defaults;
  // variableSurfaceChange later replaces both arrays with the traced lines.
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
  tabTitles   = new String[10] ; 
  szenarioText = "Solovev scenario;Large aspect scenario"   ; 
  CFSA = "CFSA, Centre for Fusion, Space and Astrophysics, University of Warwick, UK"   ; 
  firstStart = true     ; 
  // Initial button states: zoom in, zoom out, rotate and single step available, stop off until a
  // rotation runs, quicker off.
  zoomInEnabled = true;
  zoomOutEnabled = true;
  rotateEnabled = true;
  stopEnabled = false;
  quickerEnabled = false;
  slowerEnabled = true;
  stepEnabled = true;
  
  focusCoord = new double[3]; 
  // Sampling interval for stored path points: with 15, calculateOdeEvolution stores the first
  // point after 17 steps and then one every 16 steps.
  afterHowManySteps = 15;
  fileName = "/Users/exampleuser/Documents/movingParticle.txt";
  backWards = false; 
  
  // Extra delay per step in units of 10 ms; 0 skips the sleep entirely.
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
  // Before the first initialisation only two path parts count as calculated; _initialization1 sets
  // all ten.
  pathPartsCalculated = 2;
  path2Visible =  true ;
  path3Visible =  true ;
  onlyPathVisible =  false ;
  startPathVisible =  false ;
  // Both percentages start at 100, so pathPercent changes nothing until a different percentage is
  // chosen.
  percentOfPath    = 100    ;
  percentOfPathLast =  100   ;
  // Part whose tail pathPercent last cut off; the next pathPercent call with a new percentage
  // refills it before cutting another.
  lastPartPartiallyUsed = 2 ;
  projectedPathVisible =  false ;
  // Computed once from the reset values; later changes of projectedPathVisible, pathVisible,
  // path2Visible or path3Visible do not update these three flags.
  projectedPathVisible1 = projectedPathVisible && pathVisible ;
  projectedPathVisible2 = projectedPathVisible && path2Visible ;
  projectedPathVisible3 = projectedPathVisible && path3Visible ;

  // 70000 integration steps per full path. The save action refuses more than 70000 and the steps
  // field caps the value at 500000.
  stepsCalculatedPath =  70000    ;
  // The start radius of all three particles; _initialization1 replaces it with the particles' x
  // position before it is used.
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
  // Per-particle presets for charge and mass multipliers: 1 and 1, 2 and 4, 6 and 12, each with
  // temperature 1.0 and lambda 0.3. calculateNew passes them to the field object before each path
  // computation.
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
  // Chooser filtered to XML files; it serves the state files and also returns the target name for
  // the image save.
  fileChooser = new FileChooser(this,"XML files","xml");  

}
	
/**
 * Nothing is prepared here because each path computation builds its own ODEEvolution inside
 * calculateOdeEvolution or extendOdeEvolution.
 */
public void _initializeSolvers() {
}

  @Override
public void _initializeModel() {
  // If the initialisation page sets __shouldBreak, the solver step after it is skipped.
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
  // _evolution1 runs only while the evolution page is enabled through _setPageEnabled.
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
    // Ends the simulation before dropping references, then releases the large arrays for the
    // garbage collector. The listed fields are null afterwards, so no method that reads them may
    // run on this model again.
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
        minor_radius    = .5e0/l_norm                  ,
        major_radius    = 0.7e0/l_norm             , 
        I_edge               = 1e6/i_norm              ,
        I_edgeMA             = I_edge/1e6              ,
        kappa           = 2.0                      ,
        betaPol         = 2.0                      ,
        major_radiusChange            ,
        minor_radiusChange          ,
        kappaChange                 ;
  public boolean      outerBoundaryVisible        = true ;           

  /**
   * Points around one cross-section of a surface; 40 gives 9-degree spacing in the large-aspect
   * torus formula.
   */
  public int pointsPerSurfaceCut = 40;
 /**
  * Cuts around the torus; 30 gives 12-degree steps, which is also the step phiRange is snapped to.
  */
 public  int  numberSurfaceCutMax        = 30; 

	public double[][][] dataDonut;			// x,y,z coordinates of points on the donut surface

	/**
	 * dataDonut cut to phiRange: cuts beyond the angle repeat the cut at the angle, so the drawn
	 * boundary ends there while the array keeps its size.
	 */
	public double[][][] dataDonutPhi;			

            public int phiRange = 270;
 public  double  testDataDonut[][][]          ;  

            /**
             * Radius of the chosen flux surface; the surface handlers keep it between major_radius
             * + 0.01 and major_radius + minor_radius and copy it to all three particles.
             */
            public double surfaceValue;

	/**
	 * Full flux surface from the field object, indexed by cut, point and x/y/z.
	 */
	public double[][][] dataVariableSurface;

	/**
	 * Cut copy of the flux surface. After variableSurfaceChange its row 0 is the same array as
	 * dataVariableSurfacePhiFirst, which calculateNew reads for the start points.
	 */
	public double[][][] dataVariableSurfacePhi;
 public  double  dataVariableSurfacePhiCalcNew[][][]                      ; 
 public  double  dataVariableSurface2[][][]                   ;
 public  double  dataVariableSurfacePhi2[][][]                ; 
 public  double  dataVariableSurface3[][][]                   ;
 public  double  dataVariableSurfacePhi3[][][]                ;  

	/**
	 * After variableSurfaceChange this refers to row 0 of dataVariableSurfacePhi itself, not to a
	 * copy, so later cuts change it in place.
	 */
	public double[][] dataVariableSurfacePhiFirst;
 public  double  dataVariableSurfacePhiLast[][]                ;
 public  boolean       variableSurfaceVisible      = true ; 
 
 public  double  dataVariableSurfacePhiFirst2[][]              ;
 public  double  dataVariableSurfacePhiLast2[][]               ;
 public  boolean variableSurfaceVisible2 = true ; 
 public  double  dataVariableSurfacePhiFirst3[][]              ;
 public  double  dataVariableSurfacePhiLast3[][]               ;
 public  boolean variableSurfaceVisible3 = true ; 
 
 /**
  * Last colour returned by a chooser dialog; null when the dialog was cancelled.
  */
 public  Color  colorChooserColor                                       ;
 public  Color  tenFieldLinesColor                            ; 
 public  Color  fieldLineColor                                ; 
 public  double fieldLineTransparency           = 255.         ; 
 public  Color  fieldLineColor2                                ; 
 public  double fieldLineTransparency2           = 255.  ; 
 public  Color  singleFieldLineColor                                ; 
 /**
  * Alpha of surfaceColor; surfaceTransparencyPercent is the opposite scale, percent transparent,
  * and the handlers convert between them.
  */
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

            /**
             * Alpha used whenever outerBoundaryColor is rebuilt; the three colour sets assign 15,
             * 80 and 80.
             */
            public int outerBoundaryTransparency;
 public  Color  outerBoundaryLineColor  	                              ; 
 public  Color  outerBoundaryLineColorFull  	                              ; 
 public  int  outerBoundaryLineTransparency       ; 
 public  int  outerBoundaryTransparencyPercent    ;

	/**
	 * Start positions of the three particles; both initialise-position methods set all three to R
	 * = major_radius + 0.7*minor_radius on the x axis.
	 */
	public double[] x;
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

  	public int pointsOnCircle = 60;    // points forming a circle 

 	public int numberCirclesMax = 60;  // number of Circles forming surface

  public int fieldLineRounds = 10; // only rounds 1 to 10 have visibility flags
 public int fieldLineRoundsSave   = 10   ;  

	/**
	 * First multi-round field line as rows of x/y/z; fieldLinesPhi splits it into ten blocks of
	 * numberCirclesMax rows.
	 */
	public double[][] variableFieldLine;
 /**
  * Cut copy of each round of the first line, numberCirclesMax+1 rows long, filled by
  * fieldLinesPhi.
  */
 public double variableFieldLinePhi1[][]                  ; 
 public double variableFieldLinePhi2[][]                  ; 


 // Variable declarations
    public double[][] variableFieldLinePhi3;
    public double[][] variableFieldLinePhi4;
    public double[][] variableFieldLinePhi5;
    public double[][] variableFieldLinePhi6;
    public double[][] variableFieldLinePhi7;
    public double[][] variableFieldLinePhi8;
    public double[][] variableFieldLinePhi9;
    public double[][] variableFieldLinePhi10;
    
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

    
    /**
     * Ten one-round field lines, each starting at a different point of the surface cross-section;
     * their Phi copies hold the version cut to phiRange.
     */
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

    /**
     * Field line through particle 1's start angle; only pathFieldLine1 is traced and cut in this
     * class.
     */
    public double[][] pathFieldLine1;
    public double[][] pathFieldLinePhi1;
    public double[][] pathFieldLine2;
    public double[][] pathFieldLinePhi2;
    public double[][] pathFieldLine3;
    public double[][] pathFieldLinePhi3;
    /**
     * Two-round field line written by varyVeryVariableFieldLine from a separate Solovev field.
     */
    public double[][] veryVariableFieldLine;
    public double fieldLineSlider;
    public double locx;
    public double locy;
    public double locz;

    /**
     * Preset name that setScenario matches against its fixed names; _initialization1 also checks
     * it to choose the high-resolution field lines. "default" applies only after the first start.
     */
    public String focusOption = "";
    public String realOption = "";

    /**
     * Colour-set choice; a manual colour change sets it to "Choose Colorset", which matches no
     * set.
     */
    public String comboOption = "";

    /**
     * Scenario chosen in the scenario combo; the presets also test it to pick minFluxSurface.
     */
    public String szenarioComboOption = "";

    /**
     * Semicolon-separated short names of saved or loaded state files; each new short name is
     * appended once.
     */
    public String savedModelState = "";
    /**
     * stateComboOption is the combo's current choice; saveStateComboOption remembers the last one
     * acted on so choosing it again does not reload it.
     */
    public String stateComboOption = "";
    public String saveStateComboOption = "";
    /**
     * Full paths matching the short names, in the order they were recorded; created with 100 slots
     * on the first start.
     */
    public String[] savedModelArray;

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
    public boolean particle1Settings;
    public boolean particle2Settings;
    public boolean particle3Settings;
    public String fileName = "/Users/sampleuser/Documents/movingParticle.txt";
    /**
     * Number of points in the first path list after calculateOdeEvolution; extendOdeEvolution sets
     * it to the list size divided by the current part number.
     */
    public int pointsInArray;
    /**
     * Points per path part: a tenth of the stored points, 437 for 4375. The per-part copy methods
     * use it as the distance between parts in the point lists.
     */
    public int pointsInArrayPart;
    public int arraySize;
    public double[][] dataArrayFixed;
    /**
     * Playback direction of _evolution1; it flips each time playback reaches an end of the first
     * part.
     */
    public boolean backWards = false;
    public int simSpeedSlowDown = 0;
    /**
     * Current drawn particle positions, set by _evolution1 from the first path part or by
     * initFromFile from a file.
     */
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
    /**
     * pathVisible switches the whole first path; pathVisiblePart2 to pathVisiblePart10 choose
     * which of parts 2 to 10 show, for all three particles, and pathPercent sets them.
     */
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

    public int pathPartsCalculated = 2;
    public boolean path2Visible = true;
    public boolean path3Visible = true;
    public boolean onlyPathVisible = false;
    public boolean startPathVisible = false;

    /**
     * Points read from a file by initFromFile.
     */
    public ArrayList<Point3D> dataArray;

    /**
     * Growing lists of path points for the three particles, one Point3D per stored sample, with
     * the start position at index 0.
     */
    public ArrayList<Point3D> dataArrayCalculated;
    public ArrayList<Point3D> dataArrayCalculated2;
    public ArrayList<Point3D> dataArrayCalculated3;
    public int arraySizeCalculated;
    /**
     * Percentage of the path shown; the field handler keeps it within 1..100 and the slider
     * handler within 0..100.
     */
    public int percentOfPath = 100;
    public int percentOfPathLast = 100;
    public int lastPartPartiallyUsed = 2;

	/**
	 * First tenth of particle 1's path as a fixed-size x/y/z array the view can draw. Part2 to
	 * Part10 hold the following tenths, and the arrays with 2 and 3 in their names hold the same
	 * for particles 2 and 3.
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
  * z coordinate of each point of the matching fixed array, filled together with it by every copy
  * method.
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
  * Distance of each point from the z axis, sqrt(x*x + y*y); together with the z arrays it gives
  * the path in the R-z plane.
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

    /**
     * Master switch for projected paths; the three per-particle flags below are derived from it
     * only here and in _resetModel.
     */
    public boolean projectedPathVisible = false;
    public boolean projectedPathVisible1 = projectedPathVisible && pathVisible;
    public boolean projectedPathVisible2 = projectedPathVisible && path2Visible;
    public boolean projectedPathVisible3 = projectedPathVisible && path3Visible;
    public int stepsCalculatedPath = 70000;
    /**
     * Radius of each particle's start surface; the surface handlers copy one clamped value into
     * all three.
     */
    public double radialPositionPath1 = 1.0;
    /**
     * Angle used by setxyPostionPath1 through Math.cos and Math.sin, so it is in radians.
     */
    public double phiValuePath1 = 0.0;
    /**
     * Poloidal start angle of particle 1 in degrees, 0..360 after the field handler; calculateNew
     * turns it into a point index on the first surface cut.
     */
    public double thetaValuePath1 = 0.0;
    /**
     * Start coordinates written by calculateNew from the first surface cut; calculateNew always
     * sets the y values to 0.
     */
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
    /**
     * Field object of the current scenario, rebuilt by each _initialization1. It holds the
     * particle positions, charges, masses, dt and the flux surface that tracing and path methods
     * use.
     */
    public TokaField tokaField;
    /**
     * Largest z of the Solovev boundary as reported by the field object; only the Solovev branch
     * of _initialization1 sets it.
     */
    public double zMaxValue = 0.0;

    public FileChooser fileChooser;


  /**
   * Both pages start enabled. Only _setPageEnabled changes these flags.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;


  //_setPageEnabled() method:
    public void _setPageEnabled(String page, boolean value) {
       int assigned = 0; // Set to 1 once the page name has matched

       // Both checks run and names must match exactly; a name matching neither only prints a
       // warning and changes nothing.
       if ("Init Page".equals(page)) {
         assigned = 1;
         _isEnabled_initialization1 = value;
       }
       if ("Evol Page".equals(page)) {
         assigned = 1;
         _isEnabled_evolution1 = value;
       }

       if (assigned == 0) System.out.println("_setPageEnabled() warning. Page not found: "+page);
    }

	/**
	 * Initializes the global fields.
	 */
	public void _initialization1() {
		// New empty lists, so paths from any earlier run are discarded before the new ones are
		// traced.
		dataArrayCalculated = new ArrayList<Point3D>();
		dataArrayCalculated2 = new ArrayList<Point3D>();
		dataArrayCalculated3 = new ArrayList<Point3D>();
		focusCoord[0]=0;
		focusCoord[1]=0;
		focusCoord[2]=0;
		tabTitles[0]="Main";
		tabTitles[1]="Visibility";
		tabTitles[2]="Particle 1";
		tabTitles[3]="Particle 2";
		tabTitles[4]="Particle 3";
		tabTitles[5]="Viewpoint";
		tabTitles[6]="Tokamak";
		tabTitles[7]="Colors";
		tabTitles[8]="Move";
		tabTitles[9]="Extra";
		// Playback restarts at the first stored point.
		i = 0;
	// One large-aspect preset gets finer field lines, 300 points on each of 300 circles. Both
	// values stay in force for later initialisations until _resetModel restores 60.
	if (szenarioLargeAspect && realOption.equals("ITER")) {
		pointsOnCircle =300; // choice bad for other Scenarios
		numberCirclesMax = 300;
	}
	// Runs once per first start: default colours, firstStart cleared, and the saved-model array
	// created only if none exists, so recorded file names survive a scenario switch.
	if (firstStart == true) {
		setOriginalColors();
		firstStart = false;
		if (savedModelArray == null) {
		savedModelArray = new String[100];
	    savedModelState = "Saved Models";
	}
	}
	// All surface targets get one extra cut and one extra point, 31 x 41 by default, so index
	// numberSurfaceCutMax and pointsPerSurfaceCut exist; the cut methods rely on these sizes.
	dataDonut = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
	dataDonutPhi = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3];
	dataVariableSurface = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhi = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiCalcNew = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiFirst = new double[pointsPerSurfaceCut+1][3]; 
	dataVariableSurface2 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhi2 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiFirst2 = new double[pointsPerSurfaceCut+1][3]; 
	dataVariableSurface3 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhi3 = new double[numberSurfaceCutMax+1][pointsPerSurfaceCut+1][3]; 
	dataVariableSurfacePhiFirst3 = new double[pointsPerSurfaceCut+1][3]; 
	// Line targets hold numberCirclesMax+1 rows. variableSurfaceChange replaces the
	// singleFieldLineN arrays with traced lines, and the Phi arrays stay as the targets of the
	// cut.
	singleFieldLine1 = new double[numberCirclesMax+1][3];
	singleFieldLine2 = new double[numberCirclesMax+1][3];
	singleFieldLine3 = new double[numberCirclesMax+1][3];
	singleFieldLine4 = new double[numberCirclesMax+1][3];
	singleFieldLine5 = new double[numberCirclesMax+1][3];
	singleFieldLine6 = new double[numberCirclesMax+1][3];
	singleFieldLine7 = new double[numberCirclesMax+1][3];
	singleFieldLine8 = new double[numberCirclesMax+1][3];
	singleFieldLine9 = new double[numberCirclesMax+1][3];
	singleFieldLine10 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi1 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi2 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi3 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi4 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi5 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi6 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi7 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi8 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi9 = new double[numberCirclesMax+1][3];
	singleFieldLinePhi10 = new double[numberCirclesMax+1][3];
	pathFieldLine1 = new double[numberCirclesMax+1][3];
	pathFieldLine2 = new double[numberCirclesMax+1][3];
	pathFieldLine3 = new double[numberCirclesMax+1][3];
	pathFieldLinePhi1 = new double[numberCirclesMax+1][3];
	pathFieldLinePhi2 = new double[numberCirclesMax+1][3];
	pathFieldLinePhi3 = new double[numberCirclesMax+1][3];

	// Solovev: the boundary comes from a field object whose first argument is minor_radius +
	// major_radius, 1.2 with the defaults; its surface replaces dataDonut and it also supplies
	// zMaxValue.
	if (szenarioSolovev) {
		initialisePositionSolovev();
		// All three radial positions take the particles' start radius, 1.05 with the default
		// radii.
		radialPositionPath1=x[0];
		radialPositionPath2=x[0];
		radialPositionPath3=x[0];
		TokaFieldSolovev fieldSolovev = new TokaFieldSolovev(minor_radius+major_radius, 0.0, 0.0, 
				minor_radius, major_radius, kappa, I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);
		dataDonut = fieldSolovev.surface(360.0, pointsPerSurfaceCut, numberSurfaceCutMax);
		zMaxValue = fieldSolovev.getZMax();
				} else {	
		initialisePositionLargeaspect();
		radialPositionPath1=x[0];
		radialPositionPath2=x[0];
		radialPositionPath3=x[0];
		double r0=major_radius;
		double r=minor_radius;
		int iPoloidal;
		// Large aspect: a circular torus of radius r around a ring of radius r0. Cut k lies at
		// angle 2*pi*k/numberSurfaceCutMax about the z axis and point j at
		// 2*pi*j/pointsPerSurfaceCut around the cross-section; with 30 cuts and 40 points these
		// are 12 and 9 degrees apart, and cut 30 and point 40 repeat cut 0 and point 0.
		for(iPoloidal=0; iPoloidal < (numberSurfaceCutMax +1); iPoloidal++) {
			double phi = 2*Math.PI*iPoloidal/numberSurfaceCutMax; 
			for (int iToroidal =0 ; iToroidal<(pointsPerSurfaceCut +1) ; iToroidal++) {
				double theta = iToroidal*2*Math.PI/pointsPerSurfaceCut; 
				dataDonut[iPoloidal][iToroidal][0] = (r0+ r*Math.cos( theta))* Math.cos(phi); //positions of all points to be connected
				dataDonut[iPoloidal][iToroidal][1] = ( r0+ r*Math.cos( theta))* Math.sin(phi);
				dataDonut[iPoloidal][iToroidal][2] = r*Math.sin(theta);
			}
		}
	}		
	// Starts with the whole boundary shown; donutPhi cuts it below. The bounds come from
	// dataDonut, so a surface from the field object must fit the 31 x 41 dataDonutPhi.
	for (int iPoloidal=0; iPoloidal < (dataDonut.length); iPoloidal++) {
        for (int iToroidal=0; iToroidal < (dataDonut[iPoloidal].length); iToroidal++) {
        		dataDonutPhi[iPoloidal][iToroidal][0] = dataDonut[iPoloidal][iToroidal][0];	
		        dataDonutPhi[iPoloidal][iToroidal][1] = dataDonut[iPoloidal][iToroidal][1];	
		        dataDonutPhi[iPoloidal][iToroidal][2] = dataDonut[iPoloidal][iToroidal][2];	
        }	
    }
	// The particle field is built at the start radius; radialPositionPath1 and x[0] are equal at
	// this point, so both branches use the same value.
	if (szenarioSolovev) {
		tokaField 
		= new TokaFieldSolovev(radialPositionPath1, 0.0, 0.0, minor_radius, major_radius, 
		kappa , I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);	
	} else {
		tokaField 
		= new TokaFieldLarge(x[0], 0.0, 0.0, minor_radius, major_radius, 
		kappa , I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);
	}
	// dt must reach the field object before the first path is traced.
	tokaField.setDt(dt);
		// Traces the three full paths now, so the fixed path arrays exist before the first
		// _evolution1 reads them; all ten parts then count as calculated.
		calculateOdeEvolution(tokaField,afterHowManySteps);  
		pathPartsCalculated =10;
		lastPartPartiallyUsed =10;
		// These targets are allocated before the Phi cut methods write into them.
		// variableFieldLine and variableFieldLine2 are not allocated in this method;
		// variableSurfaceChange below traces them with ten blocks each before it cuts them.
		variableFieldLinePhi1 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi2 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi3 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi4 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi5 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi6 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi7 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi8 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi9 = new double[numberCirclesMax+1][3];
		variableFieldLinePhi10 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi1 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi2 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi3 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi4 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi5 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi6 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi7 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi8 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi9 = new double[numberCirclesMax+1][3];
		variableFieldLine2Phi10 = new double[numberCirclesMax+1][3];
		// Traces the surface and lines at the particles' radius over the full 360 degrees, so
		// every cut copy starts complete before phiRange is applied below.
		variableSurfaceChange(x[0], 360);
		// round phiRange down to a whole number of surface cuts
		phiRange = (phiRange/(360/numberSurfaceCutMax))*360/numberSurfaceCutMax;
		// Each cut method reads its full trace, so these calls must come after
		// variableSurfaceChange and after phiRange is snapped.
		donutPhi(phiRange);
		variableSurfacePhi(phiRange);
		fieldLinesPhi(phiRange);
		fieldLines2Phi(phiRange);
		singleFieldLinesPhi(phiRange);
		// With percentOfPathLast already 100 this changes nothing; it refills and cuts only when a
		// different percentage was active before.
		percentOfPath = 100;
		pathPercent(percentOfPath,percentOfPathLast);
		if (firstStart == true) setOriginalColors();
		// The ...Change fields are what the radius and elongation edit fields change; they start
		// equal to the live values, and a rejected edit is reset to them.
		minor_radiusChange = minor_radius;
		major_radiusChange = major_radius;
		kappaChange = kappa;
	} // end of _initialization method
	

	/**
	 * Evolves the simulation one step.
	 */
	public void _evolution1() {

// A pause request does not end this call: the positions are still read and the index still moves.
if (simulationPaused==true) {_pause();}
if (simSpeedSlowDown>0) {
	// The delay sleeps on the simulation's thread, 10 ms per unit; an interrupt only ends the
	// sleep early.
	try{Thread.sleep(simSpeedSlowDown*10);} catch (InterruptedException e) {}
}

  // Only the first path part is played back, and all three particles use the same index i.
  xParticle1=dataArrayFixedCalculated[i][0];
  yParticle1=dataArrayFixedCalculated[i][1];
  zParticle1=dataArrayFixedCalculated[i][2];	
  xParticle2=dataArrayFixedCalculated2[i][0];
  yParticle2=dataArrayFixedCalculated2[i][1];
  zParticle2=dataArrayFixedCalculated2[i][2];	
  xParticle3=dataArrayFixedCalculated3[i][0];
  yParticle3=dataArrayFixedCalculated3[i][1];
  zParticle3=dataArrayFixedCalculated3[i][2];	
	// Backwards: steps of 100 towards 0; once i is 100 or less it is set to 0, the run pauses and
	// the direction returns to forward.
	if (backWards==true) {
		if (i>100) { i= i-100;
		} else {
			i=0;
			simulationPaused=true;
			backWards=false;}
	} else {
		// Leaving a margin of 102 keeps i+100 below the length of the fixed arrays (one part of the
		// path) minus 2, so the next read stays inside them. At the end the run pauses and the
		// direction flips, so the next start plays the path backwards.
		if (i < (dataArrayFixedCalculated.length-102)) {
			// Example with 437 points per part: 0, 100, 200 and 300 pass the test (300 < 335), i
			// becomes 400, and the next call shows point 400, pauses and turns around.
			i+=100;
		} else { 
		simulationPaused=true;
		backWards = true;
	}		}
} // end of _evolution method

/**
 * Splits variableFieldLine into ten rounds of numberCirclesMax rows and keeps the first phi
 * degrees of each. whichIndex = numberCirclesMax*phi/360 in integer arithmetic: 60*264/360 = 44,
 * so rows 0..43 are copied and rows 44..60 all repeat row 44 of that round. The source needs
 * whichIndex + 9*numberCirclesMax + 1 rows and each target numberCirclesMax+1.
 */
public void fieldLinesPhi(int phi) {
	int whichIndex = (numberCirclesMax*phi/360);
	int j =0;
	for(int i=0; i<whichIndex; i++) {
	    for (j =0; j<3; j++) {       // x,y or z
	        variableFieldLinePhi1[i][j] = variableFieldLine[i][j];	
	        // Round k (counting from 0) starts at row k*numberCirclesMax, so with 60 circles round
	        // 2 reads rows 60 and up.
	        variableFieldLinePhi2[i][j] = variableFieldLine[i+numberCirclesMax][j];	
	        variableFieldLinePhi3[i][j] = variableFieldLine[i+2*(numberCirclesMax)][j];	
	        variableFieldLinePhi4[i][j] = variableFieldLine[i+3*(numberCirclesMax)][j];
	        variableFieldLinePhi5[i][j] = variableFieldLine[i+4*(numberCirclesMax)][j]; 
	        variableFieldLinePhi6[i][j] = variableFieldLine[i+5*(numberCirclesMax)][j];
	        variableFieldLinePhi7[i][j] = variableFieldLine[i+6*(numberCirclesMax)][j];
	        variableFieldLinePhi8[i][j] = variableFieldLine[i+7*(numberCirclesMax)][j];
	        variableFieldLinePhi9[i][j] = variableFieldLine[i+8*(numberCirclesMax)][j];
	        variableFieldLinePhi10[i][j] = variableFieldLine[i+9*(numberCirclesMax)][j];
	}}
	// The padding rows repeat the point at the cut, so the drawn line stops there while the array
	// length stays the same.
	for(int i=whichIndex; i<numberCirclesMax+1; i++) {
	    for (j =0; j<3; j++) {       // x,y or z
	        variableFieldLinePhi1[i][j] = variableFieldLine[whichIndex][j];	
	        variableFieldLinePhi2[i][j] = variableFieldLine[whichIndex+numberCirclesMax][j];	
	        variableFieldLinePhi3[i][j] = variableFieldLine[whichIndex+2*(numberCirclesMax)][j];	
	        variableFieldLinePhi4[i][j] = variableFieldLine[whichIndex+3*(numberCirclesMax)][j];
	        variableFieldLinePhi5[i][j] = variableFieldLine[whichIndex+4*(numberCirclesMax)][j]; 
	        variableFieldLinePhi6[i][j] = variableFieldLine[whichIndex+5*(numberCirclesMax)][j];
	        variableFieldLinePhi7[i][j] = variableFieldLine[whichIndex+6*(numberCirclesMax)][j];
	        variableFieldLinePhi8[i][j] = variableFieldLine[whichIndex+7*(numberCirclesMax)][j];
	        variableFieldLinePhi9[i][j] = variableFieldLine[whichIndex+8*(numberCirclesMax)][j];
	        variableFieldLinePhi10[i][j] = variableFieldLine[whichIndex+9*(numberCirclesMax)][j];
	}}
}

/**
 * Same split and cut for variableFieldLine2 into the variableFieldLine2PhiN arrays; the index
 * arithmetic is the one of fieldLinesPhi.
 */
public void fieldLines2Phi(int phi) {
int whichIndex = (numberCirclesMax*phi/360);
int j =0;
for(int i=0; i<whichIndex; i++) {
    for (j =0; j<3; j++) {      // x,y or z
        variableFieldLine2Phi1[i][j] = variableFieldLine2[i][j];	
        variableFieldLine2Phi2[i][j] = variableFieldLine2[i+numberCirclesMax][j];	
        variableFieldLine2Phi3[i][j] = variableFieldLine2[i+2*(numberCirclesMax)][j];	
        variableFieldLine2Phi4[i][j] = variableFieldLine2[i+3*(numberCirclesMax)][j];
        variableFieldLine2Phi5[i][j] = variableFieldLine2[i+4*(numberCirclesMax)][j]; 
        variableFieldLine2Phi6[i][j] = variableFieldLine2[i+5*(numberCirclesMax)][j];
        variableFieldLine2Phi7[i][j] = variableFieldLine2[i+6*(numberCirclesMax)][j];
        variableFieldLine2Phi8[i][j] = variableFieldLine2[i+7*(numberCirclesMax)][j];
        variableFieldLine2Phi9[i][j] = variableFieldLine2[i+8*(numberCirclesMax)][j];
        variableFieldLine2Phi10[i][j] = variableFieldLine2[i+9*(numberCirclesMax)][j];
}}
for(int i=whichIndex; i<numberCirclesMax+1; i++) {
    for (j =0; j<3; j++) {       // x,y or z
        variableFieldLine2Phi1[i][j] = variableFieldLine2[whichIndex][j];	
        variableFieldLine2Phi2[i][j] = variableFieldLine2[whichIndex+numberCirclesMax][j];	
        variableFieldLine2Phi3[i][j] = variableFieldLine2[whichIndex+2*(numberCirclesMax)][j];	
        variableFieldLine2Phi4[i][j] = variableFieldLine2[whichIndex+3*(numberCirclesMax)][j];
        variableFieldLine2Phi5[i][j] = variableFieldLine2[whichIndex+4*(numberCirclesMax)][j]; 
        variableFieldLine2Phi6[i][j] = variableFieldLine2[whichIndex+5*(numberCirclesMax)][j];
        variableFieldLine2Phi7[i][j] = variableFieldLine2[whichIndex+6*(numberCirclesMax)][j];
        variableFieldLine2Phi8[i][j] = variableFieldLine2[whichIndex+7*(numberCirclesMax)][j];
        variableFieldLine2Phi9[i][j] = variableFieldLine2[whichIndex+8*(numberCirclesMax)][j];
        variableFieldLine2Phi10[i][j] = variableFieldLine2[whichIndex+9*(numberCirclesMax)][j];
}
}
}

  static {
    // Runs once when the class loads: on macOS the menu bar moves to the screen menu and the
    // application menu carries the model's name. The translator utility for this class is created
    // on every platform.
    try {
      if (System.getProperty("os.name", "").toLowerCase().startsWith("mac")) {
        System.setProperty("apple.laf.useScreenMenuBar", "true");
        System.setProperty("com.apple.mrj.application.apple.menu.about.name", "tokamakSimulation");
      }
    } catch (Exception e) {}
    __translatorUtil = new TranslatorResourceUtil("aktuell.tokamakSimulation_pkg.tokamakSimulation");
  }
  
    // Copies the donut cuts up to the given angle; the remaining cuts repeat the last copied one
    public void donutPhi(int number_cut) {
    // number_cuts = numberSurfaceCutMax*number_cut/360: 30*264/360 = 22, so cuts 0..21 are copied
    // and cuts 22..30 all repeat cut 22. At 360 the padding reads dataDonut[30], so dataDonut
    // needs numberSurfaceCutMax+1 cuts.
    int number_cuts = numberSurfaceCutMax*number_cut/360;
    int offset=0;
    for (int i_surface=0; i_surface<number_cuts;i_surface++) {
      for (int i_point=0; i_point<dataDonut[i_surface].length;i_point++) {
        dataDonutPhi[i_surface][i_point][offset] = dataDonut[i_surface][i_point][offset];
        dataDonutPhi[i_surface][i_point][offset+1] = dataDonut[i_surface][i_point][offset+1];
        dataDonutPhi[i_surface][i_point][offset+2] = dataDonut[i_surface][i_point][offset+2];
      }
    }
    for (int i_surface=number_cuts; i_surface<numberSurfaceCutMax+1;i_surface++) {
      for (int i_point=0; i_point<dataDonut[i_surface].length;i_point++) {
        dataDonutPhi[i_surface][i_point][offset] = dataDonut[number_cuts][i_point][offset];
        dataDonutPhi[i_surface][i_point][offset+1] = dataDonut[number_cuts][i_point][offset+1];
        dataDonutPhi[i_surface][i_point][offset+2] = dataDonut[number_cuts][i_point][offset+2];
      }
    }         

  }
   
public void singleFieldLinesPhi(int phi) {
    int number_cuts = numberCirclesMax*phi/360;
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
   * Shows rounds 1 to fieldLineRounds of the first line and hides the rest: with 3, rounds 1-3 are
   * on and 4-10 off. Round 1 is on even when fieldLineRounds is 0 or less, and any value above 9
   * shows all ten.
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
   * Same rule for the second line, using the shared fieldLineRounds count.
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


  /**
   * Calculates veryVariableFieldLine on a new Solovev field for the given flux value.
   * @param flux_value
   */
  public void varyVeryVariableFieldLine(double flux_value){
    // A separate Solovev field at flux_value, so tokaField and its flux surface are untouched; the
    // line starts at point pointsOnCircle/2 (30 of 60) and runs two rounds.
    TokaFieldSolovev tokaSimField = new TokaFieldSolovev(flux_value,0,0,minor_radius,major_radius,kappa,I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);
    veryVariableFieldLine = tokaSimField.calculateFieldLine(pointsOnCircle/2,2, numberCirclesMax, pointsOnCircle);
  }
  
  /**
   * Moves the flux surface of tokaField and recalculates the surface and the field lines.
   * @param flux_value
   * @param number_cut
   */
  public void variableSurfaceChange(double flux_value,int number_cut){

    
    // Moves the flux surface of the shared field object first, because the surface and every line
    // below are traced on it; the same object also drives the particle paths.
    tokaField.setFluxSurfacePosition(flux_value);
    // The surface is requested for the full 360 degrees; the cut to number_cut is applied here
    // afterwards.
    dataVariableSurface = tokaField.surface(360, pointsPerSurfaceCut, numberSurfaceCutMax);
    // Cuts the new surface, then takes its first and last cuts. These are the row arrays
    // themselves, so they follow any later cut of dataVariableSurfacePhi.
    variableSurfacePhi (number_cut);
    dataVariableSurfacePhiFirst = dataVariableSurfacePhi[0];
    dataVariableSurfacePhiLast = dataVariableSurfacePhi[numberSurfaceCutMax];
    
    // The two multi-round lines start a quarter and three quarters of the way around the cut:
    // points 15 and 45 when pointsOnCircle is 60. They are traced for ten rounds, the ten that
    // fieldLinesPhi and fieldLines2Phi read; fieldLineRounds only chooses how many are shown.
    variableFieldLine = tokaField.calculateFieldLine(pointsOnCircle/4,10, numberCirclesMax, pointsOnCircle);
    //Sets variableFieldLine
        
    fieldLinesPhi(number_cut);

    
    // Second multi-round line from point 3*pointsOnCircle/4, also ten rounds, cut right after.
    variableFieldLine2 = tokaField.calculateFieldLine(3*pointsOnCircle/4,10, numberCirclesMax, pointsOnCircle);
    //Sets variableFieldLine2

    fieldLines2Phi(number_cut); 

      
   // Ten one-round lines start at 1, 3, ..., 19 twentieths of the cross-section: points 3, 9, 15,
   // ..., 57 with 60 points, 6 apart.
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
    
    // Start point of the path line from particle 1's poloidal angle: (90 +
    // theta)*pointsOnCircle/360 - 1, so theta 0 with 60 points gives 15 - 1 = 14. The value stays
    // a double when passed on.
    thetaPath = (90+thetaValuePath1)*pointsOnCircle/360-1;
    
    pathFieldLine1 = tokaField.calculateFieldLine(thetaPath,1, numberCirclesMax, pointsOnCircle);
    
    
    singleFieldLinesPhi (number_cut);
    
  }
  
  /**
   * Moves the flux surface of tokaField, copies the new surface into
   * dataVariableSurfacePhi and recalculates the field lines.
   * @param flux_value
   * @param number_cut
   */
  public void variableSurfaceChangeSave(double flux_value,int number_cut){

      // Unlike variableSurfaceChange, the multi-round lines here are traced for fieldLineRounds
      // rounds instead of ten, and the new surface is first copied whole into
      // dataVariableSurfacePhi before the cut.
      tokaField.setFluxSurfacePosition(flux_value);
      dataVariableSurface = tokaField.surface(360, pointsPerSurfaceCut, numberSurfaceCutMax);
      // Loop bounds come from the new surface, which must fit the allocated
      // dataVariableSurfacePhi.
      for (int iLine = 0; iLine < dataVariableSurface.length; iLine++){ 
         for (int nPos = 0; nPos < dataVariableSurface[iLine].length; nPos++){
             dataVariableSurfacePhi[iLine][nPos][0] = dataVariableSurface[iLine][nPos][0];
             dataVariableSurfacePhi[iLine][nPos][1] = dataVariableSurface[iLine][nPos][1];
             dataVariableSurfacePhi[iLine][nPos][2] = dataVariableSurface[iLine][nPos][2];}} 

    // First and last rows are taken before the cut, but as the same row objects they hold the cut
    // values once variableSurfacePhi has run.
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
    
    pathFieldLine1 = tokaField.calculateFieldLine(thetaPath,1, numberCirclesMax, pointsOnCircle);
 
    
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

    // A separate Solovev field at flux_value, so tokaField keeps its own flux surface; its surface
    // is copied element by element into the existing arrays, which must be at least as large.
    TokaFieldSolovev tokaSimField = new TokaFieldSolovev(flux_value,0,0,minor_radius,major_radius,kappa,I_edge, pointsPerSurfaceCut, numberSurfaceCutMax);

    double dataVariableSolovev[][][] = tokaSimField.surface(360, pointsPerSurfaceCut, numberSurfaceCutMax);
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
        // Reassigned on each pass of the outer loop; the final value is row numberSurfaceCutMax
        // itself, not a copy.
        dataVariableSurfacePhiLast = dataVariableSurfacePhi[numberSurfaceCutMax];}
    
    variableSurfacePhi (number_cut);
    
        
    // Both multi-round lines here come from the separate field and use fieldLineRounds rounds.
    variableFieldLine = tokaSimField.calculateFieldLine(pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);
     
    fieldLinesPhi(number_cut);
    
    variableFieldLine2 = tokaSimField.calculateFieldLine(3*pointsOnCircle/4,fieldLineRounds, numberCirclesMax, pointsOnCircle);
   
    fieldLines2Phi(number_cut);     
   
    // Re-applies the current path percentage; with percentOfPath equal to percentOfPathLast
    // nothing is refilled or cut.
    pathPercent (percentOfPath, percentOfPathLast);
    
  }
  
  // Extends the path in steps after a delay and updates the view after each step
  class CalculatePathThread extends Thread {
       /**
        * Waits ten seconds, then extends the paths eight times, raising pathPartsCalculated from 3
        * to 10 and redrawing after each extension. It works on tokaField and the shared path lists
        * and arrays from its own thread.
        */
       @Override
       public void run() {
      System.out.println("Calculate Path Thread started");
        try {
          // An interrupt during the wait prints a trace, and the extensions still run.
          sleep(10000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }    
        // Each extension writes into the part number the field object reports and then advances
        // it, so the calls must stay in this order.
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
  * One thread object per model; a Java Thread can be started only once.
  */
 public CalculatePathThread calculatePathThread = new CalculatePathThread();
 // Fills the entries from..to-1 of the given part with copies of a reference point
 // and recomputes their Z and R (distance from the z axis) values.
 public void adjustNumberOfDataArrayFixedCalculated (int part, int from, int to){
 // For parts 2..10 the entries from..to-1 become copies of entry from, so the drawn part ends at
 // point from. Example: part 6, from 219, to 437 fills entries 219..436 with entry 219.
 switch (part) { 
  case 2: 
 for (int i=from; i<to;i++){ 
 // The x/y/z of all three particles are copied first; the z and R arrays are then derived from the
 // copied values.
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart2[i][j]=dataArrayFixedCalculatedPart2[from][j];dataArrayFixedCalculated2Part2[i][j]=dataArrayFixedCalculated2Part2[from][j];dataArrayFixedCalculated3Part2[i][j]=dataArrayFixedCalculated3Part2[from][j];}
    dataArrayFixedZCalculatedPart2[i]=dataArrayFixedCalculatedPart2[i][2];
    dataArrayFixedRCalculatedPart2[i]=Math.sqrt(	dataArrayFixedCalculatedPart2[i][0]*dataArrayFixedCalculatedPart2[i][0]+dataArrayFixedCalculatedPart2[i][1]*dataArrayFixedCalculatedPart2[i][1]);
    dataArrayFixedZCalculated2Part2[i]=dataArrayFixedCalculated2Part2[i][2];
    dataArrayFixedRCalculated2Part2[i]=Math.sqrt(	dataArrayFixedCalculated2Part2[i][0]*dataArrayFixedCalculated2Part2[i][0]+dataArrayFixedCalculated2Part2[i][1]*dataArrayFixedCalculated2Part2[i][1]);
    dataArrayFixedZCalculated3Part2[i]=dataArrayFixedCalculated3Part2[i][2];
    dataArrayFixedRCalculated3Part2[i]=Math.sqrt(	dataArrayFixedCalculated3Part2[i][0]*dataArrayFixedCalculated3Part2[i][0]+dataArrayFixedCalculated3Part2[i][1]*dataArrayFixedCalculated3Part2[i][1]);
  }
    break;
  case 3: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart3[i][j]=dataArrayFixedCalculatedPart3[from][j];dataArrayFixedCalculated2Part3[i][j]=dataArrayFixedCalculated2Part3[from][j];dataArrayFixedCalculated3Part3[i][j]=dataArrayFixedCalculated3Part3[from][j];}
    dataArrayFixedZCalculatedPart3[i]=dataArrayFixedCalculatedPart3[i][2];
    dataArrayFixedRCalculatedPart3[i]=Math.sqrt(	dataArrayFixedCalculatedPart3[i][0]*dataArrayFixedCalculatedPart3[i][0]+dataArrayFixedCalculatedPart3[i][1]*dataArrayFixedCalculatedPart3[i][1]);
    dataArrayFixedZCalculated2Part3[i]=dataArrayFixedCalculated2Part3[i][2];
    dataArrayFixedRCalculated2Part3[i]=Math.sqrt(	dataArrayFixedCalculated2Part3[i][0]*dataArrayFixedCalculated2Part3[i][0]+dataArrayFixedCalculated2Part3[i][1]*dataArrayFixedCalculated2Part3[i][1]);
    dataArrayFixedZCalculated3Part3[i]=dataArrayFixedCalculated3Part3[i][2];
    dataArrayFixedRCalculated3Part3[i]=Math.sqrt(	dataArrayFixedCalculated3Part3[i][0]*dataArrayFixedCalculated3Part3[i][0]+dataArrayFixedCalculated3Part3[i][1]*dataArrayFixedCalculated3Part3[i][1]);
  }
    break;
  case 4: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart4[i][j]=dataArrayFixedCalculatedPart4[from][j];dataArrayFixedCalculated2Part4[i][j]=dataArrayFixedCalculated2Part4[from][j];dataArrayFixedCalculated3Part4[i][j]=dataArrayFixedCalculated3Part4[from][j];}
    dataArrayFixedZCalculatedPart4[i]=dataArrayFixedCalculatedPart4[i][2];
    dataArrayFixedRCalculatedPart4[i]=Math.sqrt(	dataArrayFixedCalculatedPart4[i][0]*dataArrayFixedCalculatedPart4[i][0]+dataArrayFixedCalculatedPart4[i][1]*dataArrayFixedCalculatedPart4[i][1]);
    dataArrayFixedZCalculated2Part4[i]=dataArrayFixedCalculated2Part4[i][2];
    dataArrayFixedRCalculated2Part4[i]=Math.sqrt(	dataArrayFixedCalculated2Part4[i][0]*dataArrayFixedCalculated2Part4[i][0]+dataArrayFixedCalculated2Part4[i][1]*dataArrayFixedCalculated2Part4[i][1]);
    dataArrayFixedZCalculated3Part4[i]=dataArrayFixedCalculated3Part4[i][2];
    dataArrayFixedRCalculated3Part4[i]=Math.sqrt(	dataArrayFixedCalculated3Part4[i][0]*dataArrayFixedCalculated3Part4[i][0]+dataArrayFixedCalculated3Part4[i][1]*dataArrayFixedCalculated3Part4[i][1]);
  }
    break;
  case 5: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart5[i][j]=dataArrayFixedCalculatedPart5[from][j];dataArrayFixedCalculated2Part5[i][j]=dataArrayFixedCalculated2Part5[from][j];dataArrayFixedCalculated3Part5[i][j]=dataArrayFixedCalculated3Part5[from][j];}
    dataArrayFixedZCalculatedPart5[i]=dataArrayFixedCalculatedPart5[i][2];
    dataArrayFixedRCalculatedPart5[i]=Math.sqrt(	dataArrayFixedCalculatedPart5[i][0]*dataArrayFixedCalculatedPart5[i][0]+dataArrayFixedCalculatedPart5[i][1]*dataArrayFixedCalculatedPart5[i][1]);
    dataArrayFixedZCalculated2Part5[i]=dataArrayFixedCalculated2Part5[i][2];
    dataArrayFixedRCalculated2Part5[i]=Math.sqrt(	dataArrayFixedCalculated2Part5[i][0]*dataArrayFixedCalculated2Part5[i][0]+dataArrayFixedCalculated2Part5[i][1]*dataArrayFixedCalculated2Part5[i][1]);
    dataArrayFixedZCalculated3Part5[i]=dataArrayFixedCalculated3Part5[i][2];
    dataArrayFixedRCalculated3Part5[i]=Math.sqrt(	dataArrayFixedCalculated3Part5[i][0]*dataArrayFixedCalculated3Part5[i][0]+dataArrayFixedCalculated3Part5[i][1]*dataArrayFixedCalculated3Part5[i][1]);
  }
    break;
  case 6: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart6[i][j]=dataArrayFixedCalculatedPart6[from][j];dataArrayFixedCalculated2Part6[i][j]=dataArrayFixedCalculated2Part6[from][j];dataArrayFixedCalculated3Part6[i][j]=dataArrayFixedCalculated3Part6[from][j];}
    dataArrayFixedZCalculatedPart6[i]=dataArrayFixedCalculatedPart6[i][2];
    dataArrayFixedRCalculatedPart6[i]=Math.sqrt(	dataArrayFixedCalculatedPart6[i][0]*dataArrayFixedCalculatedPart6[i][0]+dataArrayFixedCalculatedPart6[i][1]*dataArrayFixedCalculatedPart6[i][1]);
    dataArrayFixedZCalculated2Part6[i]=dataArrayFixedCalculated2Part6[i][2];
    dataArrayFixedRCalculated2Part6[i]=Math.sqrt(	dataArrayFixedCalculated2Part6[i][0]*dataArrayFixedCalculated2Part6[i][0]+dataArrayFixedCalculated2Part6[i][1]*dataArrayFixedCalculated2Part6[i][1]);
    dataArrayFixedZCalculated3Part6[i]=dataArrayFixedCalculated3Part6[i][2];
    dataArrayFixedRCalculated3Part6[i]=Math.sqrt(	dataArrayFixedCalculated3Part6[i][0]*dataArrayFixedCalculated3Part6[i][0]+dataArrayFixedCalculated3Part6[i][1]*dataArrayFixedCalculated3Part6[i][1]);
  }
    break;
  case 7: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart7[i][j]=dataArrayFixedCalculatedPart7[from][j];dataArrayFixedCalculated2Part7[i][j]=dataArrayFixedCalculated2Part7[from][j];dataArrayFixedCalculated3Part7[i][j]=dataArrayFixedCalculated3Part7[from][j];}
    dataArrayFixedZCalculatedPart7[i]=dataArrayFixedCalculatedPart7[i][2];
    dataArrayFixedRCalculatedPart7[i]=Math.sqrt(	dataArrayFixedCalculatedPart7[i][0]*dataArrayFixedCalculatedPart7[i][0]+dataArrayFixedCalculatedPart7[i][1]*dataArrayFixedCalculatedPart7[i][1]);
    dataArrayFixedZCalculated2Part7[i]=dataArrayFixedCalculated2Part7[i][2];
    dataArrayFixedRCalculated2Part7[i]=Math.sqrt(	dataArrayFixedCalculated2Part7[i][0]*dataArrayFixedCalculated2Part7[i][0]+dataArrayFixedCalculated2Part7[i][1]*dataArrayFixedCalculated2Part7[i][1]);
    dataArrayFixedZCalculated3Part7[i]=dataArrayFixedCalculated3Part7[i][2];
    dataArrayFixedRCalculated3Part7[i]=Math.sqrt(	dataArrayFixedCalculated3Part7[i][0]*dataArrayFixedCalculated3Part7[i][0]+dataArrayFixedCalculated3Part7[i][1]*dataArrayFixedCalculated3Part7[i][1]);
  }
    break;
  case 8: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart8[i][j]=dataArrayFixedCalculatedPart8[from][j];dataArrayFixedCalculated2Part8[i][j]=dataArrayFixedCalculated2Part8[from][j];dataArrayFixedCalculated3Part8[i][j]=dataArrayFixedCalculated3Part8[from][j];}
    dataArrayFixedZCalculatedPart8[i]=dataArrayFixedCalculatedPart8[i][2];
    dataArrayFixedRCalculatedPart8[i]=Math.sqrt(	dataArrayFixedCalculatedPart8[i][0]*dataArrayFixedCalculatedPart8[i][0]+dataArrayFixedCalculatedPart8[i][1]*dataArrayFixedCalculatedPart8[i][1]);
    dataArrayFixedZCalculated2Part8[i]=dataArrayFixedCalculated2Part8[i][2];
    dataArrayFixedRCalculated2Part8[i]=Math.sqrt(	dataArrayFixedCalculated2Part8[i][0]*dataArrayFixedCalculated2Part8[i][0]+dataArrayFixedCalculated2Part8[i][1]*dataArrayFixedCalculated2Part8[i][1]);
    dataArrayFixedZCalculated3Part8[i]=dataArrayFixedCalculated3Part8[i][2];
    dataArrayFixedRCalculated3Part8[i]=Math.sqrt(	dataArrayFixedCalculated3Part8[i][0]*dataArrayFixedCalculated3Part8[i][0]+dataArrayFixedCalculated3Part8[i][1]*dataArrayFixedCalculated3Part8[i][1]);
  }
    break;
  case 9: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart9[i][j]=dataArrayFixedCalculatedPart9[from][j];dataArrayFixedCalculated2Part9[i][j]=dataArrayFixedCalculated2Part9[from][j];dataArrayFixedCalculated3Part9[i][j]=dataArrayFixedCalculated3Part9[from][j];}
    dataArrayFixedZCalculatedPart9[i]=dataArrayFixedCalculatedPart9[i][2];
    dataArrayFixedRCalculatedPart9[i]=Math.sqrt(	dataArrayFixedCalculatedPart9[i][0]*dataArrayFixedCalculatedPart9[i][0]+dataArrayFixedCalculatedPart9[i][1]*dataArrayFixedCalculatedPart9[i][1]);
    dataArrayFixedZCalculated2Part9[i]=dataArrayFixedCalculated2Part9[i][2];
    dataArrayFixedRCalculated2Part9[i]=Math.sqrt(	dataArrayFixedCalculated2Part9[i][0]*dataArrayFixedCalculated2Part9[i][0]+dataArrayFixedCalculated2Part9[i][1]*dataArrayFixedCalculated2Part9[i][1]);
    dataArrayFixedZCalculated3Part9[i]=dataArrayFixedCalculated3Part9[i][2];
    dataArrayFixedRCalculated3Part9[i]=Math.sqrt(	dataArrayFixedCalculated3Part9[i][0]*dataArrayFixedCalculated3Part9[i][0]+dataArrayFixedCalculated3Part9[i][1]*dataArrayFixedCalculated3Part9[i][1]);
  }
    break;
  case 10: 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculatedPart10[i][j]=dataArrayFixedCalculatedPart10[from][j];dataArrayFixedCalculated2Part10[i][j]=dataArrayFixedCalculated2Part10[from][j];dataArrayFixedCalculated3Part10[i][j]=dataArrayFixedCalculated3Part10[from][j];}
    dataArrayFixedZCalculatedPart10[i]=dataArrayFixedCalculatedPart10[i][2];
    dataArrayFixedRCalculatedPart10[i]=Math.sqrt(	dataArrayFixedCalculatedPart10[i][0]*dataArrayFixedCalculatedPart10[i][0]+dataArrayFixedCalculatedPart10[i][1]*dataArrayFixedCalculatedPart10[i][1]);
    dataArrayFixedZCalculated2Part10[i]=dataArrayFixedCalculated2Part10[i][2];
    dataArrayFixedRCalculated2Part10[i]=Math.sqrt(	dataArrayFixedCalculated2Part10[i][0]*dataArrayFixedCalculated2Part10[i][0]+dataArrayFixedCalculated2Part10[i][1]*dataArrayFixedCalculated2Part10[i][1]);
    dataArrayFixedZCalculated3Part10[i]=dataArrayFixedCalculated3Part10[i][2];
    dataArrayFixedRCalculated3Part10[i]=Math.sqrt(	dataArrayFixedCalculated3Part10[i][0]*dataArrayFixedCalculated3Part10[i][0]+dataArrayFixedCalculated3Part10[i][1]*dataArrayFixedCalculated3Part10[i][1]);
  }
    break;
  // The default case, used for part 1 and any other number, copies entry from-1 instead;
  // pathPercent at 0 percent passes from 1, which leaves only the start point.
  default : 
 for (int i=from; i<to;i++){ 
 for (int j=0; j<3;j++) {dataArrayFixedCalculated[i][j]=dataArrayFixedCalculated[from-1][j];dataArrayFixedCalculated2[i][j]=dataArrayFixedCalculated2[from-1][j];dataArrayFixedCalculated3[i][j]=dataArrayFixedCalculated3[from-1][j];}
    dataArrayFixedZCalculated[i]=dataArrayFixedCalculated[i][2];
    dataArrayFixedRCalculated[i]=Math.sqrt(	dataArrayFixedCalculated[i][0]*dataArrayFixedCalculated[i][0]+dataArrayFixedCalculated[i][1]*dataArrayFixedCalculated[i][1]);
    dataArrayFixedZCalculated2[i]=dataArrayFixedCalculated2[i][2];
    dataArrayFixedRCalculated2[i]=Math.sqrt(	dataArrayFixedCalculated2[i][0]*dataArrayFixedCalculated2[i][0]+dataArrayFixedCalculated2[i][1]*dataArrayFixedCalculated2[i][1]);
    dataArrayFixedZCalculated3[i]=dataArrayFixedCalculated3[i][2];
    dataArrayFixedRCalculated3[i]=Math.sqrt(	dataArrayFixedCalculated3[i][0]*dataArrayFixedCalculated3[i][0]+dataArrayFixedCalculated3[i][1]*dataArrayFixedCalculated3[i][1]);
  }
  }
 }
  /**
   * Turns parts 2 to nrMax on and the rest off: with nrMax 6, parts 2-6 show and 7-10 hide. Part 1
   * has no flag here, and entries from nrMax on keep Java's default false.
   */
  public void pathVisible(int nrMax) {
    boolean[] partVisible = new boolean[10];
    for (int j = 0; j < nrMax; j++)
      partVisible[j] = true; 
    for (i = nrMax + 1; i < 10; i++)
      partVisible[i] = false; 
    pathVisiblePart2 = partVisible[1];
    pathVisiblePart3 = partVisible[2];
    pathVisiblePart4 = partVisible[3];
    pathVisiblePart5 = partVisible[4];
    pathVisiblePart6 = partVisible[5];
    pathVisiblePart7 = partVisible[6];
    pathVisiblePart8 = partVisible[7];
    pathVisiblePart9 = partVisible[8];
    pathVisiblePart10 = partVisible[9];
  }
  
  /**
   * Restores the whole of the given part from the point lists, undoing an earlier cut by
   * adjustNumberOfDataArrayFixedCalculated.
   */
  public void fillUpLastPartOfPath(int partUnvisible, int nrMax) {
	    copyDataIntoDataArrayFixedNumber(0, pointsInArrayPart, partUnvisible);
	  }
    
    // Shows the path parts up to the given percentage and fills the last part partially
    public void pathPercent(int percent, int lastPercent) {
	      // Maps a percentage to a part and a point in it. With 10 parts and 437 points per part,
	      // 55 percent gives numberIncrease 10, set = 10*54/100 + 1 = 6 and addPoint = (55 -
	      // 50)*437/10 = 218, so parts 2-6 show and part 6 keeps points 0..219. 100 percent gives
	      // set 10 and addPoint 437, so nothing is cut; 0 percent gives set 1 and addPoint 0.
	      int calculated = pathPartsCalculated;
	      int numberIncrease = 100/calculated;
	      int set = calculated*(percent-1)/100 + 1;
	      int pointsInPart = pointsInArrayPart;
	      int addPoint = ((percent-(set-1)*numberIncrease))*pointsInPart/numberIncrease; 
	      // Nothing happens when the percentage is unchanged. Otherwise the previously cut part is
	      // refilled before the new one is cut, so at most one part is cut at a time.
	      if(lastPercent != percent) { 
	    	    pathVisible(set);
	    	    fillUpLastPartOfPath(lastPartPartiallyUsed, calculated);
	        	adjustNumberOfDataArrayFixedCalculated(set, addPoint+1, pointsInPart);
	        }
	    // Records the field percentOfPath, which every caller also passes as percent, and the part
	    // cut this time.
	    percentOfPathLast = percentOfPath;
	    lastPartPartiallyUsed= set;
    }
    
    /**
     * Same cut for the flux surface: countSurface2 = numberSurfaceCutMax*nrphi/360 cuts are copied
     * (22 for 264 degrees with 30 cuts), and the rest repeat cut countSurface2.
     */
    public void variableSurfacePhi(int nrphi) {
    	int countSurface1;
    	int countSurface2;
    	int countSurfaceT;
    	int countSurfaceCount;
    	countSurface2 = (numberSurfaceCutMax*nrphi)/360;
    	countSurfaceT = 0;
    	for(countSurface1 = 0; countSurface1 < countSurface2; countSurface1++) {
    		for(countSurfaceCount = 0; countSurfaceCount < dataVariableSurface[countSurface1].length; countSurfaceCount++) {
    			for(int k = 0; k < 3; k++)
    				dataVariableSurfacePhi[countSurface1][countSurfaceCount][k] = dataVariableSurface[countSurface1][countSurfaceCount][k];
    		}
    	}
    	// surfaces beyond the cut angle all repeat the surface at the cut
    	for(countSurface1 = countSurface2; countSurface1 < numberSurfaceCutMax+1 ; countSurface1++) {
    		for(countSurfaceCount = 0; countSurfaceCount < dataVariableSurface[countSurface1].length; countSurfaceCount++) {
    			for(int k = 0; k < 3; k++)
    				dataVariableSurfacePhi[countSurface1][countSurfaceCount][k] = dataVariableSurface[countSurface2][countSurfaceCount][k];
    		}
    	}
    }
    
    /**
     * Reads fileName (one "x;y;z" line per point) into dataArray and dataArrayFixed, places the
     * three particles on the first three points and pauses.
     */
    public void initFromFile() {
		ReadPointFile read = new ReadPointFile(fileName);
		  
		  try {
	            //Create a list of points from processPoints method result
	            dataArray = read.processPoints();
	            pointsInArray = dataArray.size();
	            dataArrayFixed = new double[pointsInArray][3];
	            for(int i=0; i < pointsInArray; i++) {
	              dataArrayFixed[i][0] = dataArray.get(i).x;
	              dataArrayFixed[i][1] = dataArray.get(i).y;
	              dataArrayFixed[i][2] = dataArray.get(i).z;
	            }
	            
	        } catch (FileNotFoundException e) {      
	            e.printStackTrace();
	            return;
	        } 
		  System.out.println(windowMax);
		  // At least three points are required. After a FileNotFoundException only the stack trace
		  // is printed and the particles stay where they are.
		  xParticle1=dataArray.get(0).x;
		  yParticle1=dataArray.get(0).y;
		  zParticle1 = dataArray.get(0).z;
		  
		  xParticle2=dataArray.get(1).x;
		  yParticle2=dataArray.get(1).y;
		  zParticle2 = dataArray.get(1).z;
		  
		  xParticle3=dataArray.get(2).x;
		  yParticle3=dataArray.get(2).y;
		  zParticle3 = dataArray.get(2).z;
		  
		  _pause();
	}// end method
    
    /**
     * Traces the three paths from the field object's current positions. The solver keeps the field
     * object's position, velocity and field arrays and writes results back into them. Each step
     * hands the positions to the field object, recomputes the fields there, passes them on and
     * takes one RK4 step of dt. With iteration 15 and 70000 steps, 1 + 4374 = 4375 points are
     * stored per particle, ten parts of 437.
     */
    public void calculateOdeEvolution(TokaField _tokaField, int iteration){
    	        ODEEvolution ODESolver = new ODEEvolution(_tokaField.getDt(), _tokaField.getVtdivl_norm(), _tokaField.getQ(), _tokaField.getM(), _tokaField.getX(), _tokaField.getY(), _tokaField.getZ(), _tokaField.getVx(), _tokaField.getVy(), _tokaField.getVz(), _tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
    	        int counter = 0;
    	        ODESolver.initializeSolver();
    	        // Changes the JVM's default locale to English on every call, which affects default
    	        // number formatting everywhere in the program.
    	        Locale.setDefault(Locale.ENGLISH);
    	        
      // Each list starts with the position before any step.
      Point3D add = new Point3D(_tokaField.getX0(), _tokaField.getY0(), _tokaField.getZ0());
      // New lists replace the old ones, so an earlier path and any extensions are dropped.
      dataArrayCalculated = new ArrayList<>();
      dataArrayCalculated.add(add);
      Point3D add2 = new Point3D(_tokaField.getX1(), _tokaField.getY1(), _tokaField.getZ1());
      dataArrayCalculated2 = new ArrayList<>();
      dataArrayCalculated2.add(add2);
      Point3D add3 = new Point3D(_tokaField.getX2(), _tokaField.getY2(), _tokaField.getZ2());
      dataArrayCalculated3 = new ArrayList<>();
      dataArrayCalculated3.add(add3);
      
      for (int i = 0; i < stepsCalculatedPath; i++) {
        _tokaField.setX0(ODESolver.get_x0());
        _tokaField.setY0(ODESolver.get_y0());
        _tokaField.setZ0(ODESolver.get_z0());
        _tokaField.setX1(ODESolver.get_x1());
        _tokaField.setY1(ODESolver.get_y1());
        _tokaField.setZ1(ODESolver.get_z1());
        _tokaField.setX2(ODESolver.get_x2());
        _tokaField.setY2(ODESolver.get_y2());
        _tokaField.setZ2(ODESolver.get_z2());
        _tokaField.setFields();
        ODESolver.setFields(_tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
        ODESolver.step();
        // store only every (iteration + 2)-th step
        if (counter>iteration) {
        counter = 0;
        Point3D point = new Point3D(ODESolver.get_x0(), ODESolver.get_y0(), ODESolver.get_z0());
        dataArrayCalculated.add(point);
        Point3D point2 = new Point3D(ODESolver.get_x1(), ODESolver.get_y1(), ODESolver.get_z1());
        dataArrayCalculated2.add(point2);
        Point3D point3 = new Point3D(ODESolver.get_x2(), ODESolver.get_y2(), ODESolver.get_z2());
        dataArrayCalculated3.add(point3);
                  }
        counter = counter+1;        
        
      } 
      // The fixed arrays are reallocated at a tenth of this count per part and filled.
      pointsInArray = dataArrayCalculated.size();    
    	copyDataIntoDataArrayFixedWithNew(pointsInArray);
  }
  
    /**
     * Continues from the field object's current state for stepsCalculatedPath/10 steps (7000 by
     * default) with the same sampling, appending to the existing lists. The list size divided by
     * the reported part number gives the new part's length; that part is reallocated and filled,
     * and the part number moves on.
     */
    public void extendOdeEvolution(TokaField _tokaField, int iteration){
    	ODEEvolution ODESolver = new ODEEvolution(_tokaField.getDt(), _tokaField.getVtdivl_norm(), _tokaField.getQ(), _tokaField.getM(), _tokaField.getX(), _tokaField.getY(), _tokaField.getZ(), _tokaField.getVx(), _tokaField.getVy(), _tokaField.getVz(), _tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
    	int counter = 0;
	        ODESolver.initializeSolver();
	        Locale.setDefault(Locale.ENGLISH);
  // The position at the start of this extension is appended first.
  Point3D add = new Point3D(_tokaField.getX0(), _tokaField.getY0(), _tokaField.getZ0());
  dataArrayCalculated.add(add);
  Point3D add2 = new Point3D(_tokaField.getX1(), _tokaField.getY1(), _tokaField.getZ1());
  dataArrayCalculated2.add(add2);
  Point3D add3 = new Point3D(_tokaField.getX2(), _tokaField.getY2(), _tokaField.getZ2());
  dataArrayCalculated3.add(add3);
  
  for (int i = 0; i < stepsCalculatedPath/10; i++) {
    _tokaField.setX0(ODESolver.get_x0());
    _tokaField.setY0(ODESolver.get_y0());
    _tokaField.setZ0(ODESolver.get_z0());
    _tokaField.setX1(ODESolver.get_x1());
    _tokaField.setY1(ODESolver.get_y1());
    _tokaField.setZ1(ODESolver.get_z1());
    _tokaField.setX2(ODESolver.get_x2());
    _tokaField.setY2(ODESolver.get_y2());
    _tokaField.setZ2(ODESolver.get_z2());
    _tokaField.setFields();
    ODESolver.setFields(_tokaField.getBx(), _tokaField.getBy(), _tokaField.getBz(), _tokaField.getEx(), _tokaField.getEy(), _tokaField.getEz());
    ODESolver.step();
    if (counter>iteration) {
    counter = 0;
    Point3D point = new Point3D(ODESolver.get_x0(), ODESolver.get_y0(), ODESolver.get_z0());
    dataArrayCalculated.add(point);
    Point3D point2 = new Point3D(ODESolver.get_x1(), ODESolver.get_y1(), ODESolver.get_z1());
    dataArrayCalculated2.add(point2);
    Point3D point3 = new Point3D(ODESolver.get_x2(), ODESolver.get_y2(), ODESolver.get_z2());
    dataArrayCalculated3.add(point3);
              }
    counter = counter+1;        
  } 
  pointsInArray = dataArrayCalculated.size()/_tokaField.getPart();
	copyDataIntoDataArrayFixedWithNewPart(pointsInArray, _tokaField.getPart());
	_tokaField.incPart();
}
    
    /**
     * Converts particle 1's radius and phiValuePath1 (radians) to x and y in the z = 0 plane.
     */
    public void setxyPostionPath1() {
    	  xPositionPath1 = radialPositionPath1* Math.cos(phiValuePath1);
    	  yPositionPath1 = radialPositionPath1*Math.sin(phiValuePath1);
    	}
	
	public void copyDataIntoDataArrayFixed(int numberOfPoints) {
		// it allows to copy each particle (point) in each new sublist

  
	// The points are distributed among ten sub-lists. First, measuring the size of each sublist.  
		
  int size=numberOfPoints/10;
  // The shared part length that the per-part copy methods later use as their offset.
  pointsInArrayPart = size;

  // Part 1 takes points 0..size-1 and part n takes (n-1)*size..n*size-1, written from index 0 of
  // its own array. With 4375 points size is 437, so points 4370 to 4374 are left out.
  for (int i=0; i<size; i++) {

   dataArrayFixedCalculated[i][0]=dataArrayCalculated.get(i).x;
   dataArrayFixedCalculated[i][1]=dataArrayCalculated.get(i).y;
   dataArrayFixedCalculated[i][2]=dataArrayCalculated.get(i).z;

   dataArrayFixedZCalculated[i]=dataArrayCalculated.get(i).z;
   // R is the distance of the copied point from the z axis.
   dataArrayFixedRCalculated[i]=Math.sqrt(dataArrayFixedCalculated[i][0]*dataArrayFixedCalculated[i][0]+dataArrayFixedCalculated[i][1]*dataArrayFixedCalculated[i][1]);

   dataArrayFixedCalculated2[i][0]=dataArrayCalculated2.get(i).x;
   dataArrayFixedCalculated2[i][1]=dataArrayCalculated2.get(i).y;
   dataArrayFixedCalculated2[i][2]=dataArrayCalculated2.get(i).z;

   dataArrayFixedZCalculated2[i]=dataArrayCalculated2.get(i).z;
   dataArrayFixedRCalculated2[i]=Math.sqrt(dataArrayFixedCalculated2[i][0]*dataArrayFixedCalculated2[i][0]+dataArrayFixedCalculated2[i][1]*dataArrayFixedCalculated2[i][1]);

   dataArrayFixedCalculated3[i][0]=dataArrayCalculated3.get(i).x;
   dataArrayFixedCalculated3[i][1]=dataArrayCalculated3.get(i).y;
   dataArrayFixedCalculated3[i][2]=dataArrayCalculated3.get(i).z;

   dataArrayFixedZCalculated3[i]=dataArrayCalculated3.get(i).z;
   dataArrayFixedRCalculated3[i]=Math.sqrt(dataArrayFixedCalculated3[i][0]*dataArrayFixedCalculated3[i][0]+dataArrayFixedCalculated3[i][1]*dataArrayFixedCalculated3[i][1]);

  }

  // a1 counts from 0 within part 2 while i runs over its slice of the lists, 437..873 for a part
  // length of 437; a2 to a9 do the same for the later parts.
  int a1 = 0;

  for (int i= 1*size; i<2*size; i++) {

	  dataArrayFixedCalculatedPart2[a1][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart2[a1][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart2[a1][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart2[a1]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart2[a1]=Math.sqrt(dataArrayFixedCalculatedPart2[a1][0]*dataArrayFixedCalculatedPart2[a1][0]+dataArrayFixedCalculatedPart2[a1][1]*dataArrayFixedCalculatedPart2[a1][1]);

	  dataArrayFixedCalculated2Part2[a1][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part2[a1][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part2[a1][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part2[a1]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part2[a1]=Math.sqrt(dataArrayFixedCalculated2Part2[a1][0]*dataArrayFixedCalculated2Part2[a1][0]+dataArrayFixedCalculated2Part2[a1][1]*dataArrayFixedCalculated2Part2[a1][1]);

	  dataArrayFixedCalculated3Part2[a1][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part2[a1][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part2[a1][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part2[a1]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part2[a1]=Math.sqrt(dataArrayFixedCalculated3Part2[a1][0]*dataArrayFixedCalculated3Part2[a1][0]+dataArrayFixedCalculated3Part2[a1][1]*dataArrayFixedCalculated3Part2[a1][1]);

	  a1=a1+1;
  }

  int a2 = 0;

  for (int i=2*size; i<3*size; i++) {

	  dataArrayFixedCalculatedPart3[a2][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart3[a2][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart3[a2][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart3[a2]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart3[a2]=Math.sqrt(dataArrayFixedCalculatedPart3[a2][0]*dataArrayFixedCalculatedPart3[a2][0]+dataArrayFixedCalculatedPart3[a2][1]*dataArrayFixedCalculatedPart3[a2][1]);

	  dataArrayFixedCalculated2Part3[a2][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part3[a2][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part3[a2][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part3[a2]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part3[a2]=Math.sqrt(dataArrayFixedCalculated2Part3[a2][0]*dataArrayFixedCalculated2Part3[a2][0]+dataArrayFixedCalculated2Part3[a2][1]*dataArrayFixedCalculated2Part3[a2][1]);

	  dataArrayFixedCalculated3Part3[a2][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part3[a2][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part3[a2][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part3[a2]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part3[a2]=Math.sqrt(dataArrayFixedCalculated3Part3[a2][0]*dataArrayFixedCalculated3Part3[a2][0]+dataArrayFixedCalculated3Part3[a2][1]*dataArrayFixedCalculated3Part3[a2][1]);

	  a2=a2+1;
	  
  }

  int a3 = 0;

  for (int i= 3*size; i<4*size; i++) {

	  dataArrayFixedCalculatedPart4[a3][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart4[a3][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart4[a3][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart4[a3]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart4[a3]=Math.sqrt(dataArrayFixedCalculatedPart4[a3][0]*dataArrayFixedCalculatedPart4[a3][0]+dataArrayFixedCalculatedPart4[a3][1]*dataArrayFixedCalculatedPart4[a3][1]);

	  dataArrayFixedCalculated2Part4[a3][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part4[a3][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part4[a3][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part4[a3]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part4[a3]=Math.sqrt(dataArrayFixedCalculated2Part4[a3][0]*dataArrayFixedCalculated2Part4[a3][0]+dataArrayFixedCalculated2Part4[a3][1]*dataArrayFixedCalculated2Part4[a3][1]);

	  dataArrayFixedCalculated3Part4[a3][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part4[a3][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part4[a3][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part4[a3]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part4[a3]=Math.sqrt(dataArrayFixedCalculated3Part4[a3][0]*dataArrayFixedCalculated3Part4[a3][0]+dataArrayFixedCalculated3Part4[a3][1]*dataArrayFixedCalculated3Part4[a3][1]);

	  a3=a3+1;
  }

  int a4 = 0;

  for (int i= 4*size; i<5*size; i++) {

	  dataArrayFixedCalculatedPart5[a4][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart5[a4][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart5[a4][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart5[a4]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart5[a4]=Math.sqrt(dataArrayFixedCalculatedPart5[a4][0]*dataArrayFixedCalculatedPart5[a4][0]+dataArrayFixedCalculatedPart5[a4][1]*dataArrayFixedCalculatedPart5[a4][1]);

	  dataArrayFixedCalculated2Part5[a4][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part5[a4][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part5[a4][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part5[a4]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part5[a4]=Math.sqrt(dataArrayFixedCalculated2Part5[a4][0]*dataArrayFixedCalculated2Part5[a4][0]+dataArrayFixedCalculated2Part5[a4][1]*dataArrayFixedCalculated2Part5[a4][1]);

	  dataArrayFixedCalculated3Part5[a4][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part5[a4][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part5[a4][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part5[a4]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part5[a4]=Math.sqrt(dataArrayFixedCalculated3Part5[a4][0]*dataArrayFixedCalculated3Part5[a4][0]+dataArrayFixedCalculated3Part5[a4][1]*dataArrayFixedCalculated3Part5[a4][1]);

	  a4=a4+1;
  }

  int a5 = 0;

  for (int i= 5*size; i<6*size; i++) {

	  dataArrayFixedCalculatedPart6[a5][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart6[a5][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart6[a5][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart6[a5]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart6[a5]=Math.sqrt(dataArrayFixedCalculatedPart6[a5][0]*dataArrayFixedCalculatedPart6[a5][0]+dataArrayFixedCalculatedPart6[a5][1]*dataArrayFixedCalculatedPart6[a5][1]);

	  dataArrayFixedCalculated2Part6[a5][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part6[a5][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part6[a5][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part6[a5]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part6[a5]=Math.sqrt(dataArrayFixedCalculated2Part6[a5][0]*dataArrayFixedCalculated2Part6[a5][0]+dataArrayFixedCalculated2Part6[a5][1]*dataArrayFixedCalculated2Part6[a5][1]);

	  dataArrayFixedCalculated3Part6[a5][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part6[a5][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part6[a5][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part6[a5]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part6[a5]=Math.sqrt(dataArrayFixedCalculated3Part6[a5][0]*dataArrayFixedCalculated3Part6[a5][0]+dataArrayFixedCalculated3Part6[a5][1]*dataArrayFixedCalculated3Part6[a5][1]);

	  a5=a5+1;
  }

  int a6 = 0;

  for (int i= 6*size; i<7*size; i++) {

	  dataArrayFixedCalculatedPart7[a6][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart7[a6][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart7[a6][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart7[a6]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart7[a6]=Math.sqrt(dataArrayFixedCalculatedPart7[a6][0]*dataArrayFixedCalculatedPart7[a6][0]+dataArrayFixedCalculatedPart7[a6][1]*dataArrayFixedCalculatedPart7[a6][1]);

	  dataArrayFixedCalculated2Part7[a6][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part7[a6][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part7[a6][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part7[a6]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part7[a6]=Math.sqrt(dataArrayFixedCalculated2Part7[a6][0]*dataArrayFixedCalculated2Part7[a6][0]+dataArrayFixedCalculated2Part7[a6][1]*dataArrayFixedCalculated2Part7[a6][1]);

	  dataArrayFixedCalculated3Part7[a6][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part7[a6][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part7[a6][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part7[a6]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part7[a6]=Math.sqrt(dataArrayFixedCalculated3Part7[a6][0]*dataArrayFixedCalculated3Part7[a6][0]+dataArrayFixedCalculated3Part7[a6][1]*dataArrayFixedCalculated3Part7[a6][1]);

	  a6=a6+1;
  }

  int a7 = 0;

  for (int i= 7*size; i<8*size; i++) {

	  dataArrayFixedCalculatedPart8[a7][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart8[a7][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart8[a7][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart8[a7]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart8[a7]=Math.sqrt(dataArrayFixedCalculatedPart8[a7][0]*dataArrayFixedCalculatedPart8[a7][0]+dataArrayFixedCalculatedPart8[a7][1]*dataArrayFixedCalculatedPart8[a7][1]);

	  dataArrayFixedCalculated2Part8[a7][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part8[a7][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part8[a7][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part8[a7]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part8[a7]=Math.sqrt(dataArrayFixedCalculated2Part8[a7][0]*dataArrayFixedCalculated2Part8[a7][0]+dataArrayFixedCalculated2Part8[a7][1]*dataArrayFixedCalculated2Part8[a7][1]);

	  dataArrayFixedCalculated3Part8[a7][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part8[a7][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part8[a7][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part8[a7]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part8[a7]=Math.sqrt(dataArrayFixedCalculated3Part8[a7][0]*dataArrayFixedCalculated3Part8[a7][0]+dataArrayFixedCalculated3Part8[a7][1]*dataArrayFixedCalculated3Part8[a7][1]);

	  a7=a7+1;
  }

  int a8 = 0;

  for (int i= 8*size; i<9*size; i++) {

	  dataArrayFixedCalculatedPart9[a8][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart9[a8][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart9[a8][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart9[a8]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart9[a8]=Math.sqrt(dataArrayFixedCalculatedPart9[a8][0]*dataArrayFixedCalculatedPart9[a8][0]+dataArrayFixedCalculatedPart9[a8][1]*dataArrayFixedCalculatedPart9[a8][1]);

	  dataArrayFixedCalculated2Part9[a8][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part9[a8][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part9[a8][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part9[a8]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part9[a8]=Math.sqrt(dataArrayFixedCalculated2Part9[a8][0]*dataArrayFixedCalculated2Part9[a8][0]+dataArrayFixedCalculated2Part9[a8][1]*dataArrayFixedCalculated2Part9[a8][1]);

	  dataArrayFixedCalculated3Part9[a8][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part9[a8][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part9[a8][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part9[a8]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part9[a8]=Math.sqrt(dataArrayFixedCalculated3Part9[a8][0]*dataArrayFixedCalculated3Part9[a8][0]+dataArrayFixedCalculated3Part9[a8][1]*dataArrayFixedCalculated3Part9[a8][1]);

	  a8=a8+1;
  }

  int a9 = 0;

  // Part 10 gets the last whole slice, 3933..4369 for a part length of 437.
  for (int i= 9*size; i<10*size; i++) {

	  dataArrayFixedCalculatedPart10[a9][0]=dataArrayCalculated.get(i).x;
	  dataArrayFixedCalculatedPart10[a9][1]=dataArrayCalculated.get(i).y;
	  dataArrayFixedCalculatedPart10[a9][2]=dataArrayCalculated.get(i).z;

	  dataArrayFixedZCalculatedPart10[a9]=dataArrayCalculated.get(i).z;
	  dataArrayFixedRCalculatedPart10[a9]=Math.sqrt(dataArrayFixedCalculatedPart10[a9][0]*dataArrayFixedCalculatedPart10[a9][0]+dataArrayFixedCalculatedPart10[a9][1]*dataArrayFixedCalculatedPart10[a9][1]);

	  dataArrayFixedCalculated2Part10[a9][0]=dataArrayCalculated2.get(i).x;
	  dataArrayFixedCalculated2Part10[a9][1]=dataArrayCalculated2.get(i).y;
	  dataArrayFixedCalculated2Part10[a9][2]=dataArrayCalculated2.get(i).z;

	  dataArrayFixedZCalculated2Part10[a9]=dataArrayCalculated2.get(i).z;
	  dataArrayFixedRCalculated2Part10[a9]=Math.sqrt(dataArrayFixedCalculated2Part10[a9][0]*dataArrayFixedCalculated2Part10[a9][0]+dataArrayFixedCalculated2Part10[a9][1]*dataArrayFixedCalculated2Part10[a9][1]);

	  dataArrayFixedCalculated3Part10[a9][0]=dataArrayCalculated3.get(i).x;
	  dataArrayFixedCalculated3Part10[a9][1]=dataArrayCalculated3.get(i).y;
	  dataArrayFixedCalculated3Part10[a9][2]=dataArrayCalculated3.get(i).z;

	  dataArrayFixedZCalculated3Part10[a9]=dataArrayCalculated3.get(i).z;
	  dataArrayFixedRCalculated3Part10[a9]=Math.sqrt(dataArrayFixedCalculated3Part10[a9][0]*dataArrayFixedCalculated3Part10[a9][0]+dataArrayFixedCalculated3Part10[a9][1]*dataArrayFixedCalculated3Part10[a9][1]);

	  a9=a9+1;
  }

  }




// ------------------------------------------------
// methods that work with calculations
// ------------------------------------------------
    



	/**
	 * Copies the calculated points, offset by the length of the Part2 arrays, into the fixed
	 * Part2 arrays and derives the radial distances from the x and y components.
	 */
	public void copyDataIntoDataArrayFixed2(int stepsIni2, int stepsFinal2){	
		// stepSize is the length of the Part2 arrays, so entry i of part 2 comes from list index i
		// + stepSize; the lists need at least stepsFinal2 + stepSize points.
		int stepSize = dataArrayFixedCalculatedPart2.length;	
		for(int i = stepsIni2; i < stepsFinal2; i++) {
			dataArrayFixedCalculatedPart2[i][0] = dataArrayCalculated.get(i+stepSize).x;
			dataArrayFixedCalculatedPart2[i][1] = dataArrayCalculated.get(i+stepSize).y;
			dataArrayFixedCalculatedPart2[i][2] = dataArrayCalculated.get(i+stepSize).z;


			dataArrayFixedZCalculatedPart2[i]    = dataArrayCalculated.get(i+stepSize).z;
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
	
	// Part n reads the tracked points starting at (n-1)*pointsInArrayPart; any other part number fills the first arrays.
	public void copyDataIntoDataArrayFixedNumber(int begin, int end, int partNumber) {
		
		// count is pointsInArrayPart from the last full copy; part n entry i reads list index i +
		// (n-1)*count, for example i + 1311 for part 4 with 437 points per part.
		int count = pointsInArrayPart;
		
		switch(partNumber) {
	
		case 2:
			for (int i=begin; i<end; i++) {
				dataArrayFixedCalculatedPart2[i][0] = dataArrayCalculated.get(i+count).x;
				dataArrayFixedCalculatedPart2[i][1] = dataArrayCalculated.get(i+count).y;
				dataArrayFixedCalculatedPart2[i][2] = dataArrayCalculated.get(i+count).z;
				dataArrayFixedZCalculatedPart2[i] = dataArrayCalculated.get(i+count).z;
				dataArrayFixedRCalculatedPart2[i] = Math.sqrt(dataArrayFixedCalculatedPart2[i][0]*dataArrayFixedCalculatedPart2[i][0] + dataArrayFixedCalculatedPart2[i][1]*dataArrayFixedCalculatedPart2[i][1]);
				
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
			
		// Part 10 reads from 9*count on, 3933 for a part length of 437.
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
			// Part 1 and any unlisted number read list index i with no offset.
			for (int i=begin; i<end; i++) {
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

  /**
   * Copies the calculated point data for the indices from index0 (inclusive) to index1
   * (exclusive) into the fixed-size arrays, together with the z value and the distance
   * from the z axis. The part number selects the target set of arrays; any number other
   * than 2 to 10 selects the base arrays.
   */
  public void copyDataIntoDataArrayFixedNumberBasic(int index0, int index1, int part) {
    // Unlike copyDataIntoDataArrayFixedNumber, the list index here equals the array index; no part
    // offset is added.
    switch (part) {
      case 2:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculatedPart2[index][0] =
            dataArrayCalculated.get(index).x;
          dataArrayFixedCalculatedPart2[index][1] =
            dataArrayCalculated.get(index).y;
          dataArrayFixedCalculatedPart2[index][2] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculatedPart2[index] =
            dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculatedPart2[index] = Math.sqrt(
            dataArrayFixedCalculatedPart2[index][0] *
            dataArrayFixedCalculatedPart2[index][0] +
            dataArrayFixedCalculatedPart2[index][1] *
            dataArrayFixedCalculatedPart2[index][1]
          );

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

          dataArrayFixedCalculated3Part2[index][0] =
            dataArrayCalculated3.get(index).x;
          dataArrayFixedCalculated3Part2[index][1] =
            dataArrayCalculated3.get(index).y;
          dataArrayFixedCalculated3Part2[index][2] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedZCalculated3Part2[index] =
            dataArrayCalculated3.get(index).z;

          dataArrayFixedRCalculated3Part2[index] = Math.sqrt(
            dataArrayFixedCalculated3Part2[index][0] *
            dataArrayFixedCalculated3Part2[index][0] +
            dataArrayFixedCalculated3Part2[index][1] *
            dataArrayFixedCalculated3Part2[index][1]
          );
        }
        break;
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
      // Any part number outside 2..10 fills the first-part arrays.
      default:
        for (int index = index0; index < index1; index++) {

          dataArrayFixedCalculated[index][0] = dataArrayCalculated.get(index).x;
          dataArrayFixedCalculated[index][1] = dataArrayCalculated.get(index).y;
          dataArrayFixedCalculated[index][2] = dataArrayCalculated.get(index).z;

          dataArrayFixedZCalculated[index] = dataArrayCalculated.get(index).z;

          dataArrayFixedRCalculated[index] = Math.sqrt(
            dataArrayFixedCalculated[index][0] *
            dataArrayFixedCalculated[index][0] +
            dataArrayFixedCalculated[index][1] *
            dataArrayFixedCalculated[index][1]
          );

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

  /**
   * Copies list points aIndexIni..aIndexFinal-1 into the same indices of the first-part arrays of
   * all three particles; those arrays must already be that long.
   */
  public void copyDataIntoDataArrayFixed(int aIndexIni, int aIndexFinal) {
    for(int i = aIndexIni; i < aIndexFinal; i++) {
      dataArrayFixedCalculated[i][0] = dataArrayCalculated.get(i).x;
      dataArrayFixedCalculated[i][1] = dataArrayCalculated.get(i).y;
      dataArrayFixedCalculated[i][2] = dataArrayCalculated.get(i).z;
      dataArrayFixedZCalculated[i] = dataArrayCalculated.get(i).z;
      dataArrayFixedRCalculated[i] = Math.sqrt(dataArrayFixedCalculated[i][0]*dataArrayFixedCalculated[i][0]+dataArrayFixedCalculated[i][1]*dataArrayFixedCalculated[i][1]);
      dataArrayFixedCalculated2[i][0] = dataArrayCalculated2.get(i).x;
      dataArrayFixedCalculated2[i][1] = dataArrayCalculated2.get(i).y;
      dataArrayFixedCalculated2[i][2] = dataArrayCalculated2.get(i).z;
      dataArrayFixedZCalculated2[i] = dataArrayCalculated2.get(i).z;
      dataArrayFixedRCalculated2[i] = Math.sqrt(dataArrayFixedCalculated2[i][0]*dataArrayFixedCalculated2[i][0]+dataArrayFixedCalculated2[i][1]*dataArrayFixedCalculated2[i][1]);
      dataArrayFixedCalculated3[i][0] = dataArrayCalculated3.get(i).x;
      dataArrayFixedCalculated3[i][1] = dataArrayCalculated3.get(i).y;
      dataArrayFixedCalculated3[i][2] = dataArrayCalculated3.get(i).z;
      dataArrayFixedZCalculated3[i] = dataArrayCalculated3.get(i).z;
      dataArrayFixedRCalculated3[i] = Math.sqrt(dataArrayFixedCalculated3[i][0]*dataArrayFixedCalculated3[i][0]+dataArrayFixedCalculated3[i][1]*dataArrayFixedCalculated3[i][1]);
    }//end for
  }

  /**
   * Reallocates the nine arrays of one part (x/y/z, z and R for three particles) with aIndexFinal
   * entries and fills them from the lists at that part's offset. A part number outside 2..10
   * reallocates the first-part arrays.
   */
  public void copyDataIntoDataArrayFixedWithNewPart(int aIndexFinal, int aUbicationPart) {
    switch(aUbicationPart) {
      case 2:
        dataArrayFixedCalculatedPart2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart2 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart2 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part2 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part2 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part2 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part2 = new double[aIndexFinal];
        break;
      case 3:
        dataArrayFixedCalculatedPart3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart3 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart3 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part3 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part3 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part3 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part3 = new double[aIndexFinal];
        break;
      case 4:
        dataArrayFixedCalculatedPart4 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart4 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart4 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part4 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part4 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part4 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part4 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part4 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part4 = new double[aIndexFinal];
        break;
      case 5:
        dataArrayFixedCalculatedPart5 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart5 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart5 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part5 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part5 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part5 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part5 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part5 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part5 = new double[aIndexFinal];
        break;
      case 6:
        dataArrayFixedCalculatedPart6 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart6 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart6 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part6 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part6 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part6 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part6 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part6 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part6 = new double[aIndexFinal];
        break;
      case 7:
        dataArrayFixedCalculatedPart7 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart7 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart7 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part7 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part7 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part7 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part7 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part7 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part7 = new double[aIndexFinal];
        break;
      case 8:
        dataArrayFixedCalculatedPart8 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart8 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart8 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part8 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part8 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part8 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part8 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part8 = new double[aIndexFinal];
        dataArrayFixedZCalculated3Part8 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part8 = new double[aIndexFinal];
        break;
      case 9:
        dataArrayFixedCalculatedPart9 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart9 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart9 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part9 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part9 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part9 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part9 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part9 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part9 = new double[aIndexFinal];
        break;
      case 10:
        dataArrayFixedCalculatedPart10 = new double[aIndexFinal][3];
        dataArrayFixedZCalculatedPart10 = new double[aIndexFinal];
        dataArrayFixedRCalculatedPart10 = new double[aIndexFinal];
        dataArrayFixedCalculated2Part10 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2Part10 = new double[aIndexFinal];
        dataArrayFixedRCalculated2Part10 = new double[aIndexFinal];
        dataArrayFixedCalculated3Part10 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3Part10 = new double[aIndexFinal];
        dataArrayFixedRCalculated3Part10 = new double[aIndexFinal];
        break;
      default:
        dataArrayFixedCalculated = new double[aIndexFinal][3];
        dataArrayFixedZCalculated = new double[aIndexFinal];
        dataArrayFixedRCalculated = new double[aIndexFinal];
        dataArrayFixedCalculated2 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated2 = new double[aIndexFinal];
        dataArrayFixedRCalculated2 = new double[aIndexFinal];
        dataArrayFixedCalculated3 = new double[aIndexFinal][3];
        dataArrayFixedZCalculated3 = new double[aIndexFinal];
        dataArrayFixedRCalculated3 = new double[aIndexFinal];
        break;
    }//end switch
    // The fill offset is (part-1)*pointsInArrayPart, the part length of the last full copy, not
    // aIndexFinal.
    copyDataIntoDataArrayFixedNumber(0, aIndexFinal, aUbicationPart);
  }

  // Every part holds a tenth of the requested number of points
  public void newDataArrayFixedCalculated(int aIndexFinal) {
    // aIndexFinal/10 in integer division: 4375 gives 437 entries per part for every particle and
    // every array kind.
    dataArrayFixedCalculated = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart4 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart5 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart6 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart7 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart8 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart9 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculatedPart10 = new double[aIndexFinal/10][3];
    dataArrayFixedZCalculated = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart4 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart5 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart6 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart7 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart8 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart9 = new double[aIndexFinal/10];
    dataArrayFixedZCalculatedPart10 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart4 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart5 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart6 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart7 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart8 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart9 = new double[aIndexFinal/10];
    dataArrayFixedRCalculatedPart10 = new double[aIndexFinal/10];
    dataArrayFixedCalculated2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part4 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part5 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part6 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part7 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part8 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part9 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated2Part10 = new double[aIndexFinal/10][3];
    dataArrayFixedZCalculated2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part4 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part5 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part6 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part7 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part8 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part9 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated2Part10 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part4 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part5 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part6 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part7 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part8 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part9 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated2Part10 = new double[aIndexFinal/10];
    dataArrayFixedCalculated3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part2 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part3 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part4 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part5 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part6 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part7 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part8 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part9 = new double[aIndexFinal/10][3];
    dataArrayFixedCalculated3Part10 = new double[aIndexFinal/10][3];
    dataArrayFixedZCalculated3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part2 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part3 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part4 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part5 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part6 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part7 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part8 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part9 = new double[aIndexFinal/10];
    dataArrayFixedZCalculated3Part10 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part2 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part3 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part4 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part5 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part6 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part7 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part8 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part9 = new double[aIndexFinal/10];
    dataArrayFixedRCalculated3Part10 = new double[aIndexFinal/10];
  }

  /**
   * Reallocation comes first because the copy writes into the new arrays by index.
   */
  public void copyDataIntoDataArrayFixedWithNew(int aIndexFinal) {
    newDataArrayFixedCalculated(aIndexFinal);
    copyDataIntoDataArrayFixed(aIndexFinal);
  }

  /**
   * Estimates the stored points as stepsCalculatedPath/afterHowManySteps + 2, 70000/15 + 2 = 4668
   * with the defaults, refills the fixed parts for that count, and retraces the paths in the
   * large-aspect scenario or when the estimate exceeds pointsInArray.
   */
  public void calculateNewAjustSteps(double value1, double angle1, double value2, double angle2, double value3, double angle3) {
    int aNumSteps = stepsCalculatedPath/afterHowManySteps+2;
    copyDataIntoDataArrayFixed(aNumSteps);
    if( szenarioLargeAspect || aNumSteps > pointsInArray) {
      calculateNew(value1, angle1, value2, angle2, value3, angle3);
    }
  }



	// -------------------------------------------
	// Methods of the simulation
	// -------------------------------------------

	// Calculates all three Particle paths for the first surface cut; the angles are given in degrees
	public void calculateNew(double value1,double angle1,double value2,double angle2,double value3,double angle3){


		// The order matters: dt, charges and masses, then start positions, then fields at those
		// positions, then velocities, and only then the path.
		tokaField.setDt(dt);

		// Particles
		tokaField.setQ0(q1);
		tokaField.setM0(m1);
		tokaField.setQ1(q2);
		tokaField.setM1(m2);
		tokaField.setQ2(q3);
		tokaField.setM2(m3);



		// Initialise the particle positions, the following calculations update the coordinates to match with the donut images
		yPositionPath1 = 0;
		yPositionPath2 = 0;
		yPositionPath3 = 0;


		if (szenarioSolovev) //to make the coordinates on the x-y image match
		{
			// Shifts each angle by 90 degrees modulo 360: 0 becomes 90 and 280 becomes 10.
			if (angle1 < 270)
				angle1 += 90;
			else
				angle1 -= 270;

			if (angle2 < 270)
				angle2 += 90;
			else
				angle2 -= 270;

			if (angle3 < 270)
				angle3 += 90;
			else
				angle3 -= 270;
		}

		// Degrees to a point index on the first cut, truncated: 90/360*40 = 10. An angle of 360
		// maps to index pointsPerSurfaceCut, the extra last point.
		double ppc1=(angle1 / 360) * pointsPerSurfaceCut;
		double ppc2=(angle2 / 360) * pointsPerSurfaceCut;
		double ppc3=(angle3 / 360) * pointsPerSurfaceCut;

		int int_ppc1= (int)ppc1;
		int int_ppc2= (int)ppc2;
		int int_ppc3= (int)ppc3;

		//Converter for the X-Z view, therefore the Y-X view might differ
		xPositionPath1 = dataVariableSurfacePhiFirst[int_ppc1][0];
		zPositionPath1 = dataVariableSurfacePhiFirst[int_ppc1][2];
		// x and z come from the first surface cut and y is 0, so every particle starts in the x-z
		// plane on the chosen flux surface.
		tokaField.setX0(xPositionPath1);
		tokaField.setY0(yPositionPath1);
		tokaField.setZ0(zPositionPath1);

		xPositionPath2 = dataVariableSurfacePhiFirst[int_ppc2][0];
		zPositionPath2 = dataVariableSurfacePhiFirst[int_ppc2][2];
		tokaField.setX1(xPositionPath2);
		tokaField.setY1(yPositionPath2);
		tokaField.setZ1(zPositionPath2);

		xPositionPath3 = dataVariableSurfacePhiFirst[int_ppc3][0];
		zPositionPath3 = dataVariableSurfacePhiFirst[int_ppc3][2];
		tokaField.setX2(xPositionPath3);
		tokaField.setY2(yPositionPath3);
		tokaField.setZ2(zPositionPath3);


		// Fields are evaluated at the new start positions before the velocities are set.
		tokaField.setFields();

		// Each particle's start velocity comes from its temperature and lambda through the field
		// object; indices 0, 1 and 2 match the position setters above.
		tokaField.initialiseVelocity(0,temp0,lambda);
		tokaField.initialiseVelocity(1,temp0_2,lambda_2);
		tokaField.initialiseVelocity(2,temp0_3,lambda_3);

		// Traces and stores the full paths, replacing the previous ones.
		calculateOdeEvolution(tokaField, afterHowManySteps);




	}
	/**
	 * Implementation of the ODE equations for the solver
	 */
	class ODEEvolution implements EJSODE, ZenoEffectListener{
		/**
		 * The RK4 solver, wrapped by an event solver through which all stepping goes.
		 */
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		/**
		 * Solver type: RK4 unless setSolverClass(Class) is called, which rebuilds the solver.
		 */
		private Class<?> __solverClass = null;

		/**
		 * Block layout for three particles: x0..x2, y0..y2, z0..z2, then vx, vy and vz in the same
		 * way, and t last, 19 entries.
		 */
		private double[] __state = null; //storage array with all variables and t

		private boolean __ignoreErrors = false;
		/**
		 * __mustInitialize forces initializeSolver on the next step; __mustReinitialize makes the
		 * next step reinitialize the event solver because the state changed from outside.
		 */
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustReinitialize =true;


		// Constants and parameters

		private double t = 0.0;
		/**
		 * dt is the fixed step given to the event solver before every step.
		 */
		private double dt;
		private double vtdivl_norm; //stored here for performance reasons and Ode compability

		// Problem parameters
		private double[] q, m;      // Charge and mass multiplier
		private double[] x, y, z;      // Particle positions
		private double[] vx , vy , vz ;      // Particle velocities
		private double[] Bx, By, Bz;  // Magnetic Fields
		private double[] Ex, Ey, Ez;  // Electric Fields


		// In order to determine when the <vars> array changes its size
		// we need the following references
		private double[] _x, _y, _z;
		/**
		 * Besides detecting size changes, these arrays serve as scratch copies of the state in
		 * getRate.
		 */
		private double[] _vx , _vy , _vz ;




		/**
		 * ODE constructor: Initializes the ODE solver
		 * 
		 * */
		ODEEvolution(double step, double vtdivl_norm, double[] charge, double[] mass, double[] x, double[] y, double[] z, double[]  vx, double[]  vy, double[]  vz, double[]  Bx, double[] By, double[] Bz, double[] Ex, double[] Ey, double[] Ez) {


			// Store parameters
			setSettings( step, vtdivl_norm, charge, mass);
			// Keeps the caller's arrays by reference: positions and velocities are written back
			// into them after each step, and the field arrays are read at each rate evaluation.
			setVariables(x, y, z, vx, vy, vz);

			setFields(Bx, By, Bz, Ex, Ey, Ez);


			// Calculate sizes
			__solverClass = RK4.class;
			// Builds the solver and the state array from the array lengths just stored.
			__instantiateSolver();

		}

		// Get methods
		public double get_x0(){return x[0];}
		public double get_y0(){return y[0];}
		public double get_z0(){return z[0];}
		public double get_x1(){return x[1];}
		public double get_y1(){return y[1];}
		public double get_z1(){return z[1];}
		public double get_x2(){return x[2];}
		public double get_y2(){return y[2];}
		public double get_z2(){return z[2];}

		/**
		 * These setters change the caller's arrays directly; the next step's __pushState sees the
		 * difference and reinitializes.
		 */
		public void set_X0(double newX)
		{
			x[0]=newX;
		}
		public void set_Y0(double newY)
		{
			y[0]=newY;
		}
		public void set_Z0(double newZ)
		{
			z[0]=newZ;
		}


		public void setSettings(double step, double vtdivl_norm, double[] charge, double[] mass){
			this.dt = step;
			this.vtdivl_norm = vtdivl_norm;

			this.q = charge;
			this.m = mass;
		}
		/**
		 * Called before every step with the field object's arrays; only the references are stored.
		 */
		public void setFields(double[] bx, double[] by, double[] bz, double[] ex, double[] ey, double[] ez){
			this.Bx = bx;
			this.By = by;
			this.Bz = bz;

			this.Ex = ex;
			this.Ey = ey;
			this.Ez = ez;

		}
		public void setVariables(double[] x, double[] y, double[] z, double[] vx, double[] vy, double[] vz){
			this.x = x;
			this.y = y;
			this.z = z;

			this.vx = vx;
			this.vy = vy;
			this.vz = vz;
		}


		/**
		 * Returns the event solver that controls the interpolations of the interaction.
		 *
		 * @return the {@link org.opensourcephysics.numerics.ODEInterpolatorEventSolver ODEInterpolatorEventSolver}
		 */
		public ODEInterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}
		/**
		 * Sets the solver as given in <code>solverClass</code>.
		 *
		 * @param c the {@link org.opensourcephysics.numerics.ODESolverInterpolator ODESolverInterpolator}
		 */
		public void setSolverClass(Class<?> c) {
			__solverClass = c;
			__instantiateSolver();
		}

		/**
		 * Instantiates the solver and the state arrays.
		 */
		private void __instantiateSolver() {
			// Instantiate states

			__state = new double[1 + x.length + y.length + z.length + vx.length+vy.length +vz .length];


			// Scratch arrays sized like the variables; __arraysChanged compares the variables'
			// lengths against them.
			_x = new double[x.length];
			_y = new double[y.length];
			_z = new double[z.length];

			_vx  = new double[vx.length];
			_vy  = new double[vy.length];
			_vz  = new double[vz.length];

			// The variables go into the new state array before the solver is created.
			__pushState();

			try {
				Class<?>[] classes = new Class<?>[] { ODE.class };
				Object[] objects = new Object[] { this };

				// Reflection looks up the solver constructor that takes an ODE; on failure the
				// trace is printed and __solver keeps its previous value, null on the first build.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(classes).newInstance(objects);
			}
			catch (Exception exc) {
				exc.printStackTrace();
			}

			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}
		/**
		 * Enable or disable this solver
		 *
		 * @param enable <code>true/false</code> to enable / disable it
		 */
		public void setEnabled(boolean enable) {
			__isEnabled = enable;
		}
		/**
		 * Returns the current time of the solution. To be used for events and <code>getState</code>.
		 *
		 * @return the current time
		 */
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}
		/**
		 * Returns the step taken internally when solving the differential equations.
		 *
		 * @return the internal step
		 */
		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}
		/**
		 * Indicates if the acceleration is independent of velocity
		 *
		 * @return always <code>false</code>
		 */
		public boolean isAccelerationIndependentOfVelocity() {
			// Returning false tells the solver that the acceleration depends on velocity, as the v
			// x B term does.
			return false;
		}
		/**
		 * Initializes internal structures, prepares events etc.
		 */
		public void initializeSolver() {
			// If any variable array changed length, the solver is rebuilt and this method starts
			// again on the new sizes.
			if (__arraysChanged()) {
				__instantiateSolver();

				initializeSolver();
				return;
			}
			__pushState();
			__eventSolver.removeAllEvents();

			// Event solver settings: step dt, no best interpolation, at most 10000 internal steps,
			// no first-step estimate, no exceptions, tolerances 1e-5.
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.addZenoEffectListener(this);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(1E-5,1E-5);

			__mustReinitialize = true;
			__mustInitialize = false;
		}
		// Copies the variables into the state array and marks a reinitialization when any value changed
		private void __pushState() {
			// For each block, compares the stored state with the variables until the first
			// difference, which sets __mustReinitialize; comparing stops once a difference is
			// known. The block is then copied in and p moves on.
			int p = 0;
			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < x.length; i++) {
					if (__state[q++] != x[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(x, 0, __state, p, x.length);
			p += x.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < y.length; i++) {
					if (__state[q++] != y[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(y, 0, __state, p, y.length);
			p += y.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < z.length; i++) {
					if (__state[q++] != z[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(z, 0, __state, p, z.length);
			p += z.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < vx.length; i++) {
					if (__state[q++] != vx[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(vx, 0, __state, p, vx.length);
			p += vx.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < vy.length; i++) {
					if (__state[q++] != vy[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(vy, 0, __state, p, vy.length);
			p += vy.length;

			if (!__mustReinitialize) {
				int q = p;
				for (int i = 0; i < vz.length; i++) {
					if (__state[q++] != vz[i]) {
						__mustReinitialize = true;
						break;
					}
				}
			}
			System.arraycopy(vz, 0, __state, p, vz.length);
			p += vz.length;

			// Time
			if (__state[p] != t) {
				// Time is the last entry; a changed t also forces reinitialization.
				__mustReinitialize = true;
			}
			__state[p++] = t;

		}



		private boolean __arraysChanged() { //checks whether any variable array changed its length
			if (x.length != _x.length)
				return true;
			if (y.length != _y.length)
				return true;
			if (z.length != _z.length)
				return true;

			if (vx .length != _vx.length)
				return true;
			if (vy .length != _vy.length)
				return true;
			if (vz .length != _vz.length)
				return true;

			return false;
		}
		/**
		 * Forces the solver to reinitialize.
		 */
		public void resetSolver() {
			__mustReinitialize = true;
		}
		/**
		 * Errors only print a message unless __ignoreErrors is set; stepping carries on.
		 */
		private void __errorAction() {
			if (__ignoreErrors)
				return;
			System.out.println("Error in _ODE_evolution");
		}
		/**
		 * Performs a step of the solver. The solver is reinitialized if needed.
		 *
		 * @return reached internal step by the solver
		 */
		public double step() {
			// step advances by a full dt through the event solver; solverStep below takes only the
			// solver's maximum internal step.
			return __privateStep(false);
		}
		/**
		 * Performs an internal step of the solver. The solver is reinitialized if needed.
		 *
		 * @return reached internal step by the solver
		 */
		public double solverStep() {
			return __privateStep(true);
		}
		private double __privateStep(boolean internal) {
			// A disabled solver returns 0 without stepping.
			if (!__isEnabled) {
				return 0.0;
			}
			if (__mustInitialize) {
				initializeSolver();
			}
			if (__arraysChanged()) {
				__instantiateSolver();
				initializeSolver();
			}
			// Step sizes and tolerances are applied again before every step.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1E-5,1E-5);
			// Variables changed from outside since the last step cause a reinitialization here.
			__pushState();
			if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) {
					__errorAction();
				}
			}

			// Solve now
			double step = (internal) ? __eventSolver.maxStep() : __eventSolver.step();
			// Retrieve the values
			int p = 0;
			// Copies the solved state back into the caller's arrays in the block order of
			// __pushState.
			System.arraycopy(__state, p, x, 0, x.length);
			p += x.length;
			System.arraycopy(__state, p, y, 0, y.length);
			p += y.length;
			System.arraycopy(__state, p, z, 0, z.length);
			p += z.length;

			System.arraycopy(__state, p, vx, 0, vx.length);
			p += vx.length;
			System.arraycopy(__state, p, vy, 0, vy.length);
			p += vy.length;
			System.arraycopy(__state, p, vz, 0, vz.length);
			p += vz.length;

			// Time
			t = __state[p++];
			if (__eventSolver.getErrorCode() != 0) {
				__errorAction();
			}
			return step;
		}
		/** 
		 * Returns the state array
		 * 
		 * @return double[]
		 */
		public double[] getState() {
			// Returns the live state array, not a copy; the solver writes into it.
			return __state;
		}


		public boolean zenoEffectAction(GeneralStateEvent ev, double[] state) {
			return true;
		}

		/**
		 * Fills rate in the state's block order: positions change by v*vtdivl_norm, velocities by
		 * (E + v x B)*q/m per particle, and time at rate 1. The fields are the arrays last passed
		 * to setFields, so they are the same for every evaluation within one step.
		 */
		public void getRate(double[] state, /*input: array of state variables*/
				double[] rate /*output: array of rate variables*/
		){


			// The last entry is the time rate; it is cleared first and set to 1 at the end.
			rate[rate.length - 1] = 0;

			// Store variables in easy to read format
			int index = -1;
			int j = 0;


			// Positions
			System.arraycopy(state, j, _x, 0, _x.length); //array, offset, copyArray, offsetCopyArray,copyLength
			j += _x.length;
			System.arraycopy(state, j, _y, 0, _y.length);
			j += _y.length;

			System.arraycopy(state, j, _z, 0, _z.length);
			j += _z.length;

			// Velocities
			System.arraycopy(state, j, _vx , 0, _vx .length);
			j += _vx .length;
			System.arraycopy(state, j, _vy , 0, _vy .length);
			j += _vy .length;
			System.arraycopy(state, j, _vz , 0, _vz .length);
			j += _vz .length;

			// Time
			double t = state[j++];


			// ----- Position rates, stored block by block (all x, then all y, then all z)
			for (int i = 0; i < _x.length; i++) {
				// Position rates read the velocities from the state, not from the caller's arrays.
				rate[++index] = _vx[i] * vtdivl_norm;
			}
			for (int i = 0; i < _y.length; i++) {
				rate[++index] = _vy[i] * vtdivl_norm;
			}
			for (int i = 0; i < _z.length; i++) {
				rate[++index] = _vz[i] * vtdivl_norm;
			}

			// ----- Velocity rates from the Lorentz force
			for (int i = 0; i < _vx.length; i++) {
				// The x part of v x B is vy*Bz - vz*By; the y and z lines follow in cyclic order.
				rate[++index] = (Ex[i] + (_vy[i] * Bz[i] - _vz[i] * By[i])) * q[i] / m[i];
			}
			for (int i = 0; i < _vy.length; i++) {
				rate[++index] = (Ey[i] + (_vz[i] * Bx[i] - _vx[i] * Bz[i])) * q[i] / m[i];
			}
			for (int i = 0; i < _vz.length; i++) {
				rate[++index] = (Ez[i] + (_vx[i] * By[i] - _vy[i] * Bx[i])) * q[i] / m[i];
			}
			// Update the last element in array (time)
			rate[++index] = 1;

		} // End getRate

		public String setSolverClass(String s) {
			return s;
		}


	} // Close the class ODEEvolution



	 /**
	  * Reads points from a text file of "x;y;z" lines, either as a list or as a fixed grid of
	  * surfaces.
	  */
	 public class ReadPointFile {


		/**
		 * File to read; windowMax collects the largest |x| or |z| seen by processLine.
		 */
		private final File fFile;
		double windowMax;

		 public ReadPointFile(String aFileName) {
			fFile = new File(aFileName);
			windowMax=0;
		}


		 public double getWindowMax()
		{
			return windowMax;
		}

		/** Reads all points of the file, one point per line. */
		public final ArrayList<Point3D> processPoints() throws FileNotFoundException {

			// A missing file throws FileNotFoundException before the scanner exists; otherwise the
			// scanner is closed even when a line fails to parse.
			Scanner scanner = new Scanner(new FileReader(fFile));

			int number_of_points=0;
			ArrayList<Point3D> myArrayList = new ArrayList<Point3D>();
			try {
				while (scanner.hasNextLine()){
					processLine(scanner.nextLine(),myArrayList,number_of_points);
					number_of_points++;
				}
			}
			finally {
				scanner.close();
			}
			return myArrayList;
		}

		/** 
		 Parses a line of the form "x;y;z" into a point and updates the window size.
		 */
		protected void processLine(String aLine,ArrayList<Point3D> myArrays,int j) {
			// Fields are split at ';' and trimmed before parsing, so "1.0; 2; -3" is read. A blank
			// line prints a message and adds nothing; fewer than three fields make scanner.next
			// throw, and a non-number throws NumberFormatException.
			Scanner scanner = new Scanner(aLine);
			scanner.useDelimiter(";");
			if (scanner.hasNext()){
				//assumes the line has a certain structure
				String x = scanner.next();
				String y = scanner.next();
				String z = scanner.next();
				double valueX = Double.valueOf(x.trim()).doubleValue();
				double valueY= Double.valueOf(y.trim()).doubleValue();
				double valueZ = Double.valueOf(z.trim()).doubleValue();

				// Only x and z count toward windowMax; y does not.
				if(Math.abs(valueX)>windowMax)
					windowMax=Math.abs(valueX);
				if(Math.abs(valueZ)>windowMax)
					windowMax=Math.abs(valueZ);

				myArrays.add(new Point3D(valueX, valueY, valueZ));
			} else {
				System.out.println("Empty or invalid line. Unable to process.");
			}
		}


		public final double[][][] processSurface() throws FileNotFoundException {

			Scanner scanner = new Scanner(new FileReader(fFile));
			int number_of_points=0;
			int number_of_surfaces=0;
			double[][][] myArrays =new double[70][15][3];
			try {
				while (scanner.hasNextLine()){

					processLineSurface(scanner.nextLine(),myArrays,number_of_points,number_of_surfaces);

					if(number_of_points<14){number_of_points++;}
					else{number_of_points=0;number_of_surfaces++;}
				}
			}
			finally {
				scanner.close();
			}
			return myArrays;
		}

		/** 
		 Parses a line of the form "x;y;z" into point j of surface i.
		 */
		private void processLineSurface(String aLine,double[][][] myArrays,int j,int i) {
			// Same parsing as processLine, but the values go to a fixed position and windowMax is
			// not updated.
			Scanner scanner = new Scanner(aLine);
			scanner.useDelimiter(";");
			if (scanner.hasNext()){
				//assumes the line has a certain structure
				String x = scanner.next();
				String y = scanner.next();
				String z = scanner.next();
				double valueX = Double.valueOf(x.trim()).doubleValue();
				double valueY= Double.valueOf(y.trim()).doubleValue();
				double valueZ = Double.valueOf(z.trim()).doubleValue();

				myArrays[i][j][0]=valueX;
				myArrays[i][j][1]=valueY;
				myArrays[i][j][2]=valueZ;

			} else {
				System.out.println("Empty or invalid line. Unable to process.");
			}
		}
	}
	
	 /**
	  * Puts all three particles at R = major_radius + 0.7*minor_radius on the x axis, 1.05 with
	  * radii 0.7 and 0.5, and sets the lowest allowed flux surface just outside the major radius.
	  */
	 public void initialisePositionSolovev() {
			// Initial positions
			x[0] = major_radius + 0.7*minor_radius; //x R
			y[0] = 0; //y
			z[0] = 0; //z

			x[1] = major_radius + 0.7*minor_radius; //x R
			y[1] = 0; //y
			z[1] = 0; //z

			x[2] = major_radius + 0.7*minor_radius; //x R
			y[2] = 0; //y
			z[2] = 0; //z

			minFluxSurface=major_radius + 0.01;
			}
	 
	 /**
	  * Same start positions for the large-aspect scenario; minFluxSurface is left as it is.
	  */
	 public void initialisePositionLargeaspect() {
			// Initial positions
			x[0] = major_radius + 0.7*minor_radius; //x R
			y[0] = 0; //y
			z[0] = 0; //z

			x[1] = major_radius + 0.7*minor_radius; //x R
			y[1] = 0; //y
			z[1] = 0; //z

			x[2] = major_radius + 0.7*minor_radius; //x R
			y[2] = 0; //y
			z[2] = 0; //z
			}
	
	 /**
	  * Radii go back to 0.5 and 0.7 only on the first start, so radii chosen later survive;
	  * current, beta, elongation and window are always reset.
	  */
	 public void initializeSolovev() {
		 if (firstStart)
	     { 
	     minor_radius = 0.5/l_norm;
		 major_radius = 0.7/l_norm;
	     }
		 
		 
		 I_edge=1e6/i_norm;
		 betaPol=2.0;
		 kappa = 2.0;
		 windowMax =1.0;  
		
			}
	 
	 /**
	  * Large-aspect preset: on the first start radii 1.23 and 2.96, always edge current 7e6,
	  * elongation 1 (a circular cross-section) and a window of 4.
	  */
	 public void initializeErwinLargeaspect() {
			 if (firstStart)
		     { 
		     minor_radius = 1.230/l_norm;
			 major_radius = 2.960/l_norm;
		     }
			 
			 
			 I_edge=7e6;
			 betaPol=2.0;
			 kappa = 1.0;
			 windowMax =4;    
		
			}
	 
	 /**
	  * Recentres the camera focus on the origin; the zoom value is not changed.
	  */
	 public void donutView()
	 {
		 xFocus=0.0;
		 yFocus=0.0;
		 zFocus=0.0;   
	}
            
            /**
             * Each colour set assigns every themed colour. Path colours copy their particle's RGB
             * with alpha 200, and the transparency fields match the alpha of the boundary colours
             * so later transparency edits start from them.
             */
            public void setOriginalColors() {
              surfaceColor = new Color(9, 128, 255, 60);
              surfaceColorFull = new Color(9, 128, 255);
              fieldLineColor = new Color(0, 0, 128);
              fieldLineColor2 = new Color(225, 0, 225);
              tenFieldLinesColor = new Color(0, 0, 128);
              particle1Color = Color.RED;
              path1Color = new Color(particle1Color.getRed(), particle1Color.getGreen(), particle1Color.getBlue(), 200);
              particle2Color = Color.BLUE;
              path2Color = new Color(particle2Color.getRed(), particle2Color.getGreen(), particle2Color.getBlue(), 200);
              particle3Color = Color.GREEN;
              path3Color = new Color(particle3Color.getRed(), particle3Color.getGreen(), particle3Color.getBlue(), 200);
              outerBoundaryColor = new Color(204, 204, 204, 15);
              outerBoundaryColorFull = new Color(204, 204, 204);
              outerBoundaryTransparency = 15;
              outerBoundaryLineColor = new Color(0, 192, 255, 45);
              outerBoundaryLineColorFull = new Color(0, 192, 255);
              outerBoundaryLineTransparency = 45;
            }

            public void setForestColors() {
              surfaceColor = new Color(0, 153, 0, 60);
              surfaceColorFull = new Color(0, 153, 0);
              fieldLineColor = new Color(0, 153, 0);
              fieldLineColor2 = new Color(135, 255, 153);
              tenFieldLinesColor = new Color(0, 153, 0);
              particle1Color = new Color(0, 10, 153);
              path1Color = new Color(particle1Color.getRed(), particle1Color.getGreen(), particle1Color.getBlue(), 200);
              particle2Color = new Color(255, 51, 51);
              path2Color = new Color(particle2Color.getRed(), particle2Color.getGreen(), particle2Color.getBlue(), 200);
              particle3Color = new Color(255, 255, 0);
              path3Color = new Color(particle3Color.getRed(), particle3Color.getGreen(), particle3Color.getBlue(), 200);
              outerBoundaryColor = new Color(204, 255, 204, 80);
              outerBoundaryColorFull = new Color(204, 255, 204);
              outerBoundaryTransparency = 80;
              outerBoundaryLineColor = new Color(0, 102, 0, 45);
              outerBoundaryLineColorFull = new Color(0, 102, 0);
              outerBoundaryLineTransparency = 45;
            }

            public void setOceanColors() {
              surfaceColor = new Color(0, 102, 204, 60);
              surfaceColorFull = new Color(0, 102, 204);
              fieldLineColor = new Color(102, 102, 255);
              fieldLineColor2 = new Color(0, 153, 153);
              tenFieldLinesColor = new Color(102, 102, 255);
              particle1Color = new Color(0, 102, 102);
              path1Color = new Color(particle1Color.getRed(), particle1Color.getGreen(), particle1Color.getBlue(), 200);
              particle2Color = new Color(0, 0, 153);
              path2Color = new Color(particle2Color.getRed(), particle2Color.getGreen(), particle2Color.getBlue(), 200);
              particle3Color = new Color(102, 0, 255);
              path3Color = new Color(particle3Color.getRed(), particle3Color.getGreen(), particle3Color.getBlue(), 200);
              outerBoundaryColor = new Color(102, 255, 255, 80);
              outerBoundaryColorFull = new Color(102, 255, 255, 204);
              outerBoundaryTransparency = 80;
              outerBoundaryLineColor = new Color(0, 204, 255, 45);
              outerBoundaryLineColorFull = new Color(0, 204, 255);
              outerBoundaryLineTransparency = 45;
            }

            // -----------------------------------------------

            // ------------ initialize various scenarios -----------------------

          public void setSolovev() {
            // firstStart is set so the preset radii and the first-start branch of _initialization1
            // apply again; the flags and combo text change before _initialize so the Solovev
            // branch is taken.
            firstStart = true;
            szenarioSolovev = true;
            szenarioLargeAspect = false;
            szenarioComboOption = "Solovev scenario";
            initializeSolovev();
            _initialize();
            szenarioText = "Solovev scenario;Large aspect scenario";
            donutView();
          }

          /**
           * Same sequence for the large-aspect scenario, ending at zoom value 7.
           */
          public void setLargeAspect() {
            firstStart = true;
            szenarioLargeAspect = true;
            szenarioSolovev = false;
            szenarioComboOption = "Large aspect scenario";
            initializeErwinLargeaspect();
            _initialize();
            szenarioText = "Large aspect scenario;Solovev scenario";
            donutView();
            screenAt = 7.0;
          }
          
          // ------ down - triggers ----------------------------------

          public void setScenario() {
            // The no-argument form also switches to the scenario the chosen machine belongs to.
            setScenario(true);
          }
          
          /**
           * Applies the preset named by realOption: optionally switches scenario, sets radii,
           * elongation and current, reinitialises, moves the flux surface and particles to R =
           * major_radius + 0.7*minor_radius, retraces the paths and sets the camera. An unknown
           * name changes only the zoom flags and view angles before the common tail.
           */
          public void setScenario(boolean showOtherScenarioText) {

            zoomInEnabled = true;
            zoomOutEnabled = true;

            azimuth = -0.494;
            altitude = 0.552;

            // The "default" preset is skipped while firstStart is true.
            if (realOption.equals("default") && firstStart == false) {
              if (showOtherScenarioText==true)
                setSolovev();

              major_radius = 0.7;
              minor_radius = 0.5;
              kappa = 2.0;
              I_edge = 1e6;

              screenAt = 29.0;
              posY = 0.7;
              posZ = -1.14;

              _initialize();

              minFluxSurface = 0.9;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface=0.75;
              }
            } else if (realOption.equals("MAST")) {
              if (showOtherScenarioText==true)
                setSolovev();

              major_radius = 0.85; 
              minor_radius = 0.65;
              kappa = 2.4;
              I_edge = 1.2e6;

              _initialize();

              // With major 0.85 and minor 0.65 the surface sits at 0.85 + 0.455 = 1.305.
              surfaceValue = major_radius + 0.7 * minor_radius;
              radialPositionPath1 = surfaceValue;
              radialPositionPath2 = surfaceValue;
              radialPositionPath3 = surfaceValue;

              fieldLineRoundsSave = fieldLineRounds;
              fieldLineRounds = 10;
              variableSurfaceChange(surfaceValue, phiRange);
              fieldLineRounds = fieldLineRoundsSave;

              // Paths are recomputed on the new surface with each particle's poloidal angle.
              calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

              // One model step reads the particle positions from the new path.
              _step();

              screenAt = 20.0;
              posY = 1.015;
              posZ = -1.655;
              minFluxSurface = 1.11;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface=0.95;
              }
              _view.update();
            } else if (realOption.equals("JET")) {
              if (showOtherScenarioText==true)
                setLargeAspect();

              major_radius = 2.96; 
              minor_radius = 0.96; 
              kappa = 1.40;
              I_edge = 1.0e6;

              _initialize();

              surfaceValue = major_radius + 0.7 * minor_radius;
              radialPositionPath1 = surfaceValue;
              radialPositionPath2 = surfaceValue;
              radialPositionPath3 = surfaceValue;

              fieldLineRoundsSave = fieldLineRounds;
              fieldLineRounds = 10;
              variableSurfaceChange(surfaceValue, phiRange);
              fieldLineRounds = fieldLineRoundsSave;

              calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

              screenAt = 12.0;
              posY = 1.695;
              posZ = -2.76;
              minFluxSurface = 3.25;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface=3.10;
              }
            } else if (realOption.equals("ASDEX-U")) {
              if (showOtherScenarioText==true)
                setSolovev();

              major_radius = 1.65; 
              minor_radius = 0.5; 
              kappa = 1.7;
              I_edge = 1.0e6;

              _initialize();

              surfaceValue = major_radius + 0.7 * minor_radius;
              radialPositionPath1 = surfaceValue;
              radialPositionPath2 = surfaceValue;
              radialPositionPath3 = surfaceValue;

              fieldLineRoundsSave = fieldLineRounds;
              fieldLineRounds = 10;
              variableSurfaceChange(surfaceValue, phiRange);
              fieldLineRounds = fieldLineRoundsSave;

              calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

              _step();

              screenAt = 22.0;
              // setScreenAt derives the camera position for 22 here instead of setting it
              // directly: posY 0.925, posZ -1.505.
              setScreenAt();
              minFluxSurface = 1.80;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface=1.75;
              }

              _view.update();
            } else if (realOption.equals("DIII-D")) {
              if (showOtherScenarioText==true)
                setSolovev();

              major_radius = 1.66; 
              minor_radius = 0.67; 
              kappa = 2.50;
              I_edge = 1.4e6;

              _initialize();

              surfaceValue = major_radius + 0.7 * minor_radius;
              radialPositionPath1 = surfaceValue;
              radialPositionPath2 = surfaceValue;
              radialPositionPath3 = surfaceValue;

              fieldLineRoundsSave = fieldLineRounds;
              fieldLineRounds = 10;
              variableSurfaceChange(surfaceValue, phiRange);
              fieldLineRounds = fieldLineRoundsSave;

              calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

              _step();

              screenAt = 14.0;
              posY = 1.45;
              posZ = -2.36;
              minFluxSurface = 1.90;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface = 1.78;
              }
              _view.update();
            } else if (realOption.equals("NSTX")) {
              if (showOtherScenarioText==true)
                setSolovev();

              major_radius = 0.85; 
              minor_radius = 0.68; 
              kappa = 2.50;
              I_edge = 1.400e6;

              _initialize();

              surfaceValue = major_radius + 0.7 * minor_radius;
              radialPositionPath1 = surfaceValue;
              radialPositionPath2 = surfaceValue;
              radialPositionPath3 = surfaceValue;

              fieldLineRoundsSave = fieldLineRounds;
              fieldLineRounds = 10;
              variableSurfaceChange(surfaceValue, phiRange);
              fieldLineRounds = fieldLineRoundsSave;

              calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

              _step();

              screenAt = 18.0;
              posY = 1.13;
              posZ = -1.84;
              minFluxSurface = 1.15;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface=0.95;
              }
              _view.update();
            } else if (realOption.equals("ITER")) {
              // The large-aspect preset that _initialization1 also checks, raising pointsOnCircle
              // and numberCirclesMax to 300.
              if (showOtherScenarioText==true)
                setLargeAspect();

              major_radius = 6.40; 
              minor_radius = 2.00; 
              kappa = 2.0;
              I_edge = 15.0e6;

              _initialize();

              surfaceValue = major_radius + 0.7 * minor_radius;
              radialPositionPath1 = surfaceValue;
              radialPositionPath2 = surfaceValue;
              radialPositionPath3 = surfaceValue;

              fieldLineRoundsSave = fieldLineRounds;
              fieldLineRounds = 10;
              variableSurfaceChange(surfaceValue, phiRange);
              fieldLineRounds = fieldLineRoundsSave;

              calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

              // Zoom value 5 is the closest step, where setScreenAt also disables zoom out, and
              // posY and posZ match that step.
              screenAt = 5.0;
              posY = 4.060;
              posZ = -6.620;
              zoomOutEnabled = false;
              minFluxSurface = 6.41;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface=6.60;
              }

              _view.update();
            } 
            // Common tail for every preset: the megaampere copy of the current, a redraw,
            // firstStart cleared and the edit-field copies refreshed.
            I_edgeMA = I_edge/1e6;
            _view.update();
            firstStart = false;
            minor_radiusChange=minor_radius;
            major_radiusChange=major_radius;
            kappaChange=kappa;
          }

            public void readState() {
              // The chooser returns null on cancel, which leaves everything unchanged.
              String openStateXMLFileName = fileChooser.chooseFilename(_view.drawingFrame,false);
              if (openStateXMLFileName!=null) {
                fileName = openStateXMLFileName;
                // The short name is the part after the last '/', so a name without '/' is kept
                // whole.
                String shortState = openStateXMLFileName.substring(openStateXMLFileName.lastIndexOf("/")+1);
                
                // The saved-file list is kept across _readState whatever value the file holds for
                // it.
                String rememberSaveState=savedModelState;
                System.out.printf("stateComboOption: %s\n", stateComboOption);
                _readState(openStateXMLFileName);
                savedModelState=rememberSaveState;
                // A null list starts with this name alone. Otherwise the short name is added if
                // new, the full path goes into the next slot even for a repeated name, and the
                // combo selects it.
                if (savedModelState == null) {
                  savedModelState=shortState;
                } else {
                  if (!savedModelState.contains(shortState))
                    savedModelState = savedModelState +";"+ shortState;
                  savedModelArray[savedModelArrayCounter] = openStateXMLFileName;
                  savedModelArrayCounter++;
                  stateComboOption=shortState;
                }
                
                // Surface and field lines are rebuilt at the loaded particle radius and with the
                // loaded phiRange.
                variableSurfaceChange(radialPositionPath1, phiRange);
              }
            }

            /**
             * Loads a given file; only savedModelState is protected from the file's values here.
             */
            public void openStateXML(String openStateXMLFileName) {
              if (openStateXMLFileName!=null) {
                fileName = openStateXMLFileName;
                String rememberSaveState=savedModelState;
                _readState(openStateXMLFileName);
                savedModelState=rememberSaveState;
                variableSurfaceChange(radialPositionPath1, phiRange);
              }
            }
            
            /**
             * Loads the stored full path whose short name (the part after the last "/") is
             * inputState.
             */
            public void openStateXMLShort(String inputState) {
              if (inputState!=null) {
                System.out.printf("inputState: %s\n", inputState);
                System.out.printf("savedModelState: %s\n", savedModelState);
                // Compares each recorded path's short name with inputState; every match is loaded
                // in turn, so with duplicates the last one wins.
                for (int i = 0; i < savedModelArrayCounter; i++) {
                  if (savedModelArray[i].substring(savedModelArray[i].lastIndexOf("/")+1).equals(inputState)) {
                    fileName = savedModelArray[i];
                    System.out.printf("fileName: %s\n", fileName);
                    // Counter, full paths, list and combo choices are copied before _readState and
                    // written back after it, so the file's values for these fields do not replace
                    // the current records.
                    String rememberSaveState=savedModelState;
                    String rememberStateComboOption=inputState;
                    System.out.printf("rememberStateComboOption: %s\n", rememberStateComboOption);
                    System.out.printf("stateComboOption: %s\n", stateComboOption);
                    int rememberSavedModelArrayCounter=savedModelArrayCounter;
                    
                    String rememberSavedModelArray[];
                    // The copy has 100 entries, the same capacity as savedModelArray.
                    rememberSavedModelArray = new String[100];
                    
                    for (int j = 0; j < savedModelArrayCounter; j++) {
                      rememberSavedModelArray[j]=savedModelArray[j];
                    }
                    _readState(fileName);
                    System.out.printf("stateComboOption: %s\n", stateComboOption);
                    System.out.printf("rememberStateComboOption: %s\n", rememberStateComboOption);
                    
                    savedModelState=rememberSaveState;
                    saveStateComboOption=rememberStateComboOption;
                    stateComboOption=rememberStateComboOption;
                    savedModelArrayCounter=rememberSavedModelArrayCounter;
                    for (int j = 0; j < savedModelArrayCounter; j++) {
                      savedModelArray[j]=rememberSavedModelArray[j];
                    }
                    
                    variableSurfaceChange(radialPositionPath1, phiRange);
                  }
                }
              }
            }

            public void saveStateAs() {
              String saveStateXMLFileName = fileChooser.chooseFilename(_view.drawingFrame,true);
              // the chooser returns null when the dialog is cancelled
              if (saveStateXMLFileName == null) {
                return;
              }
              // Forces the .xml ending, then turns "./" into "/" in the name.
              if (!saveStateXMLFileName.endsWith(".xml")) {
                saveStateXMLFileName=saveStateXMLFileName+".xml";
              }
              if (saveStateXMLFileName.contains("xml")) {
                saveStateXMLFileName=saveStateXMLFileName.replace("./","/");
              }
              // Short name: the part after the last '/'.
              String shortState = saveStateXMLFileName.substring(saveStateXMLFileName.lastIndexOf("/")+1);
              if (saveStateXMLFileName!=null) {
                fileName = saveStateXMLFileName;
                // An empty or null list starts with this name. Otherwise the short name is
                // appended after a ";", unless the list names it already.
                if (savedModelState != "" && savedModelState != null) {
                  if (!savedModelState.contains(shortState))
                    savedModelState = savedModelState +";"+ shortState;
                } else {
                  savedModelState=shortState;
                }
                System.out.printf("savedModelState: %s\n", savedModelState);
                System.out.printf("short savedModelState: %s\n", shortState);
                // Each save records the full path at the next slot, even if that name was saved
                // before, and selects the short name in both combo fields.
                savedModelArray[savedModelArrayCounter] = saveStateXMLFileName;
                savedModelArrayCounter++;
                stateComboOption=shortState;
                saveStateComboOption=shortState;
                // The file is written last, after the records are updated.
                _saveState(saveStateXMLFileName);
              }
            }

            /**
             * Reads the file saved or loaded last, then redraws the surface at the first
             * particle's radius.
             */
            public void readLastSaveState() {
              // Needs at least one recorded path; index counter-1 is the most recent save or load.
              if (savedModelArrayCounter > 0) {
                fileName = savedModelArray[savedModelArrayCounter-1];
                _readState(fileName);
                variableSurfaceChange(radialPositionPath1, phiRange);
              }
            }
            // ------------------- adjust screen distance ---------------            
            public void setScreenAtAdjust() {
              // Picks a zoom value from the outer radius s = major_radius + minor_radius and,
              // within each band, from kappa: smaller machines and lower elongation get larger
              // values. The defaults s = 1.2 and kappa 2.0 fall in the lowest band with kappa
              // below 2.2, giving 29, and setScreenAt then sets posY 0.700 and posZ -1.140.
              double s = major_radius+minor_radius;
              if (s>=4.00) {
                screenAt = 5.0;
              }
              if (s<4.0 && s>=3.00) {
                if (kappa < 1.9) {
                  screenAt = 12.0;
                } else if (kappa < 2.2) {
                  screenAt = 11.0;
                } else {
                  screenAt = 10.0;
                }
              }
              if (s<3.0 && s>=2.20) {
                if (kappa < 1.9) {
                  screenAt = 19.0;
                } else if (kappa < 2.2) {
                  screenAt = 17.0;
                } else {
                  screenAt = 14.0;
                }
              }
              if (s<2.2 && s>=2.00) {
                if (kappa < 1.9) {
                  screenAt = 22.0;
                } else if (kappa < 2.2) {
                  screenAt = 20.0;
                } else {
                  screenAt = 18.0;
                }
              }
              if (s<2.0 && s>=1.51) {
                if (kappa < 1.9) {
                  screenAt = 25.0;
                } else if (kappa < 2.2) {
                  screenAt = 22.0;
                } else {
                  screenAt = 18.0;
                }
              }
              if (s<1.51 && s>=1.4) {
                if (kappa < 1.9) {
                  screenAt = 26.0;
                } else if (kappa < 2.2) {
                  screenAt = 23.0;
                } else {
                  screenAt = 20.0;
                }
              }
              if (s<1.4 && s>=0.0) {
                if (kappa < 1.9) {
                  screenAt = 31.0;
                } else if (kappa < 2.2) {
                  screenAt = 29.0;
                } else {
                  screenAt = 24.0;
                }
              }
              // Sets the camera position for the chosen value.
              setScreenAt();
            }

  // Snaps the camera distance to a preset zoom level and sets the matching camera position
  public void setScreenAt() {

    // Both zoom buttons are enabled first; only the two ends of the range disable one of them.
    zoomInEnabled = true;
    zoomOutEnabled = true;

    // Values below 1 become 1 and then fall into the last step, so the smallest result is 5.
    if(screenAt < 1.0) { screenAt = 1.0; }

    // Above 500: clamp and disable zoom in; the next block then sets the camera for 500.
    if(screenAt > 500.0) {
      screenAt = 500.0;
      zoomInEnabled = false;
    }

    // From 50 up, values snap up to the next step (500, 400, 300, 200, 100, 90, 80, 70, 60); the
    // ranges do not overlap, so at most one applies. Example: 73 becomes 80 with posY 0.254 and
    // posZ -0.414.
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

    // At 50 and below the value is kept and each threshold it lies under overwrites the position,
    // so the smallest threshold at or above it wins: 29.5 gets the values for 30, posY 0.678 and
    // posZ -1.101.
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

    // Zoom value 20 is also the one the focus button uses.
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

    // The closest step: values of 5 or less become 5 and zoom out is disabled.
    if(screenAt <= 5.0) {
      screenAt = 5.0;
      posY = 4.060;
      posZ = -6.620;
      zoomOutEnabled = false;
    }
  }

  /**
   * Part 2 of particle 1's path shows only when the whole-path switch and the part flag are both
   * on; the following methods combine the same part flags with each particle's own switches.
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
   return pathVisiblePart6 && pathVisible;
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
   * Projected parts of particle 1 use the flag projectedPathVisible1 computed at reset, so they
   * follow the part flags but not later changes of pathVisible.
   */
  public boolean _method_for_pathCalculatedProjectionPart2_visible() {
   return projectedPathVisible1 && pathVisiblePart2;
  }

  public boolean _method_for_pathCalculatedProjectionPart3_visible() {
   return projectedPathVisible1 && pathVisiblePart3;
  }

  public boolean _method_for_pathCalculatedProjectionPart4_visible() {
   return projectedPathVisible1 && pathVisiblePart4;
  }

  public boolean _method_for_pathCalculatedProjectionPart5_visible() {
   return projectedPathVisible1 && pathVisiblePart5;
  }

  public boolean _method_for_pathCalculatedProjectionPart6_visible() {
   return projectedPathVisible1 && pathVisiblePart6;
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

  /**
   * Particle 2's parts need path2Visible and the part flag; pathVisible does not enter.
   */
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

  /**
   * Projected parts of particle 2 use projectedPathVisible2 from the last reset.
   */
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

  /**
   * Particle 3's parts need path3Visible and the part flag.
   */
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

  /**
   * Projected parts of particle 3 use projectedPathVisible3 from the last reset.
   */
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

  /**
   * The view rotates about this axis by the negative altitude.
   */
  public double _method_for_rotationY3D2_angle() {
   return - altitude;
  }

  /**
   * Solovev goes through setSolovev with its first-start radii; large aspect only switches the
   * flags and reinitialises, keeping the current radii. Both then apply the chosen machine preset
   * without switching scenario again.
   */
  public void _method_for_szenarioComboBox_action() {
    if (szenarioComboOption.equals("Solovev scenario")) {
      setSolovev();
    }
    else if(szenarioComboOption.equals("Large aspect scenario")) {
      szenarioLargeAspect = true;
      szenarioSolovev = false;
      szenarioComboOption = "Large aspect scenario";
      _initialize();
      szenarioText = "Large aspect scenario;Solovev scenario";
    }
    setScenario(false);
  }

  public void _method_for_tokamakSwitchingCombo_action() {
    // No scenario switch happens while firstStart is true; _initialization1 clears it.
    if(!firstStart) {
      setScenario();
    }
  }

  /**
   * Names not listed, including "Choose Colorset", leave the colours unchanged.
   */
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

  /**
   * Accepts a new major radius only if it exceeds the minor radius; a rejected value in the field
   * is replaced by the current one. The zoom is readjusted either way.
   */
  public void _method_for_major_RadiusField_action() {
    if (major_radiusChange <= minor_radius) { major_radiusChange = major_radius; }
    else {
      major_radius = major_radiusChange;
      _initialize();
    }
    setScreenAtAdjust();
  }

  /**
   * The minor radius must stay below the major radius; otherwise the field shows the current minor
   * radius again.
   */
  public void _method_for_minor_RadiusField_action() {
    if (major_radius <= minor_radiusChange) { minor_radiusChange = minor_radius; }
    else {
      minor_radius = minor_radiusChange;
      _initialize();
    }
    setScreenAtAdjust();
  }

  /**
   * Elongation is accepted only strictly between 1.2 and 2.7, so 1.2 itself is rejected and the
   * field shows the current kappa again.
   */
  public void _method_for_kappaField_action() {
    if (!(kappaChange > 1.2 && kappaChange < 2.7)) { kappaChange = kappa; }
    else {
      kappa = kappaChange;
      _initialize();
    }
  }

  /**
   * Edge current in MA is accepted from 0.8 to 16 and stored in amperes: 1.5 becomes 1.5e6.
   */
  public void _method_for_I_edgeField_action() {
    if (I_edgeMA < 0.8 || I_edgeMA > 16) { I_edgeMA = I_edge/(1e6); }
    else {
      I_edge = (I_edgeMA*1e6);
      _initialize();
    }
  }

  /**
   * Restores all defaults, then forces the Solovev scenario and its default machine before
   * reinitialising.
   */
  public void _method_for_resetButton_action() {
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

  /**
   * Cancel returns null and nothing is saved; the name gets a .jpg ending and the 3D panel is
   * written to it.
   */
  public void _method_for_Save_image_action() {
    String filename = fileChooser.chooseFilename(_view.drawingFrame,true);
    if(filename==null) return; // the dialog was cancelled
    if(!filename.endsWith(".jpg")) filename += ".jpg"; //$NON-NLS-1$
    if(filename.contains("jpg")) filename=filename.replace("./","/");
    _saveImage(filename,"drawingPanel3D");
  }

  /**
   * States are saved only for at most 70000 path steps; larger values show an alert instead of the
   * save dialog.
   */
  public void _method_for_saveModelState_action() {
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

  /**
   * Loads the chosen entry only when it differs from the last one handled, then sets the combo
   * back to its title entry "Saved Models".
   */
  public void _method_for_stateComboBox_action() {
    System.out.printf("stateComboOption: %s\n\n",stateComboOption);

    if (saveStateComboOption != stateComboOption) { openStateXMLShort(stateComboOption); }
    saveStateComboOption = stateComboOption;

    System.out.printf("stateComboOption: %s\n",stateComboOption);

    stateComboOption = "Saved Models";

    System.out.printf("savedModelState: %s\n",savedModelState);
    System.out.printf("stateComboOption: %s\n",stateComboOption);
  }

  /**
   * Clamps the radius to major_radius + 0.01 .. major_radius + minor_radius (0.71 to 1.2 with the
   * defaults), gives it to all three particles, rebuilds surface and lines there, retraces the
   * paths and takes one step so the particles appear on the new paths.
   */
  public void _method_for_fluxSurfaceField_action() {
    surfaceValue = radialPositionPath1;

    if (surfaceValue > (major_radius+minor_radius)) { surfaceValue = (major_radius+minor_radius); }
    if (surfaceValue < (major_radius+0.01)) { surfaceValue = (major_radius+0.01); }

    radialPositionPath1 = surfaceValue;
    radialPositionPath2 = surfaceValue;
    radialPositionPath3 = surfaceValue;

    fieldLineRoundsSave = fieldLineRounds;
    fieldLineRounds = 10;

    variableSurfaceChange(surfaceValue, phiRange);

    fieldLineRounds = fieldLineRoundsSave;
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

    _step();
    _view.update();
  }

  /**
   * The slider ends at the outer edge, major plus minor radius.
   */
  public double _method_for_radialPositionSlider_maximum() {
   return (minor_radius + major_radius);
  }

  /**
   * Same as the flux-surface field, without the extra model step.
   */
  public void _method_for_radialPositionSlider_action() {
    surfaceValue = radialPositionPath1;

    if (surfaceValue > (minor_radius + major_radius)) { surfaceValue = (minor_radius + major_radius); }
    if (surfaceValue < (major_radius + 0.01)) { surfaceValue = (major_radius + 0.01); }

    radialPositionPath1 = surfaceValue;
    radialPositionPath2 = surfaceValue;
    radialPositionPath3 = surfaceValue;

    fieldLineRoundsSave = fieldLineRounds;
    fieldLineRounds = 10;

    variableSurfaceChange(surfaceValue, phiRange);

    fieldLineRounds = fieldLineRoundsSave;
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

    _view.update();
  }

  /**
   * The field accepts 1..100; the slider below also accepts 0, which shows only the start point.
   */
  public void _method_for_percentOfPathField_action() {
    _pause();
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
   * A change of dt, step count or any particle parameter retraces all three paths and redraws.
   */
  public void _method_for_dtField_action() {
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
    _view.update();
  }

  public void _method_for_stepsCalculatedPathField2_action() {
    calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
    _view.update();
  }
	/**
	 * The step count is capped at 500000 before the retrace.
	 */
	public void _method_for_stepsCalculatedPathField_action() {
 if (stepsCalculatedPath>500000) {
	stepsCalculatedPath=500000;
 }
 calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);
	_view.update();
	}
	/**
	 * Clamped to 0..360 and snapped down to whole cuts (12 degrees with 30 cuts, so 100 becomes
	 * 96) before every surface and line is cut again.
	 */
	public void _method_for_fractionOfTorusField_action() {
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
	/**
	 * Slider values are snapped but not clamped.
	 */
	public void _method_for_fractionOfTorusSlider_action() {
 _pause();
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
	/**
	 * The angle is clamped to 0..360 before the paths are retraced.
	 */
	public void _method_for_poloidalAngleField_action() {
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
	/**
	 * The slider angle goes straight into the retrace without clamping.
	 */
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
	/**
	 * Raises the zoom value by 100 from 100 to 400, by 10 from 50 to 90 and by 3 below 50, then
	 * snaps: 48 becomes 51 and snaps to 60. Ranges are tested from high to low, so a raised value
	 * never lands in a range tested later.
	 */
	public void _method_for_zoomInButton2_action() {
 zoomOutEnabled=true;
 if (screenAt<=400 && screenAt>=100) {
	screenAt=screenAt+100;
 }
 if (screenAt<=90 && screenAt>=50) {
	screenAt=screenAt+10;
 }
 if (screenAt<50) {
	screenAt=screenAt+3;
 }
 setScreenAt();
	}
	/**
	 * Lowers the zoom value by 3 at 50 or below, by 10 up to 100 and by 100 above, tested from low
	 * to high so a lowered value is not lowered twice: 60 becomes 50 and 200 becomes 100.
	 */
	public void _method_for_zoomOutButton2_action() {
 zoomInEnabled=true;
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
	/**
	 * Looks at the first entries of x, y and z from zoom step 20 (posY 1.015, posZ -1.655).
	 */
	public void _method_for_focusOn_action() {
 xFocus=x[0];
 yFocus=y[0];
 zFocus=z[0];
 screenAt=20;
 setScreenAt();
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
		return 2*pi;
	}
	/**
	 * Rotation runs as simulation play; _evolution1 does not read rotationModus, so playing also
	 * moves the particles.
	 */
	public void _method_for_rotateButton_action() {
 rotationModus=true;
 simulationPaused=false;
 stopEnabled=true;
 rotateEnabled=false;
 _play();
	}
	/**
	 * Reverses every flag the rotate button set and pauses.
	 */
	public void _method_for_rotateButton2_action() {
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
	/**
	 * Only the three listed names change the flags, and then exactly one of them is true.
	 */
	public void _method_for_comboBox_action() {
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
	/**
	 * A cancelled dialog returns null and keeps the old colour; a chosen colour also sets the
	 * colour-set combo text so no set name is shown.
	 */
	public void _method_for_changePath1Color_action() {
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
	/**
	 * The chooser may return any alpha, so the surface colour is rebuilt with surfaceTransparency
	 * in every case, and surfaceColorFull keeps the opaque RGB.
	 */
	public void _method_for_changeSurfaceColor_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Choose Surface Color",surfaceColor);
 if (colorChooserColor!=null) { 
	surfaceColor = colorChooserColor;
	comboOption = "Choose Colorset";
 }
 surfaceColor = new Color (surfaceColor.getRed(), surfaceColor.getGreen(), surfaceColor.getBlue(), surfaceTransparency);
 surfaceColorFull = new Color (surfaceColor.getRed(), surfaceColor.getGreen(), surfaceColor.getBlue());
	}
	/**
	 * Percent transparent to alpha: (100 - p)*255/100, so 0 gives 255 (opaque) and 60 gives 102.
	 * Results below 15 are raised to 15 and the field then shows 94.
	 */
	public void _method_for_surfaceTransparencyField_action() {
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
	/**
	 * The slider uses the same formula without the limits.
	 */
	public void _method_for_surfaceTransparencySlider_action() {
 surfaceTransparency = (100-surfaceTransparencyPercent) * 255 / 100;
 surfaceColor = new Color (surfaceColor.getRed(), surfaceColor.getGreen(), surfaceColor.getBlue(), surfaceTransparency);
	}
	public void _method_for_outerBoundaryVisibleButton_actionon() {
		_view.update();
	}
	/**
	 * Like the surface colour: the chosen RGB always gets the boundary's current alpha, and the
	 * full colour keeps the opaque RGB.
	 */
	public void _method_for_changeOuterBoundaryColor_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Choose Outer Boundary Color",outerBoundaryColor);
 if (colorChooserColor!=null) {
	outerBoundaryColor= colorChooserColor;
 	comboOption = "Choose Colorset";
 }
 outerBoundaryColor = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue(), outerBoundaryTransparency);
 outerBoundaryColorFull = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue());
	}
	public void _method_for_outerBoundaryTransparencyField_action() {
 // As for the surface, the percent is transparency and the result is alpha, so 50 gives 127.
 // The floor of 15 matches a percent of 94, since 6*255/100 = 15.
 outerBoundaryTransparency = (100-outerBoundaryTransparencyPercent) * 255 / 100;
 if (outerBoundaryTransparency>255) {
	outerBoundaryTransparency=255;
	outerBoundaryTransparencyPercent=0;
 }
 if (outerBoundaryTransparency<15) {
	outerBoundaryTransparency=15;
	outerBoundaryTransparencyPercent=94;
 }
 outerBoundaryColor = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue(), outerBoundaryTransparency);
	}
	/**
	 * The slider uses the same formula without the limits.
	 */
	public void _method_for_outerBoundaryTransparencySlider_action() {
 outerBoundaryTransparency = (100-outerBoundaryTransparencyPercent) * 255 / 100;
 outerBoundaryColor = new Color (outerBoundaryColor.getRed(), outerBoundaryColor.getGreen(), outerBoundaryColor.getBlue(), outerBoundaryTransparency);
	}
	/**
	 * Showing the ten single lines hides both multi-round lines, every round of them and the path
	 * line.
	 */
	public void _method_for_tenSingleFieldlinesVisibleButton_actionon() {
 variableFieldLineVisible=false;
 variableFieldLine2Visible=false;
 fieldLineRoundsInvisible();
 fieldLine2RoundsInvisible();
 pathFieldLineVisible=false;
	}
	public void _method_for_changeTenFieldLinesColor_action() {
 colorChooserColor = JColorChooser.showDialog(null,"Farbauswahl", tenFieldLinesColor);
 if (colorChooserColor!=null) {
	tenFieldLinesColor = colorChooserColor;
	comboOption = "Choose Colorset";
}
	}
	/**
	 * Showing the first multi-round line turns on its rounds up to fieldLineRounds and hides the
	 * single and path lines.
	 */
	public void _method_for_fieldLineBlueVisibleButton_actionon() {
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
	/**
	 * Caps the round count at 10, the number of traced rounds, and refreshes the round flags of
	 * whichever multi-round line is visible.
	 */
	public void _method_for_roundsFieldLineField_action() {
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
	/**
	 * Showing the second multi-round line turns on its rounds up to fieldLineRounds and hides the
	 * single and path lines.
	 */
	public void _method_for_fieldLinePinkVisibleButton_actionon() {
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
