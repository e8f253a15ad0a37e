/*
 * Protocol message carrying a role's acupoint config IDs and summed attribute map. marshal writes
 * a compact count and then each int, followed by a compact count and key int plus value float
 * pairs; unmarshal reads them in the same order.
 */
package ares.logic.attr.acupoint;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 发穴位信息给客户端
 */
public class SAcuPointInfo extends __SAcuPointInfo__ {
	public static final int PROTOCOL_TYPE = 4397317;

	/**
	 * 角色所有穴位ID
	 */
	public LinkedList<Integer> acuinfo;
	/**
	 * 所有穴位加成的属性,key为属性类型
	 */
	public HashMap<Integer, Float> totalattrs;

	protected void process(){}

	@Override
	public int getType()
	{
		return 4397317;
	}
	
	public SAcuPointInfo()
	{
		acuinfo = new LinkedList<Integer>();
		totalattrs = new HashMap<Integer, Float>();
		
	}
	
	public SAcuPointInfo(LinkedList<Integer> _acuinfo_,HashMap<Integer, Float> _totalattrs_)
	{
		// Stores the passed references instead of new collections.
		this.acuinfo = _acuinfo_;		this.totalattrs = _totalattrs_;	
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// _validator_ always returns true, so this throw is not reached.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(acuinfo.size());
		for (Integer _v_ : acuinfo) {
			_os_.marshal(_v_.intValue());
		}
		_os_.compact_uint32(totalattrs.size());
		for (Map.Entry<Integer, Float> _e_ : totalattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended to whatever the collections already hold, so reading into a reused
		// message merges the contents.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _v_ = _os_.unmarshal_int();
			acuinfo.add(Integer.valueOf(_v_));
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			totalattrs.put(_k_, _v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SAcuPointInfo) {
			SAcuPointInfo _o_ = (SAcuPointInfo) _o1_;
			if (!acuinfo.equals(_o_.acuinfo)) {
				return false;
			}
			if (!totalattrs.equals(_o_.totalattrs)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Sums the two collection hashes, consistent with equals comparing both.
		_h_ += acuinfo.hashCode();
		_h_ += totalattrs.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		// A trailing comma comes before the closing bracket, e.g. "([1, 2],{3=15.0},)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(acuinfo).append(",");
		_sb_.append(totalattrs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
