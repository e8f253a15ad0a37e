/*
 * Carries the outcome of a flower gift between servers: a result code (SUCCESS or ROLLBACK), giver
 * and receiver role ids and names, flower id and count, the gift message, an anonymity flag and
 * the giver's level, school and sex. marshal writes the fields in a fixed order, with strings as
 * UTF-16LE, and unmarshal reads them back in that same order. Once a message is decoded, process
 * hands the whole object to GiveFlowerManager. equals, hashCode and toString cover every field.
 */
package cross.rsp.activity.crossgiveflower;

import ares.logic.cross.activity.crossflowerrank.GiveFlowerManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 *大区送花结果
 */

public class SSCrossGiveFlowerToGiver extends __SSCrossGiveFlowerToGiver__
{
	/**
	 * Delegates to the GiveFlowerManager.process overload that takes this type, so the handling
	 * logic stays outside the message class.
	 */
	protected void process()
	{
        GiveFlowerManager.process(this);
	}
	/**
	 * Intended values for result; nothing here checks result against them, so any int is sent and
	 * received unchanged.
	 */
	public static final int SUCCESS = 1;
	public static final int ROLLBACK = 2;


    public int result;//成功、失败
    public long giverroleid;//赠送方id
    public String giverrolename;//赠送方显示名称(为空不显示匿名)
    public long receiverroleid;//接受方id
    public String receiverrolename;//接受方显示名称
    public int flowerid;//花id
    public int flowernum;//赠送花数量
    public String message;//赠花留言
    public byte anony;//1:匿名,0:不匿名
    public int level;//赠花角色等级
    public int schoolid;//门派id
    public int sex;//赠花角色性别

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * 构造函数<br>
	 */
	public SSCrossGiveFlowerToGiver(){
        // Strings start empty rather than null because equals, hashCode and toString call methods
        // on them.
        giverrolename="";
        receiverrolename="";
        message="";
	}

    /**
	 * 构造函数<br>
	 * @param _result_ 成功、失败<br>
	 * @param _giverroleid_ 赠送方id<br>
	 * @param _giverrolename_ 赠送方显示名称(为空不显示匿名)<br>
	 * @param _receiverroleid_ 接受方id<br>
	 * @param _receiverrolename_ 接受方显示名称<br>
	 * @param _flowerid_ 花id<br>
	 * @param _flowernum_ 赠送花数量<br>
	 * @param _message_ 赠花留言<br>
	 * @param _anony_ 1:匿名,0:不匿名<br>
	 * @param _level_ 赠花角色等级<br>
	 * @param _schoolid_ 门派id<br>
	 * @param _sex_ 赠花角色性别<br>
	 */
	public SSCrossGiveFlowerToGiver(int _result_,long _giverroleid_,String _giverrolename_,long _receiverroleid_,String _receiverrolename_,int _flowerid_,int _flowernum_,String _message_,byte _anony_,int _level_,int _schoolid_,int _sex_)
	{
        // Strings are stored as given and must be non-null, or equals, hashCode and toString throw
        // NullPointerException.
        this.result = _result_;
        this.giverroleid = _giverroleid_;
        this.giverrolename = _giverrolename_;
        this.receiverroleid = _receiverroleid_;
        this.receiverrolename = _receiverrolename_;
        this.flowerid = _flowerid_;
        this.flowernum = _flowernum_;
        this.message = _message_;
        this.anony = _anony_;
        this.level = _level_;
        this.schoolid = _schoolid_;
        this.sex = _sex_;
    }


    /**
     * Returns true for every field value, so the VerifyError branches in marshal and unmarshal
     * cannot be reached as written.
     */
    public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os)
	{
		if( !_validator_() )
			throw new VerifyError("validator failed");


        // This order is the wire layout and must match unmarshal exactly: int, long, string, long,
        // string, int, int, string, byte, int, int, int. Moving or inserting a field breaks any
        // reader that uses the other order.
        os.marshal(this.result);
        os.marshal(this.giverroleid);
        os.marshal(this.giverrolename,"UTF-16LE");
        os.marshal(this.receiverroleid);
        os.marshal(this.receiverrolename,"UTF-16LE");
        os.marshal(this.flowerid);
        os.marshal(this.flowernum);
        os.marshal(this.message,"UTF-16LE");
        os.marshal(this.anony);
        os.marshal(this.level);
        os.marshal(this.schoolid);
        os.marshal(this.sex);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{

        // Reads in marshal's order. A failing read throws MarshalException out of this method
        // after the earlier fields have already been overwritten.
        this.result = os.unmarshal_int();
        this.giverroleid = os.unmarshal_long();
        this.giverrolename = os.unmarshal_String("UTF-16LE");
        this.receiverroleid = os.unmarshal_long();
        this.receiverrolename = os.unmarshal_String("UTF-16LE");
        this.flowerid = os.unmarshal_int();
        this.flowernum = os.unmarshal_int();
        this.message = os.unmarshal_String("UTF-16LE");
        this.anony = os.unmarshal_byte();
        this.level = os.unmarshal_int();
        this.schoolid = os.unmarshal_int();
        this.sex = os.unmarshal_int();
        if( !_validator_() )
			throw new VerifyError("validator failed");

		return os;
	}

	@Override
	public boolean equals(Object o)
	{
		if( o == this ) return true;
		// instanceof is false for null, so a null argument returns false without a separate check.
		if( o instanceof SSCrossGiveFlowerToGiver == false ) return false;
		SSCrossGiveFlowerToGiver r = (SSCrossGiveFlowerToGiver)o;
        if( this.result != r.result ) return false;
        if( this.giverroleid != r.giverroleid ) return false;
        if( !this.giverrolename.equals(r.giverrolename) ) return false;
        if( this.receiverroleid != r.receiverroleid ) return false;
        if( !this.receiverrolename.equals(r.receiverrolename) ) return false;
        if( this.flowerid != r.flowerid ) return false;
        if( this.flowernum != r.flowernum ) return false;
        if( !this.message.equals(r.message) ) return false;
        if( this.anony != r.anony ) return false;
        if( this.level != r.level ) return false;
        if( this.schoolid != r.schoolid ) return false;
        if( this.sex != r.sex ) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Sums every field. Because += narrows each long sum to int, only the low 32 bits of a
		// role id count; for example, a giverroleid of 4294967297 adds 1.
		int _h_ = 0;
        _h_ += this.result;
        _h_ += this.giverroleid;
        _h_ += this.giverrolename.hashCode();
        _h_ += this.receiverroleid;
        _h_ += this.receiverrolename.hashCode();
        _h_ += this.flowerid;
        _h_ += this.flowernum;
        _h_ += this.message.hashCode();
        _h_ += this.anony;
        _h_ += this.level;
        _h_ += this.schoolid;
        _h_ += this.sex;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
        _s_.append(this.result).append(",");
        _s_.append(this.giverroleid).append(",");
        // Strings are printed as T followed by their length, not their text, so a message "hello"
        // shows as T5. The output keeps a trailing comma before ")".
        _s_.append("T").append(this.giverrolename.length()).append(",");
        _s_.append(this.receiverroleid).append(",");
        _s_.append("T").append(this.receiverrolename.length()).append(",");
        _s_.append(this.flowerid).append(",");
        _s_.append(this.flowernum).append(",");
        _s_.append("T").append(this.message.length()).append(",");
        _s_.append(this.anony).append(",");
        _s_.append(this.level).append(",");
        _s_.append(this.schoolid).append(",");
        _s_.append(this.sex).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	/**
	 * getType returns this value to identify the message. The receiver-side message uses 4457819.
	 */
	public static final int PROTOCOL_TYPE = 4457820;

}
