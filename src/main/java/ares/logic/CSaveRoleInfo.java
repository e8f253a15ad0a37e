/*
 * Saves the personal fields of a role's card in one procedure: sex, birthday, the weixin and qq
 * contact strings, and a hide setting. Each field is checked before it is stored, and the
 * procedure stops at the first check that fails. The client gets an SSaveRoleInfo with code 0,
 * queued for rollback, or code 1, queued for commit. Strings travel as UTF-16LE, in the order sex,
 * birthday, weixin, qq, ishide.
 */
package ares.logic;

import ares.logic.role.PCheckNameValide;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSaveRoleInfo extends __CSaveRoleInfo__ 
{
	// protocol type
	public static final int PROTOCOL_TYPE = 4391079;

	public int sex;
	public String birthday;
	public String weixin;
	public String qq;
	public int ishide;
	
	@Override
	protected void process() 
	{
		final long roleid = Onlines.getInstance().findRoleid(this);
		if( roleid <= 0)
			return;
		
		new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {			
            	// The failure code is queued first, so any later return of false still produces
            	// it. Returning false also rolls back the setters already applied above it.
            	Procedure.psendWhileRollback( roleid, new SSaveRoleInfo(Conv.toByte(0)));			
        		if(!validSex(sex)) return false;
        		
        		// Sex is stored before the birthday check, so if the birthday is bad, the rollback
        		// has to undo the sex change.
        		Prop3Role prop3Role = Prop3Role.getPropRole(roleid,false);
        		prop3Role.setSex(sex);
        		
        		//校验生日函数
        		if(!CReqModifyRoleCard.validDate(roleid,birthday))
        		{
        			return false;
        		}
        		
        		// parseInt runs only after validDate has accepted the string, and the birthday is
        		// stored as an int.
        		prop3Role.setBirthday(Integer.parseInt(birthday));
        		
        		//qq微信校验函数
        		//校验微信信息
        		if(!PCheckNameValide.validQQWX(roleid, weixin))
        		{
        			return false;
        		}
        		
        		// This point is reached only after weixin has passed validQQWX; qq goes through
        		// the same check below.
        		Properties2Role properties2Role = Properties2Role.getPropRole(roleid,false);
        		properties2Role.setWeixin(weixin);
        		
        		//校验QQ信息
        		if(!PCheckNameValide.validQQWX(roleid, qq)) 
        		{
        			return false;
        		}
        		
        		properties2Role.setQq(qq);

        		// ishide accepts 0, 1 or 2, the same three values validSex accepts for sex.
        		if( ishide != 0 && ishide != 1 && ishide != 2)
        			return false ;
        		properties2Role.setIsHide(ishide);
        		
        		// This point is reached only when every check has passed, and the success code
        		// goes out once the procedure commits.
        		Procedure.psendWhileCommit(roleid, new SSaveRoleInfo(Conv.toByte(1)));
        		
                return true;
            }
        }.submit();
	}
	
	private boolean validSex(int n)
	{
		if(n != 0 && n != 1 && n != 2) 
			return false;

		return true;
	}
	
	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}
	
	public CSaveRoleInfo () 
	{
		this.birthday = "";
		this.weixin = "";
		this.qq = "";
	}
	
	public CSaveRoleInfo (int sex_, String birthday_, String weixin_, String qq_,int ishide_) 
	{
		this.sex = sex_;
		this.birthday = birthday_;
		this.weixin = weixin_;
		this.qq = qq_;
		this.ishide = ishide_;
	}
	
	public final boolean _validator_() 
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream os) 
	{
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		
		os.marshal(this.sex);
		os.marshal(this.birthday,"UTF-16LE");
		os.marshal(this.weixin,"UTF-16LE");
		os.marshal(this.qq,"UTF-16LE");
		os.marshal(this.ishide);
		return os;
	}
	
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		this.sex = os.unmarshal_int();
		this.birthday = os.unmarshal_String("UTF-16LE");
		this.weixin = os.unmarshal_String("UTF-16LE");
		this.qq = os.unmarshal_String("UTF-16LE");
		this.ishide = os.unmarshal_int();
		if ( !_validator_() )
			throw new VerifyError("validator failed");
        
		return os;
	}
	
	public boolean equals(Object obj) 
	{
		if (obj == this) 
	    {
	        return true;
	    } 
	    if( obj instanceof CSaveRoleInfo ) 
	    {
	    	CSaveRoleInfo other = (CSaveRoleInfo)obj;
	    	if( this.sex != other.sex ) return false;
	    	if( ! this.birthday.equals(other.birthday) ) return false;
	    	if( ! this.weixin.equals(other.weixin) ) return false;
	    	if( ! this.qq.equals(other.qq) ) return false;
	    	if( this.ishide != other.ishide ) return false;
	    	return true;
	    }
	    return false;
	}
	
	public int hashCode() 
	{
	    int hash = 0;
	    hash += this.sex;
	    hash += this.birthday.hashCode();
	    hash += this.weixin.hashCode();
	    hash += this.qq.hashCode();
	    hash += this.ishide;
	    return hash;
	}
	
	public String toString() 
	{
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.sex).append(",");
        // Strings are printed only as their lengths after a "T"; a qq of "12345" prints as T5.
        sb.append("T").append(this.birthday.length()).append(",");
        sb.append("T").append(this.weixin.length()).append(",");
        sb.append("T").append(this.qq.length()).append(",");
        sb.append(this.ishide).append(",");
        sb.append(")");
        return sb.toString();
    }
}
