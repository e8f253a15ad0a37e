/*
 * Holds one battle-pass award entry (level, stage, received status) that can be written to and
 * read from an OctetsStream. Entries are ordered by level, then stage, then status.
 */
package ares.logic.minigame.battlepass;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AwardInfo
        implements Marshal, Comparable<AwardInfo>
  {
    public int level;
    public byte stage;
    public int status;
    
    public AwardInfo() {}
    
    public AwardInfo(int _level_,byte _stage_, int _status_)
    {
      this.level = _level_;
      this.stage = _stage_;
      this.status = _status_;
    }
    
    public final boolean _validator_()
    {
      return true;
    }
    
    /**
     * Writes the fields as int level, byte stage, int status. The stream carries no field tags, so
     * unmarshal must read them in exactly this order.
     */
    public OctetsStream marshal(OctetsStream _os_)
    {
      _os_.marshal(this.level);
      _os_.marshal(this.stage);
      _os_.marshal(this.status);
      return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_)
      throws MarshalException
    {
      this.level = _os_.unmarshal_int();
      this.stage = _os_.unmarshal_byte();
      this.status = _os_.unmarshal_int();
      return _os_;
    }
    
    public boolean equals(Object _o1_)
    {
      if (_o1_ == this) {
        return true;
      }
      if ((_o1_ instanceof AwardInfo))
      {
        AwardInfo _o_ = (AwardInfo)_o1_;
        if (this.level != _o_.level) {
          return false;
        }
        
        if (this.stage != _o_.stage) {
            return false;
        }

        if (this.status != _o_.status) {
          return false;
        }

        return true;
      }
      return false;
    }
    
    /**
     * Sums the three fields, so equal objects get equal hashes. Distinct entries can collide:
     * (3,1,0) and (2,2,0) both hash to 4.
     */
    public int hashCode()
    {
      int _h_ = 0;
      _h_ += this.level;
      _h_ += this.stage;
      _h_ += this.status;
      return _h_;
    }
    
    public String toString()
    {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.level).append(",");
      _sb_.append(this.stage).append(",");
      _sb_.append(this.status).append(",");
      _sb_.append(")");
      return _sb_.toString();
    }
    
    /**
     * Returns the first nonzero difference in the order level, stage, status. For example, (5,1,0)
     * against (5,2,0) gives 1 - 2 = -1.
     */
    public int compareTo(AwardInfo _o_)
    {
      if (_o_ == this) {
        return 0;
      }
      int _c_ = 0;
      _c_ = this.level - _o_.level;
      if (0 != _c_) {
        return _c_;
      }
      _c_ = this.stage - _o_.stage;
      if (0 != _c_) {
        return _c_;
      }
      _c_ = this.status - _o_.status;
      if (0 != _c_) {
        return _c_;
      }
      return _c_;
    }
  }
