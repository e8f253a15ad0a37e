/*
 * A protocol message of type 68 that wraps a payload with a source server id, a broadcast byte, a
 * message type number and raw Octets. marshal writes the four fields in declaration order, and
 * unmarshal reads them back with matching int, byte, int and Octets readers. Validation always
 * passes, and process is empty.
 */
package ares;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class ServerToApns extends __ServerToApns__
{
    public static final int PROTOCOL_TYPE = 68;
    
    public int srcserverid;
    public byte broadcast;
    public int msgtype;
    /**
     * Raw payload bytes, which this class passes through marshal and unmarshal without inspecting.
     */
    public Octets msgoctets;
    
    protected void process()
    {
    }
    
    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }
    
    /**
     * Only msgoctets is initialised here; srcserverid, broadcast and msgtype start at 0.
     */
    public ServerToApns()
    {
        msgoctets = new Octets();
    }
    
    public ServerToApns( int _srcserverid_, byte _broadcast_, int _msgtype_, Octets _msgoctets_ )
    {
        srcserverid = _srcserverid_;
        broadcast = _broadcast_;
        msgtype = _msgtype_;
        msgoctets = _msgoctets_;
    }
    
    
    public final boolean _validator_()
    {
        return true;
    }
    
    @Override
    public OctetsStream marshal( OctetsStream _os_ )
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        _os_.marshal( srcserverid );
        _os_.marshal( broadcast );
        _os_.marshal( msgtype );
        _os_.marshal( msgoctets );
        return _os_;
    }
    
    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        srcserverid = _os_.unmarshal_int();
        broadcast = _os_.unmarshal_byte();
        msgtype = _os_.unmarshal_int();
        // Replaces msgoctets with a newly read Octets instead of filling the existing one.
        msgoctets = _os_.unmarshal_Octets();
        
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        return _os_;
    }
    
    @Override
    public boolean equals( Object _o1_ )
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ServerToApns)
        {
            ServerToApns _o_ = (ServerToApns) _o1_;
            if (srcserverid != _o_.srcserverid) return false;
            if (broadcast != _o_.broadcast) return false;
            if (msgtype != _o_.msgtype) return false;
            if (!msgoctets.equals(_o_.msgoctets)) return false;
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += srcserverid;
        _h_ += broadcast;
        _h_ += msgtype;
        // Folds in the payload's hash, matching equals, which also compares msgoctets.
        _h_ += msgoctets.hashCode();
        return _h_;
    }
    
    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(srcserverid).append(",");
        _sb_.append(broadcast).append(",");
        _sb_.append(msgtype).append(",");
        // Prints the payload as B followed by its byte count; for example, 16 bytes prints B16,
        // never the bytes themselves.
        _sb_.append("B").append(msgoctets.size()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
