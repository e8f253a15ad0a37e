/*
 * Holds one travel-calendar row: an integer id and an integer proportion value. Both are public
 * fields with getter and setter pairs, and a copy constructor is provided. Rows order by ascending
 * id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLingshouTravelCalendar implements ConvMain.Checkable, Comparable<SLingshouTravelCalendar> {
    public int compareTo(SLingshouTravelCalendar o) {
        // The sign of the difference sets the order. For ids 3 and 5 it returns -2, so the row
        // with id 3 sorts first.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLingshouTravelCalendar() {
    }

    public SLingshouTravelCalendar(SLingshouTravelCalendar arg) {
        id = arg.id;
        proportion = arg.proportion;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // 事件ID
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int proportion = 0; // 抽取权重
    public int getProportion() {
        return proportion;
    }
    public void setProportion(int v) {
        proportion = v;
    }
}
