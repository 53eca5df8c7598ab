// Stand-in for Open Source Physics' RK4 (org.opensourcephysics.numerics.rk): a small working replacement written
// from this project's callers: the classical fourth-order Runge-Kutta method over the ODE's state.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Each internalStep call advances the ODE's state array in place by one classical fourth-order
 * Runge-Kutta step, reusing scratch arrays that are reallocated only when the state length
 * changes.
 */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double internalStepSize = 0.1;
  private double[] k1, k2, k3, k4, trial;

  public RK4(ODE ode) { this.ode = ode; }

  @Override public double getInternalStepSize() { return internalStepSize; }

  @Override public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  @Override public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state == null || state.length == 0 ? 0 : state[state.length - 1];
  }

  @Override public boolean internalStep(double h) {
    double[] state = ode.getState();
    int n = state.length;
    if (k1 == null || k1.length != n) {
      k1 = new double[n]; k2 = new double[n]; k3 = new double[n]; k4 = new double[n]; trial = new double[n];
    }
    ode.getRate(state, k1);
    for (int i = 0; i < n; i++) trial[i] = state[i] + 0.5 * h * k1[i];
    ode.getRate(trial, k2);
    for (int i = 0; i < n; i++) trial[i] = state[i] + 0.5 * h * k2[i];
    ode.getRate(trial, k3);
    for (int i = 0; i < n; i++) trial[i] = state[i] + h * k3[i];
    ode.getRate(trial, k4);
    boolean finite = true;
    for (int i = 0; i < n; i++) {
      state[i] += h * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6.0;
      finite &= Double.isFinite(state[i]);
    }
    return finite;
  }
}
