/*
 * Bundles a ZhenYuShouRankInfo, a byte iscross and a role name as a message with type code
 * 4392768. On the stream the nested structure comes first, then the byte, then the name as
 * UTF-16LE text; unmarshal reads the same sequence and decodes with the same charset, so both
 * sides must agree on it.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqZhenYuShouRankInfo extends __SReqZhenYuShouRankInfo__ 
{ 
	public static final int PROTOCOL_TYPE = 4392768; 

	public ZhenYuShouRankInfo zhenyushouinfos; 
	public byte iscross; 
	public String rolename; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public SReqZhenYuShouRankInfo(ZhenYuShouRankInfo _zhenyushouinfos_, byte _iscross_, String _rolename_) 
	{ 
		zhenyushouinfos = _zhenyushouinfos_; 
		iscross = _iscross_; 
		rolename = _rolename_; 
  }

	public SReqZhenYuShouRankInfo() 
	{ 

		zhenyushouinfos = new ZhenYuShouRankInfo(); 
		// rolename starts as an empty string so equals and hashCode, which call its methods, do
		// not fail on a fresh instance.
		rolename = "";  
  }

	public final boolean _validator_() 
	{ 
		// Only the nested structure's own check matters; iscross and rolename are not checked.
		if (!zhenyushouinfos._validator_()) 
			return false; 
 		return true; 
	} 
 
	public OctetsStream marshal(OctetsStream _os_)
  { 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
			_os_.marshal(zhenyushouinfos); 
			_os_.marshal(iscross); 
			_os_.marshal(rolename, "UTF-16LE"); 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		// Fills the existing zhenyushouinfos object in place instead of replacing it.
    		zhenyushouinfos.unmarshal(_os_); 
    		iscross = _os_.unmarshal_byte(); 
    		rolename = _os_.unmarshal_String("UTF-16LE"); 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof SReqZhenYuShouRankInfo)
    { 
			SReqZhenYuShouRankInfo _o_ = (SReqZhenYuShouRankInfo) _o1_; 
 
			if (!zhenyushouinfos.equals(_o_.zhenyushouinfos)) 
				return false; 
 
			if (iscross != _o_.iscross) 
				return false; 
 
			if (!rolename.equals(_o_.rolename)) 
				return false; 
 
			return true; 
		}
    return false; 
 	}
 
	public int hashCode()
  { 
		int _h_ = 0; 
 
		_h_ += zhenyushouinfos.hashCode(); 
 
		_h_ += iscross; 
 
		_h_ += rolename.hashCode(); 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(zhenyushouinfos).append(","); 
			_sb_.append(iscross).append(","); 
			// Only the name's length in chars is printed after T, never the text, so a six-char
			// name shows as T6.
			_sb_.append("T").append(rolename.length()).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
}
