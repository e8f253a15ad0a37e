/*
 * Bundles a role id, a role name, a list of FormationInfo entries and a one-byte iscross flag into
 * one message. marshal validates every entry, then writes the id, the name as UTF-16LE, the entry
 * count, each entry and the flag. unmarshal reads them back in that order and appends the decoded
 * entries. toString prints only the name's length, not its text.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * A role's best formations, for the formation rank view.
 */
public class SFormationInfos extends __SFormationInfos__ {
	public static final int PROTOCOL_TYPE = 4394508;

	public long roleid;
	/**
	 * The no-argument constructor keeps this non-null because equals, hashCode and toString call
	 * methods on it; the full constructor takes the value as given.
	 */
	public String rolename;
	public LinkedList<FormationInfo> infos;
	public byte iscross;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SFormationInfos() {
		rolename = "";
		infos = new LinkedList<FormationInfo>();
	}

	public SFormationInfos(long _roleid_, String _rolename_, LinkedList<FormationInfo> _infos_, byte _iscross_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.infos = _infos_;
		this.iscross = _iscross_;
	}

	public final boolean _validator_() {
		for (FormationInfo _v_ : infos)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		// The charset name must match the one passed to unmarshal_String below, or the bytes
		// decode to a different string.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.compact_uint32(infos.size());
		for (FormationInfo _v_ : infos) {
			_os_.marshal(_v_);
		}
		_os_.marshal(iscross);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FormationInfo _v_ = new FormationInfo();
			_v_.unmarshal(_os_);
			infos.add(_v_);
		}
		iscross = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFormationInfos) {
			SFormationInfos _o_ = (SFormationInfos)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (!infos.equals(_o_.infos)) return false;
			if (iscross != _o_.iscross) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += infos.hashCode();
		// The byte is sign-extended before adding, so an iscross of (byte)0xFF adds -1.
		_h_ += iscross;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// For rolename "abcd" this emits T4, so logs show the length but never the name.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(infos).append(",");
		_sb_.append(iscross).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
