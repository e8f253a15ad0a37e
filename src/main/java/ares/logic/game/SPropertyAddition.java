/*
 * Keeps one property code and its integer value. It implements no Comparable, so instances have no
 * natural order. The copy constructor yields an independent object since both fields are
 * primitives.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SPropertyAddition implements ConvMain.Checkable {
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SPropertyAddition() {
    }

    public SPropertyAddition(SPropertyAddition arg) {
        property = arg.property;
        value = arg.value;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /**
     * Defaults to 0, as does value, when built with the no-argument constructor.
     */
    public int property = 0; // 属性
    public int getProperty() {
        return property;
    }
    public void setProperty(int v) {
        property = v;
    }
    public int value = 0; // 属性值
    public int getValue() {
        return value;
    }
    public void setValue(int v) {
        value = v;
    }
}
