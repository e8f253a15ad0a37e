/*
 * Holds the dynamic NPCs carried with a new scene and serialises them through Marshal: a list of
 * npcbase ids, a lifetime, an owner type and owner params. marshal writes the id list as a compact
 * count plus one int per id, then the lifetime, owner type and params. unmarshal reads them in
 * that same order. Validation depends only on the owner params.
 */
package ares.maplogic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 在创建一个场景时候携带的，动态NPC的信息，具有时效性，由属主所有。
 */
public class DynamicSceneNpcInfo implements Marshal {
	public LinkedList<Integer> npcids;  // npcbase里对应的id
	public long npclifetime;// npc的生存期
	public byte ownertype;// owner的类型
	public NpcOwnerParams ownerparams;// owner的关键参数

	public DynamicSceneNpcInfo() {
		npcids = new LinkedList<Integer>();
		ownerparams = new NpcOwnerParams();
	}

	public DynamicSceneNpcInfo( LinkedList<Integer> npcids, long npclifetime, byte ownertype, NpcOwnerParams ownerparams) {
		this.npcids = npcids;
		this.npclifetime = npclifetime;
		this.ownertype = ownertype;
		this.ownerparams = ownerparams;
	}

	public final boolean _validator_() {
		if (!ownerparams._validator_()) {
			return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// An empty list writes just a count of 0 and no ids.
		_os_.compact_uint32(npcids.size());
		for (Integer _v_ : npcids) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(npclifetime);
		_os_.marshal(ownertype);
		_os_.marshal(ownerparams);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			// Ids are appended to the existing list, so duplicates are kept in stream order, and a
			// second unmarshal on the same instance adds to the earlier ids.
			npcids.add(_v_);
		}
		npclifetime = _os_.unmarshal_long();
		ownertype = _os_.unmarshal_byte();
		ownerparams.unmarshal(_os_);
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof DynamicSceneNpcInfo) {
			DynamicSceneNpcInfo _o_ = (DynamicSceneNpcInfo) _o1_;
			// List equality is order-sensitive, so ids [1,2] and [2,1] are not equal.
			if (!npcids.equals(_o_.npcids))
				return false;
			if (npclifetime != _o_.npclifetime)
				return false;
			if (ownertype != _o_.ownertype)
				return false;
			if (!ownerparams.equals(_o_.ownerparams))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += npcids.hashCode();
		_h_ += (int) npclifetime;
		_h_ += ownertype;
		_h_ += ownerparams.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcids).append(",");
		_sb_.append(npclifetime).append(",");
		_sb_.append(ownertype).append(",");
		_sb_.append(ownerparams).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
