package ares.logic.map;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds one fog setting keyed by id, in two parallel groups. One is a normal colour string with
 * integer start and end values; the other is a fight colour string with its own start and end.
 * Records order by ascending id, and the copy constructor copies all seven fields.
 */
public class CSceneFogConfig implements ConvMain.Checkable, Comparable<CSceneFogConfig>{
	@Override
	public int compareTo(CSceneFogConfig o) 
	{
		// Ascending by id: id 2 against id 5 gives -3, so 2 sorts first.
		return id - o.id;
	}

	static
	class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	
	public CSceneFogConfig() {}
	
	public CSceneFogConfig(CSceneFogConfig arg) 
	{
		id = arg.id;
		normalcolor = arg.normalcolor;
		normalstart = arg.normalstart;
		normalend = arg.normalend;
		fightcolor = arg.fightcolor;
		fightstart = arg.fightstart;
		fightend = arg.fightend;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		this.id = v;
	}

	/**
	 * Colours are kept as unparsed strings that default to null, while each start and end defaults
	 * to 0.
	 */
	public String normalcolor = null;
	public String getNormalcolor() {
		return normalcolor;
	}
	public void setNormalcolor(String v) {
		this.normalcolor = v;
	}

	public int normalstart = 0;
	public int getNormalstart() {
		return normalstart;
	}
	public void setNormalstart(int v) {
		this.normalstart = v;
	}

	public int normalend = 0;
	public int getNormalend() {
		return normalend;
	}
	public void setNormalend(int v) {
		this.normalend = v;
	}

	public String fightcolor = null;
	public String getFightcolor() {
		return fightcolor;
	}
	public void setFightcolor(String v) {
		this.fightcolor = v;
	}

	public int fightstart = 0;
	public int getFightstart() {
		return fightstart;
	}
	public void setFightstart(int v) {
		this.fightstart = v;
	}

	public int fightend = 0;
	public int getFightend() {
		return fightend;
	}
	public void setFightend(int v) {
		this.fightend = v;
	}

}
