/*
 * A message carrying a single int, the faction level. process is empty. The int is the only wire
 * content, and equals, hashCode and compareTo all use it directly.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The level of the role's faction, sent when it comes online (0 without a faction).
 */
public class SFactionInfoOnline extends __SFactionInfoOnline__ {
	public static final int PROTOCOL_TYPE = 4400210;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int factionlevel;

	public SFactionInfoOnline() {
	}

	/**
	 * This constructor is the only way besides direct field access to set the level. The
	 * no-argument form leaves it at 0.
	 */
	public SFactionInfoOnline(int _factionlevel_) {
		this.factionlevel = _factionlevel_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The level is written as a four-byte-style int through OctetsStream.marshal(int), and it
		// is read back with unmarshal_int.
		_os_.marshal(factionlevel);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionlevel = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFactionInfoOnline) {
			SFactionInfoOnline _o_ = (SFactionInfoOnline) _o1_;
			if (factionlevel != _o_.factionlevel)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the level itself, so instances with the same level hash alike and compare
		// equal.
		_h_ += factionlevel;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SFactionInfoOnline _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// This returns the plain int difference, so level 5 against level 2 returns 3 rather than
		// 1.
		_c_ = factionlevel - _o_.factionlevel;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
