// Stand-in for Open Source Physics' GeneralStateEvent (org.opensourcephysics.numerics): a small replacement written
// from this project's callers, which use it only as a parameter type (the stand-in solver has no events).
package org.opensourcephysics.numerics;

public interface GeneralStateEvent {
}
