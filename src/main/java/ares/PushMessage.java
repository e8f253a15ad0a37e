/*
 * A protocol message of type 63 that carries a list of ApnsDest targets with a title and a content
 * string. marshal writes a compact count, then each destination, then both strings as UTF-16LE,
 * and unmarshal reads them back in the same order. Both directions call _validator_, which asks
 * each destination to validate itself, and throw VerifyError if any fails. process does nothing.
 */
package ares;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class PushMessage extends __PushMessage__
{
    public static final int PROTOCOL_TYPE = 63;
    
    /**
     * The no-arg constructor starts this as an empty list, and unmarshal appends to it rather than
     * replacing it, so decoding into an object that already holds destinations keeps the old ones.
     */
    public LinkedList<ApnsDest> apnsdst;
    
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
    
    public PushMessage()
    {
        apnsdst = new LinkedList<ApnsDest>();
        title = "";
        content = "";
    }
    
    /**
     * Stores the given references as they are; a null list makes _validator_ throw
     * NullPointerException as soon as marshal runs.
     */
    public PushMessage( LinkedList<ApnsDest> _apnsdst_, String _title_, String _content_ )
    {
        apnsdst = _apnsdst_;
        title = _title_;
        content = _content_;
    }
    
    
    /**
     * type of apnsdst in PushMessage is ApnsDest, it's size is dynamic
     */
    public final boolean _validator_()
    {
        for (ApnsDest _v_ : apnsdst)
            if (!_v_._validator_())
                return false;
        return true;
    }
    
    @Override
    public OctetsStream marshal( OctetsStream _os_ )
    {
        if (!_validator_())
            throw new VerifyError("validator failed");

        // The count comes before the elements so unmarshal knows how many ApnsDest entries to
        // read; the field order here must match unmarshal exactly.
        _os_.compact_uint32( apnsdst.size() );
        for (ApnsDest _v_ : apnsdst)
            _os_.marshal(_v_);
        _os_.marshal( title, "UTF-16LE" );
        _os_.marshal( content, "UTF-16LE" );
        return _os_;
    }
    
    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        // Counts down from the decoded size, so a size of 0 reads no destinations and leaves the
        // list unchanged.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            ApnsDest _v_ = new ApnsDest();
            _v_.unmarshal(_os_);
            apnsdst.add( _v_ );
        }
        title = _os_.unmarshal_String( "UTF-16LE" );
        content = _os_.unmarshal_String( "UTF-16LE" );

        // Validation runs only after every field is read, so a bad destination is rejected after
        // its bytes have been consumed.
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }
    
    @Override
    public boolean equals( Object _o1_ )
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof PushMessage)
        {
            PushMessage _o_ = (PushMessage) _o1_;
            if (!apnsdst.equals(_o_.apnsdst)) return false;
            if (!title.equals(_o_.title)) return false;
            if (!content.equals(_o_.content)) return false;
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        // Sums the hashes of the same three fields that equals compares, so equal messages hash
        // alike.
        int _h_ = 0;
        _h_ += apnsdst.hashCode();
        _h_ += title.hashCode();
        _h_ += content.hashCode();
        return _h_;
    }
    
    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(apnsdst).append(",");
        // Only lengths are logged, each with a T prefix; for example, title "Hi" appears as T2, so
        // the text never reaches the output.
        _sb_.append("T").append(title.length()).append(",");
        _sb_.append("T").append(content.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
