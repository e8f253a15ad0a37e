/*
 * Carries a set of integer ids as a protocol message. marshal writes the set's size as a compact
 * unsigned 32-bit count, then each id as an int. unmarshal reads that same layout back into the
 * set. Equality, hashing and the text form depend only on the set, and process does nothing.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;

public class GetLinkPeer extends __GetLinkPeer__ {

    /**
     * Left empty, so handling this message takes no action of its own.
     */
    protected void process() {

    }

    public final static int PROTOCOL_TYPE = 65545;

    public HashSet<Integer> linksids;

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    /**
     * Starts with an empty set so unmarshal can add to it directly.
     */
    public GetLinkPeer() {
        this.linksids = new HashSet<>();
    }

    /**
     * Stores the caller's set reference itself, so later changes the caller makes to that set show
     * up in this message.
     */
    public GetLinkPeer(HashSet<Integer> _linksids_) {
        this.linksids = _linksids_;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.compact_uint32(linksids.size());
        // HashSet iteration order is unspecified, so the ids go out in no fixed order; only
        // membership survives the round trip.
        for (Integer _v_ : linksids) {
            _os_.marshal(_v_.intValue());
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        {
            // Ids are added to whatever linksids already holds, so unmarshalling into a used
            // instance merges rather than replaces, and duplicate ids in the stream collapse into
            // one entry.
            int size = _os_.uncompact_uint32();
            for (; size > 0; --size) {
                int _v_ = _os_.unmarshal_int();
                linksids.add(_v_);
            }
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof GetLinkPeer) {
            GetLinkPeer _o_ = (GetLinkPeer) _o1_;
            if (!linksids.equals(_o_.linksids))
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += linksids.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(linksids).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
