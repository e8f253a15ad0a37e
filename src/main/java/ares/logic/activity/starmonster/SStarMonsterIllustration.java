/*
 * Defines a protocol message that carries two integer lists, `monsters` and `awardrecords`.
 * `marshal` writes each list as a compact unsigned count followed by that many ints, `monsters`
 * first. `unmarshal` reads them back in the same order and appends to the lists already held. The
 * validator always returns true, so neither direction throws from it, and `process` does nothing.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SStarMonsterIllustration extends __SStarMonsterIllustration__ {

    /**
     * The lists start empty here so that `unmarshal` has something to append to.
     */
    public SStarMonsterIllustration() {
        monsters = new ArrayList();
        awardrecords = new ArrayList();
    }

    /**
     * Keeps the caller's lists themselves, so later changes the caller makes to them show up in
     * this message.
     */
    public SStarMonsterIllustration(ArrayList<Integer> _monsters_, ArrayList<Integer> _awardrecords_) {
        monsters = _monsters_;
        awardrecords = _awardrecords_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }

        // The write order has to match the read order in `unmarshal`, with `monsters` before
        // `awardrecords`, or each side would read the other's data.
        os.compact_uint32(monsters.size());
        for (Integer _v_ : monsters) {
            os.marshal(_v_.intValue());
        }
        os.compact_uint32(awardrecords.size());
        for (Integer _v_ : awardrecords) {
            os.marshal(_v_.intValue());
        }

        return os;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        {
            // Entries are appended, not replaced, so decoding twice into one instance keeps the
            // earlier entries; for example, a count of 2 followed by ints 5 and 7 adds [5, 7]
            // after whatever is already there.
            int size = os.uncompact_uint32();
            for (; size > 0; --size) {
                int _v_ = 0;
                _v_ = os.unmarshal_int();
                monsters.add(_v_);
            }
        }
        {
            int size = os.uncompact_uint32();
            for (; size > 0; --size) {
                int _v_ = 0;
                _v_ = os.unmarshal_int();
                awardrecords.add(_v_);
            }
        }

        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return os;
    }

    @Override
    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        }
        if (o1 instanceof SStarMonsterIllustration) {
            SStarMonsterIllustration _o_ = (SStarMonsterIllustration) o1;
            if (!monsters.equals(_o_.monsters)) return false;
            if (!awardrecords.equals(_o_.awardrecords)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of both list hashes, so messages that are equal under `equals` also
        // hash equally.
        int _h_ = 0;
        _h_ += monsters.hashCode();
        _h_ += awardrecords.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Each field is followed by a comma, so lists [1, 2] and [] print as "([1, 2],[],)".
        _sb_.append(monsters).append(",");
        _sb_.append(awardrecords).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    @Override
    protected void process() {

    }

    public ArrayList<Integer> monsters;
    public ArrayList<Integer> awardrecords;
    public static final int PROTOCOL_TYPE = 4402206;
}
