/*
 * Describes one watchable pre-selection battle: a host team, the guest team that came to fight it,
 * and a battle status byte. It is marshalled as host, then guest, then status, and unmarshal reads
 * in that same order. Both teams are nested Marshal values, and validation, equality, hashing and
 * text output all delegate to them before handling the status byte.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PreCrossWatchInfo implements Marshal {
	
	public PreCrossSimpleTeamInfo hostteam;		//房主
	public PreCrossSimpleTeamInfo guestteam;	//主动找房主战斗的Team
	public byte battlestatus;
	
	public PreCrossWatchInfo() {
		hostteam = new PreCrossSimpleTeamInfo();
		// Both teams are created here because unmarshal decodes into these existing objects in
		// place instead of making new ones.
		guestteam = new PreCrossSimpleTeamInfo();
	}

	public PreCrossWatchInfo(PreCrossSimpleTeamInfo _hostteam_, PreCrossSimpleTeamInfo _guestteam_, byte _battlestatus_) {
		hostteam = _hostteam_;
		guestteam = _guestteam_;
		battlestatus = _battlestatus_;
	}

	public final boolean _validator_() {
		// Fails as soon as either nested team fails its own validator; the status byte itself is
		// not checked.
		if (!hostteam._validator_())
			return false;
		if (!guestteam._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(hostteam);
		_os_.marshal(guestteam);
		_os_.marshal(battlestatus);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		hostteam.unmarshal(_os_);
		guestteam.unmarshal(_os_);
		battlestatus = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof PreCrossWatchInfo) {
			PreCrossWatchInfo _o_ = (PreCrossWatchInfo) _o1_;
			if (!hostteam.equals(_o_.hostteam))
				return false;
			if (!guestteam.equals(_o_.guestteam))
				return false;
			if (battlestatus != _o_.battlestatus)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += hostteam.hashCode();
		_h_ += guestteam.hashCode();
		// The byte is added as a signed value, so a status of -1 lowers the sum by one.
		_h_ += battlestatus;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hostteam).append(",");
		_sb_.append(guestteam).append(",");
		_sb_.append(battlestatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
