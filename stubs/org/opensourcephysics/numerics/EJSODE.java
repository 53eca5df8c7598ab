// Stand-in for Open Source Physics' EJSODE interface (org.opensourcephysics.numerics): a small replacement written
// from this project's callers, which use it only as the ODE type of an EJS evolution.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
}
