/*
 * Holds an ordered list of long values in three forms. The managed bean exposes its list through a
 * logging wrapper. The inner Const view is read-only: it forwards to its outer bean and rejects
 * unmarshal and resets. Data is a detached holder, and its PoolData subtype is reused through a
 * BeanPool. Most conversions between forms copy the list element by element. Marshal writes a
 * field count, then tag 0x5001 with a nested block of a compact count and each long; unmarshal
 * reads tagged fields and passes unknown tags to skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Transaction;
import xdb.util.BeanPool;

public final class FiveGhostPointBean extends xdb.XBean implements xbean.FiveGhostPointBean {
 /**
  * The bean's assign methods replace this field with a fresh LinkedList filled from the source,
  * rather than sharing the source's list.
  */
 protected java.util.LinkedList<Long> roles;

 public void _reset_unsafe_add_() {
}

 /**
  * Empties the list in place, so the field keeps pointing at the same LinkedList object.
  */
 public void _reset_unsafe_() {
  roles.clear();
}

 /**
  * The int argument is never read; it gives this constructor a signature distinct from the one
  * taking a source record.
  */
 FiveGhostPointBean ( int __, xdb.XBean _xp_, java.lang.String _vn_ ) {
  super(_xp_,_vn_);
  roles=new java.util.LinkedList<Long>();
}

 public FiveGhostPointBean () {
  this(0,null,null);
}

 public FiveGhostPointBean ( FiveGhostPointBean _o_ ) {
  this(_o_,null,null);
}

 /**
  * Accepts any of the three forms and unwraps a Const to its outer bean; null or any other
  * implementation matches no branch and throws UnsupportedOperationException.
  */
 FiveGhostPointBean ( xbean.FiveGhostPointBean _o1_, xdb.XBean _xp_, java.lang.String _vn_ ) {
  super(_xp_,_vn_);
  if (_o1_ instanceof FiveGhostPointBean) assign((FiveGhostPointBean)_o1_);
  else if (_o1_ instanceof FiveGhostPointBean.Data) assign((FiveGhostPointBean.Data)_o1_);
  else if (_o1_ instanceof FiveGhostPointBean.Const) assign(((FiveGhostPointBean.Const)_o1_).nThis());
  else throw new UnsupportedOperationException();
}

 private void assign ( FiveGhostPointBean _o_ ) {
  // The source is verified before its list is read, which the Data overload below does not do.
  _o_._xdb_verify_unsafe_();
  roles=new java.util.LinkedList<Long>();
  roles.addAll(_o_.roles);
}

 private void assign ( FiveGhostPointBean.Data _o_ ) {
  roles=new java.util.LinkedList<Long>();
  roles.addAll(_o_.roles);
}

 /**
  * For roles [7, 9] the output is short 1, short 0x5001, then one octets value whose content is
  * compact_uint32(2) followed by the longs 7 and 9.
  */
 public final OctetsStream marshal ( OctetsStream _os_ ) {
  _xdb_verify_unsafe_();
  _os_.marshal((short)1);
  // write fields
  _os_.marshal((short)0x5001);
  // Writing the elements into a scratch stream and then marshalling that stream into the outer one
  // nests them inside a single octets value, which unmarshal reads back with unmarshal_Octets.
  OctetsStream _temp_col_=_os_;
  _os_=new OctetsStream();
  _os_.compact_uint32(roles.size());
  for (Long _v_ : roles) {
   _os_.marshal(_v_.longValue());
  }
  _temp_col_.marshal(_os_);
  // Restores the caller's stream so it is returned advanced past this record.
  _os_=_temp_col_;
  return _os_;
}

 /**
  * Elements are appended to the existing list, so unmarshalling into a bean that already holds
  * values keeps the old ones ahead of the new ones.
  */
 public final OctetsStream unmarshal ( OctetsStream _os_ ) throws MarshalException {
  _xdb_verify_unsafe_();
  // read fields
  for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
   short _tid_=_os_.unmarshal_short();
   switch (_tid_) {
    case 0x5001: {
     OctetsStream _temp_col_=_os_;
     // Only the nested block is parsed from here on; the outer stream has already moved past it.
     _os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets());
     // A count of zero leaves the list unchanged.
     for (int _size_=_os_.uncompact_uint32(); _size_>0; --_size_) {
      long _v_=0;
      {
        _v_ = (long)_os_.unmarshal_long();
      }
      roles.add(_v_);
     }
     _os_=_temp_col_;
     break;
    }
    default:
     // Any tag other than 0x5001 goes to skipUnknownField so the remaining fields can still be
     // read.
     skipUnknownField(_tid_,_os_);
    }
  }
  return _os_;
}

 public xbean.FiveGhostPointBean copy() {
  _xdb_verify_unsafe_();
  return new FiveGhostPointBean(this);
}

 public xbean.FiveGhostPointBean toPoolData() {
  return PoolData.newData(this);
}

 public xbean.FiveGhostPointBean toData() {
  _xdb_verify_unsafe_();
  return new FiveGhostPointBean.Data(this);
}

 public xbean.FiveGhostPointBean toBean() {
  _xdb_verify_unsafe_();
  return new FiveGhostPointBean(this); // same as copy
}

 public xbean.FiveGhostPointBean toDataIf() {
  _xdb_verify_unsafe_();
  return new FiveGhostPointBean.Data(this);
}

 /**
  * Returns this bean itself rather than a copy, unlike toBean.
  */
 public xbean.FiveGhostPointBean toBeanIf() {
  _xdb_verify_unsafe_();
  return this;
}

 /**
  * Each call creates a new Const view; the view holds no data and reads this bean's list directly.
  */
 public xdb.Bean toConst() {
  _xdb_verify_unsafe_();
  return new Const();
}

 public java.util.List<Long> getRoles() {
  _xdb_verify_unsafe_();
  // Returns the list wrapped by Logs.logList under a LogKey naming this bean and the field
  // "roles", not the raw field.
  return Logs.logList(new LogKey(this,"roles"), roles);
}

 /**
  * Returns a detached LinkedList copy, so changes to it do not reach the bean.
  */
 public java.util.List<Long> getRolesAsData() {
  _xdb_verify_unsafe_();
  FiveGhostPointBean _o_ = this;
  java.util.List<Long> roles = new java.util.LinkedList<Long>();
  roles.addAll(_o_.roles);
  return roles;
}

 /**
  * A Const is compared through its outer bean, so a bean equals its own views; a Data with the
  * same values is not equal because it matches neither type, and null returns false.
  */
 public final boolean equals ( Object _o1_ ) {
  _xdb_verify_unsafe_();
  FiveGhostPointBean _o_ = null;
  if ( _o1_ instanceof FiveGhostPointBean ) _o_ = (FiveGhostPointBean)_o1_;
  else if ( _o1_ instanceof FiveGhostPointBean.Const ) _o_ = ((FiveGhostPointBean.Const)_o1_).nThis();
  else return false;
  if (!roles.equals(_o_.roles)) return false;
  return true;
}

 public final int hashCode() {
  _xdb_verify_unsafe_();
  int _h_ = 0;
  // The hash uses only the list, matching equals, which compares only the list.
  _h_ += roles.hashCode();
  return _h_;
}

 public java.lang.String toString() {
  _xdb_verify_unsafe_();
  StringBuilder _sb_ = new StringBuilder();
  _sb_.append("(");
  _sb_.append(roles);
  _sb_.append(")");
  return _sb_.toString();
}

 public xdb.logs.Listenable newListenable() {
  xdb.logs.ListenableBean lb=new xdb.logs.ListenableBean(); 
  // Registers one listenable entry named "roles", matching the bean's single field.
  lb.add(new xdb.logs.ListenableChanged()/*roles*/.setVarName("roles"));
  return lb;
}

 /**
  * Non-static inner class, so each view is bound to the bean that created it.
  */
 private class Const implements xbean.FiveGhostPointBean {

  FiveGhostPointBean nThis(){
    return FiveGhostPointBean.this;
  }

  
  public void _reset_unsafe_add_() {
  throw new UnsupportedOperationException();
}
  
  public void _reset_unsafe_() {
  throw new UnsupportedOperationException();
}
  public xbean.FiveGhostPointBean copy() {
   return FiveGhostPointBean.this.copy();
  }

  public xbean.FiveGhostPointBean toPoolData() {
   return FiveGhostPointBean.this.toPoolData();
  }

  public xbean.FiveGhostPointBean toData() {
   return FiveGhostPointBean.this.toData();
  }

  public xbean.FiveGhostPointBean toBean() {
   return FiveGhostPointBean.this.toBean();
  }

  public xbean.FiveGhostPointBean toDataIf() {
   return FiveGhostPointBean.this.toDataIf();
  }

  public xbean.FiveGhostPointBean toBeanIf() {
   return FiveGhostPointBean.this.toBeanIf();
  }

  /**
   * Exposes the outer bean's list through Consts.constList instead of the logging wrapper the bean
   * itself returns.
   */
  public java.util.List<Long> getRoles() {
   _xdb_verify_unsafe_();
   return Consts.constList(roles);
  }

  public java.util.List<Long> getRolesAsData() {
   _xdb_verify_unsafe_();
   FiveGhostPointBean _o_ = FiveGhostPointBean.this;
   java.util.List<Long> roles = new java.util.LinkedList<Long>();
   roles.addAll(_o_.roles);
   return roles;
  }

  /**
   * Already a view, so it returns itself rather than creating another.
   */
  public xdb.Bean toConst() {
   _xdb_verify_unsafe_();
   return this; 
  }

  public boolean isConst() {
   _xdb_verify_unsafe_();
   return true;
  }

  public boolean isData() {
   return FiveGhostPointBean.this.isData();
  }

  public OctetsStream marshal ( OctetsStream _os_ ) {
   return FiveGhostPointBean.this.marshal(_os_);
  }

  /**
   * Unmarshalling is refused after the verify call, so the view cannot change the bean's list from
   * a stream.
   */
  public OctetsStream unmarshal ( OctetsStream _os_ ) throws MarshalException {
   _xdb_verify_unsafe_();
   throw new java.lang.UnsupportedOperationException();
  }

  public xdb.Bean xdbParent() {
   return FiveGhostPointBean.this.xdbParent();
  }

  public boolean xdbManaged() {
   return FiveGhostPointBean.this.xdbManaged();
  }

  public java.lang.String xdbVarname() {
   return FiveGhostPointBean.this.xdbVarname();
  }

  public java.lang.Long xdbObjId() {
   return FiveGhostPointBean.this.xdbObjId();
  }

  public boolean equals ( Object _o_ ) {
   return FiveGhostPointBean.this.equals(_o_);
  }

  public int hashCode() {
   return FiveGhostPointBean.this.hashCode();
  }

  public java.lang.String toString() {
   return FiveGhostPointBean.this.toString();
  }
 }

 /**
  * A holder with no parent: the xdb accessors and toConst throw, and getRoles returns the raw
  * list.
  */
 public static class Data implements xbean.FiveGhostPointBean {
  protected java.util.LinkedList<Long> roles;

  
  public void _reset_unsafe_add_() {
  throw new UnsupportedOperationException();
}
  
  public void _reset_unsafe_() {
  throw new UnsupportedOperationException();
}

  public Data () {
   roles=new java.util.LinkedList<Long>();
  }

   /**
    * A null source matches no instanceof branch and throws UnsupportedOperationException.
    */
   Data ( xbean.FiveGhostPointBean _o1_ ) {
   if (_o1_ instanceof FiveGhostPointBean) assign((FiveGhostPointBean)_o1_);
   else if (_o1_ instanceof FiveGhostPointBean.Data) assign((FiveGhostPointBean.Data)_o1_);
   else if (_o1_ instanceof FiveGhostPointBean.Const) assign(((FiveGhostPointBean.Const)_o1_).nThis());
   else throw new UnsupportedOperationException();
  }

  /**
   * The source bean's list is read here without the verify call that the bean's own assign makes.
   */
  private void assign ( FiveGhostPointBean _o_ ) {
   roles=new java.util.LinkedList<Long>();
   roles.addAll(_o_.roles);
  }

  private void assign ( FiveGhostPointBean.Data _o_ ) {
   roles=new java.util.LinkedList<Long>();
   roles.addAll(_o_.roles);
  }

  public final OctetsStream marshal ( OctetsStream _os_ ) {
   _os_.marshal((short)1);
   // write fields
   _os_.marshal((short)0x5001);
   OctetsStream _temp_col_=_os_;
   _os_=new OctetsStream();
   _os_.compact_uint32(roles.size());
   for (Long _v_ : roles) {
    _os_.marshal(_v_.longValue());
   }
   _temp_col_.marshal(_os_);
   _os_=_temp_col_;
   return _os_;
  }

  public final OctetsStream unmarshal ( OctetsStream _os_ ) throws MarshalException {
   // read fields
   for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
    short _tid_=_os_.unmarshal_short();
    switch (_tid_) {
     case 0x5001: {
      OctetsStream _temp_col_=_os_;
      _os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets());
      for (int _size_=_os_.uncompact_uint32(); _size_>0; --_size_) {
       long _v_=0;
       {
         _v_ = (long)_os_.unmarshal_long();
       }
       roles.add(_v_);
      }
      _os_=_temp_col_;
      break;
     }
     default:
      xdb.XBean.skipUnknownField(_tid_,_os_);
     }
   }
   return _os_;
  }

  public xbean.FiveGhostPointBean copy() {
   return new Data(this);
  }

  public xbean.FiveGhostPointBean toPoolData() {
   return PoolData.newData(this);
  }

  public xbean.FiveGhostPointBean toData() {
   return new Data(this);
  }

  public xbean.FiveGhostPointBean toBean() {
   // Builds a new bean with no parent and no variable name, holding a copy of this list.
   return new FiveGhostPointBean(this,null,null);
  }

  public xbean.FiveGhostPointBean toDataIf() {
   // Returns itself because it is already data.
   return this;
  }

  public xbean.FiveGhostPointBean toBeanIf() {
   return new FiveGhostPointBean(this,null,null);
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

  /**
   * The raw list, not a copy, so changes made through it alter this object directly.
   */
  public java.util.List<Long> getRoles() {
   return roles;
  }

  public java.util.List<Long> getRolesAsData() {
   Data _o_ = this;
   java.util.List<Long> roles = new java.util.LinkedList<Long>();
   roles.addAll(_o_.roles);
   return roles;
  }

  public final boolean equals ( Object _o1_ ) {
   // Only another Data, including a PoolData, can be equal; a bean holding the same values is not.
   if ( _o1_ instanceof Data ) {;} else return false;
   Data _o_ = (Data)_o1_;
   if (!roles.equals(_o_.roles)) return false;
   return true;
  }

  public final int hashCode() {
   int _h_ = 0;
   _h_ += roles.hashCode();
   return _h_;
  }

  public java.lang.String toString() {
   StringBuilder _sb_ = new StringBuilder();
   _sb_.append("(");
   _sb_.append(roles);
   _sb_.append(")");
   return _sb_.toString();
  }
 }

 /**
  * A reusable Data drawn from dataPool; its assign methods clear and refill the existing list
  * instead of allocating a new one.
  */
 public static final class PoolData extends Data {

  /**
   * The pool builds a new PoolData whenever it needs a fresh object, which is why newData can cast
   * the result of get.
   */
  public static BeanPool<xbean.FiveGhostPointBean> dataPool = new BeanPool<xbean.FiveGhostPointBean>() {
   protected xbean.FiveGhostPointBean newBean() {
    return new PoolData();
   }
  };

  public static PoolData newData ( xbean.FiveGhostPointBean bean ) {
   PoolData data = (PoolData) dataPool.get();
   if (bean == null)
    throw new NullPointerException();
   if (bean instanceof FiveGhostPointBean) {
    data.assign((FiveGhostPointBean) bean);
   } else if (bean instanceof Data) {
    data.assign((Data) bean);
   } else if (bean instanceof Const) {
    data.assign(((Const) bean).nThis());
   } else {
    throw new UnsupportedOperationException();
   }
   // Inside a transaction the object is passed to xdb.Procedure.paddData; outside one it is
   // returned without that step.
   if (Transaction.current() != null)
    xdb.Procedure.paddData(data);
   return data;
  }

  public void _reset_unsafe_add_() {
   // Hands this object back to dataPool rather than clearing it; clearing is done by
   // _reset_unsafe_.
   dataPool._reset_unsafe_add_(this);
  }

  public void _reset_unsafe_() {
   roles.clear();
  }

  private void assign ( FiveGhostPointBean _o_ ) {
   // Clearing first keeps values left from an earlier use of this pooled object out of the new
   // contents.
   roles.clear();
   roles.addAll(_o_.roles);
  }

  private void assign ( Data _o_ ) {
   roles.clear();
   roles.addAll(_o_.roles);
  }

  /**
   * The copy is another pooled object obtained through newData, not a plain Data.
   */
  public xbean.FiveGhostPointBean copy() {
   return newData(this);
  }
 }

}
