// Stand-in for Open Source Physics' ODEInterpolatorEventSolver (org.opensourcephysics.numerics): a small working
// replacement written from this project's callers. It advances the ODE's state by the step size in internal steps
// of the solver's internal step size (the last one shortened to land exactly). It handles no events.
package org.opensourcephysics.numerics;


public class ODEInterpolatorEventSolver {
  /** getErrorCode() values. */
  public static final int NO_ERROR = 0, TOO_MANY_STEPS = 1, NOT_FINITE = 2;

  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private int errorCode = NO_ERROR;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  /** Sets both the step size and the internal step size; clears the error code. */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    errorCode = NO_ERROR;
  }

  /** The solver reads the ODE's state afresh on every step, so there is nothing to rebuild: clears the error code. */
  public void reinitialize() { errorCode = NO_ERROR; }

  public void removeAllEvents() { }

  /** Without events there is no Zeno effect to report. */
  public void addZenoEffectListener(ZenoEffectListener listener) { }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  /** The fixed-step solver has no error control, no first-step estimate and no interpolation choice. */
  public void setTolerances(double absoluteTolerance, double relativeTolerance) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setBestInterpolation(boolean best) { }

  public int getErrorCode() { return errorCode; }

  public double getIndependentVariableValue() { return solver.getIndependentVariableValue(); }

  /** Advances by the step size; returns how far it got. */
  public double step() { return advance(stepSize); }

  /** Advances by one internal step; returns its length. */
  public double maxStep() { return advance(internalStep(stepSize)); }

  private double internalStep(double total) {
    double h = Math.abs(solver.getInternalStepSize());
    if (h == 0 || Double.isNaN(h)) h = Math.abs(total);
    return Math.copySign(h, total);
  }

  private double advance(double total) {
    errorCode = NO_ERROR;
    if (total == 0) return 0;
    double h = internalStep(total), done = 0;
    int steps = 0;
    while (Math.abs(total - done) > 1e-12 * Math.abs(total)) {
      if (steps++ >= maximumInternalSteps) { fail(TOO_MANY_STEPS, "more than " + maximumInternalSteps + " internal steps"); break; }
      double rest = total - done;
      double size = Math.abs(rest) < Math.abs(h) ? rest : h;
      boolean finite = solver.internalStep(size);
      done += size;
      if (!finite) { fail(NOT_FINITE, "the state is no longer finite"); break; }
    }
    return done;
  }

  private void fail(int code, String message) {
    errorCode = code;
    if (enableExceptions) throw new IllegalStateException("ODE solver: " + message);
  }
}
