/*
 * Holds one ranking entry of five fields (rank, role id, role name, level, score) in three forms
 * that convert into each other through the assign overloads. The outer bean records a rollback log
 * before each write. Const is a read-only view that reads the live bean and rejects writes. Data
 * is a plain copy with no logging, and PoolData is a Data taken from a shared pool. Every form
 * writes the same tagged stream: a short field count, then a short tag and a value for each field.
 * Unmarshal reads by tag, so fields that are absent keep their current values.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class EquipScoreRankRecord
  extends XBean
  implements xbean.EquipScoreRankRecord
{
  /**
   * Constructors start rolename as the empty string and setRolename rejects null, so equals and
   * hashCode call its methods without a null check.
   */
  protected int rank;
  protected long roleid;
  protected String rolename;
  protected int level;
  protected int score;
  
  public void _reset_unsafe_add_() {}
  
  /**
   * Puts rolename back to the empty string it starts with; the numeric fields are not touched
   * here.
   */
  public void _reset_unsafe_()
  {
    this.rolename = "";
  }
  
  /**
   * The int argument is ignored; only the parent bean and variable name are passed on to XBean.
   */
  EquipScoreRankRecord(int __, XBean _xp_, String _vn_)
  {
    super(_xp_, _vn_);
    this.rolename = "";
  }
  
  public EquipScoreRankRecord()
  {
    // Builds a bean with no parent and no variable name, with numeric fields at zero and rolename
    // empty.
    this(0, null, null);
  }
  
  public EquipScoreRankRecord(EquipScoreRankRecord _o_)
  {
    // The copy gets a null parent and name, so it starts detached from whatever held the source.
    this(_o_, null, null);
  }
  
  /**
   * Picks the source by runtime type: a bean copies directly, Data (PoolData included) copies its
   * fields, and Const unwraps to its outer bean. Any other implementation of the interface throws
   * UnsupportedOperationException.
   */
  EquipScoreRankRecord(xbean.EquipScoreRankRecord _o1_, XBean _xp_, String _vn_)
  {
    super(_xp_, _vn_);
    if ((_o1_ instanceof EquipScoreRankRecord)) {
      assign((EquipScoreRankRecord)_o1_);
    } else if ((_o1_ instanceof Data)) {
      assign((Data)_o1_);
    } else if ((_o1_ instanceof Const)) {
      assign(((Const)_o1_).nThis());
    } else {
      throw new UnsupportedOperationException();
    }
  }
  
  private void assign(EquipScoreRankRecord _o_)
  {
    // The verify check runs on the source bean, because its fields are read directly rather than
    // through its getters.
    _o_._xdb_verify_unsafe_();
    this.rank = _o_.rank;
    this.roleid = _o_.roleid;
    // The String reference is shared, not duplicated; Strings are immutable, so later writes to
    // either object cannot affect the other.
    this.rolename = _o_.rolename;
    this.level = _o_.level;
    this.score = _o_.score;
  }
  
  private void assign(Data _o_)
  {
    this.rank = _o_.rank;
    this.roleid = _o_.roleid;
    this.rolename = _o_.rolename;
    this.level = _o_.level;
    this.score = _o_.score;
  }
  
  public final OctetsStream marshal(OctetsStream _os_)
  {
    _xdb_verify_unsafe_();
    
    // This count must equal the number of tag/value pairs written below, because unmarshal loops
    // exactly that many times.
    _os_.marshal((short)5);
    _os_.marshal((short)8193);
    _os_.marshal(this.rank);
    _os_.marshal((short)10242);
    _os_.marshal(this.roleid);
    _os_.marshal((short)18435);
    // The charset here must match the one unmarshal and the Octets accessors use, or names read
    // back garbled.
    _os_.marshal(this.rolename, "UTF-16LE");
    _os_.marshal((short)8196);
    _os_.marshal(this.level);
    _os_.marshal((short)8197);
    _os_.marshal(this.score);
    
    return _os_;
  }
  
  public final OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    _xdb_verify_unsafe_();
    // A count of zero or less reads no pairs and leaves every field as it was. With a count of 2
    // carrying only the rank and score tags, just those two fields change and roleid, rolename and
    // level keep their values.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
    {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_)
      {
      case 8193: 
        this.rank = _os_.unmarshal_int();
        break;
      case 10242: 
        this.roleid = _os_.unmarshal_long();
        break;
      case 18435: 
        this.rolename = _os_.unmarshal_String("UTF-16LE");
        break;
      case 8196: 
        this.level = _os_.unmarshal_int();
        break;
      case 8197: 
        this.score = _os_.unmarshal_int();
        break;
      default: 
        // A tag not listed above goes to XBean.skipUnknownField instead of failing the whole read.
        XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }
  
  public xbean.EquipScoreRankRecord copy()
  {
    _xdb_verify_unsafe_();
    // The copy is a detached bean with no parent, built through the copy constructor.
    return new EquipScoreRankRecord(this);
  }
  
  public xbean.EquipScoreRankRecord toPoolData()
  {
    // Unlike the other conversions, this does not call the verify check itself; PoolData.newData
    // reads the fields directly.
    return PoolData.newData(this);
  }
  
  public xbean.EquipScoreRankRecord toData()
  {
    _xdb_verify_unsafe_();
    // A Data snapshot; later writes to this bean are neither logged on it nor seen by it.
    return new Data(this);
  }
  
  public xbean.EquipScoreRankRecord toBean()
  {
    _xdb_verify_unsafe_();
    return new EquipScoreRankRecord(this);
  }
  
  public xbean.EquipScoreRankRecord toDataIf()
  {
    _xdb_verify_unsafe_();
    // A bean always produces a new Data here, whereas Data.toDataIf returns itself.
    return new Data(this);
  }
  
  public xbean.EquipScoreRankRecord toBeanIf()
  {
    _xdb_verify_unsafe_();
    // Already in bean form, so it returns itself rather than a copy.
    return this;
  }
  
  public Bean toConst()
  {
    _xdb_verify_unsafe_();
    // Each call makes a new Const wrapper. It holds no copied values, so its reads always show the
    // bean's current fields.
    return new Const();
  }
  
  public int getRank()
  {
    _xdb_verify_unsafe_();
    return this.rank;
  }
  
  public long getRoleid()
  {
    _xdb_verify_unsafe_();
    return this.roleid;
  }
  
  public String getRolename()
  {
    _xdb_verify_unsafe_();
    return this.rolename;
  }
  
  public Octets getRolenameOctets()
  {
    _xdb_verify_unsafe_();
    // Encodes with the same UTF-16LE charset used in the stream format.
    return Octets.wrap(getRolename(), "UTF-16LE");
  }
  
  public int getLevel()
  {
    _xdb_verify_unsafe_();
    return this.level;
  }
  
  public int getScore()
  {
    _xdb_verify_unsafe_();
    return this.score;
  }
  
  public void setRank(int _v_)
  {
    _xdb_verify_unsafe_();
    // The log is built from the value held before the assignment below, and its rollback writes
    // that saved value back. Moving the assignment above this call would make the saved value the
    // new one, so a rollback would change nothing.
    Logs.logIf(new LogKey(this, "rank")
      {
        protected Log create()
        {
          return new LogInt(this, EquipScoreRankRecord.this.rank)
          {
            public void rollback()
            {
              EquipScoreRankRecord.this.rank = this._xdb_saved;
            }
          };
        }
      });
    this.rank = _v_;
  }
  
  public void setRoleid(long _v_)
  {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "roleid")
      {
        protected Log create()
        {
          return new LogLong(this, EquipScoreRankRecord.this.roleid)
          {
            public void rollback()
            {
              EquipScoreRankRecord.this.roleid = this._xdb_saved;
            }
          };
        }
      });
    this.roleid = _v_;
  }
  
  public void setRolename(String _v_)
  {
    _xdb_verify_unsafe_();
    // The null check comes before logging, so a null name is never logged or stored.
    if (null == _v_) {
      throw new NullPointerException();
    }
    Logs.logIf(new LogKey(this, "rolename")
      {
        protected Log create()
        {
          return new LogString(this, EquipScoreRankRecord.this.rolename)
          {
            public void rollback()
            {
              EquipScoreRankRecord.this.rolename = this._xdb_saved;
            }
          };
        }
      });
    this.rolename = _v_;
  }
  
  public void setRolenameOctets(Octets _v_)
  {
    _xdb_verify_unsafe_();
    // Decodes as UTF-16LE and goes through setRolename, so the null check and rollback logging
    // still apply.
    setRolename(_v_.getString("UTF-16LE"));
  }
  
  public void setLevel(int _v_)
  {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "level")
      {
        protected Log create()
        {
          return new LogInt(this, EquipScoreRankRecord.this.level)
          {
            public void rollback()
            {
              EquipScoreRankRecord.this.level = this._xdb_saved;
            }
          };
        }
      });
    this.level = _v_;
  }
  
  public void setScore(int _v_)
  {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "score")
      {
        protected Log create()
        {
          return new LogInt(this, EquipScoreRankRecord.this.score)
          {
            public void rollback()
            {
              EquipScoreRankRecord.this.score = this._xdb_saved;
            }
          };
        }
      });
    this.score = _v_;
  }
  
  /**
   * Accepts another bean or a Const wrapper, which it unwraps. A Data with identical fields is not
   * equal, because Data matches neither branch.
   */
  public final boolean equals(Object _o1_)
  {
    _xdb_verify_unsafe_();
    EquipScoreRankRecord _o_ = null;
    if ((_o1_ instanceof EquipScoreRankRecord)) {
      _o_ = (EquipScoreRankRecord)_o1_;
    } else if ((_o1_ instanceof Const)) {
      _o_ = ((Const)_o1_).nThis();
    } else {
      return false;
    }
    if (this.rank != _o_.rank) {
      return false;
    }
    if (this.roleid != _o_.roleid) {
      return false;
    }
    // Safe to call without a null guard because rolename on a bean is kept non-null.
    if (!this.rolename.equals(_o_.rolename)) {
      return false;
    }
    if (this.level != _o_.level) {
      return false;
    }
    if (this.score != _o_.score) {
      return false;
    }
    return true;
  }
  
  /**
   * Sums the fields with int overflow wrapping; the long roleid is added and the sum is cast back
   * to int, keeping its low 32 bits. For example, rank 1 and roleid 4294967298 give 4294967299,
   * which casts to 3.
   */
  public final int hashCode()
  {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += this.rank;
    _h_ = (int)(_h_ + this.roleid);
    _h_ += this.rolename.hashCode();
    _h_ += this.level;
    _h_ += this.score;
    return _h_;
  }
  
  /**
   * Produces a tuple such as (3,42,'abc',10,500) for rank 3, roleid 42, rolename abc, level 10,
   * score 500. The name is quoted but its characters are not escaped.
   */
  public String toString()
  {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.rank).append(",");
    _sb_.append(this.roleid).append(",");
    _sb_.append("'").append(this.rolename).append("'").append(",");
    _sb_.append(this.level).append(",");
    _sb_.append(this.score).append(")");
    return _sb_.toString();
  }
  
  /**
   * Registers one change listener per field, using the same variable names as the setters' LogKey
   * entries.
   */
  public Listenable newListenable()
  {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("rank"));
    lb.add(new ListenableChanged().setVarName("roleid"));
    lb.add(new ListenableChanged().setVarName("rolename"));
    lb.add(new ListenableChanged().setVarName("level"));
    lb.add(new ListenableChanged().setVarName("score"));
    return lb;
  }
  
  /**
   * A read-only view bound to its outer bean: reads and conversions delegate to it, and every
   * mutator and reset throws UnsupportedOperationException.
   */
  private class Const
    implements xbean.EquipScoreRankRecord
  {
    /**
     * Lets the constructors, equals and PoolData.newData unwrap the view and read the bean's
     * fields directly.
     */
    EquipScoreRankRecord nThis()
    {
      return EquipScoreRankRecord.this;
    }
    
    public void _reset_unsafe_add_()
    {
      throw new UnsupportedOperationException();
    }
    
    public void _reset_unsafe_()
    {
      throw new UnsupportedOperationException();
    }
    
    public xbean.EquipScoreRankRecord copy()
    {
      return EquipScoreRankRecord.this.copy();
    }
    
    public xbean.EquipScoreRankRecord toPoolData()
    {
      return EquipScoreRankRecord.this.toPoolData();
    }
    
    public xbean.EquipScoreRankRecord toData()
    {
      return EquipScoreRankRecord.this.toData();
    }
    
    public xbean.EquipScoreRankRecord toBean()
    {
      return EquipScoreRankRecord.this.toBean();
    }
    
    public xbean.EquipScoreRankRecord toDataIf()
    {
      return EquipScoreRankRecord.this.toDataIf();
    }
    
    public xbean.EquipScoreRankRecord toBeanIf()
    {
      return EquipScoreRankRecord.this.toBeanIf();
    }
    
    public int getRank()
    {
      // Runs the outer bean's check before reading, just as the bean's own getter does.
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      return EquipScoreRankRecord.this.rank;
    }
    
    public long getRoleid()
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      return EquipScoreRankRecord.this.roleid;
    }
    
    public String getRolename()
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      return EquipScoreRankRecord.this.rolename;
    }
    
    public Octets getRolenameOctets()
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      return EquipScoreRankRecord.this.getRolenameOctets();
    }
    
    public int getLevel()
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      return EquipScoreRankRecord.this.level;
    }
    
    public int getScore()
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      return EquipScoreRankRecord.this.score;
    }
    
    public void setRank(int _v_)
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      // The check runs first, so its own failure surfaces before the
      // UnsupportedOperationException.
      throw new UnsupportedOperationException();
    }
    
    public void setRoleid(long _v_)
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    
    public void setRolename(String _v_)
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    
    public void setRolenameOctets(Octets _v_)
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    
    public void setLevel(int _v_)
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    
    public void setScore(int _v_)
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    
    public Bean toConst()
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      // Already a const view, so it returns itself instead of wrapping again.
      return this;
    }
    
    public boolean isConst()
    {
      EquipScoreRankRecord.this._xdb_verify_unsafe_();
      return true;
    }
    
    public boolean isData()
    {
      return EquipScoreRankRecord.this.isData();
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
      return EquipScoreRankRecord.this.marshal(_os_);
    }
    
    public OctetsStream unmarshal(OctetsStream _os_)
      throws MarshalException
    {
      // A read-only view cannot be filled from a stream; marshal is still allowed because it only
      // reads.
      EquipScoreRankRecord.this._xdb_verify_unsafe_();throw new UnsupportedOperationException();
    }
    
    public Bean xdbParent()
    {
      return EquipScoreRankRecord.this.xdbParent();
    }
    
    public boolean xdbManaged()
    {
      return EquipScoreRankRecord.this.xdbManaged();
    }
    
    public String xdbVarname()
    {
      return EquipScoreRankRecord.this.xdbVarname();
    }
    
    public Long xdbObjId()
    {
      return EquipScoreRankRecord.this.xdbObjId();
    }
    
    public boolean equals(Object obj)
    {
      // Delegates to the bean, so a Const equals its own bean and hashes the same.
      return EquipScoreRankRecord.this.equals(obj);
    }
    
    public int hashCode()
    {
      return EquipScoreRankRecord.this.hashCode();
    }
    
    public String toString()
    {
      return EquipScoreRankRecord.this.toString();
    }
  }
  
  /**
   * A standalone value holder with no parent, rollback logging or verify check, meant for
   * snapshots and stream I/O outside the bean tree.
   */
  public static class Data
    implements xbean.EquipScoreRankRecord
  {
    protected int rank;
    protected long roleid;
    protected String rolename;
    protected int level;
    protected int score;
    
    public void _reset_unsafe_add_()
    {
      throw new UnsupportedOperationException();
    }
    
    public void _reset_unsafe_()
    {
      throw new UnsupportedOperationException();
    }
    
    public Data()
    {
      // Starts rolename as empty so equals, hashCode and marshal never meet a null here.
      this.rolename = "";
    }
    
    /**
     * Uses the same type dispatch as the bean's copy constructor; a Data source also covers
     * PoolData.
     */
    Data(xbean.EquipScoreRankRecord _o1_)
    {
      if ((_o1_ instanceof EquipScoreRankRecord)) {
        assign((EquipScoreRankRecord)_o1_);
      } else if ((_o1_ instanceof Data)) {
        assign((Data)_o1_);
      } else if ((_o1_ instanceof Const)) {
        assign(((Const)_o1_).nThis());
      } else {
        throw new UnsupportedOperationException();
      }
    }
    
    private void assign(EquipScoreRankRecord _o_)
    {
      this.rank = _o_.rank;
      this.roleid = _o_.roleid;
      this.rolename = _o_.rolename;
      this.level = _o_.level;
      this.score = _o_.score;
    }
    
    private void assign(Data _o_)
    {
      this.rank = _o_.rank;
      this.roleid = _o_.roleid;
      this.rolename = _o_.rolename;
      this.level = _o_.level;
      this.score = _o_.score;
    }
    
    /**
     * Writes the same tags and order as the bean, so bytes from either form can be read by the
     * other.
     */
    public final OctetsStream marshal(OctetsStream _os_)
    {
      _os_.marshal((short)5);
      _os_.marshal((short)8193);
      _os_.marshal(this.rank);
      _os_.marshal((short)10242);
      _os_.marshal(this.roleid);
      _os_.marshal((short)18435);
      _os_.marshal(this.rolename, "UTF-16LE");
      _os_.marshal((short)8196);
      _os_.marshal(this.level);
      _os_.marshal((short)8197);
      _os_.marshal(this.score);
      
      return _os_;
    }
    
    /**
     * Reads by tag exactly like the bean's unmarshal, but without a verify check.
     */
    public final OctetsStream unmarshal(OctetsStream _os_)
      throws MarshalException
    {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
      {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_)
        {
        case 8193: 
          this.rank = _os_.unmarshal_int();
          break;
        case 10242: 
          this.roleid = _os_.unmarshal_long();
          break;
        case 18435: 
          this.rolename = _os_.unmarshal_String("UTF-16LE");
          break;
        case 8196: 
          this.level = _os_.unmarshal_int();
          break;
        case 8197: 
          this.score = _os_.unmarshal_int();
          break;
        default: 
          XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }
    
    public xbean.EquipScoreRankRecord copy()
    {
      // Copies into a plain Data even when the source is pooled; PoolData overrides this.
      return new Data(this);
    }
    
    public xbean.EquipScoreRankRecord toPoolData()
    {
      return PoolData.newData(this);
    }
    
    public xbean.EquipScoreRankRecord toData()
    {
      return new Data(this);
    }
    
    public xbean.EquipScoreRankRecord toBean()
    {
      // Builds a new detached bean through the type-dispatching constructor.
      return new EquipScoreRankRecord(this, null, null);
    }
    
    public xbean.EquipScoreRankRecord toDataIf()
    {
      // Already in Data form, so it returns itself; callers that mutate the result change this
      // object.
      return this;
    }
    
    public xbean.EquipScoreRankRecord toBeanIf()
    {
      return new EquipScoreRankRecord(this, null, null);
    }
    
    /**
     * A Data sits in no bean tree, so parent, variable name, object id and const-view queries all
     * throw.
     */
    public boolean xdbManaged()
    {
      throw new UnsupportedOperationException();
    }
    
    public Bean xdbParent()
    {
      throw new UnsupportedOperationException();
    }
    
    public String xdbVarname()
    {
      throw new UnsupportedOperationException();
    }
    
    public Long xdbObjId()
    {
      throw new UnsupportedOperationException();
    }
    
    public Bean toConst()
    {
      throw new UnsupportedOperationException();
    }
    
    public boolean isConst()
    {
      return false;
    }
    
    public boolean isData()
    {
      return true;
    }
    
    public int getRank()
    {
      return this.rank;
    }
    
    public long getRoleid()
    {
      return this.roleid;
    }
    
    public String getRolename()
    {
      return this.rolename;
    }
    
    public Octets getRolenameOctets()
    {
      return Octets.wrap(getRolename(), "UTF-16LE");
    }
    
    public int getLevel()
    {
      return this.level;
    }
    
    public int getScore()
    {
      return this.score;
    }
    
    public void setRank(int _v_)
    {
      this.rank = _v_;
    }
    
    public void setRoleid(long _v_)
    {
      this.roleid = _v_;
    }
    
    public void setRolename(String _v_)
    {
      if (null == _v_) {
        throw new NullPointerException();
      }
      this.rolename = _v_;
    }
    
    public void setRolenameOctets(Octets _v_)
    {
      setRolename(_v_.getString("UTF-16LE"));
    }
    
    public void setLevel(int _v_)
    {
      this.level = _v_;
    }
    
    public void setScore(int _v_)
    {
      this.score = _v_;
    }
    
    /**
     * Matches only Data instances, PoolData included. A bean with the same values returns false,
     * even though both produce the same hashCode.
     */
    public final boolean equals(Object _o1_)
    {
      if (!(_o1_ instanceof Data)) {
        return false;
      }
      Data _o_ = (Data)_o1_;
      if (this.rank != _o_.rank) {
        return false;
      }
      if (this.roleid != _o_.roleid) {
        return false;
      }
      if (!this.rolename.equals(_o_.rolename)) {
        return false;
      }
      if (this.level != _o_.level) {
        return false;
      }
      if (this.score != _o_.score) {
        return false;
      }
      return true;
    }
    
    /**
     * Same summing formula as the bean, so a bean and its Data snapshot hash alike.
     */
    public final int hashCode()
    {
      int _h_ = 0;
      _h_ += this.rank;
      _h_ = (int)(_h_ + this.roleid);
      _h_ += this.rolename.hashCode();
      _h_ += this.level;
      _h_ += this.score;
      return _h_;
    }
    
    public String toString()
    {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.rank).append(",");
      _sb_.append(this.roleid).append(",");
      _sb_.append("'").append(this.rolename).append("'").append(",");
      _sb_.append(this.level).append(",");
      _sb_.append(this.score).append(")");
      return _sb_.toString();
    }
  }
  
  /**
   * A Data subtype drawn from the shared dataPool; newData fills it from any form, and copy also
   * draws from the pool.
   */
  public static final class PoolData
    extends EquipScoreRankRecord.Data
  {
    /**
     * The pool calls newBean when it needs an instance, and it always returns a PoolData, which
     * makes the cast in newData hold.
     */
    public static BeanPool<xbean.EquipScoreRankRecord> dataPool = new BeanPool<xbean.EquipScoreRankRecord>()
    {
      protected xbean.EquipScoreRankRecord newBean()
      {
        return new EquipScoreRankRecord.PoolData();
      }
    };
    
    /**
     * Takes an instance from the pool, then copies the fields by source type, using the same
     * dispatch as the other constructors. It throws NullPointerException on a null source and
     * UnsupportedOperationException on an unknown implementation.
     */
    public static PoolData newData(xbean.EquipScoreRankRecord bean)
    {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null) {
        throw new NullPointerException();
      }
      if ((bean instanceof EquipScoreRankRecord)) {
        data.assign((EquipScoreRankRecord)bean);
      } else if ((bean instanceof EquipScoreRankRecord.Data)) {
        data.assign((EquipScoreRankRecord.Data)bean);
      } else if ((bean instanceof EquipScoreRankRecord.Const)) {
        data.assign(((EquipScoreRankRecord.Const)bean).nThis());
      } else {
        throw new UnsupportedOperationException();
      }
      // The instance is handed to Procedure.paddData only while a transaction is current; outside
      // one it is just returned.
      if (Transaction.current() != null) {
        Procedure.paddData(data);
      }
      return data;
    }
    
    public void _reset_unsafe_add_()
    {
      // Hands this instance back to dataPool.
      dataPool._reset_unsafe_add_(this);
    }
    
    public void _reset_unsafe_()
    {
      // Clears rolename back to empty; the numeric fields keep their last values.
      this.rolename = "";
    }
    
    /**
     * Copies the five fields; the name is shared as an immutable String reference.
     */
    private void assign(EquipScoreRankRecord _o_)
    {
      this.rank = _o_.rank;
      this.roleid = _o_.roleid;
      this.rolename = _o_.rolename;
      this.level = _o_.level;
      this.score = _o_.score;
    }
    
    private void assign(EquipScoreRankRecord.Data _o_)
    {
      this.rank = _o_.rank;
      this.roleid = _o_.roleid;
      this.rolename = _o_.rolename;
      this.level = _o_.level;
      this.score = _o_.score;
    }
    
    public xbean.EquipScoreRankRecord copy()
    {
      // Unlike Data.copy, the copy comes from the pool and goes through newData's transaction
      // handling.
      return newData(this);
    }
  }
}
