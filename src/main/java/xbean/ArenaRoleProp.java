/*
 * Declares an xdb Bean grouping six settable ints (formid, formlevel, level, school, shape,
 * defendstarid) with five nested structures. Those are Integer-to-Float maps rolefinalattrs and
 * defendattrs, an Integer-to-Integer roleskills map, a petFinalAttrs value and an Integer-keyed
 * map of XiaKeFinalAttrs. Each nested structure has only a plain getter and an AsData getter, with
 * no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ArenaRoleProp extends Bean {
	public ArenaRoleProp copy();

	public ArenaRoleProp toPoolData();

	public ArenaRoleProp toData();

	public ArenaRoleProp toBean();

	public ArenaRoleProp toDataIf();

	public ArenaRoleProp toBeanIf();

	public int getFormid();

	public int getFormlevel();

	public Map<Integer, Float> getRolefinalattrs();

	public Map<Integer, Float> getRolefinalattrsAsData();

	public Map<Integer, Integer> getRoleskills();

	public Map<Integer, Integer> getRoleskillsAsData();

	public petFinalAttrs getPetfinalattr();

	public petFinalAttrs getPetfinalattrAsData();

	public Map<Integer, XiaKeFinalAttrs> getXiakefinalattrsmap();

	public Map<Integer, XiaKeFinalAttrs> getXiakefinalattrsmapAsData();

	public Map<Integer, Float> getDefendattrs();

	public Map<Integer, Float> getDefendattrsAsData();

	public int getLevel();

	public int getSchool();

	public int getShape();

	public int getDefendstarid();

	public void setFormid(int _v_);

	public void setFormlevel(int _v_);

	public void setLevel(int _v_);

	public void setSchool(int _v_);

	public void setShape(int _v_);

	public void setDefendstarid(int _v_);

}
