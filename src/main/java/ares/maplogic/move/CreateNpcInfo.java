/*
 * Value bean for one npc to place, written as npcid followed by x, y and z ints and read back in
 * that order. equals, hashCode and compareTo each use all four fields.
 */
package ares.maplogic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * An NPC a dynamic scene puts up when it is made: its base id and where it stands.
 */
public class CreateNpcInfo implements Marshal, Comparable<CreateNpcInfo> {
	public int npcid;
	public int xpos;
	public int ypos;
	public int zpos;

	/**
	 * Leaves every field 0 until unmarshal or the caller sets it.
	 */
	public CreateNpcInfo() {
	}

	public CreateNpcInfo(int _npcid_, int _xpos_, int _ypos_, int _zpos_) {
		this.npcid = _npcid_;
		this.xpos = _xpos_;
		this.ypos = _ypos_;
		this.zpos = _zpos_;
	}

	/**
	 * Always true; no id or coordinate range is checked.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(npcid);
		_os_.marshal(xpos);
		_os_.marshal(ypos);
		_os_.marshal(zpos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npcid = _os_.unmarshal_int();
		xpos = _os_.unmarshal_int();
		ypos = _os_.unmarshal_int();
		zpos = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CreateNpcInfo) {
			CreateNpcInfo _o_ = (CreateNpcInfo) _o1_;
			if (npcid != _o_.npcid)
				return false;
			if (xpos != _o_.xpos)
				return false;
			if (ypos != _o_.ypos)
				return false;
			if (zpos != _o_.zpos)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Plain sum of the four ints, so (10,1,2,3) and (10,3,2,1) collide.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += npcid;
		_h_ += xpos;
		_h_ += ypos;
		_h_ += zpos;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcid).append(",");
		_sb_.append(xpos).append(",");
		_sb_.append(ypos).append(",");
		_sb_.append(zpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by npcid, then x, y and z by raw difference; for example, npcid 20 against 15 gives 5
	 * before any coordinate is looked at.
	 */
	@Override
	public int compareTo(CreateNpcInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = npcid - _o_.npcid;
		if (0 != _c_)
			return _c_;
		_c_ = xpos - _o_.xpos;
		if (0 != _c_)
			return _c_;
		_c_ = ypos - _o_.ypos;
		if (0 != _c_)
			return _c_;
		_c_ = zpos - _o_.zpos;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
