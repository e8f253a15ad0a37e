/*
 * Server message carrying one PointBean plus two int-keyed maps, one with int values and one with
 * float values; its process does nothing. Encoding writes the bean, then each map as a compact
 * count followed by key-value pairs. Decoding reads them back in that order into the existing
 * containers. The no-arg constructor allocates all three so unmarshal has something to fill, while
 * the other constructor stores the caller's objects as given.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SAddPointProject extends __SAddPointProject__{
	/**
	 * 协议类型编码
	 */
	public static final int PROTOCOL_TYPE = 4392223;

	public PointBean pointproject;
	public HashMap<Integer, Integer> basicfirstpro;
	public HashMap<Integer, Float> basicsecondpro;
	
	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public SAddPointProject(){
		pointproject = new PointBean();
		basicfirstpro = new HashMap <Integer, Integer>();
		basicsecondpro = new HashMap <Integer, Float>();
	}

	public SAddPointProject(
			PointBean _pointproject_, 
			HashMap <Integer,Integer> _basicfirstpro_,
			HashMap <Integer,Float> _basicsecondpro_){
		this.pointproject = _pointproject_;
		this.basicfirstpro = _basicfirstpro_;
		this.basicsecondpro = _basicsecondpro_;
	}
	
	final public boolean _validator_(){
		// Only the bean is checked; neither map takes part in validation.
		if (! pointproject._validator_()) return false;
		return true;
	}


	/**
	 * 编码
	 */
	public OctetsStream marshal(OctetsStream _os_){
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(pointproject);
		// HashMap iteration order is not fixed, so pair order on the wire can vary. The reader
		// only puts pairs into a map, so that order does not matter.
		_os_.compact_uint32(basicfirstpro.size());
		for (Map.Entry<Integer,Integer> _e_ : basicfirstpro.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(basicsecondpro.size());
		for (Map.Entry<Integer,Float> _e_ : basicsecondpro.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		return _os_;
	}

	/**
	 * 解码
	 */
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException {
		// Decoding fills the existing bean and maps. An instance that already holds entries
		// therefore gains the decoded ones on top, with later duplicates of a key replacing
		// earlier values.
		pointproject.unmarshal(_os_);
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
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * 比较。子类必须实现。
	 * 要求：如果参数_o1_的类型与当前类型不匹配，或者关键字段值不相等，则返回false。
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddPointProject) {
			SAddPointProject _o_ = (SAddPointProject)_o1_;
			if (! pointproject.equals(_o_.pointproject)) return false;
			if (!this.basicfirstpro.equals(_o_.basicfirstpro)) return false;
			if (!this.basicsecondpro.equals(_o_.basicsecondpro)) return false;
			return true;
		}
		return false;
	}
	
	/**
	 * 用来计算关键字哈希码
	 */
	public int hashCode()
	{
		// Member hashes are summed over the same three fields equals compares, keeping the two
		// consistent.
		int _h_ = 0;
		_h_ += pointproject.hashCode();
		_h_ += this.basicfirstpro.hashCode();
		_h_ += this.basicsecondpro.hashCode();
		return _h_;
	}

	/**
	 * 用来输出javabean中的所有成员变量值，各变量之间以逗号分隔
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pointproject).append(",");
		_sb_.append(this.basicfirstpro).append(",");
		_sb_.append(this.basicsecondpro).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
