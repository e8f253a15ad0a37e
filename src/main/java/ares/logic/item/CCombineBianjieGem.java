/*
 * Carries a request that names an equipment key and an index, converts it to and from a byte
 * stream, and hands it to PCombineBianjieGem. process looks up the sender's role id and submits
 * the work only when that id is not negative. marshal writes equipkey then index and unmarshal
 * reads them in the same order, so the two must change together. equals, hashCode, toString and
 * compareTo all use these same two fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCombineBianjieGem extends __CCombineBianjieGem__ {
	public static final int PROTOCOL_TYPE = 4392019;
	public int equipkey;
	public int index;
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
	    // Only a negative id stops here; an id of 0 goes on to the submit.
	    if(roleid < 0L) {
	    	return;
	    }
	    (new PCombineBianjieGem(roleid, this.equipkey, this.index)).submit();
	}

	public int getType() {
		return 4392019;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CCombineBianjieGem() {}

	public CCombineBianjieGem(int _equipkey_, int _index_) {
		this.equipkey = _equipkey_;
		this.index = _index_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}	
		_os_.marshal(this.equipkey);
		_os_.marshal(this.index);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.equipkey = _os_.unmarshal_int();
		this.index = _os_.unmarshal_int();
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}	
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if(_o1_ == this) {
			return true;			
		}
		else if(_o1_ instanceof CCombineBianjieGem) {
			CCombineBianjieGem _o_ = (CCombineBianjieGem) _o1_;
			if(this.equipkey != _o_.equipkey) {
				return false;			
			}
			if(this.index != _o_.index) {
				return false;			
			}
			return true;
		}
		else {
			return false;			
		}			
	}

	public int hashCode() {
		int _h_ = 0;
		// Summing the fields lets swapped values share a hash: (3,4) and (4,3) both hash to 7 but
		// are not equal.
		_h_ += this.equipkey;
		_h_ += this.index;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");	
		_sb_.append(this.equipkey).append(",");
		_sb_.append(this.index).append(",");
		// Output keeps a trailing comma, e.g. (3,4,).
		_sb_.append(")");
		return _sb_.toString();		
	}

	public int compareTo(CCombineBianjieGem _o_) {
		if(_o_ == this) {
			return 0;			
		}	
		int _c_ = 0;
		_c_ = this.equipkey - _o_.equipkey;
		if(0 != _c_) {
			return _c_;			
		}
		_c_ = this.index - _o_.index;
		if(0 != _c_) {
			return _c_;			
		}
		return _c_;
	}
}
