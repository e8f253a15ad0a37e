/*
 * Config record for a special award: id, icon id, name, description and quality. Instances order
 * by id, copy field by field, and accept any values in checkValid.
 */
package ares.logic.yuanbao;

import java.util.Map;

public class Chunyuspecaward implements mytools.ConvMain.Checkable,Comparable<Chunyuspecaward>{
	/**
	 * Returns the id difference, e.g. ids 3 and 5 give -2, so sorting puts lower ids first.
	 */
	@Override public int compareTo(Chunyuspecaward o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException{	private static final long serialVersionUID = 1;  };
	public Chunyuspecaward() { }
	/**
	 * Copies all five fields; the two strings are shared references, which is harmless since
	 * String is immutable.
	 */
	public Chunyuspecaward(Chunyuspecaward arg) {
		this.id = arg.id;
		this.iconid = arg.iconid;
		this.name = arg.name;
		this.discribe = arg.discribe;
		this.quality = arg.quality;
	}
	
	/**
	 * Empty body: null names and descriptions and any quality value pass.
	 */
	@Override public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// id
	public int id = 0; //0 = default
	public int getId() { return id; }
	public void setId(int v) {  id = v; }

	// 图标
	public int iconid = 0; //0 = default
	public int getIconid() { return iconid; }
	public void setIconid(int v) {  iconid = v; }

	// 名字
	public String name = null; //null = default
	public String getName() { return name; }
	public void setName(String v) {  name = v; }

	// 描述
	public String discribe = null; //null = default
	public String getDiscribe() { return discribe; }
	public void setDiscribe(String v) {  discribe = v; }

	// 品质
	public int quality = 0; //0 = default
	public int getQuality() { return quality; }
	public void setQuality(int v) {  quality = v; }
}
