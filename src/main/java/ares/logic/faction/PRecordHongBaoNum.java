/*
 * Increments the role's counter in its faction's hongbaotimes map, storing 1 the first time the
 * role appears. A role with no faction returns false and nothing is recorded.
 */
package ares.logic.faction;

import xbean.FactionInfo;

import xdb.Procedure;

/**
 * 记录发红包的次数
 * 
 *
 */
public class PRecordHongBaoNum extends Procedure
{
	// 玩家id
	private long roleId;

	/**
	 * 记录发红包的次数
	 * 
	 * @param roleID
	 */
	public PRecordHongBaoNum(long roleID)
	{
		this.roleId = roleID;
	}

	@Override
	protected boolean process() throws Exception
	{
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
		// 帮派不存在的时候
		if (factionInfo == null)
			return false;

		// 之前次数
		Integer oldtimes = factionInfo.getHongbaotimes().get(roleId);

		// A null entry means the role has no count yet, so the first recorded send stores 1 rather
		// than adding to an existing value.
		if (oldtimes == null)
		{
			factionInfo.getHongbaotimes().put(roleId, 1);
		} else
		{
			factionInfo.getHongbaotimes().put(roleId, oldtimes + 1);
		}

		return true;
	}

}
