/*
 * A mutable record of two ints and a string, held as list elements by SMissionNPCConfig, checkable
 * through ConvMain but with no ordering of its own.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class MissonNPCConfig implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public MissonNPCConfig() {
	}
	/**
	 * Makes a field-by-field copy; changing an int on the copy leaves arg unchanged.
	 */
	public MissonNPCConfig(MissonNPCConfig arg) {
		this.id1 = arg.id1;
		this.icon = arg.icon;
		this.name = arg.name;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** AI_NPC的配置ID */
	public int id1 = 0;
	/** AI_NPC的配置ID */
	public int getId1( ) {
		return this.id1;
	}
	public void setId1(int v) {
		this.id1 = v;
	}
	/** 图标 */
	public int icon = 0;
	/** 图标 */
	public int getIcon( ) {
		return this.icon;
	}
	public void setIcon(int v) {
		this.icon = v;
	}
	/** 名字 */
	public String name = null;
	/** 名字 */
	public String getName( ) {
		return this.name;
	}
	public void setName(String v) {
		this.name = v;
	}
}
