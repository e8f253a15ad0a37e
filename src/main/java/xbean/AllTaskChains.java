/*
 * Bean combining a map from integer key to TaskChain with three settable int counters:
 * helpfightnum, giveitemnum and reqgiveitemnum. The map itself has only getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface AllTaskChains extends Bean {
	@Override
	AllTaskChains copy();

	@Override
	AllTaskChains toPoolData();

	@Override
	AllTaskChains toData();

	@Override
	AllTaskChains toBean();

	@Override
	AllTaskChains toDataIf();

	@Override
	AllTaskChains toBeanIf();


	Map<Integer, TaskChain> getTaskchainmap();

	Map<Integer, TaskChain> getTaskchainmapAsData();

	int getHelpfightnum();

	int getGiveitemnum();

	int getReqgiveitemnum();

	void setHelpfightnum(int _v_);

	void setGiveitemnum(int _v_);

	void setReqgiveitemnum(int _v_);

}
