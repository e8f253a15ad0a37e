/*
 * Carries one string, the new aim, encoded as UTF-16LE in both directions. The sender is found
 * from the connection, and the notice check runs before any procedure is submitted, so rejected
 * text never starts PChangeFactionAim.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;

/**
 * Replaces the faction aim; the text gets the notice checks, then PChangeFactionAim.
 */
public class CChangeFactionAim extends __CChangeFactionAim__ {
	public static final int PROTOCOL_TYPE = 4400091;

	public String factionaim;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		if (!FactionUtil.checkNoticeLegal(roleid, factionaim))
			return;
		new PChangeFactionAim(roleid, factionaim).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CChangeFactionAim() {
		// equals, hashCode and toString dereference factionaim, so the field starts as the empty
		// string rather than null.
		factionaim = "";
	}

	public CChangeFactionAim(String _factionaim_) {
		this.factionaim = _factionaim_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Both ends must use the same charset; reading the text with another one would garble it.
		_os_.marshal(factionaim, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionaim = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CChangeFactionAim) {
			CChangeFactionAim _o_ = (CChangeFactionAim) _o1_;
			if (!factionaim.equals(_o_.factionaim))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += factionaim.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is printed, after a T: the aim abc prints (T3,).
		_sb_.append("T").append(factionaim.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
