/*
 * Holds six values (two ids, a name and three counters) as a transactional xdb record, and offers
 * three other forms of the same fields. Setters on the bean log the old value before writing, so
 * an enclosing transaction can roll each field back. Const is a read-only view that reads the live
 * bean's fields; Data is a detached copy with plain setters and no logging; PoolData is a Data
 * drawn from a shared pool. All forms write and read the same tagged binary layout, and copies
 * between forms go through the assign overloads.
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

public final class ShuShanPKWatchUnitOneSide extends XBean implements xbean.ShuShanPKWatchUnitOneSide {
  /**
   * Each of these six fields is written by marshal in declaration order; leadername is kept
   * non-null by the constructor, the reset and setLeadername, which equals, hashCode and toString
   * depend on.
   */
  protected int serverid;
  protected long leaderid;
  protected String leadername;
  protected int school;
  protected int score;
  protected int battlenum;

  public void _reset_unsafe_add_() {
  }

  /**
   * Puts leadername back to the empty string; the numeric fields are left as they are.
   */
  public void _reset_unsafe_() {
    leadername = "";
  }

  /**
   * The int argument is not read; the parent bean and variable name go to XBean, and leadername
   * starts empty rather than null.
   */
  ShuShanPKWatchUnitOneSide(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    leadername = "";
  }

  public ShuShanPKWatchUnitOneSide() {
    this(0, null, null);
  }

  public ShuShanPKWatchUnitOneSide(ShuShanPKWatchUnitOneSide _o1_) {
    this(_o1_, null, null);
  }

  ShuShanPKWatchUnitOneSide(xbean.ShuShanPKWatchUnitOneSide _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    // Copies from whichever form is given: a bean directly, a Data, or a Const via the bean it
    // wraps; any other implementation of the interface throws UnsupportedOperationException.
    if (_o1_ instanceof ShuShanPKWatchUnitOneSide) assign((ShuShanPKWatchUnitOneSide)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  private void assign(ShuShanPKWatchUnitOneSide _o_) {
    // The source bean is checked before its fields are read; the name string is shared rather than
    // copied, which is harmless because String is immutable.
    _o_._xdb_verify_unsafe_();
    serverid = _o_.serverid;
    leaderid = _o_.leaderid;
    leadername = _o_.leadername;
    school = _o_.school;
    score = _o_.score;
    battlenum = _o_.battlenum;
  }

  private void assign(Data _o_) {
    serverid = _o_.serverid;
    leaderid = _o_.leaderid;
    leadername = _o_.leadername;
    school = _o_.school;
    score = _o_.score;
    battlenum = _o_.battlenum;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // Writes the field count 6, then each field preceded by its short tag; unmarshal matches on
    // these same tags, so a tag changed here must be changed in both unmarshal methods and in
    // Data.marshal.
    _os_.marshal((short)6);
    _os_.marshal((short)8193);
    _os_.marshal(serverid);
    _os_.marshal((short)10242);
    _os_.marshal(leaderid);
    _os_.marshal((short)18435);
    // The name is written as UTF-16LE, the same charset unmarshal and the Octets accessors use.
    _os_.marshal(leadername, "UTF-16LE");
    _os_.marshal((short)8196);
    _os_.marshal(school);
    _os_.marshal((short)8197);
    _os_.marshal(score);
    _os_.marshal((short)8198);
    _os_.marshal(battlenum);
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads the field count, then that many tag/value pairs in any order; a field whose tag is
    // absent keeps its current value, and an unknown tag is passed to skipUnknownField so that
    // extra fields do not stop decoding.
    for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
      short _t_ = _os_.unmarshal_short();
      switch (_t_) {
        case 8193:
          serverid = _os_.unmarshal_int();
          break;
        case 8196:
          school = _os_.unmarshal_int();
          break;
        case 8197:
          score = _os_.unmarshal_int();
          break;
        case 8198:
          battlenum = _os_.unmarshal_int();
          break;
        case 10242:
          leaderid = _os_.unmarshal_long();
          break;
        case 18435:
          leadername = _os_.unmarshal_String("UTF-16LE");
          break;
        default:
          skipUnknownField(_t_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.ShuShanPKWatchUnitOneSide copy() {
    _xdb_verify_unsafe_();
    // A copy is a new bean with no parent or variable name, even when this bean has them.
    return new ShuShanPKWatchUnitOneSide(this);
  }

  @Override
  public xbean.ShuShanPKWatchUnitOneSide toPoolData() {
    // Returns a pooled Data rather than a new one; see PoolData.newData.
    return PoolData.newData(this);
  }

  @Override
  public xbean.ShuShanPKWatchUnitOneSide toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ShuShanPKWatchUnitOneSide toBean() {
    _xdb_verify_unsafe_();
    return new ShuShanPKWatchUnitOneSide(this);
  }

  @Override
  public xbean.ShuShanPKWatchUnitOneSide toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ShuShanPKWatchUnitOneSide toBeanIf() {
    _xdb_verify_unsafe_();
    // Already a bean, so this instance is returned unchanged, not a copy.
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // A fresh Const wrapper is built on each call; it shares this bean's fields, so later changes
    // to the bean show through it.
    return new Const();
  }

  @Override
  public int getServerid() {
    _xdb_verify_unsafe_();
    return serverid;
  }

  @Override
  public long getLeaderid() {
    _xdb_verify_unsafe_();
    return leaderid;
  }

  @Override
  public String getLeadername() {
    _xdb_verify_unsafe_();
    return leadername;
  }

  @Override
  public Octets getLeadernameOctets() {
    _xdb_verify_unsafe_();
    // Encodes the name as UTF-16LE on every call, so the result is a new Octets each time.
    return Octets.wrap(getLeadername(), "UTF-16LE");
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
  public void setServerid(int _v_) {
    _xdb_verify_unsafe_();
    // Logs.logIf is handed a key of this bean and the field name; the log it creates holds the
    // current value, and rollback writes that saved value back, so the log must be made before the
    // assignment below.
    Logs.logIf(new LogKey(this, "serverid") {
        protected Log create() { return new LogInt(this, ShuShanPKWatchUnitOneSide.this.serverid) {
            public void rollback() { ShuShanPKWatchUnitOneSide.this.serverid = _xdb_saved; }}; }});
    serverid = _v_;
  }

  @Override
  public void setLeaderid(long _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "leaderid") {
        protected Log create() { return new LogLong(this, ShuShanPKWatchUnitOneSide.this.leaderid) {
            public void rollback() { ShuShanPKWatchUnitOneSide.this.leaderid = _xdb_saved; }}; }});
    leaderid = _v_;
  }

  @Override
  public void setLeadername(String _v_) {
    _xdb_verify_unsafe_();
    // A null name is rejected before any log is created, so a failed call leaves neither the field
    // nor the log changed.
    if (null == _v_)
      throw new NullPointerException();
    Logs.logIf(new LogKey(this, "leadername") {
        protected Log create() { return new LogString(this, ShuShanPKWatchUnitOneSide.this.leadername) {
            public void rollback() { ShuShanPKWatchUnitOneSide.this.leadername = _xdb_saved; }}; }});
    leadername = _v_;
  }

  @Override
  public void setLeadernameOctets(Octets _v_) {
    _xdb_verify_unsafe_();
    // Decodes the bytes as UTF-16LE and goes through setLeadername, so the null check and logging
    // apply.
    setLeadername(_v_.getString("UTF-16LE"));
  }

  @Override
  public void setSchool(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "school") {
        protected Log create() { return new LogInt(this, ShuShanPKWatchUnitOneSide.this.school) {
            public void rollback() { ShuShanPKWatchUnitOneSide.this.school = _xdb_saved; }}; }});
    school = _v_;
  }

  @Override
  public void setScore(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "score") {
        protected Log create() { return new LogInt(this, ShuShanPKWatchUnitOneSide.this.score) {
            public void rollback() { ShuShanPKWatchUnitOneSide.this.score = _xdb_saved; }}; }});
    score = _v_;
  }

  @Override
  public void setBattlenum(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "battlenum") {
        protected Log create() { return new LogInt(this, ShuShanPKWatchUnitOneSide.this.battlenum) {
            public void rollback() { ShuShanPKWatchUnitOneSide.this.battlenum = _xdb_saved; }}; }});
    battlenum = _v_;
  }

  @Override
  public final boolean equals(Object _o_) {
    _xdb_verify_unsafe_();
    ShuShanPKWatchUnitOneSide _o1_ = null;
    // A Const is compared through the bean it wraps; a Data, even with equal fields, is not an
    // instance of this class and makes the result false.
    if (_o_ instanceof ShuShanPKWatchUnitOneSide) _o1_ = (ShuShanPKWatchUnitOneSide)_o_;
    else if (_o_ instanceof Const) _o1_ = ((Const)_o_).nThis();
    else return false;
    if (serverid != _o1_.serverid) return false;
    if (leaderid != _o1_.leaderid) return false;
    // leadername is never null here, so equals can be called on it directly.
    if (!leadername.equals(_o1_.leadername)) return false;
    if (school != _o1_.school) return false;
    if (score != _o1_.score) return false;
    if (battlenum != _o1_.battlenum) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += serverid;
    // The long is added to the int sum and the compound assignment keeps the low 32 bits: a
    // leaderid of 4294967301 (2^32 + 5) adds the same as 5.
    _h_ += leaderid;
    _h_ += leadername.hashCode();
    _h_ += school;
    _h_ += score;
    _h_ += battlenum;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    // Produces the values in declaration order with the name in single quotes, e.g. serverid 3,
    // leaderid 100, name abc, school 2, score 50, battlenum 4 give (3,100,'abc',2,50,4).
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(serverid);
    _sb_.append(",");
    _sb_.append(leaderid);
    _sb_.append(",");
    _sb_.append("'").append(leadername).append("'");
    _sb_.append(",");
    _sb_.append(school);
    _sb_.append(",");
    _sb_.append(score);
    _sb_.append(",");
    _sb_.append(battlenum);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Registers one change listener per field; the names are the same strings the setters pass to
   * LogKey.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("serverid"));
    lb.add(new ListenableChanged().setVarName("leaderid"));
    lb.add(new ListenableChanged().setVarName("leadername"));
    lb.add(new ListenableChanged().setVarName("school"));
    lb.add(new ListenableChanged().setVarName("score"));
    lb.add(new ListenableChanged().setVarName("battlenum"));
    return lb;
  }

  /**
   * A read-only view over the enclosing bean: getters read its live fields, conversions and
   * marshal delegate to it, and every setter, unmarshal and reset throws
   * UnsupportedOperationException.
   */
  private class Const implements xbean.ShuShanPKWatchUnitOneSide {
    ShuShanPKWatchUnitOneSide nThis() {
      // Gives the copy constructors, assign callers and equals the bean behind this view.
      return ShuShanPKWatchUnitOneSide.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide copy() {
      return ShuShanPKWatchUnitOneSide.this.copy();
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toPoolData() {
      return ShuShanPKWatchUnitOneSide.this.toPoolData();
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toData() {
      return ShuShanPKWatchUnitOneSide.this.toData();
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toBean() {
      return ShuShanPKWatchUnitOneSide.this.toBean();
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toDataIf() {
      return ShuShanPKWatchUnitOneSide.this.toDataIf();
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toBeanIf() {
      return ShuShanPKWatchUnitOneSide.this.toBeanIf();
    }

    @Override
    public int getServerid() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      return ShuShanPKWatchUnitOneSide.this.serverid;
    }

    @Override
    public long getLeaderid() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      return ShuShanPKWatchUnitOneSide.this.leaderid;
    }

    @Override
    public String getLeadername() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      return ShuShanPKWatchUnitOneSide.this.leadername;
    }

    @Override
    public Octets getLeadernameOctets() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      // Delegates to the bean's own accessor, so the name is encoded as UTF-16LE in the same way.
      return ShuShanPKWatchUnitOneSide.this.getLeadernameOctets();
    }

    @Override
    public int getSchool() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      return ShuShanPKWatchUnitOneSide.this.school;
    }

    @Override
    public int getScore() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      return ShuShanPKWatchUnitOneSide.this.score;
    }

    @Override
    public int getBattlenum() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      return ShuShanPKWatchUnitOneSide.this.battlenum;
    }

    @Override
    public void setServerid(int _v_) {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      // The bean is checked first, then the write is refused; the same holds for every setter
      // below.
      throw new UnsupportedOperationException();
    }

    @Override
    public void setLeaderid(long _v_) {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setLeadername(String _v_) {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setLeadernameOctets(Octets _v_) {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setSchool(int _v_) {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setScore(int _v_) {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setBattlenum(int _v_) {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      // Already a read-only view, so the same wrapper is returned.
      return this;
    }

    public boolean isConst() {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return ShuShanPKWatchUnitOneSide.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return ShuShanPKWatchUnitOneSide.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      ShuShanPKWatchUnitOneSide.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return ShuShanPKWatchUnitOneSide.this.xdbParent();
    }

    public boolean xdbManaged() {
      return ShuShanPKWatchUnitOneSide.this.xdbManaged();
    }

    public String xdbVarname() {
      return ShuShanPKWatchUnitOneSide.this.xdbVarname();
    }

    public Long xdbObjId() {
      return ShuShanPKWatchUnitOneSide.this.xdbObjId();
    }

    @Override
    public boolean equals(Object _o_) {
      return ShuShanPKWatchUnitOneSide.this.equals(_o_);
    }

    @Override
    public int hashCode() {
      return ShuShanPKWatchUnitOneSide.this.hashCode();
    }

    @Override
    public String toString() {
      return ShuShanPKWatchUnitOneSide.this.toString();
    }

  }

  /**
   * A detached copy of the six fields: no check calls, no transaction logging and no parent, so
   * its setters write directly; the xdb identity methods, toConst and the reset methods throw
   * UnsupportedOperationException.
   */
  public static class Data implements xbean.ShuShanPKWatchUnitOneSide {
    protected int serverid;
    protected long leaderid;
    protected String leadername;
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
      // The name starts empty so equals, hashCode and toString never meet a null.
      leadername = "";
    }

    /**
     * Takes a bean, another Data (including a PoolData) or a Const; any other implementation
     * throws UnsupportedOperationException.
     */
    Data(xbean.ShuShanPKWatchUnitOneSide _o1_) {
      if (_o1_ instanceof ShuShanPKWatchUnitOneSide) assign((ShuShanPKWatchUnitOneSide)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(ShuShanPKWatchUnitOneSide _o_) {
      serverid = _o_.serverid;
      leaderid = _o_.leaderid;
      leadername = _o_.leadername;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    private void assign(Data _o_) {
      serverid = _o_.serverid;
      leaderid = _o_.leaderid;
      leadername = _o_.leadername;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      // Same layout and tags as the bean's marshal, so bytes written by either form can be read by
      // the other.
      _os_.marshal((short)6);
      _os_.marshal((short)8193);
      _os_.marshal(serverid);
      _os_.marshal((short)10242);
      _os_.marshal(leaderid);
      _os_.marshal((short)18435);
      _os_.marshal(leadername, "UTF-16LE");
      _os_.marshal((short)8196);
      _os_.marshal(school);
      _os_.marshal((short)8197);
      _os_.marshal(score);
      _os_.marshal((short)8198);
      _os_.marshal(battlenum);
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      // Same tag handling as the bean's unmarshal, calling XBean.skipUnknownField directly since
      // Data does not extend XBean.
      for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
        short _t_ = _os_.unmarshal_short();
        switch (_t_) {
          case 8193:
            serverid = _os_.unmarshal_int();
            break;
          case 8196:
            school = _os_.unmarshal_int();
            break;
          case 8197:
            score = _os_.unmarshal_int();
            break;
          case 8198:
            battlenum = _os_.unmarshal_int();
            break;
          case 10242:
            leaderid = _os_.unmarshal_long();
            break;
          case 18435:
            leadername = _os_.unmarshal_String("UTF-16LE");
            break;
          default:
            XBean.skipUnknownField(_t_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide copy() {
      return new Data(this);
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toData() {
      return new Data(this);
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toBean() {
      // Builds a new bean with no parent or variable name from this copy's fields.
      return new ShuShanPKWatchUnitOneSide(this, null, null);
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toDataIf() {
      // Already a Data, so this instance is returned without copying.
      return this;
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide toBeanIf() {
      // Unlike toDataIf, this always allocates, because a Data is never a bean.
      return new ShuShanPKWatchUnitOneSide(this, null, null);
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
    public int getServerid() {
      return serverid;
    }

    @Override
    public long getLeaderid() {
      return leaderid;
    }

    @Override
    public String getLeadername() {
      return leadername;
    }

    @Override
    public Octets getLeadernameOctets() {
      return Octets.wrap(getLeadername(), "UTF-16LE");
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
    public void setServerid(int _v_) {
      serverid = _v_;
    }

    @Override
    public void setLeaderid(long _v_) {
      leaderid = _v_;
    }

    @Override
    public void setLeadername(String _v_) {
      // Same null rule as the bean's setter, but with no log to create.
      if (null == _v_)
        throw new NullPointerException();
      leadername = _v_;
    }

    @Override
    public void setLeadernameOctets(Octets _v_) {
      setLeadername(_v_.getString("UTF-16LE"));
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
    public final boolean equals(Object _o_) {
      // Only another Data (or PoolData) can match; a bean or Const with equal fields gives false.
      if (!(_o_ instanceof Data)) return false;
      Data _o1_ = (Data)_o_;
      if (serverid != _o1_.serverid) return false;
      if (leaderid != _o1_.leaderid) return false;
      if (!leadername.equals(_o1_.leadername)) return false;
      if (school != _o1_.school) return false;
      if (score != _o1_.score) return false;
      if (battlenum != _o1_.battlenum) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += serverid;
      // As in the bean's hashCode, the long adds only its low 32 bits to the sum, so a Data and a
      // bean with equal fields hash alike.
      _h_ += leaderid;
      _h_ += leadername.hashCode();
      _h_ += school;
      _h_ += score;
      _h_ += battlenum;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(serverid);
      _sb_.append(",");
      _sb_.append(leaderid);
      _sb_.append(",");
      _sb_.append("'").append(leadername).append("'");
      _sb_.append(",");
      _sb_.append(school);
      _sb_.append(",");
      _sb_.append(score);
      _sb_.append(",");
      _sb_.append(battlenum);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * A Data whose instances come from a static pool shared by all callers; newData fills one in
   * and, inside a transaction, hands it to the running procedure.
   */
  public static final class PoolData extends Data {
    /**
     * When the pool needs a new instance it makes a PoolData, so the cast in newData holds for
     * instances it creates.
     */
    public static BeanPool<xbean.ShuShanPKWatchUnitOneSide> dataPool = new BeanPool<xbean.ShuShanPKWatchUnitOneSide>() {
      @Override
      protected xbean.ShuShanPKWatchUnitOneSide newBean() {
        return new PoolData();
      }
    };

    public static PoolData newData(xbean.ShuShanPKWatchUnitOneSide _o1_) {
      // An instance is taken from the pool before the argument is checked, then every field is
      // overwritten by assign, so values left from earlier use do not show through.
      PoolData _d = (PoolData)dataPool.get();
      if (_o1_ == null)
        throw new NullPointerException();
      else if (_o1_ instanceof ShuShanPKWatchUnitOneSide) _d.assign((ShuShanPKWatchUnitOneSide)_o1_);
      else if (_o1_ instanceof Data) _d.assign((Data)_o1_);
      else if (_o1_ instanceof Const) _d.assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
      // Outside a transaction the instance is only returned; inside one it is also passed to
      // Procedure.paddData.
      if (Transaction.current() != null)
        Procedure.paddData(_d);
      return _d;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Passes this instance to the pool's own _reset_unsafe_add_ method.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Only the name is cleared; the numeric fields keep old values until the next assign in
      // newData replaces them.
      leadername = "";
    }

    private void assign(ShuShanPKWatchUnitOneSide _o_) {
      serverid = _o_.serverid;
      leaderid = _o_.leaderid;
      leadername = _o_.leadername;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    private void assign(Data _o_) {
      serverid = _o_.serverid;
      leaderid = _o_.leaderid;
      leadername = _o_.leadername;
      school = _o_.school;
      score = _o_.score;
      battlenum = _o_.battlenum;
    }

    @Override
    public xbean.ShuShanPKWatchUnitOneSide copy() {
      // A copy of a pooled Data is itself drawn from the pool, with the same transaction
      // registration as newData.
      return newData(this);
    }

  }

}
