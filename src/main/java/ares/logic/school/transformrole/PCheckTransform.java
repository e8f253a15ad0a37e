/*
 * Validates a requested school and shape change for a role and records it as the pending target.
 * It then sends the client a confirmation with the cash entry id, the price and whether the role
 * holds a transform item.
 */
package ares.logic.school.transformrole;

import ares.logic.school.transformrole.protocal.SSureTransform;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;

import xdb.Procedure;

public class PCheckTransform extends Procedure
{
	private long roleId;
	private int school;
	private int shape;

	public PCheckTransform(long roleId, int school, int shape)
	{
		this.roleId = roleId;
		this.school = school;
		this.shape = shape;
	}

	@Override
	protected boolean process() throws Exception
	{
		TransformRole role = TransformRole.getTransformRole(roleId, false);
		if (role == null)
			return false;

		// A rejected request returns here, before recordAimInfo, so it never replaces a previously
		// recorded target.
		if (!role.canTransform(school, shape))
			return false;
		//设置要转职的外形和职业
		role.recordAimInfo(school, shape);
		//检查是否有转职道具
		boolean hasItem = role.checkItem();
		//获取玩家的现金配置
		SAddCash cash = role.getRoleCashConf();
		// At this point the target is already recorded, even though no confirmation gets sent.
		if (cash == null)
			return false;

		SSureTransform send = new SSureTransform();
		send.school = school;
		send.shape = shape;
		send.cashid = cash.id;
		send.price = cash.sellpricenum;
		// useitem is sent as 1 when the item is held, otherwise 0.
		send.useitem = hasItem ? 1 : 0;

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
}
