/*
 * Stores a map from integer keys to BuyCount records and gives it four forms that share one
 * interface. The outer bean keeps the live map, and the nested Const wraps that bean as a
 * read-only view. Data is a detached copy and PoolData is a Data taken from a BeanPool and reused.
 * Conversions deep-copy the entries so the source and copy never share BuyCount objects. Both bean
 * and Data write the same wire format, so either can read bytes the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

 /**
  * Empties the map in place, so a reference obtained earlier from getBuycount sees the cleared
  * contents.
  */
 public final class RandomShopRole extends XBean implements xbean.RandomShopRole {public void _reset_unsafe_add_() {}
public void _reset_unsafe_() {
 buycount.clear();
 }
 protected HashMap<Integer,xbean.BuyCount> buycount;

/**
 * The int argument only separates this constructor from the copy constructor; the map always
 * starts empty.
 */
RandomShopRole(int _xdb_verify_unused_, XBean _xdb_parent_, String _xdb_varname_) {super(_xdb_parent_, _xdb_varname_);
 buycount = new HashMap<Integer, xbean.BuyCount>();
 }

public RandomShopRole() {
this(0, null, null);
}


public RandomShopRole(RandomShopRole _o_) {
this(_o_, null, null);
}


/**
 * Picks a copy routine by the source's concrete type, unwrapping a Const to its bean first; any
 * other implementation of the interface is rejected.
 */
RandomShopRole(xbean.RandomShopRole _o1_, XBean _xdb_parent_, String _xdb_varname_) {super(_xdb_parent_, _xdb_varname_);if (_o1_ instanceof RandomShopRole) assign((RandomShopRole)_o1_);
 else if (_o1_ instanceof Data) assign((Data)_o1_);
 else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
 else throw new UnsupportedOperationException();
 }
/**
 * Deep copy: each value becomes a new BuyCount whose parent is this bean under the name
 * "buycount", so no child is shared with the source.
 */
private void assign(RandomShopRole _o_) {
_o_._xdb_verify_unsafe_();
 {buycount = new HashMap<Integer, xbean.BuyCount>();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), new BuyCount(_e_.getValue(), this, "buycount"));
 }
 }
private void assign(Data _o_) {
 {buycount = new HashMap<Integer, xbean.BuyCount>();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), new BuyCount(_e_.getValue(), this, "buycount"));
 }
 }
/**
 * Writes a field count of 1 and the field tag 22529. The map body goes into a separate stream that
 * is then appended as one octets block, which is the shape unmarshal expects.
 */
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
_os_.marshal((short)1);
_os_.marshal((short)22529);
OctetsStream _osx_ = _os_; _os_ = new OctetsStream();
{_os_.compact_uint32(buycount.size());
for (Map.Entry<Integer, xbean.BuyCount> _e_ : buycount.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
}
_osx_.marshal(_os_); _os_ = _osx_;
return _os_;
}
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
// Loops over as many tagged fields as the stream declares; only tag 22529 is read here, and any
// other tag is passed to skipUnknownField.
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 22529: { OctetsStream _osx_ = _os_;
// Reads the whole block written by marshal and parses only inside it, then switches back to the
// outer stream.
_os_ = OctetsStream.wrap(_osx_.unmarshal_Octets());
{int _x_ = _os_.uncompact_uint32();
// presize the table for larger maps
if (_x_ >= 12) buycount = new HashMap<Integer, xbean.BuyCount>(_x_ * 2);
while (_x_ > 0) {--_x_;
int _k_ = 0;
_k_ = _os_.unmarshal_int();
// Each decoded value is a fresh BuyCount attached to this bean before it reads its own fields.
xbean.BuyCount _v_ = new BuyCount(0, this, "buycount");
_v_.unmarshal(_os_);
buycount.put(_k_, _v_);
}
}
_os_ = _osx_;
 break; }
default: XBean.skipUnknownField(_tid_, _os_);}
}
return _os_;
}
public xbean.RandomShopRole copy() {
_xdb_verify_unsafe_();
return new RandomShopRole(this);
}

public xbean.RandomShopRole toPoolData() {
return PoolData.newData(this);
}

public xbean.RandomShopRole toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.RandomShopRole toBean() {
_xdb_verify_unsafe_();
return new RandomShopRole(this);
}

public xbean.RandomShopRole toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

/**
 * Already a bean, so this returns itself; toBean above still builds a new copy.
 */
public xbean.RandomShopRole toBeanIf() {
_xdb_verify_unsafe_();
return this;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();}
/**
 * Hands out the map through Logs.logMap, keyed on this bean and "buycount", rather than returning
 * the field directly.
 */
public Map<Integer, xbean.BuyCount> getBuycount() {
_xdb_verify_unsafe_();
return Logs.logMap(new LogKey(this, "buycount"), buycount);
}

/**
 * Builds a new map whose values are BuyCount.Data copies, so edits to the result never reach this
 * bean.
 */
public Map<Integer, xbean.BuyCount> getBuycountAsData() {
_xdb_verify_unsafe_();
RandomShopRole _o_ = this;
Map<Integer, xbean.BuyCount> buycount = new HashMap<Integer, xbean.BuyCount>();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), new BuyCount.Data(_e_.getValue()));
return buycount;
}

/**
 * A Const counts as equal when its bean's map is equal. A Data with the same entries returns
 * false, because it is neither type.
 */
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
RandomShopRole _o_ = null;
if (_o1_ instanceof RandomShopRole) _o_ = (RandomShopRole)_o1_;
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
else return false;
if (!buycount.equals(_o_.buycount)) return false;
return true;
}

public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
_h_ += buycount.hashCode();
return _h_;
}

public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(buycount);
_sb_.append(")");
return _sb_.toString();
}
public Listenable newListenable() {
ListenableBean lb = new ListenableBean();
lb.add(new ListenableMap().setVarName("buycount"));
return lb;
}
/**
 * Read-only view over the enclosing bean. Reads, conversions and marshal delegate to the bean,
 * while unmarshal and the reset methods throw.
 */
private class Const implements xbean.RandomShopRole {RandomShopRole nThis() {
return RandomShopRole.this;
}

public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
public void _reset_unsafe_() {throw new UnsupportedOperationException();}
Const() {
}

public xbean.RandomShopRole copy() {
return RandomShopRole.this.copy();
}

public xbean.RandomShopRole toPoolData() {
return RandomShopRole.this.toPoolData();
}

public xbean.RandomShopRole toData() {
return RandomShopRole.this.toData();
}

public xbean.RandomShopRole toBean() {
return RandomShopRole.this.toBean();
}

public xbean.RandomShopRole toDataIf() {
return RandomShopRole.this.toDataIf();
}

public xbean.RandomShopRole toBeanIf() {
return RandomShopRole.this.toBeanIf();
}

public Map<Integer, xbean.BuyCount> getBuycount() {
_xdb_verify_unsafe_();
// The map is wrapped by Consts.constMap before it is returned, instead of going through the logged
// path the bean uses.
return Consts.constMap(RandomShopRole.this.buycount);
}

public Map<Integer, xbean.BuyCount> getBuycountAsData() {
_xdb_verify_unsafe_();
RandomShopRole _o_ = RandomShopRole.this;
Map<Integer, xbean.BuyCount> buycount = new HashMap<Integer, xbean.BuyCount>();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), new BuyCount.Data(_e_.getValue()));
return buycount;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return this; }

public boolean isConst() {_xdb_verify_unsafe_(); return true; }

public boolean isData() { return RandomShopRole.this.isData(); }

public OctetsStream marshal(OctetsStream _os_) {
return RandomShopRole.this.marshal(_os_);
}

public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();}

public Bean xdbParent() {return RandomShopRole.this.xdbParent();}

public boolean xdbManaged() {return RandomShopRole.this.xdbManaged();}

public String xdbVarname() {return RandomShopRole.this.xdbVarname();}

public Long xdbObjId() {return RandomShopRole.this.xdbObjId();}

public boolean equals(Object _o1_) {
return RandomShopRole.this.equals(_o1_);
}

public int hashCode() {
return RandomShopRole.this.hashCode();
}

public String toString() {
return RandomShopRole.this.toString();
}

}

/**
 * Plain copy with no parent, so the xdb* accessors and toConst throw. It marshals exactly like the
 * bean.
 */
public static class Data implements xbean.RandomShopRole {public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
public void _reset_unsafe_() {throw new UnsupportedOperationException();}
 protected HashMap<Integer,xbean.BuyCount> buycount;

public Data() {
 buycount = new HashMap<Integer, xbean.BuyCount>();
 }

/**
 * Accepts the same three source types as the bean's copy constructor, and every value is copied as
 * BuyCount.Data.
 */
Data(xbean.RandomShopRole _o1_) {if (_o1_ instanceof RandomShopRole) assign((RandomShopRole)_o1_);
 else if (_o1_ instanceof Data) assign((Data)_o1_);
 else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
 else throw new UnsupportedOperationException();
 }
private void assign(RandomShopRole _o_) {
 {buycount = new HashMap<Integer, xbean.BuyCount>();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), new BuyCount.Data(_e_.getValue()));
 }
 }
private void assign(Data _o_) {
 {buycount = new HashMap<Integer, xbean.BuyCount>();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), new BuyCount.Data(_e_.getValue()));
 }
 }
public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)1);
_os_.marshal((short)22529);
OctetsStream _osx_ = _os_; _os_ = new OctetsStream();
{_os_.compact_uint32(buycount.size());
for (Map.Entry<Integer, xbean.BuyCount> _e_ : buycount.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
}
_osx_.marshal(_os_); _os_ = _osx_;
return _os_;
}
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 22529: { OctetsStream _osx_ = _os_;
_os_ = OctetsStream.wrap(_osx_.unmarshal_Octets());
{int _x_ = _os_.uncompact_uint32();
// presize the table for larger maps
if (_x_ >= 12) buycount = new HashMap<Integer, xbean.BuyCount>(_x_ * 2);
while (_x_ > 0) {--_x_;
int _k_ = 0;
_k_ = _os_.unmarshal_int();
xbean.BuyCount _v_ = Pod.newBuyCountData();
_v_.unmarshal(_os_);
buycount.put(_k_, _v_);
}
}
_os_ = _osx_;
 break; }
default: XBean.skipUnknownField(_tid_, _os_);}
}
return _os_;
}
public xbean.RandomShopRole copy() {
return new Data(this);
}

public xbean.RandomShopRole toPoolData() {
return PoolData.newData(this);
}

public xbean.RandomShopRole toData() {
return new Data(this);
}

public xbean.RandomShopRole toBean() {
return new RandomShopRole(this, null, null);
}

/**
 * Already detached, so this returns itself; toBeanIf has to build a new bean.
 */
public xbean.RandomShopRole toDataIf() {
return this;
}

public xbean.RandomShopRole toBeanIf() {
return new RandomShopRole(this, null, null);
}

public xdb.Bean toConst() {throw new UnsupportedOperationException();}
public boolean isConst() {return false;}
public boolean isData() { return true; }

public boolean xdbManaged() {throw new UnsupportedOperationException();}

public xdb.Bean xdbParent() {throw new UnsupportedOperationException();}

public String xdbVarname() {throw new UnsupportedOperationException();}

public Long xdbObjId() {throw new UnsupportedOperationException();}

/**
 * Returns the live field with no copy, so callers can change this Data's contents directly.
 */
public Map<Integer, xbean.BuyCount> getBuycount() {
return buycount;
}

public Map<Integer, xbean.BuyCount> getBuycountAsData() {
Data _o_ = this;
Map<Integer, xbean.BuyCount> buycount = new HashMap<Integer, xbean.BuyCount>();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), new BuyCount.Data(_e_.getValue()));
return buycount;
}

public final boolean equals(Object _o1_) {
// Only another Data, including PoolData, can be equal; a bean or Const with the same entries is
// not.
if (_o1_ instanceof Data) {
Data _o_ = (Data)_o1_;
if (!buycount.equals(_o_.buycount)) return false;
return true;
}else return false;
}

public final int hashCode() {
int _h_ = 0;
_h_ += buycount.hashCode();
return _h_;
}

public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(buycount);
_sb_.append(")");
return _sb_.toString();
}

}

/**
 * Data whose instances come from dataPool. Its assign methods refill the existing map rather than
 * allocating a new one.
 */
public static final class PoolData extends Data{
public static BeanPool<xbean.RandomShopRole> dataPool = new BeanPool<xbean.RandomShopRole>() {
protected xbean.RandomShopRole newBean() {
return new PoolData();
}
};
/**
 * Takes an instance from the pool and checks for null only after that. It then fills the instance
 * from the source. Inside a transaction the result is also passed to Procedure.paddData.
 */
public static PoolData newData(xbean.RandomShopRole bean) {
PoolData data =  (PoolData)dataPool.get();
if (bean == null) throw new NullPointerException(); else
if (bean instanceof RandomShopRole) data.assign((RandomShopRole)bean);
else if (bean instanceof Data) data.assign((Data)bean);
else if (bean instanceof Const) data.assign(((Const)bean).nThis());
else throw new UnsupportedOperationException();
if (Transaction.current() != null) Procedure.paddData(data);
return data;
}
/**
 * Gives this instance back to dataPool by way of _reset_unsafe_add_.
 */
public void _reset_unsafe_add_() {
dataPool._reset_unsafe_add_(this);
}
public void _reset_unsafe_() {
buycount.clear();
}
private void assign(RandomShopRole _o_) {
// The pooled map may still hold entries from earlier use, so it is cleared first; each value is
// then a pooled BuyCount copy.
buycount.clear();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), BuyCount.PoolData.newData(_e_.getValue()));
}

private void assign(Data _o_) {
buycount.clear();
for (Map.Entry<Integer, xbean.BuyCount> _e_ : _o_.buycount.entrySet())
 buycount.put(_e_.getKey(), BuyCount.PoolData.newData(_e_.getValue()));
}

/**
 * Copies through the pool instead of using Data's plain constructor, so the copy is a PoolData
 * too.
 */
public xbean.RandomShopRole copy() {
return newData(this);
}

}
 }
