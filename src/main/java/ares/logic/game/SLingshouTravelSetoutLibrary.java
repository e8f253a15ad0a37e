/*
 * Maps a setout id to a branch number, both plain integers. It has getters, setters, a copy
 * constructor and ascending-id ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLingshouTravelSetoutLibrary implements ConvMain.Checkable, Comparable<SLingshouTravelSetoutLibrary> {
    public int compareTo(SLingshouTravelSetoutLibrary o) {
        // Equal ids give zero. Two rows with the same id therefore compare as equal when sorted or
        // placed in a sorted collection.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLingshouTravelSetoutLibrary() {
    }

    public SLingshouTravelSetoutLibrary(SLingshouTravelSetoutLibrary arg) {
        id = arg.id;
        incidentType = arg.incidentType;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // 出行方式ID
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int incidentType = 0; // 事件树分支
    public int getIncidentType() {
        return incidentType;
    }
    public void setIncidentType(int v) {
        incidentType = v;
    }
}
