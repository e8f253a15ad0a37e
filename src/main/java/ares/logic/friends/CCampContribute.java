/*
 * Carries a camp contribution choice as a single byte, with Silver (1) and Copper (2) as its named
 * values. That byte is the whole wire payload: marshal writes it and unmarshal reads it back. The
 * validator accepts every value, so neither VerifyError is thrown.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CCampContribute extends __CCampContribute__
{
	public final static int PROTOCOL_TYPE = 0x00432273;
	
	public final static int Silver = 1;
	public final static int Copper = 2;
	/**
	 * Not limited to the two named constants; any byte from -128 to 127 survives a marshal and
	 * unmarshal round trip.
	 */
	public byte contributetype;
	@Override
	protected void process(){
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
    public CCampContribute()
    {
    }
    
    public CCampContribute(byte _contributetype_ )
    {
        this.contributetype = _contributetype_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        _os_.marshal(this.contributetype);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.contributetype = _os_.unmarshal_byte();
        
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        return _os_;
    }
    
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CCampContribute)
        {
            CCampContribute _o_ = (CCampContribute)_o1_;
            if (this.contributetype != _o_.contributetype) return false;
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        // The byte widens with its sign, so contributetype -1 adds -1 and 2 adds 2.
        _h_ += this.contributetype;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.contributetype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    public int compareTo(CCampContribute _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Both operands widen to int first, so the result stays within -255 to 255 and cannot
        // overflow.
        _c_ = this.contributetype - _o_.contributetype;
        if (0 != _c_) return _c_;
        return _c_;
    }
    
}
