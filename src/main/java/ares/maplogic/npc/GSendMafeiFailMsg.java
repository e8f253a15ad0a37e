/*
 * Notifies the roles of one school that are at or above a minimum level, using a message built
 * from the school name. process builds the notify from msgid and a parameter list that starts with
 * schoolname, filters the school's role ids through RoleManager, appends the filtered count and
 * schoolmaster to the list, then sends to the filtered set. marshal and unmarshal carry the two
 * strings as UTF-16LE, followed by the three ints, in matching order.
 */
package ares.maplogic.npc;

import ares.logic.msg.Message;
import ares.logic.msg.SSendMsgNotify;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GSendMafeiFailMsg extends __GSendMafeiFailMsg__
{
    
    protected void process()
    {
        
        // Parameter order matters to the message: schoolname goes first, and the recipient count
        // and schoolmaster are appended later.
        List<String> paras = new ArrayList<String>();
        
        paras.add(schoolname);
        
        // The notify is built here, before the count and schoolmaster are added to paras.
        SSendMsgNotify ssmn = Message.getMsgNotify(msgid, 0, paras);
        
        /**
         * 只通知对应门派的玩家，
         */
        Set<Long> roles = RoleManager.getInstance().getSchoolRoles(schoolid);
        
        // A school with no members means no message is sent and nothing else is done.
        if (roles == null || roles.size() == 0)
        {
            return;
        }
        
        Set<Long> rolesToSend = new HashSet<Long>();
        
        for (long roleid : roles)
        {
            // Roles the manager cannot find by id are dropped, as are those below minlevel.
            // Example: minlevel 30 with members at levels 25, 30 and 41 keeps the last two.
            Role role = RoleManager.getInstance().getRoleById(roleid);
            if (role != null)
            {
                if (role.getLevel() >= this.minlevel)
                {
                    rolesToSend.add(roleid);
                }
            }
        }
        
        // size counts only the qualifying roles, so in that example the value appended is "2".
        int size = rolesToSend.size();
        paras.add(String.valueOf(size));
        paras.add(this.schoolmaster);
        
        /**
         * 通知
         */
        
        Onlines.getInstance().send(rolesToSend, ssmn);
        
    }
    
    /**
     * The strings start as empty rather than null so that equals, hashCode and toString can call
     * methods on them.
     */
    public GSendMafeiFailMsg()
    {
        schoolname = "";
        schoolmaster = "";
    }
    
    public GSendMafeiFailMsg(String _schoolname_, String _schoolmaster_, int _msgid_, int _schoolid_, int _minlevel_)
    {
        this.schoolname = _schoolname_;
        this.schoolmaster = _schoolmaster_;
        this.msgid = _msgid_;
        this.schoolid = _schoolid_;
        this.minlevel = _minlevel_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream os)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        // Both strings use UTF-16LE, and unmarshal must read them with the same charset and in the
        // same order.
        os.marshal(schoolname, "UTF-16LE");
        os.marshal(schoolmaster, "UTF-16LE");
        os.marshal(msgid);
        os.marshal(schoolid);
        os.marshal(minlevel);
        return os;
    }
    
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException
    {
        schoolname = os.unmarshal_String("UTF-16LE");
        schoolmaster = os.unmarshal_String("UTF-16LE");
        msgid = os.unmarshal_int();
        schoolid = os.unmarshal_int();
        minlevel = os.unmarshal_int();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return os;
    }
    
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof GSendMafeiFailMsg)
        {
            GSendMafeiFailMsg _o_ = (GSendMafeiFailMsg)obj;
            if (!schoolname.equals(_o_.schoolname))
            {
                return false;
            }
            if (!schoolmaster.equals(_o_.schoolmaster))
            {
                return false;
            }
            if (msgid != _o_.msgid)
            {
                return false;
            }
            if (schoolid != _o_.schoolid)
            {
                return false;
            }
            if (minlevel != _o_.minlevel)
            {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += schoolname.hashCode();
        _h_ += schoolmaster.hashCode();
        _h_ += msgid;
        _h_ += schoolid;
        _h_ += minlevel;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        // Strings are written as T plus their length, so the school and master names never appear
        // in this output.
        _s_.append("T").append(schoolname.length()).append(",");
        _s_.append("T").append(schoolmaster.length()).append(",");
        _s_.append(msgid).append(",");
        _s_.append(schoolid).append(",");
        _s_.append(minlevel).append(",");
        _s_.append(")");
        return _s_.toString();
    }
    
    public String schoolname;
    public String schoolmaster;
    public int msgid;
    public int schoolid;
    public int minlevel;
    public static final int PROTOCOL_TYPE = 4334892;
    
    public int getType()
    {
        return 4334892;
    }
    
}
