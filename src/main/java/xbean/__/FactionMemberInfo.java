/*
 * Holds one member record, made of an int position, a boolean with a long time, a String, two more
 * longs, another int and an Integer-to-Integer map, in several interchangeable forms behind the
 * xbean.FactionMemberInfo interface. The outer XBean form routes each setter through Logs.logIf
 * with a rollback that restores the saved field value, and it exposes its map through Logs.logMap.
 * Const is an inner read-only view over one bean, Data is a detached holder with plain setters,
 * and PoolData is a Data recycled through a BeanPool. Conversions between the forms copy field by
 * field and rebuild or refill the map, and every form shares one tagged binary layout in marshal
 * and unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * The managed form: its getters, setters and conversions call _xdb_verify_unsafe_ before touching
 * fields, and each setter records the old value with a rollback that writes it back.
 */
public final class FactionMemberInfo extends XBean implements xbean.FactionMemberInfo
{

	protected int factionposition;
	protected boolean isbannedtalk;
	protected long bannedtalktime;
	/**
	 * Kept non-null by the empty-string defaults, by setSalutation's null check and by
	 * _reset_unsafe_; equals and hashCode call methods on it without a null test.
	 */
	protected String salutation;
	protected long lastonlinetime;
	protected long jointime;
	protected int buildspeedcount;
	/**
	 * Its entries are copied out by getSpeaktimesAsData, wrapped by getSpeaktimes and written as
	 * one length-prefixed block by marshal.
	 */
	protected HashMap<Integer, Integer> speaktimes;

	/**
	 * Does nothing for the bean; the PoolData version of this call hands the object back to its
	 * pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears only the String and the map; the int, long and boolean fields keep whatever values
	 * they held.
	 */
	public void _reset_unsafe_()
	{
		salutation = "";
		speaktimes.clear();
	}

	/**
	 * Sets the defaults the other constructors rely on: flag false, time 0, an empty salutation
	 * and an empty map, while the remaining int and long fields start at Java's zero default. The
	 * int argument is not read.
	 */
	FactionMemberInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		isbannedtalk = false;
		bannedtalktime = 0;
		salutation = "";
		speaktimes = new HashMap<Integer, Integer>();
	}

	/**
	 * Builds a bean with a null parent and a null variable name.
	 */
	public FactionMemberInfo()
	{
		this(0, null, null);
	}

	/**
	 * Copies another bean into a new one with a null parent and a null variable name.
	 */
	public FactionMemberInfo(FactionMemberInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime form of the source: a bean or a Data is copied directly, a Const
	 * is unwrapped to the bean it views, and any other implementation raises
	 * UnsupportedOperationException.
	 */
	FactionMemberInfo(xbean.FactionMemberInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionMemberInfo) assign((FactionMemberInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Calls the source's verify method before reading its fields, then builds a new map so the two
	 * beans never share one; the Integer keys and values and the String are shared, which is
	 * harmless because they are immutable.
	 */
	private void assign(FactionMemberInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		factionposition = _o_.factionposition;
		isbannedtalk = _o_.isbannedtalk;
		bannedtalktime = _o_.bannedtalktime;
		salutation = _o_.salutation;
		lastonlinetime = _o_.lastonlinetime;
		jointime = _o_.jointime;
		buildspeedcount = _o_.buildspeedcount;
		speaktimes = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
			speaktimes.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Same field copy as above, but the source is not verified first.
	 */
	private void assign(Data _o_)
	{
		factionposition = _o_.factionposition;
		isbannedtalk = _o_.isbannedtalk;
		bannedtalktime = _o_.bannedtalktime;
		salutation = _o_.salutation;
		lastonlinetime = _o_.lastonlinetime;
		jointime = _o_.jointime;
		buildspeedcount = _o_.buildspeedcount;
		speaktimes = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
			speaktimes.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes a short field count, then a short tag and a value for each field in a fixed order,
	 * with the String encoded as UTF-16LE. The map is encoded into a fresh OctetsStream as a
	 * compact count followed by key and value ints, and that stream is then appended to the
	 * caller's stream as one block. For example, the map {5→2} becomes count 1, then 5, then 2
	 * inside the block.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// This count must equal the number of tag/value pairs that follow, because unmarshal loops
		// exactly that many times.
		_os_.marshal((short)8);
		_os_.marshal((short)8193);
		_os_.marshal(factionposition);
		_os_.marshal((short)2050);
		_os_.marshal(isbannedtalk);
		_os_.marshal((short)10243);
		_os_.marshal(bannedtalktime);
		_os_.marshal((short)18436);
		_os_.marshal(salutation, "UTF-16LE");
		_os_.marshal((short)10245);
		_os_.marshal(lastonlinetime);
		_os_.marshal((short)10246);
		_os_.marshal(jointime);
		_os_.marshal((short)8199);
		_os_.marshal(buildspeedcount);
		_os_.marshal((short)22536);
		// Keeps the caller's stream while the map is encoded separately; _os_ is pointed back at
		// it before returning so the caller gets its own stream back.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(speaktimes.size());
		for (Map.Entry<Integer, Integer> _e_ : speaktimes.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Reads the field count, then that many tag/value pairs in any order, reading each value with
	 * the type marshal wrote for that tag. A field whose tag is absent keeps its current value,
	 * and an unknown tag is passed to XBean.skipUnknownField with the stream. Fields are assigned
	 * directly, so nothing here goes through the setters' logging.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 2050:
				isbannedtalk = _os_.unmarshal_boolean();
				break;
			case 8193:
				factionposition = _os_.unmarshal_int();
				break;
			case 8199:
				buildspeedcount = _os_.unmarshal_int();
				break;
			case 10243:
				bannedtalktime = _os_.unmarshal_long();
				break;
			case 10245:
				lastonlinetime = _os_.unmarshal_long();
				break;
			case 10246:
				jointime = _os_.unmarshal_long();
				break;
			case 18436:
				salutation = _os_.unmarshal_String("UTF-16LE");
				break;
			case 22536:
				{
					OctetsStream _temp_map_ = _os_;
					// Reads the whole map block and wraps it in its own stream, so the entries are
					// decoded from that block alone while the outer stream is already past it.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// For 12 or more entries a new map is created with capacity size * 2 (20
					// entries give 40); smaller counts put the entries into the current map.
					if (size >= 12)
						speaktimes = new HashMap<Integer, Integer>(size * 2);
					while (size-- > 0) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						speaktimes.put(_k_, _v_);
					}
					// Restores the outer stream so the following tags are read from the caller's
					// stream.
					_os_ = _temp_map_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean built by the copy constructor, with a null parent.
	 */
	@Override
	public xbean.FactionMemberInfo copy()
	{
		_xdb_verify_unsafe_();
		return new FactionMemberInfo(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
	 */
	@Override
	public xbean.FactionMemberInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionMemberInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionMemberInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new FactionMemberInfo(this);
	}

	/**
	 * The bean always builds a new Data here because it is not a Data itself.
	 */
	@Override
	public xbean.FactionMemberInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this same bean without copying.
	 */
	@Override
	public xbean.FactionMemberInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view on each call; the view reads this bean's fields live rather than
	 * taking a snapshot.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getFactionposition()
	{
		_xdb_verify_unsafe_();
		return factionposition;
	}

	@Override
	public boolean getIsbannedtalk()
	{
		_xdb_verify_unsafe_();
		return isbannedtalk;
	}

	@Override
	public long getBannedtalktime()
	{
		_xdb_verify_unsafe_();
		return bannedtalktime;
	}

	@Override
	public String getSalutation()
	{
		_xdb_verify_unsafe_();
		return salutation;
	}

	/**
	 * Encodes the current salutation as UTF-16LE, the same encoding marshal uses.
	 */
	@Override
	public Octets getSalutationOctets()
	{
		_xdb_verify_unsafe_();
		return Octets.wrap(getSalutation(), "UTF-16LE");
	}

	@Override
	public long getLastonlinetime()
	{
		_xdb_verify_unsafe_();
		return lastonlinetime;
	}

	@Override
	public long getJointime()
	{
		_xdb_verify_unsafe_();
		return jointime;
	}

	@Override
	public int getBuildspeedcount()
	{
		_xdb_verify_unsafe_();
		return buildspeedcount;
	}

	/**
	 * Hands the live field to Logs.logMap under a LogKey named after it, instead of copying it as
	 * getSpeaktimesAsData does.
	 */
	@Override
	public Map<Integer, Integer> getSpeaktimes()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "speaktimes"), speaktimes);
	}

	/**
	 * Returns a fresh plain HashMap copy; changes made to it do not reach this bean and are not
	 * logged.
	 */
	@Override
	public Map<Integer, Integer> getSpeaktimesAsData()
	{
		_xdb_verify_unsafe_();
		FactionMemberInfo _o_ = this;
		Map<Integer, Integer> speaktimes = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
			speaktimes.put(_e_.getKey(), _e_.getValue());
		return speaktimes;
	}

	/**
	 * Logs.logIf gets a key for this field whose log is built from the field's current value and
	 * whose rollback writes that value back. The logging comes before the assignment so the saved
	 * value is the old one. Every setter below follows the same pattern.
	 */
	@Override
	public void setFactionposition(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionposition") {
			protected Log create() {
				return new LogInt(this, factionposition) {
					public void rollback() { factionposition = _xdb_saved; }
				};
			}
		});
		factionposition = _v_;
	}

	@Override
	public void setIsbannedtalk(boolean _v_)
	{
		_xdb_verify_unsafe_();
		// The boolean is boxed into a LogObject<Boolean> and unboxed by the cast on rollback.
		Logs.logIf(new LogKey(this, "isbannedtalk") {
			protected Log create() {
				return new LogObject<Boolean>(this, isbannedtalk) {
					public void rollback() { isbannedtalk = (Boolean)_xdb_saved; }
				};
			}
		});
		isbannedtalk = _v_;
	}

	@Override
	public void setBannedtalktime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bannedtalktime") {
			protected Log create() {
				return new LogLong(this, bannedtalktime) {
					public void rollback() { bannedtalktime = _xdb_saved; }
				};
			}
		});
		bannedtalktime = _v_;
	}

	/**
	 * The null check runs before logging, so a rejected call leaves neither a log entry nor a
	 * change.
	 */
	@Override
	public void setSalutation(String _v_)
	{
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "salutation") {
			protected Log create() {
				return new LogString(this, salutation) {
					public void rollback() { salutation = _xdb_saved; }
				};
			}
		});
		salutation = _v_;
	}

	/**
	 * Decodes the octets as UTF-16LE and goes through setSalutation, so its null check and logging
	 * apply; a null Octets fails at the getString call.
	 */
	@Override
	public void setSalutationOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		setSalutation(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setLastonlinetime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastonlinetime") {
			protected Log create() {
				return new LogLong(this, lastonlinetime) {
					public void rollback() { lastonlinetime = _xdb_saved; }
				};
			}
		});
		lastonlinetime = _v_;
	}

	@Override
	public void setJointime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "jointime") {
			protected Log create() {
				return new LogLong(this, jointime) {
					public void rollback() { jointime = _xdb_saved; }
				};
			}
		});
		jointime = _v_;
	}

	@Override
	public void setBuildspeedcount(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "buildspeedcount") {
			protected Log create() {
				return new LogInt(this, buildspeedcount) {
					public void rollback() { buildspeedcount = _xdb_saved; }
				};
			}
		});
		buildspeedcount = _v_;
	}

	/**
	 * Accepts another bean, or a Const unwrapped to the bean it views; a Data or any other object
	 * takes the false branch. Fields are compared in marshal order, and the map is compared with
	 * HashMap.equals.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FactionMemberInfo _o_ = null;
		if (_o1_ instanceof FactionMemberInfo) _o_ = (FactionMemberInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (factionposition != _o_.factionposition) return false;
		if (isbannedtalk != _o_.isbannedtalk) return false;
		if (bannedtalktime != _o_.bannedtalktime) return false;
		if (!salutation.equals(_o_.salutation)) return false;
		if (lastonlinetime != _o_.lastonlinetime) return false;
		if (jointime != _o_.jointime) return false;
		if (buildspeedcount != _o_.buildspeedcount) return false;
		if (!speaktimes.equals(_o_.speaktimes)) return false;
		return true;
	}

	/**
	 * Sums each field's contribution. Adding a long with += narrows the sum back to int, so only
	 * the low 32 bits count: a time of 2^32 + 5 adds just 5. The boolean adds 1231 or 1237, the
	 * constants Boolean.hashCode uses.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += factionposition;
		_h_ += isbannedtalk ? 1231 : 1237;
		_h_ += bannedtalktime;
		_h_ += salutation.hashCode();
		_h_ += lastonlinetime;
		_h_ += jointime;
		_h_ += buildspeedcount;
		_h_ += speaktimes.hashCode();
		return _h_;
	}

	/**
	 * Produces a parenthesized, comma-separated list in marshal order with the salutation in
	 * single quotes; a default bean with position 1 prints (1,false,0,'',0,0,0,{}).
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionposition).append(",");
		_sb_.append(isbannedtalk).append(",");
		_sb_.append(bannedtalktime).append(",");
		_sb_.append("'").append(salutation).append("'").append(",");
		_sb_.append(lastonlinetime).append(",");
		_sb_.append(jointime).append(",");
		_sb_.append(buildspeedcount).append(",");
		_sb_.append(speaktimes);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one listener entry per field, using the same strings as the LogKey names above: a
	 * ListenableMap for the map and a ListenableChanged for each other field.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("factionposition"));
		lb.add(new ListenableChanged().setVarName("isbannedtalk"));
		lb.add(new ListenableChanged().setVarName("bannedtalktime"));
		lb.add(new ListenableChanged().setVarName("salutation"));
		lb.add(new ListenableChanged().setVarName("lastonlinetime"));
		lb.add(new ListenableChanged().setVarName("jointime"));
		lb.add(new ListenableChanged().setVarName("buildspeedcount"));
		lb.add(new ListenableMap().setVarName("speaktimes"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean. Its getters read the bean's fields directly and
	 * the map comes back through Consts.constMap. The setters and unmarshal throw
	 * UnsupportedOperationException after the verify call, and the remaining methods delegate to
	 * the bean.
	 */
	private class Const implements xbean.FactionMemberInfo
	{
		/**
		 * Lets the copy paths and equals reach the bean behind a Const.
		 */
		FactionMemberInfo nThis()
		{
			return FactionMemberInfo.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * The conversions delegate to the bean, so copying a Const gives a writable bean or Data
		 * rather than another view.
		 */
		@Override
		public xbean.FactionMemberInfo copy()
		{
			return FactionMemberInfo.this.copy();
		}

		@Override
		public xbean.FactionMemberInfo toPoolData()
		{
			return FactionMemberInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionMemberInfo toData()
		{
			return FactionMemberInfo.this.toData();
		}

		@Override
		public xbean.FactionMemberInfo toBean()
		{
			return FactionMemberInfo.this.toBean();
		}

		@Override
		public xbean.FactionMemberInfo toDataIf()
		{
			return FactionMemberInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionMemberInfo toBeanIf()
		{
			return FactionMemberInfo.this.toBeanIf();
		}

		@Override
		public int getFactionposition()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return factionposition;
		}

		@Override
		public boolean getIsbannedtalk()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return isbannedtalk;
		}

		@Override
		public long getBannedtalktime()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return bannedtalktime;
		}

		@Override
		public String getSalutation()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return salutation;
		}

		@Override
		public Octets getSalutationOctets()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			// Delegates to the bean, which runs its own verify call again before encoding.
			return FactionMemberInfo.this.getSalutationOctets();
		}

		@Override
		public long getLastonlinetime()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return lastonlinetime;
		}

		@Override
		public long getJointime()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return jointime;
		}

		@Override
		public int getBuildspeedcount()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return buildspeedcount;
		}

		@Override
		public Map<Integer, Integer> getSpeaktimes()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			// Returns Consts.constMap over the live map, where the bean itself returns the logged
			// wrapper.
			return Consts.constMap(speaktimes);
		}

		@Override
		public Map<Integer, Integer> getSpeaktimesAsData()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			FactionMemberInfo _o_ = FactionMemberInfo.this;
			Map<Integer, Integer> speaktimes = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
				speaktimes.put(_e_.getKey(), _e_.getValue());
			return speaktimes;
		}

		@Override
		public void setFactionposition(int _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsbannedtalk(boolean _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBannedtalktime(long _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSalutation(String _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSalutationOctets(Octets _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastonlinetime(long _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setJointime(long _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBuildspeedcount(int _v_)
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view, whereas the bean's toConst builds a new one on each call.
		 */
		public Bean toConst()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return FactionMemberInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return FactionMemberInfo.this.marshal(_os_);
		}

		/**
		 * Throws because filling fields from a stream would write through a read-only view.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			FactionMemberInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return FactionMemberInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return FactionMemberInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return FactionMemberInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return FactionMemberInfo.this.xdbObjId();
		}

		/**
		 * Equality and hashing delegate to the bean, so a Const compares and hashes exactly like
		 * the bean it views.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return FactionMemberInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return FactionMemberInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return FactionMemberInfo.this.toString();
		}
	}

	/**
	 * Detached value holder with the same fields and wire layout as the bean but with no logging
	 * or verification. Its setters assign directly, and the xdb parent, name, id and toConst
	 * methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.FactionMemberInfo
	{

		protected int factionposition;
		protected boolean isbannedtalk;
		protected long bannedtalktime;
		protected String salutation;
		protected long lastonlinetime;
		protected long jointime;
		protected int buildspeedcount;
		protected HashMap<Integer, Integer> speaktimes;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Uses the same defaults as the bean's base constructor.
		 */
		public Data()
		{
			isbannedtalk = false;
			bannedtalktime = 0;
			salutation = "";
			speaktimes = new HashMap<Integer, Integer>();
		}

		/**
		 * Uses the same source dispatch as the bean's copy constructor.
		 */
		Data(xbean.FactionMemberInfo _o1_)
		{
			if (_o1_ instanceof FactionMemberInfo) assign((FactionMemberInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without calling its verify method, and rebuilds the map so this
		 * Data owns its own copy.
		 */
		private void assign(FactionMemberInfo _o_)
		{
			factionposition = _o_.factionposition;
			isbannedtalk = _o_.isbannedtalk;
			bannedtalktime = _o_.bannedtalktime;
			salutation = _o_.salutation;
			lastonlinetime = _o_.lastonlinetime;
			jointime = _o_.jointime;
			buildspeedcount = _o_.buildspeedcount;
			speaktimes = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
				speaktimes.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_)
		{
			factionposition = _o_.factionposition;
			isbannedtalk = _o_.isbannedtalk;
			bannedtalktime = _o_.bannedtalktime;
			salutation = _o_.salutation;
			lastonlinetime = _o_.lastonlinetime;
			jointime = _o_.jointime;
			buildspeedcount = _o_.buildspeedcount;
			speaktimes = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
				speaktimes.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Writes the same layout as the bean's marshal, so bytes from either form can be read by
		 * either unmarshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)8);
			_os_.marshal((short)8193);
			_os_.marshal(factionposition);
			_os_.marshal((short)2050);
			_os_.marshal(isbannedtalk);
			_os_.marshal((short)10243);
			_os_.marshal(bannedtalktime);
			_os_.marshal((short)18436);
			_os_.marshal(salutation, "UTF-16LE");
			_os_.marshal((short)10245);
			_os_.marshal(lastonlinetime);
			_os_.marshal((short)10246);
			_os_.marshal(jointime);
			_os_.marshal((short)8199);
			_os_.marshal(buildspeedcount);
			_os_.marshal((short)22536);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(speaktimes.size());
			for (Map.Entry<Integer, Integer> _e_ : speaktimes.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		/**
		 * Handles tags the same way as the bean's unmarshal, including the map rule for 12 or more
		 * entries.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 2050:
					isbannedtalk = _os_.unmarshal_boolean();
					break;
				case 8193:
					factionposition = _os_.unmarshal_int();
					break;
				case 8199:
					buildspeedcount = _os_.unmarshal_int();
					break;
				case 10243:
					bannedtalktime = _os_.unmarshal_long();
					break;
				case 10245:
					lastonlinetime = _os_.unmarshal_long();
					break;
				case 10246:
					jointime = _os_.unmarshal_long();
					break;
				case 18436:
					salutation = _os_.unmarshal_String("UTF-16LE");
					break;
				case 22536:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							speaktimes = new HashMap<Integer, Integer>(size * 2);
						while (size-- > 0) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							speaktimes.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionMemberInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.FactionMemberInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionMemberInfo toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a managed bean with a null parent from this data; toBeanIf below does the same.
		 */
		@Override
		public xbean.FactionMemberInfo toBean()
		{
			return new FactionMemberInfo(this, null, null);
		}

		/**
		 * Returns this object itself, because it is already a Data.
		 */
		@Override
		public xbean.FactionMemberInfo toDataIf()
		{
			return this;
		}

		@Override
		public xbean.FactionMemberInfo toBeanIf()
		{
			return new FactionMemberInfo(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getFactionposition()
		{
			return factionposition;
		}

		@Override
		public boolean getIsbannedtalk()
		{
			return isbannedtalk;
		}

		@Override
		public long getBannedtalktime()
		{
			return bannedtalktime;
		}

		@Override
		public String getSalutation()
		{
			return salutation;
		}

		@Override
		public Octets getSalutationOctets()
		{
			return Octets.wrap(getSalutation(), "UTF-16LE");
		}

		@Override
		public long getLastonlinetime()
		{
			return lastonlinetime;
		}

		@Override
		public long getJointime()
		{
			return jointime;
		}

		@Override
		public int getBuildspeedcount()
		{
			return buildspeedcount;
		}

		/**
		 * Returns the field itself, so callers edit this Data's map directly, unlike
		 * getSpeaktimesAsData, which copies.
		 */
		@Override
		public Map<Integer, Integer> getSpeaktimes()
		{
			return speaktimes;
		}

		@Override
		public Map<Integer, Integer> getSpeaktimesAsData()
		{
			Data _o_ = this;
			Map<Integer, Integer> speaktimes = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
				speaktimes.put(_e_.getKey(), _e_.getValue());
			return speaktimes;
		}

		@Override
		public void setFactionposition(int _v_)
		{
			factionposition = _v_;
		}

		@Override
		public void setIsbannedtalk(boolean _v_)
		{
			isbannedtalk = _v_;
		}

		@Override
		public void setBannedtalktime(long _v_)
		{
			bannedtalktime = _v_;
		}

		/**
		 * Keeps the same non-null rule as the bean, without logging.
		 */
		@Override
		public void setSalutation(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			salutation = _v_;
		}

		@Override
		public void setSalutationOctets(Octets _v_)
		{
			setSalutation(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setLastonlinetime(long _v_)
		{
			lastonlinetime = _v_;
		}

		@Override
		public void setJointime(long _v_)
		{
			jointime = _v_;
		}

		@Override
		public void setBuildspeedcount(int _v_)
		{
			buildspeedcount = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can compare equal; a bean or a Const with
		 * identical fields takes the false branch.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (factionposition != _o_.factionposition) return false;
			if (isbannedtalk != _o_.isbannedtalk) return false;
			if (bannedtalktime != _o_.bannedtalktime) return false;
			if (!salutation.equals(_o_.salutation)) return false;
			if (lastonlinetime != _o_.lastonlinetime) return false;
			if (jointime != _o_.jointime) return false;
			if (buildspeedcount != _o_.buildspeedcount) return false;
			if (!speaktimes.equals(_o_.speaktimes)) return false;
			return true;
		}

		/**
		 * Uses the same arithmetic as the bean's hashCode, so a bean and a Data with equal fields
		 * get the same hash.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += factionposition;
			_h_ += isbannedtalk ? 1231 : 1237;
			_h_ += bannedtalktime;
			_h_ += salutation.hashCode();
			_h_ += lastonlinetime;
			_h_ += jointime;
			_h_ += buildspeedcount;
			_h_ += speaktimes.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(factionposition).append(",");
			_sb_.append(isbannedtalk).append(",");
			_sb_.append(bannedtalktime).append(",");
			_sb_.append("'").append(salutation).append("'").append(",");
			_sb_.append(lastonlinetime).append(",");
			_sb_.append(jointime).append(",");
			_sb_.append(buildspeedcount).append(",");
			_sb_.append(speaktimes);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from a shared BeanPool. Its assign refills the existing map
	 * instead of allocating a new one, and _reset_unsafe_add_ hands the object back to the pool.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * The pool creates a new PoolData through newBean whenever it needs a fresh object.
		 */
		public static BeanPool<xbean.FactionMemberInfo> dataPool = new BeanPool<xbean.FactionMemberInfo>() {
			@Override
			protected xbean.FactionMemberInfo newBean() {
				return new PoolData();
			}
		};
		/**
		 * Takes an object from the pool and fills it from a bean, a Const or a Data by field copy.
		 * A null source raises NullPointerException and any other implementation raises
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.FactionMemberInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof FactionMemberInfo) data.assign((FactionMemberInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the filled object is passed to Procedure.paddData;
			// otherwise it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Like the bean's reset, clears only the salutation and the map; the next assign
		 * overwrites every other field.
		 */
		public void _reset_unsafe_()
		{
			salutation = "";
			speaktimes.clear();
		}

		/**
		 * Clears and refills the pooled map so the object keeps a single HashMap across reuses;
		 * the source bean is read without verification.
		 */
		private void assign(FactionMemberInfo _o_)
		{
			factionposition = _o_.factionposition;
			isbannedtalk = _o_.isbannedtalk;
			bannedtalktime = _o_.bannedtalktime;
			salutation = _o_.salutation;
			lastonlinetime = _o_.lastonlinetime;
			jointime = _o_.jointime;
			buildspeedcount = _o_.buildspeedcount;
			speaktimes.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
				speaktimes.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_)
		{
			factionposition = _o_.factionposition;
			isbannedtalk = _o_.isbannedtalk;
			bannedtalktime = _o_.bannedtalktime;
			salutation = _o_.salutation;
			lastonlinetime = _o_.lastonlinetime;
			jointime = _o_.jointime;
			buildspeedcount = _o_.buildspeedcount;
			speaktimes.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.speaktimes.entrySet())
				speaktimes.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Copies of pooled data also come from the pool, through newData.
		 */
		@Override
		public xbean.FactionMemberInfo copy()
		{
			return newData(this);
		}

	}
}
