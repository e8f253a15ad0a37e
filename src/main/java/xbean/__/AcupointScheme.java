/*
 * Holds an ordered list of integer skills and a name string in four forms that share one wire
 * format. AcupointScheme is the transactional bean: its getters and setters route changes through
 * Logs, so edits can be rolled back. Const is a read-only view that delegates reads to its
 * enclosing bean and throws on writes. Data is a detached copy with no logging, and PoolData is a
 * Data taken from and returned to a static BeanPool. Conversions between the forms always build a
 * new skills list, so a copy never shares its list with the source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class AcupointScheme extends XBean implements xbean.AcupointScheme {
  /**
   * Insertion-ordered skill ids. Callers reach this list only through getSkills, which wraps it
   * with Logs.logList under the key "skills", or through copies.
   */
  protected LinkedList<Integer> skills;
  /**
   * Starts as "" and setName rejects null, so equals, hashCode and marshal can use it without a
   * null check.
   */
  protected String name;

  public void _reset_unsafe_add_() {
  }

  /**
   * Restores the empty state the constructor builds by clearing the list in place, without going
   * through Logs as setName does.
   */
  public void _reset_unsafe_() {
    skills.clear();
    name = "";
  }

  AcupointScheme(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    skills = new LinkedList<Integer>();
    name = "";
  }

  public AcupointScheme() {
    this(0, null, null);
  }

  public AcupointScheme(AcupointScheme _o_) {
    this(_o_, null, null);
  }

  /**
   * Accepts any of the three forms. A Const is unwrapped to its enclosing bean, and any other
   * implementation throws.
   */
  AcupointScheme(xbean.AcupointScheme _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof AcupointScheme) assign((AcupointScheme)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Verifies the source bean before reading its fields. A fresh list is built so later edits on
   * either side do not reach the other.
   */
  private void assign(AcupointScheme _o_) {
    _o_._xdb_verify_unsafe_();
    skills = new LinkedList<Integer>();
    skills.addAll(_o_.skills);
    name = _o_.name;
  }

  /**
   * No verify call here, since a Data has no xdb state to check.
   */
  private void assign(Data _o_) {
    skills = new LinkedList<Integer>();
    skills.addAll(_o_.skills);
    name = _o_.name;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // Header is the field count, 2, followed by each field as a short tag and its value. The tags
    // must match the case labels in both unmarshal methods.
    _os_.marshal((short)2);
    _os_.marshal((short)0x5001);// skills
    OctetsStream _temp_col_ = _os_;
    // The skills are written into a separate stream (a compact count, then each int) and appended
    // to the outer stream as one octets blob, which unmarshal reads whole before parsing the list
    // out of it.
    _os_ = new OctetsStream();
    _os_.compact_uint32(skills.size());
    for (Integer _v_ : skills)
      _os_.marshal(_v_.intValue());
    _temp_col_.marshal(_os_);
    // Switches back to the outer stream so the name field follows the skills blob.
    _os_ = _temp_col_;
    _os_.marshal((short)0x4802);// name
    _os_.marshal(name, "UTF-16LE");
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads as many tagged fields as the header count says. Any tag not listed here is passed to
    // XBean.skipUnknownField.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
      switch(_tid_) {
      case 0x5001: {// skills
        OctetsStream _temp_col_ = _os_;
        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
          int _v_ = 0;
          _v_ = _os_.unmarshal_int();
          // Appends to whatever the list already holds. A bean holding [1] that unmarshals [2,3]
          // ends up holding [1,2,3].
          skills.add(_v_);
        }
        // Restores the outer stream, which is the one returned to the caller.
        _os_ = _temp_col_;
      } break;
      case 0x4802: {// name
        name = _os_.unmarshal_String("UTF-16LE");
      } break;
      default:
        XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.AcupointScheme copy() {
    _xdb_verify_unsafe_();
    return new AcupointScheme(this);
  }

  @Override
  public xbean.AcupointScheme toPoolData() {
    return PoolData.newData(this);
  }

  @Override
  public xbean.AcupointScheme toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.AcupointScheme toBean() {
    _xdb_verify_unsafe_();
    return new AcupointScheme(this);
  }

  @Override
  public xbean.AcupointScheme toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.AcupointScheme toBeanIf() {
    // Already a bean, so it returns itself instead of copying.
    _xdb_verify_unsafe_();
    return this;
  }

   public Bean toConst() {
  	 // Each call makes a new view. Const reads this bean's fields directly, so it shows later
  	 // changes.
  	 _xdb_verify_unsafe_();
     return new Const();
   }

  @Override
  public List<Integer> getSkills() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "skills"), this.skills);
  }

  @Override
  public List<Integer> getSkillsAsData() {
    _xdb_verify_unsafe_();
    AcupointScheme _o_ = this;
    List<Integer> skills = new LinkedList<Integer>();
    skills.addAll(_o_.skills);
    return skills;
  }

  @Override
  public String getName() {
    _xdb_verify_unsafe_();
    return name;
  }

  @Override
  public Octets getNameOctets() {
    _xdb_verify_unsafe_();
    // UTF-16LE is the same encoding marshal uses for the name.
    return Octets.wrap(getName(), "UTF-16LE");
  }

  @Override
  public void setName(String _v_) {
    _xdb_verify_unsafe_();
    if (null == _v_)
      throw new NullPointerException();
    // Registers a LogString that holds the current name, and its rollback writes that saved value
    // back. It has to run before the assignment so that the saved value is the old name.
    Logs.logIf(new LogKey(this, "name") { protected Log create() { return new LogString(this, AcupointScheme.this.name) { public void rollback() { AcupointScheme.this.name = _xdb_saved; }}; }});
    name = _v_;
  }

  @Override
  public void setNameOctets(Octets _v_) {
    _xdb_verify_unsafe_();
    setName(_v_.getString("UTF-16LE"));
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    AcupointScheme _o_ = null;
    if (_o1_ instanceof AcupointScheme) _o_ = (AcupointScheme)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!skills.equals(_o_.skills)) return false;
    if (!name.equals(_o_.name)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += skills.hashCode();
    _h_ += name.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(skills);
    _sb_.append(",");
    _sb_.append("'").append(name).append("'");
    _sb_.append(")");
    return _sb_.toString();
  }

  public Listenable newListenable() {
    // One change listener per field, named the same as the LogKey names used by getSkills and
    // setName.
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("skills"));
    lb.add(new ListenableChanged().setVarName("name"));
    return lb;
  }

  /**
   * Read-only view of the enclosing bean. Reads, marshal and the xdb identity methods delegate,
   * while setters, unmarshal and both resets throw UnsupportedOperationException.
   */
  private class Const implements xbean.AcupointScheme {
    AcupointScheme nThis() {
      return AcupointScheme.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.AcupointScheme copy() {
      return AcupointScheme.this.copy();
    }

    @Override
    public xbean.AcupointScheme toPoolData() {
      return AcupointScheme.this.toPoolData();
    }

    @Override
    public xbean.AcupointScheme toData() {
      return AcupointScheme.this.toData();
    }

    @Override
    public xbean.AcupointScheme toBean() {
      return AcupointScheme.this.toBean();
    }

    @Override
    public xbean.AcupointScheme toDataIf() {
      return AcupointScheme.this.toDataIf();
    }

    @Override
    public xbean.AcupointScheme toBeanIf() {
      return AcupointScheme.this.toBeanIf();
    }

   @Override
    public List<Integer> getSkills() {
      AcupointScheme.this._xdb_verify_unsafe_();
      // Wraps the list with Consts.constList rather than the logging wrapper the bean uses.
      return Consts.constList(AcupointScheme.this.skills);
    }

   @Override
    public List<Integer> getSkillsAsData() {
      AcupointScheme.this._xdb_verify_unsafe_();
      AcupointScheme _o_ = AcupointScheme.this;
      List<Integer> skills = new LinkedList<Integer>();
      skills.addAll(_o_.skills);
      return skills;
    }

    @Override
    public String getName() {
      AcupointScheme.this._xdb_verify_unsafe_();
      return AcupointScheme.this.name;
    }

    @Override
    public Octets getNameOctets() {
      AcupointScheme.this._xdb_verify_unsafe_();
      return AcupointScheme.this.getNameOctets();
    }

    @Override
    public void setName(String _v_) {
      AcupointScheme.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public void setNameOctets(Octets _v_) {
      AcupointScheme.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      // Already a Const, so it returns itself.
      AcupointScheme.this._xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      AcupointScheme.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return AcupointScheme.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return AcupointScheme.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      AcupointScheme.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return AcupointScheme.this.xdbParent();
    }

    public boolean xdbManaged() {
      return AcupointScheme.this.xdbManaged();
    }

    public String xdbVarname() {
      return AcupointScheme.this.xdbVarname();
    }

    public Long xdbObjId() {
      return AcupointScheme.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      return AcupointScheme.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return AcupointScheme.this.hashCode();
    }

    @Override
    public String toString() {
      return AcupointScheme.this.toString();
    }

  }

  /**
   * Detached plain copy. It makes no verify calls and no Logs calls, and its xdb identity methods
   * and toConst throw.
   */
  public static class Data implements xbean.AcupointScheme {
    protected LinkedList<Integer> skills;
    protected String name;

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
      skills = new LinkedList<Integer>();
      name = "";
    }

    /**
     * Same three-way dispatch as the bean's copy constructor. A Const is copied from its enclosing
     * bean.
     */
    Data(xbean.AcupointScheme _o1_) {
      if (_o1_ instanceof AcupointScheme) assign((AcupointScheme)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(AcupointScheme _o_) {
      skills = new LinkedList<Integer>();
      skills.addAll(_o_.skills);
      name = _o_.name;
    }

    private void assign(Data _o_) {
      skills = new LinkedList<Integer>();
      skills.addAll(_o_.skills);
      name = _o_.name;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      // Byte-for-byte the same layout as the bean's marshal, so either form can read what the
      // other wrote.
      _os_.marshal((short)2);
      _os_.marshal((short)0x5001);// skills
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(skills.size());
      for (Integer _v_ : skills)
        _os_.marshal(_v_.intValue());
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
      _os_.marshal((short)0x4802);// name
      _os_.marshal(name, "UTF-16LE");
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
        switch(_tid_) {
        case 0x5001: {// skills
          OctetsStream _temp_col_ = _os_;
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          for (int size = _os_.uncompact_uint32(); size > 0; size--) {
            int _v_ = 0;
            _v_ = _os_.unmarshal_int();
            skills.add(_v_);
          }
          _os_ = _temp_col_;
        } break;
        case 0x4802: {// name
          name = _os_.unmarshal_String("UTF-16LE");
        } break;
        default:
          XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.AcupointScheme copy() {
      return new Data(this);
    }

    @Override
    public xbean.AcupointScheme toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.AcupointScheme toData() {
      return new Data(this);
    }

    @Override
    public xbean.AcupointScheme toBean() {
      // Builds a bean with no parent and no var name.
      return new AcupointScheme(this, null, null);
    }

    @Override
    public xbean.AcupointScheme toDataIf() {
      return this;
    }

    @Override
    public xbean.AcupointScheme toBeanIf() {
      return new AcupointScheme(this, null, null);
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
    public List<Integer> getSkills() {
      // Returns the live list, so callers' edits change this Data directly.
      return skills;
    }

    @Override
    public List<Integer> getSkillsAsData() {
      Data _o_ = this;
      List<Integer> skills = new LinkedList<Integer>();
      skills.addAll(_o_.skills);
      return skills;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public Octets getNameOctets() {
      return Octets.wrap(getName(), "UTF-16LE");
    }

    @Override
    public void setName(String _v_) {
      if (null == _v_)
        throw new NullPointerException();
      name = _v_;
    }

    @Override
    public void setNameOctets(Octets _v_) {
      setName(_v_.getString("UTF-16LE"));
    }

    @Override
    public final boolean equals(Object _o1_) {
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (!skills.equals(_o_.skills)) return false;
        if (!name.equals(_o_.name)) return false;
        return true;
      } else return false;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += skills.hashCode();
      _h_ += name.hashCode();
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(skills);
      _sb_.append(",");
      _sb_.append("'").append(name).append("'");
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * A Data recycled through dataPool instead of being allocated each time.
   */
  public static final class PoolData extends Data {
    /**
     * Shared by all threads and callers. newBean fills the pool with empty PoolData instances on
     * demand.
     */
    public static BeanPool<xbean.AcupointScheme> dataPool = new BeanPool<xbean.AcupointScheme>() {
      @Override protected xbean.AcupointScheme newBean() { return new PoolData(); }
    };

    public static PoolData newData(xbean.AcupointScheme bean) {
      // The instance is taken from the pool before the null check, so a null argument throws after
      // a pooled instance has already been obtained.
      PoolData data = (PoolData) dataPool.get();
      if (bean == null) throw new NullPointerException();
      if (bean instanceof AcupointScheme) data.assign((AcupointScheme)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Registered with Procedure.paddData only while a transaction is current. Outside one, the
      // caller receives the instance without that step.
      if (Transaction.current() != null) Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Hands this instance back to dataPool through the pool's own reset hook.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      // Clears in place so the pooled instance keeps its existing list object.
      skills.clear();
      name = "";
    }

    private void assign(AcupointScheme _o_) {
      // Reuses the pooled list, clearing it first so that nothing is left over from the instance's
      // earlier use.
      skills.clear();
      skills.addAll(_o_.skills);
      name = _o_.name;
    }

    private void assign(Data _o_) {
      skills.clear();
      skills.addAll(_o_.skills);
      name = _o_.name;
    }

    @Override
    public xbean.AcupointScheme copy() {
      // Copies also come from the pool, so each copy goes through the same paddData step as
      // newData.
      return newData(this);
    }

  }

}
