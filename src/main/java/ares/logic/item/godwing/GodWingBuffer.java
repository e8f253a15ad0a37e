/*
 * Snapshot of a role's wing state for the wire. It holds an int score, int-to-int maps for wing
 * runes and element values, int-to-float maps for total and part attributes, an ordered skill
 * list, per-position TurnInfo entries plus one separate TurnInfo, and a suit id. marshal writes
 * each field in declaration order with a compact count before every collection, and unmarshal
 * reads them back in that exact order. The constants name position, element, turn-position and
 * worn-state values, and nothing in this class checks stored data against them.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class GodWingBuffer implements Marshal
{
	/*
	 * 位置id：
	 * 1.2.3.4/10对应左翼的翼尖上下尾巴上下
	 * 5.对应正中翅膀
	 * 6.7.8.9/11对应右翼的翼尖上下尾巴上下
	 * */	
	
	public static final int LEFTWING_TIP_UP = 1;
	
	public static final int LEFTWING_TIP_DOWN = 2;
	
	public static final int LEFTWING_TAIL_UP = 3;
	
	public static final int LEFTWING_TAIL_DOWN = 4;	
	
	public static final int CENTERWING = 5;
	
	public static final int RIGHTWING_TIP_UP = 6;
	
	public static final int RIGHTWING_TIP_DOWN = 7;
	
	public static final int RIGHTWING_TAIL_UP = 8;
	
	public static final int RIGHTWING_TAIL_DOWN = 9;
	
	/**
	 * Positions 10 to 13 come after 9 but are named for the left or right wing, so side cannot be
	 * told from a simple numeric range.
	 */
	public static final int LEFTWING_TAIL_DOWN_2 = 10;
	
	public static final int RIGHTWING_TAIL_DOWN_2 = 11;
	
	public static final int LEFTWING_TIP_UP_2 = 12;
	
	public static final int RIGHTWING_TIP_UP_2 = 13;
	
	
	/*
	 * 元素类型
	 * */
	public static final int EARTH = 1;
	
	public static final int WATER = 2;
	
	public static final int FIRE = 3;
	
	public static final int WIND = 4;
	
	public static final int THUNDER = 5;
	
	public static final int YIN = 6;
	
	public static final int YANG = 7;
	
	/*
	 * 转职位置
	 * */
	public static final int TURN_POSITION_1 = 1;
	public static final int TURN_POSITION_2 = 2;
	public static final int TURN_POSITION_3 = 3;
	
	//非穿戴/已穿戴
	public static final int USED = 1;
	public static final int NOUSED = 0;
	
	/**
	 * LOCK is -1, distinct from USED 1 and NOUSED 0, so the three states never collide.
	 */
	public static final int LOCK = -1;
	
	
	
	//翅膀强化分数
	public int score;
	
	
	/**
	 * Written and read as int key, int value pairs after a compact count. No key order is kept on
	 * the wire.
	 */
	public HashMap<Integer, Integer> wingrunes;
	
	//元素属性和值
	public HashMap<Integer, Integer> elementvalue;
	
	//全部是总属性值  attrid attrvalue pair
	public HashMap<Integer, Float> totalattrs;
	
	//部件属性总值
	public HashMap<Integer, Float> partattrs;
	
	//技能表 skillid,未开放的是锁定状态(-1)
	public LinkedList<Integer> skills;

	//转职属性 key是翅膀部位的position, used/noused(锁定)
	public HashMap<Integer, TurnInfo> turninfo;
	
	/**
	 * Kept apart from the turninfo map and marshalled right after it. unmarshal fills the existing
	 * instance, so it must be non-null first.
	 */
	public TurnInfo newturninfo;

	//当前穿戴的套装id
	public int suitid;
	
	/**
	 * Every collection and newturninfo start empty here because unmarshal fills them in place
	 * instead of creating them.
	 */
	public GodWingBuffer() {
		this.wingrunes = new HashMap<Integer, Integer>();
		this.elementvalue = new HashMap<Integer, Integer>();
		this.totalattrs = new HashMap<Integer, Float>();
		this.partattrs = new HashMap<Integer, Float>();
		this.skills = new LinkedList<Integer>();
		this.turninfo = new HashMap<Integer, TurnInfo>();
		
		this.newturninfo = new TurnInfo();
	}
	
	/**
	 * Stores the given collections and TurnInfo as references, not copies, so later changes by the
	 * caller show through. None may be null, or marshal fails on it.
	 */
	public GodWingBuffer(int _score_, HashMap<Integer, Integer> _wingrunes_, HashMap<Integer, Integer> _elementvalue_,
			HashMap<Integer, Float> _totalattrs_, HashMap<Integer, Float> _partattrs_, LinkedList<Integer> _skills_, 
			HashMap<Integer, TurnInfo> _turninfo_, TurnInfo _newturninfo_, int _suitid_) {
		this.score = _score_;
		this.wingrunes = _wingrunes_;
		this.elementvalue = _elementvalue_;
		this.totalattrs = _totalattrs_;
		this.partattrs = _partattrs_;
		this.skills = _skills_;
		this.turninfo = _turninfo_;
		this.newturninfo = _newturninfo_;
		this.suitid = _suitid_;
	}

	public final boolean _validator_()
	{
		// Valid only if every TurnInfo in the map and newturninfo pass their own checks. With an
		// empty map, newturninfo alone decides.
		for (Map.Entry<Integer, TurnInfo> _e : turninfo.entrySet()) {
			if (!_e.getValue()._validator_()) return false;
		}
		if (!newturninfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(score);
		// Each collection starts with its size as compact_uint32, which tells unmarshal how many
		// entries to read. For an empty collection only the zero count is written.
		_os_.compact_uint32(wingrunes.size());
		// HashMap iteration order sets the entry order on the wire. This does no harm because the
		// reader rebuilds a map.
		for (Map.Entry<Integer, Integer> _e : wingrunes.entrySet()) {
			_os_.marshal(_e.getKey().intValue());
			_os_.marshal(_e.getValue().intValue());
		}
		_os_.compact_uint32(elementvalue.size());
		for (Map.Entry<Integer, Integer> _e : elementvalue.entrySet()) {
			_os_.marshal(_e.getKey().intValue());
			_os_.marshal(_e.getValue().intValue());
		}
		_os_.compact_uint32(totalattrs.size());
		for (Map.Entry<Integer, Float> _e : totalattrs.entrySet()) {
			_os_.marshal(_e.getKey().intValue());
			_os_.marshal(_e.getValue().floatValue());
		}
		_os_.compact_uint32(partattrs.size());
		for (Map.Entry<Integer, Float> _e : partattrs.entrySet()) {
			_os_.marshal(_e.getKey().intValue());
			_os_.marshal(_e.getValue().floatValue());
		}
		_os_.compact_uint32(skills.size());
		// Skills go out in list order and the reader appends in that order, so each skill keeps
		// its place through the round trip.
		for (java.lang.Integer _v : skills) {
			_os_.marshal(_v.intValue());
		}
		_os_.compact_uint32(turninfo.size());
		for (Map.Entry<Integer, TurnInfo> _e : turninfo.entrySet()) {
			_os_.marshal(_e.getKey().intValue());
			// Each TurnInfo marshals itself after its int key.
			_os_.marshal(_e.getValue());
		}
		_os_.marshal(newturninfo);
		_os_.marshal(suitid);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		score = _os_.unmarshal_int();
		// The count is read once and counted down, so a zero count reads nothing. Entries are put
		// into the existing map without clearing it, so unmarshalling into a non-empty buffer
		// merges the data and overwrites matching keys.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			wingrunes.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			elementvalue.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			totalattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			partattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			// add appends, so a buffer that already holds skills ends up with the old ones
			// followed by the received ones.
			skills.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			// A fresh TurnInfo is made for each entry, so map values never share an instance.
			TurnInfo _v_ = new TurnInfo();
			_v_.unmarshal(_os_);
			turninfo.put(_k_, _v_);
		}
		// Filled in place after the turninfo entries, matching marshal's order.
		newturninfo.unmarshal(_os_);
		suitid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GodWingBuffer) {
			GodWingBuffer _o_ = (GodWingBuffer)_o1_;
			if (score != _o_.score) return false;
			if (!wingrunes.equals(_o_.wingrunes)) return false;
			if (!elementvalue.equals(_o_.elementvalue)) return false;
			// Map equality compares Float values with Float.equals, so NaN matches NaN while 0.0f
			// and -0.0f differ.
			if (!totalattrs.equals(_o_.totalattrs)) return false;
			if (!partattrs.equals(_o_.partattrs)) return false;
			// LinkedList equality is order-sensitive, so the same skills in another order make two
			// buffers unequal.
			if (!skills.equals(_o_.skills)) return false;
			if (!turninfo.equals(_o_.turninfo)) return false;
			if (!newturninfo.equals(_o_.newturninfo)) return false;
			if (suitid != _o_.suitid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Sum of the field hashes, consistent with equals because equal fields give equal parts.
		_h_ += score;
		_h_ += wingrunes.hashCode();
		_h_ += elementvalue.hashCode();
		_h_ += totalattrs.hashCode();
		_h_ += partattrs.hashCode();
		_h_ += skills.hashCode();
		_h_ += turninfo.hashCode();
		_h_ += newturninfo.hashCode();
		_h_ += suitid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(score).append(",");
		_sb_.append(wingrunes).append(",");
		_sb_.append(elementvalue).append(",");
		_sb_.append(totalattrs).append(",");
		_sb_.append(partattrs).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(turninfo).append(",");
		_sb_.append(newturninfo).append(",");
		_sb_.append(suitid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
