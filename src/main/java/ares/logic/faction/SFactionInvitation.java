/*
 * An invitation message with four fields in wire order: faction level as an int, faction name and
 * host role name as UTF-16LE strings, and host role id as a long. process is empty, so receiving
 * it does nothing on this side. equals compares all four fields, and hashCode sums them.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Invites the receiver to join the inviter's faction.
 */
public class SFactionInvitation extends __SFactionInvitation__ {
	public static final int PROTOCOL_TYPE = 4399923;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int factionlevel;
	public String factionname;
	/**
	 * The host's name and id travel side by side. Nothing here checks that they refer to the same
	 * role.
	 */
	public String hostrolename;
	public long hostroleid;

	public SFactionInvitation() {
		// Both strings default to empty so that equals, hashCode and toString never meet a null.
		factionname = "";
		hostrolename = "";
	}

	public SFactionInvitation(int _factionlevel_, String _factionname_, String _hostrolename_, long _hostroleid_) {
		this.factionlevel = _factionlevel_;
		this.factionname = _factionname_;
		this.hostrolename = _hostrolename_;
		this.hostroleid = _hostroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(factionlevel);
		// The two strings sit between the int and the long, so unmarshal must read them at exactly
		// this position and in this order.
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(hostrolename, "UTF-16LE");
		_os_.marshal(hostroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionlevel = _os_.unmarshal_int();
		factionname = _os_.unmarshal_String("UTF-16LE");
		hostrolename = _os_.unmarshal_String("UTF-16LE");
		hostroleid = _os_.unmarshal_long();
		// The validator runs only after all four fields have been decoded.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFactionInvitation) {
			SFactionInvitation _o_ = (SFactionInvitation) _o1_;
			if (factionlevel != _o_.factionlevel)
				return false;
			if (!factionname.equals(_o_.factionname))
				return false;
			if (!hostrolename.equals(_o_.hostrolename))
				return false;
			if (hostroleid != _o_.hostroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += factionlevel;
		_h_ += factionname.hashCode();
		_h_ += hostrolename.hashCode();
		// hostroleid contributes only its low 32 bits to the sum.
		_h_ += (int) hostroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionlevel).append(",");
		// Both names are logged as T plus their length, keeping the text out of the output.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append("T").append(hostrolename.length()).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
