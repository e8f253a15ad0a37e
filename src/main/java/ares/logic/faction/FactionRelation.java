/*
 * Holds one faction's key, index, name and creation time as a stream-serializable value, written
 * and read in that order. The name is encoded as UTF-16LE in both directions, so any peer must
 * decode it with the same charset.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionRelation implements Marshal {

	// 外键
    public long factionkey;
    // 帮派Id
    public int factionindex;
    // 帮派名字
    public String factionname;
    // 建帮时间
    public long createtime;

    /**
     * Initializes factionname to a non-null value because equals and hashCode call methods on it
     * without a null check.
     */
    public FactionRelation() {
        factionname = "";
    }

    public FactionRelation(long _factionkey_, int _factionindex_, String _factionname_, long _createtime_) {
        factionkey = _factionkey_;
        factionindex = _factionindex_;
        factionname = _factionname_;
        createtime = _createtime_;
    }

    public final boolean _validator_() {
      return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(factionkey);
        _os_.marshal(factionindex);
        _os_.marshal(factionname, "UTF-16LE");
        _os_.marshal(createtime);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        factionkey = _os_.unmarshal_long();
        factionindex = _os_.unmarshal_int();
        factionname = _os_.unmarshal_String("UTF-16LE");
        createtime = _os_.unmarshal_long();
        return _os_;
    }

    public boolean equals(Object _o1_) {
      if (_o1_ == this) return true;
      if (_o1_ instanceof FactionRelation) {
		FactionRelation _o_ = (FactionRelation) _o1_;
		if (factionkey != _o_.factionkey) return false;
		if (factionindex != _o_.factionindex) return false;
		if (!factionname.equals(_o_.factionname)) return false;
		if (createtime != _o_.createtime) return false;
		return true;
      }
      return false;
    }

    public int hashCode() {
      int _h_ = 0;
      // The int casts narrow each long field to its low 32 bits before summing.
      _h_ += (int)factionkey;
      _h_ += factionindex;
      _h_ += factionname.hashCode();
      _h_ += (int)createtime;
      return _h_;
    }

    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(factionkey).append(",");
      _sb_.append(factionindex).append(",");
      // Writes the name only as T followed by its length, so a four-character name prints as T4
      // and the text itself stays out of the output.
      _sb_.append("T").append(factionname.length()).append(",");
      _sb_.append(createtime).append(",");
      _sb_.append(")");
      return _sb_.toString();
    }
}
