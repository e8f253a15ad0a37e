/*
 * Message wrapping a single HongbaoUpdateInfo, encoded to and from an OctetsStream by handing the
 * work to it. Validation runs before writing and after reading and throws VerifyError on failure;
 * equals, hashCode and toString depend only on the wrapped object.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpdateHongbao extends __SUpdateHongbao__
{
	/**
	 * Value that getType returns for this message; unique in this package.
	 */
	public static final int PROTOCOL_TYPE = 4393168;

	protected void process() {}

	// type
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
  
  	// variables
	public HongbaoUpdateInfo updatehongbao;
  
 	// constructures
  	public SUpdateHongbao()
  	{
  	  	updatehongbao = new HongbaoUpdateInfo();
  	}
  
  	/**
  	 * Stores the reference as given; a null would fail on the first validate or marshal call.
  	 */
  	public SUpdateHongbao(HongbaoUpdateInfo _updatehongbao_)
  	{
  	  	updatehongbao = _updatehongbao_;
  	}
  
  	// without zeroary routine
  
  	public final boolean _validator_()
  	{
  	  	if (!updatehongbao._validator_()) return false;
  	  	return true;
  	}
  
 	// methods of Marshal
  
  	public OctetsStream marshal(OctetsStream _os_)
  	{
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	_os_.marshal(updatehongbao);
  
  	  	return _os_;
  	}
  
  	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  	{
  	  	// Reads into the object already held, so the field must be set before decoding.
  	  	updatehongbao.unmarshal(_os_);
  
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	return _os_;
  	}
  
  	// methods of Operable
  
  	public boolean equals(Object _o1_)
  	{
  	  	if (_o1_ == this) return true;
  	  
  	  	if (_o1_ instanceof SUpdateHongbao)
  	  	{
  	  	  	SUpdateHongbao _o_ = (SUpdateHongbao)_o1_;
  	  	  	if (!updatehongbao.equals(_o_.updatehongbao)) return false;
  	  	  	return true;
  	  	}
  	  	else return false;
  	}
  
  	public int hashCode()
  	{
  	  	int _h_ = 0;
  	  	_h_ += updatehongbao.hashCode();
  	  	return _h_;
  	}
  
  	public String toString()
  	{
  	  	StringBuilder _sb_ = new StringBuilder();
  	  	_sb_.append("(");
  	  	// Output looks like (inner,), with the wrapped object's own text inside.
  	  	_sb_.append(updatehongbao).append(",");
  	  	_sb_.append(")");
  	  	return _sb_.toString();
  	}

}
