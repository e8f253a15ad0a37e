/*
 * Request to look up another role's wing data. The sender names a target roleid plus a cross flag,
 * and the SGodWingRankBuffer reply goes back to the sender with that same flag and the target's
 * buffer. The lookup runs inside an xdb.Procedure submitted from process. Serialization writes the
 * byte flag and then the long id, and the comparison methods use those same two fields.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//<cross, byte> <roleid, long>
public class CGetGodWingBuffer extends __CGetGodWingBuffer__
{
    public static final int PROTOCOL_TYPE = 4392105;
    
    /**
     * Named values for cross. Nothing here checks that the received byte is one of them; the byte
     * is only echoed back.
     */
    public static final int NOCROSS = 0;
    public static final int ISCROSS = 1;

    //////////////////////////////////////////////////////////////////////////
    //
    //    arguments
    //
    //////////////////////////////////////////////////////////////////////////

    public byte cross;
    public long roleid;

    //////////////////////////////////////////////////////////////////////////
    //
    //    overrides
    //
    //////////////////////////////////////////////////////////////////////////

    @Override
    protected void process()
    {
        // The asker is the connection's own role, while roleid in the message picks whose data is
        // read. It is declared final so the anonymous procedure can capture it.
        final long asker = gnet.link.Onlines.getInstance().findRoleid(this);
        if (asker > 0)
            new xdb.Procedure() {
                @Override
                protected boolean process() {
                    // getGodWingRole is called here with true for the target, where the level-up
                    // handler passes false. The cross byte is passed through unchanged.
                    ares.logic.util.CommonUtil.sendProtocol(asker, new SGodWingRankBuffer(cross, GodWingRole.getGodWingRole(roleid, true).getBuffer()));
                    return true;
                }
            }.submit();
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    //    interfaces
    //
    //////////////////////////////////////////////////////////////////////////

    public CGetGodWingBuffer() {           
    }

    public CGetGodWingBuffer(byte _cross_, long _roleid_) {
        this.cross = _cross_;
        this.roleid = _roleid_;
    }

    public final boolean _validator_() {
        return true;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    //    serialization
    //
    //////////////////////////////////////////////////////////////////////////

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) 
        {
            throw new VerifyError("validator failed");
        }
        // Byte before long. unmarshal reads unmarshal_byte and then unmarshal_long in the same
        // order.
        _os_.marshal(cross);
        _os_.marshal(roleid);

        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        cross = _os_.unmarshal_byte();
        roleid = _os_.unmarshal_long();
        
        if (!_validator_()) 
        {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        }
        if (_o1_ instanceof CGetGodWingBuffer)
        {
            CGetGodWingBuffer _o_ = (CGetGodWingBuffer) _o1_;
            if (cross != _o_.cross) 
            {
                return false;
            }
            if (roleid != _o_.roleid) 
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
        _h_ += cross;
        // The cast keeps only the low 32 bits of roleid, so ids that differ only in their high
        // bits share a hash. equals still tells them apart.
        _h_ += (int)roleid;

        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(cross).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGetGodWingBuffer _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Cross decides first, and the role id is consulted only when both flags match.
        _c_ = cross - _o_.cross;

        if (0 != _c_)
        {
            return _c_;
        }
        // Long.signum folds the long difference into -1, 0 or 1 so it fits the int result.
        _c_ = Long.signum(roleid - _o_.roleid);
        
        if (0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
