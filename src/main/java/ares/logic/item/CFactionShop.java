/*
 * Configuration row pairing an id with a faction level, with bean getters and setters; checkValid
 * does nothing, and rows order by id.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CFactionShop implements ConvMain.Checkable, Comparable<CFactionShop> {
    @Override
    public int compareTo(CFactionShop o) {
        // Ids are subtracted, so rows sort ascending by id: id 3 comes before id 7.
        return this.id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CFactionShop() {
    }
    public CFactionShop(CFactionShop arg) {
        this.id = arg.id;
        this.factionlevel = arg.factionlevel;
    }
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /*
    id
    */
    public int id = 0;
    public int getId() { return id; }
    public void setId(int v) { id = v; }

    /*
    帮派等级
    */
    public int factionlevel = 0;
    public int getFactionlevel() { return factionlevel; }
    public void setFactionlevel(int v) { factionlevel = v; }

}
