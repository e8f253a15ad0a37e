/*
 * Bean holding one attribute as an int id and an int value, both of which can be read and set.
 */
package xbean;

import xdb.Bean;

public interface AdditionAttr extends Bean {
	@Override
	AdditionAttr copy();

	@Override
	AdditionAttr toPoolData();

	@Override
	AdditionAttr toData();

	@Override
	AdditionAttr toBean();

	@Override
	AdditionAttr toDataIf();

	@Override
	AdditionAttr toBeanIf();


	int getAttrid();

	int getAttrvalue();

	void setAttrid(int _v_);

	void setAttrvalue(int _v_);

}
