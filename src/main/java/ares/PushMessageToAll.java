/*
 * A protocol message of type 64 that carries a one-byte platform selector with a title and a
 * content string. The fields are written and read in the order platform, title, content, and the
 * strings are UTF-16LE. _validator_ always returns true, so the VerifyError checks in marshal and
 * unmarshal never fire.
 */
package ares;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PushMessageToAll extends __PushMessageToAll__
{
    public static final int PROTOCOL_TYPE = 64;
    
    /**
     * These are the values for platform; numerically, ALL (3) equals IOS (1) OR Android (2).
     */
    public static final int IOS = 1;
    public static final int Android = 2;
    public static final int ALL = 3;
    
    public byte platform;
    public String title;
    public String content;
    
    protected void process()
    {
    }
    
    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }
    
    /**
     * Leaves platform at 0, which matches none of IOS, Android or ALL.
     */
    public PushMessageToAll()
    {
        title = "";
        content = "";
    }
    
    public PushMessageToAll( byte _platform_, String _title_, String _content_ )
    {
        platform = _platform_;
        title = _title_;
        content = _content_;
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
        
        // The single platform byte comes before the strings; unmarshal reads in this same order.
        _os_.marshal( platform );
        _os_.marshal( title, "UTF-16LE" );
        _os_.marshal( content, "UTF-16LE" );
        return _os_;
    }
    
    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        platform = _os_.unmarshal_byte();
        title = _os_.unmarshal_String( "UTF-16LE" );
        content = _os_.unmarshal_String( "UTF-16LE" );
        
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        return _os_;
    }
    
    @Override
    public boolean equals( Object _o1_ )
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof PushMessageToAll)
        {
            PushMessageToAll _o_ = (PushMessageToAll) _o1_;
            if (platform != _o_.platform) return false;
            if (!title.equals(_o_.title)) return false;
            if (!content.equals(_o_.content)) return false;
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        int _h_ = 0;
        // Adds platform as a signed byte value; because equals compares the same three fields,
        // equal messages get equal hashes.
        _h_ += platform;
        _h_ += title.hashCode();
        _h_ += content.hashCode();
        return _h_;
    }
    
    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(platform).append(",");
        // Only lengths appear; for example, a 10-character content prints as T10.
        _sb_.append("T").append(title.length()).append(",");
        _sb_.append("T").append(content.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
