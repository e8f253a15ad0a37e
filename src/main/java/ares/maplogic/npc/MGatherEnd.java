/*
 * Turns a gather-end report into a GatherSuccChange event for the given role, result and NPC id,
 * dispatched through Poster.getPoster(). marshal and unmarshal carry roleid as a long, then result
 * and npcid as ints, and equals, hashCode and compareTo compare the same three fields.
 */
package ares.maplogic.npc;

import ares.logic.event.GatherSuccChange;
import ares.logic.event.Poster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MGatherEnd extends __MGatherEnd__
{
    
    protected void process()
    {
        // All three fields are passed on unchanged; this handler does not inspect result itself.
        Poster.getPoster().dispatchEvent(new GatherSuccChange(roleid, result, npcid));
    }
    
    public MGatherEnd()
    {
    }
    
    public MGatherEnd(long _roleid_, int _result_, int _npcid_)
    {
        this.roleid = _roleid_;
        this.result = _result_;
        this.npcid = _npcid_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    /**
     * The wire layout is long roleid, int result, int npcid, and unmarshal reads them back in the
     * same order.
     */
    public OctetsStream marshal(OctetsStream os)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        os.marshal(roleid);
        os.marshal(result);
        os.marshal(npcid);
        return os;
    }
    
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException
    {
        roleid = os.unmarshal_long();
        result = os.unmarshal_int();
        npcid = os.unmarshal_int();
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
        if (obj instanceof MGatherEnd)
        {
            MGatherEnd _o_ = (MGatherEnd)obj;
            if (roleid != _o_.roleid)
            {
                return false;
            }
            if (result != _o_.result)
            {
                return false;
            }
            if (npcid != _o_.npcid)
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
        // roleid adds only its low 32 bits to the sum.
        _h_ += (int)roleid;
        _h_ += result;
        _h_ += npcid;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(roleid).append(",");
        _s_.append(result).append(",");
        _s_.append(npcid).append(",");
        _s_.append(")");
        return _s_.toString();
    }
    
    /**
     * Orders by roleid, then result, then npcid. The roleid step gives -1, 0 or 1, while the int
     * steps return the raw difference; for example, result 3 against 1 gives 2.
     */
    public int compareTo(MGatherEnd _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        _c_ = Long.signum(roleid - _o_.roleid);
        if (0 != _c_)
        {
            return _c_;
        }
        _c_ = result - _o_.result;
        if (0 != _c_)
        {
            return _c_;
        }
        _c_ = npcid - _o_.npcid;
        if (0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
    
    public long roleid;
    public int result;
    public int npcid;
    public static final int PROTOCOL_TYPE = 4334922;
    
    public int getType()
    {
        return 4334922;
    }
    
}
