/*
 * Declares an xdb Bean combining an int state and isyanshou, a boolean ischushi, five long fields,
 * two Integer-keyed maps, two lists of Long and a nested BreakBean. Only the scalars have setters.
 * Every map, list and the BreakBean is reached through a getter and its AsData variant.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface ShituRelation extends Bean {
	public ShituRelation copy();
	public ShituRelation toPoolData();
	public ShituRelation toData();
	public ShituRelation toBean();
	public ShituRelation toDataIf();
	public ShituRelation toBeanIf();
	

	public int getState();
	public boolean getIschushi();
	public long getShifurid();
	public long getCanbaishinexttime();
	public Map<Integer, Zuoye> getZuoyemap();

	public Map<Integer, Zuoye> getZuoyemapAsData();

	public List<Long> getTudiinglist();

	public List<Long> getTudiinglistAsData();

	public List<Long> getTudiedlist();

	public List<Long> getTudiedlistAsData();

	public Map<Integer, YanshouCount> getYanshoucount();

	public Map<Integer, YanshouCount> getYanshoucountAsData();

	/**
	 * This is a nested bean rather than a scalar. Like the maps and lists, it has no setter, so
	 * the BreakBean instance is not replaced through this interface.
	 */
	public BreakBean getBreakbean();

	public BreakBean getBreakbeanAsData();

	public long getLastsettime();
	public int getIsyanshou();
	public long getJoinshimentime();
	public long getChushitime();

	public void setState(int state);
	public void setIschushi(boolean ischushi);
	public void setShifurid(long shifurid);
	public void setCanbaishinexttime(long canbaishinexttime);
	public void setLastsettime(long lastsettime);
	public void setIsyanshou(int isyanshou);
	public void setJoinshimentime(long joinshimentime);
	public void setChushitime(long chushitime);


}
