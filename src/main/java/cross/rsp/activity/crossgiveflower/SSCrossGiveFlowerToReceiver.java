/*
 * Carries a flower gift from the giver's server. It holds the giver's role id, anonymity byte,
 * display and real names, shape and head image string, plus the receiver id and name, flower id
 * and count, message, anony flag, level, school and sex. Unlike the giver-side message it has no
 * result field. marshal and unmarshal share one fixed field order with UTF-16LE strings, and a
 * decoded message is passed to GiveFlowerManager.process. equals, hashCode and toString cover all
 * fifteen fields.
 */
package cross.rsp.activity.crossgiveflower;

import ares.logic.cross.activity.crossflowerrank.GiveFlowerManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 *赠送方服跨服送花
 */

public class SSCrossGiveFlowerToReceiver extends __SSCrossGiveFlowerToReceiver__
{
	/**
	 * Hands the decoded message to the GiveFlowerManager.process overload for this type, the same
	 * manager that handles the giver-side message.
	 */
	protected void process()
	{
        GiveFlowerManager.process(this);
	}



    public long giverroleid;//赠送方id
    public byte giverisanony;//赠送方是否匿名
    public String giverrolename;//赠送方显示名称
    public String giverrolerealname;//赠送方真实名称
    public int givershape;//赠送方形象
    public String giverheadurl;//赠送方头像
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
	public SSCrossGiveFlowerToReceiver(){
        // All five strings default to empty, not null, because equals, hashCode and toString
        // dereference each of them.
        giverrolename="";
        giverrolerealname="";
        giverheadurl="";
        receiverrolename="";
        message="";
	}

    /**
	 * 构造函数<br>
	 * @param _giverroleid_ 赠送方id<br>
	 * @param _giverisanony_ 赠送方是否匿名<br>
	 * @param _giverrolename_ 赠送方显示名称<br>
	 * @param _giverrolerealname_ 赠送方真实名称<br>
	 * @param _givershape_ 赠送方形象<br>
	 * @param _giverheadurl_ 赠送方头像<br>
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
	public SSCrossGiveFlowerToReceiver(long _giverroleid_,byte _giverisanony_,String _giverrolename_,String _giverrolerealname_,int _givershape_,String _giverheadurl_,long _receiverroleid_,String _receiverrolename_,int _flowerid_,int _flowernum_,String _message_,byte _anony_,int _level_,int _schoolid_,int _sex_)
	{
        // Strings are kept as passed and must be non-null for equals, hashCode and toString to
        // work.
        this.giverroleid = _giverroleid_;
        this.giverisanony = _giverisanony_;
        this.giverrolename = _giverrolename_;
        this.giverrolerealname = _giverrolerealname_;
        this.givershape = _givershape_;
        this.giverheadurl = _giverheadurl_;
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
     * Always true, so the VerifyError checks around marshal and unmarshal never trigger as
     * written.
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


        // Field order defines the wire layout and must match unmarshal: long, byte, string,
        // string, int, string, long, string, int, int, string, byte, int, int, int. giverisanony
        // and anony are separate bytes and both are always written.
        os.marshal(this.giverroleid);
        os.marshal(this.giverisanony);
        os.marshal(this.giverrolename,"UTF-16LE");
        os.marshal(this.giverrolerealname,"UTF-16LE");
        os.marshal(this.givershape);
        os.marshal(this.giverheadurl,"UTF-16LE");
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

        // Mirrors marshal's order. A read that fails throws MarshalException after the fields
        // before it have already been replaced.
        this.giverroleid = os.unmarshal_long();
        this.giverisanony = os.unmarshal_byte();
        this.giverrolename = os.unmarshal_String("UTF-16LE");
        this.giverrolerealname = os.unmarshal_String("UTF-16LE");
        this.givershape = os.unmarshal_int();
        this.giverheadurl = os.unmarshal_String("UTF-16LE");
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
		// A null argument fails this instanceof test and returns false.
		if( o instanceof SSCrossGiveFlowerToReceiver == false ) return false;
		SSCrossGiveFlowerToReceiver r = (SSCrossGiveFlowerToReceiver)o;
        // Fields are compared in declaration order and the method returns at the first difference;
        // strings are compared by content with String.equals.
        if( this.giverroleid != r.giverroleid ) return false;
        if( this.giverisanony != r.giverisanony ) return false;
        if( !this.giverrolename.equals(r.giverrolename) ) return false;
        if( !this.giverrolerealname.equals(r.giverrolerealname) ) return false;
        if( this.givershape != r.givershape ) return false;
        if( !this.giverheadurl.equals(r.giverheadurl) ) return false;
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
		int _h_ = 0;
        // The long ids are added with +=, which narrows the result to int, so only their low 32
        // bits matter; role ids 4294967297 and 1 contribute the same amount.
        _h_ += this.giverroleid;
        // Byte fields add their signed value, so a byte of 1 adds 1.
        _h_ += this.giverisanony;
        _h_ += this.giverrolename.hashCode();
        _h_ += this.giverrolerealname.hashCode();
        _h_ += this.givershape;
        _h_ += this.giverheadurl.hashCode();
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
        _s_.append(this.giverroleid).append(",");
        _s_.append(this.giverisanony).append(",");
        // Each string is printed as T plus its length, keeping names, image string and message
        // text out of the log; an empty head image string prints as T0.
        _s_.append("T").append(this.giverrolename.length()).append(",");
        _s_.append("T").append(this.giverrolerealname.length()).append(",");
        _s_.append(this.givershape).append(",");
        _s_.append("T").append(this.giverheadurl.length()).append(",");
        _s_.append(this.receiverroleid).append(",");
        _s_.append("T").append(this.receiverrolename.length()).append(",");
        _s_.append(this.flowerid).append(",");
        _s_.append(this.flowernum).append(",");
        _s_.append("T").append(this.message.length()).append(",");
        _s_.append(this.anony).append(",");
        _s_.append(this.level).append(",");
        _s_.append(this.schoolid).append(",");
        // A trailing comma is left before the closing bracket, matching the giver-side message's
        // format.
        _s_.append(this.sex).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	/**
	 * getType returns this value. It differs from the giver-side message's 4457820, so the two can
	 * be told apart.
	 */
	public static final int PROTOCOL_TYPE = 4457819;

}
