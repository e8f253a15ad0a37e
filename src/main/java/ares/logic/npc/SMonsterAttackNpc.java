/*
 * Describes one monster-attack NPC entry with ten integer fields, among them an alive time, an
 * npcLibrary id, TypeWeight, a battle level and id, two award ids, Singleormany and teammax.
 * Entries sort upward by id. The copy constructor gives an independent instance because every
 * field is a primitive int. checkValid does nothing, so it accepts any mix of values, including
 * the zero defaults of a new instance.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SMonsterAttackNpc implements ConvMain.Checkable , Comparable<SMonsterAttackNpc> {


   

    @Override
	public int compareTo(SMonsterAttackNpc o) {
		// Orders by the difference of the ids: ids 2 and 9 return -7, so sorting a list of these
		// puts the id-2 entry first.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SMonsterAttackNpc () {}

    public SMonsterAttackNpc (SMonsterAttackNpc arg) {
        id = arg.id;
        alivetime = arg.alivetime;
        npcLibrary = arg.npcLibrary;
        TypeWeight = arg.TypeWeight;
        battlelevel = arg.battlelevel;
        battleid = arg.battleid;
        awardid = arg.awardid;
        rollawardid = arg.rollawardid;
        Singleormany = arg.Singleormany;
        // Every field is an int, so once this runs, later changes to arg leave the copy as it is.
        teammax = arg.teammax;
    }

    public void checkValid (Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /**
     * Stays 0 until set, and compareTo uses only this field, so entries left at the default all
     * compare as equal.
     */
    public int id = 0;

   
    public int getId() {
        return this.id;
    }

    public void setId(int v) {
        this.id = v;
    }
    public int alivetime = 0;

   
    public int getAlivetime() {
        return this.alivetime;
    }

    public void setAlivetime(int v) {
        this.alivetime = v;
    }
    public int npcLibrary = 0;

   
    public int getNpcLibrary() {
        return this.npcLibrary;
    }

    public void setNpcLibrary(int v) {
        this.npcLibrary = v;
    }
    public int TypeWeight = 0;

   
    public int getTypeWeight() {
        return this.TypeWeight;
    }

    public void setTypeWeight(int v) {
        this.TypeWeight = v;
    }
    public int battlelevel = 0;

   
    public int getBattlelevel() {
        return this.battlelevel;
    }

    public void setBattlelevel(int v) {
        this.battlelevel = v;
    }
    public int battleid = 0;

   
    public int getBattleid() {
        return this.battleid;
    }

    public void setBattleid(int v) {
        this.battleid = v;
    }
    public int awardid = 0;

   
    public int getAwardid() {
        return this.awardid;
    }

    public void setAwardid(int v) {
        this.awardid = v;
    }
    public int rollawardid = 0;

   
    public int getRollawardid() {
        return this.rollawardid;
    }

    public void setRollawardid(int v) {
        this.rollawardid = v;
    }
    public int Singleormany = 0;

   
    public int getSingleormany() {
        return this.Singleormany;
    }

    public void setSingleormany(int v) {
        this.Singleormany = v;
    }
    public int teammax = 0;

   
    public int getTeammax() {
        return this.teammax;
    }

    public void setTeammax(int v) {
        this.teammax = v;
    }
}
