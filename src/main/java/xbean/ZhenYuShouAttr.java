/*
 * Holds one id and value pair, attrid and attrvalue, in a Bean type as settable ints;
 * ZhenYuShouInfo keeps lists of this type.
 */
package xbean;

import xdb.Bean;

public interface ZhenYuShouAttr extends Bean {
	public ZhenYuShouAttr copy();

	public ZhenYuShouAttr toPoolData();

	public ZhenYuShouAttr toData();

	public ZhenYuShouAttr toBean();

	public ZhenYuShouAttr toDataIf();

	public ZhenYuShouAttr toBeanIf();

	public int getAttrid();

	public int getAttrvalue();

	public void setAttrid(int _v_);

	public void setAttrvalue(int _v_);
}
