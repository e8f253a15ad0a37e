/*
 * BuyCount holds a map of int keys to int counts plus a long reset time, in several forms: the
 * transactional bean, whose changes are logged for rollback; a read-only Const view over a live
 * bean; detached Data copies; and PoolData, which reuses Data instances from a shared pool. Every
 * conversion (copy, toData, toBean, toPoolData) copies the map entry by entry through assign
 * overloads that pick the source's concrete type. Serialization writes a field count, then tagged
 * fields: tag 22529 holds the map as a nested block and tag 10242 holds the reset time. Unmarshal
 * accepts the tags in any order and skips unknown ones, and most bean methods call
 * _xdb_verify_unsafe_ before touching state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class BuyCount extends XBean implements xbean.BuyCount {
  /**
   * Key-to-count map; assign and unmarshal may replace the whole instance, while _reset_unsafe_
   * only empties it.
   */
  protected HashMap<Integer, Integer> items;
  protected long resettime;

  public void _reset_unsafe_add_() {
  }

  /**
   * Only the map is emptied; resettime keeps its current value.
   */
  public void _reset_unsafe_() {
    items.clear();
  }

  /**
   * Starts with an empty map; the public no-argument constructor reaches this with no parent and
   * no variable name.
   */
  BuyCount(int _xdb_Table_, XBean _xdb_xBeanParent, String _xdb_varName) {
    super(_xdb_xBeanParent, _xdb_varName);
    items = new HashMap<Integer, Integer>();
  }

  public BuyCount() {
    this(0, null, null);
  }

  public BuyCount(BuyCount _o1_) {
    this(_o1_, null, null);
  }

  /**
   * Const sources are unwrapped to their outer bean before copying, and any other implementation
   * of the interface is rejected with UnsupportedOperationException.
   */
  BuyCount(xbean.BuyCount _o1_, XBean _xdb_xBeanParent, String _xdb_varName) {
    super(_xdb_xBeanParent, _xdb_varName);
    if (_o1_ instanceof BuyCount) assign((BuyCount)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  private void assign(BuyCount _o_) {
    _o_._xdb_verify_unsafe_();
    // A fresh map is built so the new bean never shares its entry table with the source.
    items = new HashMap<Integer, Integer>();
    for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
      items.put(_e_.getKey(), _e_.getValue());
    resettime = _o_.resettime;
  }

  private void assign(Data _o_) {
    items = new HashMap<Integer, Integer>();
    for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
      items.put(_e_.getKey(), _e_.getValue());
    resettime = _o_.resettime;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)(2));
    _os_.marshal((short)(22529));
      OctetsStream _osk_ = _os_;
      // The map is written into a scratch stream so it can be embedded as a single length-prefixed
      // block, which lets a reader skip it as a unit.
      _os_ = new OctetsStream();
      _os_.compact_uint32(items.size());
      for (java.util.Map.Entry<Integer, Integer> _e_ : items.entrySet()) {
        _os_.marshal((int)_e_.getKey());
        _os_.marshal((int)_e_.getValue());
      }
      _osk_.marshal(_os_);
      // The outer stream is restored so the remaining field goes to the caller's stream, not the
      // scratch one.
      _os_ = _osk_;
    _os_.marshal((short)(10242));
    _os_.marshal(resettime);
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // The leading short says how many tagged fields follow; each pass reads one tag and dispatches
    // on it.
    for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
      case 10242: {
        resettime = _os_.unmarshal_long();
        break;
      }
      case 22529: {
          OctetsStream _osk_ = _os_;
            // The nested block is read in full from the outer stream and parsed from its own
            // wrapper, so the outer position ends after the block however the parsing goes.
            _os_ = OctetsStream.wrap(_osk_.unmarshal_Octets());
            int _n = _os_.uncompact_uint32();
            // With 12 or more entries a presized new map replaces the current one. With fewer, the
            // entries are put into the existing map, so keys already there stay unless they are
            // overwritten.
            if (_n >= 12) {
              items = new HashMap<Integer, Integer>(_n * 2);
            }
            for (; _n > 0; --_n) {
              int _q_ = 0;
              { int _x_ = 0; _x_ = _os_.unmarshal_int(); _q_ = (int)(_x_); }
              int _r_ = 0;
              { int _x_ = 0; _x_ = _os_.unmarshal_int(); _r_ = (int)(_x_); }
              items.put(_q_, _r_);
            }
          _os_ = _osk_;
        break;
      }
      // Unrecognised tags are skipped rather than failing, so a stream carrying extra fields still
      // loads.
      default: XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  @Override
  public xbean.BuyCount copy() {
    _xdb_verify_unsafe_();
    // The copy is a standalone bean with no parent or variable name.
    return new BuyCount(this);
  }

  @Override
  public xbean.BuyCount toPoolData() {
    // Borrows a pooled instance instead of allocating a fresh Data.
    return PoolData.newData(this);
  }

  @Override
  public xbean.BuyCount toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.BuyCount toBean() {
    _xdb_verify_unsafe_();
    return new BuyCount(this);
  }

  @Override
  public xbean.BuyCount toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.BuyCount toBeanIf() {
    _xdb_verify_unsafe_();
    // Returns this same instance, whereas toBean always makes a new copy.
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // The Const view reads the live fields of this bean, so later changes to the bean show through
    // it.
    return new Const();
  }

  @Override
  public java.util.Map<Integer, Integer> getItems() {
    _xdb_verify_unsafe_();
    // The returned wrapper records changes made through it in the transaction log under this bean
    // and the name "items". getItemsAsData instead returns a detached copy.
    return xdb.Logs.logMap(new xdb.LogKey(this, "items"), items);
  }

  @Override
  public java.util.Map<Integer, Integer> getItemsAsData() {
    _xdb_verify_unsafe_();
    BuyCount _o_ = this;
    java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
    for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
      items.put(_e_.getKey(), _e_.getValue());
    return items;
  }

  @Override
  public long getResettime() {
    _xdb_verify_unsafe_();
    return resettime;
  }

  @Override
  public void setResettime(long _v_) {
    _xdb_verify_unsafe_();
    // The log entry captures the value before the change, and its rollback writes that saved value
    // back into resettime.
    xdb.Logs.logIf(new xdb.LogKey(this, "resettime") { public xdb.Log create() { return new LogLong(this, resettime) { @Override public void rollback() { resettime = _xdb_saved; }}; }});
    resettime = _v_;
  }

  @Override
  public final boolean equals(Object _o_) {
    _xdb_verify_unsafe_();
    BuyCount _b_ = null;
    // A Const is compared through the bean it wraps. A Data object never equals a bean, even with
    // the same contents.
    if (_o_ instanceof BuyCount) _b_ = (BuyCount)_o_;
    else if (_o_ instanceof Const) _b_ = ((Const)_o_).nThis();
    else return false;
    if (!items.equals(_b_.items)) return false;
    if (resettime != _b_.resettime) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += items.hashCode();
    // Only the low 32 bits of resettime count: for example, 4294967301 (2^32+5) adds 5.
    _h_ += (int)resettime;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(items);
    _sb_.append(",");
    _sb_.append(resettime);
    _sb_.append(")");
    return _sb_.toString();
  }

  public Listenable newListenable() {
    // Watches the map for per-entry changes and resettime as a single changed value, using the
    // same names as the log keys.
    ListenableBean _b_ = new ListenableBean();
    _b_.add(new ListenableMap().setVarName("items"));
    _b_.add(new ListenableChanged().setVarName("resettime"));
    return _b_;
  }

  /**
   * Read-only facade: mutators and unmarshal throw, getItems wraps the live map through constMap,
   * and the remaining calls delegate to the outer bean.
   */
  private class Const implements xbean.BuyCount {
    BuyCount nThis() {
      return BuyCount.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }
  
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.BuyCount copy() {
      return BuyCount.this.copy();
    }

    @Override
    public xbean.BuyCount toPoolData() {
      return BuyCount.this.toPoolData();
    }

    @Override
    public xbean.BuyCount toData() {
      return BuyCount.this.toData();
    }

    @Override
    public xbean.BuyCount toBean() {
      return BuyCount.this.toBean();
    }

    @Override
    public xbean.BuyCount toDataIf() {
      return BuyCount.this.toDataIf();
    }

    @Override
    public xbean.BuyCount toBeanIf() {
      return BuyCount.this.toBeanIf();
    }

    @Override
    public java.util.Map<Integer, Integer> getItems() {
      BuyCount.this._xdb_verify_unsafe_();
      // Exposes the live map without copying it, so later bean changes are visible through it.
      return xdb.Consts.constMap(BuyCount.this.items);
    }

    @Override
    public java.util.Map<Integer, Integer> getItemsAsData() {
      BuyCount.this._xdb_verify_unsafe_();
      BuyCount _o_ = BuyCount.this;
      java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
        items.put(_e_.getKey(), _e_.getValue());
      return items;
    }

    @Override
    public long getResettime() {
      BuyCount.this._xdb_verify_unsafe_();
      return resettime;
    }

    @Override
    public void setResettime(long _v_) {
      BuyCount.this._xdb_verify_unsafe_();
      // Verification still runs before the rejection, matching the other Const accessors.
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      BuyCount.this._xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      BuyCount.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return BuyCount.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return BuyCount.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      BuyCount.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return BuyCount.this.xdbParent();
    }

    public boolean xdbManaged() {
      return BuyCount.this.xdbManaged();
    }

    public String xdbVarname() {
      return BuyCount.this.xdbVarname();
    }

    public Long xdbObjId() {
      return BuyCount.this.xdbObjId();
    }

    @Override
    public boolean equals(Object _o_) {
      return BuyCount.this.equals(_o_);
    }

    @Override
    public int hashCode() {
      return BuyCount.this.hashCode();
    }

    @Override
    public String toString() {
      return BuyCount.this.toString();
    }
  }

  /**
   * Plain value holder with no parent, logging or verification; the xdb ownership queries and
   * toConst throw because a detached copy has none of those.
   */
  public static class Data implements xbean.BuyCount {

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }
  
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }
    protected HashMap<Integer, Integer> items;
    protected long resettime;

    public Data() {
      items = new HashMap<Integer, Integer>();
    }

    /**
     * Copies from a bean, a Data or a Const (through its outer bean); any other source throws.
     */
    Data(xbean.BuyCount _o1_) {
      if (_o1_ instanceof BuyCount) assign((BuyCount)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(BuyCount _o_) {
      items = new HashMap<Integer, Integer>();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
        items.put(_e_.getKey(), _e_.getValue());
      resettime = _o_.resettime;
    }

    private void assign(Data _o_) {
      items = new HashMap<Integer, Integer>();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
        items.put(_e_.getKey(), _e_.getValue());
      resettime = _o_.resettime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)(2));
      _os_.marshal((short)(22529));
        OctetsStream _osk_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(items.size());
        for (java.util.Map.Entry<Integer, Integer> _e_ : items.entrySet()) {
          _os_.marshal((int)_e_.getKey());
          _os_.marshal((int)_e_.getValue());
        }
        _osk_.marshal(_os_);
        _os_ = _osk_;
      _os_.marshal((short)(10242));
      _os_.marshal(resettime);
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 10242: {
          resettime = _os_.unmarshal_long();
          break;
        }
        case 22529: {
            OctetsStream _osk_ = _os_;
              _os_ = OctetsStream.wrap(_osk_.unmarshal_Octets());
              int _n = _os_.uncompact_uint32();
              if (_n >= 12) {
                items = new HashMap<Integer, Integer>(_n * 2);
              }
              for (; _n > 0; --_n) {
                int _q_ = 0;
                { int _x_ = 0; _x_ = _os_.unmarshal_int(); _q_ = (int)(_x_); }
                int _r_ = 0;
                { int _x_ = 0; _x_ = _os_.unmarshal_int(); _r_ = (int)(_x_); }
                items.put(_q_, _r_);
              }
            _os_ = _osk_;
          break;
        }
        default: XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    @Override
    public xbean.BuyCount copy() {
      return new Data(this);
    }

    @Override
    public xbean.BuyCount toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.BuyCount toData() {
      return new Data(this);
    }

    @Override
    public xbean.BuyCount toBean() {
      return new BuyCount(this, null, null);
    }

    @Override
    public xbean.BuyCount toDataIf() {
      // Already a Data, so it is returned as is with no copy.
      return this;
    }

    @Override
    public xbean.BuyCount toBeanIf() {
      return new BuyCount(this, null, null);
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
    public java.util.Map<Integer, Integer> getItems() {
      // Returns the field itself, so callers change this object's map directly.
      return items;
    }

    @Override
    public java.util.Map<Integer, Integer> getItemsAsData() {
      Data _o_ = this;
      java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
        items.put(_e_.getKey(), _e_.getValue());
      return items;
    }

    @Override
    public long getResettime() {
      return resettime;
    }

    @Override
    public void setResettime(long _v_) {
      resettime = _v_;
    }

    @Override
    public final boolean equals(Object _o_) {
      // Only Data instances, including PoolData, can be equal; a bean with the same contents is
      // not.
      if (!(_o_ instanceof Data)) return false;
      Data _b_ = (Data)_o_;
      if (!items.equals(_b_.items)) return false;
      if (resettime != _b_.resettime) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += items.hashCode();
      _h_ += (int)resettime;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(items);
      _sb_.append(",");
      _sb_.append(resettime);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  public static final class PoolData extends Data {
    /**
     * Shared static pool; newBean supplies a fresh PoolData when none is available for reuse.
     */
    public static BeanPool<xbean.BuyCount> dataPool = new BeanPool<xbean.BuyCount>() {
      @Override
      protected xbean.BuyCount newBean() {
        return new PoolData();
      }
    };

    public static PoolData newData(xbean.BuyCount _o1_) {
      // The pooled instance is overwritten by PoolData's own assign, which clears and refills its
      // existing map.
      PoolData _data_ = (PoolData)dataPool.get();
      if (_o1_ == null) throw new NullPointerException();
      if (_o1_ instanceof BuyCount) _data_.assign((BuyCount)_o1_);
      else if (_o1_ instanceof Data) _data_.assign((Data)_o1_);
      else if (_o1_ instanceof Const) _data_.assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
      // Inside a running transaction the instance is also passed to Procedure.paddData.
      if (Transaction.current() != null) Procedure.paddData(_data_);
      return _data_;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Hands this instance back to the shared pool.
      dataPool._reset_unsafe_add_(this);
    }
  
    @Override
    public void _reset_unsafe_() {
      // Empties the map only; resettime is overwritten by the next assign.
      items.clear();
    }

    /**
     * These private overloads hide Data's, so newData's calls on a PoolData reach these
     * map-reusing versions.
     */
    private void assign(BuyCount _o_) {
      items.clear();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
        items.put(_e_.getKey(), _e_.getValue());
      resettime = _o_.resettime;
    }

    private void assign(Data _o_) {
      items.clear();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
        items.put(_e_.getKey(), _e_.getValue());
      resettime = _o_.resettime;
    }

    @Override
    public xbean.BuyCount copy() {
      // Copies also come from the pool, unlike Data.copy, which allocates.
      return newData(this);
    }

  }
}
