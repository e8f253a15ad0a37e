/*
 * Handles a movement message for one role. process looks the role up and drops the message unless
 * the role exists, has a scene whose id equals sceneid, passes its move-unit check and is not
 * jumping; it then builds a Position from pos and moves the role there. marshal and unmarshal
 * write and read roleid, pos and sceneid in that order, and both run the validator, which checks
 * only pos.
 */
package ares.maplogic.move;

import ares.logic.move.Pos;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GCheckMove extends __GCheckMove__
{
	public static final int PROTOCOL_TYPE = 4329418;
	public long roleid;
	public Pos pos;
	// 与角色当前场景不一致时忽略该移动协议
	public long sceneid;
	
	protected void process() 
	{
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if(null == role){
			return;
		}
		
		// This check must come before the scene id comparison below, which would otherwise
		// dereference null.
		if(null == role.getScene()){
			return;
		}
		
		if(role.getScene().getSceneId() != this.sceneid){
			return;
		}
		
		// 单位检查
		if(!role.checkMoveUnit()){
			return;
		}
		
		if(role.isJumping()){
			return;
		}

        Position destPos = null;
		try
		{
            // Any exception from building the Position is rethrown with the position, role id and
            // map id attached, so the failure names the message that caused it.
            destPos = new Position(this.pos.x, this.pos.y, this.pos.z);
		}
		catch (Exception e)
		{
			throw new RuntimeException("GCheckMove.checkMove ILLEGAL pos=" + this.pos + 
					", roleId=" + role.getRoleId() + ", mapId=" + role.getScene().getMapId(), e);
		}
		
		role.move(destPos);
	}

	@Override
	public int getType()
	{
		return 4329418;
	}

	public GCheckMove()
	{
		// pos must exist before unmarshal, which fills it in place through pos.unmarshal rather
		// than assigning a new one.
		pos = new Pos();
	}

	public GCheckMove(long _roleid_, Pos _pos_, long _sceneid_)
	{
		roleid = _roleid_;
		pos = _pos_;
		sceneid = _sceneid_;
	}

	public final boolean _validator_()
	{
		if(!pos._validator_()){
			return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_()){
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		_os_.marshal(pos);
		_os_.marshal(sceneid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		pos.unmarshal(_os_);
		sceneid = _os_.unmarshal_long();
		if(!_validator_()){
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if(_o1_ == this){
			return true;
		}
		if(_o1_ instanceof GCheckMove){
			GCheckMove _o_ = (GCheckMove) _o1_;
			if(roleid != _o_.roleid){
				return false;
			}
			if(!pos.equals(_o_.pos)){
				return false;
			}
			if(sceneid != _o_.sceneid){
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of each id are added to the pos hash, so a roleid of 4294967301
		// (2^32 + 5) contributes 5.
		_h_ += (int) roleid;
		_h_ += pos.hashCode();
		_h_ += (int) sceneid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(pos).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
