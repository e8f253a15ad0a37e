package ares.logic.main;

/**
 * Config row giving a file name, whether it may be reloaded, and its module. Rows are ordered by
 * id, and checkValid accepts every row.
 */
public class HotfixXml2ModuleConfig implements mytools.ConvMain.Checkable, Comparable<HotfixXml2ModuleConfig> {

	@Override public int compareTo(HotfixXml2ModuleConfig o) { return id-o.id; }
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public HotfixXml2ModuleConfig(){}
	public HotfixXml2ModuleConfig(HotfixXml2ModuleConfig arg){
		this.id = arg.id;
		this.filename = arg.filename;
		this.canreload = arg.canreload;
		this.module = arg.module;

	}
	@Override public void checkValid(java.util.Map<String, java.util.Map<Integer, ? extends Object>> objs) {  }
	public int id=  0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public String filename= null;
	public String getFilename() {
		return filename;
	}
	public void setFilename(String v) {
		filename = v;
	}
	public boolean canreload= false;
	public boolean getCanreload() {
		return canreload;
	}
	public void setCanreload(boolean v) {
		canreload = v;
	}
	public String module= null;
	public String getModule() {
		return module;
	}
	public void setModule(String v) {
		module = v;
	}
}
