package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STaskChainLib implements ConvMain.Checkable, Comparable<STaskChainLib> {
	@Override
	public int compareTo(STaskChainLib o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaskChainLib() {
	}

	public STaskChainLib(STaskChainLib arg) {
		this.id = arg.id;
		// The four list fields below are assigned by reference, not cloned, so a copy and its
		// source share each list, and a null list stays null.
		this.mapid = arg.mapid;
		this.SBattleTargetID = arg.SBattleTargetID;
		this.SgivehaiMarketID = arg.SgivehaiMarketID;
		this.SExperienceID = arg.SExperienceID;
		this.SJigsawLibID = arg.SJigsawLibID;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int id = 0;

	public int getMapid() {
		return this.mapid;
	}

	public void setMapid(int v) {
		this.mapid = v;
	}

	public int mapid = 0;

	public ArrayList<Integer> getSBattleTargetID() {
		return this.SBattleTargetID;
	}

	public void setSBattleTargetID(ArrayList<Integer> v) {
		this.SBattleTargetID = v;
	}

	public ArrayList<Integer> SBattleTargetID;

	public ArrayList<Integer> getSgivehaiMarketID() {
		return this.SgivehaiMarketID;
	}

	public void setSgivehaiMarketID(ArrayList<Integer> v) {
		this.SgivehaiMarketID = v;
	}

	public ArrayList<Integer> SgivehaiMarketID;

	public ArrayList<Integer> getSExperienceID() {
		return this.SExperienceID;
	}

	public void setSExperienceID(ArrayList<Integer> v) {
		this.SExperienceID = v;
	}

	public ArrayList<Integer> SExperienceID;

	public ArrayList<Integer> getSJigsawLibID() {
		return this.SJigsawLibID;
	}

	public void setSJigsawLibID(ArrayList<Integer> v) {
		this.SJigsawLibID = v;
	}

	public ArrayList<Integer> SJigsawLibID;

}
