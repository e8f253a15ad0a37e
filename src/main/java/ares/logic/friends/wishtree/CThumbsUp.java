/*
 * Incoming request to give a thumbs-up to another role's wish. process resolves the sender and
 * checks that the other role has a level record, then checks that WishTreeManager reports the
 * activity as running. Only after that does it submit PThumbsUpProc, which applies the like and
 * the rewards. The payload is a single long, otherroleid.
 */
package ares.logic.friends.wishtree;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

public class CThumbsUp extends __CThumbsUp__
{
	public static final int PROTOCOL_TYPE = 4399876;

	public long otherroleid;

	@Override
	protected void process()
	{
		//确保玩家在线且对方存在
		long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0)
			return;
		
		// The other role is treated as existing only when Properties returns a level for it.
		Integer IsOtherExist = Properties.selectLevel(otherroleid);
		if(null == IsOtherExist)
			return;
		
		//判断活动是否进行
		if(!WishTreeManager.isRunning())
		{
			// When the activity is off, the sender gets notice 163679 instead of any state change.
			Message.sendMsgNotify(roleid, 163679, null);
			return;
		}
		//进入点赞流程
		new PThumbsUpProc(roleid, otherroleid).submit();
	}

	@Override
	public int getType()
	{
		return 4399876;
	}

	public CThumbsUp()
	{
	}

	public CThumbsUp(long _otherroleid_)
	{
		this.otherroleid = _otherroleid_;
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
		_os_.marshal(otherroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		otherroleid = _os_.unmarshal_long();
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
		if (_o1_ instanceof CThumbsUp)
		{
			CThumbsUp _o_ = (CThumbsUp)_o1_;
			if (otherroleid != _o_.otherroleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)otherroleid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(otherroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CThumbsUp _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The comparison orders instances by the difference of the two ids, reduced to -1, 0 or 1.
		_c_ = Long.signum(otherroleid - _o_.otherroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
