/*
 * Declares an xdb Bean with a settable int exp and an Integer-to-Integer awards map that has only
 * a getter and its AsData form.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface Aristocrat extends Bean {
	public Aristocrat copy();

	public Aristocrat toPoolData();

	public Aristocrat toData();

	public Aristocrat toBean();

	public Aristocrat toDataIf();

	public Aristocrat toBeanIf();

	public int getExp();

	public Map<Integer, Integer> getAwards();

	public Map<Integer, Integer> getAwardsAsData();

	public void setExp(int _v_);

}
