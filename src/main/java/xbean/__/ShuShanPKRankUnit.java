/*
 * Holds six values (role id, server id, role name, school, score and battle count) in three forms.
 * The first is an xdb bean whose setters record the old value through Logs.logIf, with a rollback
 * that restores it. The inner Const class is a read-only view over that same bean, and Data is a
 * plain copy with no logging. PoolData is a Data taken from a shared BeanPool and, when a
 * transaction is current, handed to Procedure. All forms write the same tagged binary layout: a
 * field count, then a short tag and a value per field, with the name in UTF-16LE.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShuShanPKRankUnit extends XBean implements xbean.ShuShanPKRankUnit {
  // Six persisted values. Each has its own tag in marshal and unmarshal and its own LogKey name in
  // its setter. A new field must be added in each of those places and in equals, hashCode,
  // toString and newListenable.
  protected long roleid; 
  protected int serverid; 
  protected String rolename; 
  protected int school; 
  protected int score; 
  protected int battlenum; 

  public void _reset_unsafe_add_() {
  }

  // Only rolename is put back to the empty string; the numeric fields keep whatever they held.
  public void _reset_unsafe_() {
    rolename = "";
  }

  // Base constructor used by the others. It passes the parent bean and variable name to XBean and
  // starts rolename as empty, so equals, hashCode and marshal have a name to work with on a fresh
  // bean.
  ShuShanPKRankUnit(int __, XBean _xp_, String _vn_) {
    super(_xp_,_vn_);
    rolename = "";
  }

  // Creates a standalone bean with no parent and no variable name; every field except rolename
  // starts at zero.
  public ShuShanPKRankUnit() {
    this(0,null,null);
  }

  // Copies another bean's values into a new standalone bean through the dispatching constructor
  // below.
  public ShuShanPKRankUnit(ShuShanPKRankUnit _o_) {
    this(_o_,null,null);
  }

  // Chooses the copy source by its concrete type: another bean, a Data (PoolData included, since
  // it extends Data), or a Const, which is unwrapped to the bean it views. Any other
  // implementation throws UnsupportedOperationException.
  ShuShanPKRankUnit(xbean.ShuShanPKRankUnit _o1_, XBean _xp_, String _vn_) {
    super(_xp_,_vn_);
    if (_o1_ instanceof ShuShanPKRankUnit) assign((ShuShanPKRankUnit)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  // Calls the source's own _xdb_verify_unsafe_ before copying field by field. rolename shares the
  // same String object, and Java strings cannot change, so the two beans cannot affect each other
  // through it.
  private void assign(ShuShanPKRankUnit _o_) {
    _o_._xdb_verify_unsafe_();
    roleid = _o_.roleid;
    serverid = _o_.serverid;
    rolename = _o_.rolename;
    school = _o_.school;
    score = _o_.score;
    battlenum = _o_.battlenum;
  }

  // Copies from a detached Data; no verify call is made on the source here.
  private void assign(Data _o_) {
    roleid = _o_.roleid;
    serverid = _o_.serverid;
    rolename = _o_.rolename;
    school = _o_.school;
    score = _o_.score;
    battlenum = _o_.battlenum;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // The leading 6 is the number of tag and value pairs that follow. Both unmarshal methods read
    // it as their loop count, so it must change together with the number of fields written.
    _os_.marshal((short)6);
    // Each field is preceded by a fixed short tag. The same tag values are the case labels in both
    // unmarshal methods and in Data.marshal, and they must stay identical in all of them.
    _os_.marshal((short)10241);
    _os_.marshal(roleid);
    _os_.marshal((short)8194);
    _os_.marshal(serverid);
    _os_.marshal((short)18435);
    // The name is written as UTF-16LE, the same charset used by unmarshal and by the Octets
    // accessors.
    _os_.marshal(rolename, "UTF-16LE");
    _os_.marshal((short)8196);
    _os_.marshal(school);
    _os_.marshal((short)8197);
    _os_.marshal(score);
    _os_.marshal((short)8198);
    _os_.marshal(battlenum);
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads the pair count, then one tag and its value on each pass. Fields whose tag is absent
    // keep their current value: a stream holding count 2 with tags 8197 and 8198 sets only score
    // and battlenum.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      final short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
      case 10241:
        {
          roleid = _os_.unmarshal_long();
          break;
        }
      case 8194:
        {
          serverid = _os_.unmarshal_int();
          break;
        }
      case 18435:
        {
          rolename = _os_.unmarshal_String("UTF-16LE");
          break;
        }
      case 8196:
        {
          school = _os_.unmarshal_int();
          break;
        }
      case 8197:
        {
          score = _os_.unmarshal_int();
          break;
        }
      case 8198:
        {
          battlenum = _os_.unmarshal_int();
          break;
        }
      // Any other tag goes to XBean.skipUnknownField together with the stream instead of failing
      // the read.
      default: XBean.skipUnknownField(_tid_,_os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.ShuShanPKRankUnit copy() {
    _xdb_verify_unsafe_();
    // copy and toBean both build a new standalone bean with no parent; toData and toDataIf instead
    // build an unlogged Data.
    return new ShuShanPKRankUnit(this);
  }

  @Override
  public xbean.ShuShanPKRankUnit toPoolData() {
    // Takes a pooled PoolData filled from this bean; PoolData.newData also registers it when a
    // transaction is current.
    return PoolData.newData(this);
  }

  @Override
  public xbean.ShuShanPKRankUnit toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ShuShanPKRankUnit toBean() {
    _xdb_verify_unsafe_();
    return new ShuShanPKRankUnit(this);
  }

  @Override
  public xbean.ShuShanPKRankUnit toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ShuShanPKRankUnit toBeanIf() {
    _xdb_verify_unsafe_();
    // Returns this same object rather than a copy, so changes made through the result are logged
    // changes to this bean.
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // Each call makes a new Const view. It holds no copy of the values, so later changes to this
    // bean show through it.
    return new Const();
  }

  @Override
  public long getRoleid() {
    _xdb_verify_unsafe_();
return roleid; 
  }

  @Override
  public int getServerid() {
    _xdb_verify_unsafe_();
    return serverid;
  }

  @Override
  public String getRolename() {
    _xdb_verify_unsafe_();
    return rolename;
  }

  @Override
  public Octets getRolenameOctets() {
    _xdb_verify_unsafe_();
    // Encodes the current name as UTF-16LE octets, the charset marshal uses.
    return Octets.wrap(getRolename(), "UTF-16LE");
  }

  @Override
  public int getSchool() {
    _xdb_verify_unsafe_();
    return school;
  }

  @Override
  public int getScore() {
    _xdb_verify_unsafe_();
    return score;
  }

  @Override
  public int getBattlenum() {
    _xdb_verify_unsafe_();
    return battlenum;
  }

  @Override
  public void setRoleid(long _v_) {
    _xdb_verify_unsafe_();
    // logIf runs before the assignment, so a LogLong created for this key is built from the old
    // roleid, and its rollback writes that saved value back.
    Logs.logIf(new LogKey(this, "roleid") {
      protected Log create() {
        return new LogLong(this, ShuShanPKRankUnit.this.roleid) {
          public void rollback() { ShuShanPKRankUnit.this.roleid = _xdb_saved; }
        };
      }
    });
    roleid = _v_;
  }

  @Override
  public void setServerid(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "serverid") {
      protected Log create() {
        return new LogInt(this, ShuShanPKRankUnit.this.serverid) {
          public void rollback() { ShuShanPKRankUnit.this.serverid = _xdb_saved; }
        };
      }
    });
    serverid = _v_;
  }

  @Override
  public void setRolename(String _v_) {
    _xdb_verify_unsafe_();
    // A null name is refused before anything is logged, so this setter never stores null.
    if (null == _v_)
      throw new NullPointerException();
    Logs.logIf(new LogKey(this, "rolename") {
      protected Log create() {
        return new LogString(this, ShuShanPKRankUnit.this.rolename) {
          public void rollback() { ShuShanPKRankUnit.this.rolename = _xdb_saved; }
        };
      }
    });
    rolename = _v_;
  }

  @Override
  public void setRolenameOctets(Octets _v_) {
    _xdb_verify_unsafe_();
    // Decodes as UTF-16LE and goes through setRolename, so the null check and rollback logging
    // apply here too.
    setRolename(_v_.getString("UTF-16LE"));
  }

  @Override
  public void setSchool(int _v_) {
    _xdb_verify_unsafe_();
    // Same pattern as setRoleid, using an int log: the old value is logged first, then the new one
    // is assigned.
    Logs.logIf(new LogKey(this, "school") {
      protected Log create() {
        return new LogInt(this, ShuShanPKRankUnit.this.school) {
          public void rollback() { ShuShanPKRankUnit.this.school = _xdb_saved; }
        };
      }
    });
    school = _v_;
  }

  @Override
  public void setScore(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "score") {
      protected Log create() {
        return new LogInt(this, ShuShanPKRankUnit.this.score) {
          public void rollback() { ShuShanPKRankUnit.this.score = _xdb_saved; }
        };
      }
    });
    score = _v_;
  }

  @Override
  public void setBattlenum(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "battlenum") {
      protected Log create() {
        return new LogInt(this, ShuShanPKRankUnit.this.battlenum) {
          public void rollback() { ShuShanPKRankUnit.this.battlenum = _xdb_saved; }
        };
      }
    });
    battlenum = _v_;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    ShuShanPKRankUnit _o_ = null;
    // Accepts another bean, or a Const, which is unwrapped to its bean. Anything else is unequal,
    // including a Data holding the same values.
    if (_o1_ instanceof ShuShanPKRankUnit) _o_ = (ShuShanPKRankUnit)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (roleid != _o_.roleid) return false;
    if (serverid != _o_.serverid) return false;
    if (!rolename.equals(_o_.rolename)) return false;
    if (school != _o_.school) return false;
    if (score != _o_.score) return false;
    if (battlenum != _o_.battlenum) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    // The hash is the plain sum of the fields, with int overflow wrapping. The cast keeps only the
    // low 32 bits of roleid, so a roleid of 4294967297 adds 1, the same as a roleid of 1.
    _h_ += (int)roleid;
    _h_ += serverid;
    _h_ += rolename.hashCode();
    _h_ += school;
    _h_ += score;
    _h_ += battlenum;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(roleid).append(",");
    _sb_.append(serverid).append(",");
    // The name is quoted, giving for example (5,1,'abc',2,100,3).
    _sb_.append("'").append(rolename).append("'").append(",");
    _sb_.append(school).append(",");
    _sb_.append(score).append(",");
    _sb_.append(battlenum);
    _sb_.append(")");
    return _sb_.toString();
  }

  public Listenable newListenable() {
    // Registers one change listener per field, named with the same strings the setters pass to
    // LogKey.
    ListenableBean lb = new ListenableBean();
    lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("serverid"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("rolename"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("battlenum"));
    return lb;
  }

  // Read-only view over the enclosing bean. Every getter reads the bean's current fields, and
  // every setter and unmarshal throw UnsupportedOperationException. Copies, conversions, marshal,
  // equals and hashCode are delegated to the bean.
  private class Const implements xbean.ShuShanPKRankUnit {
    /**
     * Lets the copy constructors, equals and PoolData.newData reach the real bean behind this
     * view.
     */
    ShuShanPKRankUnit nThis() {
      return ShuShanPKRankUnit.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.ShuShanPKRankUnit copy() {
      return ShuShanPKRankUnit.this.copy();
    }

    @Override
    public xbean.ShuShanPKRankUnit toPoolData() {
      return ShuShanPKRankUnit.this.toPoolData();
    }

    @Override
    public xbean.ShuShanPKRankUnit toData() {
      return ShuShanPKRankUnit.this.toData();
    }

    @Override
    public xbean.ShuShanPKRankUnit toBean() {
      return ShuShanPKRankUnit.this.toBean();
    }

    @Override
    public xbean.ShuShanPKRankUnit toDataIf() {
      return ShuShanPKRankUnit.this.toDataIf();
    }

    @Override
    public xbean.ShuShanPKRankUnit toBeanIf() {
      return ShuShanPKRankUnit.this.toBeanIf();
    }

    @Override
    public long getRoleid() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      return roleid;
    }

    @Override
    public int getServerid() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      return serverid;
    }

    @Override
    public String getRolename() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      return rolename;
    }

    @Override
    public Octets getRolenameOctets() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      // Delegates so the encoding stays the same as the bean's own accessor.
      return ShuShanPKRankUnit.this.getRolenameOctets();
    }

    @Override
    public int getSchool() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      return school;
    }

    @Override
    public int getScore() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      return score;
    }

    @Override
    public int getBattlenum() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      return battlenum;
    }

    @Override
    public void setRoleid(long _v_) {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setServerid(int _v_) {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setRolename(String _v_) {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setRolenameOctets(Octets _v_) {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setSchool(int _v_) {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setScore(int _v_) {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setBattlenum(int _v_) {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      // Already a const view, so it returns itself instead of making another.
      return this;
    }

    public boolean isConst() {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return ShuShanPKRankUnit.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      // Marshal is allowed because the bean's marshal only reads fields; unmarshal below would
      // write them and therefore throws.
      return ShuShanPKRankUnit.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      ShuShanPKRankUnit.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return ShuShanPKRankUnit.this.xdbParent();
    }

    public boolean xdbManaged() {
      return ShuShanPKRankUnit.this.xdbManaged();
    }

    public String xdbVarname() {
      return ShuShanPKRankUnit.this.xdbVarname();
    }

    public Long xdbObjId() {
      return ShuShanPKRankUnit.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      return ShuShanPKRankUnit.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return ShuShanPKRankUnit.this.hashCode();
    }

    @Override
    public String toString() {
      return ShuShanPKRankUnit.this.toString();
    }
  }

  // Detached holder of the same six values, with no parent, no logging and no rollback; its
  // setters assign directly. The xdb identity methods and toConst throw
  // UnsupportedOperationException. toBean and toBeanIf turn it back into a bean.
  public static class Data implements xbean.ShuShanPKRankUnit {
    protected long roleid; 
    protected int serverid; 
    protected String rolename; 
    protected int school; 
    protected int score; 
    protected int battlenum; 

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
      // Starts the name as empty, like the bean does.
      rolename = "";
    }

    /**
     * Same type dispatch as the bean's copy constructor, but a bean source is copied without a
     * verify call.
     */
    Data(xbean.ShuShanPKRankUnit _o1_) {
      if (_o1_ instanceof ShuShanPKRankUnit) assign((ShuShanPKRankUnit)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(ShuShanPKRankUnit _o_) {
      roleid = _o_.roleid;
      serverid = _o_.serverid;
      rolename = _o_.rolename;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    private void assign(Data _o_) {
      roleid = _o_.roleid;
      serverid = _o_.serverid;
      rolename = _o_.rolename;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      // Same layout and tags as the bean's marshal, so bytes written by either form can be read by
      // the other.
      _os_.marshal((short)6);
      _os_.marshal((short)10241);
      _os_.marshal(roleid);
      _os_.marshal((short)8194);
      _os_.marshal(serverid);
      _os_.marshal((short)18435);
      _os_.marshal(rolename, "UTF-16LE");
      _os_.marshal((short)8196);
      _os_.marshal(school);
      _os_.marshal((short)8197);
      _os_.marshal(score);
      _os_.marshal((short)8198);
      _os_.marshal(battlenum);
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException {
      // Same tag loop as the bean's unmarshal: absent tags leave fields unchanged and unknown tags
      // are skipped.
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        final short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 10241:
          {
            roleid = _os_.unmarshal_long();
            break;
          }
        case 8194:
          {
            serverid = _os_.unmarshal_int();
            break;
          }
        case 18435:
          {
            rolename = _os_.unmarshal_String("UTF-16LE");
            break;
          }
        case 8196:
          {
            school = _os_.unmarshal_int();
            break;
          }
        case 8197:
          {
            score = _os_.unmarshal_int();
            break;
          }
        case 8198:
          {
            battlenum = _os_.unmarshal_int();
            break;
          }
        default: XBean.skipUnknownField(_tid_,_os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.ShuShanPKRankUnit copy() {
      // Returns a plain new Data, not a pooled one; PoolData overrides this.
      return new Data(this);
    }

    @Override
    public xbean.ShuShanPKRankUnit toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.ShuShanPKRankUnit toData() {
      return new Data(this);
    }

    @Override
    public xbean.ShuShanPKRankUnit toBean() {
      // The new bean has no parent and no variable name.
      return new ShuShanPKRankUnit(this,null,null);
    }

    @Override
    public xbean.ShuShanPKRankUnit toDataIf() {
      // Returns this same object, unlike toData, which copies.
      return this;
    }

    @Override
    public xbean.ShuShanPKRankUnit toBeanIf() {
      return new ShuShanPKRankUnit(this,null,null);
    }

    public boolean xdbManaged() {
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      throw new UnsupportedOperationException();
    }

    public String xdbVarname() {
      throw new UnsupportedOperationException();
    }

    public Long xdbObjId() {
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      throw new UnsupportedOperationException();
    }

    public boolean isConst() {
      return false;
    }

    @Override
    public boolean isData() {
      return true;
    }

    @Override
    public long getRoleid() {
      return roleid;
    }

    @Override
    public int getServerid() {
      return serverid;
    }

    @Override
    public String getRolename() {
      return rolename;
    }

    @Override
    public Octets getRolenameOctets() {
      return Octets.wrap(getRolename(), "UTF-16LE");
    }

    @Override
    public int getSchool() {
      return school;
    }

    @Override
    public int getScore() {
      return score;
    }

    @Override
    public int getBattlenum() {
      return battlenum;
    }

    @Override
    public void setRoleid(long _v_) {
      roleid = _v_;
    }

    @Override
    public void setServerid(int _v_) {
      serverid = _v_;
    }

    @Override
    public void setRolename(String _v_) {
      // Keeps the non-null name rule even without logging.
      if (null == _v_)
        throw new NullPointerException();
      rolename = _v_;
    }

    @Override
    public void setRolenameOctets(Octets _v_) {
      setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setSchool(int _v_) {
      school = _v_;
    }

    @Override
    public void setScore(int _v_) {
      score = _v_;
    }

    @Override
    public void setBattlenum(int _v_) {
      battlenum = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Only another Data, PoolData included, can be equal; a bean or Const holding the same
      // values is not.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (roleid != _o_.roleid) return false;
      if (serverid != _o_.serverid) return false;
      if (!rolename.equals(_o_.rolename)) return false;
      if (school != _o_.school) return false;
      if (score != _o_.score) return false;
      if (battlenum != _o_.battlenum) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Same sum as the bean's hashCode, so a bean and a Data with equal fields get the same hash.
      int _h_ = 0;
      _h_ += (int)roleid;
      _h_ += serverid;
      _h_ += rolename.hashCode();
      _h_ += school;
      _h_ += score;
      _h_ += battlenum;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(roleid).append(",");
      _sb_.append(serverid).append(",");
      _sb_.append("'").append(rolename).append("'").append(",");
      _sb_.append(school).append(",");
      _sb_.append(score).append(",");
      _sb_.append(battlenum);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  // A Data whose instances come from the shared dataPool rather than being built fresh each time.
  public static final class PoolData extends Data {
    /**
     * Static pool shared by every caller; newBean is how the pool creates PoolData instances.
     */
    public static BeanPool<xbean.ShuShanPKRankUnit> dataPool = new BeanPool<xbean.ShuShanPKRankUnit>() {
      @Override
      protected xbean.ShuShanPKRankUnit newBean() {
        return new PoolData();
      }
    };

    /**
     * Gets an instance from dataPool and overwrites all six fields from the source, using the same
     * type dispatch as the constructors.
     */
    public static PoolData newData(xbean.ShuShanPKRankUnit bean) {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null)
        throw new NullPointerException();
      if (bean instanceof ShuShanPKRankUnit) data.assign((ShuShanPKRankUnit)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Inside a current transaction the instance is passed to Procedure.paddData; outside one it
      // is returned without that step.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Hands this instance to dataPool's _reset_unsafe_add_.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Only the name is reset here; the numeric fields stay until newData overwrites all six on
      // the next use.
      rolename = "";
    }

    /**
     * PoolData has its own private assign methods, which newData calls on the pooled instance.
     */
    private void assign(ShuShanPKRankUnit _o_) {
      roleid = _o_.roleid;
      serverid = _o_.serverid;
      rolename = _o_.rolename;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    private void assign(Data _o_) {
      roleid = _o_.roleid;
      serverid = _o_.serverid;
      rolename = _o_.rolename;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    @Override
    public xbean.ShuShanPKRankUnit copy() {
      // A copy of pooled data is itself pooled and, inside a transaction, registered the same way.
      return newData(this);
    }
  }

}
