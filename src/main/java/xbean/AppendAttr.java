/*
 * Declares an xdb Bean of an int id, two floats fbasevalue and faddvalue, and an int jingliannum.
 * All four have getters and setters, and the conversions return AppendAttr.
 */
package xbean;

import xdb.Bean;

public interface AppendAttr extends Bean {
	public AppendAttr copy();

	public AppendAttr toPoolData();

	public AppendAttr toData();

	public AppendAttr toBean();

	public AppendAttr toDataIf();

	public AppendAttr toBeanIf();

	public int getId();

	public float getFbasevalue();

	public float getFaddvalue();

	public int getJingliannum();

	public void setId(int _v_);

	public void setFbasevalue(float _v_);

	public void setFaddvalue(float _v_);

	public void setJingliannum(int _v_);

}
