/*
 * Carries a battle server's current battle count and gives it to BattleGsManager on arrival.
 * serverid and count travel as two ints in that order.
 */
package cross.rsp;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The number of battles running on the battle server serverid, broadcast to its group.
 */
public class SSUpdataBattleCount extends __SSUpdataBattleCount__
{
	public static final int PROTOCOL_TYPE = 4456655;

	protected void process()
	{
		// BattleGsManager decides what is done with the count.
		BattleGsManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Id of the battle server the count belongs to.
	 */
	public int serverid;
	/**
	 * Battles running there when the message was built.
	 */
	public int count;

	public SSUpdataBattleCount()
	{
	}

	public SSUpdataBattleCount(int _serverid_, int _count_)
	{
		serverid = _serverid_;
		count = _count_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// serverid first, count second; unmarshal keeps the same order.
		_os_.marshal(serverid);
		_os_.marshal(count);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		serverid = _os_.unmarshal_int();
		count = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSUpdataBattleCount) {
			SSUpdataBattleCount _o_ = (SSUpdataBattleCount)_o1_;
			if (serverid != _o_.serverid) return false;
			if (count != _o_.count) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// Sum of the two ints.
		int _h_ = 0;
		_h_ += serverid;
		_h_ += count;
		return _h_;
	}

	public String toString()
	{
		// Example: server 4 with 9 battles prints (4,9,).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serverid).append(",");
		_sb_.append(count).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
