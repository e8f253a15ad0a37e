/*
 * Reports the end of a battle of one pktype and passes it to ShuShanPKManager. The message holds a
 * single int.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A battle of the kind pktype ended on the battle server.
 */
public class BSSShuShanPKBattleEnd extends __BSSShuShanPKBattleEnd__
{
	public static final int PROTOCOL_TYPE = 4457805;

	protected void process()
	{
		// ShuShanPKManager handles the end; this class only carries pktype.
		ShuShanPKManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int pktype;

	public BSSShuShanPKBattleEnd()
	{
	}

	public BSSShuShanPKBattleEnd(int _pktype_)
	{
		pktype = _pktype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// A single int; unmarshal reads it back the same way.
		_os_.marshal(pktype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pktype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof BSSShuShanPKBattleEnd) {
			BSSShuShanPKBattleEnd _o_ = (BSSShuShanPKBattleEnd)_o1_;
			// Equal exactly when pktype matches.
			if (pktype != _o_.pktype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// The hash is pktype itself.
		int _h_ = 0;
		_h_ += pktype;
		return _h_;
	}

	public String toString()
	{
		// Example: pktype 2 prints (2,).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
