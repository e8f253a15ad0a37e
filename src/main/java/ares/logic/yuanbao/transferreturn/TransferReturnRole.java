/*
 * Wraps one account's transfer-return record, which maps each role id that has claimed to the item
 * id it got. The lookup never creates a record and returns null when the key has no row.
 */
package ares.logic.yuanbao.transferreturn;

import xbean.TransferReturnInfo;

import xtable.Transferreturn;

/**
 * 玩家账号管理类
 * @ClassName: TransferReturnRole
 */
public class TransferReturnRole
{
	private final TransferReturnInfo transferReturnInfo;

	public TransferReturnRole(TransferReturnInfo transferReturnInfo)
	{
		this.transferReturnInfo = transferReturnInfo;
	}
	
	/**
	 * 根据渠道和账号拼接的key获取对象，没有记录时返回null
	 * @param key
	 * @param readOnly
	 * @return
	 */
	public static TransferReturnRole getTransferReturnRole(String key, boolean readOnly)
	{
		TransferReturnInfo info = null;
		if(readOnly)
		{
			info = Transferreturn.select(key);
		}
		else
		{
			info = Transferreturn.get(key);
		}
		if(info == null)
		{
			return null;
		}
		return new TransferReturnRole(info);
	}
	
	/**
	 * 获取转移回流奖励
	 * @return
	 */
	public TransferReturnInfo getReturnValue()
	{
		return transferReturnInfo;
	}
	
	/**
	 * 表示该账号是否领取过转移领取奖励
	 * @param roleId
	 * @return true, 表示领取过
	 */
	public boolean hasGotAward(long roleId)
	{
		// A role counts as claimed as soon as its id is a key, whatever item value is stored.
		return getReturnValue().getReturnrole().containsKey(roleId);
	}
	
}
