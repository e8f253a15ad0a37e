/*
 * Defines a Bean type with eight int fields, each with a getter and setter pair. Six conversion
 * methods each return WheelItem itself, so calls can be chained on the result.
 */
package xbean;

import xdb.Bean;

public interface WheelItem extends Bean {
	public WheelItem copy();

	public WheelItem toPoolData();

	public WheelItem toData();

	public WheelItem toBean();

	public WheelItem toDataIf();

	public WheelItem toBeanIf();

	public int getItemtype();

	public int getItemid();

	public int getNum();

	public int getTimes();

	public int getBind();

	public int getLimit();

	public int getMsgid();

	public int getEffectid();

	public void setItemtype(int _v_);

	public void setItemid(int _v_);

	public void setNum(int _v_);

	public void setTimes(int _v_);

	public void setBind(int _v_);

	public void setLimit(int _v_);

	public void setMsgid(int _v_);

	public void setEffectid(int _v_);
}
