// Stand-in for the EJS runtime's Simulation (org.colos.ejs.library): a small working replacement written from
// this project's callers. It runs the model's animation, ties model and view, and supplies translated texts.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The animation runs on its own thread, which paces the frames; each frame (stepsPerDisplay model steps,
 * then a view update) runs on the Swing event thread, so it never overlaps the view's handlers.
 */
public abstract class Simulation {
  private static String pathToLibrary;

  protected VideoUtilClass videoUtil;
  protected MoodleConnection eMersion;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private volatile double fps = 25;
  private volatile int stepsPerDisplay = 1;
  private volatile boolean autoplay, autoplayPending;
  private volatile boolean ended;
  private volatile Thread animationThread;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<String> descriptionPages = new ArrayList<>();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }

  /** Frames per second of the animation; 0 or less runs the frames as fast as they go. */
  public void setFPS(int fps) { this.fps = fps; }
  /** Model steps per displayed frame (at least 1). */
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  // ---------------- animation ----------------

  public boolean isPlaying() { return animationThread != null; }

  /** Starts the animation unless it runs already or the simulation has ended. */
  public synchronized void _play() {
    if (ended || animationThread != null || model == null) return;
    Thread thread = new Thread(this::animate, "Simulation animation");
    thread.setDaemon(true);
    animationThread = thread;
    thread.start();
  }

  /** Stops the animation. Called from outside the event thread, it returns once a running frame is finished. */
  public void _pause() {
    boolean wasPlaying;
    synchronized (this) {
      wasPlaying = animationThread != null;
      animationThread = null;
    }
    if (wasPlaying && !SwingUtilities.isEventDispatchThread()) {
      try { SwingUtilities.invokeAndWait(() -> { }); } // the frame in progress ends first
      catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
      catch (InvocationTargetException exc) { }
    }
  }

  /** One model step, then a view update. */
  public void _step() {
    if (ended || model == null) return;
    model._stepModel();
    model._updateModel();
    updateView();
  }

  public void _initialize() {
    if (model == null) return;
    model._initializeModel();
    updateView();
  }

  /** Pauses, resets and initializes the model, updates the view. */
  public void reset() {
    _pause();
    if (model == null) return;
    model._resetModel();
    model._initializeModel();
    updateView();
  }

  /** Ends the simulation for good: the animation stops and cannot start again. */
  public void setEnded() {
    ended = true;
    autoplayPending = false;
    _pause();
  }

  private void updateView() { if (view != null) view.update(); }

  private void animate() {
    Thread me = Thread.currentThread();
    long next = System.nanoTime();
    while (animationThread == me) {
      try {
        SwingUtilities.invokeAndWait(() -> frame(me));
      } catch (InterruptedException exc) {
        break;
      } catch (InvocationTargetException exc) {
        exc.getCause().printStackTrace();
        synchronized (this) { if (animationThread == me) animationThread = null; }
        break;
      }
      double rate = fps;
      next += rate > 0 ? (long) (1e9 / rate) : 0;
      long wait = next - System.nanoTime();
      if (wait <= 0) { next = System.nanoTime(); Thread.yield(); continue; }
      try { Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000)); }
      catch (InterruptedException exc) { break; }
    }
  }

  private void frame(Thread me) {
    if (animationThread != me) return;
    for (int k = 0; k < stepsPerDisplay && animationThread == me; k++) {
      model._stepModel();
      model._updateModel();
    }
    updateView();
  }

  // ---------------- autoplay ----------------

  /** With autoplay on, the animation starts once the main window is showing (at once if there is none). */
  public void setAutoplay(boolean play) {
    autoplay = play;
    if (!play || autoplayPending) return;
    autoplayPending = true;
    SwingUtilities.invokeLater(this::startAutoplayWhenShown);
  }

  private void startAutoplayWhenShown() {
    String name = getMainWindow();
    Component window = view != null && name != null ? view.getComponent(name) : null;
    if (window == null) { autoplayNow(); return; }
    HierarchyListener listener = new HierarchyListener() {
      @Override public void hierarchyChanged(HierarchyEvent event) {
        if ((event.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && window.isShowing()) {
          window.removeHierarchyListener(this);
          autoplayNow();
        }
      }
    };
    window.addHierarchyListener(listener);
    if (window.isShowing()) {
      window.removeHierarchyListener(listener);
      autoplayNow();
    }
  }

  private void autoplayNow() {
    if (!autoplayPending) return;
    autoplayPending = false;
    if (autoplay && !ended) _play();
  }

  // ---------------- description pages ----------------

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    // This stub keeps only the page name, adding each name once, and ignores width, height and
    // visible.
    if (!descriptionPages.contains(name)) descriptionPages.add(name);
  }

  /** The names of the description pages, in the order they were added. */
  public List<String> getDescriptionPages() { return Collections.unmodifiableList(descriptionPages); }

  /** The view builds its description window from getDescriptionPages() when it shows it; nothing to rebuild here. */
  public void recreateDescriptionPanel() { }

  // ---------------- locale ----------------

  /** Stores the locale item (null means the default item) and applies it to the view. */
  public void setLocaleItem(LocaleItem item, boolean force) {
    // This stub ignores the force argument and always applies the item to the view.
    localeItem = item != null ? item : LocaleItem.getLocaleItem("_default_");
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The text for key in the model's bundle (Model.__translatorUtil) for the current locale item, else defaultValue. */
  public String translateString(String key, String defaultValue) {
    if (Model.__translatorUtil == null) return defaultValue;
    return Model.__translatorUtil.getString(localeItem, key, defaultValue);
  }

  /** Subclasses set the view's texts, then call this, which updates the view. */
  protected void setViewLocale() { updateView(); }

  // ---------------- host ----------------

  /** The applet that launched the simulation; null when it runs stand-alone. */
  public LauncherApplet initEmersion() { return model != null ? model._getApplet() : null; }

  /** Names of the view's windows; subclasses list theirs. */
  public List<String> getWindowsList() { return new ArrayList<>(); }

  /** Name of the view's main window; subclasses name it. */
  public String getMainWindow() { return null; }

  /** The command-line options this runtime knows are handled by the model's _common_initialization; others are ignored. */
  public void processArguments(String[] args) { }
}
