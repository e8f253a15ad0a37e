/*
 * Holds a record of two ints, an attribute id and its bonus value, in three shapes that share one
 * interface. The outer bean is the transactional form: each setter records an undo log before
 * writing, and marshal and unmarshal write and read a tagged binary layout. Const is a read-only
 * view bound to one bean that reads its fields live and refuses writes. Data is a detached plain
 * copy with unlogged setters, and PoolData is a Data taken from a shared pool and, inside a
 * transaction, passed to the current procedure. Copy constructors and the assign overloads
 * dispatch on runtime type to convert between these shapes.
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

@SuppressWarnings({"rawtypes", "unchecked", "serial", "IfCanBeSwitch"})
public final class StampAddAttr extends XBean implements xbean.StampAddAttr {
  // Both reset hooks do nothing in the bean form; among the shapes here, only PoolData gives
  // _reset_unsafe_add_ a body.
  public void _reset_unsafe_add_() { /* Do Nothing */ }

  public void _reset_unsafe_() {
  }

  // The int argument is never read; it gives this parent-and-name constructor a signature distinct
  // from the converting one below, so the no-argument constructor can chain here without copying
  // anything.
  StampAddAttr(int __, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
  }

  public StampAddAttr() {
    this(0, null, null);
  }

  public StampAddAttr(StampAddAttr _o_) {
    this(_o_, null, null);
  }

  // Accepts any of the three shapes: a Const is unwrapped to the bean it views, a PoolData takes
  // the Data branch as a subclass, and any other implementation throws
  // UnsupportedOperationException.
  StampAddAttr(xbean.StampAddAttr _o1_, XBean _xp_, String _vn_) {
    super(_xp_, _vn_);
    if (_o1_ instanceof StampAddAttr) assign((StampAddAttr)_o1_);
    else if (_o1_ instanceof Data) assign((Data)_o1_);
    else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
    else throw new UnsupportedOperationException();
  }

  private void assign(StampAddAttr _o_) {
    _o_._xdb_verify_unsafe_();
    attrid = _o_.attrid;
    attrvalue = _o_.attrvalue;
  }

  private void assign(Data _o_) {
    attrid = _o_.attrid;
    attrvalue = _o_.attrvalue;
  }

  // The layout is a short field count of 2, then for each field a short tag followed by its int:
  // tag 0x2001 for attrid and 0x2002 for attrvalue. Data.marshal writes the same bytes, so either
  // shape can read the other's output.
  public final OctetsStream marshal(OctetsStream _os_) {
    _xdb_verify_unsafe_();
    _os_.marshal((short)2);
    _os_.marshal((short)0x2001);
      _os_.marshal(attrid);
    _os_.marshal((short)0x2002);
      _os_.marshal(attrvalue);
    return _os_;
  }

  public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    _xdb_verify_unsafe_();
    // The loop runs as many times as the count read first; a count of zero or below reads no
    // fields and leaves both values unchanged. Each tag is matched on its own, so fields may
    // arrive in any order and a repeated tag overwrites the earlier value.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
      short _tid_ = _os_.unmarshal_short();
      switch ((int)_tid_) {
      case 0x2001:
          attrid = _os_.unmarshal_int();
        break;
      case 0x2002:
          attrvalue = _os_.unmarshal_int();
        break;
      default:
        // A tag not listed above is skipped rather than rejected, so a stream that carries extra
        // fields still loads its two known ones.
        XBean.skipUnknownField(_tid_, _os_);
      }
    }
    return _os_;
  }

  public xbean.StampAddAttr copy() {
    _xdb_verify_unsafe_();
    return new StampAddAttr(this);
  }

  // Delegates to PoolData.newData, which fills a pooled instance from this bean's current values.
  public xbean.StampAddAttr toPoolData() {
    return PoolData.newData(this);
  }

  public xbean.StampAddAttr toData() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  public xbean.StampAddAttr toBean() {
    _xdb_verify_unsafe_();
    return new StampAddAttr(this);
  }

  // Unlike toBeanIf, which returns this bean itself, this always builds a fresh Data copy, so
  // later changes to the result never reach the bean.
  public xbean.StampAddAttr toDataIf() {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  public xbean.StampAddAttr toBeanIf() {
    _xdb_verify_unsafe_();
    return this;
  }

  // Each call builds a new Const view; the view holds no copy, so reads through it show the bean's
  // current values.
  public Bean toConst() {
    _xdb_verify_unsafe_();
    return new Const();
  }

  // 类型 int
  // 游戏中使用的属性定义
  protected int attrid;

  public int getAttrid() {
    _xdb_verify_unsafe_();
    return attrid;
  }

  // 类型 int
  // 属性加成
  protected int attrvalue;

  public int getAttrvalue() {
    _xdb_verify_unsafe_();
    return attrvalue;
  }

  // 类型 int
  // 游戏中使用的属性定义
  public void setAttrid(int _v_) {
    _xdb_verify_unsafe_();
    // Before the write, a log keyed by this bean and the field name is offered to Logs.logIf; the
    // LogInt it creates captures attrid, and its rollback writes that saved value back. Because
    // the log is set up before the assignment below, the captured value is the old one.
    Logs.logIf(new LogKey(this, "attrid") {
      protected Log create() {
        return new LogInt(this, attrid) {
          public void rollback() { attrid = _xdb_saved; }
        };
      }
    });
    attrid = _v_;
  }

  // 类型 int
  // 属性加成
  public void setAttrvalue(int _v_) {
    _xdb_verify_unsafe_();
    Logs.logIf(new LogKey(this, "attrvalue") {
      protected Log create() {
        return new LogInt(this, attrvalue) {
          public void rollback() { attrvalue = _xdb_saved; }
        };
      }
    });
    attrvalue = _v_;
  }

  // Accepts another bean or a Const view, which is compared through the bean it wraps. A Data or
  // PoolData holding the same values is not equal, because only those two types are checked.
  public final boolean equals(Object _o1_) {
    _xdb_verify_unsafe_();
    StampAddAttr _o_ = null;
    if (_o1_ instanceof StampAddAttr) _o_ = (StampAddAttr)_o1_;
    else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
    else return false;
    if (attrid != _o_.attrid) return false;
    if (attrvalue != _o_.attrvalue) return false;
    return true;
  }

  // The hash is the plain sum of both fields with int wraparound: attrid 3 and attrvalue 5 give 8.
  // The swapped pair (5, 3) gives the same hash, and equals still tells the two apart.
  public final int hashCode() {
    _xdb_verify_unsafe_();
    int _h_ = 0;
    _h_ += attrid;
    _h_ += attrvalue;
    return _h_;
  }

  public String toString() {
    _xdb_verify_unsafe_();
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(attrid);
    _sb_.append(",");
    _sb_.append(attrvalue);
    _sb_.append(")");
    return _sb_.toString();
  }

  // Registers one change entry per field, using the same names as the setters' log keys.
  public Listenable newListenable() {
    ListenableBean lb = new ListenableBean();
    lb.add(new ListenableChanged().setVarName("attrid"));
    lb.add(new ListenableChanged().setVarName("attrvalue"));
    return lb;
  }

  // Read-only view over the enclosing bean. Getters read the bean's fields directly, conversions
  // and marshal delegate to it, and setters, unmarshal and both reset methods throw
  // UnsupportedOperationException.
  private class Const implements xbean.StampAddAttr {
    StampAddAttr nThis() {
      return StampAddAttr.this;
    }

    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public xbean.StampAddAttr copy() {
      return StampAddAttr.this.copy();
    }

    public xbean.StampAddAttr toPoolData() {
      return StampAddAttr.this.toPoolData();
    }

    public xbean.StampAddAttr toData() {
      return StampAddAttr.this.toData();
    }

    public xbean.StampAddAttr toBean() {
      return StampAddAttr.this.toBean();
    }

    public xbean.StampAddAttr toDataIf() {
      return StampAddAttr.this.toDataIf();
    }

    public xbean.StampAddAttr toBeanIf() {
      return StampAddAttr.this.toBeanIf();
    }

    public int getAttrid() {
      StampAddAttr.this._xdb_verify_unsafe_();
      return attrid;
    }

    public int getAttrvalue() {
      StampAddAttr.this._xdb_verify_unsafe_();
      return attrvalue;
    }

    /**
     * The bean's check runs first, and then the write is refused in every case.
     */
    public void setAttrid(int _v_) {
      StampAddAttr.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public void setAttrvalue(int _v_) {
      StampAddAttr.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    /**
     * Returns this same view, unlike the bean's toConst, which builds a new one on each call.
     */
    public Bean toConst() {
      StampAddAttr.this._xdb_verify_unsafe_();
      return this;
    }

    public boolean isConst() {
      StampAddAttr.this._xdb_verify_unsafe_();
      return true;
    }

    public boolean isData() {
      return StampAddAttr.this.isData();
    }

    public OctetsStream marshal(OctetsStream _os_) {
      return StampAddAttr.this.marshal(_os_);
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      StampAddAttr.this._xdb_verify_unsafe_();
      throw new UnsupportedOperationException();
    }

    public Bean xdbParent() {
      return StampAddAttr.this.xdbParent();
    }

    public boolean xdbManaged() {
      return StampAddAttr.this.xdbManaged();
    }

    public String xdbVarname() {
      return StampAddAttr.this.xdbVarname();
    }

    public Long xdbObjId() {
      return StampAddAttr.this.xdbObjId();
    }

    public boolean equals(Object obj) {
      return StampAddAttr.this.equals(obj);
    }

    public int hashCode() {
      return StampAddAttr.this.hashCode();
    }

    public String toString() {
      return StampAddAttr.this.toString();
    }
  }

  // Plain detached holder: setters assign directly with no logging, and the ownership queries
  // below throw, since a Data keeps no parent or variable name.
  public static class Data implements xbean.StampAddAttr {
    public void _reset_unsafe_add_() {
      throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
      throw new UnsupportedOperationException();
    }

    public Data() {
    }

    Data(xbean.StampAddAttr _o1_) {
      if (_o1_ instanceof StampAddAttr) assign((StampAddAttr)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
      else throw new UnsupportedOperationException();
    }

    private void assign(StampAddAttr _o_) {
      attrid = _o_.attrid;
      attrvalue = _o_.attrvalue;
    }

    private void assign(Data _o_) {
      attrid = _o_.attrid;
      attrvalue = _o_.attrvalue;
    }

    public final OctetsStream marshal(OctetsStream _os_) {
      _os_.marshal((short)2);
      _os_.marshal((short)0x2001);
        _os_.marshal(attrid);
      _os_.marshal((short)0x2002);
        _os_.marshal(attrvalue);
      return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
        switch ((int)_tid_) {
        case 0x2001:
            attrid = _os_.unmarshal_int();
          break;
        case 0x2002:
            attrvalue = _os_.unmarshal_int();
          break;
        default:
          XBean.skipUnknownField(_tid_, _os_);
        }
      }
      return _os_;
    }

    public xbean.StampAddAttr copy() {
      return new Data(this);
    }

    public xbean.StampAddAttr toPoolData() {
      return PoolData.newData(this);
    }

    public xbean.StampAddAttr toData() {
      return new Data(this);
    }

    /**
     * Both toBean and toBeanIf build a new unparented bean from these values, so the result is
     * independent of this Data.
     */
    public xbean.StampAddAttr toBean() {
      return new StampAddAttr(this, null, null);
    }

    /**
     * Returns this same object, so changes made through the result show up here.
     */
    public xbean.StampAddAttr toDataIf() {
      return this;
    }

    public xbean.StampAddAttr toBeanIf() {
      return new StampAddAttr(this, null, null);
    }

    /**
     * A Data has no read-only view; among these shapes, only the bean form supports toConst.
     */
    public Bean toConst() {
      throw new UnsupportedOperationException();
    }

    public boolean isConst() {
      return false;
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

    public boolean isData() {
      return true;
    }

    // 类型 int
    // 游戏中使用的属性定义
    protected int attrid;

    public int getAttrid() {
      return attrid;
    }

    // 类型 int
    // 属性加成
    protected int attrvalue;

    public int getAttrvalue() {
      return attrvalue;
    }

    // 类型 int
    // 游戏中使用的属性定义
    public void setAttrid(int _v_) {
      attrid = _v_;
    }

    // 类型 int
    // 属性加成
    public void setAttrvalue(int _v_) {
      attrvalue = _v_;
    }

    /**
     * Matches only other Data instances, including PoolData. A bean with the same values compares
     * unequal from this side, and the bean's own equals also rejects a Data.
     */
    public final boolean equals(Object _o1_) {
      if (_o1_ instanceof Data) {
        Data _o_ = (Data)_o1_;
        if (attrid != _o_.attrid) return false;
        if (attrvalue != _o_.attrvalue) return false;
        return true;
      }
      return false;
    }

    public final int hashCode() {
      int _h_ = 0;
      _h_ += attrid;
      _h_ += attrvalue;
      return _h_;
    }

    public String toString() {
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(attrid);
      _sb_.append(",");
      _sb_.append(attrvalue);
      _sb_.append(")");
      return _sb_.toString();
    }

  }

  // Data instances recycled through the shared static dataPool. newData fills an instance from a
  // source object, and _reset_unsafe_add_ passes the instance to the pool's own
  // _reset_unsafe_add_.
  public static final class PoolData extends Data {
    public static BeanPool<xbean.StampAddAttr> dataPool = new BeanPool<xbean.StampAddAttr>() {
      protected xbean.StampAddAttr newBean() {
        return new PoolData();
      }
    };

    /**
     * Copies both fields into a pooled instance, using the same runtime-type dispatch as the
     * constructors; a null argument throws NullPointerException.
     */
    public static PoolData newData(xbean.StampAddAttr bean) {
      PoolData data = (PoolData) dataPool.get();
      if (bean == null)
        throw new NullPointerException();
      if (bean instanceof StampAddAttr) data.assign((StampAddAttr)bean);
      else if (bean instanceof Data) data.assign((Data)bean);
      else if (bean instanceof Const) data.assign(((Const) bean).nThis());
      else throw new UnsupportedOperationException();
      // The new instance is passed to Procedure.paddData only when a transaction is active;
      // outside one it is returned without that step.
      if (Transaction.current() != null)
        Procedure.paddData(data);
      return data;
    }

    public void _reset_unsafe_add_() {
      dataPool._reset_unsafe_add_(this);
    }

    public void _reset_unsafe_() {
    }

    private void assign(StampAddAttr _o_) {
      attrid = _o_.attrid;
      attrvalue = _o_.attrvalue;
    }

    private void assign(Data _o_) {
      attrid = _o_.attrid;
      attrvalue = _o_.attrvalue;
    }

    /**
     * Overrides Data.copy so that copies of a pooled instance also come from the pool, rather than
     * being a plain new Data.
     */
    public xbean.StampAddAttr copy() {
      return newData(this);
    }

  }

}
