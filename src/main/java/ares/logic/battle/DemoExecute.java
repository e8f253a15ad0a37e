/*
 * The actor's part of a battle play record: nine ints for who acted, the operation and its costs,
 * followed by the buffs the action changed. On the wire the nine ints come first in field order,
 * then the buff count as a compact uint32, then each DemoBuff in list order. equals and hashCode
 * cover every field including the list. _validator_ holds only when every buff passes its own
 * check.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The action of a play item: who acted, how, what it cost and the buffs it changed on the actor.
 */
public class DemoExecute implements Marshal {
	public int attackerid;
	public int operationtype;
	public int operationid;
	public int msgid;
	public int hpconsume;
	public int mpconsume;
	public int spconsume;
	public int isshanxian;
	public int passivity;
	/**
	 * Never null after the no-arg constructor. The full constructor stores the caller's list
	 * itself, so later changes the caller makes to that list show here.
	 */
	public LinkedList<DemoBuff> demobuffs;

	public DemoExecute() {
		// An empty list lets unmarshal add into it and lets marshal write a count of 0.
		demobuffs = new LinkedList<DemoBuff>();
	}

	public DemoExecute(int _attackerid_, int _operationtype_, int _operationid_, int _msgid_, int _hpconsume_, int _mpconsume_, int _spconsume_, int _isshanxian_, int _passivity_, LinkedList<DemoBuff> _demobuffs_) {
		this.attackerid = _attackerid_;
		this.operationtype = _operationtype_;
		this.operationid = _operationid_;
		this.msgid = _msgid_;
		this.hpconsume = _hpconsume_;
		this.mpconsume = _mpconsume_;
		this.spconsume = _spconsume_;
		this.isshanxian = _isshanxian_;
		this.passivity = _passivity_;
		this.demobuffs = _demobuffs_;
	}

	/**
	 * Only the buffs are checked; the int fields may take any value.
	 */
	public final boolean _validator_() {
		for (DemoBuff _v_ : demobuffs)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(attackerid);
		_os_.marshal(operationtype);
		_os_.marshal(operationid);
		_os_.marshal(msgid);
		_os_.marshal(hpconsume);
		_os_.marshal(mpconsume);
		_os_.marshal(spconsume);
		_os_.marshal(isshanxian);
		_os_.marshal(passivity);
		// The count goes first so the reader knows how many DemoBuff records follow: two buffs
		// write 2, then eight ints.
		_os_.compact_uint32(demobuffs.size());
		for (DemoBuff _v_ : demobuffs)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		attackerid = _os_.unmarshal_int();
		operationtype = _os_.unmarshal_int();
		operationid = _os_.unmarshal_int();
		msgid = _os_.unmarshal_int();
		hpconsume = _os_.unmarshal_int();
		mpconsume = _os_.unmarshal_int();
		spconsume = _os_.unmarshal_int();
		isshanxian = _os_.unmarshal_int();
		passivity = _os_.unmarshal_int();
		// Reads the count once, then decodes one DemoBuff per step. Decoded buffs are added after
		// any already in demobuffs, so only a fresh instance ends up with exactly the encoded
		// buffs. A count of 0 leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			DemoBuff _v_ = new DemoBuff();
			_v_.unmarshal(_os_);
			demobuffs.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof DemoExecute) {
			DemoExecute _o_ = (DemoExecute) _o1_;
			if (attackerid != _o_.attackerid)
				return false;
			if (operationtype != _o_.operationtype)
				return false;
			if (operationid != _o_.operationid)
				return false;
			if (msgid != _o_.msgid)
				return false;
			if (hpconsume != _o_.hpconsume)
				return false;
			if (mpconsume != _o_.mpconsume)
				return false;
			if (spconsume != _o_.spconsume)
				return false;
			if (isshanxian != _o_.isshanxian)
				return false;
			if (passivity != _o_.passivity)
				return false;
			if (!demobuffs.equals(_o_.demobuffs))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += attackerid;
		_h_ += operationtype;
		_h_ += operationid;
		_h_ += msgid;
		_h_ += hpconsume;
		_h_ += mpconsume;
		_h_ += spconsume;
		_h_ += isshanxian;
		_h_ += passivity;
		// A list hash depends on order, so the same buffs in another order give a different hash
		// and also fail equals.
		_h_ += demobuffs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(attackerid).append(",");
		_sb_.append(operationtype).append(",");
		_sb_.append(operationid).append(",");
		_sb_.append(msgid).append(",");
		_sb_.append(hpconsume).append(",");
		_sb_.append(mpconsume).append(",");
		_sb_.append(spconsume).append(",");
		_sb_.append(isshanxian).append(",");
		_sb_.append(passivity).append(",");
		_sb_.append(demobuffs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
