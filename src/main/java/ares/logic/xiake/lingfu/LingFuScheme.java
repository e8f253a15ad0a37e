/*
 * Wire message for one rune scheme, filled by LingFuRole.Scheme.getProtocoInfo and sent to the
 * client. marshal writes the id, the name as UTF-16LE and the sort position, then the slot map as
 * a compact count followed by key/value int pairs, then the score and the attribute-total map in
 * the same form. unmarshal reads the fields back in exactly that order, so the two methods must
 * change together.
 */
package ares.logic.xiake.lingfu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class LingFuScheme implements Marshal {
    /**
     * Slot values: -1 marks a slot still locked by level and 0 an open empty slot; positive values
     * are inlaid rune item ids.
     */
    public static final int LINFFU_GROOVE_INACTIVE = -1;
    public static final int LINFFU_GROOVE_EMPTY = 0;

    public int schemeid;
    public String name;
    public int sort;
    public HashMap<Integer, Integer> lingfus;
    public int score;
    public HashMap<Integer, Integer> totalprop;

    public LingFuScheme() {
        name = "";
        lingfus = new HashMap<Integer, Integer>();
        totalprop = new HashMap<Integer, Integer>();
    }

    public LingFuScheme(int schemeid, String name, int sort, HashMap<Integer, Integer> lingfus, int score, HashMap<Integer, Integer> totalprop) {
        this.schemeid = schemeid;
        this.name = name;
        this.sort = sort;
        this.lingfus = lingfus;
        this.score = score;
        this.totalprop = totalprop;
    }

    public final boolean _validator_() {
        boolean size_valid = true;
        return size_valid;
    }

    public OctetsStream marshal(OctetsStream os) {
        os.marshal(schemeid);
        os.marshal(name, "UTF-16LE");
        os.marshal(sort);
        os.compact_uint32(lingfus.size());
        for (Map.Entry<Integer, Integer> e : lingfus.entrySet()) {
            os.marshal(e.getKey().intValue());
            os.marshal(e.getValue().intValue());
        }
        os.marshal(score);
        os.compact_uint32(totalprop.size());
        for (Map.Entry<Integer, Integer> e : totalprop.entrySet()) {
            os.marshal(e.getKey().intValue());
            os.marshal(e.getValue().intValue());
        }
        return os;
    }

    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        schemeid = os.unmarshal_int();
        name = os.unmarshal_String("UTF-16LE");
        sort = os.unmarshal_int();
        // Entries are put into the existing maps without clearing them first, so decoding into a
        // reused object keeps its earlier entries.
        for (int size = os.uncompact_uint32(); size > 0; --size) {
            int k = os.unmarshal_int();
            int v = os.unmarshal_int();
            lingfus.put(k, v);
        }
        score = os.unmarshal_int();
        for (int size = os.uncompact_uint32(); size > 0; --size) {
            int k = os.unmarshal_int();
            int v = os.unmarshal_int();
            totalprop.put(k, v);
        }
        return os;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LingFuScheme) {
            LingFuScheme _o_ = (LingFuScheme) obj;
            if (schemeid != _o_.schemeid) {
                return false;
            }
            if (!name.equals(_o_.name)) {
                return false;
            }
            if (sort != _o_.sort) {
                return false;
            }
            if (!lingfus.equals(_o_.lingfus)) {
                return false;
            }
            if (score != _o_.score) {
                return false;
            }
            if (!totalprop.equals(_o_.totalprop)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A plain sum of the field hashes, covering the same six fields that equals compares.
        int _h_ = 0;
        _h_ += schemeid;
        _h_ += name.hashCode();
        _h_ += sort;
        _h_ += lingfus.hashCode();
        _h_ += score;
        _h_ += totalprop.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(schemeid).append(",");
        // Only the name's length is printed, after a T prefix.
        _s_.append("T").append(name.length()).append(",");
        _s_.append(sort).append(",");
        _s_.append(lingfus).append(",");
        _s_.append(score).append(",");
        _s_.append(totalprop).append(",");
        _s_.append(")");
        return _s_.toString();
    }
}
