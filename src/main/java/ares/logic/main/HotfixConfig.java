package ares.logic.main;

/**
 * Config row ordered by id. checkValid accepts every row, and the copy constructor copies id, type
 * and name.
 */
public class HotfixConfig implements mytools.ConvMain.Checkable, Comparable<HotfixConfig> {

	@Override public int compareTo(HotfixConfig o) { return id-o.id; }
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public HotfixConfig(){}
	public HotfixConfig(HotfixConfig arg){
		this.id = arg.id;
		this.type = arg.type;
		this.name = arg.name;

	}
	@Override public void checkValid(java.util.Map<String, java.util.Map<Integer, ? extends Object>> objs) {  }
	public int id=  0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public int type=  0;
	public int getType() {
		return type;
	}
	public void setType(int v) {
		type = v;
	}
	public String name= null;
	public String getName() {
		return name;
	}
	public void setName(String v) {
		name = v;
	}
}
