/*
 * Server-to-client notice holding one string, the name of the faction that asks to merge. process
 * is empty on this side. marshal encodes the name as UTF-16LE and unmarshal decodes it the same
 * way. Equality and hash follow the name.
 */
package ares.logic.faction.merge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Another faction asks to merge with the receiver's faction.
 */
public class SApplyMergeFaction extends __SApplyMergeFaction__ {
	public static final int PROTOCOL_TYPE = 4400266;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public String factionname;

	public SApplyMergeFaction() {
		// The no-arg constructor sets an empty name so that equals, hashCode and toString don't
		// hit a null before unmarshal fills it.
		factionname = "";
	}

	public SApplyMergeFaction(String _factionname_) {
		this.factionname = _factionname_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(factionname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SApplyMergeFaction) {
			SApplyMergeFaction _o_ = (SApplyMergeFaction) _o1_;
			if (!factionname.equals(_o_.factionname))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += factionname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the name's length is printed, so "Alpha" appears as "(T5,)".
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
