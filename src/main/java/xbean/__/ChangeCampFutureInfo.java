/*
 * Keeps three scheduled-task handles as one xdb bean, in three forms that share the
 * xbean.ChangeCampFutureInfo interface. The managed bean logs each setter's old value through
 * Logs, so a transaction rollback restores it. Const is a read-only view that reads the bean's
 * fields live and forwards conversions and xdb metadata to it. Data is a plain holder with direct
 * field access and no logging. PoolData reuses Data instances from a BeanPool and, inside a
 * transaction, registers each one it hands out with Procedure.paddData.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.concurrent.ScheduledFuture;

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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Managed form of the bean: a parent bean and variable name are passed to XBean, and every field
 * write goes through the xdb log.
 */
public final class ChangeCampFutureInfo extends XBean implements xbean.ChangeCampFutureInfo {
  
  /**
   * Empty for the managed bean; only PoolData gives this hook work, returning itself to its pool.
   */
  @Override
  public void _reset_unsafe_add_() {
  }
  
  /**
   * Clears the three handles by direct assignment, without the Logs record the setters make, so a
   * rollback has nothing from this call to restore.
   */
  @Override
  public void _reset_unsafe_() {
    reqchangecampremindfuture = null;
    changecampfuture = null;
    changecampconfirmfuture = null;
  }
  
  /**
   * Each field holds a ScheduledFuture handle or null; null is the starting value in every
   * constructor shown.
   */
  protected ScheduledFuture<?> reqchangecampremindfuture;
  protected ScheduledFuture<?> changecampfuture;
  protected ScheduledFuture<?> changecampconfirmfuture;

  /**
   * The int argument only selects this overload and is never read; the parent bean and variable
   * name go to XBean.
   */
  ChangeCampFutureInfo(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    this.reqchangecampremindfuture = null;
    this.changecampfuture = null;
    this.changecampconfirmfuture = null;
  }

  /**
   * Creates a root bean with no parent and no variable name.
   */
  public ChangeCampFutureInfo() {
    this(0, null, null);
  }

  public ChangeCampFutureInfo(ChangeCampFutureInfo _o_) {
    this(_o_, null, null);
  }

  ChangeCampFutureInfo(xbean.ChangeCampFutureInfo _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    throw new UnsupportedOperationException();
  }

  @Override
  public final OctetsStream marshal(OctetsStream _os_) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    throw new UnsupportedOperationException();
  }

  @Override
  public xbean.ChangeCampFutureInfo copy() {
    _xdb_verify_unsafe_();
    return new ChangeCampFutureInfo(this);
  }

  @Override
  public xbean.ChangeCampFutureInfo toPoolData() {
    // Unlike the other conversions it runs no verification hook here; the pooled instance comes
    // from PoolData.newData.
    return PoolData.newData(this);
  }

  @Override
  public xbean.ChangeCampFutureInfo toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ChangeCampFutureInfo toBean() {
    _xdb_verify_unsafe_();
    return new ChangeCampFutureInfo(this);
  }

  @Override
  public xbean.ChangeCampFutureInfo toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ChangeCampFutureInfo toBeanIf() {
    _xdb_verify_unsafe_();
    // Already a bean, so the same instance is returned rather than a new one.
    return this;
  }

  @Override
  public Bean toConst() {
    _xdb_verify_unsafe_();
    // Each call builds a new Const wrapper, but every wrapper reads this instance's current
    // fields, so later setter calls show through it.
    return new Const();
  }

  @Override
  public ScheduledFuture<?> getReqchangecampremindfuture() {
    _xdb_verify_unsafe_();
    return reqchangecampremindfuture;
  }

  @Override
  public ScheduledFuture<?> getChangecampfuture() {
    _xdb_verify_unsafe_();
    return changecampfuture;
  }

  @Override
  public ScheduledFuture<?> getChangecampconfirmfuture() {
    _xdb_verify_unsafe_();
    return changecampconfirmfuture;
  }

  @Override
  public void setReqchangecampremindfuture(final ScheduledFuture<?> _v_) {
    _xdb_verify_unsafe_();
    // The log is registered before the assignment below, so the LogObject captures the value still
    // in the field; its rollback writes that saved value back.
    Logs.logIf(new LogKey(this, "reqchangecampremindfuture") {
      @Override
      protected Log create() {
        return new LogObject<ScheduledFuture<?>>(this, reqchangecampremindfuture) {
            @Override
            public void rollback() { reqchangecampremindfuture = _xdb_saved; }
        };
      }
    });
    reqchangecampremindfuture = _v_;
  }

  @Override
  public void setChangecampfuture(final ScheduledFuture<?> _v_) {
    _xdb_verify_unsafe_();
    // Same log-before-assign order as the first setter, keyed by the name "changecampfuture".
    Logs.logIf(new LogKey(this, "changecampfuture") {
      @Override
      protected Log create() {
        return new LogObject<ScheduledFuture<?>>(this, changecampfuture) {
            @Override
            public void rollback() { changecampfuture = _xdb_saved; }
        };
      }
    });
    changecampfuture = _v_;
  }

  @Override
  public void setChangecampconfirmfuture(final ScheduledFuture<?> _v_) {
    _xdb_verify_unsafe_();
    // Same log-before-assign order, keyed by "changecampconfirmfuture"; the key names match the
    // names used in newListenable.
    Logs.logIf(new LogKey(this, "changecampconfirmfuture") {
      @Override
      protected Log create() {
        return new LogObject<ScheduledFuture<?>>(this, changecampconfirmfuture) {
            @Override
            public void rollback() { changecampconfirmfuture = _xdb_saved; }
        };
      }
    });
    changecampconfirmfuture = _v_;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    ChangeCampFutureInfo _o_ = null;
    // Accepts another bean or a Const, which is unwrapped to its bean through nThis; a Data or
    // PoolData is never equal to a bean, even with the same handles.
    if (_o1_ instanceof ChangeCampFutureInfo) _o_ = (ChangeCampFutureInfo)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
    else return false;
    // Null-safe field test: two nulls match, one null fails, otherwise the handles' own equals
    // decides; e.g. null vs null passes, null vs a handle returns false.
    if (null == this.reqchangecampremindfuture && null != _o_.reqchangecampremindfuture || null != this.reqchangecampremindfuture && null == _o_.reqchangecampremindfuture || null != this.reqchangecampremindfuture && null != _o_.reqchangecampremindfuture && !this.reqchangecampremindfuture.equals(_o_.reqchangecampremindfuture)) return false;
    if (null == this.changecampfuture && null != _o_.changecampfuture || null != this.changecampfuture && null == _o_.changecampfuture || null != this.changecampfuture && null != _o_.changecampfuture && !this.changecampfuture.equals(_o_.changecampfuture)) return false;
    if (null == this.changecampconfirmfuture && null != _o_.changecampconfirmfuture || null != this.changecampconfirmfuture && null == _o_.changecampconfirmfuture || null != this.changecampconfirmfuture && null != _o_.changecampconfirmfuture && !this.changecampconfirmfuture.equals(_o_.changecampconfirmfuture)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    // Sums the three field hashes with null counted as 0, so the result ignores field order:
    // handles A and B swapped between two fields give the same hash. The int sum wraps on
    // overflow.
    int _h_ = 0;
    _h_ += this.reqchangecampremindfuture == null ? 0 : this.reqchangecampremindfuture.hashCode();
    _h_ += this.changecampfuture == null ? 0 : this.changecampfuture.hashCode();
    _h_ += this.changecampconfirmfuture == null ? 0 : this.changecampconfirmfuture.hashCode();
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    // Produces "(a,b,c)" in field order; StringBuilder.append writes "null" for an empty field.
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.reqchangecampremindfuture);
    _sb_.append(",");
    _sb_.append(this.changecampfuture);
    _sb_.append(",");
    _sb_.append(this.changecampconfirmfuture);
    _sb_.append(")");
    return _sb_.toString();
  }

  @Override
  public Listenable newListenable() {
    // Registers one change listener per field, using the same variable names as the LogKey in each
    // setter.
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("reqchangecampremindfuture"));
    lb.add(new ListenableChanged().setVarName("changecampfuture"));
    lb.add(new ListenableChanged().setVarName("changecampconfirmfuture"));
    return lb;
  }

  /**
   * Read-only view over the enclosing bean: reads pass through, reset and setters throw, and
   * conversions delegate to the outer instance.
   */
  private class Const implements xbean.ChangeCampFutureInfo {
    /**
     * Lets the bean's equals and PoolData.newData reach the wrapped bean behind a view.
     */
    ChangeCampFutureInfo nThis() {
      return ChangeCampFutureInfo.this;
    }
    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }
    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }
    @Override
    public xbean.ChangeCampFutureInfo copy() {
      return ChangeCampFutureInfo.this.copy();
    }
    @Override
    public xbean.ChangeCampFutureInfo toPoolData() {
      return ChangeCampFutureInfo.this.toPoolData();
    }
    @Override
    public xbean.ChangeCampFutureInfo toData() {
      return ChangeCampFutureInfo.this.toData();
    }
    @Override
    public xbean.ChangeCampFutureInfo toBean() {
      return ChangeCampFutureInfo.this.toBean();
    }
    @Override
    public xbean.ChangeCampFutureInfo toDataIf() {
      return ChangeCampFutureInfo.this.toDataIf();
    }
    @Override
    public xbean.ChangeCampFutureInfo toBeanIf() {
      return ChangeCampFutureInfo.this.toBeanIf();
    }
    @Override
    public ScheduledFuture<?> getReqchangecampremindfuture() {
      // Reads the outer field directly, so the value is whatever the bean holds at the moment of
      // the call.
      _xdb_verify_unsafe_();
      return ChangeCampFutureInfo.this.reqchangecampremindfuture;
    }
    @Override
    public ScheduledFuture<?> getChangecampfuture() {
      _xdb_verify_unsafe_();
      return ChangeCampFutureInfo.this.changecampfuture;
    }
    @Override
    public ScheduledFuture<?> getChangecampconfirmfuture() {
      _xdb_verify_unsafe_();
      return ChangeCampFutureInfo.this.changecampconfirmfuture;
    }
    @Override
    public void setReqchangecampremindfuture(ScheduledFuture<?> _v_) {
      // Runs the verification hook and then refuses the write, leaving the bean's field unchanged.
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    @Override
    public void setChangecampfuture(ScheduledFuture<?> _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    @Override
    public void setChangecampconfirmfuture(ScheduledFuture<?> _v_) {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    @Override
    public Bean toConst() {
      _xdb_verify_unsafe_();
      // The view is already constant, so it returns itself instead of wrapping again.
      return this;
    }
    @Override
    public boolean isConst() {
      _xdb_verify_unsafe_();
      return true;
    }
    @Override
    public boolean isData() {
      // Forwarded to the outer bean.
      return ChangeCampFutureInfo.this.isData();
    }
    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      return ChangeCampFutureInfo.this.marshal(_os_);
    }
    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }
    /**
     * xdb metadata queries forward to the bean, so the view reports the same parent, management
     * state, variable name and object id.
     */
    @Override    public Bean xdbParent() { return ChangeCampFutureInfo.this.xdbParent();     }
    @Override    public boolean xdbManaged() { return ChangeCampFutureInfo.this.xdbManaged(); }
    @Override
    public String xdbVarname() { return ChangeCampFutureInfo.this.xdbVarname(); }
    @Override
    public Long xdbObjId() { return ChangeCampFutureInfo.this.xdbObjId(); }
    /**
     * Because equals and hashCode forward, a Const equals its own bean and hashes the same, and
     * the bean's equals accepts the Const in return.
     */
    @Override    public boolean equals(Object obj) { return ChangeCampFutureInfo.this.equals(obj); }
    @Override    public int hashCode() { return ChangeCampFutureInfo.this.hashCode(); }
    @Override    public String toString() { return ChangeCampFutureInfo.this.toString(); }
  }


  /**
   * Unmanaged holder: no parent, no verification hook and no logging, so setters write fields
   * directly and nothing is rolled back.
   */
  public static class Data implements xbean.ChangeCampFutureInfo {
    protected ScheduledFuture<?> reqchangecampremindfuture;
    protected ScheduledFuture<?> changecampfuture;
    protected ScheduledFuture<?> changecampconfirmfuture;

    /**
     * Reset is refused on plain Data; PoolData overrides both reset hooks.
     */
    @Override
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }
    @Override
    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    /**
     * Starts with all three handles null.
     */
    public Data() {
      this.reqchangecampremindfuture = null;
      this.changecampfuture = null;
      this.changecampconfirmfuture = null;
    }

    Data(xbean.ChangeCampFutureInfo _o1_) {
      throw new UnsupportedOperationException();
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
      throw new UnsupportedOperationException();
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.ChangeCampFutureInfo copy() {
      return new Data(this);
    }

    @Override
    public xbean.ChangeCampFutureInfo toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.ChangeCampFutureInfo toData() {
      return new Data(this);
    }

    @Override
    public xbean.ChangeCampFutureInfo toBean() {
      return new ChangeCampFutureInfo(this, null, null);
    }

    @Override
    public xbean.ChangeCampFutureInfo toDataIf() {
      return this;
    }

    @Override
    public xbean.ChangeCampFutureInfo toBeanIf() {
      return new ChangeCampFutureInfo(this, null, null);
    }

    /**
     * Data keeps no parent, variable name or object id, so each of these xdb queries throws
     * UnsupportedOperationException.
     */
    @Override    public boolean xdbManaged() { throw new UnsupportedOperationException(); }

    @Override
    public Bean xdbParent() { throw new UnsupportedOperationException(); }

    @Override
    public String xdbVarname() { throw new UnsupportedOperationException(); }

    @Override
    public Long xdbObjId() { throw new UnsupportedOperationException(); }

    @Override
    public Bean toConst() { throw new UnsupportedOperationException(); }

    /**
     * These two flags tell a Data apart from a bean (isConst and isData in the managed form come
     * from XBean).
     */
    @Override
    public boolean isConst() { return false; }

    @Override
    public boolean isData() { return true; }

    @Override
    public ScheduledFuture<?> getReqchangecampremindfuture() {
      return reqchangecampremindfuture;
    }

    @Override
    public ScheduledFuture<?> getChangecampfuture() {
      return changecampfuture;
    }

    @Override
    public ScheduledFuture<?> getChangecampconfirmfuture() {
      return changecampconfirmfuture;
    }

    @Override
    public void setReqchangecampremindfuture(ScheduledFuture<?> _v_) {
      reqchangecampremindfuture = _v_;
    }

    @Override
    public void setChangecampfuture(ScheduledFuture<?> _v_) {
      changecampfuture = _v_;
    }

    @Override
    public void setChangecampconfirmfuture(ScheduledFuture<?> _v_) {
      changecampconfirmfuture = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // Only Data and its subclass PoolData can match; a bean or Const with the same handles
      // returns false, as the bean's equals does in the other direction.
      if (!(_o1_ instanceof Data)) return false;
      Data _o_ = (Data)_o1_;
      if (null == this.reqchangecampremindfuture && null != _o_.reqchangecampremindfuture || null != this.reqchangecampremindfuture && null == _o_.reqchangecampremindfuture || null != this.reqchangecampremindfuture && null != _o_.reqchangecampremindfuture && !this.reqchangecampremindfuture.equals(_o_.reqchangecampremindfuture)) return false;
      if (null == this.changecampfuture && null != _o_.changecampfuture || null != this.changecampfuture && null == _o_.changecampfuture || null != this.changecampfuture && null != _o_.changecampfuture && !this.changecampfuture.equals(_o_.changecampfuture)) return false;
      if (null == this.changecampconfirmfuture && null != _o_.changecampconfirmfuture || null != this.changecampconfirmfuture && null == _o_.changecampconfirmfuture || null != this.changecampconfirmfuture && null != _o_.changecampconfirmfuture && !this.changecampconfirmfuture.equals(_o_.changecampconfirmfuture)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Uses the same order-free sum as the bean, so a Data and a bean with the same handles hash
      // alike while not comparing equal.
      int _h_ = 0;
      _h_ += this.reqchangecampremindfuture == null ? 0 : this.reqchangecampremindfuture.hashCode();
      _h_ += this.changecampfuture == null ? 0 : this.changecampfuture.hashCode();
      _h_ += this.changecampconfirmfuture == null ? 0 : this.changecampconfirmfuture.hashCode();
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(this.reqchangecampremindfuture);
      _sb_.append(",");
      _sb_.append(this.changecampfuture);
      _sb_.append(",");
      _sb_.append(this.changecampconfirmfuture);
      _sb_.append(")");
      return _sb_.toString();
    }
  }

  /**
   * Data subclass whose instances come from dataPool and are reset to nulls for reuse.
   */
  public static final class PoolData extends ChangeCampFutureInfo.Data {
    /**
     * newBean supplies a fresh PoolData; the cast in newData relies on the pool handing back that
     * type.
     */
    public static BeanPool<xbean.ChangeCampFutureInfo> dataPool = new BeanPool<xbean.ChangeCampFutureInfo>() {
      @Override
      protected xbean.ChangeCampFutureInfo newBean() { return new PoolData(); }
    };
    public static PoolData newData(xbean.ChangeCampFutureInfo bean) {
      // Dispatches on the source's form: a bean, a Data or PoolData, or a Const unwrapped to its
      // bean through nThis; any other implementation throws UnsupportedOperationException.
      PoolData data = (PoolData) dataPool.get();
      if (bean == null) 
        throw new NullPointerException();
      else if (bean instanceof ChangeCampFutureInfo)
         data.assign((ChangeCampFutureInfo) bean);
      else if (bean instanceof ChangeCampFutureInfo.Data)
         data.assign((ChangeCampFutureInfo.Data) bean);
      else if (bean instanceof Const)
         data.assign(((Const) bean).nThis());
      else 
         throw new UnsupportedOperationException();
      // Inside a transaction the pooled instance is registered with Procedure.paddData; outside
      // one it is returned unregistered.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }
    @Override
    public void _reset_unsafe_add_() {
      // Hands this instance back to dataPool.
      dataPool._reset_unsafe_add_(this);
    }
    @Override
    public void _reset_unsafe_() {
      // Clears all three handles so a reused instance starts with nulls.
      this.reqchangecampremindfuture = null;
      this.changecampfuture = null;
      this.changecampconfirmfuture = null;
    }
    private void assign(ChangeCampFutureInfo _o_) {
    }
    private void assign(ChangeCampFutureInfo.Data _o_) {
    }
    @Override
    public xbean.ChangeCampFutureInfo copy() {
      return newData(this);
    }
  }

}
