/*
 * Carries a single int field, num, with a getter and setter; the setter accepts any int, including
 * zero or negative values.
 */
package xbean;

public interface PreCrossRoleBet extends xdb.Bean {
	public PreCrossRoleBet copy();

	public PreCrossRoleBet toPoolData();

	public PreCrossRoleBet toData();

	public PreCrossRoleBet toBean();

	public PreCrossRoleBet toDataIf();

	public PreCrossRoleBet toBeanIf();

	public int getNum();

	public void setNum(int _v_);
}
