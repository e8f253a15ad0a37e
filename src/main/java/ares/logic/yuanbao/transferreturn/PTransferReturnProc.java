/*
 * Grants a role the transfer-return gift item. It looks up the role's channel and account key in
 * the map loaded from CSV, and each role under an account can claim only once. It records the
 * claim in the per-account table, creating that row on the account's first claim, and then adds
 * the item to the bag.
 */
package ares.logic.yuanbao.transferreturn;

import ares.log.LogHead;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.util.CommonUtil;
import ares.logic.util.MessageUtil;

import xbean.Pod;
import xbean.TransferReturnInfo;

import xdb.Procedure;

import xtable.Transferreturn;

/**
 * 领取转移回流的礼包
 * @ClassName: PTransferReturnProc
 */
public class PTransferReturnProc extends Procedure
{
	private long roleId;

	
	public PTransferReturnProc(long roleId)
	{
		super();
		this.roleId = roleId;
	}

	/*
	 * (non-Javadoc)
	 * @see xdb.Procedure#process()
	 */
	@Override
	protected boolean process() throws Exception
	{
		LogHead logHead = LogHead.getLogHead(roleId, true);
		String channel = logHead.getChannel();
		String accountId = logHead.getAccountid();
		// Without a channel and an account id there is no key to look up, so nothing is granted.
		if(CommonUtil.isEmpty(channel) || CommonUtil.isEmpty(accountId))
		{
			return false;
		}
		String key = TransferReturnManager.getCombineStrings(channel, accountId);
		Integer itemId = TransferReturnManager.getReturnValue().get(key);
		// A missing item id, or one that is zero or negative, means this account has no gift.
		if(itemId == null || itemId <= 0)
		{
			// 表示该账号不在奖励中
			return false;
		}
		// Writable lookup, because the claim is written into this record below.
		TransferReturnRole transferReturnRole = TransferReturnRole.getTransferReturnRole(key, false);
		if(transferReturnRole == null)
		{
			TransferReturnInfo xReturnValue = Pod.newTransferReturnInfo();
			xReturnValue.getReturnrole().put(roleId, itemId);
			Transferreturn.insert(key, xReturnValue);
		}else if(transferReturnRole.hasGotAward(roleId))
		{
			return false;
		}else
		{
			transferReturnRole.getReturnValue().getReturnrole().put(roleId, itemId);
		}
		MessageUtil.psendAddItemWhileCommit(roleId, itemId, 1);
		// The result is true only when addItemToBag returns 1.
		return 1 == Module.getInstance().addItemToBag(roleId, itemId.intValue(), 1, ItemFromEnum.TransferReturn_Award);
	}

}
