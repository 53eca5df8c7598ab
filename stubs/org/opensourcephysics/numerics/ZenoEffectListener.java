// Stand-in for Open Source Physics' ZenoEffectListener (org.opensourcephysics.numerics): a small replacement written
// from this project's callers.
package org.opensourcephysics.numerics;

public interface ZenoEffectListener {
  /** Called when events pile up at one instant; true lets the solver go on. */
  boolean zenoEffectAction(GeneralStateEvent event, double[] state);
}
