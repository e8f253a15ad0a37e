/*
 * Stores a single integer id and nothing else, with a getter and setter and a copy constructor
 * that copies only that id. Ordering is by ascending id, so two instances with the same id compare
 * as equal.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SNormalTreasureMapRegionConfig implements ConvMain.Checkable, Comparable<SNormalTreasureMapRegionConfig> {
    public int compareTo(SNormalTreasureMapRegionConfig o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SNormalTreasureMapRegionConfig() {
    }

    public SNormalTreasureMapRegionConfig(SNormalTreasureMapRegionConfig arg) {
        id = arg.id;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // 配置表唯一ID
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
}
