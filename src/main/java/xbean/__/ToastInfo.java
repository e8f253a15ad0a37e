/*
 * Holds one record of two long values and one UTF-16LE string, in three forms. The outer class is
 * a transactional bean whose setters log each old value, so a rollback can restore it. The inner
 * Const class is a live read-only view of that bean, and Data and the pooled PoolData are detached
 * plain copies with no logging. Conversions between the forms copy fields through overloaded
 * assign methods that pick a source by its runtime type. All forms share one wire format: a short
 * field count, then for each field a short tag followed by its value.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class ToastInfo extends XBean implements xbean.ToastInfo {
/**
 * Does nothing on the bean; the pooled subclass overrides it to hand the object back to its pool.
 */
public void _reset_unsafe_add_(){}
/**
 * Only the string is reset to empty; the two long fields keep their values.
 */
public void _reset_unsafe_() {
swronname="";
}

/**
 * The int argument is never read and only gives this constructor its own signature. The string
 * starts empty so that equals, hashCode and marshal do not meet null on a fresh bean; the longs
 * start at Java's default of 0.
 */
ToastInfo(int __, XBean _xp_, String _vn_) {
super(_xp_, _vn_);
swronname="";
}

public ToastInfo() {
this(0, null, null);
}

public ToastInfo(ToastInfo _o_) {
this(_o_, null, null);
}

/**
 * A Const source is unwrapped to its enclosing bean, so its fields are read directly. Any other
 * implementation of the interface throws UnsupportedOperationException.
 */
ToastInfo(xbean.ToastInfo _o1_, XBean _xp_, String _vn_) {
super(_xp_, _vn_);
if (_o1_ instanceof ToastInfo) assign((ToastInfo)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

/**
 * The source bean is checked before its fields are read. The string is shared by reference, which
 * is enough because String is immutable.
 */
private void assign(ToastInfo _o_) {
_o_._xdb_verify_unsafe_();
continuetime = _o_.continuetime;
coastroleid = _o_.coastroleid;
swronname = _o_.swronname;
}

private void assign(Data _o_) {
continuetime = _o_.continuetime;
coastroleid = _o_.coastroleid;
swronname = _o_.swronname;
}

/**
 * The leading count must equal the number of tag/value pairs written, because unmarshal loops
 * exactly that many times.
 */
@Override
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
_os_.marshal((short)3);
_os_.marshal((short)10241);
_os_.marshal(continuetime);
_os_.marshal((short)10242);
_os_.marshal(coastroleid);
_os_.marshal((short)18435);
_os_.marshal(swronname, "UTF-16LE");
return _os_;
}

/**
 * Fields may arrive in any order, and a tag not matched here goes to skipUnknownField. A field
 * missing from the stream keeps its current value. Values are assigned directly, without the
 * rollback logging that the setters do.
 */
@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 10241: {
continuetime = _os_.unmarshal_long();
break;
}
case 10242: {
coastroleid = _os_.unmarshal_long();
break;
}
case 18435: {
swronname = _os_.unmarshal_String("UTF-16LE");
break;
}
default:
skipUnknownField(_tid_, _os_);
}
}
return _os_;
}

public xbean.ToastInfo copy() {
_xdb_verify_unsafe_();
return new ToastInfo(this);
}

public xbean.ToastInfo toPoolData() {
return PoolData.newData(this);
}

public xbean.ToastInfo toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.ToastInfo toBean() {
_xdb_verify_unsafe_();
return new ToastInfo(this);
}

/**
 * Always builds a new Data copy, while toBeanIf below returns this bean itself without copying.
 */
@Override
public xbean.ToastInfo toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.ToastInfo toBeanIf() {
_xdb_verify_unsafe_();
return this;
}

/**
 * Each call makes a new view bound to this bean. It is not a snapshot, so later changes to the
 * bean show through it.
 */
public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}

protected long continuetime;
protected long coastroleid;
protected String swronname;

public long getContinuetime() {
_xdb_verify_unsafe_();
return continuetime;
}

public long getCoastroleid() {
_xdb_verify_unsafe_();
return coastroleid;
}

public String getSwronname() {
_xdb_verify_unsafe_();
return swronname;
}

public Octets getSwronnameOctets() {
_xdb_verify_unsafe_();
return Octets.wrap(getSwronname(), "UTF-16LE");
}

/**
 * The log is registered before the assignment, so create() reads the value being overwritten, and
 * rollback writes that saved value back.
 */
public void setContinuetime(long _v_) {
_xdb_verify_unsafe_();
Logs.logIf(new LogKey(this, "continuetime") {
protected Log create() {
return new LogLong(this, continuetime) {
public void rollback() {
continuetime = _xdb_saved;
}}
;
}}
);
continuetime = _v_;
}

public void setCoastroleid(long _v_) {
_xdb_verify_unsafe_();
Logs.logIf(new LogKey(this, "coastroleid") {
protected Log create() {
return new LogLong(this, coastroleid) {
public void rollback() {
coastroleid = _xdb_saved;
}}
;
}}
);
coastroleid = _v_;
}

/**
 * Null is rejected before any log is made, so a failed call leaves no log entry and the field
 * unchanged.
 */
public void setSwronname(String _v_) {
_xdb_verify_unsafe_();
if (null == _v_)
throw new NullPointerException();
Logs.logIf(new LogKey(this, "swronname") {
protected Log create() {
return new LogString(this, swronname) {
public void rollback() {
swronname = _xdb_saved;
}}
;
}}
);
swronname = _v_;
}

/**
 * Decodes the bytes as UTF-16LE and goes through setSwronname, so the change is logged like a
 * direct set.
 */
public void setSwronnameOctets(Octets _v_) {
_xdb_verify_unsafe_();
setSwronname(_v_.getString("UTF-16LE"));
}

/**
 * Matches another bean, or a Const view by way of its enclosing bean; a bean therefore equals its
 * own toConst() view. A Data holding the same values compares unequal.
 */
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
ToastInfo _o_ = null;
if ( _o1_ instanceof ToastInfo ) _o_ = (ToastInfo)_o1_;
else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
else return false;
if (continuetime != _o_.continuetime) return false;
if (coastroleid != _o_.coastroleid) return false;
if (!swronname.equals(_o_.swronname)) return false;
return true;
}

/**
 * Each compound addition narrows the sum to int and keeps its low 32 bits. For example, 5 and 7
 * with an empty string give 12, since "".hashCode() is 0.
 */
public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
_h_ += continuetime;
_h_ += coastroleid;
_h_ += swronname.hashCode();
return _h_;
}

/**
 * For example, values 5, 7 and abc print as (5,7,'abc').
 */
public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(continuetime).append(",");
_sb_.append(coastroleid).append(",");
_sb_.append("'").append(swronname).append("'");
_sb_.append(")");
return _sb_.toString();
}

/**
 * Adds one change entry per field, using the same names as the setters' LogKey.
 */
public Listenable newListenable() {
xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
lb.add(new xdb.logs.ListenableChanged().setVarName("continuetime"));
lb.add(new xdb.logs.ListenableChanged().setVarName("coastroleid"));
lb.add(new xdb.logs.ListenableChanged().setVarName("swronname"));
return lb;
}

/**
 * Getters read the enclosing bean's live fields. The setters, unmarshal and both reset methods
 * throw UnsupportedOperationException, and most other calls delegate to the bean.
 */
private class Const implements xbean.ToastInfo {
/**
 * Lets conversions and equals reach the enclosing bean's fields directly.
 */
ToastInfo nThis() {
return ToastInfo.this;
}

public void _reset_unsafe_add_() {
throw new UnsupportedOperationException();
}

public void _reset_unsafe_() {
throw new UnsupportedOperationException();
}

@Override
public xbean.ToastInfo copy() {
return ToastInfo.this.copy();
}

@Override
public xbean.ToastInfo toPoolData() {
return ToastInfo.this.toPoolData();
}

@Override
public xbean.ToastInfo toData() {
return ToastInfo.this.toData();
}

@Override
public xbean.ToastInfo toBean() {
return ToastInfo.this.toBean();
}

@Override
public xbean.ToastInfo toDataIf() {
return ToastInfo.this.toDataIf();
}

@Override
public xbean.ToastInfo toBeanIf() {
return ToastInfo.this.toBeanIf();
}

public long getContinuetime() {
{
ToastInfo.this._xdb_verify_unsafe_();
return continuetime;
}
}

public long getCoastroleid() {
{
ToastInfo.this._xdb_verify_unsafe_();
return coastroleid;
}
}

public String getSwronname() {
{
ToastInfo.this._xdb_verify_unsafe_();
return swronname;
}
}

public Octets getSwronnameOctets() {
{
ToastInfo.this._xdb_verify_unsafe_();
return ToastInfo.this.getSwronnameOctets();
}
}

public void setContinuetime(long _v_) {
{
ToastInfo.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
}

public void setCoastroleid(long _v_) {
{
ToastInfo.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
}

public void setSwronname(String _v_) {
{
ToastInfo.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
}

public void setSwronnameOctets(Octets _v_) {
{
ToastInfo.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
}

/**
 * Returns this same view rather than making a new one.
 */
public Bean toConst() {
{
ToastInfo.this._xdb_verify_unsafe_();
return this;
}
}

public boolean isConst() {
{
ToastInfo.this._xdb_verify_unsafe_();
return true;
}
}

@Override
public boolean isData() {
return ToastInfo.this.isData();
}

@Override
public OctetsStream marshal(OctetsStream _os_) {
return ToastInfo.this.marshal(_os_);
}

@Override
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
{
ToastInfo.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}
}

public Bean xdbParent() {
return ToastInfo.this.xdbParent();
}

public boolean xdbManaged() {
return ToastInfo.this.xdbManaged();
}

public String xdbVarname() {
return ToastInfo.this.xdbVarname();
}

public Long xdbObjId() {
return ToastInfo.this.xdbObjId();
}

@Override
public boolean equals(Object obj) {
return ToastInfo.this.equals(obj);
}

@Override
public int hashCode() {
return ToastInfo.this.hashCode();
}

@Override
public String toString() {
return ToastInfo.this.toString();
}
}
/**
 * A detached copy with no parent, no logging and no verify checks. The xdb parent, name, id and
 * managed queries, toConst and both reset methods throw UnsupportedOperationException.
 */
public static class Data implements xbean.ToastInfo {
public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

public Data() {
swronname="";
}

/**
 * Uses the same dispatch as the bean's constructor, but reads a bean's fields without calling its
 * verify check.
 */
Data(xbean.ToastInfo _o1_) {
if (_o1_ instanceof ToastInfo) assign((ToastInfo)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(ToastInfo _o_) {
continuetime = _o_.continuetime;
coastroleid = _o_.coastroleid;
swronname = _o_.swronname;
}

private void assign(Data _o_) {
continuetime = _o_.continuetime;
coastroleid = _o_.coastroleid;
swronname = _o_.swronname;
}

/**
 * Writes the same format as the bean's marshal, so bytes from either form can be read into the
 * other.
 */
@Override
public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)3);
_os_.marshal((short)10241);
_os_.marshal(continuetime);
_os_.marshal((short)10242);
_os_.marshal(coastroleid);
_os_.marshal((short)18435);
_os_.marshal(swronname, "UTF-16LE");
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 10241: {
continuetime = _os_.unmarshal_long();
break;
}
case 10242: {
coastroleid = _os_.unmarshal_long();
break;
}
case 18435: {
swronname = _os_.unmarshal_String("UTF-16LE");
break;
}
default:
XBean.skipUnknownField(_tid_, _os_);
}
}
return _os_;
}

/**
 * copy and toData give a new Data, toDataIf returns this, and toBean and toBeanIf each build a new
 * bean with no parent.
 */
public xbean.ToastInfo copy() {
return new Data(this);
}

public xbean.ToastInfo toPoolData() {
return PoolData.newData(this);
}

public xbean.ToastInfo toData() {
return new Data(this);
}

public xbean.ToastInfo toBean() {
return new ToastInfo(this, null, null);
}

public xbean.ToastInfo toDataIf() {
return this;
}

public xbean.ToastInfo toBeanIf() {
return new ToastInfo(this, null, null);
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

protected long continuetime;
protected long coastroleid;
protected String swronname;

public long getContinuetime() {
return continuetime;
}

public long getCoastroleid() {
return coastroleid;
}

public String getSwronname() {
return swronname;
}

public Octets getSwronnameOctets() {
return Octets.wrap(getSwronname(), "UTF-16LE");
}

public void setContinuetime(long _v_) {
continuetime = _v_;
}

public void setCoastroleid(long _v_) {
coastroleid = _v_;
}

public void setSwronname(String _v_) {
if (null == _v_)
throw new NullPointerException();
swronname = _v_;
}

public void setSwronnameOctets(Octets _v_) {
setSwronname(_v_.getString("UTF-16LE"));
}

/**
 * Matches only Data instances, which includes PoolData as a subclass; a bean with equal values is
 * unequal.
 */
public final boolean equals(Object _o1_) {
if ( _o1_ instanceof Data ) {
Data _o_ = (Data)_o1_;
if (continuetime != _o_.continuetime) return false;
if (coastroleid != _o_.coastroleid) return false;
if (!swronname.equals(_o_.swronname)) return false;
return true;
} else {
return false;
}
}

/**
 * Uses the same sum as the bean, so the two forms give equal hashes for equal values.
 */
public final int hashCode() {
int _h_ = 0;
_h_ += continuetime;
_h_ += coastroleid;
_h_ += swronname.hashCode();
return _h_;
}

public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(continuetime).append(",");
_sb_.append(coastroleid).append(",");
_sb_.append("'").append(swronname).append("'");
_sb_.append(")");
return _sb_.toString();
}

}public static final class PoolData extends Data {
/**
 * PoolData objects come from the shared static pool, and this hands the object back to dataPool.
 */
public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
/**
 * As on the bean, only the string is cleared here.
 */
public void _reset_unsafe_() {
swronname="";
}

/**
 * newBean is how the pool makes a fresh PoolData whenever it creates one.
 */
public static BeanPool<xbean.ToastInfo> dataPool = new BeanPool<xbean.ToastInfo>() {
@Override
protected xbean.ToastInfo newBean() {
return new PoolData();
}};

/**
 * Takes an object from the pool, fills it from any of the three forms, then registers it with the
 * current transaction if one exists.
 */
public static PoolData newData(xbean.ToastInfo bean){
PoolData data = (PoolData) dataPool.get();
if (bean == null)
throw new NullPointerException();
if (bean instanceof ToastInfo)
data.assign((ToastInfo)bean);
else if (bean instanceof Data)
data.assign((Data)bean);
else if (bean instanceof Const)
data.assign(((Const)bean).nThis());
else
throw new UnsupportedOperationException();
// Only inside a transaction is the object passed to Procedure.paddData. Outside one, the caller
// alone holds it.
if(Transaction.current() != null)
Procedure.paddData(data);
return data;
}


/**
 * Data's assign methods are private and not inherited, so the data.assign calls in newData resolve
 * to these copies.
 */
private void assign(ToastInfo _o_) {
continuetime = _o_.continuetime;
coastroleid = _o_.coastroleid;
swronname = _o_.swronname;
}

private void assign(Data _o_) {
continuetime = _o_.continuetime;
coastroleid = _o_.coastroleid;
swronname = _o_.swronname;
}

/**
 * Returns a pooled object rather than a plain Data, so the copy follows the same pool and
 * transaction rules as newData.
 */
@Override
public xbean.ToastInfo copy() {
return newData(this);
}

}
}
