/*
 * Carries three collections as a message with type code 4392750: a map from int keys to raw byte
 * blocks, a map from int keys to PeiYangInfo, and a list of ints. marshal writes each collection
 * as a count from compact_uint32 followed by its entries, key then value for the maps, in the
 * order the fields are declared. unmarshal reads the same layout back into the existing
 * collections and only then runs _validator_, which checks every PeiYangInfo value.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class SZhenYuShouInfos extends __SZhenYuShouInfos__ 
{ 
	public static final int PROTOCOL_TYPE = 4392750; 

	public HashMap<Integer,Octets> zhenyushous; 
	public HashMap<Integer,PeiYangInfo> peiyangzhenyushous; 
	public LinkedList<Integer> peiyangunlocks; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public SZhenYuShouInfos(HashMap<Integer,Octets> _zhenyushous_, HashMap<Integer,PeiYangInfo> _peiyangzhenyushous_, LinkedList<Integer> _peiyangunlocks_) 
	{ 
		zhenyushous = _zhenyushous_; 
		peiyangzhenyushous = _peiyangzhenyushous_; 
		peiyangunlocks = _peiyangunlocks_; 
  }

	public SZhenYuShouInfos() 
	{ 
		// All three start empty, so a fresh instance marshals as three zero counts and unmarshal
		// has collections to add into.
		zhenyushous = new HashMap<Integer,Octets>(); 
		peiyangzhenyushous = new HashMap<Integer,PeiYangInfo>(); 
		peiyangunlocks = new LinkedList<Integer>(); 
  }

	public final boolean _validator_() 
	{ 
	 	// Only PeiYangInfo values are checked; byte blocks, keys and list entries pass unchecked.
	 	for (Map.Entry<Integer,PeiYangInfo> _e_ : peiyangzhenyushous.entrySet())
	 		if (!_e_.getValue()._validator_()) 
	 			return false; 
 		return true; 
	} 
 
	public OctetsStream marshal(OctetsStream _os_)
  { 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
			_os_.compact_uint32(zhenyushous.size()); 
			// HashMap iteration order is not defined, so two equal maps can be written with
			// entries in different orders; unmarshal rebuilds a HashMap, so the order does not
			// change the result.
			for (Map.Entry<Integer,Octets> _e_ : zhenyushous.entrySet())
			{ 
				_os_.marshal(_e_.getKey().intValue()); 
				_os_.marshal(_e_.getValue()); 
			} 
			_os_.compact_uint32(peiyangzhenyushous.size()); 
			for (Map.Entry<Integer,PeiYangInfo> _e_ : peiyangzhenyushous.entrySet())
			{ 
				_os_.marshal(_e_.getKey().intValue()); 
				_os_.marshal(_e_.getValue()); 
			} 
			_os_.compact_uint32(peiyangunlocks.size()); 
			for (Integer _v_ : peiyangunlocks)
			{ 
				_os_.marshal(_v_.intValue()); 
			} 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		// Entries are put into the existing map without clearing it, so unmarshal on a filled
    		// instance merges, and a key repeated in the stream keeps its last value.
    		for (int size = _os_.uncompact_uint32(); size > 0; --size) 
    		{ 
    			int _k_; 
    			_k_ = _os_.unmarshal_int(); 
    			Octets _v_; 
    			_v_ = _os_.unmarshal_Octets(); 
    			zhenyushous.put(_k_, _v_); 
    		} 
    		for (int size = _os_.uncompact_uint32(); size > 0; --size) 
    		{ 
    			int _k_; 
    			_k_ = _os_.unmarshal_int(); 
    			PeiYangInfo _v_; 
    			_v_ = new PeiYangInfo(); 
    			_v_.unmarshal(_os_); 
    			peiyangzhenyushous.put(_k_, _v_); 
    		} 
    		// The list keeps stream order and duplicates, unlike the two maps.
    		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
    		{ 
    			int _v_; 
    			_v_ = _os_.unmarshal_int(); 
    			peiyangunlocks.add(_v_); 
    		} 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof SZhenYuShouInfos)
    { 
			SZhenYuShouInfos _o_ = (SZhenYuShouInfos) _o1_; 
 
			if (!zhenyushous.equals(_o_.zhenyushous)) 
				return false; 
 
			if (!peiyangzhenyushous.equals(_o_.peiyangzhenyushous)) 
				return false; 
 
			if (!peiyangunlocks.equals(_o_.peiyangunlocks)) 
				return false; 
 
			return true; 
		}
    return false; 
 	}
 
	public int hashCode()
  { 
		// HashMap and LinkedList hash by their contents, so equal collections give equal sums
		// here.
		int _h_ = 0; 
 
		_h_ += zhenyushous.hashCode(); 
 
		_h_ += peiyangzhenyushous.hashCode(); 
 
		_h_ += peiyangunlocks.hashCode(); 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(zhenyushous).append(","); 
			_sb_.append(peiyangzhenyushous).append(","); 
			_sb_.append(peiyangunlocks).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
}
