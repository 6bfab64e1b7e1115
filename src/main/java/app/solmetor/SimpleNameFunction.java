package app.solmetor;

import i2.d_2;

import k4.l;

import l4.h_2;
import l4.i_2;

/**
 * Each item maps to the simple name of its runtime class, so subclasses give their own name.
 */
public final class SimpleNameFunction extends i_2 implements l {

    public static final SimpleNameFunction instance = new SimpleNameFunction(1);

    public SimpleNameFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object obj) {
        d_2 item = (d_2) obj;
        h_2.e(item, "it");
        return item.getClass().getSimpleName();
    }
}
