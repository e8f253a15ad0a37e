/*
 * Holds three int values (color, star, curexp) in three forms. The first is the bean itself, whose
 * setters log the old value so it can be rolled back. The second is a Const view that reads
 * through to its bean and throws on any write. The third is a detached Data copy with plain
 * setters; PoolData is a Data drawn from a shared pool. Conversions between the forms go through
 * assign overloads that branch on the runtime type. Marshal writes a field count followed by
 * tagged ints, and unmarshal reads fields back by tag, in any order.
 */
package xbean.__;

public final  class ChuangongProp extends xdb.XBean implements xbean.ChuangongProp {
  public void _reset_unsafe_add_(){
  }
  public void _reset_unsafe_(){
  }
  /**
   * The int argument is ignored; it only separates this constructor from the public ones. The
   * parent bean and variable name go to XBean, and the no-arg constructor passes null for both,
   * leaving all three fields at 0.
   */
  ChuangongProp(int __, xdb.XBean _xp_, java.lang.String _vn_) {
    super(_xp_, _vn_);
  }
  public ChuangongProp() {
    this(0, null, null);
  }
  public ChuangongProp(final ChuangongProp _o_) {
    this(_o_, null, null);
  }
  /**
   * The source is matched as bean, then Data (PoolData also matches here as a subclass), then
   * Const, which is unwrapped to its bean with nThis. Null matches no instanceof test, so it
   * throws UnsupportedOperationException just like an unknown implementation would.
   */
  ChuangongProp(final xbean.ChuangongProp _o1_, final xdb.XBean _xp_, final java.lang.String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof ChuangongProp) assign((ChuangongProp)_o1_);
    else if (_o1_ instanceof ChuangongProp.Data) assign((ChuangongProp.Data)_o1_);
    else if (_o1_ instanceof ChuangongProp.Const) assign(((ChuangongProp.Const)_o1_).nThis());
    else throw new java.lang.UnsupportedOperationException();
  }
  private void assign(final ChuangongProp _o_) {
    // _xdb_verify_unsafe_ is called on the source bean, not on this one, before its fields are
    // read.
    _o_._xdb_verify_unsafe_();
    color = _o_.color;
    star = _o_.star;
    curexp = _o_.curexp;
  }
  private void assign(final ChuangongProp.Data _o_) {
    color = _o_.color;
    star = _o_.star;
    curexp = _o_.curexp;
  }
  public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
    _xdb_verify_unsafe_();
    // The count 3 comes first and drives unmarshal's loop; each field is then a short tag followed
    // by its int. For example, color=2, star=5, curexp=100 gives the shorts 3 and 8193, the int 2,
    // the short 8194, the int 5, the short 8195 and the int 100.
    _os_.marshal((short)3);
    _os_.marshal((short)8193);_os_.marshal(this.color);
    _os_.marshal((short)8194);_os_.marshal(this.star);
    _os_.marshal((short)8195);_os_.marshal(this.curexp);
    return _os_;
  }
  public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
    _xdb_verify_unsafe_();
    // The loop runs as many times as the count read from the stream. A field whose tag never
    // appears keeps its current value, and a tag outside 8193 to 8195 goes to skipUnknownField
    // instead of failing the read.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_) {
      case 8193: {
        this.color = _os_.unmarshal_int();
        break;
      }
      case 8194: {
        this.star = _os_.unmarshal_int();
        break;
      }
      case 8195: {
        this.curexp = _os_.unmarshal_int();
        break;
      }
      default:
        xdb.XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }
  public xbean.ChuangongProp copy() {
    _xdb_verify_unsafe_();
    return new ChuangongProp(this);
  }
  public xbean.ChuangongProp toPoolData(){
    // This draws an instance from the shared dataPool rather than allocating one, and unlike the
    // other conversions it makes no _xdb_verify_unsafe_ call.
    return ChuangongProp.PoolData.newData(this);
  }
  public xbean.ChuangongProp toData() {
    _xdb_verify_unsafe_();
    return new ChuangongProp.Data(this);
  }
  public xbean.ChuangongProp toBean() {
    _xdb_verify_unsafe_();
    return new ChuangongProp(this);
  }
  /**
   * For a bean, toDataIf always builds a fresh Data while toBeanIf returns this; Data does the
   * reverse.
   */
  public xbean.ChuangongProp toDataIf() {
    _xdb_verify_unsafe_();
    return new ChuangongProp.Data(this);
  }
  public xbean.ChuangongProp toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }
  /**
   * Each call wraps this bean in a new Const, so two calls give two different wrappers over the
   * same fields.
   */
  public xdb.Bean toConst() {
    _xdb_verify_unsafe_();
    return new ChuangongProp.Const();
  }
  public int getColor() {
    _xdb_verify_unsafe_();
    return color;
  }
  public int getStar() {
    _xdb_verify_unsafe_();
    return star;
  }
  public int getCurexp() {
    _xdb_verify_unsafe_();
    return curexp;
  }
  public void setColor(int _v_) {
    _xdb_verify_unsafe_();
    // logIf runs before the assignment, so a LogInt made by create() captures the old color, and
    // rollback writes that value back. Moving the assignment above this call would make rollback
    // restore the new value.
    xdb.Logs.logIf(new xdb.LogKey(this, "color") {
      protected xdb.Log create() {
        return new xdb.logs.LogInt(this, color) {
          public void rollback() { color = _xdb_saved; }
        };
      }
    });
    color = _v_;
  }
  public void setStar(int _v_) {
    _xdb_verify_unsafe_();
    // This uses the same log-before-assign order as setColor, keyed by the name "star".
    xdb.Logs.logIf(new xdb.LogKey(this, "star") {
      protected xdb.Log create() {
        return new xdb.logs.LogInt(this, star) {
          public void rollback() { star = _xdb_saved; }
        };
      }
    });
    star = _v_;
  }
  public void setCurexp(int _v_) {
    _xdb_verify_unsafe_();
    // This uses the same log-before-assign order as setColor, keyed by the name "curexp".
    xdb.Logs.logIf(new xdb.LogKey(this, "curexp") {
      protected xdb.Log create() {
        return new xdb.logs.LogInt(this, curexp) {
          public void rollback() { curexp = _xdb_saved; }
        };
      }
    });
    curexp = _v_;
  }
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    ChuangongProp _o_ = null;
    // Only a bean or a Const matches; a Data or PoolData holding equal values returns false here.
    if (_o1_ instanceof ChuangongProp) _o_ = (ChuangongProp)_o1_;
    else if (_o1_ instanceof ChuangongProp.Const) _o_ = ((ChuangongProp.Const)_o1_).nThis();
    else return false;
    if (this.color != _o_.color) return false;
    if (this.star != _o_.star) return false;
    if (this.curexp != _o_.curexp) return false;
    return true;
  }
  public final int hashCode() {
    _xdb_verify_unsafe_();
    // The sum of the three fields wraps on int overflow. Values (1,2,3) and (3,2,1) both hash to
    // 6, which fits equals because equal beans have equal sums.
    int _h_ = 0;
    _h_ += this.color;
    _h_ += this.star;
    _h_ += this.curexp;
    return _h_;
  }
  public java.lang.String toString() {
    _xdb_verify_unsafe_();
    // The output has the form "(color,star,curexp)", for example "(2,5,100)".
    java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
    _sb_.append("(");
    _sb_.append(color);
    _sb_.append(",");
    _sb_.append(star);
    _sb_.append(",");
    _sb_.append(curexp);
    _sb_.append(")");
    return _sb_.toString();
  }
  /**
   * Reads and conversions forward to the enclosing bean. Setters, unmarshal and the two reset
   * methods throw UnsupportedOperationException; setters and unmarshal call _xdb_verify_unsafe_
   * first.
   */
  private class Const implements xbean.ChuangongProp {
    ChuangongProp nThis() {
      return ChuangongProp.this;
    }
    public void _reset_unsafe_add_() {
      throw new java.lang.UnsupportedOperationException();
    }
    public void _reset_unsafe_() {
      throw new java.lang.UnsupportedOperationException();
    }
    public xbean.ChuangongProp copy() {
      return ChuangongProp.this.copy();
    }
    public xbean.ChuangongProp toPoolData() {
      return ChuangongProp.this.toPoolData();
    }
    public xbean.ChuangongProp toData() {
      return ChuangongProp.this.toData();
    }
    public xbean.ChuangongProp toBean() {
      return ChuangongProp.this.toBean();
    }
    public xbean.ChuangongProp toDataIf() {
      return ChuangongProp.this.toDataIf();
    }
    public xbean.ChuangongProp toBeanIf() {
      return ChuangongProp.this.toBeanIf();
    }
    public int getColor() {
      ChuangongProp.this._xdb_verify_unsafe_();
      return color;
    }
    public int getStar() {
      ChuangongProp.this._xdb_verify_unsafe_();
      return star;
    }
    public int getCurexp() {
      ChuangongProp.this._xdb_verify_unsafe_();
      return curexp;
    }
    public void setColor(int _v_) {
      ChuangongProp.this._xdb_verify_unsafe_();
      throw new java.lang.UnsupportedOperationException();
    }
    public void setStar(int _v_) {
      ChuangongProp.this._xdb_verify_unsafe_();
      throw new java.lang.UnsupportedOperationException();
    }
    public void setCurexp(int _v_) {
      ChuangongProp.this._xdb_verify_unsafe_();
      throw new java.lang.UnsupportedOperationException();
    }
    /**
     * Returning this means calling toConst on a Const never wraps it a second time.
     */
    public xdb.Bean toConst() {
      ChuangongProp.this._xdb_verify_unsafe_();
      return this;
    }
    public boolean isConst() {
      ChuangongProp.this._xdb_verify_unsafe_();
      return true;
    }
    public boolean isData() {
      return ChuangongProp.this.isData();
    }
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
      return ChuangongProp.this.marshal(_os_);
    }
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
      ChuangongProp.this._xdb_verify_unsafe_();
      throw new java.lang.UnsupportedOperationException();
    }
    public xdb.Bean xdbParent() {
      return ChuangongProp.this.xdbParent();
    }
    public boolean xdbManaged() {
      return ChuangongProp.this.xdbManaged();
    }
    public java.lang.String xdbVarname() {
      return ChuangongProp.this.xdbVarname();
    }
    public java.lang.Long xdbObjId() {
      return ChuangongProp.this.xdbObjId();
    }
    public boolean equals(java.lang.Object obj) {
      return ChuangongProp.this.equals(obj);
    }
    public int hashCode() {
      return ChuangongProp.this.hashCode();
    }
    public java.lang.String toString() {
      return ChuangongProp.this.toString();
    }
  }
  /**
   * A detached holder with its own copies of the three fields. Its setters assign directly with no
   * rollback log, and its xdb linkage queries and toConst throw UnsupportedOperationException.
   */
  public static class Data implements xbean.ChuangongProp {
    protected int color;
    protected int star;
    protected int curexp;
    public void _reset_unsafe_add_(){
      throw new java.lang.UnsupportedOperationException();
    }
    public void _reset_unsafe_(){
      throw new java.lang.UnsupportedOperationException();
    }
    public Data() {
    }
    /**
     * This has the same type dispatch as the bean's constructor, so null and unknown
     * implementations throw UnsupportedOperationException.
     */
    Data(final xbean.ChuangongProp _o1_) {
      if (_o1_ instanceof ChuangongProp) assign((ChuangongProp)_o1_);
      else if (_o1_ instanceof ChuangongProp.Data) assign((ChuangongProp.Data)_o1_);
      else if (_o1_ instanceof ChuangongProp.Const) assign(((ChuangongProp.Const)_o1_).nThis());
      else throw new java.lang.UnsupportedOperationException();
    }
    private void assign(final ChuangongProp _o_) {
      color = _o_.color;
      star = _o_.star;
      curexp = _o_.curexp;
    }
    private void assign(final ChuangongProp.Data _o_) {
      color = _o_.color;
      star = _o_.star;
      curexp = _o_.curexp;
    }
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
      _os_.marshal((short)3);
      _os_.marshal((short)8193);_os_.marshal(this.color);
      _os_.marshal((short)8194);_os_.marshal(this.star);
      _os_.marshal((short)8195);_os_.marshal(this.curexp);
      return _os_;
    }
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch (_tid_) {
        case 8193: {
          this.color = _os_.unmarshal_int();
          break;
        }
        case 8194: {
          this.star = _os_.unmarshal_int();
          break;
        }
        case 8195: {
          this.curexp = _os_.unmarshal_int();
          break;
        }
        default:
          xdb.XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }
    public xbean.ChuangongProp copy() {
      return new ChuangongProp.Data(this);
    }
    public xbean.ChuangongProp toPoolData(){
      return ChuangongProp.PoolData.newData(this);
    }
    public xbean.ChuangongProp toData() {
      return new ChuangongProp.Data(this);
    }
    public xbean.ChuangongProp toBean() {
      return new ChuangongProp(this, null, null);
    }
    /**
     * A Data returns itself from toDataIf, while toBeanIf builds a new bean with no parent and no
     * variable name.
     */
    public xbean.ChuangongProp toDataIf() {
      return this;
    }
    public xbean.ChuangongProp toBeanIf() {
      return new ChuangongProp(this, null, null);
    }
    public boolean xdbManaged() {
      throw new java.lang.UnsupportedOperationException();
    }
    public xdb.Bean xdbParent() {
      throw new java.lang.UnsupportedOperationException();
    }
    public java.lang.String xdbVarname() {
      throw new java.lang.UnsupportedOperationException();
    }
    public java.lang.Long xdbObjId() {
      throw new java.lang.UnsupportedOperationException();
    }
    public xdb.Bean toConst() {
      throw new java.lang.UnsupportedOperationException();
    }
    public boolean isConst() {
      return false;
    }
    public boolean isData() {
      return true;
    }
    public int getColor() {
      return color;
    }
    public int getStar() {
      return star;
    }
    public int getCurexp() {
      return curexp;
    }
    public void setColor(int _v_) {
      color = _v_;
    }
    public void setStar(int _v_) {
      star = _v_;
    }
    public void setCurexp(int _v_) {
      curexp = _v_;
    }
    public final boolean equals(Object _o1_) {
      // PoolData passes this test as a subclass, but a bean or Const with equal values does not.
      if (!(_o1_ instanceof ChuangongProp.Data)) return false;
      ChuangongProp.Data _o_ = (ChuangongProp.Data)_o1_;
      if (this.color != _o_.color) return false;
      if (this.star != _o_.star) return false;
      if (this.curexp != _o_.curexp) return false;
      return true;
    }
    public final int hashCode() {
      int _h_ = 0;
      _h_ += this.color;
      _h_ += this.star;
      _h_ += this.curexp;
      return _h_;
    }
    public java.lang.String toString() {
      java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
      _sb_.append("(");
      _sb_.append(color);
      _sb_.append(",");
      _sb_.append(star);
      _sb_.append(",");
      _sb_.append(curexp);
      _sb_.append(")");
      return _sb_.toString();
    }
  }
/**
 * dataPool makes a new PoolData through newBean when it needs one. newData fills the instance from
 * any of the three forms and, inside a transaction, registers it through Procedure.paddData.
 */
public final static class PoolData extends ChuangongProp.Data {
    public static xdb.util.BeanPool<xbean.ChuangongProp> dataPool = new xdb.util.BeanPool<xbean.ChuangongProp>(){
      protected xbean.ChuangongProp newBean() {
        return new PoolData();
      }
    };

    public static PoolData newData(final xbean.ChuangongProp bean){
      // The cast holds for instances that newBean creates and for PoolData returned through
      // _reset_unsafe_add_. A null bean throws NullPointerException, and an unknown type throws
      // UnsupportedOperationException.
      PoolData data = (PoolData)dataPool.get();
       if (bean == null) {
           throw new NullPointerException();
       } else if (bean instanceof ChuangongProp) {
           data.assign((ChuangongProp) bean);
       } else if (bean instanceof ChuangongProp.Data) {
           data.assign((ChuangongProp.Data) bean);
       } else if (bean instanceof ChuangongProp.Const) {
           data.assign(((ChuangongProp.Const) bean).nThis());
       }
       else {
           throw new UnsupportedOperationException();
       }
       // Registration happens only when a transaction is current; outside one, the returned
       // instance goes straight to the caller.
       if (null != xdb.Transaction.current()) {
           xdb.Procedure.paddData(data);
       }
       return data;
    }

    public PoolData() {
    }

    private void assign(final ChuangongProp _o_) {
      color = _o_.color;
      star = _o_.star;
      curexp = _o_.curexp;
    }

    private void assign(final ChuangongProp.Data _o_) {
      color = _o_.color;
      star = _o_.star;
      curexp = _o_.curexp;
    }

    /**
     * A copy of a PoolData comes from the pool as well, so it is also registered when a
     * transaction is current.
     */
    public xbean.ChuangongProp copy() {
      return newData(this);
    }
    /**
     * _reset_unsafe_add_ returns this instance to dataPool. _reset_unsafe_ leaves the fields
     * untouched, and a later newData overwrites all three.
     */
    public void _reset_unsafe_add_(){
        dataPool._reset_unsafe_add_(this);
    }
    public void _reset_unsafe_(){
    }
  }
  public xdb.logs.Listenable newListenable() {
    // One ListenableChanged is added per field, under the same names the setters use in their
    // LogKey.
    xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
    lb.add(new xdb.logs.ListenableChanged().setVarName("color"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("star"));
    lb.add(new xdb.logs.ListenableChanged().setVarName("curexp"));
    return lb;
  }
  /**
   * Besides the accessors, the assign overloads, the Data constructors and equals read these
   * fields directly.
   */
  protected int color;
  protected int star;
  protected int curexp;
}
