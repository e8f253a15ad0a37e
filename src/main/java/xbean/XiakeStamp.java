/*
 * Declares a Bean type with an Integer-to-Integer stampattr map, a list of StampAddAttr entries,
 * and settable int stamplevel and curexp. The map and the list have getters only.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface XiakeStamp extends Bean {
	public XiakeStamp copy();

	public XiakeStamp toPoolData();

	public XiakeStamp toData();

	public XiakeStamp toBean();

	public XiakeStamp toDataIf();

	public XiakeStamp toBeanIf();

	public Map<Integer, Integer> getStampattr();

	public Map<Integer, Integer> getStampattrAsData();

	public List<StampAddAttr> getStampaddattrs();

	public List<StampAddAttr> getStampaddattrsAsData();

	public int getStamplevel();

	public int getCurexp();

	public void setStamplevel(int _v_);

	public void setCurexp(int _v_);
}
