/*
 * Client request to claim the reward of one daily-charge config, identified by confid. When it
 * arrives, process looks up the role bound to the sending connection and hands the claim to
 * PGetChargeDayReward as a procedure. On the wire it is a single int, so marshal and unmarshal
 * must keep the same layout as the peer.
 */
package ares.logic.yuanbao.totalchargeday;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

//----------------------------------------------------------------------
// 这个文件是自动生成的, 不要编辑.
//----------------------------------------------------------------------
public class CReceiveChargeDayReward extends __CReceiveChargeDayReward__
{
	public static final int PROTOCOL_TYPE = 4400583;

	public int confid;

	protected void process()
	{
		// A non-positive id means no online role is bound to this connection, so the request is
		// dropped without a reply.
		long roleid = Onlines.getInstance().findRoleid(this);
		if( roleid <= 0 )
			return;
		
		new PGetChargeDayReward(roleid, confid).submit();
	}

	public int getType()
	{
		return 4400583;
	}

	public CReceiveChargeDayReward()
	{
	}

	public CReceiveChargeDayReward(int _confid_)
	{
		confid = _confid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(confid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		confid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CReceiveChargeDayReward)
		{
			CReceiveChargeDayReward _o_ = (CReceiveChargeDayReward)_o1_;
			if (confid != _o_.confid)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += confid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReceiveChargeDayReward _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by the difference of confid values, so 7 against 3 gives 4.
		_c_ = confid - _o_.confid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
