/*
 * Incoming request to claim one's own wished item after a friend has bought it. It carries no
 * fields. process resolves the sender and runs a procedure that needs the wish to be both made and
 * bought. That procedure puts one of the wished item into the bag, moves the wish status to 2, and
 * tells the client the new status. Status 1 is the "bought" value set by PBuyWishItemProc, so the
 * two classes share the same status scale.
 */
package ares.logic.friends.wishtree;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReceiveWishItme extends __CReceiveWishItme__
{
	public static final int PROTOCOL_TYPE = 4399880;

	@Override
	protected void process()
	{
		//确保玩家在线
		long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0)
			return;
		

		// Each check below returns false on failure. The bag add must report exactly 1 item
		// placed, otherwise the status is left unchanged and nothing is sent.
		new Procedure(){

			@Override
			protected boolean process() throws Exception 
			{
				// 获得wishtree属性
				WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(roleid, false);
				
				
				//判断玩家是否许愿了，是否已经被买了
				if(!wishTreeRole.isBuy() || !wishTreeRole.isWish())
					return false;
				
				
				// 获得背包以准备送礼物
				Bag bag = new Bag(roleid, false);
				
				//判断背包是否能放下
				if(1 != bag.addItem( wishTreeRole.getWishItemId(), 1, ItemFromEnum.WISHITEM_RECEIVE ))
					return false;
				
				//将玩家的许愿状态变为已领取
				wishTreeRole.setWishItemStatus(2);
				
				//通知客户端许愿道具已领取
				SUpWishItemStatus sUpWishItemStatus = new SUpWishItemStatus(roleid, Conv.toByte(2) );
				// The notice goes to the claiming role itself, with its own id and status 2.
				CommonUtil.sendProtocol(roleid, sUpWishItemStatus);
				
				
				return true;
			}
			
		}.submit();
	}

	@Override
	public int getType()
	{
		return 4399880;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		// There are no fields, so marshal and unmarshal only run the always-true validator.
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReceiveWishItme)
		{
			// With no fields, every instance of this type is equal, and hashCode is a constant 0.
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReceiveWishItme _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
