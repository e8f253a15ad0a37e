/*
 * Sends a formation index together with a map from int keys to SFormationPlan lists as a protocol
 * message. marshal writes the index, a compact entry count, then each key followed by its plan's
 * own encoding. unmarshal reads the index, then reads each entry as a key and a fresh
 * SFormationPlan filled from the stream. Validation walks every plan, and because SFormationPlan's
 * validator always returns true, the check here always passes.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SFormationPlanMap extends __SFormationPlanMap__
{
	public final static int	PROTOCOL_TYPE = 4401022;

	//descript:编制列表返回

	public  int formationindex;//阵法下标
	/* 编制
		 */
	public  HashMap<Integer, SFormationPlan> plan;
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SFormationPlanMap()
	{
		plan = new HashMap<Integer, SFormationPlan>();
	}

	/**
	 * The map is stored by reference, so later edits by the caller change what gets marshalled.
	 */
	public SFormationPlanMap(int _formationindex_, HashMap<Integer, SFormationPlan> _plan_)
	{
		this.formationindex = _formationindex_;
		this.plan = _plan_;
	}

	public final boolean _validator_()
	{
		for (Map.Entry<Integer, SFormationPlan> _e_ : plan.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(formationindex);
		_os_.compact_uint32(plan.size());
		// HashMap iteration order is unspecified, so two equal maps may write their entries in
		// different byte orders, and readers must not rely on entry order.
		for (Map.Entry<Integer, SFormationPlan> _e_ : plan.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		formationindex = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_ = _os_.unmarshal_int();
			SFormationPlan _v_ = new SFormationPlan();
			_v_.unmarshal(_os_);
			// A repeated key in the stream replaces the earlier plan, so the map can end up with
			// fewer entries than the count read.
			plan.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFormationPlanMap)
		{
			SFormationPlanMap _o_ = (SFormationPlanMap)_o1_;
			if (formationindex != _o_.formationindex) return false;
			// Map equality ignores entry order and compares each key's plan by its fighter list.
			if (!plan.equals(_o_.plan)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += formationindex;
		_h_ += plan.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formationindex).append(",");
		_sb_.append(plan).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
