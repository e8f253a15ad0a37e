/*
 * Marshal record of four strings (activername, othername, activervom, othervom), two sex bytes, an
 * int order and a long marrytime. It is written to and read from an OctetsStream in one fixed
 * field order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class WeddingRingTipsOctets implements Marshal
{
    public String activername;
    public String othername;
    public String activervom;
    public String othervom;
    public byte activersex;
    public byte othersex;
    public int order;
    public long marrytime;

    /**
     * Strings start empty so that equals, hashCode and toString, which call methods on them, work
     * on a default-constructed instance.
     */
    public WeddingRingTipsOctets() {
        activername = "";
        othername = "";
        activervom = "";
        othervom = "";
    }

    public WeddingRingTipsOctets(String _activername_, String _othername_, String _activervom_, String _othervom_, byte _activersex_, byte _othersex_, int _order_, long _marrytime_) {
        this.activername = _activername_;
        this.othername = _othername_;
        this.activervom = _activervom_;
        this.othervom = _othervom_;
        this.activersex = _activersex_;
        this.othersex = _othersex_;
        this.order = _order_;
        this.marrytime = _marrytime_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        // Strings are written as UTF-16LE. unmarshal must read the same fields in the same order
        // and with the same charset, or every later field is misread.
        _os_.marshal(activername, "UTF-16LE");
        _os_.marshal(othername, "UTF-16LE");
        _os_.marshal(activervom, "UTF-16LE");
        _os_.marshal(othervom, "UTF-16LE");
        _os_.marshal(activersex);
        _os_.marshal(othersex);
        _os_.marshal(order);
        _os_.marshal(marrytime);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        activername = _os_.unmarshal_String("UTF-16LE");
        othername = _os_.unmarshal_String("UTF-16LE");
        activervom = _os_.unmarshal_String("UTF-16LE");
        othervom = _os_.unmarshal_String("UTF-16LE");
        activersex = _os_.unmarshal_byte();
        othersex = _os_.unmarshal_byte();
        order = _os_.unmarshal_int();
        marrytime = _os_.unmarshal_long();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        // Equal only when all eight fields match, with the strings compared by content.
        if (_o1_ instanceof WeddingRingTipsOctets) {
            WeddingRingTipsOctets _o_ = (WeddingRingTipsOctets)_o1_;
            if (!activername.equals(_o_.activername)) return false;
            if (!othername.equals(_o_.othername)) return false;
            if (!activervom.equals(_o_.activervom)) return false;
            if (!othervom.equals(_o_.othervom)) return false;
            if (activersex != _o_.activersex) return false;
            if (othersex != _o_.othersex) return false;
            if (order != _o_.order) return false;
            if (marrytime != _o_.marrytime) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Plain sum of the field hashes. The bytes are sign-extended, and marrytime is narrowed to
        // int by the compound assignment, so a marrytime of 4294967297 contributes 1.
        _h_ += activername.hashCode();
        _h_ += othername.hashCode();
        _h_ += activervom.hashCode();
        _h_ += othervom.hashCode();
        _h_ += activersex;
        _h_ += othersex;
        _h_ += order;
        _h_ += marrytime;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Strings are shown as "T" followed by their length, not their content. For example, an
        // activername of "abc" prints T3. A trailing comma precedes ")".
        _sb_.append("T").append(activername.length()).append(",");
        _sb_.append("T").append(othername.length()).append(",");
        _sb_.append("T").append(activervom.length()).append(",");
        _sb_.append("T").append(othervom.length()).append(",");
        _sb_.append(activersex).append(",");
        _sb_.append(othersex).append(",");
        _sb_.append(order).append(",");
        _sb_.append(marrytime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
