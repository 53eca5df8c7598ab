package aktuell.tokamakSimulation_pkg;

import java.awt.Color;
import org.colos.ejs.library.Model;
import org.colos.ejs.model_elements.input_output.FileChooser;

          /**
           * Simulation model: scenario presets, color palettes, saving and loading of model state,
           * and the camera distance that depends on the size of the machine.
           */
          public class tokamakSimulation extends Model { // --------------------- Class tokamakSimulation -----------
            public tokamakSimulationView _view=null;
            //Public model variables:

            public double minor_radius = 0.5/l_norm; // original value: 0.5
            public double major_radius = 0.7/l_norm; // original value: 0.7
            public double I_edge = 1e6/i_norm; // original value: 1e6
            /**
             * Computed once here from I_edge. Any later change to I_edge needs this recomputed, as
             * setScenario does at its end.
             */
            public double I_edgeMA = I_edge/1e6;
            public double kappa = 2.0; 

            /**
             * Snapshots of the geometry, copied from major_radius, minor_radius and kappa at the
             * end of every setScenario call.
             */
            public double major_radiusChange, minor_radiusChange, kappaChange;

            public int phiRange = 270;

            public double surfaceValue;

            // --------------------------- colors -----------

            public java.awt.Color tenFieldLinesColor, fieldLineColor, fieldLineColor2;
            public java.awt.Color surfaceColor, surfaceColorFull;
            
            public java.awt.Color path1Color, particle1Color, path2Color, particle2Color, path3Color, particle3Color;
            public java.awt.Color outerBoundaryColor, outerBoundaryColorFull;
            public int outerBoundaryTransparency;

            public java.awt.Color outerBoundaryLineColor, outerBoundaryLineColorFull;
            public int outerBoundaryLineTransparency;
            
            /**
             * In every palette, each path color is its particle color with alpha 200. Each
             * *Transparency int repeats the alpha of the translucent boundary color, for example
             * 15 for outerBoundaryColor here.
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
            // --------------------------- end of colors -----------

            //number of field lines -------
            public int fieldLineRounds = 10, fieldLineRoundsSave = 10;

            public boolean szenarioSolovev = true;
            public boolean szenarioLargeAspect = false;

            
            /**
             * setScenario resets azimuth and altitude to these same starting values on every call.
             */
            public double minFluxSurface = 0.975, azimuth = -0.494, altitude = 0.552, posY = 0.73, posZ = -1.18, screenAt = 6.65; // ----------------
            public String realOption = "";
            
            /**
             * szenarioText is a semicolon-separated list whose first entry is the active scenario.
             * setSolovev and setLargeAspect reorder it.
             */
            public String szenarioComboOption = "",
               szenarioText = "Solovev scenario;Large aspect scenario",
               savedModelState="", stateComboOption = "", saveStateComboOption = "";
            public String savedModelArray[];
            public int savedModelArrayCounter = 0;

            public boolean firstStart = true;

            public boolean zoomInEnabled = true;
            public boolean zoomOutEnabled = true;

            // -----------------------------------------------

            // ------------ initialize various scenarios -----------------------

          public void setSolovev() {
            // The scenario flags and combo text are set before initializeSolovev() and
            // _initialize(), so both run with the new scenario already selected.
            firstStart = true;
            szenarioSolovev = true;
            szenarioLargeAspect = false;
            szenarioComboOption = "Solovev scenario";
            initializeSolovev();
            _initialize();
            szenarioText = "Solovev scenario;Large aspect scenario";
            donutView();
          }

          public void setLargeAspect() {
            firstStart = true;
            szenarioLargeAspect = true;
            szenarioSolovev = false;
            szenarioComboOption = "Large aspect scenario";
            initializeErwinLargeaspect();
            _initialize();
            szenarioText = "Large aspect scenario;Solovev scenario";
            donutView();
            // Set after donutView(), so this is the screen distance left when the method returns.
            screenAt = 7.0;
          }
          
          // ------ down - triggers ----------------------------------

          public void setScenario() {
            setScenario(true);
          }
          
          /**
           * Applies the machine preset named by realOption. If showOtherScenarioText is true, it
           * first switches scenario, which runs _initialize() and donutView(). The preset then
           * overwrites the geometry and initializes again. For an unrecognized realOption, only
           * the common tail after the branches runs.
           */
          public void setScenario(boolean showOtherScenarioText) {

            // Zoom is re-enabled on every call. Only the ITER branch turns zoom-out off again.
            zoomInEnabled = true;
            zoomOutEnabled = true;

            azimuth = -0.494;
            altitude = 0.552;

            // firstStart stays true from setSolovev/setLargeAspect until the end of this method,
            // so the "default" preset is skipped on the first call after a scenario switch.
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

              // Set after _initialize(), so the preset's value is the one left in place.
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

              // All three particles start on this surface. For MAST: 0.85 + 0.7 * 0.65 = 1.305.
              surfaceValue = major_radius + 0.7 * minor_radius;
              radialPositionPath1 = surfaceValue;
              radialPositionPath2 = surfaceValue;
              radialPositionPath3 = surfaceValue;

              // The surface is always drawn with 10 rounds. The user's count is saved first and
              // restored right after.
              fieldLineRoundsSave = fieldLineRounds;
              fieldLineRounds = 10;
              variableSurfaceChange(surfaceValue, phiRange);
              fieldLineRounds = fieldLineRoundsSave;

              // Paths are recomputed from the new radial positions. The theta values are not
              // changed.
              calculateNew(radialPositionPath1, thetaValuePath1, radialPositionPath2, thetaValuePath2, radialPositionPath3, thetaValuePath3);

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
              // This branch does not set posY or posZ. setScreenAt() is called with the new
              // screenAt instead.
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

              screenAt = 5.0;
              posY = 4.060;
              posZ = -6.620;
              // Stays off until the next setScenario call resets it.
              zoomOutEnabled = false;
              minFluxSurface = 6.41;
              if (szenarioComboOption.equals("Large aspect scenario")) {
                minFluxSurface=6.60;
              }

              _view.update();
            } 
            // For example, ITER's 15.0e6 gives 15.0.
            I_edgeMA = I_edge/1e6;
            _view.update();
            // From here on, a "default" preset in realOption takes effect on later calls.
            firstStart = false;
            minor_radiusChange=minor_radius;
            major_radiusChange=major_radius;
            kappaChange=kappa;
          }
            // ------------ load and save -----------------------
            public FileChooser fileChooser;
            public String fileName = "/Users/sampleuser/Documents/movingParticle.txt";
            public int i;

            // start positions of the three particle paths
            public double radialPositionPath1 = 1.0;
            /**
             * setScenario overwrites the radial positions with surfaceValue but leaves the theta
             * values as they are.
             */
            public double thetaValuePath1 = 0.0;
            public double radialPositionPath2 = 1.0;
            public double thetaValuePath2 = 0.0;
            public double radialPositionPath3 = 1.0;
            public double thetaValuePath3 = 0.0;

            /**
             * Loads a state file picked in a dialog. A cancelled dialog (null) changes nothing.
             */
            public void readState() {
              String openStateXMLFileName = "";
              openStateXMLFileName = fileChooser.chooseFilename(_view.drawingFrame,false);
              if (openStateXMLFileName!=null) {
                fileName = openStateXMLFileName;
                // This is the part after the last "/", for example "/a/b/run1.xml" gives
                // "run1.xml". A name with no "/" is kept whole, because lastIndexOf returns -1.
                String shortState = openStateXMLFileName.substring(openStateXMLFileName.lastIndexOf("/")+1);
                
                // _readState can overwrite savedModelState, so the list of known states is kept
                // across the load.
                String rememberSaveState=savedModelState;
                System.out.printf("stateComboOption: %s\n", stateComboOption);
                _readState(openStateXMLFileName);
                savedModelState=rememberSaveState;
                if (savedModelState == null) {
                  savedModelState=shortState;
                } else {
                  if (!savedModelState.contains(openStateXMLFileName))
                    savedModelState = savedModelState +";"+ shortState;
                  savedModelArray[savedModelArrayCounter] = openStateXMLFileName;
                  savedModelArrayCounter++;
                  stateComboOption=shortState;
                }
                
                // Redraws the surface at the loaded first particle's radius.
                variableSurfaceChange(radialPositionPath1, phiRange);
              }
            }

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
             * Loads the stored full path whose text contains inputState. Every matching entry is
             * loaded in turn, so the last match wins.
             */
            public void openStateXMLShort(String inputState) {
              if (inputState!=null) {
                System.out.printf("inputState: %s\n", inputState);
                System.out.printf("savedModelState: %s\n", savedModelState);
                for (int i = 0; i < savedModelArrayCounter; i++) {
                  if (savedModelArray[i].contains(inputState)) {
                    fileName = savedModelArray[i];
                    System.out.printf("fileName: %s\n", fileName);
                    // _readState can overwrite the list of states, the combo selections, the
                    // counter and the array. They are copied here and restored after the load.
                    String rememberSaveState=savedModelState;
                    String rememberStateComboOption=inputState;
                    System.out.printf("rememberStateComboOption: %s\n", rememberStateComboOption);
                    System.out.printf("stateComboOption: %s\n", stateComboOption);
                    int rememberSavedModelArrayCounter=savedModelArrayCounter;
                    
                    String rememberSavedModelArray[];
                    // Sized 100, so the copy below needs savedModelArrayCounter of at most 100.
                    rememberSavedModelArray = new String[100];
                    
                    for (int j = 0; j < savedModelArrayCounter; j++) {
                      rememberSavedModelArray[j]=savedModelArray[j];
                    }
                    // fileName is set to the full path found above before reading.
                    _readState(fileName);
                    System.out.printf("stateComboOption: %s\n", stateComboOption);
                    System.out.printf("rememberStateComboOption: %s\n", rememberStateComboOption);
                    
                    savedModelState=rememberSaveState;
                    saveStateComboOption=rememberStateComboOption;
                    // Both combo options end up showing the requested entry, whatever the loaded
                    // file held.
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

            /**
             * Saves the current state under a name picked in a dialog, and records it in the state
             * list and array.
             */
            public void saveStateAs() {
              String saveStateXMLFileName = "";
              saveStateXMLFileName = fileChooser.chooseFilename(_view.drawingFrame,true);
              // the chooser returns null when the dialog is cancelled
              if (saveStateXMLFileName == null) {
                return;
              }
              // For example, "run1" is saved as "run1.xml".
              if (!saveStateXMLFileName.endsWith(".xml")) {
                saveStateXMLFileName=saveStateXMLFileName+".xml";
              }
              if (saveStateXMLFileName.contains("xml")) {
                // For example, "dir/./run1.xml" becomes "dir/run1.xml". Every "./" in the name is
                // replaced.
                saveStateXMLFileName=saveStateXMLFileName.replace("./","/");
              }
              String shortState = saveStateXMLFileName.substring(saveStateXMLFileName.lastIndexOf("/")+1);
              if (saveStateXMLFileName!=null) {
                fileName = saveStateXMLFileName;
                // An empty or null list starts with this name. Otherwise the short name is
                // appended after a ";".
                if (savedModelState != "" && savedModelState != null) {
                  if (!savedModelState.contains(saveStateXMLFileName))
                    savedModelState = savedModelState +";"+ shortState;
                } else {
                  savedModelState=shortState;
                }
                System.out.printf("savedModelState: %s\n", savedModelState);
                System.out.printf("short savedModelState: %s\n", shortState);
                // The full path is appended on every save, even when its short name is already in
                // the list.
                savedModelArray[savedModelArrayCounter] = saveStateXMLFileName;
                savedModelArrayCounter++;
                stateComboOption=shortState;
                saveStateComboOption=shortState;
                // Written last, so the saved file already holds the updated list and combo
                // options.
                _saveState(saveStateXMLFileName);
              }
            }

            /**
             * Reads the file named by savedModelState, then redraws the surface at the first
             * particle's radius.
             */
            public void readLastSaveState() {
              if (savedModelState != null) {
                fileName = savedModelState;
                _readState(savedModelState);
                variableSurfaceChange(radialPositionPath1, phiRange);
              }
            }
            // ------------------- adjust screen distance ---------------            
            public void setScreenAtAdjust() {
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
              // The chosen distance takes effect only through this call.
              setScreenAt();
            }
          }
