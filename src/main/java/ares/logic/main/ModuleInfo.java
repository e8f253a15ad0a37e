package ares.logic.main;

/**
 * Config row for a module: id, name, class name and the names listed in dep.
 */
public class ModuleInfo implements mytools.ConvMain.Checkable, Comparable<ModuleInfo> {

	@Override public int compareTo(ModuleInfo o) { return id-o.id; }
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public ModuleInfo(){}
	public ModuleInfo(ModuleInfo arg){
		this.id = arg.id;
		this.name = arg.name;
		this.classname = arg.classname;
		// The copy shares arg's dep list rather than copying it, so changing one changes the
		// other.
		this.dep = arg.dep;

	}
	@Override public void checkValid(java.util.Map<String, java.util.Map<Integer, ? extends Object>> objs) {  }
	public int id=  0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public String name= null;
	public String getName() {
		return name;
	}
	public void setName(String v) {
		name = v;
	}
	public String classname= null;
	public String getClassname() {
		return classname;
	}
	public void setClassname(String v) {
		classname = v;
	}
	public java.util.ArrayList<String> dep;
	public java.util.ArrayList<String> getDep() {
		return dep;
	}
	public void setDep(java.util.ArrayList<String> v) {
		dep = v;
	}
}
