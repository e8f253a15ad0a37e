/*
 * Holds one mount's record and converts it to and from an OctetsStream in a fixed field order.
 * marshal writes the scalar fields and the nested ControlInfo. It then writes each map as a
 * compact count followed by key/value pairs, and ends with zuoqitype. unmarshal reads in exactly
 * the same order, so the two methods must change together. unmarshal puts entries into the current
 * controls and maps without clearing them, so it needs them non-null and builds on whatever they
 * already hold.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * 坐骑信息
 *
 */
public class ZuoqiInfo implements Marshal
{
	/**
	 * 座骑id
	 */
	public int zuoqiid;

	/**
	 * 座骑key
	 */
	public int zuoqikey;
	/**
	 * 坐骑到期时间
	 */
	public long duetime;
	/**
	 * 坐骑亲密度
	 */
	public int degree;
	/**
	 * 控制信息
	 */
	public ControlInfo controls;

	/**
	 * 坐骑的评价，养成成绩
	 */
	public int score;
	/**
	 * 坐骑阶段
	 */
	public int stage;

	/**
	 * 当前存放的分解次数
	 */
	public int times;

	public int fashionid;

	/**
	 * 坐骑的属性信息
	 * 
	 * 属性类型->属性值
	 */
	public HashMap<Integer,Float> datas;

	/**
	 * 血石信息
	 * 
	 * 孔id->血石信息
	 */
	public HashMap<Integer,BloodStoneInfos> bloodstones;

	/**
	 * 坐骑的类型
	 */
	public int zuoqitype;

	/**
	 * Creates empty nested objects so unmarshal can fill controls and both maps in place; the
	 * scalar fields stay zero.
	 */
	public ZuoqiInfo()
	{
		controls = new ControlInfo();
		datas = new HashMap<Integer,Float>();
		bloodstones = new HashMap<Integer,BloodStoneInfos>();
	}

	/**
	 * Stores the given ControlInfo and maps by reference without copying, so later changes made
	 * through either holder are seen by the other.
	 */
	public ZuoqiInfo(
			int _zuoqiid_,
			int _zuoqikey_,
			long _duetime_,
			int _degree_,
			ControlInfo _controls_,
			int _score_,
			int _stage_,
			int _times_,
			int _fashionid_,
			HashMap<Integer,Float> _datas_,
			HashMap<Integer,BloodStoneInfos> _bloodstones_,
			int _zuoqitype_
	)
	{
		this.zuoqiid = _zuoqiid_;
		this.zuoqikey = _zuoqikey_;
		this.duetime = _duetime_;
		this.degree = _degree_;
		this.controls = _controls_;
		this.score = _score_;
		this.stage = _stage_;
		this.times = _times_;
		this.fashionid = _fashionid_;
		this.datas = _datas_;
		this.bloodstones = _bloodstones_;
		this.zuoqitype = _zuoqitype_;
	}

	/**
	 * Fails on the first problem found: controls must validate, every attribute key in datas must
	 * be positive, and every blood stone value must validate; blood stone hole keys and the scalar
	 * fields are not checked.
	 */
	public final boolean _validator_()
	{
		if (!controls._validator_()) return false;
		for (Map.Entry<Integer,Float> _e_ : datas.entrySet())
			if (_e_.getKey() <= 0) return false;
		for (Map.Entry<Integer,BloodStoneInfos> _e_ : bloodstones.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(zuoqiid);
		_os_.marshal(zuoqikey);
		_os_.marshal(duetime);
		_os_.marshal(degree);
		_os_.marshal(controls);
		_os_.marshal(score);
		_os_.marshal(stage);
		_os_.marshal(times);
		_os_.marshal(fashionid);
		// Each map goes out as a compact unsigned count and then key/value pairs in HashMap
		// iteration order, which is not sorted.
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Integer,Float> _e_ : datas.entrySet())
		{
			// Keys and values are unboxed here, so the maps must not hold null keys or values.
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(bloodstones.size());
		for (Map.Entry<Integer,BloodStoneInfos> _e_ : bloodstones.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		// zuoqitype comes after both maps and must stay last in unmarshal as well.
		_os_.marshal(zuoqitype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		zuoqiid = _os_.unmarshal_int();
		zuoqikey = _os_.unmarshal_int();
		duetime = _os_.unmarshal_long();
		degree = _os_.unmarshal_int();
		// controls is filled in place rather than replaced, so it must already be non-null.
		controls.unmarshal(_os_);
		score = _os_.unmarshal_int();
		stage = _os_.unmarshal_int();
		times = _os_.unmarshal_int();
		fashionid = _os_.unmarshal_int();
		// Reads exactly the announced number of pairs, none for a count of zero; a repeated key
		// overwrites the earlier value.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			float _v_ = 0.0f;
			_v_ = _os_.unmarshal_float();
			datas.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			// A new BloodStoneInfos is made for each entry, so entries share no state.
			BloodStoneInfos _v_ = new BloodStoneInfos();
			_v_.unmarshal(_os_);
			bloodstones.put(_k_, _v_);
		}
		zuoqitype = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ZuoqiInfo)
		{
			ZuoqiInfo _o_ = (ZuoqiInfo)_o1_;
			if (zuoqiid != _o_.zuoqiid) return false;
			if (zuoqikey != _o_.zuoqikey) return false;
			if (duetime != _o_.duetime) return false;
			if (degree != _o_.degree) return false;
			if (!controls.equals(_o_.controls)) return false;
			if (score != _o_.score) return false;
			if (stage != _o_.stage) return false;
			if (times != _o_.times) return false;
			if (fashionid != _o_.fashionid) return false;
			// Maps compare with Map.equals, so the order in which entries were added does not
			// matter.
			if (!datas.equals(_o_.datas)) return false;
			if (!bloodstones.equals(_o_.bloodstones)) return false;
			if (zuoqitype != _o_.zuoqitype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += zuoqiid;
		_h_ += zuoqikey;
		// duetime is cast to int, keeping only its low 32 bits. The hash is a plain sum, so for
		// example zuoqiid 1 with zuoqikey 2 collides with zuoqiid 2 with zuoqikey 1.
		_h_ += (int)duetime;
		_h_ += degree;
		_h_ += controls.hashCode();
		_h_ += score;
		_h_ += stage;
		_h_ += times;
		_h_ += fashionid;
		_h_ += datas.hashCode();
		_h_ += bloodstones.hashCode();
		_h_ += zuoqitype;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		// Produces a parenthesised comma list of the fields in marshal order, with a trailing
		// comma before the closing parenthesis, e.g. (1,2,...,5,).
		_sb_.append("(");
		_sb_.append(zuoqiid).append(",");
		_sb_.append(zuoqikey).append(",");
		_sb_.append(duetime).append(",");
		_sb_.append(degree).append(",");
		_sb_.append(controls).append(",");
		_sb_.append(score).append(",");
		_sb_.append(stage).append(",");
		_sb_.append(times).append(",");
		_sb_.append(fashionid).append(",");
		_sb_.append(datas).append(",");
		_sb_.append(bloodstones).append(",");
		_sb_.append(zuoqitype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
