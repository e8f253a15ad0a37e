/*
 * A mutable record tying an int id to a list of MissonNPCConfig entries, comparable by id and
 * checkable through ConvMain.
 */
package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SMissionNPCConfig implements ConvMain.Checkable, Comparable<SMissionNPCConfig> {

	@Override
	public int compareTo(SMissionNPCConfig o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SMissionNPCConfig() {
	}
	/**
	 * Shares arg's list rather than copying it, so adding an entry through one object's npc list
	 * also shows through the other.
	 */
	public SMissionNPCConfig(SMissionNPCConfig arg) {
		this.id = arg.id;
		this.npc = arg.npc;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 配置ID */
	public int id = 0;
	/** 配置ID */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** AI配置 */
	public ArrayList<MissonNPCConfig> npc;
	/** AI配置 */
	public ArrayList<MissonNPCConfig> getNpc( ) {
		return this.npc;
	}
	public void setNpc(ArrayList<MissonNPCConfig> v) {
		this.npc = v;
	}
}
