package app.solmetor;

import l2.o_2;

/**
 * Told whether the work's constraints are met, first when tracking starts and then on each change.
 */
public interface ConstraintsListener {

    void onConstraintsStateChanged(o_2 workSpec, boolean constraintsMet);
}
