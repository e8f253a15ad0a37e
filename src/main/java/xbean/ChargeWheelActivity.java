/*
 * Maps an int activity key to one ChargeWheel counter set, so each activity keeps its own counts.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

// 充值信息
public interface ChargeWheelActivity extends Bean {
	public ChargeWheelActivity copy();

	public ChargeWheelActivity toPoolData();

	public ChargeWheelActivity toData();

	public ChargeWheelActivity toBean();

	public ChargeWheelActivity toDataIf();

	public ChargeWheelActivity toBeanIf();

	public Map<Integer, ChargeWheel> getActivities();

	public Map<Integer, ChargeWheel> getActivitiesAsData();

}
