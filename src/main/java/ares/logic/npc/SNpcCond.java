/*
 * Groups a condition id with two integer arguments, args1 and args2, which all start at 0. Unlike
 * the other classes here it has no id field and no compareTo, so its instances have no natural
 * order and need a comparator to be sorted.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SNpcCond implements ConvMain.Checkable {


   

    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SNpcCond () {}

    public SNpcCond (SNpcCond arg) {
        condid = arg.condid;
        args1 = arg.args1;
        args2 = arg.args2;
    }

    /**
     * Empty body, so no argument is checked and the map is never read.
     */
    public void checkValid (Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int condid = 0;

   
    public int getCondid() {
        return this.condid;
    }

    public void setCondid(int v) {
        this.condid = v;
    }
    public int args1 = 0;

   
    public int getArgs1() {
        return this.args1;
    }

    public void setArgs1(int v) {
        this.args1 = v;
    }
    public int args2 = 0;

   
    public int getArgs2() {
        return this.args2;
    }

    public void setArgs2(int v) {
        this.args2 = v;
    }
}
