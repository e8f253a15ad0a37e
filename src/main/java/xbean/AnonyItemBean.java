/*
 * Bean for an item with an anonymous name and shape. itemid and anonyshape are ints. anonyname can
 * be read or set either as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface AnonyItemBean extends Bean {
	@Override
	AnonyItemBean copy();

	@Override
	AnonyItemBean toPoolData();

	@Override
	AnonyItemBean toData();

	@Override
	AnonyItemBean toBean();

	@Override
	AnonyItemBean toDataIf();

	@Override
	AnonyItemBean toBeanIf();


	int getItemid();

	String getAnonyname();

	Octets getAnonynameOctets();

	int getAnonyshape();

	void setItemid(int _v_);

	void setAnonyname(String _v_);

	void setAnonynameOctets(Octets _v_);

	void setAnonyshape(int _v_);

}
