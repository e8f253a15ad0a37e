/*
 * Handles a request to start a marriage of a given type. The sender's role id is taken from its
 * session, and a database procedure runs the application against that role's marriage record. The
 * marrytype int is the only field on the wire. The validator accepts any value, so types other
 * than MARRY_TYPE_COMMON and MARRY_TYPE_SUPER are passed on unchanged.
 */
package ares.logic.friends;

import ares.logic.friends.marry.MarryRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CApplyMarry extends __CApplyMarry__
{
	public final static int PROTOCOL_TYPE = 0x00432166;
	
	public final static int MARRY_TYPE_COMMON = 1;
	public final static int MARRY_TYPE_SUPER = 2;
	public int marrytype;
	@Override
	protected void process(){
		// Declared final so the anonymous procedure below can capture it; it is not checked for
		// zero here.
		final long roleid = Onlines.getInstance().findRoleid(this);
		new Procedure()
		{
			protected boolean process() throws Exception
			{
				// The procedure returns applyMarry's boolean, with true passed to the lookup and
				// false as applyMarry's second argument. CApplyMarry.this is needed to read the
				// outer field from inside the anonymous class.
				return MarryRole.getMarryRole(roleid, true).applyMarry(CApplyMarry.this.marrytype, false);
			}
		}.submit();
		
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
    public CApplyMarry()
    {
    }
    
    public CApplyMarry(int _marrytype_ )
    {
        this.marrytype = _marrytype_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        _os_.marshal(this.marrytype);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.marrytype = _os_.unmarshal_int();
        
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        return _os_;
    }
    
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CApplyMarry)
        {
            CApplyMarry _o_ = (CApplyMarry)_o1_;
            if (this.marrytype != _o_.marrytype) return false;
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.marrytype;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.marrytype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    public int compareTo(CApplyMarry _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Int subtraction orders by type, e.g. 1 against 2 gives -1.
        _c_ = this.marrytype - _o_.marrytype;
        if (0 != _c_) return _c_;
        return _c_;
    }
    
}
