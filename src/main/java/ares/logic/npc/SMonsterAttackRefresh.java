/*
 * Pairs an id with one refresh integer. It sorts by id through compareTo and can be copied with
 * the copy constructor. checkValid accepts every instance because its body is empty.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SMonsterAttackRefresh implements ConvMain.Checkable , Comparable<SMonsterAttackRefresh> {


   

    @Override
	public int compareTo(SMonsterAttackRefresh o) {
		// Negative when this id is smaller: ids 1 and 5 give -4.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SMonsterAttackRefresh () {}

    public SMonsterAttackRefresh (SMonsterAttackRefresh arg) {
        id = arg.id;
        refresh = arg.refresh;
    }

    public void checkValid (Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;

   
    public int getId() {
        return this.id;
    }

    public void setId(int v) {
        this.id = v;
    }
    public int refresh = 0;

   
    public int getRefresh() {
        return this.refresh;
    }

    public void setRefresh(int v) {
        this.refresh = v;
    }
}
