/*
 * Holds the tip data for one stamp item and converts it to and from an OctetsStream. The marshal
 * and unmarshal methods must use the same field order: item id, level, base attributes, added
 * attributes, current experience, then score. Each collection is written as a compact unsigned
 * count followed by its entries. The unmarshal method appends into the collections already on the
 * object, so it expects the empty ones that the no-argument constructor creates. Equality, hash
 * and text form cover all six fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 印玺 数据
 */
public class StampItemTipData implements Marshal {
	public int itemid;
	public int level;
	public HashMap<Integer, Integer> baseattrs;
	public LinkedList<StampItemAddAttr> addattrs;
	public int curexp;// 当前经验
	public int score;// 品阶积分
	
	/**
	 * Starts with empty collections so that unmarshal has something to fill; the other constructor
	 * keeps the caller's map and list references as given.
	 */
	public StampItemTipData() {
		this.baseattrs = new HashMap<Integer, Integer>();
		this.addattrs = new LinkedList<StampItemAddAttr>();
	}
	
	public StampItemTipData(int itemid, int level, HashMap<Integer, Integer> baseattrs, LinkedList<StampItemAddAttr> addattrs, int curexp, int score) {
		this.itemid = itemid;
		this.level = level;
		this.baseattrs = baseattrs;
		this.addattrs = addattrs;
		this.curexp = curexp;
		this.score = score;
	}

	/**
	 * True only when every added attribute passes its own check, and true for an empty list; base
	 * attributes and the int fields are not checked.
	 */
	public final boolean _validator_() {
		for (StampItemAddAttr _v_ : addattrs)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		os.marshal(itemid);
		os.marshal(level);
		// The count goes first so the reader knows how many key/value int pairs follow; pairs come
		// out in HashMap iteration order, so two equal maps can give different byte orders.
		os.compact_uint32(baseattrs.size());
		for (Map.Entry<Integer, Integer> e : baseattrs.entrySet()) {
			os.marshal(e.getKey().intValue());
			os.marshal(e.getValue().intValue());
		}
		// Each added attribute writes itself through its own marshal, after its count.
		os.compact_uint32(addattrs.size());
		for (StampItemAddAttr _v_ : addattrs)
			os.marshal(_v_);
		os.marshal(curexp);
		os.marshal(score);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		itemid=os.unmarshal_int();
		level=os.unmarshal_int();
		// Reads the count once and then that many pairs; a count of zero reads nothing and leaves
		// the map unchanged.
		for (int size = os.uncompact_uint32(); size > 0; --size) {
			int k = os.unmarshal_int();
			int v = os.unmarshal_int();
			// A repeated key overwrites the earlier value, and keys already in the map stay, so
			// unmarshalling onto a used object merges data instead of replacing it.
			baseattrs.put(k, v);
		}
		for (int size = os.uncompact_uint32(); size > 0; --size) {
			StampItemAddAttr _v_ = new StampItemAddAttr();
			_v_.unmarshal(os);
			addattrs.add(_v_);
		}
		// These two ints come last, matching marshal; reading them earlier would shift every
		// value.
		curexp =  os.unmarshal_int();
		score =  os.unmarshal_int();
		return os;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof StampItemTipData) {
			StampItemTipData _o_ = (StampItemTipData)_o1_;
			if (itemid != _o_.itemid)
				return false;
			if (level != _o_.level)
				return false;
			// Map equality ignores order, while list equality compares elements pairwise in order.
			if (!baseattrs.equals(_o_.baseattrs))
				return false;
			if (!addattrs.equals(_o_.addattrs))
				return false;
			if (curexp != _o_.curexp)
				return false;
			if (score != _o_.score)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A plain sum of fields that wraps on int overflow; equal objects still get equal hashes
		// because every field that equals compares is included.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += level;
		_h_ += baseattrs.hashCode();
		_h_ += addattrs.hashCode();
		_h_ += curexp;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// For item 7, level 3, base attributes {1=10}, no added attributes and zeros, this gives
		// "(7,3,{1=10},[],0,0,)", with a comma before the closing bracket.
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(level).append(",");
		_sb_.append(baseattrs).append(",");
		_sb_.append(addattrs).append(",");
		_sb_.append(curexp).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
