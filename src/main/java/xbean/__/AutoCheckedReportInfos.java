/*
 * Holds an ordered list of ReportInfos records in several forms. The first is a bean owned by a
 * parent in xdb. A Const view gives read-only access to that bean, Data is a detached copy, and
 * PoolData is a Data drawn from a reusable pool. Conversion methods move between forms by copying
 * each element into the matching element form, so no two forms share element objects. Every form
 * writes the same wire layout through marshal and reads it back through unmarshal, so bytes from
 * one form can be loaded into another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

/**
 * Bean form: most methods first call _xdb_verify_unsafe_ before reading or writing the list.
 */
public final class AutoCheckedReportInfos extends XBean implements xbean.AutoCheckedReportInfos {
  @Override
  public void _reset_unsafe_add_() {
  }

  /**
   * Empties the list in place and keeps the same LinkedList object; _reset_unsafe_add_ above does
   * nothing for the bean, unlike PoolData.
   */
  @Override
  public void _reset_unsafe_() {
    autocheckedreportinfos.clear();
  }

  /**
   * Elements added by assign and unmarshal are ReportInfos beans whose parent is this bean, under
   * the variable name "autocheckedreportinfos".
   */
  protected LinkedList<xbean.ReportInfos> autocheckedreportinfos;

  /**
   * The int parameter is never read; it only keeps this signature apart from the copying
   * constructor below.
   */
  AutoCheckedReportInfos(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    autocheckedreportinfos = new LinkedList<>();
  }

  /**
   * Creates an empty root bean with no parent and no variable name.
   */
  public AutoCheckedReportInfos() {
    this(0, null, null);
  }

  public AutoCheckedReportInfos(AutoCheckedReportInfos _o_) {
    this(_o_, null, null);
  }

  /**
   * Accepts any of the three forms, and a Const is unwrapped to its bean first; any other
   * implementation, or null, fails the instanceof checks and throws UnsupportedOperationException.
   */
  AutoCheckedReportInfos(xbean.AutoCheckedReportInfos _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof AutoCheckedReportInfos) assign((AutoCheckedReportInfos)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Deep copy: each source element is rebuilt as a new ReportInfos bean parented to this one, so
   * later edits to either bean do not reach the other.
   */
  private void assign(AutoCheckedReportInfos _o_) {
    _o_._xdb_verify_unsafe_();
    autocheckedreportinfos = new LinkedList<>();
    for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
      autocheckedreportinfos.add(new ReportInfos(_v_, this, "autocheckedreportinfos"));
  }

  /**
   * A Data source is detached, so unlike the bean overload there is no verify call on it.
   */
  private void assign(Data _o_) {
    autocheckedreportinfos = new LinkedList<>();
    for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
      autocheckedreportinfos.add(new ReportInfos(_v_, this, "autocheckedreportinfos"));
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // Writes a field count of 1, then tag 20481 for the list field. Only the block that follows
    // belongs to the list.
    _os_.marshal((short)1);
    _os_.marshal((short)20481);
    {
      // The list goes into a fresh stream that is appended as one octets value, which lets a
      // reader take or skip the list as a whole. For example, two elements give a block holding
      // compact 2, element one, then element two; an empty list gives a block holding only compact
      // 0.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(autocheckedreportinfos.size());
      for (xbean.ReportInfos _v_ : autocheckedreportinfos)
        _v_.marshal(_os_);
      _temp_col_.marshal(_os_);
      _os_ = _temp_col_;
    }
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads as many tagged fields as the leading count says. Elements are appended, never cleared
    // first, so unmarshalling into a non-empty bean keeps its existing entries.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
        case 20481: {
            {
              OctetsStream _temp_col_ = _os_;
              // Elements are read from the wrapped nested block alone. The outer stream has
              // already moved past the whole block, so restoring it afterwards resumes at the next
              // field.
              _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
              for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                xbean.ReportInfos _v_ = new ReportInfos(0, this, "autocheckedreportinfos");
                _v_.unmarshal(_os_);
                autocheckedreportinfos.add(_v_);
              }
              _os_ = _temp_col_;
            }
          }
          break;
        default:
          // Any tag other than 20481 is passed to XBean.skipUnknownField, so input carrying extra
          // fields can still be read.
          XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  /**
   * copy and toBean both return a new root bean with no parent, holding deep-copied elements.
   */
  @Override
  public xbean.AutoCheckedReportInfos copy() {
    _xdb_verify_unsafe_();
    return new AutoCheckedReportInfos(this);
  }

  /**
   * Fills a pooled PoolData; unlike the methods around it, this one makes no verify call of its
   * own.
   */
  @Override
  public xbean.AutoCheckedReportInfos toPoolData() {
    return PoolData.newData(this);
  }

  @Override
  public xbean.AutoCheckedReportInfos toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.AutoCheckedReportInfos toBean() {
    _xdb_verify_unsafe_();
    return new AutoCheckedReportInfos(this);
  }

  /**
   * For the bean, toDataIf always builds a new Data, while toBeanIf below returns this bean
   * unchanged.
   */
  @Override
  public xbean.AutoCheckedReportInfos toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.AutoCheckedReportInfos toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Each call makes a fresh Const view over the same bean, so views never hold a copy of the list.
   */
  @Override
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  /**
   * Returns the live list wrapped by Logs.logList under a LogKey for this bean and field, rather
   * than the raw field.
   */
  @Override
  public List<xbean.ReportInfos> getAutocheckedreportinfos() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "autocheckedreportinfos"), autocheckedreportinfos);
  }

  /**
   * Returns a detached snapshot in which every element is copied to ReportInfos.Data, so editing
   * it never changes the bean.
   */
  @Override
  public List<xbean.ReportInfos> getAutocheckedreportinfosAsData() {
    _xdb_verify_unsafe_();
    AutoCheckedReportInfos _o_ = this;
    List<xbean.ReportInfos> autocheckedreportinfos = new LinkedList<>();
    for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
      autocheckedreportinfos.add(new ReportInfos.Data(_v_));
    return autocheckedreportinfos;
  }

  /**
   * Accepts a bean or a Const view and compares the lists element by element in order; a Data
   * argument returns false even with equal contents.
   */
  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    AutoCheckedReportInfos _o_ = null;
    if (_o1_ instanceof AutoCheckedReportInfos) _o_ = (AutoCheckedReportInfos)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
    else return false;
    if (!autocheckedreportinfos.equals(_o_.autocheckedreportinfos)) return false;
    return true;
  }

  /**
   * The hash is the list's hash alone, matching what equals compares.
   */
  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += autocheckedreportinfos.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(autocheckedreportinfos);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Registers a single change listener, keyed by the list field's name.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("autocheckedreportinfos"));
    return lb;
  }

  /**
   * Read-only view of the enclosing bean: reads and marshal delegate to it, while
   * _reset_unsafe_add_, _reset_unsafe_ and unmarshal throw UnsupportedOperationException.
   */
  private class Const implements xbean.AutoCheckedReportInfos {
    AutoCheckedReportInfos nThis() { return AutoCheckedReportInfos.this; }

    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.AutoCheckedReportInfos copy() {
      return AutoCheckedReportInfos.this.copy();
    }

    @Override
    public xbean.AutoCheckedReportInfos toPoolData() {
      return AutoCheckedReportInfos.this.toPoolData();
    }

    @Override
    public xbean.AutoCheckedReportInfos toData() {
      return AutoCheckedReportInfos.this.toData();
    }

    @Override
    public xbean.AutoCheckedReportInfos toBean() {
      return AutoCheckedReportInfos.this.toBean();
    }

    @Override
    public xbean.AutoCheckedReportInfos toDataIf() {
      return AutoCheckedReportInfos.this.toDataIf();
    }

    @Override
    public xbean.AutoCheckedReportInfos toBeanIf() {
      return AutoCheckedReportInfos.this.toBeanIf();
    }

    @Override
    public List<xbean.ReportInfos> getAutocheckedreportinfos() {
      AutoCheckedReportInfos.this._xdb_verify_unsafe_();
      // Wraps the bean's live list with Consts.constList instead of copying it.
      return Consts.constList(autocheckedreportinfos);
    }

    @Override
    public List<xbean.ReportInfos> getAutocheckedreportinfosAsData() {
      // Builds the same detached Data snapshot as the bean's method.
      AutoCheckedReportInfos.this._xdb_verify_unsafe_();
      AutoCheckedReportInfos _o_ = AutoCheckedReportInfos.this;
      List<xbean.ReportInfos> autocheckedreportinfos = new LinkedList<>();
      for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
        autocheckedreportinfos.add(new ReportInfos.Data(_v_));
      return autocheckedreportinfos;
    }

    /**
     * Already a view, so it returns itself rather than making another.
     */
    @Override
    public Bean toConst() {
      AutoCheckedReportInfos.this._xdb_verify_unsafe_();
      return this;
    }

    @Override
    public boolean isConst() {
      AutoCheckedReportInfos.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return AutoCheckedReportInfos.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      // Delegates to the bean, so a Const marshals to exactly the bean's bytes.
      return AutoCheckedReportInfos.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      // Runs the bean's verify before refusing, so a failed verify surfaces first.
      AutoCheckedReportInfos.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
      return AutoCheckedReportInfos.this.xdbParent();
    }

    @Override
    public boolean xdbManaged() {
      return AutoCheckedReportInfos.this.xdbManaged();
    }

    @Override
    public String xdbVarname() {
      return AutoCheckedReportInfos.this.xdbVarname();
    }

    @Override
    public Long xdbObjId() {
      return AutoCheckedReportInfos.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      // Delegates to the bean, and the bean's equals unwraps a Const, so a view and its bean
      // compare equal both ways.
      return AutoCheckedReportInfos.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return AutoCheckedReportInfos.this.hashCode();
    }

    @Override
    public String toString() {
      return AutoCheckedReportInfos.this.toString();
    }

  }

  /**
   * Detached holder with no parent: the xdb ownership queries and toConst throw
   * UnsupportedOperationException, and isData reports true.
   */
  public static class Data implements xbean.AutoCheckedReportInfos {
    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    protected LinkedList<xbean.ReportInfos> autocheckedreportinfos;

    public Data() {
      autocheckedreportinfos = new LinkedList<>();
    }

    /**
     * Same dispatch as the bean constructor; null or an unknown implementation throws
     * UnsupportedOperationException.
     */
    Data(xbean.AutoCheckedReportInfos _o1_) {
      if (_o1_ instanceof AutoCheckedReportInfos) assign((AutoCheckedReportInfos)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    /**
     * Whatever the source form, each element becomes a new ReportInfos.Data.
     */
    private void assign(AutoCheckedReportInfos _o_) {
      autocheckedreportinfos = new LinkedList<>();
      for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
        autocheckedreportinfos.add(new ReportInfos.Data(_v_));
    }

    private void assign(Data _o_) {
      autocheckedreportinfos = new LinkedList<>();
      for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
        autocheckedreportinfos.add(new ReportInfos.Data(_v_));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      // Same layout as the bean's marshal, so bean and Data bytes are interchangeable.
      _os_.marshal((short)1);
      _os_.marshal((short)20481);
      {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(autocheckedreportinfos.size());
        for (xbean.ReportInfos _v_ : autocheckedreportinfos)
          _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
          case 20481: {
              {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                  // Elements are created through Pod.newReportInfosData rather than as beans with
                  // a parent.
                  xbean.ReportInfos _v_ = Pod.newReportInfosData();
                  _v_.unmarshal(_os_);
                  autocheckedreportinfos.add(_v_);
                }
                _os_ = _temp_col_;
              }
            }
            break;
          default:
            XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.AutoCheckedReportInfos copy() {
      // copy and toData both return a new Data, while toDataIf below returns this instance.
      return new Data(this);
    }

    @Override
    public xbean.AutoCheckedReportInfos toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.AutoCheckedReportInfos toData() {
      return new Data(this);
    }

    @Override
    public xbean.AutoCheckedReportInfos toBean() {
      // Builds a new root bean with no parent; toBeanIf below does the same for Data.
      return new AutoCheckedReportInfos(this, null, null);
    }

    @Override
    public xbean.AutoCheckedReportInfos toDataIf() {
      return this;
    }

    @Override
    public xbean.AutoCheckedReportInfos toBeanIf() {
      return new AutoCheckedReportInfos(this, null, null);
    }

    @Override
    public boolean xdbManaged() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean xdbParent() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String xdbVarname() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Long xdbObjId() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Bean toConst() {
      throw new UnsupportedOperationException();
    }

    @Override
    public boolean isConst() {
      return false;
    }

    @Override
    public boolean isData() {
      return true;
    }

    @Override
    public List<xbean.ReportInfos> getAutocheckedreportinfos() {
      // Returns the field itself, unlogged and uncopied, so callers edit this Data directly.
      return autocheckedreportinfos;
    }

    @Override
    public List<xbean.ReportInfos> getAutocheckedreportinfosAsData() {
      Data _o_ = this;
      List<xbean.ReportInfos> autocheckedreportinfos = new LinkedList<>();
      for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
        autocheckedreportinfos.add(new ReportInfos.Data(_v_));
      return autocheckedreportinfos;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Only Data, including PoolData, can be equal; a bean or Const argument returns false.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (!autocheckedreportinfos.equals(_o_.autocheckedreportinfos)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += autocheckedreportinfos.hashCode();
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(autocheckedreportinfos);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * Data instances recycled through dataPool, whose newBean supplies a fresh PoolData when the
   * pool needs one.
   */
  public final static class PoolData extends Data {
    public static BeanPool<xbean.AutoCheckedReportInfos> dataPool = new BeanPool<xbean.AutoCheckedReportInfos>() {
      @Override
      protected xbean.AutoCheckedReportInfos newBean() {
        return new PoolData();
      }
    };
    /**
     * Takes an instance from the pool, fills it from a bean, Data or Const source, and registers
     * it with Procedure.paddData when a transaction is current on this thread.
     */
    public static PoolData newData(xbean.AutoCheckedReportInfos bean) {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null)
         throw new NullPointerException();
      // data has the static type PoolData, so these calls resolve to PoolData's own private assign
      // methods, not Data's.
      if (bean instanceof AutoCheckedReportInfos) data.assign((AutoCheckedReportInfos)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Hands this instance back to dataPool through its _reset_unsafe_add_.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
      autocheckedreportinfos.clear();
    }

    /**
     * Clears and refills the existing list object rather than allocating a new one, and each
     * element is a pooled ReportInfos copy.
     */
    private void assign(AutoCheckedReportInfos _o_) {
      autocheckedreportinfos.clear();
      for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
        autocheckedreportinfos.add(ReportInfos.PoolData.newData(_v_));
    }

    private void assign(Data _o_) {
      autocheckedreportinfos.clear();
      for (xbean.ReportInfos _v_ : _o_.autocheckedreportinfos)
        autocheckedreportinfos.add(ReportInfos.PoolData.newData(_v_));
    }

    @Override
    public xbean.AutoCheckedReportInfos copy() {
      // Unlike Data.copy, this returns another pooled instance.
      return newData(this);
    }

  }

}
