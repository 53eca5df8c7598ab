// Stand-in for Open Source Physics' ODE interface (org.opensourcephysics.numerics): a small working replacement
// written from this project's callers. The state's last entry is the independent variable (its rate is 1).
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
