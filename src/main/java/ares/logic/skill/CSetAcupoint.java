/*
 * Client request to save an acupoint set for the sending role. process drops the request unless
 * the role is online, the scheme id passes SkillManager.checkScheme and the name fits the
 * configured length limit. It then hands the work to a PAcupointWithValidProc, which is submitted
 * to run later. The payload is a single Acupoints value that is marshalled, validated, compared
 * and hashed through its own methods.
 */
package ares.logic.skill;

import ares.logic.EnumerManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CSetAcupoint extends __CSetAcupoint__ {
	public static final int PROTOCOL_TYPE = 4397628;
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) return;
		if (!SkillManager.checkScheme(acupoints.id)) return;
		// length() counts UTF-16 units, so a 5-character name passes when FUWEN_NAME_LIMIT_MAX is
		// 5, and a 6-character name is dropped without a reply.
		if (acupoints.name.length() > EnumerManager.getIntegerValue("FUWEN_NAME_LIMIT_MAX")) return;
		new PAcupointWithValidProc(roleid, acupoints).submit();
	}

	@Override
	public int getType() {	return PROTOCOL_TYPE; }

    public CSetAcupoint() {
        // Creates an empty Acupoints so that unmarshal has an object to fill.
        acupoints = new ares.logic.skill.Acupoints ();
    }

    public CSetAcupoint(ares.logic.skill.Acupoints _acupoints_) {
        this.acupoints = _acupoints_;
    }

    public final boolean _validator_() {
        if (!acupoints._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal( OctetsStream _os_ ) {
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        _os_.marshal( acupoints );
        return _os_;
    }
    
    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
        // Reads the payload first and validates it afterwards, so a message that fails validation
        // throws VerifyError once it has been decoded.
        acupoints.unmarshal( _os_ );
            
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        return _os_;
    }
    
    @Override
    public boolean equals( Object _o1_ ) {
        if ( _o1_ == this ) return true;
        
        if ( _o1_ instanceof CSetAcupoint ) {
            CSetAcupoint _o_ = (CSetAcupoint) _o1_;
            if ( ! acupoints.equals( _o_.acupoints ) ) return false;
            return true;
        }
        
        return false;
    }
    
    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += acupoints.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(acupoints).append(",");
        _sb_.append(")");
        
        return _sb_.toString();
    }

    public ares.logic.skill.Acupoints acupoints;

}
