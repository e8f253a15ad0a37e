/*
 * Keeps a map of award entries keyed by int, plus a long reset time, in three forms: a bean whose
 * reads and writes go through the xdb logging layer, a read-only Const view over that bean, and
 * detached Data copies, with PoolData as a pooled Data subclass. Conversions between forms go
 * through overloaded assign methods that rebuild the map and wrap each value in the matching award
 * form. Every form writes the same layout: a short field count, then each field as a short tag and
 * its value, with the map as a nested octets block. The bean setter registers a rollback log
 * before it changes state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class UnLimitShopBean extends XBean implements xbean.UnLimitShopBean {
  /**
   * Live award map; every value put here by this class is built as a bean-form
   * UnLimitShopAwardInfo with this bean as parent and the variable name unlimitshopawards.
   */
  protected HashMap<Integer, xbean.UnLimitShopAwardInfo> unlimitshopawards;
  protected long resettime;

  public void _reset_unsafe_add_() {
  }

  /**
   * Empties the map only; resettime keeps its value.
   */
  public void _reset_unsafe_() {
    unlimitshopawards.clear();
  }

  /**
   * The int argument is ignored; it gives the no-argument constructor an overload distinct from
   * the copying one, which has the same two trailing parameters.
   */
  UnLimitShopBean(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
  }

  public UnLimitShopBean() {
    this(0, null, null);
  }

  public UnLimitShopBean(UnLimitShopBean _o_) {
    this(_o_, null, null);
  }

  /**
   * Accepts any of the three forms: a Const is unwrapped to the bean it views, and any other
   * implementation of the interface throws UnsupportedOperationException.
   */
  UnLimitShopBean(xbean.UnLimitShopBean _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof UnLimitShopBean) assign((UnLimitShopBean)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  /**
   * Verifies the source first, then builds a new map instead of sharing the source's, with each
   * value wrapped as a new bean child parented to this bean.
   */
  private void assign(UnLimitShopBean _o_) {
    _o_._xdb_verify_unsafe_();
    unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
    for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
      unlimitshopawards.put(_e_.getKey(), new UnLimitShopAwardInfo(_e_.getValue(), this, "unlimitshopawards"));
    resettime = _o_.resettime;
  }

  /**
   * Same rebuild as the bean overload, with no verify step on the Data source.
   */
  private void assign(Data _o_) {
    unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
    for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
      unlimitshopawards.put(_e_.getKey(), new UnLimitShopAwardInfo(_e_.getValue(), this, "unlimitshopawards"));
    resettime = _o_.resettime;
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // Field count first; unmarshal reads it to know how many tag and value pairs follow.
    _os_.marshal((short)2);
    _os_.marshal((short)22529);
    // The map is written into a fresh stream and then appended to the outer stream as one octets
    // block, so a reader can take the whole map with a single unmarshal_Octets call.
    OctetsStream _temp_map_ = _os_;
    _os_ = new OctetsStream();
    // Entry count in compact form, then each key as an int followed by that value's own marshal
    // output; two entries give count 2, key, value, key, value.
    _os_.compact_uint32(unlimitshopawards.size());
    for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : unlimitshopawards.entrySet()) {
      _os_.marshal(_e_.getKey().intValue());
      _e_.getValue().marshal(_os_);
    }
    _temp_map_.marshal(_os_);
    // Switches back to the outer stream before resettime is written, so it lands after the map
    // block and not inside it.
    _os_ = _temp_map_;
    _os_.marshal((short)10242);
    _os_.marshal(resettime);
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // Reads the field count and then dispatches on each tag, so fields may come in any order; tags
    // not matched here go to skipUnknownField.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
      case 22529: {
        OctetsStream _temp_map_ = _os_;
        // Reads the map block as a separate stream; _os_ is switched back once the entries are
        // read, so the outer read resumes after the block.
        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
        int size = _os_.uncompact_uint32();
        // With 12 or more entries a new map with capacity size*2 replaces the current one; for
        // example, size 20 gives capacity 40. With fewer, entries go into the existing map.
        if (size >= 12) {
          unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>(size * 2);
        }
      for (; size > 0; size--) {
        int _k_ = 0;
        _k_ = _os_.unmarshal_int();
        // Each value is created as a bean child of this bean and then filled from the stream.
        xbean.UnLimitShopAwardInfo _v_ = new UnLimitShopAwardInfo(0, this, "unlimitshopawards");
        _v_.unmarshal(_os_);
        unlimitshopawards.put(_k_, _v_);
      }
      _os_ = _temp_map_;
      } break;
      case 10242: {
        resettime = _os_.unmarshal_long();
      } break;
      default:
        XBean.skipUnknownField(_tid_, _os_);
        break;
      }
    }
    return _os_;
  }

  @Override
  public xbean.UnLimitShopBean copy() {
    _xdb_verify_unsafe_();
    return new UnLimitShopBean(this);
  }

  @Override
  public xbean.UnLimitShopBean toPoolData() {
    // Fills a PoolData instance taken from PoolData.dataPool with this bean's contents.
    return PoolData.newData(this);
  }

  @Override
  public xbean.UnLimitShopBean toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.UnLimitShopBean toBean() {
    _xdb_verify_unsafe_();
    return new UnLimitShopBean(this);
  }

  @Override
  public xbean.UnLimitShopBean toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.UnLimitShopBean toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Returns a new read-only view on each call; the view reads this bean's live fields and copies
   * nothing.
   */
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  @Override
  public Map<Integer, xbean.UnLimitShopAwardInfo> getUnlimitshopawards() {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "unlimitshopawards"), unlimitshopawards);
  }

  @Override
  public Map<Integer, xbean.UnLimitShopAwardInfo> getUnlimitshopawardsAsData() {
    _xdb_verify_unsafe_();
    UnLimitShopBean _o_ = this;
    Map<Integer, xbean.UnLimitShopAwardInfo> unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
    for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
      unlimitshopawards.put(_e_.getKey(), new UnLimitShopAwardInfo.Data(_e_.getValue()));
    return unlimitshopawards;
  }

  @Override
  public long getResettime() {
    _xdb_verify_unsafe_();
    return resettime;
  }

  @Override
  public void setResettime(long _v_) {
    _xdb_verify_unsafe_();
    // The log is registered before the assignment below, so create captures the old resettime, and
    // rollback writes that saved value back.
    Logs.logIf(new LogKey(this, "resettime") {
      @Override
      protected Log create() { return new LogLong(this, resettime) { @Override public void rollback() { resettime = _xdb_saved; }}; }
    });
    resettime = _v_;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    UnLimitShopBean _o_ = null;
    if (_o1_ instanceof UnLimitShopBean) _o_ = (UnLimitShopBean)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (!unlimitshopawards.equals(_o_.unlimitshopawards)) return false;
    if (resettime != _o_.resettime) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    // Sums the map hash and resettime; the compound += computes the sum as long and narrows it
    // back to int.
    int _h_ = 0;
    _h_ += unlimitshopawards.hashCode();
    _h_ += resettime;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(unlimitshopawards);
    _sb_.append(",");
    _sb_.append(resettime);
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Registers the map as a ListenableMap and resettime as a ListenableChanged, each under its
   * field name, so listeners see both fields.
   */
  public xdb.logs.Listenable newListenable() {
    xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
    lb.add(new xdb.logs.ListenableMap().setVarName("unlimitshopawards"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("resettime"));
    return lb;
  }

  /**
   * Read-only view over the enclosing bean: reads, conversions and marshal delegate to it, while
   * the resets, setResettime and unmarshal throw UnsupportedOperationException.
   */
  private class Const implements xbean.UnLimitShopBean {
    UnLimitShopBean nThis() {
      return UnLimitShopBean.this;
    }

    public void _reset_unsafe_add_() { throw new java.lang.UnsupportedOperationException(); }

    public void _reset_unsafe_() { throw new java.lang.UnsupportedOperationException(); }

    @Override
    public xbean.UnLimitShopBean copy() {
      return UnLimitShopBean.this.copy();
    }

    @Override
    public xbean.UnLimitShopBean toPoolData() {
      return UnLimitShopBean.this.toPoolData();
    }

    @Override
    public xbean.UnLimitShopBean toData() {
      return UnLimitShopBean.this.toData();
    }

    public xbean.UnLimitShopBean toBean() {
      return UnLimitShopBean.this.toBean();
    }

    public xbean.UnLimitShopBean toDataIf() {
      return UnLimitShopBean.this.toDataIf();
    }

    public xbean.UnLimitShopBean toBeanIf() {
      return UnLimitShopBean.this.toBeanIf();
    }

    @Override
    public Map<Integer, xbean.UnLimitShopAwardInfo> getUnlimitshopawards() {
      // Wraps the live map with xdb.Consts.constMap instead of the logging wrapper the bean uses.
      _xdb_verify_unsafe_();
      return xdb.Consts.constMap(unlimitshopawards);
    }

    @Override
    public Map<Integer, xbean.UnLimitShopAwardInfo> getUnlimitshopawardsAsData() {
      _xdb_verify_unsafe_();
      UnLimitShopBean _o_ = UnLimitShopBean.this;
      Map<Integer, xbean.UnLimitShopAwardInfo> unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
      for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
        unlimitshopawards.put(_e_.getKey(), new UnLimitShopAwardInfo.Data(_e_.getValue()));
      return unlimitshopawards;
    }

    @Override
    public long getResettime() {
      _xdb_verify_unsafe_();
      return resettime;
    }

    @Override
    public void setResettime(long _v_) {
      _xdb_verify_unsafe_();
      throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Already a view, so it returns itself instead of creating another.
     */
    public Bean toConst() {
      _xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      _xdb_verify_unsafe_();
      return true;
    }

    public boolean isData() {
      return UnLimitShopBean.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return UnLimitShopBean.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      throw new java.lang.UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return UnLimitShopBean.this.xdbParent();
    }

    public boolean xdbManaged() {
      return UnLimitShopBean.this.xdbManaged();
    }

    public String xdbVarname() {
      return UnLimitShopBean.this.xdbVarname();
    }

    public Long xdbObjId() {
      return UnLimitShopBean.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      return UnLimitShopBean.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return UnLimitShopBean.this.hashCode();
    }

    @Override
    public String toString() {
      return UnLimitShopBean.this.toString();
    }
  }

  /**
   * Standalone copy of the same two fields, with no parent, logging or verify calls; its setter
   * writes the field directly, and the xdb parent queries and toConst throw.
   */
  public static class Data implements xbean.UnLimitShopBean {
    protected HashMap<Integer, xbean.UnLimitShopAwardInfo> unlimitshopawards;
    protected long resettime;

    public void _reset_unsafe_add_() { throw new java.lang.UnsupportedOperationException(); }

    public void _reset_unsafe_() { throw new java.lang.UnsupportedOperationException(); }

    public Data() {
      unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
    }

    /**
     * Dispatches on the source form the same way as the bean's copying constructor, unwrapping a
     * Const to its bean.
     */
    Data(xbean.UnLimitShopBean _o1_) {
      if (_o1_ instanceof UnLimitShopBean) assign((UnLimitShopBean)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    /**
     * Each map value becomes a new UnLimitShopAwardInfo.Data, so the copy holds data-form values
     * whatever the source form.
     */
    private void assign(UnLimitShopBean _o_) {
      unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
      for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
        unlimitshopawards.put(_e_.getKey(), new UnLimitShopAwardInfo.Data(_e_.getValue()));
      resettime = _o_.resettime;
    }

    private void assign(Data _o_) {
      unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
      for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
        unlimitshopawards.put(_e_.getKey(), new UnLimitShopAwardInfo.Data(_e_.getValue()));
      resettime = _o_.resettime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      // Same tags and layout as the bean's marshal, so bytes written by either form can be read by
      // the other.
      _os_.marshal((short)2);
      _os_.marshal((short)22529);
      OctetsStream _temp_map_ = _os_;
      _os_ = new OctetsStream();
      _os_.compact_uint32(unlimitshopawards.size());
      for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : unlimitshopawards.entrySet()) {
        _os_.marshal(_e_.getKey().intValue());
        _e_.getValue().marshal(_os_);
      }
      _temp_map_.marshal(_os_);
      _os_ = _temp_map_;
      _os_.marshal((short)10242);
      _os_.marshal(resettime);
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 22529: {
          OctetsStream _temp_map_ = _os_;
          _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
          int size = _os_.uncompact_uint32();
          // Same rule as the bean: the map is replaced only when 12 or more entries are announced.
          if (size >= 12) {
            unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>(size * 2);
          }
        for (; size > 0; size--) {
          int _k_ = 0;
          _k_ = _os_.unmarshal_int();
          // Values come from Pod.newUnLimitShopAwardInfoData() instead of being built as bean
          // children.
          xbean.UnLimitShopAwardInfo _v_ = Pod.newUnLimitShopAwardInfoData();
          _v_.unmarshal(_os_);
          unlimitshopawards.put(_k_, _v_);
        }
        _os_ = _temp_map_;
        } break;
        case 10242: {
          resettime = _os_.unmarshal_long();
        } break;
        default:
          XBean.skipUnknownField(_tid_, _os_);
          break;
        }
      }
      return _os_;
    }

    @Override
    public xbean.UnLimitShopBean copy() {
      return new Data(this);
    }

    @Override
    public xbean.UnLimitShopBean toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.UnLimitShopBean toData() {
      return new Data(this);
    }

    @Override
    public xbean.UnLimitShopBean toBean() {
      // toBean and toBeanIf both build a new bean with no parent, while toDataIf returns this Data
      // itself.
      return new UnLimitShopBean(this, null, null);
    }

    @Override
    public xbean.UnLimitShopBean toDataIf() {
      return this;
    }

    @Override
    public xbean.UnLimitShopBean toBeanIf() {
      return new UnLimitShopBean(this, null, null);
    }

    public boolean xdbManaged() {
      throw new java.lang.UnsupportedOperationException();
    }

    public Bean xdbParent() {
      throw new java.lang.UnsupportedOperationException();
    }

    public String xdbVarname() {
      throw new java.lang.UnsupportedOperationException();
    }

    public Long xdbObjId() {
      throw new java.lang.UnsupportedOperationException();
    }

    public Bean toConst() {
      throw new java.lang.UnsupportedOperationException();
    }

    public boolean isConst() {
      return false;
    }

    public boolean isData() {
      return true;
    }

    @Override
    public Map<Integer, xbean.UnLimitShopAwardInfo> getUnlimitshopawards() {
      // Returns the field itself with no wrapper, so edits change this Data directly.
      return unlimitshopawards;
    }

    @Override
    public Map<Integer, xbean.UnLimitShopAwardInfo> getUnlimitshopawardsAsData() {
      Data _o_ = this;
      Map<Integer, xbean.UnLimitShopAwardInfo> unlimitshopawards = new HashMap<Integer, xbean.UnLimitShopAwardInfo>();
      for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
        unlimitshopawards.put(_e_.getKey(), new UnLimitShopAwardInfo.Data(_e_.getValue()));
      return unlimitshopawards;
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
    public final boolean equals(Object _o1_) {
      // Only another Data, PoolData included, can be equal; bean and Const arguments give false.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (!unlimitshopawards.equals(_o_.unlimitshopawards)) return false;
      if (resettime != _o_.resettime) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += unlimitshopawards.hashCode();
      _h_ += resettime;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(unlimitshopawards);
      _sb_.append(",");
      _sb_.append(resettime);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  /**
   * Data reused through the shared dataPool; newData takes an instance from the pool, refills it
   * from any of the three forms, and inside a transaction also passes it to
   * xdb.Procedure.paddData.
   */
  public static final class PoolData extends Data {
    /**
     * Shared pool of instances; newBean creates a fresh PoolData when the pool supplies a new one.
     */
    public static BeanPool<xbean.UnLimitShopBean> dataPool = new BeanPool<xbean.UnLimitShopBean>() {
      @Override
      protected xbean.UnLimitShopBean newBean() { return new PoolData(); }
    };

    public static PoolData newData(xbean.UnLimitShopBean bean) {
      PoolData data = (PoolData)dataPool.get();
      if (bean == null) throw new NullPointerException();
      if (bean instanceof UnLimitShopBean) data.assign((UnLimitShopBean)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const)bean).nThis());
      else throw new UnsupportedOperationException();
      // Only when a transaction is current is the instance passed to paddData; outside one it is
      // returned without that call.
      if (xdb.Transaction.current() != null)
        xdb.Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

    @Override
    public void _reset_unsafe_() {
      // Empties only the map; resettime is overwritten by the next assign.
      unlimitshopawards.clear();
    }

    /**
     * Clears the reused map and refills it with values from UnLimitShopAwardInfo.PoolData.newData,
     * so each award value is a pooled instance too.
     */
    private void assign(UnLimitShopBean _o_) {
      unlimitshopawards.clear();
      for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
        unlimitshopawards.put(_e_.getKey(), UnLimitShopAwardInfo.PoolData.newData(_e_.getValue()));
      resettime = _o_.resettime;
    }

    private void assign(Data _o_) {
      unlimitshopawards.clear();
      for (java.util.Map.Entry<Integer, xbean.UnLimitShopAwardInfo> _e_ : _o_.unlimitshopawards.entrySet())
        unlimitshopawards.put(_e_.getKey(), UnLimitShopAwardInfo.PoolData.newData(_e_.getValue()));
      resettime = _o_.resettime;
    }

    /**
     * copy returns another instance from the pool rather than a plain Data.
     */
    public xbean.UnLimitShopBean copy() {
      return newData(this);
    }
  }
}
