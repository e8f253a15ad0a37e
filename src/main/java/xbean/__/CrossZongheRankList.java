/*
 * Holds an ordered list of rank records as an xdb bean in three forms that convert into each
 * other. The managed bean keeps a parent and field name, checks access with _xdb_verify_unsafe_
 * and returns its live list wrapped with a LogKey. Const is a read-only view that forwards to its
 * enclosing bean, and Data is a detached copy holding a plain list. PoolData is a Data that is
 * reused through a BeanPool. Both marshal forms write one tagged field whose records sit inside a
 * nested octets block, and unmarshal appends what it reads.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class CrossZongheRankList extends XBean implements xbean.CrossZongheRankList {
/**
 * Records in this list are built with this bean as parent and "records" as the field name, both
 * when copied in and when unmarshalled.
 */
protected LinkedList<xbean.CrossZongheRankRecord> records;

@Override
public void _reset_unsafe_add_() {
}
@Override
public void _reset_unsafe_() {
// Empties the existing list object rather than replacing it.
records.clear();
}
/**
 * The int parameter is never read; it only sets this constructor's signature apart from the
 * copying one.
 */
CrossZongheRankList(int __, XBean _xp_, String _vn_) {
super(_xp_, _vn_);
records = new LinkedList<xbean.CrossZongheRankRecord>();
}

public CrossZongheRankList() {
this(0, null, null);
}

public CrossZongheRankList(CrossZongheRankList _o_) {
this(_o_, null, null);
}

/**
 * Accepts any of the three forms, and a Const is unwrapped to its enclosing bean first; any other
 * implementation throws UnsupportedOperationException.
 */
CrossZongheRankList(xbean.CrossZongheRankList _o1_, XBean _xp_, String _vn_) {
super(_xp_, _vn_);
if (_o1_ instanceof CrossZongheRankList) assign((CrossZongheRankList)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(CrossZongheRankList _o_) {
// The source bean must pass its own access check before its list is read.
_o_._xdb_verify_unsafe_();
records = new LinkedList<xbean.CrossZongheRankRecord>();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(new CrossZongheRankRecord(_v_, this, "records"));
}

private void assign(Data _o_) {
records = new LinkedList<xbean.CrossZongheRankRecord>();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(new CrossZongheRankRecord(_v_, this, "records"));
}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
// Writes a field count of 1 and then the field tag, which must match the case label in unmarshal.
_os_.marshal((short)1);
_os_.marshal((short)20481);
// Records are written into a fresh stream so the outer stream gets them as a single nested octets
// block.
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(records.size());
for (xbean.CrossZongheRankRecord _v_ : records) {
_v_.marshal(_os_);
}
// Appends the inner block to the outer stream and switches back to the outer stream, which is
// returned.
_temp_col_.marshal(_os_); _os_ = _temp_col_;
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
// Reads as many tagged fields as the count says, in any order; a tag with no case is handed to
// skipUnknownField.
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case (short)20481: {
OctetsStream _temp_col_ = _os_;
// Wraps the nested block so the record reads are confined to it.
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int size = _os_.uncompact_uint32(); size > 0; --size) {
{
// Decoded records are appended to whatever the list already holds. A count of 0 leaves the list
// unchanged.
xbean.CrossZongheRankRecord _v_ = new CrossZongheRankRecord(0, this, "records");
_v_.unmarshal(_os_);
records.add(_v_);
}
}
// Goes back to the outer stream so the next tag is read from there.
_os_ = _temp_col_;
break;
}
default:
XBean.skipUnknownField(_tid_, _os_);
}
}
return _os_;
}

@Override
public xbean.CrossZongheRankList copy() {
_xdb_verify_unsafe_();
return new CrossZongheRankList(this);
}

@Override
public xbean.CrossZongheRankList toPoolData() {
// Returns a pooled Data instead of allocating a new one.
return PoolData.newData(this);
}

@Override
public xbean.CrossZongheRankList toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.CrossZongheRankList toBean() {
_xdb_verify_unsafe_();
return new CrossZongheRankList(this);
}

@Override
public xbean.CrossZongheRankList toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.CrossZongheRankList toBeanIf() {
_xdb_verify_unsafe_();
// This is already a bean, so it is returned as is with no copy.
return this;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}

@Override
public List<xbean.CrossZongheRankRecord> getRecords() {
_xdb_verify_unsafe_();
// Returns the live list wrapped with a LogKey for this bean and the "records" field, not a
// snapshot.
return xdb.Logs.logList(new LogKey(this, "records"), records);
}

@Override
public List<xbean.CrossZongheRankRecord> getRecordsAsData() {
_xdb_verify_unsafe_();
CrossZongheRankList _o_ = this;
// Builds a separate list of Data copies, so changing it leaves this bean's list untouched.
List<xbean.CrossZongheRankRecord> records = new LinkedList<xbean.CrossZongheRankRecord>();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(new CrossZongheRankRecord.Data(_v_));
return records;
}

@Override
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
CrossZongheRankList _o_ = null;
// A Const is compared through its enclosing bean. Any other type, including Data, gives false.
if (_o1_ instanceof CrossZongheRankList) _o_ = (CrossZongheRankList)_o1_;
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
else return false;
if (!records.equals(_o_.records)) return false;
return true;
}

@Override
public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
// Depends only on records, in step with equals.
_h_ += records.hashCode();
return _h_;
}

@Override
public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(records);
_sb_.append(")");
return _sb_.toString();
}

public Listenable newListenable() {
ListenableBean lb = new ListenableBean();
// Registers one listener entry named "records", the same name used for the LogKey in getRecords.
lb.add(new ListenableChanged().setVarName("records"));
return lb;
}

/**
 * Read-only view tied to the enclosing bean. The two reset methods and unmarshal throw, and the
 * other members forward to the outer instance.
 */
private class Const implements xbean.CrossZongheRankList {
CrossZongheRankList nThis() {
return CrossZongheRankList.this;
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
public xbean.CrossZongheRankList copy() {
return CrossZongheRankList.this.copy();
}

@Override
public xbean.CrossZongheRankList toPoolData() {
return CrossZongheRankList.this.toPoolData();
}

@Override
public xbean.CrossZongheRankList toData() {
return CrossZongheRankList.this.toData();
}

@Override
public xbean.CrossZongheRankList toBean() {
return CrossZongheRankList.this.toBean();
}

@Override
public xbean.CrossZongheRankList toDataIf() {
return CrossZongheRankList.this.toDataIf();
}

@Override
public xbean.CrossZongheRankList toBeanIf() {
return CrossZongheRankList.this.toBeanIf();
}

@Override
public List<xbean.CrossZongheRankRecord> getRecords() {
CrossZongheRankList.this._xdb_verify_unsafe_();
// Gives a constList over the bean's live list instead of the logged wrapper.
return Consts.constList(CrossZongheRankList.this.records);
}

@Override
public List<xbean.CrossZongheRankRecord> getRecordsAsData() {
CrossZongheRankList.this._xdb_verify_unsafe_();
CrossZongheRankList _o_ = CrossZongheRankList.this;
List<xbean.CrossZongheRankRecord> records = new LinkedList<xbean.CrossZongheRankRecord>();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(new CrossZongheRankRecord.Data(_v_));
return records;
}

@Override
public Bean toConst() {
CrossZongheRankList.this._xdb_verify_unsafe_();
// Already a Const, so it returns itself.
return this;
}

@Override
public boolean isConst() {
CrossZongheRankList.this._xdb_verify_unsafe_();
return true;
}

@Override
public boolean isData() {
return CrossZongheRankList.this.isData();
}

@Override
public OctetsStream marshal(OctetsStream _os_) {
return CrossZongheRankList.this.marshal(_os_);
}

@Override
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
// The access check runs before the unsupported exception is thrown.
CrossZongheRankList.this._xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

@Override
public Bean xdbParent() {
return CrossZongheRankList.this.xdbParent();
}

@Override
public boolean xdbManaged() {
return CrossZongheRankList.this.xdbManaged();
}

@Override
public String xdbVarname() {
return CrossZongheRankList.this.xdbVarname();
}

@Override
public Long xdbObjId() {
return CrossZongheRankList.this.xdbObjId();
}

@Override
public boolean equals(Object obj) {
return CrossZongheRankList.this.equals(obj);
}

@Override
public int hashCode() {
return CrossZongheRankList.this.hashCode();
}

@Override
public String toString() {
return CrossZongheRankList.this.toString();
}

}

/**
 * Detached value form with no xdb parent. The ownership queries, toConst and the two reset methods
 * all throw UnsupportedOperationException.
 */
public static class Data implements xbean.CrossZongheRankList {
@Override
public void _reset_unsafe_add_() {
throw new UnsupportedOperationException();
}

@Override
public void _reset_unsafe_() {
throw new UnsupportedOperationException();
}

protected LinkedList<xbean.CrossZongheRankRecord> records;

public Data() {
records = new LinkedList<xbean.CrossZongheRankRecord>();
}

/**
 * Copies from any form, and each record becomes a CrossZongheRankRecord.Data, so the result holds
 * no managed record beans.
 */
Data(xbean.CrossZongheRankList _o1_) {
if (_o1_ instanceof CrossZongheRankList) assign((CrossZongheRankList)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(CrossZongheRankList _o_) {
records = new LinkedList<xbean.CrossZongheRankRecord>();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(new CrossZongheRankRecord.Data(_v_));
}

private void assign(Data _o_) {
records = new LinkedList<xbean.CrossZongheRankRecord>();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(new CrossZongheRankRecord.Data(_v_));
}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)1);
_os_.marshal((short)20481);
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(records.size());
for (xbean.CrossZongheRankRecord _v_ : records) {
_v_.marshal(_os_);
}
_temp_col_.marshal(_os_); _os_ = _temp_col_;
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case (short)20481: {
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int size = _os_.uncompact_uint32(); size > 0; --size) {
{
// Record elements come from the Pod factory instead of being built with a parent.
xbean.CrossZongheRankRecord _v_ = Pod.newCrossZongheRankRecordData();
_v_.unmarshal(_os_);
records.add(_v_);
}
}
_os_ = _temp_col_;
break;
}
default:
XBean.skipUnknownField(_tid_, _os_);
}
}
return _os_;
}

@Override
public xbean.CrossZongheRankList copy() {
return new Data(this);
}

@Override
public xbean.CrossZongheRankList toPoolData() {
return PoolData.newData(this);
}

@Override
public xbean.CrossZongheRankList toData() {
return new Data(this);
}

@Override
public xbean.CrossZongheRankList toBean() {
// Gives a managed bean with a null parent and a null field name.
return new CrossZongheRankList(this, null, null);
}

@Override
public xbean.CrossZongheRankList toDataIf() {
// Already Data, so no copy is made.
return this;
}

@Override
public xbean.CrossZongheRankList toBeanIf() {
return new CrossZongheRankList(this, null, null);
}

@Override
public xdb.Bean toConst() {
throw new UnsupportedOperationException();
}

@Override
public boolean isConst() {
return false;
}

@Override
public boolean isData() {
return true;
}

@Override
public boolean xdbManaged() {
throw new UnsupportedOperationException();
}

@Override
public Bean xdbParent() {
throw new UnsupportedOperationException();
}

@Override
public String xdbVarname() {
throw new UnsupportedOperationException();
}

@Override
public Long xdbObjId() {
throw new UnsupportedOperationException();
}

@Override
public List<xbean.CrossZongheRankRecord> getRecords() {
// Returns the internal list itself, so any change to it changes this Data directly.
return records;
}

@Override
public List<xbean.CrossZongheRankRecord> getRecordsAsData() {
Data _o_ = this;
List<xbean.CrossZongheRankRecord> records = new LinkedList<xbean.CrossZongheRankRecord>();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(new CrossZongheRankRecord.Data(_v_));
return records;
}

@Override
public final boolean equals(Object _o1_) {
// Only another Data, PoolData included, can be equal, and only by comparing records.
if (_o1_ instanceof Data) {
Data _o_ = (Data)_o1_;
if (!records.equals(_o_.records)) return false;
return true;
} else {
return false;
}
}

@Override
public final int hashCode() {
int _h_ = 0;
_h_ += records.hashCode();
return _h_;
}

@Override
public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(records);
_sb_.append(")");
return _sb_.toString();
}

}

/**
 * Data whose instances are reused: dataPool makes new ones on demand and takes them back through
 * _reset_unsafe_add_.
 */
public static final class PoolData extends Data {
public static BeanPool<xbean.CrossZongheRankList> dataPool = new BeanPool<xbean.CrossZongheRankList>() {
@Override
protected xbean.CrossZongheRankList newBean() {
return new PoolData();
}

};

public static PoolData newData(xbean.CrossZongheRankList bean) {
// A pooled instance may still hold records from earlier use, which assign clears before copying.
PoolData data = (PoolData)dataPool.get();
if(bean == null)
throw new NullPointerException();
if (bean instanceof CrossZongheRankList) data.assign((CrossZongheRankList)bean);
else if (bean instanceof Data) data.assign((Data)bean);
else if (bean instanceof Const) data.assign(((Const)bean).nThis());
else throw new UnsupportedOperationException();
// Within a current transaction the new data is passed to Procedure.paddData. Outside a transaction
// this step is skipped.
if(Transaction.current() != null)
Procedure.paddData(data);
return data;
}

@Override
public void _reset_unsafe_add_() {
// Hands this instance back to dataPool through its _reset_unsafe_add_.
dataPool._reset_unsafe_add_(this);
}

@Override
public void _reset_unsafe_() {
records.clear();
}

private void assign(CrossZongheRankList _o_) {
// Clears first because the pooled list may still hold earlier entries.
records.clear();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(CrossZongheRankRecord.PoolData.newData(_v_));
}

private void assign(Data _o_) {
records.clear();
for (xbean.CrossZongheRankRecord _v_ : _o_.records)
records.add(CrossZongheRankRecord.PoolData.newData(_v_));
}

@Override
public xbean.CrossZongheRankList copy() {
// Copying a pooled Data gives another pooled instance.
return newData(this);
}

}

}
