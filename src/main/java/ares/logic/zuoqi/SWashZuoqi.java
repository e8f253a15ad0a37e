/*
 * Packs six int fields, zuoqikey, stage, stonetype, stoneid, washid and score, into a message with
 * type id PROTOCOL_TYPE and restores them from an OctetsStream. The order of the six fields is the
 * wire layout. marshal writes them and unmarshal reads them in the same sequence, and any
 * reordering would shift every following value. equals, hashCode and compareTo treat all six
 * fields together as the object's identity.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SWashZuoqi
	extends __SWashZuoqi__
{
	public final static int PROTOCOL_TYPE = 4397131;

	protected void process()
	{
	}
  	public int zuoqikey;
	public int stage;
	public int stonetype;
	public int stoneid;
	public int washid;
	public int score;
	  	@Override
	public int getType()
	{
		return 4397131;
	}	
	public SWashZuoqi ()
	{

	}
	public SWashZuoqi (int _zuoqikey_,int _stage_,int _stonetype_,int _stoneid_,int _washid_,int _score_)
	{
		this.zuoqikey=_zuoqikey_;
		this.stage=_stage_;
		this.stonetype=_stonetype_;
		this.stoneid=_stoneid_;
		this.washid=_washid_;
		this.score=_score_;
	}

	/**
	 * Has no checks, so the VerifyError branches in marshal and unmarshal are never taken for this
	 * type.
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
		_os_.marshal(stonetype);
		_os_.marshal(stoneid);
		_os_.marshal(washid);
		_os_.marshal(score);
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// If a read throws, the fields assigned before it already hold new values while the later
		// ones keep their old values.
		this.zuoqikey=_os_.unmarshal_int();
		this.stage=_os_.unmarshal_int();
		this.stonetype=_os_.unmarshal_int();
		this.stoneid=_os_.unmarshal_int();
		this.washid=_os_.unmarshal_int();
		this.score=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SWashZuoqi)
		{
			SWashZuoqi _o_ = (SWashZuoqi)_o1_;
			if (zuoqikey != _o_.zuoqikey) return false;
			if (stage != _o_.stage) return false;
			if (stonetype != _o_.stonetype) return false;
			if (stoneid != _o_.stoneid) return false;
			if (washid != _o_.washid) return false;
			if (score != _o_.score) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode()
	{
		// Plain sum of the six fields. For example, (1,2,0,0,0,0) and (2,1,0,0,0,0) share hash 3,
		// while equals still tells them apart.
		int _h_=0;
		_h_+=zuoqikey;
		_h_+=stage;
		_h_+=stonetype;
		_h_+=stoneid;
		_h_+=washid;
		_h_+=score;
		return _h_;
	}
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zuoqikey).append(",");
		_sb_.append(stage).append(",");
		_sb_.append(stonetype).append(",");
		_sb_.append(stoneid).append(",");
		_sb_.append(washid).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Compares field by field in declaration order and returns the first nonzero difference, so a
     * result of 0 means all six fields match.
     */
    public int compareTo(SWashZuoqi _o_)
    {
        if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = zuoqikey - _o_.zuoqikey;
		if (0 != _c_) return _c_;
		_c_ = stage - _o_.stage;
		if (0 != _c_) return _c_;
		_c_ = stonetype - _o_.stonetype;
		if (0 != _c_) return _c_;
		_c_ = stoneid - _o_.stoneid;
		if (0 != _c_) return _c_;
		_c_ = washid - _o_.washid;
		if (0 != _c_) return _c_;
		_c_ = score - _o_.score;
		if (0 != _c_) return _c_;
        return _c_;
    }
}
