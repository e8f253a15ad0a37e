/*
 * Holds four per-role values (a team id, a leader flag, a config id and a champion flag) as a
 * transactional bean, with three other forms that share one interface. The outer bean checks
 * access with _xdb_verify_unsafe_ and logs each change so rollback can restore it. Const is a
 * read-only view over a live bean, Data is a plain detached copy, and PoolData is a Data taken
 * from a shared pool. Every form writes the same tagged stream of a short field count, then a
 * short tag and value per field, so any form can read another's output.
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
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class PreCrossRoleInfo extends XBean implements xbean.PreCrossRoleInfo { 

public void _reset_unsafe_add_() { 
}
public void _reset_unsafe_() { 
}

		/**
		 * Fields are read directly by Data, PoolData and Const, so renaming one needs matching
		 * changes in their assign, equals and getter code.
		 */
		protected long teamid;

		protected boolean isleader;

		protected int configid;

		protected boolean ischampion;

PreCrossRoleInfo(int _varnum_, XBean _p_, String _vn_) { 
super(_p_, _vn_);
}

public PreCrossRoleInfo() {
this(0, null, null);
}
public PreCrossRoleInfo(PreCrossRoleInfo _o_) {
this(_o_, null, null);
}
/**
 * The three accepted sources are the bean, Data (which includes PoolData) and Const, which is
 * unwrapped to its bean; a null source fails every instanceof test and also throws
 * UnsupportedOperationException.
 */
PreCrossRoleInfo(xbean.PreCrossRoleInfo _o1_, XBean _p_, String _vn_) { 
super(_p_, _vn_);
if (_o1_ instanceof PreCrossRoleInfo) assign((PreCrossRoleInfo)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(PreCrossRoleInfo _o_) {
// The source bean is verified, not this new one, since its fields are read here.
_o_._xdb_verify_unsafe_();
teamid = _o_.teamid;
isleader = _o_.isleader;
configid = _o_.configid;
ischampion = _o_.ischampion;
}

private void assign(Data _o_) {
teamid = _o_.teamid;
isleader = _o_.isleader;
configid = _o_.configid;
ischampion = _o_.ischampion;
}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
// The leading count tells unmarshal how many tag and value pairs to read; it must equal the number
// of pairs written below.
_os_.marshal((short)4);
_os_.marshal((short)10241);_os_.marshal(this.teamid);
_os_.marshal((short)2050);_os_.marshal(this.isleader);
_os_.marshal((short)8195);_os_.marshal(this.configid);
_os_.marshal((short)2052);_os_.marshal(this.ischampion);
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
_xdb_verify_unsafe_();
// Tags are matched, not positions, so fields can come in any order; a count of zero or less reads
// nothing and leaves all fields as they were. Fields absent from the stream also keep their
// current values.
for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
short _block_ = _os_.unmarshal_short();
switch (_block_) {
case 10241:
this.teamid = _os_.unmarshal_long();
break;
case 2050:
this.isleader = _os_.unmarshal_boolean();
break;
case 8195:
this.configid = _os_.unmarshal_int();
break;
case 2052:
this.ischampion = _os_.unmarshal_boolean();
break;
default:
// An unknown tag is skipped rather than rejected, so a stream with extra fields still loads.
XBean.skipUnknownField(_block_, _os_);
break;
}
}
return _os_;
}

@Override
public xbean.PreCrossRoleInfo copy() {
_xdb_verify_unsafe_();
return new PreCrossRoleInfo(this);
}

@Override 
public xbean.PreCrossRoleInfo toPoolData() {
// PoolData.newData runs no access check of its own here; its work is done by the assign calls
// inside newData.
return PoolData.newData(this);
}

@Override
public xbean.PreCrossRoleInfo toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.PreCrossRoleInfo toBean() {
_xdb_verify_unsafe_();
return new PreCrossRoleInfo(this); // same as copy
}

@Override
public xbean.PreCrossRoleInfo toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

@Override
public xbean.PreCrossRoleInfo toBeanIf() {
_xdb_verify_unsafe_();
// The bean already is a bean, so it is returned as is rather than copied, unlike toBean.
return this;
}

public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}


@Override
public long getTeamid() {
	_xdb_verify_unsafe_();
	return teamid;
	}

@Override
public boolean getIsleader() {
	_xdb_verify_unsafe_();
	return isleader;
	}

@Override
public int getConfigid() {
	_xdb_verify_unsafe_();
	return configid;
	}

@Override
public boolean getIschampion() {
	_xdb_verify_unsafe_();
	return ischampion;
	}

@Override
public void setTeamid(long _v_) {
	_xdb_verify_unsafe_();
	// logIf runs before the assignment, so a log it creates is built from the value held before
	// the change, which rollback writes back. The key name "teamid" matches the name registered in
	// newListenable.
	Logs.logIf(new LogKey(this, "teamid") {
			protected Log create() {
				return new LogLong(this, teamid) {
						public void rollback() { teamid = _xdb_saved; }
					};
				}
			});
	teamid = _v_;
	}

@Override
public void setIsleader(boolean _v_) {
	_xdb_verify_unsafe_();
	Logs.logIf(new LogKey(this, "isleader") {
			protected Log create() {
				// Booleans are saved as boxed objects, so rollback casts _xdb_saved back to
				// Boolean and unboxes it.
				return new LogObject<Boolean>(this, isleader) {
						public void rollback() { isleader = (Boolean)_xdb_saved; }
					};
				}
			});
	isleader = _v_;
	}

@Override
public void setConfigid(int _v_) {
	_xdb_verify_unsafe_();
	Logs.logIf(new LogKey(this, "configid") {
			protected Log create() {
				return new LogInt(this, configid) {
						public void rollback() { configid = _xdb_saved; }
					};
				}
			});
	configid = _v_;
	}

@Override
public void setIschampion(boolean _v_) {
	_xdb_verify_unsafe_();
	Logs.logIf(new LogKey(this, "ischampion") {
			protected Log create() {
				return new LogObject<Boolean>(this, ischampion) {
						public void rollback() { ischampion = (Boolean)_xdb_saved; }
					};
				}
			});
	ischampion = _v_;
	}





@Override
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
PreCrossRoleInfo _o_ = null;
// A Const is unwrapped to its bean, so a bean equals its own read-only view; a Data with the same
// values is not equal, since it fails both tests.
if (_o1_ instanceof PreCrossRoleInfo) _o_ = (PreCrossRoleInfo)_o1_;
else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
else return false;
if(teamid != _o_.teamid) return false;
if(isleader != _o_.isleader) return false;
if(configid != _o_.configid) return false;
if(ischampion != _o_.ischampion) return false;
return true;
}

@Override
public final int hashCode() { 
_xdb_verify_unsafe_();
int _h_ = 0; 
// Compound assignment narrows the long sum back to int, so only the low 32 bits count: a teamid of
// 4294967301 (2^32 + 5) adds 5.
_h_ += teamid;
// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
_h_ += isleader ? 1231 : 1237;
_h_ += configid;
_h_ += ischampion ? 1231 : 1237;
return _h_;
}

@Override
public String toString() {
_xdb_verify_unsafe_();
StringBuilder sb = new StringBuilder();
// Output is the four values in field order, for example (7,true,3,false).
sb.append("("); 
sb.append(teamid).append(",");
sb.append(isleader).append(",");
sb.append(configid).append(",");
sb.append(ischampion);
sb.append(")"); 
return sb.toString();
}

/**
 * Const is an inner class, so each view reads the current fields of its bean: later changes to the
 * bean show through, but nothing can be written through it.
 */
private class Const implements xbean.PreCrossRoleInfo {
public void _reset_unsafe_add_() {throw new UnsupportedOperationException(); }
public void _reset_unsafe_() {throw new UnsupportedOperationException(); }

PreCrossRoleInfo nThis() {
// Gives equals and the assign methods the bean behind a view, so a Const is treated like its bean.
return PreCrossRoleInfo.this;
}
@Override
public xbean.PreCrossRoleInfo copy() {
return PreCrossRoleInfo.this.copy();
}

@Override
public xbean.PreCrossRoleInfo toPoolData() {
return PreCrossRoleInfo.this.toPoolData();
}

@Override
public xbean.PreCrossRoleInfo toData() {
return PreCrossRoleInfo.this.toData();
}

@Override public xbean.PreCrossRoleInfo toBean() {
return PreCrossRoleInfo.this.toBean();
}

@Override public xbean.PreCrossRoleInfo toDataIf() {
return PreCrossRoleInfo.this.toDataIf();
}

@Override public xbean.PreCrossRoleInfo toBeanIf() {
return PreCrossRoleInfo.this.toBeanIf();
}

public Bean toConst() {
PreCrossRoleInfo.this._xdb_verify_unsafe_();
return this;
}

@Override
public boolean isData() {
return PreCrossRoleInfo.this.isData();
}

public boolean isConst() {
PreCrossRoleInfo.this._xdb_verify_unsafe_();
return true;
}

@Override
public long getTeamid() {
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{
	// Reads the outer bean's field directly, with no copy, after the bean's own access check.
	return teamid;
	}
	}

@Override
public boolean getIsleader() {
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{
	return isleader;
	}
	}

@Override
public int getConfigid() {
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{
	return configid;
	}
	}

@Override
public boolean getIschampion() {
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{
	return ischampion;
	}
	}

@Override
public void setTeamid(long _v_) {
	// The check runs before the throw, so a failed access check takes priority over the read-only
	// error.
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{ throw new UnsupportedOperationException(); }
	}

@Override
public void setIsleader(boolean _v_) {
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{ throw new UnsupportedOperationException(); }
	}

@Override
public void setConfigid(int _v_) {
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{ throw new UnsupportedOperationException(); }
	}

@Override
public void setIschampion(boolean _v_) {
	PreCrossRoleInfo.this._xdb_verify_unsafe_();
	{ throw new UnsupportedOperationException(); }
	}



@Override
public OctetsStream marshal(OctetsStream _os_) {
// Writing is allowed since it only reads fields; unmarshal below throws because it would change
// them.
return PreCrossRoleInfo.this.marshal(_os_);
}

@Override
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
PreCrossRoleInfo.this._xdb_verify_unsafe_();
{ throw new UnsupportedOperationException(); }
 }

public Bean xdbParent() { return PreCrossRoleInfo.this.xdbParent();	 }
public boolean xdbManaged() { return PreCrossRoleInfo.this.xdbManaged();	 }
public String xdbVarname() { return PreCrossRoleInfo.this.xdbVarname();	 }
public Long xdbObjId() {return PreCrossRoleInfo.this.xdbObjId();}
@Override
public boolean equals(Object _o_) {
return PreCrossRoleInfo.this.equals(_o_);
}

@Override
public int hashCode() {
return PreCrossRoleInfo.this.hashCode();
}

@Override
public String toString() {
return PreCrossRoleInfo.this.toString();
}

}

/**
 * Data has no parent, no log and no access check, so its setters change fields at once and cannot
 * be rolled back.
 */
public static class Data implements xbean.PreCrossRoleInfo { 

public void _reset_unsafe_add_() { 
throw new UnsupportedOperationException(); 
}
public void _reset_unsafe_() { 
throw new UnsupportedOperationException(); 
}

	protected long teamid;

	protected boolean isleader;

	protected int configid;

	protected boolean ischampion;

public Data() {
}

/**
 * Same three accepted sources as the bean constructor; reading from a bean here skips
 * _xdb_verify_unsafe_.
 */
Data(xbean.PreCrossRoleInfo _o1_) {
if (_o1_ instanceof PreCrossRoleInfo) assign((PreCrossRoleInfo)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

private void assign(PreCrossRoleInfo _o_) {
teamid = _o_.teamid;
isleader = _o_.isleader;
configid = _o_.configid;
ischampion = _o_.ischampion;
}

private void assign(Data _o_) {
teamid = _o_.teamid;
isleader = _o_.isleader;
configid = _o_.configid;
ischampion = _o_.ischampion;
}

@Override
public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)4);
_os_.marshal((short)10241);_os_.marshal(this.teamid);
_os_.marshal((short)2050);_os_.marshal(this.isleader);
_os_.marshal((short)8195);_os_.marshal(this.configid);
_os_.marshal((short)2052);_os_.marshal(this.ischampion);
return _os_;
}

@Override
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
// Same tag matching as the bean's unmarshal, so data written by either form reads back into the
// other.
for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
short _block_ = _os_.unmarshal_short();
switch (_block_) {
case 10241:
this.teamid = _os_.unmarshal_long();
break;
case 2050:
this.isleader = _os_.unmarshal_boolean();
break;
case 8195:
this.configid = _os_.unmarshal_int();
break;
case 2052:
this.ischampion = _os_.unmarshal_boolean();
break;
default:
XBean.skipUnknownField(_block_, _os_);
break;
}
}
return _os_;
}

@Override 
public xbean.PreCrossRoleInfo copy() {
return new Data(this);
}

@Override 
public xbean.PreCrossRoleInfo toPoolData() {
return PoolData.newData(this);
}

@Override 
public xbean.PreCrossRoleInfo toData() {
return new Data(this);
}

@Override
public xbean.PreCrossRoleInfo toBean() {
// The new bean has no parent and no variable name, like a bean made with the public constructors.
return new PreCrossRoleInfo(this,null,null); 
}

@Override
public xbean.PreCrossRoleInfo toDataIf() {
// Already a Data, so this instance itself is returned; toData above always makes a new one.
return this;
}

@Override
public xbean.PreCrossRoleInfo toBeanIf() {
return new PreCrossRoleInfo(this,null,null);
}

/**
 * Data is not attached to a parent, so these xdb queries throw instead of giving an answer.
 */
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


@Override
public boolean isData() {
return true;
}

public boolean isConst() {
return false;
}

@Override
public long getTeamid() {
	{
	return this.teamid;
	}
	}

@Override
public boolean getIsleader() {
	{
	return this.isleader;
	}
	}

@Override
public int getConfigid() {
	{
	return this.configid;
	}
	}

@Override
public boolean getIschampion() {
	{
	return this.ischampion;
	}
	}

@Override
public void setTeamid(long _v_) {
	{
	this.teamid = _v_;
	}
	}

@Override
public void setIsleader(boolean _v_) {
	{
	this.isleader = _v_;
	}
	}

@Override
public void setConfigid(int _v_) {
	{
	this.configid = _v_;
	}
	}

@Override
public void setIschampion(boolean _v_) {
	{
	this.ischampion = _v_;
	}
	}



@Override
public final boolean equals(Object _o1_) {
Data _o_ = null;
// Only Data, including PoolData, can be equal; a bean or Const with the same four values gives
// false.
if (_o1_ instanceof Data) _o_ = (Data)_o1_;
else return false;
if(teamid != _o_.teamid) return false;
if(isleader != _o_.isleader) return false;
if(configid != _o_.configid) return false;
if(ischampion != _o_.ischampion) return false;
return true;
}

@Override
public final int hashCode() { 
// Same sum as the bean's hashCode, so equal values give equal hashes across forms.
int _h_ = 0; 
_h_ += teamid;
_h_ += isleader ? 1231 : 1237;
_h_ += configid;
_h_ += ischampion ? 1231 : 1237;
return _h_;
}

@Override
public String toString() {
StringBuilder sb = new StringBuilder();
sb.append("("); 
sb.append(teamid).append(",");
sb.append(isleader).append(",");
sb.append(configid).append(",");
sb.append(ischampion);
sb.append(")"); 
return sb.toString();
}

}

public static final class PoolData extends Data { 

public static PoolData newData(xbean.PreCrossRoleInfo o) { 
// The cast holds because the pool's newBean only makes PoolData instances.
PoolData data = (PoolData)dataPool.get(); 
if (o == null)	throw new NullPointerException(); 
if (o instanceof PreCrossRoleInfo) data.assign((PreCrossRoleInfo)o);
else if (o instanceof Data) data.assign((Data)o);
else if (o instanceof Const) data.assign(((Const)o).nThis());
else throw new UnsupportedOperationException();
// The copy is passed to Procedure.paddData only while a transaction is active; outside one it is
// returned without that step.
if (Transaction.current() != null) 
Procedure.paddData(data); 
return data; 
} 
public void _reset_unsafe_() { 
} 
public void _reset_unsafe_add_() { 
// Hands this instance to the pool's _reset_unsafe_add_, whereas _reset_unsafe_ above does nothing.
dataPool._reset_unsafe_add_(this); 
} 
/**
 * These private assign methods belong to PoolData, so newData calls them instead of the ones in
 * Data.
 */
private void assign(PreCrossRoleInfo o) {
this.teamid = o.teamid;
this.isleader = o.isleader;
this.configid = o.configid;
this.ischampion = o.ischampion;
}

private void assign(Data o) {
this.teamid = o.teamid;
this.isleader = o.isleader;
this.configid = o.configid;
this.ischampion = o.ischampion;
}

public xbean.PreCrossRoleInfo copy() { 
// Copies also come from the pool, so a PoolData copy is again a PoolData.
return newData(this); 
} 

/**
 * Shared by every PoolData; newBean builds a fresh instance each time the pool needs one.
 */
static public BeanPool<xbean.PreCrossRoleInfo> dataPool = new BeanPool<xbean.PreCrossRoleInfo>() { protected xbean.PreCrossRoleInfo newBean() { return new PoolData(); }};;

}

public Listenable newListenable() {
ListenableBean _b_ = new ListenableBean();
// One change listener per field; each name must match the LogKey name used in that field's setter.
_b_.add(new ListenableChanged().setVarName("teamid")); 
_b_.add(new ListenableChanged().setVarName("isleader")); 
_b_.add(new ListenableChanged().setVarName("configid")); 
_b_.add(new ListenableChanged().setVarName("ischampion")); 
return _b_;
}
}
