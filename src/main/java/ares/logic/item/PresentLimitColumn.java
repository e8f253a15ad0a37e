/*
 * Wraps one role's present-limit record from the Presentlimit table and hands out per-item limit
 * entries whose use counts are reset once their reset period has passed. Callers get an instance
 * only through the static factory, picking a read-only select or a writable get. The record chosen
 * there is kept for the life of the wrapper. Both lookup methods read the same map and may zero a
 * count in place before returning the entry.
 */
package ares.logic.item;

import ares.logic.EnumerManager;
import ares.logic.util.TimeUtils;

import java.util.Map;

import xbean.LimitInfo;
import xbean.Pod;
import xbean.PresentLimitRole;

import xtable.Presentlimit;

public class PresentLimitColumn
{

	private PresentLimitRole presentLimitRole = null;

	private PresentLimitColumn(long roleid, PresentLimitRole presentLimitRole, boolean readonly)
	{
		this.presentLimitRole = presentLimitRole;
	}

	public static PresentLimitColumn getPresentLimitColumn(long roleid, boolean readonly)
	{
		PresentLimitRole presentLimitRole;
		if (readonly)
			presentLimitRole = Presentlimit.select(roleid);
		else
			presentLimitRole = Presentlimit.get(roleid);
		// When the role has no row, read-only callers get a detached fresh record that is never
		// inserted. Writable callers get a new record inserted under the role id, so later changes
		// are kept in the table.
		if (null == presentLimitRole)
		{
			if (readonly)
				presentLimitRole = Pod.newPresentLimitRoleData();
			else
			{
				presentLimitRole = Pod.newPresentLimitRole();
				Presentlimit.insert(roleid, presentLimitRole);
			}
		}
		return new PresentLimitColumn(roleid, presentLimitRole, readonly);
	}

	public Map<Integer, xbean.LimitInfo> getLimitInfos()
	{
		return presentLimitRole.getPresentlimitinfos();
	}

	public xbean.LimitInfo getLimitInfo(int itemid)
	{
		LimitInfo limitInfo = getLimitInfos().get(itemid);
		// The use count is set to 0 when TimeUtils.canClearAtN accepts the last-get time against
		// the CLEAR_TIME_HOUR setting. The entry is returned either way, and null comes back when
		// the item has no entry.
		if (null != limitInfo && TimeUtils.canClearAtN(limitInfo.getLastgettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
		{
			limitInfo.setUsecount(0);
		}
		return limitInfo;
	}

	public xbean.LimitInfo getLimitInfoWeek(int itemid)
	{
		LimitInfo limitInfo = getLimitInfos().get(itemid);
		// Same flow as getLimitInfo, but the reset test is TimeUtils.checkPassWeek instead of
		// canClearAtN.
		if (null != limitInfo && TimeUtils.checkPassWeek(limitInfo.getLastgettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
		{
			limitInfo.setUsecount(0);
		}
		return limitInfo;
	}

}
