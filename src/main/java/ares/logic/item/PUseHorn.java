/*
 * Handles a player using a horn item to post a message. The text must not be empty, must stay
 * within the HORN_MSG_LIMIT enum value and must pass the wording check; each failure sends its own
 * notice. The item key must point to a HornItem with a non-zero count. One horn is then removed,
 * and the message goes out both as a broadcast notice with the role name and as a world chat
 * message.
 */
package ares.logic.item;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.item.groceries.HornItem;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.StringValidateUtil;

import java.util.ArrayList;
import java.util.Set;

import xbean.properties2Info;

import xdb.Procedure;

import xtable.Properties;

/**
 * 这个procedure用来处理玩家使用喇叭的逻辑
 *
 */
public class PUseHorn extends Procedure {

	final private long roleId;
	final private String content;
	final private int itemKey;
	
	public PUseHorn( long roleId , String content, int itemKey ){
		this.roleId = roleId;
		this.content = content;
		this.itemKey = itemKey;
	}
	
	@Override
	protected boolean process()throws Exception {
		
		if( CommonUtil.isEmpty( this.content)){//消息为空
			Message.sendMsgNotify( this.roleId, 170368, null );
			return false;
		}
		// Also rejects content whose counted characters are zero or fewer, even when
		// CommonUtil.isEmpty accepted the string.
		if( StringValidateUtil.charNum(this.content) <= 0 ){
			Message.sendMsgNotify( this.roleId, 170368, null );
			return false;
		}
		
		int wordsNum = EnumerManager.getIntegerValue("HORN_MSG_LIMIT");
		if( StringValidateUtil.charNum(this.content) > wordsNum ){//字数超过限制
			// The limit itself is passed as the notice argument.
			Message.sendMsgNotify( this.roleId, 170369, Message.getStringList( wordsNum ));
			return false;
		}
		
		if( !StringValidateUtil.checkValidName(this.content, false) ){//检查用词呢
			Message.psendMsgNotify(this.roleId, 170370, null);
			return false;
		}
		
		Bag bag = new Bag( this.roleId, true );
		BasicItem bi = bag.getItem( this.itemKey );
		if(bi == null)
			return false;
		
		if( ! (bi instanceof HornItem ) ){//检验喇叭的类型
			Module.logger.debug("PUseHorn类型错误");
			return false;
		}
		
		int itemNum = bi.getNumber();
		if( itemNum == 0 ){
			Module.logger.debug("PUseHorn数量为0");
			return false;
		}
		
		//扣除喇叭
		bag = new Bag( this.roleId, false );
		// The checks above used a Bag built with true. Removal uses a fresh Bag built with false
		// and must report exactly one horn removed.
		if( 1 != bag.removeItemByKey( this.itemKey, 1 , ItemFromEnum.Consume_Horn )){//扣除喇叭失败
			return false;
		}
		
		String roleName = Properties.selectRolename(this.roleId);
		
		//发送涉及到角色信息的广播喇叭消息
		Message.broadcastMsgNotify( 170371 , 0, Message.getStringList( roleName ,this.content));
		
		properties2Info properties2 = Properties2Role.getPropRole(roleId, true).getProperties();
		// The key set of the role's shield-chat map is passed to sendMsgWorld as its fourth
		// argument.
		Set<Long> pingbiToMe = properties2.getShieldchatrolemapAsData().keySet();
		
		//发送不涉及到角色信息的广播世界消息
		Message.getInstance().sendMsgWorld(this.roleId, 
				this.content, 
				new ArrayList<>() , 
				pingbiToMe, 
				"", 
				"", 
				Conv.toByte(0),
				0,
				1);
		
		return true;
	}

}
