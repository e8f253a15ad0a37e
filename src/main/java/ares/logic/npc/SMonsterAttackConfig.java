/*
 * Carries one monster-attack row keyed by id: a map id and name, a refresh time, two team-limit
 * integers and a list of libraryandnum entries. Rows sort by id through compareTo, and the copy
 * constructor copies every field into a new instance. checkValid has an empty body, so no field is
 * checked against the lookup maps it receives.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SMonsterAttackConfig implements ConvMain.Checkable , Comparable<SMonsterAttackConfig> {


   

    @Override
	public int compareTo(SMonsterAttackConfig o) {
		// Subtracts the ids, so ids 10 and 4 give 6 and this row is placed after the other.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SMonsterAttackConfig () {}

    public SMonsterAttackConfig (SMonsterAttackConfig arg) {
        id = arg.id;
        mapid = arg.mapid;
        mapname = arg.mapname;
        refreshtime = arg.refreshtime;
        teamlimit = arg.teamlimit;
        teamlimitnum = arg.teamlimitnum;
        // This copies the list reference and not its elements, so the new instance and arg share
        // one list, and a change to its contents shows through both.
        libraryrelevant = arg.libraryrelevant;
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
    public int mapid = 0;

   
    public int getMapid() {
        return this.mapid;
    }

    public void setMapid(int v) {
        this.mapid = v;
    }
    public String mapname = null;

   
    public String getMapname() {
        return this.mapname;
    }

    public void setMapname(String v) {
        this.mapname = v;
    }
    public int refreshtime = 0;

   
    public int getRefreshtime() {
        return this.refreshtime;
    }

    public void setRefreshtime(int v) {
        this.refreshtime = v;
    }
    public int teamlimit = 0;

   
    public int getTeamlimit() {
        return this.teamlimit;
    }

    public void setTeamlimit(int v) {
        this.teamlimit = v;
    }
    public int teamlimitnum = 0;

	public ArrayList<libraryandnum> libraryrelevant;

   
    public int getTeamlimitnum() {
        return this.teamlimitnum;
    }

    public void setTeamlimitnum(int v) {
        this.teamlimitnum = v;
    }
    public ArrayList<libraryandnum> getLibraryrelevant() {
        return this.libraryrelevant;
    }

    public void setLibraryrelevant(ArrayList<libraryandnum> v) {
        this.libraryrelevant = v;
    }
}
