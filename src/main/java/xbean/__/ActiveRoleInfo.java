/*
 * Holds one record of forty-two long and int counters and markers inside the xdb transactional
 * store, and gives it three other shapes: a read-only view, a detached plain copy and a pooled
 * copy. The store-held bean checks access with _xdb_verify_unsafe_ on every call and logs each
 * field write so a transaction can roll it back. Const reads the same fields and refuses every
 * write. Data and its subclass PoolData carry copies of the values outside the store, without
 * checks or logs, and PoolData draws its instances from a shared BeanPool. All shapes write and
 * read one tagged binary format, a pair count followed by tag and value pairs, so bytes written by
 * one shape can be read by another.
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
import xdb.util.BeanPool;

/**
 * Every getter and setter of this bean calls _xdb_verify_unsafe_ before touching a field. The
 * fields are protected and are read directly by the nested Const, Data and PoolData code and by
 * the assign methods, which copy all forty-two fields one at a time, so adding a field means
 * touching each of those copies as well.
 */
public final class ActiveRoleInfo extends XBean implements xbean.ActiveRoleInfo {
	/**
	 * A long, so marshal picks its long overload and unmarshal must read this field's tag with
	 * unmarshal_long. Changing the type would also require changing the read case in both switch
	 * statements and swapping the LogLong in its setter.
	 */
	protected long createroletime;
	/**
	 * An int field, read back with unmarshal_int. Like every field here, it starts at zero in a
	 * new bean, Data or PoolData, because no constructor assigns a default.
	 */
	protected int firsttimeenter;
	/**
	 * The second of the six long fields. In hashCode its sum is narrowed back to int, so only the
	 * low 32 bits of this value count toward the hash.
	 */
	protected long enterworldtime;
	protected int lasttimeenter;
	protected int dayonline;
	protected int dayonlinetime;
	protected int weekonline;
	protected int weekonlinetime;
	/**
	 * Numbered pairs such as lasttimeactiveday1 and lasttimeactiveday2 are independent fields in
	 * this class. Nothing here reads one to set the other, so any relation between them is kept
	 * only by whoever calls the setters.
	 */
	protected int lasttimeactiveday1;
	protected int lasttimeactiveday1onlinetime;
	protected int lasttimeactiveday2;
	protected int lasttimeactiveweek1;
	protected int lasttimeactiveweek1onlinetime;
	protected int lasttimeactiveweek2;
	protected int firsttimeactiveday;
	protected int firsttimeactiveweek;
	protected int lasttimechargeday1;
	protected int lasttimechargeday2;
	protected int lasttimechargeweek1;
	protected int lasttimechargeweek2;
	protected int firsttimechargeday;
	protected int firsttimechargeweek;
	protected int lasttimechargeday;
	protected int lasttimechargedaytotalamount;
	protected int lasttimechargeweek;
	protected int lasttimechargeweektotalamount;
	/**
	 * As an int this holds at most 2147483647. Its setter stores whatever value it is given,
	 * negative values included, with no range check.
	 */
	protected int chargetotalamount;
	protected int chargetotalrmb;
	/**
	 * One of the four long totals that sit among the int fields. Each is written with
	 * marshal(long) and read with unmarshal_long, and equals compares all 64 bits even though
	 * hashCode keeps only the low 32.
	 */
	protected long yuanbaoconsumetotalamount;
	protected long cashyuanbaoconsumetotalamount;
	protected int lasttimeyuanbaoconsumeday;
	protected int lasttimeyuanbaoconsumedaytotalamount;
	protected int lasttimeyuanbaoconsumeweek;
	protected int lasttimeyuanbaoconsumeweektotalamount;
	protected long yuanbaobuytotalamount;
	protected long yuanbaoselltotalamount;
	/**
	 * The three int balances that follow (cashyuanbao, bindyuanbao, sysyuanbao) are kept apart; no
	 * code here sums them or keeps any one of them non-negative.
	 */
	protected int cashyuanbao;
	protected int bindyuanbao;
	protected int sysyuanbao;
	protected int yuanbaoinplatform;
	protected int firstchargeamount;
	/**
	 * Last field of the record. It is the last pair marshal writes, the last term in the hashCode
	 * sum and the last value toString prints, with no comma after it.
	 */
	protected int lastdaychargermb;

	/**
	 * Does nothing on the store-held bean. PoolData's version of the same call returns the
	 * instance to dataPool, while Const and Data throw UnsupportedOperationException.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Also empty here, since the fields are plain primitives with nothing to release. PoolData
	 * leaves it empty too, while Const and Data throw.
	 */
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument only picks this overload; its value is never read.
	 */
	ActiveRoleInfo(int __, XBean _xp_, String _vn_) {
		// Hands the parent bean and the variable name to XBean. Both are null when this is reached
		// through the public constructors, which build a bean not yet placed under a parent.
		super(_xp_, _vn_);
	}

	/**
	 * Every field stays zero because nothing is assigned. The 0 passed on only selects the (int,
	 * XBean, String) constructor.
	 */
	public ActiveRoleInfo() {
		this(0, null, null);
	}

	/**
	 * Goes through the dispatching constructor below with no parent and no variable name. The
	 * source bean's access check runs inside assign before any of its fields is read.
	 */
	public ActiveRoleInfo(ActiveRoleInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies any of the four shapes into a new bean placed under the given parent and variable
	 * name.
	 */
	ActiveRoleInfo(xbean.ActiveRoleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// The order of the instanceof tests sets the path. A PoolData is a Data and takes the
		// second branch; a Const is unwrapped with nThis to the bean it views. A null argument or
		// any other implementation of the interface ends in UnsupportedOperationException after
		// super has already run.
		if (_o1_ instanceof ActiveRoleInfo) assign((ActiveRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies from another store-held bean, whether a real source or a Const unwrapped by the
	 * caller.
	 */
	private void assign(ActiveRoleInfo _o_) {
		// The source is checked before any read, so when its check throws, no field of this bean
		// has changed. The assignments below bypass the setters, so they make no log entry and a
		// rollback cannot undo them.
		_o_._xdb_verify_unsafe_();
		createroletime = _o_.createroletime;
		firsttimeenter = _o_.firsttimeenter;
		enterworldtime = _o_.enterworldtime;
		lasttimeenter = _o_.lasttimeenter;
		dayonline = _o_.dayonline;
		dayonlinetime = _o_.dayonlinetime;
		weekonline = _o_.weekonline;
		weekonlinetime = _o_.weekonlinetime;
		lasttimeactiveday1 = _o_.lasttimeactiveday1;
		lasttimeactiveday1onlinetime = _o_.lasttimeactiveday1onlinetime;
		lasttimeactiveday2 = _o_.lasttimeactiveday2;
		lasttimeactiveweek1 = _o_.lasttimeactiveweek1;
		lasttimeactiveweek1onlinetime = _o_.lasttimeactiveweek1onlinetime;
		lasttimeactiveweek2 = _o_.lasttimeactiveweek2;
		firsttimeactiveday = _o_.firsttimeactiveday;
		firsttimeactiveweek = _o_.firsttimeactiveweek;
		lasttimechargeday1 = _o_.lasttimechargeday1;
		lasttimechargeday2 = _o_.lasttimechargeday2;
		lasttimechargeweek1 = _o_.lasttimechargeweek1;
		lasttimechargeweek2 = _o_.lasttimechargeweek2;
		firsttimechargeday = _o_.firsttimechargeday;
		firsttimechargeweek = _o_.firsttimechargeweek;
		lasttimechargeday = _o_.lasttimechargeday;
		lasttimechargedaytotalamount = _o_.lasttimechargedaytotalamount;
		lasttimechargeweek = _o_.lasttimechargeweek;
		lasttimechargeweektotalamount = _o_.lasttimechargeweektotalamount;
		chargetotalamount = _o_.chargetotalamount;
		chargetotalrmb = _o_.chargetotalrmb;
		yuanbaoconsumetotalamount = _o_.yuanbaoconsumetotalamount;
		cashyuanbaoconsumetotalamount = _o_.cashyuanbaoconsumetotalamount;
		lasttimeyuanbaoconsumeday = _o_.lasttimeyuanbaoconsumeday;
		lasttimeyuanbaoconsumedaytotalamount = _o_.lasttimeyuanbaoconsumedaytotalamount;
		lasttimeyuanbaoconsumeweek = _o_.lasttimeyuanbaoconsumeweek;
		lasttimeyuanbaoconsumeweektotalamount = _o_.lasttimeyuanbaoconsumeweektotalamount;
		yuanbaobuytotalamount = _o_.yuanbaobuytotalamount;
		yuanbaoselltotalamount = _o_.yuanbaoselltotalamount;
		cashyuanbao = _o_.cashyuanbao;
		bindyuanbao = _o_.bindyuanbao;
		sysyuanbao = _o_.sysyuanbao;
		yuanbaoinplatform = _o_.yuanbaoinplatform;
		firstchargeamount = _o_.firstchargeamount;
		lastdaychargermb = _o_.lastdaychargermb;
	}

	/**
	 * Copies from a Data or a PoolData. Data is not an XBean, so this path makes no access check
	 * on the source.
	 */
	private void assign(Data _o_) {
		createroletime = _o_.createroletime;
		firsttimeenter = _o_.firsttimeenter;
		enterworldtime = _o_.enterworldtime;
		lasttimeenter = _o_.lasttimeenter;
		dayonline = _o_.dayonline;
		dayonlinetime = _o_.dayonlinetime;
		weekonline = _o_.weekonline;
		weekonlinetime = _o_.weekonlinetime;
		lasttimeactiveday1 = _o_.lasttimeactiveday1;
		lasttimeactiveday1onlinetime = _o_.lasttimeactiveday1onlinetime;
		lasttimeactiveday2 = _o_.lasttimeactiveday2;
		lasttimeactiveweek1 = _o_.lasttimeactiveweek1;
		lasttimeactiveweek1onlinetime = _o_.lasttimeactiveweek1onlinetime;
		lasttimeactiveweek2 = _o_.lasttimeactiveweek2;
		firsttimeactiveday = _o_.firsttimeactiveday;
		firsttimeactiveweek = _o_.firsttimeactiveweek;
		lasttimechargeday1 = _o_.lasttimechargeday1;
		lasttimechargeday2 = _o_.lasttimechargeday2;
		lasttimechargeweek1 = _o_.lasttimechargeweek1;
		lasttimechargeweek2 = _o_.lasttimechargeweek2;
		firsttimechargeday = _o_.firsttimechargeday;
		firsttimechargeweek = _o_.firsttimechargeweek;
		lasttimechargeday = _o_.lasttimechargeday;
		lasttimechargedaytotalamount = _o_.lasttimechargedaytotalamount;
		lasttimechargeweek = _o_.lasttimechargeweek;
		lasttimechargeweektotalamount = _o_.lasttimechargeweektotalamount;
		chargetotalamount = _o_.chargetotalamount;
		chargetotalrmb = _o_.chargetotalrmb;
		yuanbaoconsumetotalamount = _o_.yuanbaoconsumetotalamount;
		cashyuanbaoconsumetotalamount = _o_.cashyuanbaoconsumetotalamount;
		lasttimeyuanbaoconsumeday = _o_.lasttimeyuanbaoconsumeday;
		lasttimeyuanbaoconsumedaytotalamount = _o_.lasttimeyuanbaoconsumedaytotalamount;
		lasttimeyuanbaoconsumeweek = _o_.lasttimeyuanbaoconsumeweek;
		lasttimeyuanbaoconsumeweektotalamount = _o_.lasttimeyuanbaoconsumeweektotalamount;
		yuanbaobuytotalamount = _o_.yuanbaobuytotalamount;
		yuanbaoselltotalamount = _o_.yuanbaoselltotalamount;
		cashyuanbao = _o_.cashyuanbao;
		bindyuanbao = _o_.bindyuanbao;
		sysyuanbao = _o_.sysyuanbao;
		yuanbaoinplatform = _o_.yuanbaoinplatform;
		firstchargeamount = _o_.firstchargeamount;
		lastdaychargermb = _o_.lastdaychargermb;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// The check comes before the first write, so when it throws, _os_ is left as it was.
		_xdb_verify_unsafe_();
		// 42 is the number of tag and value pairs written below, one per field, and unmarshal
		// loops exactly that many times. Adding or dropping a field means changing this count, the
		// pairs, both switch statements and the same lines in Data.marshal.
		_os_.marshal((short)42);
		// Each value is preceded by its own short tag. unmarshal matches by tag, not by position,
		// so the pairs could be written in another order. Every tag must equal the case that reads
		// that field and must not appear twice.
		_os_.marshal((short)10241);
		// createroletime is a long, so the long overload of marshal is chosen. The reader must use
		// unmarshal_long for this tag, or every later pair is read at the wrong offset.
		_os_.marshal(createroletime);
		_os_.marshal((short)8194);
		_os_.marshal(firsttimeenter);
		_os_.marshal((short)10243);
		_os_.marshal(enterworldtime);
		_os_.marshal((short)8196);
		_os_.marshal(lasttimeenter);
		_os_.marshal((short)8197);
		_os_.marshal(dayonline);
		_os_.marshal((short)8198);
		_os_.marshal(dayonlinetime);
		_os_.marshal((short)8199);
		_os_.marshal(weekonline);
		_os_.marshal((short)8200);
		_os_.marshal(weekonlinetime);
		_os_.marshal((short)8201);
		_os_.marshal(lasttimeactiveday1);
		_os_.marshal((short)8202);
		_os_.marshal(lasttimeactiveday1onlinetime);
		_os_.marshal((short)8203);
		_os_.marshal(lasttimeactiveday2);
		_os_.marshal((short)8204);
		_os_.marshal(lasttimeactiveweek1);
		_os_.marshal((short)8205);
		_os_.marshal(lasttimeactiveweek1onlinetime);
		_os_.marshal((short)8206);
		_os_.marshal(lasttimeactiveweek2);
		_os_.marshal((short)8207);
		_os_.marshal(firsttimeactiveday);
		_os_.marshal((short)8208);
		_os_.marshal(firsttimeactiveweek);
		_os_.marshal((short)8209);
		_os_.marshal(lasttimechargeday1);
		_os_.marshal((short)8210);
		_os_.marshal(lasttimechargeday2);
		_os_.marshal((short)8211);
		_os_.marshal(lasttimechargeweek1);
		_os_.marshal((short)8212);
		_os_.marshal(lasttimechargeweek2);
		_os_.marshal((short)8213);
		_os_.marshal(firsttimechargeday);
		_os_.marshal((short)8214);
		_os_.marshal(firsttimechargeweek);
		_os_.marshal((short)8215);
		_os_.marshal(lasttimechargeday);
		_os_.marshal((short)8216);
		_os_.marshal(lasttimechargedaytotalamount);
		_os_.marshal((short)8217);
		_os_.marshal(lasttimechargeweek);
		_os_.marshal((short)8218);
		_os_.marshal(lasttimechargeweektotalamount);
		_os_.marshal((short)8219);
		_os_.marshal(chargetotalamount);
		_os_.marshal((short)8220);
		_os_.marshal(chargetotalrmb);
		// The next two pairs carry long values between runs of ints. Their tags pair with cases
		// that call unmarshal_long, so this difference in width has to stay in step on both sides.
		_os_.marshal((short)10269);
		_os_.marshal(yuanbaoconsumetotalamount);
		_os_.marshal((short)10270);
		_os_.marshal(cashyuanbaoconsumetotalamount);
		_os_.marshal((short)8223);
		_os_.marshal(lasttimeyuanbaoconsumeday);
		_os_.marshal((short)8224);
		_os_.marshal(lasttimeyuanbaoconsumedaytotalamount);
		_os_.marshal((short)8225);
		_os_.marshal(lasttimeyuanbaoconsumeweek);
		_os_.marshal((short)8226);
		_os_.marshal(lasttimeyuanbaoconsumeweektotalamount);
		_os_.marshal((short)10275);
		_os_.marshal(yuanbaobuytotalamount);
		_os_.marshal((short)10276);
		_os_.marshal(yuanbaoselltotalamount);
		_os_.marshal((short)8229);
		_os_.marshal(cashyuanbao);
		_os_.marshal((short)8230);
		_os_.marshal(bindyuanbao);
		_os_.marshal((short)8231);
		_os_.marshal(sysyuanbao);
		_os_.marshal((short)8232);
		_os_.marshal(yuanbaoinplatform);
		_os_.marshal((short)8233);
		_os_.marshal(firstchargeamount);
		_os_.marshal((short)8234);
		_os_.marshal(lastdaychargermb);
		// Returns the same stream so calls can be chained. Nothing here resets the stream or moves
		// it back.
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// After this check the fields are assigned directly, not through the setters, so none of
		// these writes is logged for a transaction to roll back.
		_xdb_verify_unsafe_();
		// The leading short gives the number of pairs. A count of zero or less reads nothing more.
		// Fields whose tags are absent keep their current values rather than being cleared, so
		// unmarshalling into a used bean merges the stream into what is already there.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			// Each pass reads one tag and then exactly one value of the width that tag's case
			// expects. If the same tag comes twice, the later value overwrites the earlier one.
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			// Example: a stream with count 2, then tag 10241 with a long and tag 8194 with an int,
			// sets createroletime and firsttimeenter and leaves the other forty fields unchanged.
			case 10241: {
				createroletime = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				firsttimeenter = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				enterworldtime = _os_.unmarshal_long();
				break;
			}
			case 8196: {
				lasttimeenter = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				dayonline = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				dayonlinetime = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				weekonline = _os_.unmarshal_int();
				break;
			}
			case 8200: {
				weekonlinetime = _os_.unmarshal_int();
				break;
			}
			case 8201: {
				lasttimeactiveday1 = _os_.unmarshal_int();
				break;
			}
			case 8202: {
				lasttimeactiveday1onlinetime = _os_.unmarshal_int();
				break;
			}
			case 8203: {
				lasttimeactiveday2 = _os_.unmarshal_int();
				break;
			}
			case 8204: {
				lasttimeactiveweek1 = _os_.unmarshal_int();
				break;
			}
			case 8205: {
				lasttimeactiveweek1onlinetime = _os_.unmarshal_int();
				break;
			}
			case 8206: {
				lasttimeactiveweek2 = _os_.unmarshal_int();
				break;
			}
			case 8207: {
				firsttimeactiveday = _os_.unmarshal_int();
				break;
			}
			case 8208: {
				firsttimeactiveweek = _os_.unmarshal_int();
				break;
			}
			case 8209: {
				lasttimechargeday1 = _os_.unmarshal_int();
				break;
			}
			case 8210: {
				lasttimechargeday2 = _os_.unmarshal_int();
				break;
			}
			case 8211: {
				lasttimechargeweek1 = _os_.unmarshal_int();
				break;
			}
			case 8212: {
				lasttimechargeweek2 = _os_.unmarshal_int();
				break;
			}
			case 8213: {
				firsttimechargeday = _os_.unmarshal_int();
				break;
			}
			case 8214: {
				firsttimechargeweek = _os_.unmarshal_int();
				break;
			}
			case 8215: {
				lasttimechargeday = _os_.unmarshal_int();
				break;
			}
			case 8216: {
				lasttimechargedaytotalamount = _os_.unmarshal_int();
				break;
			}
			case 8217: {
				lasttimechargeweek = _os_.unmarshal_int();
				break;
			}
			case 8218: {
				lasttimechargeweektotalamount = _os_.unmarshal_int();
				break;
			}
			case 8219: {
				chargetotalamount = _os_.unmarshal_int();
				break;
			}
			case 8220: {
				chargetotalrmb = _os_.unmarshal_int();
				break;
			}
			// The first of four cases in this switch that read a long. These must stay on
			// unmarshal_long to match the marshal(long) calls for the same tags.
			case 10269: {
				yuanbaoconsumetotalamount = _os_.unmarshal_long();
				break;
			}
			case 10270: {
				cashyuanbaoconsumetotalamount = _os_.unmarshal_long();
				break;
			}
			case 8223: {
				lasttimeyuanbaoconsumeday = _os_.unmarshal_int();
				break;
			}
			case 8224: {
				lasttimeyuanbaoconsumedaytotalamount = _os_.unmarshal_int();
				break;
			}
			case 8225: {
				lasttimeyuanbaoconsumeweek = _os_.unmarshal_int();
				break;
			}
			case 8226: {
				lasttimeyuanbaoconsumeweektotalamount = _os_.unmarshal_int();
				break;
			}
			case 10275: {
				yuanbaobuytotalamount = _os_.unmarshal_long();
				break;
			}
			case 10276: {
				yuanbaoselltotalamount = _os_.unmarshal_long();
				break;
			}
			case 8229: {
				cashyuanbao = _os_.unmarshal_int();
				break;
			}
			case 8230: {
				bindyuanbao = _os_.unmarshal_int();
				break;
			}
			case 8231: {
				sysyuanbao = _os_.unmarshal_int();
				break;
			}
			case 8232: {
				yuanbaoinplatform = _os_.unmarshal_int();
				break;
			}
			case 8233: {
				firstchargeamount = _os_.unmarshal_int();
				break;
			}
			case 8234: {
				lastdaychargermb = _os_.unmarshal_int();
				break;
			}
			// Any tag with no case here is handed to XBean.skipUnknownField with the stream, so
			// reading can go on to the next pair instead of stopping.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ActiveRoleInfo copy() {
		_xdb_verify_unsafe_();
		return new ActiveRoleInfo(this);
	}

	@Override
	public xbean.ActiveRoleInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ActiveRoleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ActiveRoleInfo toBean() {
		_xdb_verify_unsafe_();
		return new ActiveRoleInfo(this);
	}

	@Override
	public xbean.ActiveRoleInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ActiveRoleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const view over these same fields, so writes to this bean show
	 * through every view. Views from different calls are separate objects, but they compare equal
	 * through the bean's equals.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getCreateroletime() {
		_xdb_verify_unsafe_();
		return createroletime;
	}

	@Override
	public int getFirsttimeenter() {
		_xdb_verify_unsafe_();
		return firsttimeenter;
	}

	@Override
	public long getEnterworldtime() {
		_xdb_verify_unsafe_();
		return enterworldtime;
	}

	@Override
	public int getLasttimeenter() {
		_xdb_verify_unsafe_();
		return lasttimeenter;
	}

	@Override
	public int getDayonline() {
		_xdb_verify_unsafe_();
		return dayonline;
	}

	@Override
	public int getDayonlinetime() {
		_xdb_verify_unsafe_();
		return dayonlinetime;
	}

	@Override
	public int getWeekonline() {
		_xdb_verify_unsafe_();
		return weekonline;
	}

	@Override
	public int getWeekonlinetime() {
		_xdb_verify_unsafe_();
		return weekonlinetime;
	}

	@Override
	public int getLasttimeactiveday1() {
		_xdb_verify_unsafe_();
		return lasttimeactiveday1;
	}

	@Override
	public int getLasttimeactiveday1onlinetime() {
		_xdb_verify_unsafe_();
		return lasttimeactiveday1onlinetime;
	}

	@Override
	public int getLasttimeactiveday2() {
		_xdb_verify_unsafe_();
		return lasttimeactiveday2;
	}

	@Override
	public int getLasttimeactiveweek1() {
		_xdb_verify_unsafe_();
		return lasttimeactiveweek1;
	}

	@Override
	public int getLasttimeactiveweek1onlinetime() {
		_xdb_verify_unsafe_();
		return lasttimeactiveweek1onlinetime;
	}

	@Override
	public int getLasttimeactiveweek2() {
		_xdb_verify_unsafe_();
		return lasttimeactiveweek2;
	}

	@Override
	public int getFirsttimeactiveday() {
		_xdb_verify_unsafe_();
		return firsttimeactiveday;
	}

	@Override
	public int getFirsttimeactiveweek() {
		_xdb_verify_unsafe_();
		return firsttimeactiveweek;
	}

	@Override
	public int getLasttimechargeday1() {
		_xdb_verify_unsafe_();
		return lasttimechargeday1;
	}

	@Override
	public int getLasttimechargeday2() {
		_xdb_verify_unsafe_();
		return lasttimechargeday2;
	}

	@Override
	public int getLasttimechargeweek1() {
		_xdb_verify_unsafe_();
		return lasttimechargeweek1;
	}

	@Override
	public int getLasttimechargeweek2() {
		_xdb_verify_unsafe_();
		return lasttimechargeweek2;
	}

	@Override
	public int getFirsttimechargeday() {
		_xdb_verify_unsafe_();
		return firsttimechargeday;
	}

	@Override
	public int getFirsttimechargeweek() {
		_xdb_verify_unsafe_();
		return firsttimechargeweek;
	}

	@Override
	public int getLasttimechargeday() {
		_xdb_verify_unsafe_();
		return lasttimechargeday;
	}

	@Override
	public int getLasttimechargedaytotalamount() {
		_xdb_verify_unsafe_();
		return lasttimechargedaytotalamount;
	}

	@Override
	public int getLasttimechargeweek() {
		_xdb_verify_unsafe_();
		return lasttimechargeweek;
	}

	@Override
	public int getLasttimechargeweektotalamount() {
		_xdb_verify_unsafe_();
		return lasttimechargeweektotalamount;
	}

	@Override
	public int getChargetotalamount() {
		_xdb_verify_unsafe_();
		return chargetotalamount;
	}

	@Override
	public int getChargetotalrmb() {
		_xdb_verify_unsafe_();
		return chargetotalrmb;
	}

	@Override
	public long getYuanbaoconsumetotalamount() {
		_xdb_verify_unsafe_();
		return yuanbaoconsumetotalamount;
	}

	@Override
	public long getCashyuanbaoconsumetotalamount() {
		_xdb_verify_unsafe_();
		return cashyuanbaoconsumetotalamount;
	}

	@Override
	public int getLasttimeyuanbaoconsumeday() {
		_xdb_verify_unsafe_();
		return lasttimeyuanbaoconsumeday;
	}

	@Override
	public int getLasttimeyuanbaoconsumedaytotalamount() {
		_xdb_verify_unsafe_();
		return lasttimeyuanbaoconsumedaytotalamount;
	}

	@Override
	public int getLasttimeyuanbaoconsumeweek() {
		_xdb_verify_unsafe_();
		return lasttimeyuanbaoconsumeweek;
	}

	@Override
	public int getLasttimeyuanbaoconsumeweektotalamount() {
		_xdb_verify_unsafe_();
		return lasttimeyuanbaoconsumeweektotalamount;
	}

	@Override
	public long getYuanbaobuytotalamount() {
		_xdb_verify_unsafe_();
		return yuanbaobuytotalamount;
	}

	@Override
	public long getYuanbaoselltotalamount() {
		_xdb_verify_unsafe_();
		return yuanbaoselltotalamount;
	}

	@Override
	public int getCashyuanbao() {
		_xdb_verify_unsafe_();
		return cashyuanbao;
	}

	@Override
	public int getBindyuanbao() {
		_xdb_verify_unsafe_();
		return bindyuanbao;
	}

	@Override
	public int getSysyuanbao() {
		_xdb_verify_unsafe_();
		return sysyuanbao;
	}

	@Override
	public int getYuanbaoinplatform() {
		_xdb_verify_unsafe_();
		return yuanbaoinplatform;
	}

	@Override
	public int getFirstchargeamount() {
		_xdb_verify_unsafe_();
		return firstchargeamount;
	}

	@Override
	public int getLastdaychargermb() {
		_xdb_verify_unsafe_();
		return lastdaychargermb;
	}

	@Override
	public void setCreateroletime(long _v_) {
		_xdb_verify_unsafe_();
		// logIf is called while the field still holds its old value, so a LogLong made by create()
		// during this call receives that value. The key names the field with the same string that
		// newListenable uses.
		Logs.logIf(new LogKey(this, "createroletime") {
			// Reads the field at the moment create runs, because the anonymous classes read the
			// outer field directly rather than a copy taken earlier.
			protected Log create() {
				return new LogLong(this, createroletime) {
					// Writes the saved value straight into the field, bypassing the setter, so
					// undoing a change does not itself add a new log entry.
					public void rollback() { createroletime = _xdb_saved; }
				};
			}
		});
		createroletime = _v_;
	}

	@Override
	public void setFirsttimeenter(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firsttimeenter") {
			protected Log create() {
				return new LogInt(this, firsttimeenter) {
					public void rollback() { firsttimeenter = _xdb_saved; }
				};
			}
		});
		firsttimeenter = _v_;
	}

	@Override
	public void setEnterworldtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "enterworldtime") {
			protected Log create() {
				return new LogLong(this, enterworldtime) {
					public void rollback() { enterworldtime = _xdb_saved; }
				};
			}
		});
		enterworldtime = _v_;
	}

	@Override
	public void setLasttimeenter(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeenter") {
			protected Log create() {
				return new LogInt(this, lasttimeenter) {
					public void rollback() { lasttimeenter = _xdb_saved; }
				};
			}
		});
		lasttimeenter = _v_;
	}

	@Override
	public void setDayonline(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "dayonline") {
			protected Log create() {
				return new LogInt(this, dayonline) {
					public void rollback() { dayonline = _xdb_saved; }
				};
			}
		});
		dayonline = _v_;
	}

	@Override
	public void setDayonlinetime(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "dayonlinetime") {
			protected Log create() {
				return new LogInt(this, dayonlinetime) {
					public void rollback() { dayonlinetime = _xdb_saved; }
				};
			}
		});
		dayonlinetime = _v_;
	}

	@Override
	public void setWeekonline(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "weekonline") {
			protected Log create() {
				return new LogInt(this, weekonline) {
					public void rollback() { weekonline = _xdb_saved; }
				};
			}
		});
		weekonline = _v_;
	}

	@Override
	public void setWeekonlinetime(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "weekonlinetime") {
			protected Log create() {
				return new LogInt(this, weekonlinetime) {
					public void rollback() { weekonlinetime = _xdb_saved; }
				};
			}
		});
		weekonlinetime = _v_;
	}

	@Override
	public void setLasttimeactiveday1(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeactiveday1") {
			protected Log create() {
				return new LogInt(this, lasttimeactiveday1) {
					public void rollback() { lasttimeactiveday1 = _xdb_saved; }
				};
			}
		});
		lasttimeactiveday1 = _v_;
	}

	@Override
	public void setLasttimeactiveday1onlinetime(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeactiveday1onlinetime") {
			protected Log create() {
				return new LogInt(this, lasttimeactiveday1onlinetime) {
					public void rollback() { lasttimeactiveday1onlinetime = _xdb_saved; }
				};
			}
		});
		lasttimeactiveday1onlinetime = _v_;
	}

	@Override
	public void setLasttimeactiveday2(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeactiveday2") {
			protected Log create() {
				return new LogInt(this, lasttimeactiveday2) {
					public void rollback() { lasttimeactiveday2 = _xdb_saved; }
				};
			}
		});
		lasttimeactiveday2 = _v_;
	}

	@Override
	public void setLasttimeactiveweek1(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeactiveweek1") {
			protected Log create() {
				return new LogInt(this, lasttimeactiveweek1) {
					public void rollback() { lasttimeactiveweek1 = _xdb_saved; }
				};
			}
		});
		lasttimeactiveweek1 = _v_;
	}

	@Override
	public void setLasttimeactiveweek1onlinetime(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeactiveweek1onlinetime") {
			protected Log create() {
				return new LogInt(this, lasttimeactiveweek1onlinetime) {
					public void rollback() { lasttimeactiveweek1onlinetime = _xdb_saved; }
				};
			}
		});
		lasttimeactiveweek1onlinetime = _v_;
	}

	@Override
	public void setLasttimeactiveweek2(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeactiveweek2") {
			protected Log create() {
				return new LogInt(this, lasttimeactiveweek2) {
					public void rollback() { lasttimeactiveweek2 = _xdb_saved; }
				};
			}
		});
		lasttimeactiveweek2 = _v_;
	}

	@Override
	public void setFirsttimeactiveday(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firsttimeactiveday") {
			protected Log create() {
				return new LogInt(this, firsttimeactiveday) {
					public void rollback() { firsttimeactiveday = _xdb_saved; }
				};
			}
		});
		firsttimeactiveday = _v_;
	}

	@Override
	public void setFirsttimeactiveweek(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firsttimeactiveweek") {
			protected Log create() {
				return new LogInt(this, firsttimeactiveweek) {
					public void rollback() { firsttimeactiveweek = _xdb_saved; }
				};
			}
		});
		firsttimeactiveweek = _v_;
	}

	@Override
	public void setLasttimechargeday1(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargeday1") {
			protected Log create() {
				return new LogInt(this, lasttimechargeday1) {
					public void rollback() { lasttimechargeday1 = _xdb_saved; }
				};
			}
		});
		lasttimechargeday1 = _v_;
	}

	@Override
	public void setLasttimechargeday2(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargeday2") {
			protected Log create() {
				return new LogInt(this, lasttimechargeday2) {
					public void rollback() { lasttimechargeday2 = _xdb_saved; }
				};
			}
		});
		lasttimechargeday2 = _v_;
	}

	@Override
	public void setLasttimechargeweek1(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargeweek1") {
			protected Log create() {
				return new LogInt(this, lasttimechargeweek1) {
					public void rollback() { lasttimechargeweek1 = _xdb_saved; }
				};
			}
		});
		lasttimechargeweek1 = _v_;
	}

	@Override
	public void setLasttimechargeweek2(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargeweek2") {
			protected Log create() {
				return new LogInt(this, lasttimechargeweek2) {
					public void rollback() { lasttimechargeweek2 = _xdb_saved; }
				};
			}
		});
		lasttimechargeweek2 = _v_;
	}

	@Override
	public void setFirsttimechargeday(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firsttimechargeday") {
			protected Log create() {
				return new LogInt(this, firsttimechargeday) {
					public void rollback() { firsttimechargeday = _xdb_saved; }
				};
			}
		});
		firsttimechargeday = _v_;
	}

	@Override
	public void setFirsttimechargeweek(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firsttimechargeweek") {
			protected Log create() {
				return new LogInt(this, firsttimechargeweek) {
					public void rollback() { firsttimechargeweek = _xdb_saved; }
				};
			}
		});
		firsttimechargeweek = _v_;
	}

	@Override
	public void setLasttimechargeday(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargeday") {
			protected Log create() {
				return new LogInt(this, lasttimechargeday) {
					public void rollback() { lasttimechargeday = _xdb_saved; }
				};
			}
		});
		lasttimechargeday = _v_;
	}

	@Override
	public void setLasttimechargedaytotalamount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargedaytotalamount") {
			protected Log create() {
				return new LogInt(this, lasttimechargedaytotalamount) {
					public void rollback() { lasttimechargedaytotalamount = _xdb_saved; }
				};
			}
		});
		lasttimechargedaytotalamount = _v_;
	}

	@Override
	public void setLasttimechargeweek(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargeweek") {
			protected Log create() {
				return new LogInt(this, lasttimechargeweek) {
					public void rollback() { lasttimechargeweek = _xdb_saved; }
				};
			}
		});
		lasttimechargeweek = _v_;
	}

	@Override
	public void setLasttimechargeweektotalamount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimechargeweektotalamount") {
			protected Log create() {
				return new LogInt(this, lasttimechargeweektotalamount) {
					public void rollback() { lasttimechargeweektotalamount = _xdb_saved; }
				};
			}
		});
		lasttimechargeweektotalamount = _v_;
	}

	@Override
	public void setChargetotalamount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chargetotalamount") {
			protected Log create() {
				return new LogInt(this, chargetotalamount) {
					public void rollback() { chargetotalamount = _xdb_saved; }
				};
			}
		});
		chargetotalamount = _v_;
	}

	@Override
	public void setChargetotalrmb(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chargetotalrmb") {
			protected Log create() {
				return new LogInt(this, chargetotalrmb) {
					public void rollback() { chargetotalrmb = _xdb_saved; }
				};
			}
		});
		chargetotalrmb = _v_;
	}

	@Override
	public void setYuanbaoconsumetotalamount(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "yuanbaoconsumetotalamount") {
			protected Log create() {
				return new LogLong(this, yuanbaoconsumetotalamount) {
					public void rollback() { yuanbaoconsumetotalamount = _xdb_saved; }
				};
			}
		});
		yuanbaoconsumetotalamount = _v_;
	}

	@Override
	public void setCashyuanbaoconsumetotalamount(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "cashyuanbaoconsumetotalamount") {
			protected Log create() {
				return new LogLong(this, cashyuanbaoconsumetotalamount) {
					public void rollback() { cashyuanbaoconsumetotalamount = _xdb_saved; }
				};
			}
		});
		cashyuanbaoconsumetotalamount = _v_;
	}

	@Override
	public void setLasttimeyuanbaoconsumeday(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeyuanbaoconsumeday") {
			protected Log create() {
				return new LogInt(this, lasttimeyuanbaoconsumeday) {
					public void rollback() { lasttimeyuanbaoconsumeday = _xdb_saved; }
				};
			}
		});
		lasttimeyuanbaoconsumeday = _v_;
	}

	@Override
	public void setLasttimeyuanbaoconsumedaytotalamount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeyuanbaoconsumedaytotalamount") {
			protected Log create() {
				return new LogInt(this, lasttimeyuanbaoconsumedaytotalamount) {
					public void rollback() { lasttimeyuanbaoconsumedaytotalamount = _xdb_saved; }
				};
			}
		});
		lasttimeyuanbaoconsumedaytotalamount = _v_;
	}

	@Override
	public void setLasttimeyuanbaoconsumeweek(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeyuanbaoconsumeweek") {
			protected Log create() {
				return new LogInt(this, lasttimeyuanbaoconsumeweek) {
					public void rollback() { lasttimeyuanbaoconsumeweek = _xdb_saved; }
				};
			}
		});
		lasttimeyuanbaoconsumeweek = _v_;
	}

	@Override
	public void setLasttimeyuanbaoconsumeweektotalamount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttimeyuanbaoconsumeweektotalamount") {
			protected Log create() {
				return new LogInt(this, lasttimeyuanbaoconsumeweektotalamount) {
					public void rollback() { lasttimeyuanbaoconsumeweektotalamount = _xdb_saved; }
				};
			}
		});
		lasttimeyuanbaoconsumeweektotalamount = _v_;
	}

	@Override
	public void setYuanbaobuytotalamount(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "yuanbaobuytotalamount") {
			protected Log create() {
				return new LogLong(this, yuanbaobuytotalamount) {
					public void rollback() { yuanbaobuytotalamount = _xdb_saved; }
				};
			}
		});
		yuanbaobuytotalamount = _v_;
	}

	@Override
	public void setYuanbaoselltotalamount(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "yuanbaoselltotalamount") {
			protected Log create() {
				return new LogLong(this, yuanbaoselltotalamount) {
					public void rollback() { yuanbaoselltotalamount = _xdb_saved; }
				};
			}
		});
		yuanbaoselltotalamount = _v_;
	}

	@Override
	public void setCashyuanbao(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "cashyuanbao") {
			protected Log create() {
				return new LogInt(this, cashyuanbao) {
					public void rollback() { cashyuanbao = _xdb_saved; }
				};
			}
		});
		cashyuanbao = _v_;
	}

	@Override
	public void setBindyuanbao(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bindyuanbao") {
			protected Log create() {
				return new LogInt(this, bindyuanbao) {
					public void rollback() { bindyuanbao = _xdb_saved; }
				};
			}
		});
		bindyuanbao = _v_;
	}

	@Override
	public void setSysyuanbao(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sysyuanbao") {
			protected Log create() {
				return new LogInt(this, sysyuanbao) {
					public void rollback() { sysyuanbao = _xdb_saved; }
				};
			}
		});
		sysyuanbao = _v_;
	}

	@Override
	public void setYuanbaoinplatform(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "yuanbaoinplatform") {
			protected Log create() {
				return new LogInt(this, yuanbaoinplatform) {
					public void rollback() { yuanbaoinplatform = _xdb_saved; }
				};
			}
		});
		yuanbaoinplatform = _v_;
	}

	@Override
	public void setFirstchargeamount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firstchargeamount") {
			protected Log create() {
				return new LogInt(this, firstchargeamount) {
					public void rollback() { firstchargeamount = _xdb_saved; }
				};
			}
		});
		firstchargeamount = _v_;
	}

	@Override
	public void setLastdaychargermb(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastdaychargermb") {
			protected Log create() {
				return new LogInt(this, lastdaychargermb) {
					public void rollback() { lastdaychargermb = _xdb_saved; }
				};
			}
		});
		lastdaychargermb = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ActiveRoleInfo _o_ = null;
		// A Const is unwrapped to the bean it views, so a bean equals its own view. A Data or
		// PoolData takes the else branch and is never equal to a bean, even with the same values;
		// a null argument also returns false.
		if (_o1_ instanceof ActiveRoleInfo) _o_ = (ActiveRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Compares fields in declaration order and stops at the first difference. Long fields are
		// compared on all 64 bits.
		if (createroletime != _o_.createroletime) return false;
		if (firsttimeenter != _o_.firsttimeenter) return false;
		if (enterworldtime != _o_.enterworldtime) return false;
		if (lasttimeenter != _o_.lasttimeenter) return false;
		if (dayonline != _o_.dayonline) return false;
		if (dayonlinetime != _o_.dayonlinetime) return false;
		if (weekonline != _o_.weekonline) return false;
		if (weekonlinetime != _o_.weekonlinetime) return false;
		if (lasttimeactiveday1 != _o_.lasttimeactiveday1) return false;
		if (lasttimeactiveday1onlinetime != _o_.lasttimeactiveday1onlinetime) return false;
		if (lasttimeactiveday2 != _o_.lasttimeactiveday2) return false;
		if (lasttimeactiveweek1 != _o_.lasttimeactiveweek1) return false;
		if (lasttimeactiveweek1onlinetime != _o_.lasttimeactiveweek1onlinetime) return false;
		if (lasttimeactiveweek2 != _o_.lasttimeactiveweek2) return false;
		if (firsttimeactiveday != _o_.firsttimeactiveday) return false;
		if (firsttimeactiveweek != _o_.firsttimeactiveweek) return false;
		if (lasttimechargeday1 != _o_.lasttimechargeday1) return false;
		if (lasttimechargeday2 != _o_.lasttimechargeday2) return false;
		if (lasttimechargeweek1 != _o_.lasttimechargeweek1) return false;
		if (lasttimechargeweek2 != _o_.lasttimechargeweek2) return false;
		if (firsttimechargeday != _o_.firsttimechargeday) return false;
		if (firsttimechargeweek != _o_.firsttimechargeweek) return false;
		if (lasttimechargeday != _o_.lasttimechargeday) return false;
		if (lasttimechargedaytotalamount != _o_.lasttimechargedaytotalamount) return false;
		if (lasttimechargeweek != _o_.lasttimechargeweek) return false;
		if (lasttimechargeweektotalamount != _o_.lasttimechargeweektotalamount) return false;
		if (chargetotalamount != _o_.chargetotalamount) return false;
		if (chargetotalrmb != _o_.chargetotalrmb) return false;
		if (yuanbaoconsumetotalamount != _o_.yuanbaoconsumetotalamount) return false;
		if (cashyuanbaoconsumetotalamount != _o_.cashyuanbaoconsumetotalamount) return false;
		if (lasttimeyuanbaoconsumeday != _o_.lasttimeyuanbaoconsumeday) return false;
		if (lasttimeyuanbaoconsumedaytotalamount != _o_.lasttimeyuanbaoconsumedaytotalamount) return false;
		if (lasttimeyuanbaoconsumeweek != _o_.lasttimeyuanbaoconsumeweek) return false;
		if (lasttimeyuanbaoconsumeweektotalamount != _o_.lasttimeyuanbaoconsumeweektotalamount) return false;
		if (yuanbaobuytotalamount != _o_.yuanbaobuytotalamount) return false;
		if (yuanbaoselltotalamount != _o_.yuanbaoselltotalamount) return false;
		if (cashyuanbao != _o_.cashyuanbao) return false;
		if (bindyuanbao != _o_.bindyuanbao) return false;
		if (sysyuanbao != _o_.sysyuanbao) return false;
		if (yuanbaoinplatform != _o_.yuanbaoinplatform) return false;
		if (firstchargeamount != _o_.firstchargeamount) return false;
		if (lastdaychargermb != _o_.lastdaychargermb) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound += narrows each long sum back to int, so only the low 32 bits of a long
		// contribute. For example, createroletime = 4294967297 on an otherwise zero bean gives a
		// hash of 1.
		_h_ += createroletime;
		// A plain sum ignores which field holds a value. Beans differing only by swapped values,
		// such as dayonline 3 with weekonline 0 against dayonline 0 with weekonline 3, get the
		// same hash, while equals still tells them apart.
		_h_ += firsttimeenter;
		_h_ += enterworldtime;
		_h_ += lasttimeenter;
		_h_ += dayonline;
		_h_ += dayonlinetime;
		_h_ += weekonline;
		_h_ += weekonlinetime;
		_h_ += lasttimeactiveday1;
		_h_ += lasttimeactiveday1onlinetime;
		_h_ += lasttimeactiveday2;
		_h_ += lasttimeactiveweek1;
		_h_ += lasttimeactiveweek1onlinetime;
		_h_ += lasttimeactiveweek2;
		_h_ += firsttimeactiveday;
		_h_ += firsttimeactiveweek;
		_h_ += lasttimechargeday1;
		_h_ += lasttimechargeday2;
		_h_ += lasttimechargeweek1;
		_h_ += lasttimechargeweek2;
		_h_ += firsttimechargeday;
		_h_ += firsttimechargeweek;
		_h_ += lasttimechargeday;
		_h_ += lasttimechargedaytotalamount;
		_h_ += lasttimechargeweek;
		_h_ += lasttimechargeweektotalamount;
		_h_ += chargetotalamount;
		_h_ += chargetotalrmb;
		_h_ += yuanbaoconsumetotalamount;
		_h_ += cashyuanbaoconsumetotalamount;
		_h_ += lasttimeyuanbaoconsumeday;
		_h_ += lasttimeyuanbaoconsumedaytotalamount;
		_h_ += lasttimeyuanbaoconsumeweek;
		_h_ += lasttimeyuanbaoconsumeweektotalamount;
		_h_ += yuanbaobuytotalamount;
		_h_ += yuanbaoselltotalamount;
		_h_ += cashyuanbao;
		_h_ += bindyuanbao;
		_h_ += sysyuanbao;
		_h_ += yuanbaoinplatform;
		_h_ += firstchargeamount;
		_h_ += lastdaychargermb;
		// Overflow wraps silently in int arithmetic, which is acceptable because only agreement
		// with equals is needed.
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(createroletime).append(",");
		_sb_.append(firsttimeenter).append(",");
		_sb_.append(enterworldtime).append(",");
		_sb_.append(lasttimeenter).append(",");
		_sb_.append(dayonline).append(",");
		_sb_.append(dayonlinetime).append(",");
		_sb_.append(weekonline).append(",");
		_sb_.append(weekonlinetime).append(",");
		_sb_.append(lasttimeactiveday1).append(",");
		_sb_.append(lasttimeactiveday1onlinetime).append(",");
		_sb_.append(lasttimeactiveday2).append(",");
		_sb_.append(lasttimeactiveweek1).append(",");
		_sb_.append(lasttimeactiveweek1onlinetime).append(",");
		_sb_.append(lasttimeactiveweek2).append(",");
		_sb_.append(firsttimeactiveday).append(",");
		_sb_.append(firsttimeactiveweek).append(",");
		_sb_.append(lasttimechargeday1).append(",");
		_sb_.append(lasttimechargeday2).append(",");
		_sb_.append(lasttimechargeweek1).append(",");
		_sb_.append(lasttimechargeweek2).append(",");
		_sb_.append(firsttimechargeday).append(",");
		_sb_.append(firsttimechargeweek).append(",");
		_sb_.append(lasttimechargeday).append(",");
		_sb_.append(lasttimechargedaytotalamount).append(",");
		_sb_.append(lasttimechargeweek).append(",");
		_sb_.append(lasttimechargeweektotalamount).append(",");
		_sb_.append(chargetotalamount).append(",");
		_sb_.append(chargetotalrmb).append(",");
		_sb_.append(yuanbaoconsumetotalamount).append(",");
		_sb_.append(cashyuanbaoconsumetotalamount).append(",");
		_sb_.append(lasttimeyuanbaoconsumeday).append(",");
		_sb_.append(lasttimeyuanbaoconsumedaytotalamount).append(",");
		_sb_.append(lasttimeyuanbaoconsumeweek).append(",");
		_sb_.append(lasttimeyuanbaoconsumeweektotalamount).append(",");
		_sb_.append(yuanbaobuytotalamount).append(",");
		_sb_.append(yuanbaoselltotalamount).append(",");
		_sb_.append(cashyuanbao).append(",");
		_sb_.append(bindyuanbao).append(",");
		_sb_.append(sysyuanbao).append(",");
		_sb_.append(yuanbaoinplatform).append(",");
		_sb_.append(firstchargeamount).append(",");
		// No comma after the last value, so the closing parenthesis follows it directly.
		_sb_.append(lastdaychargermb);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one change entry per field, using the same strings as the LogKey names in the
	 * setters. A field added without a line here would not appear among these listeners, and
	 * renaming a field means changing both places.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("createroletime"));
		lb.add(new ListenableChanged().setVarName("firsttimeenter"));
		lb.add(new ListenableChanged().setVarName("enterworldtime"));
		lb.add(new ListenableChanged().setVarName("lasttimeenter"));
		lb.add(new ListenableChanged().setVarName("dayonline"));
		lb.add(new ListenableChanged().setVarName("dayonlinetime"));
		lb.add(new ListenableChanged().setVarName("weekonline"));
		lb.add(new ListenableChanged().setVarName("weekonlinetime"));
		lb.add(new ListenableChanged().setVarName("lasttimeactiveday1"));
		lb.add(new ListenableChanged().setVarName("lasttimeactiveday1onlinetime"));
		lb.add(new ListenableChanged().setVarName("lasttimeactiveday2"));
		lb.add(new ListenableChanged().setVarName("lasttimeactiveweek1"));
		lb.add(new ListenableChanged().setVarName("lasttimeactiveweek1onlinetime"));
		lb.add(new ListenableChanged().setVarName("lasttimeactiveweek2"));
		lb.add(new ListenableChanged().setVarName("firsttimeactiveday"));
		lb.add(new ListenableChanged().setVarName("firsttimeactiveweek"));
		lb.add(new ListenableChanged().setVarName("lasttimechargeday1"));
		lb.add(new ListenableChanged().setVarName("lasttimechargeday2"));
		lb.add(new ListenableChanged().setVarName("lasttimechargeweek1"));
		lb.add(new ListenableChanged().setVarName("lasttimechargeweek2"));
		lb.add(new ListenableChanged().setVarName("firsttimechargeday"));
		lb.add(new ListenableChanged().setVarName("firsttimechargeweek"));
		lb.add(new ListenableChanged().setVarName("lasttimechargeday"));
		lb.add(new ListenableChanged().setVarName("lasttimechargedaytotalamount"));
		lb.add(new ListenableChanged().setVarName("lasttimechargeweek"));
		lb.add(new ListenableChanged().setVarName("lasttimechargeweektotalamount"));
		lb.add(new ListenableChanged().setVarName("chargetotalamount"));
		lb.add(new ListenableChanged().setVarName("chargetotalrmb"));
		lb.add(new ListenableChanged().setVarName("yuanbaoconsumetotalamount"));
		lb.add(new ListenableChanged().setVarName("cashyuanbaoconsumetotalamount"));
		lb.add(new ListenableChanged().setVarName("lasttimeyuanbaoconsumeday"));
		lb.add(new ListenableChanged().setVarName("lasttimeyuanbaoconsumedaytotalamount"));
		lb.add(new ListenableChanged().setVarName("lasttimeyuanbaoconsumeweek"));
		lb.add(new ListenableChanged().setVarName("lasttimeyuanbaoconsumeweektotalamount"));
		lb.add(new ListenableChanged().setVarName("yuanbaobuytotalamount"));
		lb.add(new ListenableChanged().setVarName("yuanbaoselltotalamount"));
		lb.add(new ListenableChanged().setVarName("cashyuanbao"));
		lb.add(new ListenableChanged().setVarName("bindyuanbao"));
		lb.add(new ListenableChanged().setVarName("sysyuanbao"));
		lb.add(new ListenableChanged().setVarName("yuanbaoinplatform"));
		lb.add(new ListenableChanged().setVarName("firstchargeamount"));
		lb.add(new ListenableChanged().setVarName("lastdaychargermb"));
		return lb;
	}

	/**
	 * A read-only view that shares the outer bean's fields instead of holding copies. Every read
	 * checks access on the outer bean, every setter and unmarshal checks access and then throws
	 * UnsupportedOperationException, and the remaining calls forward to the outer bean.
	 */
	private class Const implements xbean.ActiveRoleInfo {
		/**
		 * Returns the outer bean, which lets the assign paths and equals treat a view exactly like
		 * the bean it wraps.
		 */
		ActiveRoleInfo nThis() {
			return ActiveRoleInfo.this;
		}

		/**
		 * A view owns nothing of its own to reset, so both reset calls throw instead of reaching
		 * the outer bean.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ActiveRoleInfo copy() {
			return ActiveRoleInfo.this.copy();
		}

		@Override
		public xbean.ActiveRoleInfo toPoolData() {
			return ActiveRoleInfo.this.toPoolData();
		}

		@Override
		public xbean.ActiveRoleInfo toData() {
			return ActiveRoleInfo.this.toData();
		}

		@Override
		public xbean.ActiveRoleInfo toBean() {
			return ActiveRoleInfo.this.toBean();
		}

		@Override
		public xbean.ActiveRoleInfo toDataIf() {
			return ActiveRoleInfo.this.toDataIf();
		}

		@Override
		public xbean.ActiveRoleInfo toBeanIf() {
			return ActiveRoleInfo.this.toBeanIf();
		}

		@Override
		public long getCreateroletime() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return createroletime;
		}

		@Override
		public int getFirsttimeenter() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return firsttimeenter;
		}

		@Override
		public long getEnterworldtime() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return enterworldtime;
		}

		@Override
		public int getLasttimeenter() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeenter;
		}

		@Override
		public int getDayonline() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return dayonline;
		}

		@Override
		public int getDayonlinetime() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return dayonlinetime;
		}

		@Override
		public int getWeekonline() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return weekonline;
		}

		@Override
		public int getWeekonlinetime() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return weekonlinetime;
		}

		@Override
		public int getLasttimeactiveday1() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeactiveday1;
		}

		@Override
		public int getLasttimeactiveday1onlinetime() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeactiveday1onlinetime;
		}

		@Override
		public int getLasttimeactiveday2() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeactiveday2;
		}

		@Override
		public int getLasttimeactiveweek1() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeactiveweek1;
		}

		@Override
		public int getLasttimeactiveweek1onlinetime() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeactiveweek1onlinetime;
		}

		@Override
		public int getLasttimeactiveweek2() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeactiveweek2;
		}

		@Override
		public int getFirsttimeactiveday() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return firsttimeactiveday;
		}

		@Override
		public int getFirsttimeactiveweek() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return firsttimeactiveweek;
		}

		@Override
		public int getLasttimechargeday1() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargeday1;
		}

		@Override
		public int getLasttimechargeday2() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargeday2;
		}

		@Override
		public int getLasttimechargeweek1() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargeweek1;
		}

		@Override
		public int getLasttimechargeweek2() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargeweek2;
		}

		@Override
		public int getFirsttimechargeday() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return firsttimechargeday;
		}

		@Override
		public int getFirsttimechargeweek() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return firsttimechargeweek;
		}

		@Override
		public int getLasttimechargeday() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargeday;
		}

		@Override
		public int getLasttimechargedaytotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargedaytotalamount;
		}

		@Override
		public int getLasttimechargeweek() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargeweek;
		}

		@Override
		public int getLasttimechargeweektotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimechargeweektotalamount;
		}

		@Override
		public int getChargetotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return chargetotalamount;
		}

		@Override
		public int getChargetotalrmb() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return chargetotalrmb;
		}

		@Override
		public long getYuanbaoconsumetotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return yuanbaoconsumetotalamount;
		}

		@Override
		public long getCashyuanbaoconsumetotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return cashyuanbaoconsumetotalamount;
		}

		@Override
		public int getLasttimeyuanbaoconsumeday() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeyuanbaoconsumeday;
		}

		@Override
		public int getLasttimeyuanbaoconsumedaytotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeyuanbaoconsumedaytotalamount;
		}

		@Override
		public int getLasttimeyuanbaoconsumeweek() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeyuanbaoconsumeweek;
		}

		@Override
		public int getLasttimeyuanbaoconsumeweektotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lasttimeyuanbaoconsumeweektotalamount;
		}

		@Override
		public long getYuanbaobuytotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return yuanbaobuytotalamount;
		}

		@Override
		public long getYuanbaoselltotalamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return yuanbaoselltotalamount;
		}

		@Override
		public int getCashyuanbao() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return cashyuanbao;
		}

		@Override
		public int getBindyuanbao() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return bindyuanbao;
		}

		@Override
		public int getSysyuanbao() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return sysyuanbao;
		}

		@Override
		public int getYuanbaoinplatform() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return yuanbaoinplatform;
		}

		@Override
		public int getFirstchargeamount() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return firstchargeamount;
		}

		@Override
		public int getLastdaychargermb() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return lastdaychargermb;
		}

		@Override
		public void setCreateroletime(long _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirsttimeenter(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnterworldtime(long _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeenter(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDayonline(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDayonlinetime(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWeekonline(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWeekonlinetime(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeactiveday1(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeactiveday1onlinetime(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeactiveday2(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeactiveweek1(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeactiveweek1onlinetime(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeactiveweek2(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirsttimeactiveday(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirsttimeactiveweek(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargeday1(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargeday2(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargeweek1(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargeweek2(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirsttimechargeday(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirsttimechargeweek(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargeday(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargedaytotalamount(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargeweek(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimechargeweektotalamount(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChargetotalamount(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChargetotalrmb(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setYuanbaoconsumetotalamount(long _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCashyuanbaoconsumetotalamount(long _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeyuanbaoconsumeday(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeyuanbaoconsumedaytotalamount(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeyuanbaoconsumeweek(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttimeyuanbaoconsumeweektotalamount(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setYuanbaobuytotalamount(long _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setYuanbaoselltotalamount(long _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCashyuanbao(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBindyuanbao(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSysyuanbao(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setYuanbaoinplatform(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirstchargeamount(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastdaychargermb(int _v_) {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view, unlike the bean's toConst, which builds a new Const on every
		 * call.
		 */
		public Bean toConst() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ActiveRoleInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ActiveRoleInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ActiveRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * These four forward to the outer bean, so a view reports the bean's parent, managed
		 * state, variable name and object id. On Data the same calls throw.
		 */
		public Bean xdbParent() { return ActiveRoleInfo.this.xdbParent(); }
		public boolean xdbManaged() { return ActiveRoleInfo.this.xdbManaged(); }
		public String xdbVarname() { return ActiveRoleInfo.this.xdbVarname(); }
		public Long xdbObjId() { return ActiveRoleInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ActiveRoleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ActiveRoleInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ActiveRoleInfo.this.toString();
		}
	}

	/**
	 * A detached holder of the same forty-two fields, with no parent, no access checks and no
	 * logging; its setters simply assign. toData and toDataIf produce it from a bean, and toBean
	 * turns it back into a new bean with no parent.
	 */
	public static class Data implements xbean.ActiveRoleInfo {
		/**
		 * Declared separately from the bean's fields and never shared with them, so a Data made
		 * from a bean is a snapshot taken at that moment.
		 */
		protected long createroletime;
		protected int firsttimeenter;
		protected long enterworldtime;
		protected int lasttimeenter;
		protected int dayonline;
		protected int dayonlinetime;
		protected int weekonline;
		protected int weekonlinetime;
		protected int lasttimeactiveday1;
		protected int lasttimeactiveday1onlinetime;
		protected int lasttimeactiveday2;
		protected int lasttimeactiveweek1;
		protected int lasttimeactiveweek1onlinetime;
		protected int lasttimeactiveweek2;
		protected int firsttimeactiveday;
		protected int firsttimeactiveweek;
		protected int lasttimechargeday1;
		protected int lasttimechargeday2;
		protected int lasttimechargeweek1;
		protected int lasttimechargeweek2;
		protected int firsttimechargeday;
		protected int firsttimechargeweek;
		protected int lasttimechargeday;
		protected int lasttimechargedaytotalamount;
		protected int lasttimechargeweek;
		protected int lasttimechargeweektotalamount;
		protected int chargetotalamount;
		protected int chargetotalrmb;
		protected long yuanbaoconsumetotalamount;
		protected long cashyuanbaoconsumetotalamount;
		protected int lasttimeyuanbaoconsumeday;
		protected int lasttimeyuanbaoconsumedaytotalamount;
		protected int lasttimeyuanbaoconsumeweek;
		protected int lasttimeyuanbaoconsumeweektotalamount;
		protected long yuanbaobuytotalamount;
		protected long yuanbaoselltotalamount;
		protected int cashyuanbao;
		protected int bindyuanbao;
		protected int sysyuanbao;
		protected int yuanbaoinplatform;
		protected int firstchargeamount;
		protected int lastdaychargermb;

		/**
		 * A plain Data is not pooled, so both reset calls throw. PoolData overrides them.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * All fields start at zero. PoolData's implicit constructor also runs through this one
		 * when the pool's newBean creates an instance.
		 */
		public Data() {
		}

		/**
		 * Same dispatch as the bean's constructor. A Const is unwrapped, a PoolData goes through
		 * the Data branch, and null or any other implementation ends in
		 * UnsupportedOperationException.
		 */
		Data(xbean.ActiveRoleInfo _o1_) {
			if (_o1_ instanceof ActiveRoleInfo) assign((ActiveRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies straight from the bean's protected fields. Data is nested in the bean's class, so
		 * it can read them without going through the getters.
		 */
		private void assign(ActiveRoleInfo _o_) {
			createroletime = _o_.createroletime;
			firsttimeenter = _o_.firsttimeenter;
			enterworldtime = _o_.enterworldtime;
			lasttimeenter = _o_.lasttimeenter;
			dayonline = _o_.dayonline;
			dayonlinetime = _o_.dayonlinetime;
			weekonline = _o_.weekonline;
			weekonlinetime = _o_.weekonlinetime;
			lasttimeactiveday1 = _o_.lasttimeactiveday1;
			lasttimeactiveday1onlinetime = _o_.lasttimeactiveday1onlinetime;
			lasttimeactiveday2 = _o_.lasttimeactiveday2;
			lasttimeactiveweek1 = _o_.lasttimeactiveweek1;
			lasttimeactiveweek1onlinetime = _o_.lasttimeactiveweek1onlinetime;
			lasttimeactiveweek2 = _o_.lasttimeactiveweek2;
			firsttimeactiveday = _o_.firsttimeactiveday;
			firsttimeactiveweek = _o_.firsttimeactiveweek;
			lasttimechargeday1 = _o_.lasttimechargeday1;
			lasttimechargeday2 = _o_.lasttimechargeday2;
			lasttimechargeweek1 = _o_.lasttimechargeweek1;
			lasttimechargeweek2 = _o_.lasttimechargeweek2;
			firsttimechargeday = _o_.firsttimechargeday;
			firsttimechargeweek = _o_.firsttimechargeweek;
			lasttimechargeday = _o_.lasttimechargeday;
			lasttimechargedaytotalamount = _o_.lasttimechargedaytotalamount;
			lasttimechargeweek = _o_.lasttimechargeweek;
			lasttimechargeweektotalamount = _o_.lasttimechargeweektotalamount;
			chargetotalamount = _o_.chargetotalamount;
			chargetotalrmb = _o_.chargetotalrmb;
			yuanbaoconsumetotalamount = _o_.yuanbaoconsumetotalamount;
			cashyuanbaoconsumetotalamount = _o_.cashyuanbaoconsumetotalamount;
			lasttimeyuanbaoconsumeday = _o_.lasttimeyuanbaoconsumeday;
			lasttimeyuanbaoconsumedaytotalamount = _o_.lasttimeyuanbaoconsumedaytotalamount;
			lasttimeyuanbaoconsumeweek = _o_.lasttimeyuanbaoconsumeweek;
			lasttimeyuanbaoconsumeweektotalamount = _o_.lasttimeyuanbaoconsumeweektotalamount;
			yuanbaobuytotalamount = _o_.yuanbaobuytotalamount;
			yuanbaoselltotalamount = _o_.yuanbaoselltotalamount;
			cashyuanbao = _o_.cashyuanbao;
			bindyuanbao = _o_.bindyuanbao;
			sysyuanbao = _o_.sysyuanbao;
			yuanbaoinplatform = _o_.yuanbaoinplatform;
			firstchargeamount = _o_.firstchargeamount;
			lastdaychargermb = _o_.lastdaychargermb;
		}

		/**
		 * Field-by-field copy between two holders; the source is left unchanged.
		 */
		private void assign(Data _o_) {
			createroletime = _o_.createroletime;
			firsttimeenter = _o_.firsttimeenter;
			enterworldtime = _o_.enterworldtime;
			lasttimeenter = _o_.lasttimeenter;
			dayonline = _o_.dayonline;
			dayonlinetime = _o_.dayonlinetime;
			weekonline = _o_.weekonline;
			weekonlinetime = _o_.weekonlinetime;
			lasttimeactiveday1 = _o_.lasttimeactiveday1;
			lasttimeactiveday1onlinetime = _o_.lasttimeactiveday1onlinetime;
			lasttimeactiveday2 = _o_.lasttimeactiveday2;
			lasttimeactiveweek1 = _o_.lasttimeactiveweek1;
			lasttimeactiveweek1onlinetime = _o_.lasttimeactiveweek1onlinetime;
			lasttimeactiveweek2 = _o_.lasttimeactiveweek2;
			firsttimeactiveday = _o_.firsttimeactiveday;
			firsttimeactiveweek = _o_.firsttimeactiveweek;
			lasttimechargeday1 = _o_.lasttimechargeday1;
			lasttimechargeday2 = _o_.lasttimechargeday2;
			lasttimechargeweek1 = _o_.lasttimechargeweek1;
			lasttimechargeweek2 = _o_.lasttimechargeweek2;
			firsttimechargeday = _o_.firsttimechargeday;
			firsttimechargeweek = _o_.firsttimechargeweek;
			lasttimechargeday = _o_.lasttimechargeday;
			lasttimechargedaytotalamount = _o_.lasttimechargedaytotalamount;
			lasttimechargeweek = _o_.lasttimechargeweek;
			lasttimechargeweektotalamount = _o_.lasttimechargeweektotalamount;
			chargetotalamount = _o_.chargetotalamount;
			chargetotalrmb = _o_.chargetotalrmb;
			yuanbaoconsumetotalamount = _o_.yuanbaoconsumetotalamount;
			cashyuanbaoconsumetotalamount = _o_.cashyuanbaoconsumetotalamount;
			lasttimeyuanbaoconsumeday = _o_.lasttimeyuanbaoconsumeday;
			lasttimeyuanbaoconsumedaytotalamount = _o_.lasttimeyuanbaoconsumedaytotalamount;
			lasttimeyuanbaoconsumeweek = _o_.lasttimeyuanbaoconsumeweek;
			lasttimeyuanbaoconsumeweektotalamount = _o_.lasttimeyuanbaoconsumeweektotalamount;
			yuanbaobuytotalamount = _o_.yuanbaobuytotalamount;
			yuanbaoselltotalamount = _o_.yuanbaoselltotalamount;
			cashyuanbao = _o_.cashyuanbao;
			bindyuanbao = _o_.bindyuanbao;
			sysyuanbao = _o_.sysyuanbao;
			yuanbaoinplatform = _o_.yuanbaoinplatform;
			firstchargeamount = _o_.firstchargeamount;
			lastdaychargermb = _o_.lastdaychargermb;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// No access check here, because a Data is not held in the store.
			_os_.marshal((short)42);
			_os_.marshal((short)10241);
			_os_.marshal(createroletime);
			_os_.marshal((short)8194);
			_os_.marshal(firsttimeenter);
			_os_.marshal((short)10243);
			_os_.marshal(enterworldtime);
			_os_.marshal((short)8196);
			_os_.marshal(lasttimeenter);
			_os_.marshal((short)8197);
			_os_.marshal(dayonline);
			_os_.marshal((short)8198);
			_os_.marshal(dayonlinetime);
			_os_.marshal((short)8199);
			_os_.marshal(weekonline);
			_os_.marshal((short)8200);
			_os_.marshal(weekonlinetime);
			_os_.marshal((short)8201);
			_os_.marshal(lasttimeactiveday1);
			_os_.marshal((short)8202);
			_os_.marshal(lasttimeactiveday1onlinetime);
			_os_.marshal((short)8203);
			_os_.marshal(lasttimeactiveday2);
			_os_.marshal((short)8204);
			_os_.marshal(lasttimeactiveweek1);
			_os_.marshal((short)8205);
			_os_.marshal(lasttimeactiveweek1onlinetime);
			_os_.marshal((short)8206);
			_os_.marshal(lasttimeactiveweek2);
			_os_.marshal((short)8207);
			_os_.marshal(firsttimeactiveday);
			_os_.marshal((short)8208);
			_os_.marshal(firsttimeactiveweek);
			_os_.marshal((short)8209);
			_os_.marshal(lasttimechargeday1);
			_os_.marshal((short)8210);
			_os_.marshal(lasttimechargeday2);
			_os_.marshal((short)8211);
			_os_.marshal(lasttimechargeweek1);
			_os_.marshal((short)8212);
			_os_.marshal(lasttimechargeweek2);
			_os_.marshal((short)8213);
			_os_.marshal(firsttimechargeday);
			_os_.marshal((short)8214);
			_os_.marshal(firsttimechargeweek);
			_os_.marshal((short)8215);
			_os_.marshal(lasttimechargeday);
			_os_.marshal((short)8216);
			_os_.marshal(lasttimechargedaytotalamount);
			_os_.marshal((short)8217);
			_os_.marshal(lasttimechargeweek);
			_os_.marshal((short)8218);
			_os_.marshal(lasttimechargeweektotalamount);
			_os_.marshal((short)8219);
			_os_.marshal(chargetotalamount);
			_os_.marshal((short)8220);
			_os_.marshal(chargetotalrmb);
			_os_.marshal((short)10269);
			_os_.marshal(yuanbaoconsumetotalamount);
			_os_.marshal((short)10270);
			_os_.marshal(cashyuanbaoconsumetotalamount);
			_os_.marshal((short)8223);
			_os_.marshal(lasttimeyuanbaoconsumeday);
			_os_.marshal((short)8224);
			_os_.marshal(lasttimeyuanbaoconsumedaytotalamount);
			_os_.marshal((short)8225);
			_os_.marshal(lasttimeyuanbaoconsumeweek);
			_os_.marshal((short)8226);
			_os_.marshal(lasttimeyuanbaoconsumeweektotalamount);
			_os_.marshal((short)10275);
			_os_.marshal(yuanbaobuytotalamount);
			_os_.marshal((short)10276);
			_os_.marshal(yuanbaoselltotalamount);
			_os_.marshal((short)8229);
			_os_.marshal(cashyuanbao);
			_os_.marshal((short)8230);
			_os_.marshal(bindyuanbao);
			_os_.marshal((short)8231);
			_os_.marshal(sysyuanbao);
			_os_.marshal((short)8232);
			_os_.marshal(yuanbaoinplatform);
			_os_.marshal((short)8233);
			_os_.marshal(firstchargeamount);
			_os_.marshal((short)8234);
			_os_.marshal(lastdaychargermb);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Example: a count of 0 returns at once with every field as it was. A count of 1
			// followed by tag 8234 and an int sets only lastdaychargermb.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					createroletime = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					firsttimeenter = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					enterworldtime = _os_.unmarshal_long();
					break;
				}
				case 8196: {
					lasttimeenter = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					dayonline = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					dayonlinetime = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					weekonline = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					weekonlinetime = _os_.unmarshal_int();
					break;
				}
				case 8201: {
					lasttimeactiveday1 = _os_.unmarshal_int();
					break;
				}
				case 8202: {
					lasttimeactiveday1onlinetime = _os_.unmarshal_int();
					break;
				}
				case 8203: {
					lasttimeactiveday2 = _os_.unmarshal_int();
					break;
				}
				case 8204: {
					lasttimeactiveweek1 = _os_.unmarshal_int();
					break;
				}
				case 8205: {
					lasttimeactiveweek1onlinetime = _os_.unmarshal_int();
					break;
				}
				case 8206: {
					lasttimeactiveweek2 = _os_.unmarshal_int();
					break;
				}
				case 8207: {
					firsttimeactiveday = _os_.unmarshal_int();
					break;
				}
				case 8208: {
					firsttimeactiveweek = _os_.unmarshal_int();
					break;
				}
				case 8209: {
					lasttimechargeday1 = _os_.unmarshal_int();
					break;
				}
				case 8210: {
					lasttimechargeday2 = _os_.unmarshal_int();
					break;
				}
				case 8211: {
					lasttimechargeweek1 = _os_.unmarshal_int();
					break;
				}
				case 8212: {
					lasttimechargeweek2 = _os_.unmarshal_int();
					break;
				}
				case 8213: {
					firsttimechargeday = _os_.unmarshal_int();
					break;
				}
				case 8214: {
					firsttimechargeweek = _os_.unmarshal_int();
					break;
				}
				case 8215: {
					lasttimechargeday = _os_.unmarshal_int();
					break;
				}
				case 8216: {
					lasttimechargedaytotalamount = _os_.unmarshal_int();
					break;
				}
				case 8217: {
					lasttimechargeweek = _os_.unmarshal_int();
					break;
				}
				case 8218: {
					lasttimechargeweektotalamount = _os_.unmarshal_int();
					break;
				}
				case 8219: {
					chargetotalamount = _os_.unmarshal_int();
					break;
				}
				case 8220: {
					chargetotalrmb = _os_.unmarshal_int();
					break;
				}
				case 10269: {
					yuanbaoconsumetotalamount = _os_.unmarshal_long();
					break;
				}
				case 10270: {
					cashyuanbaoconsumetotalamount = _os_.unmarshal_long();
					break;
				}
				case 8223: {
					lasttimeyuanbaoconsumeday = _os_.unmarshal_int();
					break;
				}
				case 8224: {
					lasttimeyuanbaoconsumedaytotalamount = _os_.unmarshal_int();
					break;
				}
				case 8225: {
					lasttimeyuanbaoconsumeweek = _os_.unmarshal_int();
					break;
				}
				case 8226: {
					lasttimeyuanbaoconsumeweektotalamount = _os_.unmarshal_int();
					break;
				}
				case 10275: {
					yuanbaobuytotalamount = _os_.unmarshal_long();
					break;
				}
				case 10276: {
					yuanbaoselltotalamount = _os_.unmarshal_long();
					break;
				}
				case 8229: {
					cashyuanbao = _os_.unmarshal_int();
					break;
				}
				case 8230: {
					bindyuanbao = _os_.unmarshal_int();
					break;
				}
				case 8231: {
					sysyuanbao = _os_.unmarshal_int();
					break;
				}
				case 8232: {
					yuanbaoinplatform = _os_.unmarshal_int();
					break;
				}
				case 8233: {
					firstchargeamount = _os_.unmarshal_int();
					break;
				}
				case 8234: {
					lastdaychargermb = _os_.unmarshal_int();
					break;
				}
				default:
					// Lets a stream with tags this class does not know still be read; the listed
					// fields are set and the rest of the pairs are passed over.
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ActiveRoleInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ActiveRoleInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ActiveRoleInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ActiveRoleInfo toBean() {
			return new ActiveRoleInfo(this, null, null);
		}

		@Override
		public xbean.ActiveRoleInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.ActiveRoleInfo toBeanIf() {
			return new ActiveRoleInfo(this, null, null);
		}

		/**
		 * A Data has no place in the store, so these identity calls throw rather than return a
		 * default value.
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

		/**
		 * There is no read-only view of a Data, so this throws rather than building one.
		 */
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

		@Override
		public long getCreateroletime() {
			return createroletime;
		}

		@Override
		public int getFirsttimeenter() {
			return firsttimeenter;
		}

		@Override
		public long getEnterworldtime() {
			return enterworldtime;
		}

		@Override
		public int getLasttimeenter() {
			return lasttimeenter;
		}

		@Override
		public int getDayonline() {
			return dayonline;
		}

		@Override
		public int getDayonlinetime() {
			return dayonlinetime;
		}

		@Override
		public int getWeekonline() {
			return weekonline;
		}

		@Override
		public int getWeekonlinetime() {
			return weekonlinetime;
		}

		@Override
		public int getLasttimeactiveday1() {
			return lasttimeactiveday1;
		}

		@Override
		public int getLasttimeactiveday1onlinetime() {
			return lasttimeactiveday1onlinetime;
		}

		@Override
		public int getLasttimeactiveday2() {
			return lasttimeactiveday2;
		}

		@Override
		public int getLasttimeactiveweek1() {
			return lasttimeactiveweek1;
		}

		@Override
		public int getLasttimeactiveweek1onlinetime() {
			return lasttimeactiveweek1onlinetime;
		}

		@Override
		public int getLasttimeactiveweek2() {
			return lasttimeactiveweek2;
		}

		@Override
		public int getFirsttimeactiveday() {
			return firsttimeactiveday;
		}

		@Override
		public int getFirsttimeactiveweek() {
			return firsttimeactiveweek;
		}

		@Override
		public int getLasttimechargeday1() {
			return lasttimechargeday1;
		}

		@Override
		public int getLasttimechargeday2() {
			return lasttimechargeday2;
		}

		@Override
		public int getLasttimechargeweek1() {
			return lasttimechargeweek1;
		}

		@Override
		public int getLasttimechargeweek2() {
			return lasttimechargeweek2;
		}

		@Override
		public int getFirsttimechargeday() {
			return firsttimechargeday;
		}

		@Override
		public int getFirsttimechargeweek() {
			return firsttimechargeweek;
		}

		@Override
		public int getLasttimechargeday() {
			return lasttimechargeday;
		}

		@Override
		public int getLasttimechargedaytotalamount() {
			return lasttimechargedaytotalamount;
		}

		@Override
		public int getLasttimechargeweek() {
			return lasttimechargeweek;
		}

		@Override
		public int getLasttimechargeweektotalamount() {
			return lasttimechargeweektotalamount;
		}

		@Override
		public int getChargetotalamount() {
			return chargetotalamount;
		}

		@Override
		public int getChargetotalrmb() {
			return chargetotalrmb;
		}

		@Override
		public long getYuanbaoconsumetotalamount() {
			return yuanbaoconsumetotalamount;
		}

		@Override
		public long getCashyuanbaoconsumetotalamount() {
			return cashyuanbaoconsumetotalamount;
		}

		@Override
		public int getLasttimeyuanbaoconsumeday() {
			return lasttimeyuanbaoconsumeday;
		}

		@Override
		public int getLasttimeyuanbaoconsumedaytotalamount() {
			return lasttimeyuanbaoconsumedaytotalamount;
		}

		@Override
		public int getLasttimeyuanbaoconsumeweek() {
			return lasttimeyuanbaoconsumeweek;
		}

		@Override
		public int getLasttimeyuanbaoconsumeweektotalamount() {
			return lasttimeyuanbaoconsumeweektotalamount;
		}

		@Override
		public long getYuanbaobuytotalamount() {
			return yuanbaobuytotalamount;
		}

		@Override
		public long getYuanbaoselltotalamount() {
			return yuanbaoselltotalamount;
		}

		@Override
		public int getCashyuanbao() {
			return cashyuanbao;
		}

		@Override
		public int getBindyuanbao() {
			return bindyuanbao;
		}

		@Override
		public int getSysyuanbao() {
			return sysyuanbao;
		}

		@Override
		public int getYuanbaoinplatform() {
			return yuanbaoinplatform;
		}

		@Override
		public int getFirstchargeamount() {
			return firstchargeamount;
		}

		@Override
		public int getLastdaychargermb() {
			return lastdaychargermb;
		}

		@Override
		public void setCreateroletime(long _v_) {
			createroletime = _v_;
		}

		@Override
		public void setFirsttimeenter(int _v_) {
			firsttimeenter = _v_;
		}

		@Override
		public void setEnterworldtime(long _v_) {
			enterworldtime = _v_;
		}

		@Override
		public void setLasttimeenter(int _v_) {
			lasttimeenter = _v_;
		}

		@Override
		public void setDayonline(int _v_) {
			dayonline = _v_;
		}

		@Override
		public void setDayonlinetime(int _v_) {
			dayonlinetime = _v_;
		}

		@Override
		public void setWeekonline(int _v_) {
			weekonline = _v_;
		}

		@Override
		public void setWeekonlinetime(int _v_) {
			weekonlinetime = _v_;
		}

		@Override
		public void setLasttimeactiveday1(int _v_) {
			lasttimeactiveday1 = _v_;
		}

		@Override
		public void setLasttimeactiveday1onlinetime(int _v_) {
			lasttimeactiveday1onlinetime = _v_;
		}

		@Override
		public void setLasttimeactiveday2(int _v_) {
			lasttimeactiveday2 = _v_;
		}

		@Override
		public void setLasttimeactiveweek1(int _v_) {
			lasttimeactiveweek1 = _v_;
		}

		@Override
		public void setLasttimeactiveweek1onlinetime(int _v_) {
			lasttimeactiveweek1onlinetime = _v_;
		}

		@Override
		public void setLasttimeactiveweek2(int _v_) {
			lasttimeactiveweek2 = _v_;
		}

		@Override
		public void setFirsttimeactiveday(int _v_) {
			firsttimeactiveday = _v_;
		}

		@Override
		public void setFirsttimeactiveweek(int _v_) {
			firsttimeactiveweek = _v_;
		}

		@Override
		public void setLasttimechargeday1(int _v_) {
			lasttimechargeday1 = _v_;
		}

		@Override
		public void setLasttimechargeday2(int _v_) {
			lasttimechargeday2 = _v_;
		}

		@Override
		public void setLasttimechargeweek1(int _v_) {
			lasttimechargeweek1 = _v_;
		}

		@Override
		public void setLasttimechargeweek2(int _v_) {
			lasttimechargeweek2 = _v_;
		}

		@Override
		public void setFirsttimechargeday(int _v_) {
			firsttimechargeday = _v_;
		}

		@Override
		public void setFirsttimechargeweek(int _v_) {
			firsttimechargeweek = _v_;
		}

		@Override
		public void setLasttimechargeday(int _v_) {
			lasttimechargeday = _v_;
		}

		@Override
		public void setLasttimechargedaytotalamount(int _v_) {
			lasttimechargedaytotalamount = _v_;
		}

		@Override
		public void setLasttimechargeweek(int _v_) {
			lasttimechargeweek = _v_;
		}

		@Override
		public void setLasttimechargeweektotalamount(int _v_) {
			lasttimechargeweektotalamount = _v_;
		}

		@Override
		public void setChargetotalamount(int _v_) {
			chargetotalamount = _v_;
		}

		@Override
		public void setChargetotalrmb(int _v_) {
			chargetotalrmb = _v_;
		}

		@Override
		public void setYuanbaoconsumetotalamount(long _v_) {
			yuanbaoconsumetotalamount = _v_;
		}

		@Override
		public void setCashyuanbaoconsumetotalamount(long _v_) {
			cashyuanbaoconsumetotalamount = _v_;
		}

		@Override
		public void setLasttimeyuanbaoconsumeday(int _v_) {
			lasttimeyuanbaoconsumeday = _v_;
		}

		@Override
		public void setLasttimeyuanbaoconsumedaytotalamount(int _v_) {
			lasttimeyuanbaoconsumedaytotalamount = _v_;
		}

		@Override
		public void setLasttimeyuanbaoconsumeweek(int _v_) {
			lasttimeyuanbaoconsumeweek = _v_;
		}

		@Override
		public void setLasttimeyuanbaoconsumeweektotalamount(int _v_) {
			lasttimeyuanbaoconsumeweektotalamount = _v_;
		}

		@Override
		public void setYuanbaobuytotalamount(long _v_) {
			yuanbaobuytotalamount = _v_;
		}

		@Override
		public void setYuanbaoselltotalamount(long _v_) {
			yuanbaoselltotalamount = _v_;
		}

		@Override
		public void setCashyuanbao(int _v_) {
			cashyuanbao = _v_;
		}

		@Override
		public void setBindyuanbao(int _v_) {
			bindyuanbao = _v_;
		}

		@Override
		public void setSysyuanbao(int _v_) {
			sysyuanbao = _v_;
		}

		@Override
		public void setYuanbaoinplatform(int _v_) {
			yuanbaoinplatform = _v_;
		}

		@Override
		public void setFirstchargeamount(int _v_) {
			firstchargeamount = _v_;
		}

		@Override
		public void setLastdaychargermb(int _v_) {
			lastdaychargermb = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				// Same field order as the bean's equals, stopping at the first field that differs.
				if (createroletime != _o_.createroletime) return false;
				if (firsttimeenter != _o_.firsttimeenter) return false;
				if (enterworldtime != _o_.enterworldtime) return false;
				if (lasttimeenter != _o_.lasttimeenter) return false;
				if (dayonline != _o_.dayonline) return false;
				if (dayonlinetime != _o_.dayonlinetime) return false;
				if (weekonline != _o_.weekonline) return false;
				if (weekonlinetime != _o_.weekonlinetime) return false;
				if (lasttimeactiveday1 != _o_.lasttimeactiveday1) return false;
				if (lasttimeactiveday1onlinetime != _o_.lasttimeactiveday1onlinetime) return false;
				if (lasttimeactiveday2 != _o_.lasttimeactiveday2) return false;
				if (lasttimeactiveweek1 != _o_.lasttimeactiveweek1) return false;
				if (lasttimeactiveweek1onlinetime != _o_.lasttimeactiveweek1onlinetime) return false;
				if (lasttimeactiveweek2 != _o_.lasttimeactiveweek2) return false;
				if (firsttimeactiveday != _o_.firsttimeactiveday) return false;
				if (firsttimeactiveweek != _o_.firsttimeactiveweek) return false;
				if (lasttimechargeday1 != _o_.lasttimechargeday1) return false;
				if (lasttimechargeday2 != _o_.lasttimechargeday2) return false;
				if (lasttimechargeweek1 != _o_.lasttimechargeweek1) return false;
				if (lasttimechargeweek2 != _o_.lasttimechargeweek2) return false;
				if (firsttimechargeday != _o_.firsttimechargeday) return false;
				if (firsttimechargeweek != _o_.firsttimechargeweek) return false;
				if (lasttimechargeday != _o_.lasttimechargeday) return false;
				if (lasttimechargedaytotalamount != _o_.lasttimechargedaytotalamount) return false;
				if (lasttimechargeweek != _o_.lasttimechargeweek) return false;
				if (lasttimechargeweektotalamount != _o_.lasttimechargeweektotalamount) return false;
				if (chargetotalamount != _o_.chargetotalamount) return false;
				if (chargetotalrmb != _o_.chargetotalrmb) return false;
				if (yuanbaoconsumetotalamount != _o_.yuanbaoconsumetotalamount) return false;
				if (cashyuanbaoconsumetotalamount != _o_.cashyuanbaoconsumetotalamount) return false;
				if (lasttimeyuanbaoconsumeday != _o_.lasttimeyuanbaoconsumeday) return false;
				if (lasttimeyuanbaoconsumedaytotalamount != _o_.lasttimeyuanbaoconsumedaytotalamount) return false;
				if (lasttimeyuanbaoconsumeweek != _o_.lasttimeyuanbaoconsumeweek) return false;
				if (lasttimeyuanbaoconsumeweektotalamount != _o_.lasttimeyuanbaoconsumeweektotalamount) return false;
				if (yuanbaobuytotalamount != _o_.yuanbaobuytotalamount) return false;
				if (yuanbaoselltotalamount != _o_.yuanbaoselltotalamount) return false;
				if (cashyuanbao != _o_.cashyuanbao) return false;
				if (bindyuanbao != _o_.bindyuanbao) return false;
				if (sysyuanbao != _o_.sysyuanbao) return false;
				if (yuanbaoinplatform != _o_.yuanbaoinplatform) return false;
				if (firstchargeamount != _o_.firstchargeamount) return false;
				if (lastdaychargermb != _o_.lastdaychargermb) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The long is narrowed after adding, as in the bean. For example, createroletime =
			// 4294967297 with every other field zero gives 1.
			_h_ += createroletime;
			_h_ += firsttimeenter;
			_h_ += enterworldtime;
			_h_ += lasttimeenter;
			_h_ += dayonline;
			_h_ += dayonlinetime;
			_h_ += weekonline;
			_h_ += weekonlinetime;
			_h_ += lasttimeactiveday1;
			_h_ += lasttimeactiveday1onlinetime;
			_h_ += lasttimeactiveday2;
			_h_ += lasttimeactiveweek1;
			_h_ += lasttimeactiveweek1onlinetime;
			_h_ += lasttimeactiveweek2;
			_h_ += firsttimeactiveday;
			_h_ += firsttimeactiveweek;
			_h_ += lasttimechargeday1;
			_h_ += lasttimechargeday2;
			_h_ += lasttimechargeweek1;
			_h_ += lasttimechargeweek2;
			_h_ += firsttimechargeday;
			_h_ += firsttimechargeweek;
			_h_ += lasttimechargeday;
			_h_ += lasttimechargedaytotalamount;
			_h_ += lasttimechargeweek;
			_h_ += lasttimechargeweektotalamount;
			_h_ += chargetotalamount;
			_h_ += chargetotalrmb;
			_h_ += yuanbaoconsumetotalamount;
			_h_ += cashyuanbaoconsumetotalamount;
			_h_ += lasttimeyuanbaoconsumeday;
			_h_ += lasttimeyuanbaoconsumedaytotalamount;
			_h_ += lasttimeyuanbaoconsumeweek;
			_h_ += lasttimeyuanbaoconsumeweektotalamount;
			_h_ += yuanbaobuytotalamount;
			_h_ += yuanbaoselltotalamount;
			_h_ += cashyuanbao;
			_h_ += bindyuanbao;
			_h_ += sysyuanbao;
			_h_ += yuanbaoinplatform;
			_h_ += firstchargeamount;
			_h_ += lastdaychargermb;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(createroletime).append(",");
			_sb_.append(firsttimeenter).append(",");
			_sb_.append(enterworldtime).append(",");
			_sb_.append(lasttimeenter).append(",");
			_sb_.append(dayonline).append(",");
			_sb_.append(dayonlinetime).append(",");
			_sb_.append(weekonline).append(",");
			_sb_.append(weekonlinetime).append(",");
			_sb_.append(lasttimeactiveday1).append(",");
			_sb_.append(lasttimeactiveday1onlinetime).append(",");
			_sb_.append(lasttimeactiveday2).append(",");
			_sb_.append(lasttimeactiveweek1).append(",");
			_sb_.append(lasttimeactiveweek1onlinetime).append(",");
			_sb_.append(lasttimeactiveweek2).append(",");
			_sb_.append(firsttimeactiveday).append(",");
			_sb_.append(firsttimeactiveweek).append(",");
			_sb_.append(lasttimechargeday1).append(",");
			_sb_.append(lasttimechargeday2).append(",");
			_sb_.append(lasttimechargeweek1).append(",");
			_sb_.append(lasttimechargeweek2).append(",");
			_sb_.append(firsttimechargeday).append(",");
			_sb_.append(firsttimechargeweek).append(",");
			_sb_.append(lasttimechargeday).append(",");
			_sb_.append(lasttimechargedaytotalamount).append(",");
			_sb_.append(lasttimechargeweek).append(",");
			_sb_.append(lasttimechargeweektotalamount).append(",");
			_sb_.append(chargetotalamount).append(",");
			_sb_.append(chargetotalrmb).append(",");
			_sb_.append(yuanbaoconsumetotalamount).append(",");
			_sb_.append(cashyuanbaoconsumetotalamount).append(",");
			_sb_.append(lasttimeyuanbaoconsumeday).append(",");
			_sb_.append(lasttimeyuanbaoconsumedaytotalamount).append(",");
			_sb_.append(lasttimeyuanbaoconsumeweek).append(",");
			_sb_.append(lasttimeyuanbaoconsumeweektotalamount).append(",");
			_sb_.append(yuanbaobuytotalamount).append(",");
			_sb_.append(yuanbaoselltotalamount).append(",");
			_sb_.append(cashyuanbao).append(",");
			_sb_.append(bindyuanbao).append(",");
			_sb_.append(sysyuanbao).append(",");
			_sb_.append(yuanbaoinplatform).append(",");
			_sb_.append(firstchargeamount).append(",");
			_sb_.append(lastdaychargermb);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are recycled through the static dataPool. newData fills one from a
	 * source, _reset_unsafe_add_ hands it back, and copy draws another instead of allocating a
	 * plain Data.
	 */
	public static final class PoolData extends Data {
		/**
		 * Shared by every caller. newBean supplies an empty PoolData whenever the pool needs a new
		 * instance, and _reset_unsafe_ clears nothing, so the assign inside newData is what
		 * replaces every field of a reused instance.
		 */
		public static BeanPool<xbean.ActiveRoleInfo> dataPool = new BeanPool<xbean.ActiveRoleInfo>() {
			protected xbean.ActiveRoleInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the four shapes and returns it.
		 */
		public static PoolData newData(xbean.ActiveRoleInfo bean) {
			// The cast holds as long as dataPool hands out instances made by the newBean above.
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException before the instanceof chain is reached.
			if (null == bean) throw new NullPointerException();
			// A PoolData is a Data, so a pooled source takes the Data branch, and a Const is
			// unwrapped to its bean. Any other implementation throws
			// UnsupportedOperationException.
			if (bean instanceof ActiveRoleInfo) data.assign((ActiveRoleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is returned without being registered. Inside one,
			// it is passed to Procedure.paddData first.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * PoolData has its own private assign methods because Data's are private and not
		 * inherited. These write the protected fields that Data declares.
		 */
		private void assign(ActiveRoleInfo _o_) {
			createroletime = _o_.createroletime;
			firsttimeenter = _o_.firsttimeenter;
			enterworldtime = _o_.enterworldtime;
			lasttimeenter = _o_.lasttimeenter;
			dayonline = _o_.dayonline;
			dayonlinetime = _o_.dayonlinetime;
			weekonline = _o_.weekonline;
			weekonlinetime = _o_.weekonlinetime;
			lasttimeactiveday1 = _o_.lasttimeactiveday1;
			lasttimeactiveday1onlinetime = _o_.lasttimeactiveday1onlinetime;
			lasttimeactiveday2 = _o_.lasttimeactiveday2;
			lasttimeactiveweek1 = _o_.lasttimeactiveweek1;
			lasttimeactiveweek1onlinetime = _o_.lasttimeactiveweek1onlinetime;
			lasttimeactiveweek2 = _o_.lasttimeactiveweek2;
			firsttimeactiveday = _o_.firsttimeactiveday;
			firsttimeactiveweek = _o_.firsttimeactiveweek;
			lasttimechargeday1 = _o_.lasttimechargeday1;
			lasttimechargeday2 = _o_.lasttimechargeday2;
			lasttimechargeweek1 = _o_.lasttimechargeweek1;
			lasttimechargeweek2 = _o_.lasttimechargeweek2;
			firsttimechargeday = _o_.firsttimechargeday;
			firsttimechargeweek = _o_.firsttimechargeweek;
			lasttimechargeday = _o_.lasttimechargeday;
			lasttimechargedaytotalamount = _o_.lasttimechargedaytotalamount;
			lasttimechargeweek = _o_.lasttimechargeweek;
			lasttimechargeweektotalamount = _o_.lasttimechargeweektotalamount;
			chargetotalamount = _o_.chargetotalamount;
			chargetotalrmb = _o_.chargetotalrmb;
			yuanbaoconsumetotalamount = _o_.yuanbaoconsumetotalamount;
			cashyuanbaoconsumetotalamount = _o_.cashyuanbaoconsumetotalamount;
			lasttimeyuanbaoconsumeday = _o_.lasttimeyuanbaoconsumeday;
			lasttimeyuanbaoconsumedaytotalamount = _o_.lasttimeyuanbaoconsumedaytotalamount;
			lasttimeyuanbaoconsumeweek = _o_.lasttimeyuanbaoconsumeweek;
			lasttimeyuanbaoconsumeweektotalamount = _o_.lasttimeyuanbaoconsumeweektotalamount;
			yuanbaobuytotalamount = _o_.yuanbaobuytotalamount;
			yuanbaoselltotalamount = _o_.yuanbaoselltotalamount;
			cashyuanbao = _o_.cashyuanbao;
			bindyuanbao = _o_.bindyuanbao;
			sysyuanbao = _o_.sysyuanbao;
			yuanbaoinplatform = _o_.yuanbaoinplatform;
			firstchargeamount = _o_.firstchargeamount;
			lastdaychargermb = _o_.lastdaychargermb;
		}

		/**
		 * Copies from another holder, which can be a pooled instance; the source is left unchanged
		 * and is not returned to the pool.
		 */
		private void assign(Data _o_) {
			createroletime = _o_.createroletime;
			firsttimeenter = _o_.firsttimeenter;
			enterworldtime = _o_.enterworldtime;
			lasttimeenter = _o_.lasttimeenter;
			dayonline = _o_.dayonline;
			dayonlinetime = _o_.dayonlinetime;
			weekonline = _o_.weekonline;
			weekonlinetime = _o_.weekonlinetime;
			lasttimeactiveday1 = _o_.lasttimeactiveday1;
			lasttimeactiveday1onlinetime = _o_.lasttimeactiveday1onlinetime;
			lasttimeactiveday2 = _o_.lasttimeactiveday2;
			lasttimeactiveweek1 = _o_.lasttimeactiveweek1;
			lasttimeactiveweek1onlinetime = _o_.lasttimeactiveweek1onlinetime;
			lasttimeactiveweek2 = _o_.lasttimeactiveweek2;
			firsttimeactiveday = _o_.firsttimeactiveday;
			firsttimeactiveweek = _o_.firsttimeactiveweek;
			lasttimechargeday1 = _o_.lasttimechargeday1;
			lasttimechargeday2 = _o_.lasttimechargeday2;
			lasttimechargeweek1 = _o_.lasttimechargeweek1;
			lasttimechargeweek2 = _o_.lasttimechargeweek2;
			firsttimechargeday = _o_.firsttimechargeday;
			firsttimechargeweek = _o_.firsttimechargeweek;
			lasttimechargeday = _o_.lasttimechargeday;
			lasttimechargedaytotalamount = _o_.lasttimechargedaytotalamount;
			lasttimechargeweek = _o_.lasttimechargeweek;
			lasttimechargeweektotalamount = _o_.lasttimechargeweektotalamount;
			chargetotalamount = _o_.chargetotalamount;
			chargetotalrmb = _o_.chargetotalrmb;
			yuanbaoconsumetotalamount = _o_.yuanbaoconsumetotalamount;
			cashyuanbaoconsumetotalamount = _o_.cashyuanbaoconsumetotalamount;
			lasttimeyuanbaoconsumeday = _o_.lasttimeyuanbaoconsumeday;
			lasttimeyuanbaoconsumedaytotalamount = _o_.lasttimeyuanbaoconsumedaytotalamount;
			lasttimeyuanbaoconsumeweek = _o_.lasttimeyuanbaoconsumeweek;
			lasttimeyuanbaoconsumeweektotalamount = _o_.lasttimeyuanbaoconsumeweektotalamount;
			yuanbaobuytotalamount = _o_.yuanbaobuytotalamount;
			yuanbaoselltotalamount = _o_.yuanbaoselltotalamount;
			cashyuanbao = _o_.cashyuanbao;
			bindyuanbao = _o_.bindyuanbao;
			sysyuanbao = _o_.sysyuanbao;
			yuanbaoinplatform = _o_.yuanbaoinplatform;
			firstchargeamount = _o_.firstchargeamount;
			lastdaychargermb = _o_.lastdaychargermb;
		}

		@Override
		public xbean.ActiveRoleInfo copy() {
			return newData(this);
		}
	}
}
