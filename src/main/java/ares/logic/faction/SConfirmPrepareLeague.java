/*
 * A message with the same layout as the other faction-naming confirmations: a long faction key
 * followed by a UTF-16LE faction name. process is empty, so this class only carries and serializes
 * the pair. Equality requires both the key and the name to match.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks the faction master to confirm a league request to another faction.
 */
public class SConfirmPrepareLeague extends __SConfirmPrepareLeague__ {
	public static final int PROTOCOL_TYPE = 4400215;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long factionkey;
	public String factionname;

	public SConfirmPrepareLeague() {
		// An empty default name keeps equals, hashCode and toString free of null handling.
		factionname = "";
	}

	public SConfirmPrepareLeague(long _factionkey_, String _factionname_) {
		this.factionkey = _factionkey_;
		this.factionname = _factionname_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The key is written before the name, and unmarshal depends on that order.
		_os_.marshal(factionkey);
		_os_.marshal(factionname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Both fields are decoded before the validator runs. Since it always returns true, no
		// decoded message is rejected.
		factionkey = _os_.unmarshal_long();
		factionname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SConfirmPrepareLeague) {
			SConfirmPrepareLeague _o_ = (SConfirmPrepareLeague) _o1_;
			if (factionkey != _o_.factionkey)
				return false;
			if (!factionname.equals(_o_.factionname))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps the key's low 32 bits, so keys that differ only in their high bits add
		// the same amount here.
		_h_ += (int) factionkey;
		_h_ += factionname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
