/*
 * Declares an xdb Bean of three ints, itemid, type and num, each with a getter and setter, plus
 * conversions.
 */
package xbean;

import xdb.Bean;

public interface AwardInfo extends Bean {
	public AwardInfo copy();

	public AwardInfo toPoolData();

	public AwardInfo toData();

	public AwardInfo toBean();

	public AwardInfo toDataIf();

	public AwardInfo toBeanIf();

	public int getItemid();

	public int getType();

	public int getNum();

	public void setItemid(int _v_);

	public void setType(int _v_);

	public void setNum(int _v_);

}
