/*
 * Pairs an attribute id with its integer value. It does not implement Comparable, so instances
 * have no natural ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SMonsterAttribute implements ConvMain.Checkable {
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SMonsterAttribute() {
    }

    /**
     * Both fields are primitives, so the copy is fully independent of its source.
     */
    public SMonsterAttribute(SMonsterAttribute arg) {
        attributeId = arg.attributeId;
        value = arg.value;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int attributeId = 0; // 属性ID
    public int getAttributeId() {
        return attributeId;
    }
    public void setAttributeId(int v) {
        attributeId = v;
    }
    public int value = 0; // 属性值
    public int getValue() {
        return value;
    }
    public void setValue(int v) {
        value = v;
    }
}
