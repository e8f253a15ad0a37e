/*
 * Carries one target's outcome inside a played action as a wire record made of a target id, an
 * int-to-int map, a DemoBuff list, an int-to-float map and a ConnectAttr list. marshal writes
 * these fields in declaration order and puts a compact count before each collection. unmarshal
 * reads them back in that same order, so the two methods must change together. _validator_ checks
 * only the nested DemoBuff and ConnectAttr elements, because the maps hold plain numbers.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The client form of a DemoResult: only the non-zero values, keyed by their number in datas.
 */
public class NewDemoResult implements Marshal {
	public int targetid;
	/**
	 * Decoding fills this map with put, so a key that appears twice in the stream keeps the last
	 * value read.
	 */
	public HashMap<Integer, Integer> datas;
	public LinkedList<DemoBuff> demobuffs;
	public HashMap<Integer, Float> demoattrs;
	public LinkedList<ConnectAttr> otherfighterattrchange;

	/**
	 * Starts every collection empty and non-null. unmarshal only adds to the collections, so a
	 * fresh object ends up holding exactly the decoded content.
	 */
	public NewDemoResult() {
		datas = new HashMap<Integer, Integer>();
		demobuffs = new LinkedList<DemoBuff>();
		demoattrs = new HashMap<Integer, Float>();
		otherfighterattrchange = new LinkedList<ConnectAttr>();
	}

	/**
	 * Stores the given collections as references without copying them, so later changes by the
	 * caller show in this object. None of them may be null, because marshal, _validator_ and
	 * hashCode dereference all four.
	 */
	public NewDemoResult(int _targetid_, HashMap<Integer, Integer> _datas_, LinkedList<DemoBuff> _demobuffs_, HashMap<Integer, Float> _demoattrs_, LinkedList<ConnectAttr> _otherfighterattrchange_) {
		this.targetid = _targetid_;
		this.datas = _datas_;
		this.demobuffs = _demobuffs_;
		this.demoattrs = _demoattrs_;
		this.otherfighterattrchange = _otherfighterattrchange_;
	}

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
		_os_.marshal(targetid);
		// Entries are written in HashMap iteration order, which is unspecified. The reader puts
		// them back into a map, so that order carries no meaning.
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Integer, Integer> _e_ : datas.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(demobuffs.size());
		for (DemoBuff _v_ : demobuffs)
			_os_.marshal(_v_);
		_os_.compact_uint32(demoattrs.size());
		for (Map.Entry<Integer, Float> _e_ : demoattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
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
		// Each count is read just before its own entries. A count read as zero or less runs no
		// iterations and leaves the collection as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			datas.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			DemoBuff _v_ = new DemoBuff();
			_v_.unmarshal(_os_);
			demobuffs.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			demoattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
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
		if (_o1_ instanceof NewDemoResult) {
			NewDemoResult _o_ = (NewDemoResult) _o1_;
			if (targetid != _o_.targetid)
				return false;
			if (!datas.equals(_o_.datas))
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
		// Adds up the field hashes. For targetid 5 with every collection empty, each map adds 0
		// and each empty LinkedList adds 1, giving 7.
		int _h_ = 0;
		_h_ += targetid;
		_h_ += datas.hashCode();
		_h_ += demobuffs.hashCode();
		_h_ += demoattrs.hashCode();
		_h_ += otherfighterattrchange.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A comma follows every field, so a fresh object with targetid 5 prints as
		// (5,{},[],{},[],).
		_sb_.append(targetid).append(",");
		_sb_.append(datas).append(",");
		_sb_.append(demobuffs).append(",");
		_sb_.append(demoattrs).append(",");
		_sb_.append(otherfighterattrchange).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
