/*
 * Holds one computed action as a DemoExecute, counted lists of DemoResult and FighterInfo, and two
 * counted int-to-float maps for role and pet attribute changes. marshal and unmarshal walk these
 * fields in one fixed order, so both methods, and any reader of the stream, must change together.
 * The layout matches NewResultItem except that each result is a DemoResult. _validator_ checks
 * execute and the nested list elements, while equals, hashCode and toString cover every field.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * One play item of a round script as the server computes it; sent as a NewResultItem.
 */
public class ResultItem implements Marshal {
	/**
	 * unmarshal decodes into this object in place, so it must be non-null before decoding, as the
	 * no-arg constructor ensures.
	 */
	public DemoExecute execute;
	public LinkedList<DemoResult> resultlist;
	public LinkedList<FighterInfo> newfighter;
	/**
	 * Maps an attribute number to a float. A key that repeats in the stream keeps the last value
	 * read.
	 */
	public HashMap<Integer, Float> rolechangedattrs;
	public HashMap<Integer, Float> petchangedattrs;

	public ResultItem() {
		execute = new DemoExecute();
		resultlist = new LinkedList<DemoResult>();
		newfighter = new LinkedList<FighterInfo>();
		rolechangedattrs = new HashMap<Integer, Float>();
		petchangedattrs = new HashMap<Integer, Float>();
	}

	/**
	 * Keeps the arguments as given, without copies. None may be null, since every other method
	 * dereferences all five.
	 */
	public ResultItem(DemoExecute _execute_, LinkedList<DemoResult> _resultlist_, LinkedList<FighterInfo> _newfighter_, HashMap<Integer, Float> _rolechangedattrs_, HashMap<Integer, Float> _petchangedattrs_) {
		this.execute = _execute_;
		this.resultlist = _resultlist_;
		this.newfighter = _newfighter_;
		this.rolechangedattrs = _rolechangedattrs_;
		this.petchangedattrs = _petchangedattrs_;
	}

	public final boolean _validator_() {
		if (!execute._validator_())
			return false;
		for (DemoResult _v_ : resultlist)
			if (!_v_._validator_())
				return false;
		for (FighterInfo _v_ : newfighter)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(execute);
		// Each list and map is preceded by its size as a compact unsigned count, which tells the
		// reader how many elements follow.
		_os_.compact_uint32(resultlist.size());
		for (DemoResult _v_ : resultlist)
			_os_.marshal(_v_);
		_os_.compact_uint32(newfighter.size());
		for (FighterInfo _v_ : newfighter)
			_os_.marshal(_v_);
		_os_.compact_uint32(rolechangedattrs.size());
		// Entries leave in HashMap iteration order, which carries no meaning because the reader
		// refills a map.
		for (Map.Entry<Integer, Float> _e_ : rolechangedattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(petchangedattrs.size());
		for (Map.Entry<Integer, Float> _e_ : petchangedattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		execute.unmarshal(_os_);
		// A count of zero leaves the list untouched. Elements are appended, so decoding into an
		// object that is already filled keeps its earlier elements.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			DemoResult _v_ = new DemoResult();
			_v_.unmarshal(_os_);
			resultlist.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FighterInfo _v_ = new FighterInfo();
			_v_.unmarshal(_os_);
			newfighter.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			rolechangedattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			petchangedattrs.put(_k_, _v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ResultItem) {
			ResultItem _o_ = (ResultItem) _o1_;
			if (!execute.equals(_o_.execute))
				return false;
			if (!resultlist.equals(_o_.resultlist))
				return false;
			if (!newfighter.equals(_o_.newfighter))
				return false;
			if (!rolechangedattrs.equals(_o_.rolechangedattrs))
				return false;
			if (!petchangedattrs.equals(_o_.petchangedattrs))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sums the five field hashes. With all collections empty, the two LinkedLists add 1 each
		// and the maps 0, giving execute.hashCode() plus 2.
		int _h_ = 0;
		_h_ += execute.hashCode();
		_h_ += resultlist.hashCode();
		_h_ += newfighter.hashCode();
		_h_ += rolechangedattrs.hashCode();
		_h_ += petchangedattrs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A comma follows every field, including the last, so empty collections print as
		// [],[],{},{}, before the closing bracket.
		_sb_.append(execute).append(",");
		_sb_.append(resultlist).append(",");
		_sb_.append(newfighter).append(",");
		_sb_.append(rolechangedattrs).append(",");
		_sb_.append(petchangedattrs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
