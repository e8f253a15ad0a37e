/*
 * Links an id to a service id, a level, an NPC id and a task id, all plain ints that start at 0.
 * Instances order by id through compareTo. The copy constructor makes a fully independent copy,
 * since no field is a reference. checkValid is empty, so nothing is checked against the maps it is
 * given.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SNpcDynamicservice implements ConvMain.Checkable , Comparable<SNpcDynamicservice> {


   

    @Override
	public int compareTo(SNpcDynamicservice o) {
		// Ids 4 and 4 return 0, so two rows that share an id count as equal when sorting.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SNpcDynamicservice () {}

    public SNpcDynamicservice (SNpcDynamicservice arg) {
        id = arg.id;
        serviceid = arg.serviceid;
        level = arg.level;
        npcid = arg.npcid;
        taskid = arg.taskid;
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
    public int serviceid = 0;

   
    public int getServiceid() {
        return this.serviceid;
    }

    public void setServiceid(int v) {
        this.serviceid = v;
    }
    public int level = 0;

   
    public int getLevel() {
        return this.level;
    }

    public void setLevel(int v) {
        this.level = v;
    }
    public int npcid = 0;

   
    public int getNpcid() {
        return this.npcid;
    }

    public void setNpcid(int v) {
        this.npcid = v;
    }
    public int taskid = 0;

   
    public int getTaskid() {
        return this.taskid;
    }

    public void setTaskid(int v) {
        this.taskid = v;
    }
}
