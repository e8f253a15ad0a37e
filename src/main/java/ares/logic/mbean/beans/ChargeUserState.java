/*
 * Management bean that turns the log analyser's charge-user list into a map. Each entry is keyed
 * by charge type and value and holds the user count and the total.
 */
package ares.logic.mbean.beans;

import ares.log.Module;
import ares.log.beans.ChargeUser;
import ares.log.beans.TotalValueState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChargeUserState implements ChargeUserStateMXBean
{

	@Override
	public Map<ChargeUserKey, YuanbaoStateValue> getChargeUserState()
	{
		TotalValueState state = Module.getLogAnalyser();
		List<ChargeUser> userList = state.getChargeUsersList();
		Map<ChargeUserKey, YuanbaoStateValue> result = new HashMap<ChargeUserKey, YuanbaoStateValue>();
		for (ChargeUser user : userList)
		{
			ChargeUserKey key = new ChargeUserKey(user.getChargeType(), user.getChargeValue());
			YuanbaoStateValue value = new YuanbaoStateValue(user.getUserNum(), user.getTotalNum());
			// put replaces any earlier entry with an equal key, so for duplicates the last entry
			// in the list wins.
			result.put(key, value);
		}
		return result;
	}

}
