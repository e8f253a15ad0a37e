/*
 * Stores an ordered list of TianjiJuanRankRecord values as an xdb bean, in three forms: the
 * transactional bean itself, a read-only Const view over that same bean, and detached Data or
 * pooled PoolData copies that have no parent. The bean hands out its list through Logs.logList so
 * edits are recorded under the "records" key, while the Const view hands it out through
 * Consts.constList. Converting between forms deep-copies element by element, choosing bean, Data
 * or pooled record copies to match the target form. Marshalling writes a single tagged field
 * holding the list as a nested octets block, and unmarshalling loops over tagged fields, passing
 * unknown tags to skipUnknownField.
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

public final class TianjiJuanRankList extends XBean implements xbean.TianjiJuanRankList {
  /**
   * Owned by this bean: every element added by assign or unmarshal is built with this bean as
   * parent and "records" as its variable name.
   */
  protected LinkedList<xbean.TianjiJuanRankRecord> records;
  /**
   * Nothing to return here; only PoolData overrides this to give itself back to its pool.
   */
  public void _reset_unsafe_add_() {
  }
  /**
   * Empties the existing list in place rather than replacing it.
   */
  public void _reset_unsafe_() {
    records.clear();
  }
  /**
   * The int parameter is never read; it only separates this signature from the copy constructor.
   * The list starts empty.
   */
  TianjiJuanRankList(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    records = new LinkedList<xbean.TianjiJuanRankRecord>();
  }
  public TianjiJuanRankList() {
    this(0, null, null);
  }
  public TianjiJuanRankList(TianjiJuanRankList _o_) {
    this(_o_, null, null);
  }
  /**
   * Dispatches on the concrete type; a Const is unwrapped to its owning bean so the copy reads
   * that bean's list, and any other implementation throws.
   */
  TianjiJuanRankList(xbean.TianjiJuanRankList _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof TianjiJuanRankList) assign((TianjiJuanRankList)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }
  /**
   * The source is verified before its list is read; each record is rebuilt as a new bean parented
   * to this one, so no element is shared with the source.
   */
  private void assign(TianjiJuanRankList _o_) {
    _o_._xdb_verify_unsafe_();
    records = new LinkedList<xbean.TianjiJuanRankRecord>();
    for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
      records.add(new TianjiJuanRankRecord(_v_, this, "records"));
  }
  /**
   * Data has no verification step, so the records are copied straight from it.
   */
  private void assign(Data _o_) {
    records = new LinkedList<xbean.TianjiJuanRankRecord>();
    for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
      records.add(new TianjiJuanRankRecord(_v_, this, "records"));
  }
  /**
   * Wire layout: field count 1, tag 0x5001, then one octets value. With two records the value's
   * bytes are the compact count 2 followed by both records' encodings.
   */
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)1);
    _os_.marshal((short)0x5001);
    {
      // The list goes into a fresh stream so it can be written as one length-prefixed block, which
      // lets a reader that does not know the tag skip it whole.
      OctetsStream _temp_col_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(records.size());
      for (xbean.TianjiJuanRankRecord _v_ : records)
        _v_.marshal(_os_);
      _temp_col_.marshal(_os_);
      // Restoring the caller's stream makes the return value the stream that was passed in.
      _os_ = _temp_col_;
    }
    return _os_;
  }
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Decoded records are appended to whatever the list already holds; existing entries are kept,
    // not replaced.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
    switch(_tid_) {
      case 0x5001: {
        OctetsStream _temp_col_ = _os_;
        // Wrapping the nested block keeps record reads inside its bounds, while the outer stream
        // has already moved past the entire block.
        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
        for (int size = _os_.uncompact_uint32(); size > 0; size--)
        {
          // Each decoded record is created as a bean parented to this one, the same way the copy
          // constructors build them.
          xbean.TianjiJuanRankRecord _v_ = new TianjiJuanRankRecord(0, this, "records");
          _v_.unmarshal(_os_);
          records.add(_v_);
        }
        _os_ = _temp_col_;
        break;
      }
      default:
        skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }
  /**
   * Deep copy through the copy constructor, so the result is a new bean with no parent.
   */
  public xbean.TianjiJuanRankList copy() {
    _xdb_verify_unsafe_();
    return new TianjiJuanRankList(this);
  }
  /**
   * Yields a pooled detached copy, whose records are pooled record copies.
   */
  public xbean.TianjiJuanRankList toPoolData() {
    return PoolData.newData(this);
  }
  public xbean.TianjiJuanRankList toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }
  public xbean.TianjiJuanRankList toBean() {
    _xdb_verify_unsafe_();
    return new TianjiJuanRankList(this);
  }
  /**
   * A bean is never Data itself, so the Data form always has to be a fresh copy.
   */
  public xbean.TianjiJuanRankList toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }
  /**
   * Already a bean, so the same instance is returned without copying.
   */
  public xbean.TianjiJuanRankList toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }
  /**
   * Each call builds a new Const over the live list.
   */
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }
  /**
   * The returned list is a logging wrapper over the live list, not a copy, so changes made through
   * it go to this bean under the "records" key.
   */
  public List<xbean.TianjiJuanRankRecord> getRecords() {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "records"), records);
  }
  /**
   * Builds a new list in which each record is wrapped as TianjiJuanRankRecord.Data; adding or
   * removing entries in the result leaves the bean's list unchanged.
   */
  public List<xbean.TianjiJuanRankRecord> getRecordsAsData() {
    _xdb_verify_unsafe_();
    TianjiJuanRankList _o_ = this;
    List<xbean.TianjiJuanRankRecord> records = new LinkedList<xbean.TianjiJuanRankRecord>();
    for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
      records.add(new TianjiJuanRankRecord.Data(_v_));
    return records;
  }
  /**
   * Accepts only a bean or a Const and compares the lists in order; a Data holding the same
   * records compares unequal.
   */
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    TianjiJuanRankList _o_ = null;
    if (_o1_ instanceof TianjiJuanRankList) _o_ = (TianjiJuanRankList)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!records.equals(_o_.records)) return false;
    return true;
  }
  /**
   * Hash comes from the list alone, matching equals.
   */
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += records.hashCode();
    return _h_;
  }
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(records);
    _sb_.append(")");
    return _sb_.toString();
  }
  /**
   * Registers one change listener, on the "records" variable.
   */
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("records"));
    return lb;
  }
  /**
   * Read-only view: both reset methods and unmarshal throw, while the reading and converting
   * methods forward to the enclosing bean.
   */
  private class Const implements xbean.TianjiJuanRankList {
    TianjiJuanRankList nThis() {
      return TianjiJuanRankList.this;
    }
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }
    public xbean.TianjiJuanRankList copy() {
      return TianjiJuanRankList.this.copy();
    }
    public xbean.TianjiJuanRankList toPoolData() {
      return TianjiJuanRankList.this.toPoolData();
    }
    public xbean.TianjiJuanRankList toData() {
      return TianjiJuanRankList.this.toData();
    }
    public xbean.TianjiJuanRankList toBean() {
      return TianjiJuanRankList.this.toBean();
    }
    public xbean.TianjiJuanRankList toDataIf() {
      return TianjiJuanRankList.this.toDataIf();
    }
    public xbean.TianjiJuanRankList toBeanIf() {
      return TianjiJuanRankList.this.toBeanIf();
    }
    public List<xbean.TianjiJuanRankRecord> getRecords() {
      TianjiJuanRankList.this._xdb_verify_unsafe_();
      // Unlike the bean's getter, the live list is exposed through Consts.constList rather than a
      // logging wrapper.
      return Consts.constList(TianjiJuanRankList.this.records);
    }
    public List<xbean.TianjiJuanRankRecord> getRecordsAsData() {
      TianjiJuanRankList.this._xdb_verify_unsafe_();
      TianjiJuanRankList _o_ = TianjiJuanRankList.this;
      List<xbean.TianjiJuanRankRecord> records = new LinkedList<xbean.TianjiJuanRankRecord>();
      for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
        records.add(new TianjiJuanRankRecord.Data(_v_));
      return records;
    }
    /**
     * The view is already const, so it returns itself.
     */
    public Bean toConst() {
      TianjiJuanRankList.this._xdb_verify_unsafe_();
      return this;
    }
    public boolean isConst() {
      TianjiJuanRankList.this._xdb_verify_unsafe_();
      return true;
    }
    public boolean isData() {
      return TianjiJuanRankList.this.isData();
    }
    public OctetsStream marshal(OctetsStream _os_) {
      return TianjiJuanRankList.this.marshal(_os_);
    }
    /**
     * Verifies the bean first, then always throws.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      TianjiJuanRankList.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    public Bean xdbParent() {
      return TianjiJuanRankList.this.xdbParent();
    }
    public boolean xdbManaged() {
      return TianjiJuanRankList.this.xdbManaged();
    }
    public String xdbVarname() {
      return TianjiJuanRankList.this.xdbVarname();
    }
    public Long xdbObjId() {
      return TianjiJuanRankList.this.xdbObjId();
    }
    @Override
    public boolean equals(Object obj) {
      return TianjiJuanRankList.this.equals(obj);
    }
    @Override
    public int hashCode() {
      return TianjiJuanRankList.this.hashCode();
    }
    @Override
    public String toString() {
      return TianjiJuanRankList.this.toString();
    }
  }
  /**
   * Detached holder with no parent or verification; xdbManaged, xdbParent, xdbVarname, xdbObjId,
   * toConst and both reset methods throw.
   */
  public static class Data implements xbean.TianjiJuanRankList {
    protected LinkedList<xbean.TianjiJuanRankRecord> records;
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }
    public Data() {
      records = new LinkedList<xbean.TianjiJuanRankRecord>();
    }
    /**
     * Same dispatch as the bean constructor, with a Const unwrapped to its bean.
     */
    Data(xbean.TianjiJuanRankList _o1_) {
      if (_o1_ instanceof TianjiJuanRankList) assign((TianjiJuanRankList)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }
    /**
     * Records are copied as TianjiJuanRankRecord.Data instead of beans, so the copy has no parent
     * links.
     */
    private void assign(TianjiJuanRankList _o_) {
      records = new LinkedList<xbean.TianjiJuanRankRecord>();
      for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
        records.add(new TianjiJuanRankRecord.Data(_v_));
    }
    private void assign(Data _o_) {
      records = new LinkedList<xbean.TianjiJuanRankRecord>();
      for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
        records.add(new TianjiJuanRankRecord.Data(_v_));
    }
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)1);
      _os_.marshal((short)0x5001);
      {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.TianjiJuanRankRecord _v_ : records)
          _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
      }
      return _os_;
    }
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
      switch(_tid_) {
        case 0x5001: {
          OctetsStream _temp_col_ = _os_;
          _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
          for (int size = _os_.uncompact_uint32(); size > 0; size--)
          {
            // Records are obtained from Pod.newTianjiJuanRankRecordData rather than built as
            // beans.
            xbean.TianjiJuanRankRecord _v_ = Pod.newTianjiJuanRankRecordData();
            _v_.unmarshal(_os_);
            records.add(_v_);
          }
          _os_ = _temp_col_;
          break;
        }
        default:
          skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }
    public xbean.TianjiJuanRankList copy() {
      return new Data(this);
    }
    public xbean.TianjiJuanRankList toPoolData() {
      return PoolData.newData(this);
    }
    public xbean.TianjiJuanRankList toData() {
      return new Data(this);
    }
    /**
     * toBean and toBeanIf both return a new unparented bean copied from this.
     */
    public xbean.TianjiJuanRankList toBean() {
      return new TianjiJuanRankList(this, null, null);
    }
    public xbean.TianjiJuanRankList toDataIf() {
      // Already Data, so the same instance is returned.
      return this;
    }
    public xbean.TianjiJuanRankList toBeanIf() {
      return new TianjiJuanRankList(this, null, null);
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
    public boolean isData() {
      return true;
    }
    /**
     * Hands back the internal list itself, so edits change this object directly.
     */
    public List<xbean.TianjiJuanRankRecord> getRecords() {
      return records;
    }
    public List<xbean.TianjiJuanRankRecord> getRecordsAsData() {
      Data _o_ = this;
      List<xbean.TianjiJuanRankRecord> records = new LinkedList<xbean.TianjiJuanRankRecord>();
      for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
        records.add(new TianjiJuanRankRecord.Data(_v_));
      return records;
    }
    /**
     * Only another Data (PoolData included, being a subclass) can compare equal.
     */
    public final boolean equals(Object _o1_) {
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (!records.equals(_o_.records)) return false;
        return true;
      }
      return false;
    }
    public final int hashCode() {
      int _h_ = 0;
      _h_ += records.hashCode();
      return _h_;
    }
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(records);
      _sb_.append(")");
      return _sb_.toString();
    }
  }
  /**
   * Reuses Data instances through a BeanPool, and only here does _reset_unsafe_add_ do anything.
   */
  public static final class PoolData extends Data {
    /**
     * The pool builds a PoolData whenever it has none free to hand out.
     */
    public static BeanPool<xbean.TianjiJuanRankList> dataPool = new BeanPool<xbean.TianjiJuanRankList>() {
      @Override
      protected xbean.TianjiJuanRankList newBean() {
        return new PoolData();
      }
    };
    public static PoolData newData(xbean.TianjiJuanRankList bean) {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null) throw new NullPointerException();
      if (bean instanceof TianjiJuanRankList) data.assign((TianjiJuanRankList)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // When a transaction is active, the new copy is also passed to Procedure.paddData.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }
    @Override
    public void _reset_unsafe_add_() {
      // Gives this instance back to dataPool.
      dataPool._reset_unsafe_add_(this);
    }
    @Override
    public void _reset_unsafe_() {
      // Clears the list in place so a reused instance starts empty.
      records.clear();
    }
    /**
     * Cleared first because an instance taken from the pool may still hold earlier records; each
     * element becomes a pooled record copy.
     */
    private void assign(TianjiJuanRankList _o_) {
      records.clear();
      for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
        records.add(TianjiJuanRankRecord.PoolData.newData(_v_));
    }
    private void assign(Data _o_) {
      records.clear();
      for (xbean.TianjiJuanRankRecord _v_ : _o_.records)
        records.add(TianjiJuanRankRecord.PoolData.newData(_v_));
    }
    /**
     * Unlike Data.copy, this copy comes from the pool as well.
     */
    @Override
    public xbean.TianjiJuanRankList copy() {
      return newData(this);
    }
  }
}
