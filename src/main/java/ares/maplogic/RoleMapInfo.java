/*
 * Value bean for a place, written as a long scene id followed by three ints and read back in the
 * same order. It is embedded in the enter-world and offline messages, where unmarshal fills it in
 * place. equals, hashCode and compareTo each use all four fields.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Where a role stands: the scene id and the internal coordinates.
 */
public class RoleMapInfo implements Marshal, Comparable<RoleMapInfo> {
	public long sceneid;
	public int posx;
	public int posy;
	public int posz;

	/**
	 * Leaves every field 0 until unmarshal or the caller sets it.
	 */
	public RoleMapInfo() {
	}

	public RoleMapInfo(long _sceneid_, int _posx_, int _posy_, int _posz_) {
		this.sceneid = _sceneid_;
		this.posx = _posx_;
		this.posy = _posy_;
		this.posz = _posz_;
	}

	/**
	 * Always true; no range is checked on the id or the coordinates.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(sceneid);
		_os_.marshal(posx);
		_os_.marshal(posy);
		_os_.marshal(posz);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		sceneid = _os_.unmarshal_long();
		posx = _os_.unmarshal_int();
		posy = _os_.unmarshal_int();
		posz = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof RoleMapInfo) {
			RoleMapInfo _o_ = (RoleMapInfo) _o1_;
			if (sceneid != _o_.sceneid)
				return false;
			if (posx != _o_.posx)
				return false;
			if (posy != _o_.posy)
				return false;
			if (posz != _o_.posz)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Low 32 bits of sceneid plus the three coordinates, so for example (1,2,3,4) and (1,3,2,4)
	 * get the same hash.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) sceneid;
		_h_ += posx;
		_h_ += posy;
		_h_ += posz;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sceneid).append(",");
		_sb_.append(posx).append(",");
		_sb_.append(posy).append(",");
		_sb_.append(posz).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by sceneid, then x, y and z. Ints return their raw difference, so (5,10,0,0) against
	 * (5,7,0,0) gives 3, not just 1.
	 */
	@Override
	public int compareTo(RoleMapInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(sceneid - _o_.sceneid);
		if (0 != _c_)
			return _c_;
		_c_ = posx - _o_.posx;
		if (0 != _c_)
			return _c_;
		_c_ = posy - _o_.posy;
		if (0 != _c_)
			return _c_;
		_c_ = posz - _o_.posz;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
