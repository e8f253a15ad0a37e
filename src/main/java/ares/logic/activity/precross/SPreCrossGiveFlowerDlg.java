/*
 * Carries a team record, a received-flower count, a list of member records and two more int counts
 * as one protocol message of type PROTOCOL_TYPE, encoded and decoded through OctetsStream. marshal
 * runs _validator_ before writing and unmarshal runs it after reading; it delegates to the nested
 * team object and to each member, and a failure throws VerifyError. The write order in marshal is
 * the read order in unmarshal, so the two must change together. equals, hashCode and toString
 * cover the same five fields.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SPreCrossGiveFlowerDlg extends __SPreCrossGiveFlowerDlg__ {
	public static final int PROTOCOL_TYPE = 4402138;

	public PreCrossGroupBattleTeam teaminfo;
	public int receivedflowers;
	public LinkedList<PreCrossRoleSimpleInfo> memberinfos;
	public int igivedflower;
	public int ihaveflower;

	protected void process() {
	}

	public int getType() {
		return 4402138;
	}

	/**
	 * The no-argument form builds empty nested objects so unmarshal can fill them in place;
	 * unmarshal reads into the existing teaminfo rather than replacing it.
	 */
	public SPreCrossGiveFlowerDlg() {
		teaminfo = new PreCrossGroupBattleTeam();
		memberinfos = new LinkedList<PreCrossRoleSimpleInfo>();
	}

	/**
	 * Stores the given references as they are, without copying; teaminfo and memberinfos must be
	 * non-null because _validator_, marshal, equals and hashCode dereference them.
	 */
	public SPreCrossGiveFlowerDlg(
			PreCrossGroupBattleTeam _teaminfo_,
			int _receivedflowers_,
			LinkedList<PreCrossRoleSimpleInfo> _memberinfos_,
			int _igivedflower_,
			int _ihaveflower_) {

		teaminfo = _teaminfo_;
		receivedflowers = _receivedflowers_;
		memberinfos = _memberinfos_;
		igivedflower = _igivedflower_;
		ihaveflower = _ihaveflower_;
	}

	public final boolean _validator_() {
		// validate variable teaminfo
		if (!teaminfo._validator_()) {
			return false;
		}
		for (PreCrossRoleSimpleInfo _v_ : memberinfos) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(teaminfo);
		_os_.marshal(receivedflowers);
		// The member count is written before the members so unmarshal knows how many to read; an
		// empty list writes a count of 0 and no entries.
		_os_.compact_uint32(memberinfos.size());
		for (PreCrossRoleSimpleInfo _v_ : memberinfos) {
			_os_.marshal(_v_);
		}
		_os_.marshal(igivedflower);
		_os_.marshal(ihaveflower);
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		teaminfo.unmarshal(_os_);
		receivedflowers = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossRoleSimpleInfo _v_ = new PreCrossRoleSimpleInfo();
			_v_.unmarshal(_os_);
			memberinfos.add(_v_);
		}
		igivedflower = _os_.unmarshal_int();
		ihaveflower = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SPreCrossGiveFlowerDlg) {
			SPreCrossGiveFlowerDlg _o_ = (SPreCrossGiveFlowerDlg) _o1_;
			if (!teaminfo.equals(_o_.teaminfo)) {
				return false;
			}
			if (receivedflowers != _o_.receivedflowers) {
				return false;
			}
			if (!memberinfos.equals(_o_.memberinfos)) {
				return false;
			}
			if (igivedflower != _o_.igivedflower) {
				return false;
			}
			if (ihaveflower != _o_.ihaveflower) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += teaminfo.hashCode();
		_h_ += receivedflowers;
		_h_ += memberinfos.hashCode();
		_h_ += igivedflower;
		_h_ += ihaveflower;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teaminfo).append(",");
		_sb_.append(receivedflowers).append(",");
		_sb_.append(memberinfos).append(",");
		_sb_.append(igivedflower).append(",");
		_sb_.append(ihaveflower).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
