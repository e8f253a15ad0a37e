/*
 * Holds a map from long keys to CrossFlowerLocalRecord values in three forms: the managed bean, a
 * detached Data copy, and a read-only Const view over the enclosing bean. Conversion methods move
 * state between forms by deep-copying every record. Bean copies are re-parented to the new bean
 * under "rolerecords", while Data copies hold CrossFlowerLocalRecord.Data values. PoolData reuses
 * Data instances from a BeanPool and refills them in place. All forms share one wire format: a
 * field count of one, the tag 22529, then a single octets block holding the entry count and the
 * key/record pairs.
 */
package xbean.__;

import java.util.HashMap;

import xdb.util.BeanPool;

public final class CrossFlowerLocalRecordMap extends xdb.XBean implements xbean.CrossFlowerLocalRecordMap {
/**
 * Each value is a record whose parent is this bean under the name "rolerecords". assign replaces
 * the whole map, and unmarshal does too when it reads 12 or more entries.
 */
protected HashMap<Long,xbean.CrossFlowerLocalRecord > rolerecords;

/**
 * Does nothing in the bean; only PoolData's override does work here, passing itself to its pool.
 */
public void _reset_unsafe_add_() {
}

/**
 * Clears in place, so the HashMap instance itself is kept.
 */
public void _reset_unsafe_() {
rolerecords.clear();
}

/**
 * The int argument is never read; it only separates this signature from the copying constructor.
 * The map starts empty.
 */
CrossFlowerLocalRecordMap(int __, xdb.XBean _xp_, java.lang.String _vn_) {
super(_xp_,_vn_);
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
}

/**
 * Builds an empty bean with no parent and no variable name.
 */
public CrossFlowerLocalRecordMap() {
this(0,null,null);
}

public CrossFlowerLocalRecordMap(CrossFlowerLocalRecordMap _o1_) {
this(_o1_,null,null);
}

/**
 * Dispatches on the runtime type of the source. A Const is unwrapped with nThis so that the copy
 * reads the enclosing bean's map; any other implementation throws UnsupportedOperationException.
 */
CrossFlowerLocalRecordMap(xbean.CrossFlowerLocalRecordMap _o1_, xdb.XBean _xp_, java.lang.String _vn_) {
super(_xp_,_vn_);
if (_o1_ instanceof CrossFlowerLocalRecordMap) assign((CrossFlowerLocalRecordMap)_o1_);
else if (_o1_ instanceof CrossFlowerLocalRecordMap.Data) assign((CrossFlowerLocalRecordMap.Data)_o1_);
else if (_o1_ instanceof CrossFlowerLocalRecordMap.Const) assign(((CrossFlowerLocalRecordMap.Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

/**
 * _xdb_verify_unsafe_ is called on the source, not on this. Each record is copied with this as
 * parent, so the new bean shares no record object with the source.
 */
private void assign(CrossFlowerLocalRecordMap _o_) {
_o_._xdb_verify_unsafe_();
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
this.rolerecords.put(_e_.getKey(), new CrossFlowerLocalRecord(_e_.getValue(), this, "rolerecords"));
}

/**
 * Same deep copy as the bean overload, but the Data source has no verify step.
 */
private void assign(Data _o_) {
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
this.rolerecords.put(_e_.getKey(), new CrossFlowerLocalRecord(_e_.getValue(), this, "rolerecords"));
}

@Override
public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
_xdb_verify_unsafe_();
_os_.marshal((short)1);
_os_.marshal((short)22529);
// Keeps the outer stream aside while the entries are written to a fresh one. The fresh stream is
// then appended as octets and the outer stream is restored before returning.
com.goldhuman.Common.Marshal.OctetsStream _os_marshal_rolerecords_ = _os_;
_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
_os_.compact_uint32(rolerecords.size());
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : rolerecords.entrySet()) {
{
long _k_ = _e_.getKey();
_os_.marshal(_k_);
}
_e_.getValue().marshal(_os_);
}
_os_marshal_rolerecords_.marshal(_os_);
_os_ = _os_marshal_rolerecords_;
return _os_;
}

@Override
public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
_xdb_verify_unsafe_();
for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 22529: {
com.goldhuman.Common.Marshal.OctetsStream _os_unmarshal_rolerecords_ = _os_;
_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_os_unmarshal_rolerecords_.unmarshal_Octets());
{
int _size_ = _os_.uncompact_uint32();
// Below 12 entries, the existing map is kept and new entries are merged into it. For example, size
// 3 adds to the current contents, while size 20 replaces the map with a new one of capacity 40,
// dropping old entries.
if (_size_ >= 12) {
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >(_size_ * 2);
}
for (; _size_ > 0; --_size_) {
long _k_=0;
_k_ = _os_.unmarshal_long();
// Each record is created with this bean as parent before its bytes are read.
xbean.CrossFlowerLocalRecord _v_ = new CrossFlowerLocalRecord(0, this, "rolerecords");
_v_.unmarshal(_os_);
this.rolerecords.put(_k_, _v_);
}
}
// Returns to the outer stream, which is already positioned past the whole octets block.
_os_ = _os_unmarshal_rolerecords_;
break;
}
default: {
xdb.XBean.skipUnknownField(_tid_, _os_);
}
}
}
return _os_;
}

/**
 * Deep copy into a new bean with no parent.
 */
public xbean.CrossFlowerLocalRecordMap copy() {
_xdb_verify_unsafe_();
return new CrossFlowerLocalRecordMap(this);
}

public xbean.CrossFlowerLocalRecordMap toPoolData() {
return CrossFlowerLocalRecordMap.PoolData.newData(this);
}

public xbean.CrossFlowerLocalRecordMap toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.CrossFlowerLocalRecordMap toBean() {
_xdb_verify_unsafe_();
return new CrossFlowerLocalRecordMap(this);
}

/**
 * A bean always converts to a new Data here, while toBeanIf returns this because it is already a
 * bean.
 */
public xbean.CrossFlowerLocalRecordMap toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.CrossFlowerLocalRecordMap toBeanIf() {
_xdb_verify_unsafe_();
return this;
}

/**
 * Each call makes a new Const; all of them read the live state of this bean.
 */
public xdb.Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}

/**
 * Returns the map from xdb.Logs.logMap keyed by this bean and "rolerecords", not the field itself.
 */
public java.util.Map<Long, xbean.CrossFlowerLocalRecord > getRolerecords() {
_xdb_verify_unsafe_();
return xdb.Logs.logMap(new xdb.LogKey(this, "rolerecords"), rolerecords);
}

/**
 * Snapshot of Data copies in a new HashMap; edits to it or to its records do not reach this bean.
 */
public java.util.Map<Long, xbean.CrossFlowerLocalRecord > getRolerecordsAsData() {
_xdb_verify_unsafe_();
CrossFlowerLocalRecordMap _o_ = this;
java.util.Map<Long, xbean.CrossFlowerLocalRecord > rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
rolerecords.put(_e_.getKey(), new CrossFlowerLocalRecord.Data(_e_.getValue()));
return rolerecords;
}

@Override
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
CrossFlowerLocalRecordMap _o_ = null;
if (_o1_ instanceof CrossFlowerLocalRecordMap) _o_ = (CrossFlowerLocalRecordMap)_o1_;
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
else return false;
if (!rolerecords.equals(_o_.rolerecords)) return false;
return true;
}

@Override
public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
_h_ += rolerecords.hashCode();
return _h_;
}

public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(rolerecords);
_sb_.append(")");
return _sb_.toString();
}

/**
 * Registers one map listener under "rolerecords", the same name used for the LogKey and for record
 * parents.
 */
public xdb.logs.Listenable newListenable() {
xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
lb.add(new xdb.logs.ListenableMap().setVarName("rolerecords"));
return lb;
}

/**
 * Read-only view of the enclosing bean. _reset_unsafe_ methods and unmarshal throw, getRolerecords
 * returns xdb.Consts.constMap over the live field, and the other calls forward to the bean.
 */
private class Const implements xbean.CrossFlowerLocalRecordMap {
CrossFlowerLocalRecordMap nThis() {
return CrossFlowerLocalRecordMap.this;
}

public void _reset_unsafe_add_() { throw new java.lang.UnsupportedOperationException(); }

public void _reset_unsafe_() { throw new java.lang.UnsupportedOperationException(); }

public xbean.CrossFlowerLocalRecordMap copy() {
return CrossFlowerLocalRecordMap.this.copy();
}

public xbean.CrossFlowerLocalRecordMap toPoolData() {
return CrossFlowerLocalRecordMap.this.toPoolData();
}

public xbean.CrossFlowerLocalRecordMap toData() {
return CrossFlowerLocalRecordMap.this.toData();
}

public xbean.CrossFlowerLocalRecordMap toBean() {
return CrossFlowerLocalRecordMap.this.toBean();
}

public xbean.CrossFlowerLocalRecordMap toDataIf() {
return CrossFlowerLocalRecordMap.this.toDataIf();
}

public xbean.CrossFlowerLocalRecordMap toBeanIf() {
return CrossFlowerLocalRecordMap.this.toBeanIf();
}

public java.util.Map<Long, xbean.CrossFlowerLocalRecord > getRolerecords() {
CrossFlowerLocalRecordMap.this._xdb_verify_unsafe_();
return xdb.Consts.constMap(CrossFlowerLocalRecordMap.this.rolerecords);
}

/**
 * Same snapshot as the bean's version, built from the enclosing bean's map.
 */
public java.util.Map<Long, xbean.CrossFlowerLocalRecord > getRolerecordsAsData() {
CrossFlowerLocalRecordMap.this._xdb_verify_unsafe_();
CrossFlowerLocalRecordMap _o_ = CrossFlowerLocalRecordMap.this;
java.util.Map<Long, xbean.CrossFlowerLocalRecord > rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
rolerecords.put(_e_.getKey(), new CrossFlowerLocalRecord.Data(_e_.getValue()));
return rolerecords;
}

public xdb.Bean toConst() {
CrossFlowerLocalRecordMap.this._xdb_verify_unsafe_();
return this;
}

public boolean isConst() {
CrossFlowerLocalRecordMap.this._xdb_verify_unsafe_();
return true;
}

public boolean isData() {
return CrossFlowerLocalRecordMap.this.isData();
}

public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
return CrossFlowerLocalRecordMap.this.marshal(_os_);
}

/**
 * The verify call comes before the throw, so a verify failure surfaces first.
 */
public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
CrossFlowerLocalRecordMap.this._xdb_verify_unsafe_();
throw new java.lang.UnsupportedOperationException();
}

public xdb.Bean xdbParent() {
return CrossFlowerLocalRecordMap.this.xdbParent();
}

public boolean xdbManaged() {
return CrossFlowerLocalRecordMap.this.xdbManaged();
}

public java.lang.String xdbVarname() {
return CrossFlowerLocalRecordMap.this.xdbVarname();
}

public java.lang.Long xdbObjId() {
return CrossFlowerLocalRecordMap.this.xdbObjId();
}

@Override
public boolean equals(Object _o1_) {
return CrossFlowerLocalRecordMap.this.equals(_o1_);
}

@Override
public int hashCode() {
return CrossFlowerLocalRecordMap.this.hashCode();
}

@Override
public String toString() {
return CrossFlowerLocalRecordMap.this.toString();
}

}

/**
 * Standalone copy with no parent. getRolerecords returns the raw field, so callers mutate it
 * directly, while the xdb identity methods and toConst throw.
 */
public static class Data implements xbean.CrossFlowerLocalRecordMap {
protected HashMap<Long,xbean.CrossFlowerLocalRecord > rolerecords;

public void _reset_unsafe_add_() {
throw new java.lang.UnsupportedOperationException();
}

public void _reset_unsafe_() {
throw new java.lang.UnsupportedOperationException();
}

public Data() {
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
}

/**
 * Accepts any of the three forms; a Const is read through its enclosing bean.
 */
Data(xbean.CrossFlowerLocalRecordMap _o1_) {
if (_o1_ instanceof CrossFlowerLocalRecordMap) assign((CrossFlowerLocalRecordMap)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

/**
 * Values become CrossFlowerLocalRecord.Data copies, and a fresh HashMap replaces whatever the
 * field held.
 */
private void assign(CrossFlowerLocalRecordMap _o_) {
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
this.rolerecords.put(_e_.getKey(), new CrossFlowerLocalRecord.Data(_e_.getValue()));
}

private void assign(Data _o_) {
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
this.rolerecords.put(_e_.getKey(), new CrossFlowerLocalRecord.Data(_e_.getValue()));
}

@Override
public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
_os_.marshal((short)1);
_os_.marshal((short)22529);
com.goldhuman.Common.Marshal.OctetsStream _os_marshal_rolerecords_ = _os_;
_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
_os_.compact_uint32(rolerecords.size());
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : rolerecords.entrySet()) {
{
long _k_ = _e_.getKey();
_os_.marshal(_k_);
}
_e_.getValue().marshal(_os_);
}
_os_marshal_rolerecords_.marshal(_os_);
_os_ = _os_marshal_rolerecords_;
return _os_;
}

@Override
public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 22529: {
com.goldhuman.Common.Marshal.OctetsStream _os_unmarshal_rolerecords_ = _os_;
_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_os_unmarshal_rolerecords_.unmarshal_Octets());
{
int _size_ = _os_.uncompact_uint32();
if (_size_ >= 12) {
rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >(_size_ * 2);
}
for (; _size_ > 0; --_size_) {
long _k_=0;
_k_ = _os_.unmarshal_long();
xbean.CrossFlowerLocalRecord _v_ = xbean.Pod.newCrossFlowerLocalRecordData();
_v_.unmarshal(_os_);
this.rolerecords.put(_k_, _v_);
}
}
_os_ = _os_unmarshal_rolerecords_;
break;
}
default: {
xdb.XBean.skipUnknownField(_tid_, _os_);
}
}
}
return _os_;
}

public xbean.CrossFlowerLocalRecordMap copy() {
return new Data(this);
}

public xbean.CrossFlowerLocalRecordMap toPoolData() {
return CrossFlowerLocalRecordMap.PoolData.newData(this);
}

public xbean.CrossFlowerLocalRecordMap toData() {
return new Data(this);
}

/**
 * Builds a new bean with no parent or variable name from this data.
 */
public xbean.CrossFlowerLocalRecordMap toBean() {
return new CrossFlowerLocalRecordMap(this, null, null);
}

/**
 * Already Data, so it returns this; toBeanIf always builds a new bean.
 */
public xbean.CrossFlowerLocalRecordMap toDataIf() {
return this;
}

public xbean.CrossFlowerLocalRecordMap toBeanIf() {
return new CrossFlowerLocalRecordMap(this, null, null);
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

public java.util.Map<Long, xbean.CrossFlowerLocalRecord > getRolerecords() {
return rolerecords;
}

public java.util.Map<Long, xbean.CrossFlowerLocalRecord > getRolerecordsAsData() {
CrossFlowerLocalRecordMap.Data _o_ = this;
java.util.Map<Long, xbean.CrossFlowerLocalRecord > rolerecords = new HashMap<Long,xbean.CrossFlowerLocalRecord >();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
rolerecords.put(_e_.getKey(), new CrossFlowerLocalRecord.Data(_e_.getValue()));
return rolerecords;
}

@Override
public final boolean equals(Object _o1_) {
Data _o_ = null;
if (_o1_ instanceof Data) _o_ = (Data)_o1_;
else return false;
if (!rolerecords.equals(_o_.rolerecords)) return false;
return true;
}

@Override
public final int hashCode() {
int _h_ = 0;
_h_ += rolerecords.hashCode();
return _h_;
}

public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(rolerecords);
_sb_.append(")");
return _sb_.toString();
}

}
/**
 * Instances come from dataPool and are refilled in place by assign. Because these assign methods
 * are private, Data's constructor still uses Data's own assign, not these.
 */
public static final class PoolData extends CrossFlowerLocalRecordMap.Data {
public PoolData() {}
public static BeanPool<xbean.CrossFlowerLocalRecordMap> dataPool = new BeanPool<xbean.CrossFlowerLocalRecordMap>() {
@Override
protected xbean.CrossFlowerLocalRecordMap newBean() { return new PoolData(); }
};

/**
 * A null source throws NullPointerException. Inside a current transaction, the filled instance is
 * also passed to xdb.Procedure.paddData; outside one, it is only returned.
 */
public static PoolData newData(xbean.CrossFlowerLocalRecordMap _o1_) {
PoolData _d_ = (PoolData)dataPool.get();
if (_o1_ == null) throw new java.lang.NullPointerException();
if (_o1_ instanceof CrossFlowerLocalRecordMap) _d_.assign((CrossFlowerLocalRecordMap)_o1_);
else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
else if (_o1_ instanceof CrossFlowerLocalRecordMap.Const) _d_.assign(((CrossFlowerLocalRecordMap.Const)_o1_).nThis());
else throw new java.lang.UnsupportedOperationException();
if (xdb.Transaction.current() != null) {
xdb.Procedure.paddData(_d_);
}
return _d_;
}

/**
 * Hands this instance to dataPool rather than clearing it; _reset_unsafe_ is the clearing step.
 */
@Override
public void _reset_unsafe_add_() {
dataPool._reset_unsafe_add_(this);
}

@Override
public void _reset_unsafe_() {
rolerecords.clear();
}

/**
 * Unlike Data.assign, keeps the pooled map instance, clears it, and fills it with pooled record
 * copies from CrossFlowerLocalRecord.PoolData.newData.
 */
private void assign(CrossFlowerLocalRecordMap _o_) {
rolerecords.clear();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
this.rolerecords.put(_e_.getKey(), CrossFlowerLocalRecord.PoolData.newData(_e_.getValue()));
}

private void assign(Data _o_) {
rolerecords.clear();
for (java.util.Map.Entry<Long, xbean.CrossFlowerLocalRecord > _e_ : _o_.rolerecords.entrySet())
this.rolerecords.put(_e_.getKey(), CrossFlowerLocalRecord.PoolData.newData(_e_.getValue()));
}

/**
 * Copies into another pooled instance, so the copy follows the same transaction registration as
 * newData.
 */
public xbean.CrossFlowerLocalRecordMap copy() {
return newData(this);
}

}
}
