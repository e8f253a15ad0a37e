/*
 * Carries a client request with a speed-up level, a speed-up value and a pet key, sent as three
 * ints in that order. process looks up the sender's role id and drops the request when none is
 * found, when the level is below 1, or when the value is negative. Otherwise it hands the values
 * to a PPetSpeedUp procedure through submit. canCross returns true for this protocol.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CPetSpeedUp extends __CPetSpeedUp__ {
    protected void process()
    {        
        long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0)   
        {
            return;
        }
        
        // Valid input means a level of at least 1 and a value of zero or more; for example, a
        // level of 0 or a value of -5 stops here with nothing submitted.
        if(speeduplevel < 1 || speedupvalue < 0)
        {
        	return;
        }
        
        // The arguments go in the order role id, pet key, level, value, which differs from the
        // wire order.
        new PPetSpeedUp(roleid,this.petkey,speeduplevel,speedupvalue).submit();
    }

    @Override
    public boolean canCross() {
        return true;
    }
    
	public int speeduplevel;				
    public int speedupvalue;
	public int petkey;

	public CPetSpeedUp() {
	}

	public CPetSpeedUp(int _speeduplevel_, int _speedupvalue_, int _petkey_) {
		this.speeduplevel = _speeduplevel_;
		this.speedupvalue = _speedupvalue_;
		this.petkey = _petkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Writes level, value, then key; unmarshal reads them in the same order, and changing one
		// without the other misaligns every field.
		_os_.marshal(this.speeduplevel);
		_os_.marshal(this.speedupvalue);
		_os_.marshal(this.petkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.speeduplevel = _os_.unmarshal_int();
		this.speedupvalue = _os_.unmarshal_int();
		this.petkey = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CPetSpeedUp) {
			CPetSpeedUp _o_ = (CPetSpeedUp) _o1_;
			if (this.speeduplevel != _o_.speeduplevel) {
				return false;
			}
			if (this.speedupvalue != _o_.speedupvalue) {
				return false;
			}
			if (this.petkey != _o_.petkey) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums all three fields, so requests such as (1,2,3) and (3,2,1) share a hash while equals
		// still tells them apart.
		_h_ += this.speeduplevel;
		_h_ += this.speedupvalue;
		_h_ += this.petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.speeduplevel).append(",");
		_sb_.append(this.speedupvalue).append(",");
		_sb_.append(this.petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CPetSpeedUp _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.speeduplevel - _o_.speeduplevel;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.speedupvalue - _o_.speedupvalue;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.petkey - _o_.petkey;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

    public final static int PROTOCOL_TYPE = 4392508;
    public int getType() { return PROTOCOL_TYPE; } 


}
