// Stand-in for Open Source Physics' ODESolverInterpolator (org.opensourcephysics.numerics): a small working
// replacement written from this project's callers and the stand-in ODEInterpolatorEventSolver that drives it.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  double getInternalStepSize();
  void setInternalStepSize(double stepSize);
  /** One step of length h, done in place on the ODE's state; false when the state is no longer finite. */
  boolean internalStep(double h);
  /** The last entry of the ODE's state. */
  double getIndependentVariableValue();
}
