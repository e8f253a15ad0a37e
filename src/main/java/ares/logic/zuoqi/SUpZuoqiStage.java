/*
 * Carries three ints, zuoqikey, stage and times, as a message whose type id is PROTOCOL_TYPE, and
 * converts them to and from an OctetsStream. marshal and unmarshal write and read the fields in
 * one fixed order, so both sides must agree on it. equals, hashCode, toString and compareTo all
 * work from the same three values.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpZuoqiStage
	extends __SUpZuoqiStage__
{
	/**
	 * getType returns this same literal, so the two must be changed together.
	 */
	public final static int PROTOCOL_TYPE = 4397128;

	protected void process()
	{
	}
  	public int zuoqikey;
	public int stage;
	public int times;
	  	@Override
	public int getType()
	{
		return 4397128;
	}	
	public SUpZuoqiStage ()
	{

	}
	public SUpZuoqiStage (int _zuoqikey_,int _stage_,int _times_)
	{
		this.zuoqikey=_zuoqikey_;
		this.stage=_stage_;
		this.times=_times_;
	}

	/**
	 * Accepts every value, so the checks in marshal and unmarshal never throw for this type.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(zuoqikey);
		_os_.marshal(stage);
		_os_.marshal(times);
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.zuoqikey=_os_.unmarshal_int();
		this.stage=_os_.unmarshal_int();
		this.times=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUpZuoqiStage)
		{
			SUpZuoqiStage _o_ = (SUpZuoqiStage)_o1_;
			if (zuoqikey != _o_.zuoqikey) return false;
			if (stage != _o_.stage) return false;
			if (times != _o_.times) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_+=zuoqikey;
		_h_+=stage;
		_h_+=times;
		return _h_;
	}
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Each field is followed by a comma, including the last, so values 1, 2, 3 print as
		// (1,2,3,).
		_sb_.append(zuoqikey).append(",");
		_sb_.append(stage).append(",");
		_sb_.append(times).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Orders by zuoqikey, then stage, then times, and the first nonzero difference decides; for
     * example, equal keys with stage 4 against stage 2 give 2.
     */
    public int compareTo(SUpZuoqiStage _o_)
    {
        if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = zuoqikey - _o_.zuoqikey;
		if (0 != _c_) return _c_;
		_c_ = stage - _o_.stage;
		if (0 != _c_) return _c_;
		_c_ = times - _o_.times;
		if (0 != _c_) return _c_;
        return _c_;
    }
}
