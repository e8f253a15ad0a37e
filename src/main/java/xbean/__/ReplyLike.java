/*
 * Holds a set of long role ids in three forms that share one wire format: the tracked ReplyLike
 * bean, its inner Const read-only view, and the detached Data copy with its pooled subclass
 * PoolData. Conversions between forms copy the set through the assign overloads, which dispatch on
 * the runtime type of the source. marshal writes one tagged field whose payload is a nested octets
 * block, and unmarshal reads any number of tagged fields, skipping tags it does not know. PoolData
 * instances come from a shared BeanPool and are refilled in place rather than rebuilt.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class ReplyLike extends XBean implements xbean.ReplyLike { 

/**
 * Every read path except getRoles hands out either a copy, a const wrapper or a fresh set, so
 * direct changes made from outside this file go through getRoles.
 */
protected SetX<Long> roles;

public void _reset_unsafe_add_(){}

public void _reset_unsafe_(){
 roles.clear();
}

ReplyLike(int __, XBean _xp_, String _vn_) {
super(_xp_,_vn_);
roles = new SetX<Long>();

}

public ReplyLike() {
super(null,null);
roles = new SetX<Long>();

}

public ReplyLike(ReplyLike _o_) {
this(_o_,null,null);
}

/**
 * Accepts any of the three forms; a Const is unwrapped to its outer bean so the copy reads the
 * live set. Any other implementation of the interface is rejected.
 */
ReplyLike(xbean.ReplyLike _o1_, XBean _xp_, String _vn_) {
super(_xp_, _vn_);
if (_o1_ instanceof ReplyLike) assign((ReplyLike)_o1_);
else if (_o1_ instanceof ReplyLike.Data) assign((ReplyLike.Data)_o1_);
else if (_o1_ instanceof ReplyLike.Const) assign(((ReplyLike.Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(ReplyLike _o_) {
_o_._xdb_verify_unsafe_();
this.roles = new SetX<Long>();
this.roles.addAll(_o_.roles);
}

private void assign(ReplyLike.Data _o_) {
this.roles = new SetX<Long>();
this.roles.addAll(_o_.roles);
}

public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
// Field count first; unmarshal loops exactly this many times reading a tag each round.
_os_.marshal((short)1);

_os_.marshal((short)20481);
// The set is written into a separate stream and then appended as one octets block, so a reader
// that does not know tag 20481 can skip the whole block. For roles {5, 9} the block holds compact
// size 2 followed by two 8-byte longs.
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
{
_os_.compact_uint32(roles.size());
for (Long _v_ : roles) { 
{
_os_.marshal(_v_.longValue());
}
}
}
_temp_col_.marshal(_os_);
_os_ = _temp_col_;

return _os_;
}

public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
// Values are added to the current set without clearing it first, so unmarshalling into a non-empty
// bean merges the two sets.
for (int _var_num_=_os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch(_tid_) {

case 20481:
{
OctetsStream _temp_col_ = _os_;
// Reads the nested block and parses it on its own stream, then restores the outer stream so the
// next tag is read after the block.
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int _size_=_os_.uncompact_uint32(); _size_ > 0; --_size_) { 
{
long _v_ = 0;
_v_= _os_.unmarshal_long();
roles.add(_v_);
}
}
_os_ = _temp_col_;
}
break;

default: 
// Lets older readers accept streams that carry fields added later.
XBean.skipUnknownField(_tid_, _os_);
}
}
return _os_; 
}

public xbean.ReplyLike copy() {
_xdb_verify_unsafe_();
return new ReplyLike(this); 
}

public xbean.ReplyLike toPoolData() {
return PoolData.newData(this);
}

public xbean.ReplyLike toData() {
_xdb_verify_unsafe_();
return new ReplyLike.Data(this);
}

public xbean.ReplyLike toBean() {
_xdb_verify_unsafe_();
return new ReplyLike(this); 
}

/**
 * A bean is never data, so the "If" conversion always copies here, while toBeanIf below returns
 * this unchanged.
 */
public xbean.ReplyLike toDataIf() {
_xdb_verify_unsafe_();
return new ReplyLike.Data(this);
}

public xbean.ReplyLike toBeanIf() {
_xdb_verify_unsafe_();
return this;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}


public Set<Long> getRoles() {
_xdb_verify_unsafe_();
// Unlike the Const and Data getters, this returns the set passed through Logs.logSet under the key
// of this bean and "roles", so it is the path that alters the live set.
return Logs.logSet(new LogKey(this, "roles"), roles);
}

public Set<Long> getRolesAsData() {
_xdb_verify_unsafe_();
ReplyLike _o_ = this;
Set<Long> roles = new SetX<Long>();
roles.addAll(_o_.roles);
return roles;
}

public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
ReplyLike _o_ = null;
// A Const compares by its outer bean, but a Data object is never equal to a bean even with the
// same roles.
if (_o1_ instanceof ReplyLike) _o_ = (ReplyLike)_o1_;
else if (_o1_ instanceof ReplyLike.Const) _o_ = ((ReplyLike.Const)_o1_).nThis();
else return false;
if(!roles.equals(_o_.roles)) return false;
return true;
}

public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
// For a set this is the sum of element hashes, so two beans with equal role sets hash alike
// whatever the insertion order.
_h_ += roles.hashCode();
return _h_;
}

public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(roles);
_sb_.append(")");
return _sb_.toString();
}

public xdb.logs.Listenable newListenable() {
xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
lb.add(new xdb.logs.ListenableSet().setVarName("roles"));
return lb;
}

/**
 * Inner view over the enclosing bean: reads and conversions delegate to it, and every mutating
 * entry point throws.
 */
private class Const implements xbean.ReplyLike { 

ReplyLike nThis() {
return ReplyLike.this;
}



public void _reset_unsafe_add_(){throw new UnsupportedOperationException();}

public void _reset_unsafe_(){throw new UnsupportedOperationException();}

public xbean.ReplyLike copy() {
return ReplyLike.this.copy(); 
}

public xbean.ReplyLike toPoolData() {
return ReplyLike.this.toPoolData();
}

public xbean.ReplyLike toData() {
return ReplyLike.this.toData();
}

public xbean.ReplyLike toBean() {
return ReplyLike.this.toBean();
}

public xbean.ReplyLike toDataIf() {
return ReplyLike.this.toDataIf();
}

public xbean.ReplyLike toBeanIf() {
return ReplyLike.this.toBeanIf();
}


public Set<Long> getRoles() {
_xdb_verify_unsafe_();
// Wrapped by Consts.constSet rather than logged, so callers receive the live contents without a
// mutation route.
return Consts.constSet(ReplyLike.this.roles);
}

public Set<Long> getRolesAsData() {
_xdb_verify_unsafe_();
ReplyLike _o_ = ReplyLike.this;
Set<Long> roles = new SetX<Long>();
roles.addAll(_o_.roles);
return roles;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return this;
}

public boolean isConst() {
_xdb_verify_unsafe_();
return true;
}

public boolean isData() {
return ReplyLike.this.isData();
}

public OctetsStream marshal(OctetsStream _os_) {
return ReplyLike.this.marshal(_os_);
}

public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException(); 
}

public Bean xdbParent() {
return ReplyLike.this.xdbParent();
}

public boolean xdbManaged() {
return ReplyLike.this.xdbManaged();
}

public String xdbVarname() {
return ReplyLike.this.xdbVarname();
}

public Long xdbObjId() {
return ReplyLike.this.xdbObjId();
}


public boolean equals(Object obj) {
return ReplyLike.this.equals(obj);
}

public int hashCode() {
return ReplyLike.this.hashCode();
}

public String toString() {
return ReplyLike.this.toString();
}

}

/**
 * Plain copy kept in a HashSet, used outside the tracked tree; the tree-related accessors and
 * toConst throw.
 */
public static class Data implements xbean.ReplyLike { 

protected HashSet<Long> roles;

public void _reset_unsafe_add_(){throw new UnsupportedOperationException();}

public void _reset_unsafe_(){throw new UnsupportedOperationException();}

public Data() {
roles = new HashSet<Long>();

}

Data(xbean.ReplyLike _o1_) {
if (_o1_ instanceof ReplyLike) assign((ReplyLike)_o1_);
else if (_o1_ instanceof ReplyLike.Data) assign((ReplyLike.Data)_o1_);
else if (_o1_ instanceof ReplyLike.Const) assign(((ReplyLike.Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(ReplyLike _o_) {
this.roles = new HashSet<Long>();
this.roles.addAll(_o_.roles);
}

private void assign(ReplyLike.Data _o_) {
this.roles = new HashSet<Long>();
this.roles.addAll(_o_.roles);
}

public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)1);

_os_.marshal((short)20481);
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
{
_os_.compact_uint32(roles.size());
for (Long _v_ : roles) { 
{
_os_.marshal(_v_.longValue());
}
}
}
_temp_col_.marshal(_os_);
_os_ = _temp_col_;

return _os_;
}

public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _var_num_=_os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch(_tid_) {

case 20481:
{
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int _size_=_os_.uncompact_uint32(); _size_ > 0; --_size_) { 
{
long _v_ = 0;
_v_= _os_.unmarshal_long();
roles.add(_v_);
}
}
_os_ = _temp_col_;
}
break;

default: 
// Same layout and skipping rule as the bean's unmarshal, so a Data and a bean can read each
// other's bytes.
XBean.skipUnknownField(_tid_, _os_);
}
}
return _os_; 
}

public xbean.ReplyLike copy() {
return new ReplyLike.Data(this); 
}

public xbean.ReplyLike toPoolData() {
return PoolData.newData(this);
}

public xbean.ReplyLike toData() {
return new ReplyLike.Data(this);
}

public xbean.ReplyLike toBean() {
return new ReplyLike(this, null, null); 
}

/**
 * Already data, so no copy is made; toBeanIf, by contrast, always builds a new unparented bean.
 */
public xbean.ReplyLike toDataIf() {
return this;
}

public xbean.ReplyLike toBeanIf() {
return new ReplyLike(this, null, null);
}

public boolean xdbManaged() {throw new UnsupportedOperationException();}

public Bean xdbParent() {throw new UnsupportedOperationException();}

public String xdbVarname() {throw new UnsupportedOperationException();}

public Long xdbObjId() {throw new UnsupportedOperationException();}

public Bean toConst() {throw new UnsupportedOperationException();}

public boolean isConst() { return false; }

public boolean isData() { return true; }



public Set<Long> getRoles() {
return roles;
}

public Set<Long> getRolesAsData() {
ReplyLike.Data _o_ = this;
Set<Long> roles = new HashSet<Long>();
roles.addAll(_o_.roles);
return roles;
}

public final boolean equals(Object _o1_) {
ReplyLike.Data _o_ = null;
// Only other Data objects, PoolData included, can be equal; a bean or Const with the same roles
// returns false.
if (_o1_ instanceof ReplyLike.Data) _o_ = (ReplyLike.Data)_o1_;
else return false;
if(!roles.equals(_o_.roles)) return false;
return true;
}

public final int hashCode() {
int _h_ = 0;
_h_ += roles.hashCode();
return _h_;
}

public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(roles);
_sb_.append(")");
return _sb_.toString();
}

}

public static final class PoolData extends Data {
/**
 * Shared pool whose factory makes empty PoolData; newData draws from it and _reset_unsafe_add_
 * hands an instance back.
 */
public static BeanPool<xbean.ReplyLike> dataPool = new BeanPool<xbean.ReplyLike>() {
protected xbean.ReplyLike newBean() {
return new PoolData();
}
};

public static PoolData newData(xbean.ReplyLike bean) {
PoolData data = (PoolData)dataPool.get();
if(bean == null) throw new NullPointerException();
if (bean instanceof ReplyLike) data.assign((ReplyLike)bean);
else if (bean instanceof ReplyLike.Data) data.assign((ReplyLike.Data)bean);
else if (bean instanceof ReplyLike.Const) data.assign(((ReplyLike.Const)bean).nThis());
else throw new UnsupportedOperationException();
// Outside a transaction the object is only returned; inside one it is also passed to
// Procedure.paddData.
if(Transaction.current() != null) Procedure.paddData(data);
return data;
}

public void _reset_unsafe_add_(){
dataPool._reset_unsafe_add_(this);
}

public void _reset_unsafe_(){
 roles.clear();
}

/**
 * Clears and refills the set the pooled object already owns instead of allocating a new one, so
 * stale roles from an earlier use never leak in.
 */
private void assign(ReplyLike _o_) {
this.roles.clear();
this.roles.addAll(_o_.roles);
}

private void assign(ReplyLike.Data _o_) {
this.roles.clear();
this.roles.addAll(_o_.roles);
}

/**
 * Copies through the pool, so a copy of a PoolData is itself pooled, unlike Data.copy.
 */
public xbean.ReplyLike copy() {
return newData(this); 
}

}

}
