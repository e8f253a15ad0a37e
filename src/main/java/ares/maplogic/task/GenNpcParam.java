/*
 * Holds one NPC entry, an npcid and a mapid, written to and read from a stream as two ints in that
 * order, with equality, hashing, text and ordering over the same pair.
 */
package ares.maplogic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GenNpcParam implements Marshal,Comparable<GenNpcParam> {
	public int npcid;
	public int mapid;

	public GenNpcParam (){
	}

	public GenNpcParam (int _npcid_,int _mapid_){
		this.npcid = _npcid_;
		this.mapid = _mapid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(npcid);
		_os_.marshal(mapid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		{
			npcid = _os_.unmarshal_int();
		}
		{
			mapid = _os_.unmarshal_int();
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GenNpcParam) {
			GenNpcParam _o_ = (GenNpcParam)_o1_;
			if (npcid != _o_.npcid) return false;
			if (mapid != _o_.mapid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums the two ids, so (7, 3) and (3, 7) share hash 10, while equals still tells them
		// apart.
		_h_ += npcid;
		_h_ += mapid;
		return _h_;
	}

	/**
	 * Produces text such as (7,3,), with a trailing comma before the closing parenthesis.
	 */
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcid).append(",");
		_sb_.append(mapid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(GenNpcParam _o_) {
		// Orders by npcid first, and by mapid only when the npcids match.
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = npcid - _o_.npcid;
		if (0 != _c_) return _c_;
		_c_ = mapid - _o_.mapid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
