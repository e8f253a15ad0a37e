/*
 * Bean with two integer lists, chooseinfo and finalawards, each read only through plain and AsData
 * getters. It also has two settable ints, state and currentindex. The copy and conversion methods
 * all return AdavanceTreasureMapInfo.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface AdavanceTreasureMapInfo extends Bean {
	@Override
	AdavanceTreasureMapInfo copy();

	@Override
	AdavanceTreasureMapInfo toPoolData();

	@Override
	AdavanceTreasureMapInfo toData();

	@Override
	AdavanceTreasureMapInfo toBean();

	@Override
	AdavanceTreasureMapInfo toDataIf();

	@Override
	AdavanceTreasureMapInfo toBeanIf();


	List<Integer> getChooseinfo();

	List<Integer> getChooseinfoAsData();

	int getState();

	int getCurrentindex();

	List<Integer> getFinalawards();

	List<Integer> getFinalawardsAsData();

	void setState(int _v_);

	void setCurrentindex(int _v_);

}
