/*
 * Reports a role going offline with its current place, its last static place and its qili. process
 * passes all four values to a new PRoleOffline and submits it, so the work happens there. marshal
 * writes roleid, the two places and qili in that order, and unmarshal reads them back into the
 * beans the default constructor creates.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role went offline on the map: the game logic saves where it stood.
 */
public class MRoleOfflineScene extends __MRoleOfflineScene__ {
	/**
	 * Wire identifier returned by getType.
	 */
	public static final int PROTOCOL_TYPE = 4325389;

	public long roleid;
	public RoleMapInfo mapinfo;
	public RoleMapInfo laststaticmapinfo;
	/**
	 * Passed through unchanged to PRoleOffline.
	 */
	public int qili;

	protected void process() {
		new PRoleOffline(roleid, mapinfo, laststaticmapinfo, qili).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Creates both place beans so that unmarshal can fill them in place.
	 */
	public MRoleOfflineScene() {
		mapinfo = new RoleMapInfo();
		laststaticmapinfo = new RoleMapInfo();
	}

	/**
	 * Keeps the given RoleMapInfo objects themselves, so later changes by the caller show up in
	 * this message.
	 */
	public MRoleOfflineScene(long _roleid_, RoleMapInfo _mapinfo_, RoleMapInfo _laststaticmapinfo_, int _qili_) {
		this.roleid = _roleid_;
		this.mapinfo = _mapinfo_;
		this.laststaticmapinfo = _laststaticmapinfo_;
		this.qili = _qili_;
	}

	/**
	 * RoleMapInfo's validator always returns true, so this check never fails.
	 */
	public final boolean _validator_() {
		if (!mapinfo._validator_())
			return false;
		if (!laststaticmapinfo._validator_())
			return false;
		return true;
	}

	/**
	 * Wire order: roleid long, mapinfo, laststaticmapinfo, qili int; unmarshal reads the same
	 * order.
	 */
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(mapinfo);
		_os_.marshal(laststaticmapinfo);
		_os_.marshal(qili);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		mapinfo.unmarshal(_os_);
		laststaticmapinfo.unmarshal(_os_);
		qili = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MRoleOfflineScene) {
			MRoleOfflineScene _o_ = (MRoleOfflineScene) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!mapinfo.equals(_o_.mapinfo))
				return false;
			if (!laststaticmapinfo.equals(_o_.laststaticmapinfo))
				return false;
			if (qili != _o_.qili)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sum of the field hashes, with roleid contributing its low 32 bits.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += mapinfo.hashCode();
		_h_ += laststaticmapinfo.hashCode();
		_h_ += qili;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(mapinfo).append(",");
		_sb_.append(laststaticmapinfo).append(",");
		_sb_.append(qili).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by roleid, then current place, then last static place, then qili. For example, with
	 * the same roleid and places, qili 3 against 5 gives -2.
	 */
	public int compareTo(MRoleOfflineScene _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = mapinfo.compareTo(_o_.mapinfo);
		if (0 != _c_)
			return _c_;
		_c_ = laststaticmapinfo.compareTo(_o_.laststaticmapinfo);
		if (0 != _c_)
			return _c_;
		_c_ = qili - _o_.qili;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
