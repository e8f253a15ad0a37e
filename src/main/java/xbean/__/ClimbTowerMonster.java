/*
 * Holds one long value, npckey, as an xdb bean in three forms. The managed ClimbTowerMonster logs
 * each change so a transaction can roll it back. Const is a read-only view over a live bean. Data
 * is a detached plain copy, and PoolData is a Data reused from a pool. All forms share one wire
 * format: a short field count, then a short tag and value per field, with tag 10241 for npckey, so
 * any form can read what another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

// 爬塔怪物
public final class ClimbTowerMonster extends XBean implements xbean.ClimbTowerMonster {
  /**
   * The only field; it drives marshal, equals, hashCode and toString, so a new field must be added
   * to all of them.
   */
  protected long npckey; // 塔npc索引

  /**
   * Both reset hooks do nothing on the managed bean; only PoolData gives its instances back to a
   * pool.
   */
  public void _reset_unsafe_add_() {
  }

  public void _reset_unsafe_() {
  }

  /**
   * The int parameter is never read. Parent and variable name go to XBean, and the field starts at
   * 0.
   */
  ClimbTowerMonster( int __, XBean _xp_, String _vn_ ) {
    super(_xp_, _vn_);
  }

  public ClimbTowerMonster() {
    this(0, null, null);
  }

  public ClimbTowerMonster( ClimbTowerMonster _o_ ) {
    this(_o_, null, null);
  }

  /**
   * Takes any of the three forms; a Const is unwrapped to its outer bean, and any other
   * implementation throws.
   */
  ClimbTowerMonster( xbean.ClimbTowerMonster _o1_, XBean _xp_, String _vn_ ) {
    super(_xp_, _vn_);
    if (_o1_ instanceof ClimbTowerMonster) {
      assign((ClimbTowerMonster)_o1_);
    } else if (_o1_ instanceof Data) {
      assign((Data)_o1_);
    } else if (_o1_ instanceof Const) {
      assign(((Const)_o1_).nThis());
    } else {
      throw new UnsupportedOperationException();
    }
  }

  private void assign( ClimbTowerMonster _o_ ) {
    // The source bean is checked before its field is read. The Data overload skips this because
    // Data has no transaction state.
    _o_._xdb_verify_unsafe_();
    npckey = _o_.npckey;
  }

  private void assign( Data _o_ ) {
    npckey = _o_.npckey;
  }

  @Override
  public final OctetsStream marshal( OctetsStream _os_ ) {
    _xdb_verify_unsafe_();
    // Example: npckey 5 writes short 1, short 10241, then long 5.
    _os_.marshal( (short)1 );
    _os_.marshal((short)10241);
    _os_.marshal( npckey );
    return _os_;
  }

  @Override
  public final OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
    _xdb_verify_unsafe_();
    // Repeats once per declared field. Unknown tags are skipped by XBean.skipUnknownField, so a
    // stream with extra fields still loads. A count of 0 leaves npckey unchanged.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
      short _tid_ = _os_.unmarshal_short();
      switch(_tid_) {
      case 10241: {
        npckey = _os_.unmarshal_long();
        break;
      }
      default:
        XBean.skipUnknownField( _tid_, _os_ );
        break;
      }
    }
    return _os_;
  }

  @Override
  public xbean.ClimbTowerMonster copy() {
    _xdb_verify_unsafe_();
    // The copy has no parent and no variable name, so it is outside the tree that the source
    // belongs to.
    return new ClimbTowerMonster(this);
  }

  @Override
  public xbean.ClimbTowerMonster toPoolData() {
    // Takes an instance from the shared PoolData pool instead of allocating one.
    return PoolData.newData(this);
  }

  @Override
  public xbean.ClimbTowerMonster toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ClimbTowerMonster toBean() {
    _xdb_verify_unsafe_();
    return new ClimbTowerMonster(this);
  }

  @Override
  public xbean.ClimbTowerMonster toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  @Override
  public xbean.ClimbTowerMonster toBeanIf() {
    _xdb_verify_unsafe_();
    // Returns this bean itself, while toBean always builds a new one.
    return this;
  }

  public Bean toConst() {
    _xdb_verify_unsafe_();
    // Each call builds a new Const over this same bean, so later changes show through it.
    return new Const();
  }

  @Override
  public long getNpckey() {
    _xdb_verify_unsafe_();
    return npckey;
  }

  @Override
  public void setNpckey(long _v_) {
    _xdb_verify_unsafe_();
    // The old value is captured when the log is created, before the assignment below, so rollback
    // restores it. Example: npckey 3, set to 7, then rolled back, gives 3. Changing the order
    // would save 7 instead.
    Logs.logIf(new LogKey(this, "npckey") {
      protected Log create() {
        return new LogLong(this, npckey) {
          public void rollback() { npckey = _xdb_saved; }
        };
      }
    });
    npckey = _v_;
  }

  @Override
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    ClimbTowerMonster _o_ = null;
    // Only a bean or a Const can be equal; a Data with the same npckey compares unequal here.
    if ( _o1_ instanceof ClimbTowerMonster ) _o_ = (ClimbTowerMonster)_o1_;
    else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
    else return false;
    if (npckey != _o_.npckey) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    // The compound add narrows the long to int and keeps its low 32 bits. Example: 4294967301
    // (2^32 + 5) hashes to 5.
    _h_ += npckey;
    return _h_;
  }

  @Override
  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(npckey);
    _sb_.append(")");
    return _sb_.toString();
  }

  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    // Registers one change listener, named after the only field.
    lb.add(new ListenableChanged().setVarName("npckey"));
    return lb;
  }

  /**
   * Read-only view of the outer bean. Reads delegate to the outer bean after its check, while
   * setNpckey, unmarshal and both resets throw.
   */
  private class Const implements xbean.ClimbTowerMonster {
    ClimbTowerMonster nThis() {
      return ClimbTowerMonster.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    @Override
    public xbean.ClimbTowerMonster copy() {
      return ClimbTowerMonster.this.copy();
    }

    @Override
    public xbean.ClimbTowerMonster toPoolData() {
      return ClimbTowerMonster.this.toPoolData();
    }

    @Override
    public xbean.ClimbTowerMonster toData() {
      return ClimbTowerMonster.this.toData();
    }

    @Override
    public xbean.ClimbTowerMonster toBean() {
      return ClimbTowerMonster.this.toBean();
    }

    @Override
    public xbean.ClimbTowerMonster toDataIf() {
      return ClimbTowerMonster.this.toDataIf();
    }

    @Override
    public xbean.ClimbTowerMonster toBeanIf() {
      return ClimbTowerMonster.this.toBeanIf();
    }

    @Override
    public long getNpckey() {
      ClimbTowerMonster.this._xdb_verify_unsafe_();
      // Reads the outer bean's field directly, so the value is always current.
      return npckey;
    }

    @Override
    public void setNpckey(long _v_) {
      ClimbTowerMonster.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean toConst() {
      ClimbTowerMonster.this._xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      ClimbTowerMonster.this._xdb_verify_unsafe_();
      return true;
    }

    @Override
    public boolean isData() {
      return ClimbTowerMonster.this.isData();
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
      // Marshal is allowed because it only reads; unmarshal below would write and therefore
      // throws.
      return ClimbTowerMonster.this.marshal(_os_);
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      ClimbTowerMonster.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return ClimbTowerMonster.this.xdbParent();
    }

    public boolean xdbManaged() {
      return ClimbTowerMonster.this.xdbManaged();
    }

    public String xdbVarname() {
      return ClimbTowerMonster.this.xdbVarname();
    }

    public Long xdbObjId() {
      return ClimbTowerMonster.this.xdbObjId();
    }

    @Override
    public boolean equals(Object obj) {
      return ClimbTowerMonster.this.equals(obj);
    }

    @Override
    public int hashCode() {
      return ClimbTowerMonster.this.hashCode();
    }

    @Override
    public String toString() {
      return ClimbTowerMonster.this.toString();
    }
  }

  /**
   * A plain copy with no parent, no checks and no change logging. Its xdb tree methods throw
   * because it belongs to no tree.
   */
  public static class Data implements xbean.ClimbTowerMonster {
    protected long npckey;

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
    }

    Data( xbean.ClimbTowerMonster _o1_ ) {
      if (_o1_ instanceof ClimbTowerMonster) {
        assign((ClimbTowerMonster)_o1_);
      } else if (_o1_ instanceof Data) {
        assign((Data)_o1_);
      } else if (_o1_ instanceof Const) {
        assign(((Const)_o1_).nThis());
      } else {
        throw new UnsupportedOperationException();
      }
    }

    private void assign( ClimbTowerMonster _o_ ) {
      npckey = _o_.npckey;
    }

    private void assign( Data _o_ ) {
      npckey = _o_.npckey;
    }

    @Override
    public final OctetsStream marshal( OctetsStream _os_ ) {
      _os_.marshal( (short)1 );
      _os_.marshal((short)10241);
      _os_.marshal( npckey );
      return _os_;
    }

    @Override
    public final OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
        short _tid_ = _os_.unmarshal_short();
        switch(_tid_) {
        case 10241: {
          npckey = _os_.unmarshal_long();
          break;
        }
        default:
          XBean.skipUnknownField( _tid_, _os_ );
          break;
        }
      }
      return _os_;
    }

    @Override
    public xbean.ClimbTowerMonster copy() {
      return new Data(this);
    }

    @Override
    public xbean.ClimbTowerMonster toPoolData() {
      return PoolData.newData(this);
    }

    @Override
    public xbean.ClimbTowerMonster toData() {
      return new Data(this);
    }

    @Override
    public xbean.ClimbTowerMonster toBean() {
      // Builds a new unparented managed bean from this copy.
      return new ClimbTowerMonster(this, null,  null);
    }

    @Override
    public xbean.ClimbTowerMonster toDataIf() {
      // Already a Data, so no copy is made.
      return this;
    }

    @Override
    public xbean.ClimbTowerMonster toBeanIf() {
      return new ClimbTowerMonster(this, null,  null);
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
    public long getNpckey() {
      return npckey;
    }

    @Override
    public void setNpckey(long _v_) {
      npckey = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
      // A PoolData also matches here because it extends Data; bean and Const forms never do.
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (npckey != _o_.npckey) return false;
        return true;
      } else {
        return false;
      }
    }

    @Override
    public final int hashCode() {
      int _h_ = 0;
      _h_ += npckey;
      return _h_;
    }

    @Override
    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(npckey);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  /**
   * A Data whose instances come from and return to dataPool.
   */
  public static final class PoolData extends Data {
    public static BeanPool<xbean.ClimbTowerMonster> dataPool =
      new BeanPool<xbean.ClimbTowerMonster>() {
        @Override
        protected xbean.ClimbTowerMonster newBean() {
          return new PoolData();
        }
    };

    public static PoolData newData( xbean.ClimbTowerMonster bean ) {
      // The pooled instance is taken before the null check below. Its old npckey is then
      // overwritten on every path that returns.
      PoolData data = (PoolData)dataPool.get();
      if (bean == null)
        throw new NullPointerException();

      if (bean instanceof ClimbTowerMonster) {
        data.assign((ClimbTowerMonster)bean);
      } else if (bean instanceof Data) {
        data.assign((Data)bean);
      } else if (bean instanceof Const) {
        data.assign(((Const)bean).nThis());
      } else {
        throw new UnsupportedOperationException();
      }
      // Outside a transaction the copy is returned without being handed to Procedure.paddData.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    @Override
    public void _reset_unsafe_add_() {
      // Puts this instance back into dataPool for later newData calls.
      dataPool._reset_unsafe_add_(this);
    }

    @Override
    public void _reset_unsafe_() {
    }

    /**
     * Copies without the source bean's check, unlike the managed bean's own assign.
     */
    private void assign( ClimbTowerMonster _o_ ) {
      npckey = _o_.npckey;
    }

    private void assign( Data _o_ ) {
      npckey = _o_.npckey;
    }

    @Override
    public xbean.ClimbTowerMonster copy() {
      // Another pooled instance, not a plain new Data.
      return newData(this);
    }

  }

}
