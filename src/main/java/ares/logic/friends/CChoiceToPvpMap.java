/*
 * Records a player's vote on moving to a PvP map: once the sender is resolved, a one-byte answer
 * is passed to the vote procedure. The wire format is that single byte. The validator accepts any
 * value, so range checking happens only in process.
 */
package ares.logic.friends;

import ares.logic.camp.PChoicePvpMapVotePro;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CChoiceToPvpMap extends __CChoiceToPvpMap__
{
	public final static int PROTOCOL_TYPE = 0x0043227B;
	public final static int REFUSE = 0;
	public final static int AGREE = 1;
	/**
	 * REFUSE is 0 and AGREE is 1; any other byte read from the wire is kept until process drops
	 * it.
	 */
	public byte isagree;
	@Override
	protected void process(){
		final long roleId = Onlines.getInstance().findRoleid(this);
		// Votes without a logged-in role are ignored.
		if(roleId<=0) return;
		// Values such as 2 or -1 return without submitting, so the vote procedure only ever
		// receives 0 or 1.
		if(isagree!=REFUSE && isagree!=AGREE){
			return;
		}
		new PChoicePvpMapVotePro(roleId,isagree).submit();
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
    public CChoiceToPvpMap()
    {
    }
    
    public CChoiceToPvpMap(byte _isagree_ )
    {
        this.isagree = _isagree_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        _os_.marshal(this.isagree);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.isagree = _os_.unmarshal_byte();
        
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        return _os_;
    }
    
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CChoiceToPvpMap)
        {
            CChoiceToPvpMap _o_ = (CChoiceToPvpMap)_o1_;
            if (this.isagree != _o_.isagree) return false;
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.isagree;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.isagree).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    public int compareTo(CChoiceToPvpMap _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Byte operands widen to int, so the difference cannot overflow.
        _c_ = this.isagree - _o_.isagree;
        if (0 != _c_) return _c_;
        return _c_;
    }
    
}
