/*
 * Keeps one row of three integers: an id, a first-time value and a setout value. It is laid out
 * like SLingshouTravelProbability, with setoutProbability in place of returnProbability. Ordering
 * is by ascending id. The copy constructor yields a fully independent copy because no field is a
 * reference.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLingshouTravelSetoutProbability implements ConvMain.Checkable, Comparable<SLingshouTravelSetoutProbability> {
    public int compareTo(SLingshouTravelSetoutProbability o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLingshouTravelSetoutProbability() {
    }

    public SLingshouTravelSetoutProbability(SLingshouTravelSetoutProbability arg) {
        id = arg.id;
        firstProbability = arg.firstProbability;
        setoutProbability = arg.setoutProbability;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // ID
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int firstProbability = 0; // 第一次出概率
    public int getFirstProbability() {
        return firstProbability;
    }
    public void setFirstProbability(int v) {
        firstProbability = v;
    }
    /**
     * Stored as a plain integer. The setter enforces no range, so any int it receives is kept as
     * is.
     */
    public int setoutProbability = 0; // 出发机率
    public int getSetoutProbability() {
        return setoutProbability;
    }
    public void setSetoutProbability(int v) {
        setoutProbability = v;
    }
}
