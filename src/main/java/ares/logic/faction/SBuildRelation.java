/*
 * A message that carries a relation type byte, another faction's key and that faction's name. Its
 * process is empty, so receiving it does nothing on this side. The wire order is relationtype,
 * then factionkey as a long, then factionname as UTF-16LE, and unmarshal reads the fields in that
 * order before it runs the always-true validator.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks the faction master to confirm a relation change with another faction.
 */
public class SBuildRelation extends __SBuildRelation__ {
	public static final int PROTOCOL_TYPE = 4400213;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * The relation kind as a raw byte. Its values are chosen by whoever builds the message and are
	 * not checked here.
	 */
	public byte relationtype;
	public long factionkey;
	public String factionname;

	public SBuildRelation() {
		// The name defaults to empty so that equals, hashCode and toString never meet a null.
		factionname = "";
	}

	public SBuildRelation(byte _relationtype_, long _factionkey_, String _factionname_) {
		this.relationtype = _relationtype_;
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
		// marshal runs the validator before writing and unmarshal runs it after reading. Because
		// it always returns true, both paths always continue.
		_os_.marshal(relationtype);
		_os_.marshal(factionkey);
		_os_.marshal(factionname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		relationtype = _os_.unmarshal_byte();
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
		if (_o1_ instanceof SBuildRelation) {
			SBuildRelation _o_ = (SBuildRelation) _o1_;
			if (relationtype != _o_.relationtype)
				return false;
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
		// The byte is added with sign extension, and factionkey is cut to its low 32 bits. Keys
		// that differ only above bit 31 therefore hash alike when the other fields match.
		_h_ += relationtype;
		_h_ += (int) factionkey;
		_h_ += factionname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(relationtype).append(",");
		_sb_.append(factionkey).append(",");
		// The faction name appears only as its length after a T.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
