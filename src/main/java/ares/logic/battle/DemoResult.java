/*
 * Per-target outcome of one action in a battle play record: 27 int fields and one byte, then three
 * collections. The collections are the buffs changed, attribute values by id, and ConnectAttr
 * changes on other fighters. marshal and unmarshal walk the scalars in declaration order, then
 * each collection as a compact uint32 count followed by its items, so the two methods must always
 * change together. equals, hashCode and toString cover every field.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The result of an action on one target (and on its protector and the attacker).
 * BattleField.convertResultItem2New packs it into a NewDemoResult for the client.
 */
public class DemoResult implements Marshal {
	public int targetid;
	public int hpchange;
	public int mpchange;
	public int spchange;
	public int uplimithpchange;
	public int targetresult;
	public int returnhurt;
	public int attackback;
	public int stealhp;
	public int stealmp;
	public int stealhudunhp;
	public int attackerresult;
	public int attackhpchange;
	public int attackerulhpchange;
	public int protecterid;
	/**
	 * The only byte field. It is written and read with the byte methods and sits between
	 * protecterid and protecterhpchange on the wire, so changing its type would shift every later
	 * field.
	 */
	public byte protecttype;
	public int protecterhpchange;
	public int protecterresult;
	public int protecterulhpchange;
	public int assisterid;
	public int deadrelive;
	public int attackdeadrelive;
	public int protecterdeadrelive;
	public int deadrelivemp;
	public int attackdeadrelivemp;
	public int protecterdeadrelivemp;
	public int hudunhp;
	public int ophudunhp;
	public LinkedList<DemoBuff> demobuffs;
	/**
	 * Attribute values keyed by attribute id. On the wire each entry is the int key followed by
	 * the float value.
	 */
	public HashMap<Integer, Float> demoattrs;
	/**
	 * Changes on fighters other than the target. Each ConnectAttr is validated and sent along with
	 * this record.
	 */
	public LinkedList<ConnectAttr> otherfighterattrchange;

	public DemoResult() {
		// All three collections start empty, so unmarshal can add into them and a record that sets
		// none marshals as three counts of 0.
		demobuffs = new LinkedList<DemoBuff>();
		demoattrs = new HashMap<Integer, Float>();
		otherfighterattrchange = new LinkedList<ConnectAttr>();
	}

	/**
	 * Stores the three collections given, not copies. Each must be non-null, since _validator_,
	 * marshal, equals and hashCode all walk them.
	 */
	public DemoResult(int _targetid_, int _hpchange_, int _mpchange_, int _spchange_, int _uplimithpchange_, int _targetresult_, int _returnhurt_, int _attackback_, int _stealhp_, int _stealmp_, int _stealhudunhp_, int _attackerresult_, int _attackhpchange_, int _attackerulhpchange_, int _protecterid_, byte _protecttype_, int _protecterhpchange_, int _protecterresult_, int _protecterulhpchange_, int _assisterid_, int _deadrelive_, int _attackdeadrelive_, int _protecterdeadrelive_, int _deadrelivemp_, int _attackdeadrelivemp_, int _protecterdeadrelivemp_, int _hudunhp_, int _ophudunhp_, LinkedList<DemoBuff> _demobuffs_, HashMap<Integer, Float> _demoattrs_, LinkedList<ConnectAttr> _otherfighterattrchange_) {
		this.targetid = _targetid_;
		this.hpchange = _hpchange_;
		this.mpchange = _mpchange_;
		this.spchange = _spchange_;
		this.uplimithpchange = _uplimithpchange_;
		this.targetresult = _targetresult_;
		this.returnhurt = _returnhurt_;
		this.attackback = _attackback_;
		this.stealhp = _stealhp_;
		this.stealmp = _stealmp_;
		this.stealhudunhp = _stealhudunhp_;
		this.attackerresult = _attackerresult_;
		this.attackhpchange = _attackhpchange_;
		this.attackerulhpchange = _attackerulhpchange_;
		this.protecterid = _protecterid_;
		this.protecttype = _protecttype_;
		this.protecterhpchange = _protecterhpchange_;
		this.protecterresult = _protecterresult_;
		this.protecterulhpchange = _protecterulhpchange_;
		this.assisterid = _assisterid_;
		this.deadrelive = _deadrelive_;
		this.attackdeadrelive = _attackdeadrelive_;
		this.protecterdeadrelive = _protecterdeadrelive_;
		this.deadrelivemp = _deadrelivemp_;
		this.attackdeadrelivemp = _attackdeadrelivemp_;
		this.protecterdeadrelivemp = _protecterdeadrelivemp_;
		this.hudunhp = _hudunhp_;
		this.ophudunhp = _ophudunhp_;
		this.demobuffs = _demobuffs_;
		this.demoattrs = _demoattrs_;
		this.otherfighterattrchange = _otherfighterattrchange_;
	}

	/**
	 * Checks only the two record lists; the attribute map and the scalar fields have no rule.
	 */
	public final boolean _validator_() {
		for (DemoBuff _v_ : demobuffs)
			if (!_v_._validator_())
				return false;
		for (ConnectAttr _v_ : otherfighterattrchange)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Writes the 28 scalars in exactly the order unmarshal reads them. A field added here
		// needs the same insert there, or every later value lands in the wrong field.
		_os_.marshal(targetid);
		_os_.marshal(hpchange);
		_os_.marshal(mpchange);
		_os_.marshal(spchange);
		_os_.marshal(uplimithpchange);
		_os_.marshal(targetresult);
		_os_.marshal(returnhurt);
		_os_.marshal(attackback);
		_os_.marshal(stealhp);
		_os_.marshal(stealmp);
		_os_.marshal(stealhudunhp);
		_os_.marshal(attackerresult);
		_os_.marshal(attackhpchange);
		_os_.marshal(attackerulhpchange);
		_os_.marshal(protecterid);
		_os_.marshal(protecttype);
		_os_.marshal(protecterhpchange);
		_os_.marshal(protecterresult);
		_os_.marshal(protecterulhpchange);
		_os_.marshal(assisterid);
		_os_.marshal(deadrelive);
		_os_.marshal(attackdeadrelive);
		_os_.marshal(protecterdeadrelive);
		_os_.marshal(deadrelivemp);
		_os_.marshal(attackdeadrelivemp);
		_os_.marshal(protecterdeadrelivemp);
		_os_.marshal(hudunhp);
		_os_.marshal(ophudunhp);
		// Each collection is a compact uint32 count followed by its items, so an empty one costs
		// only the count.
		_os_.compact_uint32(demobuffs.size());
		for (DemoBuff _v_ : demobuffs)
			_os_.marshal(_v_);
		_os_.compact_uint32(demoattrs.size());
		// Entries follow HashMap iteration order, so two equal maps may write their pairs in
		// different orders. unmarshal rebuilds a map, so the reader does not depend on that order.
		for (Map.Entry<Integer, Float> _e_ : demoattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			// The boxed key and value are unwrapped here, so a null key or value in the map fails
			// at this point.
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(otherfighterattrchange.size());
		for (ConnectAttr _v_ : otherfighterattrchange)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		targetid = _os_.unmarshal_int();
		hpchange = _os_.unmarshal_int();
		mpchange = _os_.unmarshal_int();
		spchange = _os_.unmarshal_int();
		uplimithpchange = _os_.unmarshal_int();
		targetresult = _os_.unmarshal_int();
		returnhurt = _os_.unmarshal_int();
		attackback = _os_.unmarshal_int();
		stealhp = _os_.unmarshal_int();
		stealmp = _os_.unmarshal_int();
		stealhudunhp = _os_.unmarshal_int();
		attackerresult = _os_.unmarshal_int();
		attackhpchange = _os_.unmarshal_int();
		attackerulhpchange = _os_.unmarshal_int();
		protecterid = _os_.unmarshal_int();
		protecttype = _os_.unmarshal_byte();
		protecterhpchange = _os_.unmarshal_int();
		protecterresult = _os_.unmarshal_int();
		protecterulhpchange = _os_.unmarshal_int();
		assisterid = _os_.unmarshal_int();
		deadrelive = _os_.unmarshal_int();
		attackdeadrelive = _os_.unmarshal_int();
		protecterdeadrelive = _os_.unmarshal_int();
		deadrelivemp = _os_.unmarshal_int();
		attackdeadrelivemp = _os_.unmarshal_int();
		protecterdeadrelivemp = _os_.unmarshal_int();
		hudunhp = _os_.unmarshal_int();
		ophudunhp = _os_.unmarshal_int();
		// Decoded items are added after any already present, so only a fresh instance ends up with
		// exactly the encoded items. A count of 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			DemoBuff _v_ = new DemoBuff();
			_v_.unmarshal(_os_);
			demobuffs.add(_v_);
		}
		// A key sent twice keeps the later float, because put replaces the earlier one: pairs (5,
		// 1.0) then (5, 2.0) leave key 5 mapped to 2.0.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			demoattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			// Each ConnectAttr reads its own fields through its unmarshal, so its layout is
			// defined in that class.
			ConnectAttr _v_ = new ConnectAttr();
			_v_.unmarshal(_os_);
			otherfighterattrchange.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof DemoResult) {
			DemoResult _o_ = (DemoResult) _o1_;
			// Compares every scalar, then the two lists in order and the map by content, and
			// returns false at the first difference.
			if (targetid != _o_.targetid)
				return false;
			if (hpchange != _o_.hpchange)
				return false;
			if (mpchange != _o_.mpchange)
				return false;
			if (spchange != _o_.spchange)
				return false;
			if (uplimithpchange != _o_.uplimithpchange)
				return false;
			if (targetresult != _o_.targetresult)
				return false;
			if (returnhurt != _o_.returnhurt)
				return false;
			if (attackback != _o_.attackback)
				return false;
			if (stealhp != _o_.stealhp)
				return false;
			if (stealmp != _o_.stealmp)
				return false;
			if (stealhudunhp != _o_.stealhudunhp)
				return false;
			if (attackerresult != _o_.attackerresult)
				return false;
			if (attackhpchange != _o_.attackhpchange)
				return false;
			if (attackerulhpchange != _o_.attackerulhpchange)
				return false;
			if (protecterid != _o_.protecterid)
				return false;
			if (protecttype != _o_.protecttype)
				return false;
			if (protecterhpchange != _o_.protecterhpchange)
				return false;
			if (protecterresult != _o_.protecterresult)
				return false;
			if (protecterulhpchange != _o_.protecterulhpchange)
				return false;
			if (assisterid != _o_.assisterid)
				return false;
			if (deadrelive != _o_.deadrelive)
				return false;
			if (attackdeadrelive != _o_.attackdeadrelive)
				return false;
			if (protecterdeadrelive != _o_.protecterdeadrelive)
				return false;
			if (deadrelivemp != _o_.deadrelivemp)
				return false;
			if (attackdeadrelivemp != _o_.attackdeadrelivemp)
				return false;
			if (protecterdeadrelivemp != _o_.protecterdeadrelivemp)
				return false;
			if (hudunhp != _o_.hudunhp)
				return false;
			if (ophudunhp != _o_.ophudunhp)
				return false;
			if (!demobuffs.equals(_o_.demobuffs))
				return false;
			if (!demoattrs.equals(_o_.demoattrs))
				return false;
			if (!otherfighterattrchange.equals(_o_.otherfighterattrchange))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Plain sum that wraps on int overflow. hpchange -10 with mpchange 10 hashes the same as
		// both being 0 with all else equal; only equals separates them.
		int _h_ = 0;
		_h_ += targetid;
		_h_ += hpchange;
		_h_ += mpchange;
		_h_ += spchange;
		_h_ += uplimithpchange;
		_h_ += targetresult;
		_h_ += returnhurt;
		_h_ += attackback;
		_h_ += stealhp;
		_h_ += stealmp;
		_h_ += stealhudunhp;
		_h_ += attackerresult;
		_h_ += attackhpchange;
		_h_ += attackerulhpchange;
		_h_ += protecterid;
		// protecttype is widened to int before it is added, so a negative byte lowers the sum.
		_h_ += protecttype;
		_h_ += protecterhpchange;
		_h_ += protecterresult;
		_h_ += protecterulhpchange;
		_h_ += assisterid;
		_h_ += deadrelive;
		_h_ += attackdeadrelive;
		_h_ += protecterdeadrelive;
		_h_ += deadrelivemp;
		_h_ += attackdeadrelivemp;
		_h_ += protecterdeadrelivemp;
		_h_ += hudunhp;
		_h_ += ophudunhp;
		_h_ += demobuffs.hashCode();
		_h_ += demoattrs.hashCode();
		_h_ += otherfighterattrchange.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// Writes every field in declaration order, each followed by a comma, with the collections
		// in their own toString forms.
		_sb_.append("(");
		_sb_.append(targetid).append(",");
		_sb_.append(hpchange).append(",");
		_sb_.append(mpchange).append(",");
		_sb_.append(spchange).append(",");
		_sb_.append(uplimithpchange).append(",");
		_sb_.append(targetresult).append(",");
		_sb_.append(returnhurt).append(",");
		_sb_.append(attackback).append(",");
		_sb_.append(stealhp).append(",");
		_sb_.append(stealmp).append(",");
		_sb_.append(stealhudunhp).append(",");
		_sb_.append(attackerresult).append(",");
		_sb_.append(attackhpchange).append(",");
		_sb_.append(attackerulhpchange).append(",");
		_sb_.append(protecterid).append(",");
		_sb_.append(protecttype).append(",");
		_sb_.append(protecterhpchange).append(",");
		_sb_.append(protecterresult).append(",");
		_sb_.append(protecterulhpchange).append(",");
		_sb_.append(assisterid).append(",");
		_sb_.append(deadrelive).append(",");
		_sb_.append(attackdeadrelive).append(",");
		_sb_.append(protecterdeadrelive).append(",");
		_sb_.append(deadrelivemp).append(",");
		_sb_.append(attackdeadrelivemp).append(",");
		_sb_.append(protecterdeadrelivemp).append(",");
		_sb_.append(hudunhp).append(",");
		_sb_.append(ophudunhp).append(",");
		_sb_.append(demobuffs).append(",");
		_sb_.append(demoattrs).append(",");
		_sb_.append(otherfighterattrchange).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
