/*
 * Message wrapping one HongbaoDetailsInfo, encoded to and from an OctetsStream by handing the work
 * to that object. marshal validates before writing and unmarshal validates after reading, each
 * throwing VerifyError on failure; equals and hashCode follow the wrapped object alone.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReceiveHongbao extends __SReceiveHongbao__
{
	/**
	 * Returned by getType; differs from the values of the other message classes here.
	 */
	public static final int PROTOCOL_TYPE = 4393170;

	protected void process() {}

	// type
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
  
  	// variables
	public HongbaoDetailsInfo hongbaodetails;
  
 	// constructures
  	public SReceiveHongbao()
  	{
  	  	hongbaodetails = new HongbaoDetailsInfo();
  	}
  
  	/**
  	 * Stores the given object by reference; validation and marshal call methods on it, so a null
  	 * here fails there.
  	 */
  	public SReceiveHongbao(HongbaoDetailsInfo _hongbaodetails_)
  	{
  	  	hongbaodetails = _hongbaodetails_;
  	}
  
  	// without zeroary routine
  
  	public final boolean _validator_()
  	{
  	  	if (!hongbaodetails._validator_()) return false;
  	  	return true;
  	}
  
 	// methods of Marshal
  
  	public OctetsStream marshal(OctetsStream _os_)
  	{
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	_os_.marshal(hongbaodetails);
  
  	  	return _os_;
  	}
  
  	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  	{
  	  	// Reads into the object already held, in place, so the field must be non-null before
  	  	// decoding.
  	  	hongbaodetails.unmarshal(_os_);
  
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	return _os_;
  	}
  
  	// methods of Operable
  
  	public boolean equals(Object _o1_)
  	{
  	  	if (_o1_ == this) return true;
  	  
  	  	if (_o1_ instanceof SReceiveHongbao)
  	  	{
  	  	  	SReceiveHongbao _o_ = (SReceiveHongbao)_o1_;
  	  	  	if (!hongbaodetails.equals(_o_.hongbaodetails)) return false;
  	  	  	return true;
  	  	}
  	  	else return false;
  	}
  
  	public int hashCode()
  	{
  	  	int _h_ = 0;
  	  	_h_ += hongbaodetails.hashCode();
  	  	return _h_;
  	}
  
  	public String toString()
  	{
  	  	StringBuilder _sb_ = new StringBuilder();
  	  	_sb_.append("(");
  	  	_sb_.append(hongbaodetails).append(",");
  	  	_sb_.append(")");
  	  	return _sb_.toString();
  	}

}
