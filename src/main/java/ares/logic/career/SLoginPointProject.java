/*
 * Server message describing a role's point-project state: a byte-keyed map of PointBean, four
 * int-keyed maps of int or float values, and a byte curindex; its process does nothing. Encoding
 * writes each map as a compact count followed by key-value pairs in field order and ends with
 * curindex. Decoding reads them back in the same order into the maps the no-arg constructor
 * allocated. Validation passes only when every stored PointBean validates. equals, hashCode and
 * toString cover all six fields.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SLoginPointProject extends __SLoginPointProject__ {
	/**
	 * 协议类型编码
	 */
	public static final int PROTOCOL_TYPE = 4392224;

	public HashMap<Byte, PointBean> pointprojects;
	public HashMap<Integer, Integer> basicfirstpro;
	public HashMap<Integer, Float> basicsecondpro;
	public HashMap<Integer, Float> firsteffects;
	public HashMap<Integer, Float> effects;
	public byte curindex;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SLoginPointProject() {
		pointprojects = new HashMap<Byte, PointBean>();
		basicfirstpro = new HashMap<Integer, Integer>();
		basicsecondpro = new HashMap<Integer, Float>();
		firsteffects = new HashMap<Integer, Float>();
		effects = new HashMap<Integer, Float>();
	}

	/**
	 * The caller's maps are kept by reference, so later changes to them show up in this message.
	 */
	public SLoginPointProject(HashMap<Byte, PointBean> _pointprojects_, HashMap<Integer, Integer> _basicfirstpro_, HashMap<Integer, Float> _basicsecondpro_,
			HashMap<Integer, Float> _firsteffects_, HashMap<Integer, Float> _effects_, byte _curindex_) {
		this.pointprojects = _pointprojects_;
		this.basicfirstpro = _basicfirstpro_;
		this.basicsecondpro = _basicsecondpro_;
		this.firsteffects = _firsteffects_;
		this.effects = _effects_;
		this.curindex = _curindex_;
	}

	final public boolean _validator_() {
		// An empty map passes. Any bean failing its own check fails the whole message, making
		// marshal and unmarshal throw VerifyError.
		for (Map.Entry<Byte, PointBean> _e_ : pointprojects.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	/**
	 * 编码
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The count goes first so the reader knows how many byte-key and bean pairs follow.
		_os_.compact_uint32(pointprojects.size());
		for (Map.Entry<Byte, PointBean> _e_ : pointprojects.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(basicfirstpro.size());
		for (Map.Entry<Integer, Integer> _e_ : basicfirstpro.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(basicsecondpro.size());
		for (Map.Entry<Integer, Float> _e_ : basicsecondpro.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(firsteffects.size());
		for (Map.Entry<Integer, Float> _e_ : firsteffects.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(effects.size());
		for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		// curindex is written last and read last. Moving it on one side only breaks decoding of
		// everything after the moved field.
		_os_.marshal(curindex);
		return _os_;
	}

	/**
	 * 解码
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		{
			int size = _os_.uncompact_uint32();
			while (size-- > 0) {
				byte _k_;
				_k_ = _os_.unmarshal_byte();
				// A fresh bean is needed for each entry because unmarshal fills the object in
				// place. Reusing one would leave every key pointing at the same last-read values.
				PointBean _v_ = new PointBean();
				_v_.unmarshal(_os_);
				pointprojects.put(_k_, _v_);
			}
		}
		{
			int size = _os_.uncompact_uint32();
			while (size-- > 0) {
				int _k_;
				_k_ = _os_.unmarshal_int();
				int _v_;
				_v_ = _os_.unmarshal_int();
				basicfirstpro.put(_k_, _v_);
			}
		}
		{
			int size = _os_.uncompact_uint32();
			while (size-- > 0) {
				int _k_;
				_k_ = _os_.unmarshal_int();
				float _v_;
				_v_ = _os_.unmarshal_float();
				basicsecondpro.put(_k_, _v_);
			}
		}
		{
			int size = _os_.uncompact_uint32();
			while (size-- > 0) {
				int _k_;
				_k_ = _os_.unmarshal_int();
				float _v_;
				_v_ = _os_.unmarshal_float();
				firsteffects.put(_k_, _v_);
			}
		}
		{
			int size = _os_.uncompact_uint32();
			while (size-- > 0) {
				int _k_;
				_k_ = _os_.unmarshal_int();
				float _v_;
				_v_ = _os_.unmarshal_float();
				effects.put(_k_, _v_);
			}
		}
		curindex = _os_.unmarshal_byte();
		// Validation runs after all fields are read, so a rejected message has already consumed
		// its bytes from the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * 比较。子类必须实现。
	 * 要求：如果参数_o1_的类型与当前类型不匹配，或者关键字段值不相等，则返回false。
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SLoginPointProject) {
			SLoginPointProject _o_ = (SLoginPointProject) _o1_;
			if (!this.pointprojects.equals(_o_.pointprojects))
				return false;
			if (!this.basicfirstpro.equals(_o_.basicfirstpro))
				return false;
			if (!this.basicsecondpro.equals(_o_.basicsecondpro))
				return false;
			if (!this.firsteffects.equals(_o_.firsteffects))
				return false;
			if (!this.effects.equals(_o_.effects))
				return false;
			if (this.curindex != _o_.curindex)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * 用来计算关键字哈希码
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.pointprojects.hashCode();
		_h_ += this.basicfirstpro.hashCode();
		_h_ += this.basicsecondpro.hashCode();
		_h_ += this.firsteffects.hashCode();
		_h_ += this.effects.hashCode();
		// curindex is added as a signed byte, so a value of -1 lowers the sum by one.
		_h_ += this.curindex;
		return _h_;
	}

	/**
	 * 用来输出javabean中的所有成员变量值，各变量之间以逗号分隔
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.pointprojects).append(",");
		_sb_.append(this.basicfirstpro).append(",");
		_sb_.append(this.basicsecondpro).append(",");
		_sb_.append(this.firsteffects).append(",");
		_sb_.append(this.effects).append(",");
		_sb_.append(this.curindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
