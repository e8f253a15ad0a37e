/*
 * Tells the receiver to get ready for a pvp fight, carrying the pvp type as an int and a ready
 * type as a byte. marshal and unmarshal keep that order. equals, hashCode and compareTo use both
 * fields, pvptype first.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks the receiver to get ready for a pvp fight of the given pvp type.
 */
public class SReadyFight extends __SReadyFight__ {
	public static final int PROTOCOL_TYPE = 4393616;

	public int pvptype;
	public byte readytype;

	/**
	 * process is empty, so receiving this protocol here only decodes it.
	 */
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SReadyFight() {
	}

	public SReadyFight(int _pvptype_, byte _readytype_) {
		this.pvptype = _pvptype_;
		this.readytype = _readytype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The int is written before the byte, and unmarshal reads them back in that order.
		_os_.marshal(pvptype);
		_os_.marshal(readytype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		pvptype = _os_.unmarshal_int();
		readytype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SReadyFight) {
			SReadyFight _o_ = (SReadyFight) _o1_;
			if (pvptype != _o_.pvptype)
				return false;
			if (readytype != _o_.readytype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pvptype;
		_h_ += readytype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptype).append(",");
		_sb_.append(readytype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SReadyFight _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Ordering is by pvptype difference first: pvptype 3 against 1 gives 2, and readytype is
		// not looked at.
		_c_ = pvptype - _o_.pvptype;
		if (0 != _c_)
			return _c_;
		// readytype breaks ties: with equal pvptype, readytype 1 against 2 gives -1.
		_c_ = readytype - _o_.readytype;
		if (0 != _c_)
			return _c_;
		// Reached only when both differences are 0, so this returns 0 for equal fields.
		return _c_;
	}
}
