/*
 * Reports a battle start to ShuShanPKManager with the battle's watch data still marshalled. The
 * pktype int goes first, and the watch bytes follow as one Octets block that this class never
 * decodes.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * A battle started on the battle server; watchbattleinfo is a marshalled ShuShanPKWatchUnit.
 */
public class BSShuShanPKBattleStart extends __BSShuShanPKBattleStart__
{
	public static final int PROTOCOL_TYPE = 4457804;

	protected void process()
	{
		// Decoding watchbattleinfo is left to ShuShanPKManager.
		ShuShanPKManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int pktype;
	public Octets watchbattleinfo;

	public BSShuShanPKBattleStart()
	{
		// Empty bytes by default, so equality, hashing and printing work before unmarshal.
		watchbattleinfo = new Octets();
	}

	public BSShuShanPKBattleStart(int _pktype_, Octets _watchbattleinfo_)
	{
		pktype = _pktype_;
		watchbattleinfo = _watchbattleinfo_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(pktype);
		// pktype, then the watch bytes; unmarshal reads them back in the same order.
		_os_.marshal(watchbattleinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pktype = _os_.unmarshal_int();
		// Replaces the default bytes with the ones read.
		watchbattleinfo = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof BSShuShanPKBattleStart) {
			BSShuShanPKBattleStart _o_ = (BSShuShanPKBattleStart)_o1_;
			if (pktype != _o_.pktype) return false;
			if (!watchbattleinfo.equals(_o_.watchbattleinfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pktype;
		// Sum of pktype and the bytes' hash.
		_h_ += watchbattleinfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		// Only the size of the watch data is printed: pktype 1 with 40 bytes shows (1,B40,).
		_sb_.append("B").append(watchbattleinfo.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
