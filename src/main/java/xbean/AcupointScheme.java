/*
 * Bean pairing a list of integer skills with a name. The list can only be read, through plain and
 * AsData getters. The name can be read or set either as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

import xdb.Bean;

public interface AcupointScheme extends Bean {
	@Override
	AcupointScheme copy();

	@Override
	AcupointScheme toPoolData();

	@Override
	AcupointScheme toData();

	@Override
	AcupointScheme toBean();

	@Override
	AcupointScheme toDataIf();

	@Override
	AcupointScheme toBeanIf();


	List<Integer> getSkills();

	List<Integer> getSkillsAsData();

	String getName();

	Octets getNameOctets();

	void setName(String _v_);

	void setNameOctets(Octets _v_);

}
