/*
 * Holds two integer sets for one record and converts them between a transaction-bound bean, a view
 * over that bean, a detached data copy and a pooled data copy. StarNpcBean keeps SetX fields and
 * calls _xdb_verify_unsafe_ in most members; its plain getters wrap the sets with Logs.logSet, and
 * the AsData getters return copies. Const wraps the enclosing bean, delegates to it, and refuses
 * reset and unmarshal. Data holds plain HashSets with no parent, and PoolData reuses Data
 * instances from a shared BeanPool. StarNpcBean and Data read and write the same format: a field
 * count, then for each set a short tag and a nested octets block holding a compact size and the
 * ints.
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

public final class StarNpcBean extends XBean implements xbean.StarNpcBean { 
protected SetX<Integer> npcids; 
protected SetX<Integer> awardrecord; 
/**
 * Does nothing here; only PoolData overrides it, to hand the instance back to its pool.
 */
public void _reset_unsafe_add_() { 
} 
/**
 * Clears both sets in place, so the field objects stay the same and anything already holding them
 * sees them empty.
 */
public void _reset_unsafe_() { 
 npcids.clear(); 
 awardrecord.clear(); 
} 

/**
 * The int parameter is not read; it only keeps this signature apart from the (xbean.StarNpcBean,
 * XBean, String) copy constructor.
 */
StarNpcBean(int __, XBean _xp_, String _vn_) { 
super(_xp_,_vn_); 
npcids = new SetX<Integer>(); 
awardrecord = new SetX<Integer>(); 
} 

public StarNpcBean() { 
this(0, null, null); 
} 

public StarNpcBean(StarNpcBean _o_) { 
this(_o_, null, null); 
} 

/**
 * Copies from any of the three shown implementations, unwrapping a Const to its enclosing bean;
 * any other implementation throws UnsupportedOperationException.
 */
StarNpcBean(xbean.StarNpcBean _o1_, XBean _xp_, String _vn_) { 
super(_xp_,_vn_); 
if (_o1_ instanceof StarNpcBean) assign((StarNpcBean)_o1_); 
else if (_o1_ instanceof StarNpcBean.Data) assign((StarNpcBean.Data)_o1_); 
else if (_o1_ instanceof StarNpcBean.Const) assign(((StarNpcBean.Const)_o1_).nThis()); 
else throw new UnsupportedOperationException(); 
} 

/**
 * The source is verified first, and new SetX instances are built so the copy shares no set with
 * the source.
 */
private void assign(StarNpcBean _o_) { 
_o_._xdb_verify_unsafe_(); 
npcids = new SetX<Integer>(); 
npcids.addAll(_o_.npcids); 
awardrecord = new SetX<Integer>(); 
awardrecord.addAll(_o_.awardrecord); 
} 

/**
 * A Data source has no parent, so it is copied without the verify call.
 */
private void assign(StarNpcBean.Data _o_) { 
npcids = new SetX<Integer>(); 
npcids.addAll(_o_.npcids); 
awardrecord = new SetX<Integer>(); 
awardrecord.addAll(_o_.awardrecord); 
} 

@Override 
public final OctetsStream marshal(OctetsStream _os_) { 
_xdb_verify_unsafe_(); 
_os_.marshal((short)2); 
// VAR_NAME:npcids VAR_TYPE:SetX<Integer> VAR_ID:20481
_os_.marshal((short)20481);
{ 
// Elements go into a scratch stream that is then written into the outer stream as one Octets
// block, which lets a reader skip the whole field; the outer stream is restored afterwards.
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
// 集合大小. 
_os_.compact_uint32(npcids.size());
for (Integer _v_ : npcids) {
_os_.marshal(_v_.intValue());
} 
_temp_col_.marshal(_os_);
_os_ = _temp_col_;
}
// VAR_NAME:awardrecord VAR_TYPE:SetX<Integer> VAR_ID:20482
_os_.marshal((short)20482);
{ 
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
// 集合大小. 
_os_.compact_uint32(awardrecord.size());
for (Integer _v_ : awardrecord) {
_os_.marshal(_v_.intValue());
} 
_temp_col_.marshal(_os_);
_os_ = _temp_col_;
}
return _os_; 
} 

@Override 
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
_xdb_verify_unsafe_(); 
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) { 
short _tid_ = _os_.unmarshal_short();
switch(_tid_) { 
// VAR_NAME:npcids VAR_TYPE:SetX<Integer> VAR_ID:20481
case 20481:
{ 
OctetsStream _temp_col_ = _os_;
// The block is read whole and parsed through its own stream, so the outer stream moves past the
// entire field at once, whatever the element loop reads.
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
// 集合大小. 
for (int size = _os_.uncompact_uint32(); size > 0; --size) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
npcids.add(_v_);
}
_os_ = _temp_col_;
}
break; 
// VAR_NAME:awardrecord VAR_TYPE:SetX<Integer> VAR_ID:20482
case 20482:
{ 
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
// 集合大小. 
for (int size = _os_.uncompact_uint32(); size > 0; --size) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
awardrecord.add(_v_);
}
_os_ = _temp_col_;
}
break; 
default: 
XBean.skipUnknownField(_tid_,_os_); 
}
} 
return _os_; 
} 

@Override 
public xbean.StarNpcBean copy() { 
_xdb_verify_unsafe_(); 
return new StarNpcBean(this); 
} 

@Override 
public xbean.StarNpcBean toPoolData() { 
return PoolData.newData(this); 
} 

@Override 
public xbean.StarNpcBean toData() { 
_xdb_verify_unsafe_(); 
return new Data(this); 
} 

@Override 
public xbean.StarNpcBean toBean() { 
_xdb_verify_unsafe_(); 
return new StarNpcBean(this); 
} 

@Override 
public xbean.StarNpcBean toDataIf() { 
_xdb_verify_unsafe_(); 
return new Data(this); 
} 

/**
 * Returns this bean itself rather than a copy, unlike toBean.
 */
@Override 
public xbean.StarNpcBean toBeanIf() { 
_xdb_verify_unsafe_(); 
return this; 
} 

/**
 * Each call makes a new Const view over this same instance, not a snapshot.
 */
public Bean toConst() { 
_xdb_verify_unsafe_(); 
return new Const(); 
} 

@Override 
public Set<Integer> getNpcids() { 
_xdb_verify_unsafe_(); 
// The set is wrapped with a LogKey naming this bean and "npcids", so changes made through it go to
// the log; getNpcidsAsData instead returns an unlogged SetX copy.
return Logs.logSet(new LogKey(this, "npcids"), npcids); 
} 

@Override 
public Set<Integer> getNpcidsAsData() { 
_xdb_verify_unsafe_(); 
StarNpcBean _o_ = this; 
Set<Integer> npcids = new SetX<Integer>(); 
npcids.addAll(_o_.npcids); 
return npcids; 
} 

@Override 
public Set<Integer> getAwardrecord() { 
_xdb_verify_unsafe_(); 
return Logs.logSet(new LogKey(this, "awardrecord"), awardrecord); 
} 

@Override 
public Set<Integer> getAwardrecordAsData() { 
_xdb_verify_unsafe_(); 
StarNpcBean _o_ = this; 
Set<Integer> awardrecord = new SetX<Integer>(); 
awardrecord.addAll(_o_.awardrecord); 
return awardrecord; 
} 

@Override 
public final boolean equals(Object _o1_) { 
_xdb_verify_unsafe_(); 
StarNpcBean _o_ = null;
if (_o1_ instanceof StarNpcBean) _o_ = (StarNpcBean)_o1_;
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
else return false;
if (!npcids.equals(_o_.npcids)) return false;
if (!awardrecord.equals(_o_.awardrecord)) return false;
return true;
} 

@Override 
public final int hashCode() { 
_xdb_verify_unsafe_(); 
int _h_ = 0;
_h_ += npcids.hashCode();
_h_ += awardrecord.hashCode();
return _h_;
} 

@Override 
public String toString() { 
_xdb_verify_unsafe_(); 
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(npcids);
_sb_.append(",");
_sb_.append(awardrecord);
_sb_.append(")");
return _sb_.toString();
} 

/**
 * Registers one listenable set per field, under the same names the getters pass to LogKey.
 */
public Listenable newListenable() {
ListenableBean lb = new ListenableBean();
lb.add(new ListenableSet<Integer>().setVarName("npcids"));
lb.add(new ListenableSet<Integer>().setVarName("awardrecord"));
return lb;
}

/**
 * An inner view tied to its enclosing bean; every read goes to that bean's live fields.
 */
private class Const implements xbean.StarNpcBean { 
StarNpcBean nThis() { 
return StarNpcBean.this; 
} 

public void _reset_unsafe_add_() { 
throw new UnsupportedOperationException(); 
} 
public void _reset_unsafe_() { 
throw new UnsupportedOperationException(); 
} 

@Override 
public xbean.StarNpcBean copy() { 
return StarNpcBean.this.copy(); 
} 

@Override 
public xbean.StarNpcBean toPoolData() { 
return StarNpcBean.this.toPoolData(); 
} 

@Override 
public xbean.StarNpcBean toData() { 
return StarNpcBean.this.toData(); 
} 

public xbean.StarNpcBean toBean() { 
return StarNpcBean.this.toBean(); 
} 

@Override 
public xbean.StarNpcBean toDataIf() { 
return StarNpcBean.this.toDataIf(); 
} 

public xbean.StarNpcBean toBeanIf() { 
return StarNpcBean.this.toBeanIf(); 
} 

@Override 
public Set<Integer> getNpcids() { 
StarNpcBean.this._xdb_verify_unsafe_(); 
// Wraps the raw field with Consts.constSet instead of a logging wrapper.
return Consts.constSet(StarNpcBean.this.npcids); 
} 

@Override 
public Set<Integer> getNpcidsAsData() { 
StarNpcBean.this._xdb_verify_unsafe_(); 
StarNpcBean _o_ = StarNpcBean.this;
Set<Integer> npcids = new SetX<Integer>(); 
npcids.addAll(_o_.npcids); 
return npcids; 
} 

@Override 
public Set<Integer> getAwardrecord() { 
StarNpcBean.this._xdb_verify_unsafe_(); 
return Consts.constSet(StarNpcBean.this.awardrecord); 
} 

@Override 
public Set<Integer> getAwardrecordAsData() { 
StarNpcBean.this._xdb_verify_unsafe_(); 
StarNpcBean _o_ = StarNpcBean.this;
Set<Integer> awardrecord = new SetX<Integer>(); 
awardrecord.addAll(_o_.awardrecord); 
return awardrecord; 
} 

/**
 * Already a view, so it returns itself rather than making another Const.
 */
public Bean toConst() { 
StarNpcBean.this._xdb_verify_unsafe_(); 
return this; 
} 
public boolean isConst() { 
StarNpcBean.this._xdb_verify_unsafe_(); 
return true; 
} 

@Override 
public boolean isData() { 
return StarNpcBean.this.isData(); 
} 

@Override 
public OctetsStream marshal(OctetsStream _os_) { 
return StarNpcBean.this.marshal(_os_); 
} 
@Override 
public OctetsStream unmarshal(OctetsStream os) throws MarshalException { 
StarNpcBean.this._xdb_verify_unsafe_(); 
throw new UnsupportedOperationException(); 
} 


public Bean xdbParent() { 
return StarNpcBean.this.xdbParent(); 
}
public boolean xdbManaged() { 
return StarNpcBean.this.xdbManaged(); 
}
public String xdbVarname() { 
return StarNpcBean.this.xdbVarname(); 
}
public Long xdbObjId() { 
return StarNpcBean.this.xdbObjId(); 
}
@Override 
public boolean equals(Object obj) { 
return StarNpcBean.this.equals(obj); 
} 
@Override 
public int hashCode() { 
return StarNpcBean.this.hashCode(); 
} 
@Override 
public String toString() { 
return StarNpcBean.this.toString(); 
} 
} 

/**
 * A detached holder on plain HashSets; it has no parent, and its xdb* methods and toConst throw.
 */
public static class Data implements xbean.StarNpcBean { 
protected HashSet<Integer> npcids; 
protected HashSet<Integer> awardrecord; 
public void _reset_unsafe_add_() { 
throw new UnsupportedOperationException(); 
} 
public void _reset_unsafe_() { 
throw new UnsupportedOperationException(); 
} 

public Data() { 
npcids = new HashSet<Integer>(); 
awardrecord = new HashSet<Integer>(); 
} 

/**
 * Copies from a bean, a Data or a Const view, with the same unwrapping rule as the bean's copy
 * constructor.
 */
Data(xbean.StarNpcBean _o1_) { 
if (_o1_ instanceof StarNpcBean) assign((StarNpcBean)_o1_); 
else if (_o1_ instanceof Data) assign((Data)_o1_); 
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); 
else throw new UnsupportedOperationException(); 
} 

private void assign(StarNpcBean _o_) { 
npcids = new HashSet<Integer>(); 
npcids.addAll(_o_.npcids); 
awardrecord = new HashSet<Integer>(); 
awardrecord.addAll(_o_.awardrecord); 
} 

private void assign(Data _o_) { 
npcids = new HashSet<Integer>(); 
npcids.addAll(_o_.npcids); 
awardrecord = new HashSet<Integer>(); 
awardrecord.addAll(_o_.awardrecord); 
} 

@Override 
public final OctetsStream marshal(OctetsStream _os_) { 
_os_.marshal((short)2); 
// VAR_NAME:npcids VAR_TYPE:SetX<Integer> VAR_ID:20481
_os_.marshal((short)20481);
{ 
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
// 集合大小. 
_os_.compact_uint32(npcids.size());
for (Integer _v_ : npcids) {
_os_.marshal(_v_.intValue());
} 
_temp_col_.marshal(_os_);
_os_ = _temp_col_;
}
// VAR_NAME:awardrecord VAR_TYPE:SetX<Integer> VAR_ID:20482
_os_.marshal((short)20482);
{ 
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
// 集合大小. 
_os_.compact_uint32(awardrecord.size());
for (Integer _v_ : awardrecord) {
_os_.marshal(_v_.intValue());
} 
_temp_col_.marshal(_os_);
_os_ = _temp_col_;
}
return _os_; 
} 

@Override 
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) { 
short _tid_ = _os_.unmarshal_short();
switch(_tid_) { 
// VAR_NAME:npcids VAR_TYPE:SetX<Integer> VAR_ID:20481
case 20481:
{ 
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
// 集合大小. 
for (int size = _os_.uncompact_uint32(); size > 0; --size) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
npcids.add(_v_);
}
_os_ = _temp_col_;
}
break; 
// VAR_NAME:awardrecord VAR_TYPE:SetX<Integer> VAR_ID:20482
case 20482:
{ 
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
// 集合大小. 
for (int size = _os_.uncompact_uint32(); size > 0; --size) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
awardrecord.add(_v_);
}
_os_ = _temp_col_;
}
break; 
default: 
XBean.skipUnknownField(_tid_,_os_); 
}
} 
return _os_; 
} 

@Override 
public xbean.StarNpcBean copy() { 
return new Data(this); 
} 

@Override 
public xbean.StarNpcBean toPoolData() { 
return PoolData.newData(this); 
} 

@Override 
public xbean.StarNpcBean toData() { 
return new Data(this); 
} 

@Override 
public xbean.StarNpcBean toBean() { 
// Builds a bean with no parent and copies of this object's sets.
return new StarNpcBean(this, null, null); 
} 

@Override 
public xbean.StarNpcBean toDataIf() { 
// A Data already satisfies the request, so it returns itself.
return this; 
} 

@Override 
public xbean.StarNpcBean toBeanIf() { 
return new StarNpcBean(this, null, null); 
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
}public Bean toConst() { 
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
public Set<Integer> getNpcids() { 
// Returns the live set with no logging; changes made through it change this object.
return npcids; 
} 

@Override 
public Set<Integer> getNpcidsAsData() { 
Data _o_ = this; 
Set<Integer> npcids = new HashSet<Integer>(); 
npcids.addAll(_o_.npcids); 
return npcids; 
} 

@Override 
public Set<Integer> getAwardrecord() { 
return awardrecord; 
} 

@Override 
public Set<Integer> getAwardrecordAsData() { 
Data _o_ = this; 
Set<Integer> awardrecord = new HashSet<Integer>(); 
awardrecord.addAll(_o_.awardrecord); 
return awardrecord; 
} 

@Override 
public final boolean equals(Object _o1_) { 
// Only Data, including its PoolData subclass, can match; a StarNpcBean or a Const never equals a
// Data.
if (_o1_ instanceof Data) {
Data _o_ = (Data)_o1_;
if (!npcids.equals(_o_.npcids)) return false;
if (!awardrecord.equals(_o_.awardrecord)) return false;
return true;
}
return false;
} 

@Override 
public final int hashCode() { 
int _h_ = 0;
_h_ += npcids.hashCode(); 
_h_ += awardrecord.hashCode(); 
return _h_;
} 

@Override 
public String toString() { 
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(npcids);
_sb_.append(",");
_sb_.append(awardrecord);
_sb_.append(")");
return _sb_.toString();
} 

} 
/**
 * A Data whose instances are taken from and returned to a shared static pool, keeping their sets
 * between uses.
 */
public static final class PoolData extends Data { 
/**
 * The pool calls newBean to create a PoolData whenever it needs a new instance.
 */
public static BeanPool<xbean.StarNpcBean> dataPool = new BeanPool<xbean.StarNpcBean>() {

@Override protected xbean.StarNpcBean newBean() {
return new PoolData(); }
}; 
/**
 * Takes an instance from the pool and overwrites both sets from the source. Inside a running
 * transaction the instance is also passed to Procedure.paddData.
 */
public static PoolData newData(xbean.StarNpcBean bean) { 
PoolData data = (PoolData)dataPool.get(); 
if (bean == null) throw new NullPointerException();
if (bean instanceof StarNpcBean) data.assign((StarNpcBean)bean); 
else if (bean instanceof StarNpcBean.Data) data.assign((StarNpcBean.Data)bean); 
else if (bean instanceof StarNpcBean.Const) data.assign(((StarNpcBean.Const)bean).nThis()); 
else throw new UnsupportedOperationException(); 
if (Transaction.current() != null)
Procedure.paddData(data); 
return data; 
} 
@Override 
public void _reset_unsafe_add_() { 
// Hands this instance back to the shared pool.
dataPool._reset_unsafe_add_(this); 
} 
@Override 
public void _reset_unsafe_() { 
npcids.clear(); 
awardrecord.clear(); 
} 
/**
 * Clears and refills the existing sets instead of allocating new ones, so a reused instance keeps
 * nothing from its previous use.
 */
private void assign(StarNpcBean _o_) { 
npcids.clear(); 
npcids.addAll(_o_.npcids); 
awardrecord.clear(); 
awardrecord.addAll(_o_.awardrecord); 
} 
private void assign(Data _o_) { 
npcids.clear(); 
npcids.addAll(_o_.npcids); 
awardrecord.clear(); 
awardrecord.addAll(_o_.awardrecord); 
} 
@Override 
public xbean.StarNpcBean copy() { return newData(this); } 
} 
}
