/*
 * Keeps a role's ornaments in the Ornamentinfos table and changes them. The ornaments are grouped
 * by type, and each entry holds an id, a worn status and an end time. getOrnamentRole loads the
 * record once, either writable or select-only, and every other method reads and edits that same
 * bean. addOrnament grants or extends an entry, upOrnament and downOrnament switch which entry of
 * a type is worn, and refreshOrnamentInfos drops expired entries. After a grant or wear change,
 * addShiPinBuffWithSp rebuilds one continual buff from all owned ornaments, and the changed
 * entries go to the client together in one SRefreshOrnaments.
 */
package ares.logic.item.ornament;

import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SShiPinConfig;
import ares.logic.item.addattrlist;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;
import ares.maplogic.move.GRoleOrnamentChange;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.OrnamentInfoBean;
import xbean.OrnamentInfosBeans;
import xbean.Pod;

import xdb.Procedure;

import xtable.Ornamentinfos;

public class OrnamentRole
{
	private final long roleId;
	/**
	 * Map from ornament type to that type's entries, as loaded or created by getOrnamentRole.
	 */
	private final OrnamentInfosBeans ornaments;
	
	/**
	 * End-time marker for an entry that never expires; config time is compared against it too.
	 */
	private final long FOREVER = -1;
	/**
	 * End time reported for expired entries to the client, and returned by getOrnamentEndTime when
	 * nothing is found.
	 */
	private final long TIMEOUT = 0;
	
	public static final int STATUS_DOWN = 0;
	public static final int STATUS_UP = 1;
	
	/**
	 * Type passed to downOrnament to suppress the map notice, because downOrnament only sends it
	 * when the type is not -1.
	 */
	private final int refuseNotifyG = -1;
	
	/**
	 * Chooses select or get when loading, and the Data or plain bean factories when creating
	 * missing entries; it is also passed on to the buff and effect helpers.
	 */
	private final boolean readOnly;
	
	private OrnamentRole(long roleId, OrnamentInfosBeans ornaments, boolean readOnly)
	{
		this.roleId = roleId;
		this.ornaments = ornaments;
		this.readOnly = readOnly;
	}
	
	/**
	 * When no record exists, writable mode creates and inserts an empty one, while read-only mode
	 * builds an empty bean that is never inserted.
	 */
	public static OrnamentRole getOrnamentRole(long roleId, boolean readOnly)
	{
		OrnamentInfosBeans xOrnamentInfos = null;
		if (readOnly)
		{
			xOrnamentInfos =  Ornamentinfos.select(roleId);
		} else {
			xOrnamentInfos =  Ornamentinfos.get(roleId);
		}
		if (xOrnamentInfos == null)
		{
			if (readOnly)
			{
				xOrnamentInfos = Pod.newOrnamentInfosBeansData();
			} else {
				xOrnamentInfos = Pod.newOrnamentInfosBeans();
				Ornamentinfos.insert(roleId, xOrnamentInfos);
			}
		}
		return new OrnamentRole(roleId, xOrnamentInfos, readOnly);
	}
	
	/**
	 * 刷新该角色旗下饰品的属性信息, 主要是刷新到期时间
	 */
	public void refreshOrnamentInfos(boolean isOnline)
	{
		List<OrnamentInfo> list = new LinkedList<OrnamentInfo>();	// 用来收集要发送给客户端的饰品信息
		// Each type's list is walked with an explicit iterator so expired entries can be removed
		// in place while looping.
		for (Map.Entry<Integer, OrnamentInfoBean> entryB : ornaments.getOrnaments().entrySet())
		{
			Iterator<xbean.OrnamentInfo> iterator = entryB.getValue().getOrnaments().iterator();
			while (iterator.hasNext())
			{
				xbean.OrnamentInfo next = iterator.next();
				OrnamentInfo info = getProtocolInfo(next);
				// A worn expired entry is taken off with its real type so the map learns of it; an
				// entry that is not worn is passed -1, which suppresses that notice.
				if (isOrnamentTimeOut(next))
				{
					// 过期的装饰品的到期时间标志为0, 以通知客户端, 该饰品已经过期
					
					// 发MsgID
					sendOranmentNameMsg(next.getOrnamentid());
					// 下架穿戴过期的装饰品
					if(next.getStatus() == STATUS_UP)
						downOrnament(next, entryB.getKey());
					else
						downOrnament(next , refuseNotifyG);
					
					info.endtime = TIMEOUT;
					
					list.add(info);
					// An expired entry is reported once with end time 0 and then deleted, so later
					// refreshes no longer see it.
					iterator.remove();
				}
				else if (isOnline)
				{
					// Live entries are sent only for an online refresh; an offline refresh reports
					// expirations alone.
					list.add(info);
				}
			}
		}
		sendOrnamentInfos(list);
	}
	
	/**
	 * Sends nothing and returns false for an empty list; addOrnament and changeOrnament return
	 * this value as their own.
	 */
	public boolean sendOrnamentInfos(List<OrnamentInfo> list)
	{
		if (list.size() <= 0)
		{
			return false;
		}
		SRefreshOrnaments snd = new SRefreshOrnaments();
		snd.ornamentinfos.addAll(list);
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
	
	/**
	 *@return 是否过期
	 */	
	public boolean isOrnamentTimeOut(xbean.OrnamentInfo info)
	{
		if (info.getEndtime() == FOREVER)
		{
			return false;
		}
		
		long curTime = WorldTime.getInstance().getTimeInMillis();
		return (info.getEndtime() <= curTime);					
	}
	
	/**
	 * 饰品过期给客户端发MsgID
	 */
	public void sendOranmentNameMsg(int ornamentId)
	{
		SShiPinConfig config = ConfigManager.getInstance().getConf(SShiPinConfig.class).get(ornamentId);
		if (config == null)
		{
			OrnamentManager.logger.error("roleId: " + roleId + " 饰品ID: " + ornamentId + "  在SShiPinConfig中不存在");
		}
		else
		{
			Message.psendMsgNotify(roleId, 163026, Message.getStringList(config.getName()));
		}
	}
	
	/**
	 * Copies the primitive fields, so later edits to the stored entry do not alter lists already
	 * built.
	 */
	public OrnamentInfo getProtocolInfo(xbean.OrnamentInfo info)
	{
		OrnamentInfo ornamentinfo = new OrnamentInfo();
		ornamentinfo.ornamentid = info.getOrnamentid();
		ornamentinfo.status = info.getStatus();
		ornamentinfo.endtime = info.getEndtime();
		return ornamentinfo;
	}
		
	/**
	 * 为该角色添加一件饰品, 如果已经有永久的了，则退还元宝
	 * @param ornamentId 饰品配置Id
	 */
	public boolean addOrnament(int ornamentId)
	{
		// 取得应用饰品的配置, 以获得它的类型
		SShiPinConfig config = ConfigManager.getInstance().getConf(SShiPinConfig.class).get(ornamentId);
		if (config == null)
		{
			OrnamentManager.logger.error("roleId: " + roleId + " 饰品ID: " + ornamentId + "  在SShiPinConfig中不存在");
		    return false;
		}
		int permanentId = config.getPermanentshapeid();
		int type = config.getShipintype();
		OrnamentInfoBean ornamentInfo = getOrCreatOrnament(type);
		// 永久型的（即模型id为配置id-永久形态id的），就直接返回
		xbean.OrnamentInfo info = getInfoByOrnamentId(ornamentInfo, permanentId);
		if (info != null)
		{
			if (info.getEndtime() == FOREVER)
			{
				// 退还元宝
				if (config.getHunyureturn() != 0)
				{
					PropRole.getPropRole(roleId, false).addYuanbao(config.getHunyureturn(), ItemFromEnum.ORNAMENT_RETURN);
					Message.psendMsgNotifyWhileCommit(roleId, 163700);
				}
				// 提醒客户端已存在
				else
				{
					Message.psendMsgNotifyWhileCommit(roleId, 163701);
				}
				return true;
			}
		}
		else
		{
			// A new entry starts down, with end time now only as the base for the extension below.
			info = Pod.newOrnamentInfo();
			info.setOrnamentid(permanentId);
			info.setEndtime(WorldTime.getInstance().getTimeInMillis());
			info.setStatus(0); // 没有穿戴的时候是0
			ornamentInfo.getOrnaments().add(info);
		}
		
		if (config.getTime() == FOREVER)
		{
			info.setEndtime(FOREVER);
		}
		else
		{
			// 根据时间来设置到期时间
			info.setEndtime(Math.max(info.getEndtime(), WorldTime.getInstance().getTimeInMillis()) + (long)config.getTime() * 24 * 60 * 60 * 1000);
		}
		Message.psendMsgNotifyWhileCommit(roleId, 163532);
		List<OrnamentInfo> list = new LinkedList<OrnamentInfo>();
		list.add(getProtocolInfo(info));
		
		// 数据库中的饰品buff会根据实际需要修改
		addShiPinBuffWithSp();
		// The list holds one entry here, so this returns true once the grant is made.
		return sendOrnamentInfos(list);
	}
	
	/**
	 * Linear search that returns the first matching entry, or null.
	 */
	private xbean.OrnamentInfo getInfoByOrnamentId(OrnamentInfoBean infos, int ornamentId)
	{
		for (xbean.OrnamentInfo info : infos.getOrnaments())
		{
			if (info.getOrnamentid() == ornamentId)
			{
				return info;
			}
		}
		return null;		
	}
	
	/**
	 * An unknown type gets an empty list stored in the map, even in read-only mode, so callers
	 * never get null.
	 */
	private OrnamentInfoBean getOrCreatOrnament(int type)
	{
		OrnamentInfoBean ornamentInfo = ornaments.getOrnaments().get(type);
		if (ornamentInfo == null)
		{
			if (readOnly)
			{
				ornamentInfo = Pod.newOrnamentInfoBeanData();
			}
			else
			{
				ornamentInfo = Pod.newOrnamentInfoBean();
			}
			ornaments.getOrnaments().put(type, ornamentInfo);
		}
		return ornamentInfo;
	}
	
	/**
	 * Returns the first worn entry of the type, or null; calling it creates the type's list if it
	 * is absent.
	 */
	public xbean.OrnamentInfo getAppliedOrnamentInfo(int type)
	{
		OrnamentInfoBean ornamentInfo = getOrCreatOrnament(type);
		for (xbean.OrnamentInfo info : ornamentInfo.getOrnaments())
		{
			if (info.getStatus() == STATUS_UP)
			{
				return info;
			}
		}
		return null;
	}

	/**
	 * 改变该角色穿戴的永久饰品形象
	 * @param ornamentId 饰品最终id
	 */
	public boolean changeOrnament(int ornamentId ,int status)
	{
		List<OrnamentInfo> list = new LinkedList<OrnamentInfo>();		
		
		// 取得应用饰品的配置, 以获得它的类型
		SShiPinConfig config = ConfigManager.getInstance().getConf(SShiPinConfig.class).get(ornamentId);
		if (config == null)
		{
			OrnamentManager.logger.error("roleId: " + roleId + " 饰品ID: " + ornamentId + "  在SShiPinConfig中不存在");
			return false;
		}
		else
		{
			int type = config.getShipintype();
			// 得到应该应用这件饰品的infoBean
			xbean.OrnamentInfo info = getInfoByOrnamentId(getOrCreatOrnament(type), 
					config.getPermanentshapeid());
			
			if (info == null)
			{
				OrnamentManager.logger.error("应用饰品失败, 玩家根本没有这个饰品 roleId: " + roleId + " 饰品ID: " + ornamentId);
				return false;
			}
			
			if (status == STATUS_UP)
			{
				// 更换之前需要将原来穿的帮卸下来
				list.addAll(upOrnament(info, type));				
			}
			else
			{
				// 更换一个其实实现卸下的功能
				downOrnament(info, type);
				list.add(getProtocolInfo(info));
			}
		}		
		
		// 数据库中的饰品buff会根据实际需要修改
		addShiPinBuffWithSp();

		return sendOrnamentInfos(list);
	}
	
	/**
	 * 上架一个饰品, 实际上是更改饰品状态
	 */
	public List<OrnamentInfo> upOrnament(xbean.OrnamentInfo info, int type)
	{
		// The old worn entry is taken off with -1 so only one map notice goes out, the one naming
		// the new ornament. The returned list holds the old entry first, if there is one, then the
		// new entry.
		List<OrnamentInfo> list = new LinkedList<OrnamentInfo>();
		
		xbean.OrnamentInfo info_down = getAppliedOrnamentInfo(type);
		if (info_down != null)
		{
			downOrnament(info_down , -1);
			list.add(getProtocolInfo(info_down));
		}
	
		info.setStatus(STATUS_UP);
		list.add(getProtocolInfo(info));
		sendGOrnamentChange(info.getOrnamentid(),type);
		
		Message.psendMsgNotifyWhileCommit(roleId, 163530);

		return list;
	}
	
	/**
	 * 下架一个饰品, 实际上是更改饰品状态
	 */
	public void downOrnament(xbean.OrnamentInfo info, int type)
	{
		// Taking off an entry that is already down only logs and returns, so no notice is sent.
		if (info.getStatus() == STATUS_DOWN)
		{
			OrnamentManager.logger.error("roleId: " + roleId + " 饰品ID: " + info.getOrnamentid() + "  不是应用状态, 非法的卸下请求");
			return;
		}
		
		info.setStatus(STATUS_DOWN);
		// Ornament id 0 tells the map that nothing is worn in this type.
		if(type != -1 )
			sendGOrnamentChange(0,type);
		Message.psendMsgNotifyWhileCommit(roleId, 163531);
	}
	
	public void  sendGOrnamentChange(int ornamentId , int ornamentType)
	{
		GRoleOrnamentChange notifymap = new GRoleOrnamentChange();
		notifymap.roleid = roleId;
		notifymap.ornamentid = ornamentId;
		notifymap.ornamenttype = ornamentType;
		GsClient.pSendWhileCommit(notifymap);
	}
	
	/**
	 * Matches the exact id rather than the permanent-shape id. Returns the stored end time, or 0
	 * when the config, the type list or the entry is missing; unlike getOrCreatOrnament it creates
	 * nothing.
	 */
	public long getOrnamentEndTime(int ornamentId)
	{
		// 取得应用饰品的配置, 以获得它的类型
		SShiPinConfig config = ConfigManager.getInstance().getConf(SShiPinConfig.class).get(ornamentId);
		if (config == null)
		{
			OrnamentManager.logger.error("roleId: " + roleId + " 饰品ID: " + ornamentId + "  在SShiPinConfig中不存在");
			return TIMEOUT;
		}
		else
		{
			int type = config.getShipintype();
			OrnamentInfoBean ornamentInfo = ornaments.getOrnaments().get(type);
			if (null == ornamentInfo)
			{
				return TIMEOUT;
			}
			for (xbean.OrnamentInfo info : ornamentInfo.getOrnaments())
			{
				if (info.getOrnamentid() == ornamentId)
				{
					return info.getEndtime();
				}
			}
			return TIMEOUT;
		}
	}
	
	/**
	 * Named ornament type values; the type keys of the per-type map come from the config's type
	 * field.
	 */
	public static final int HEAD = 1;
	public static final int BACK = 2;
	public static final int WAIST = 3;
	public static final int HAND = 4;
	public static final int FOOT = 5;
	public static final int FOOTPRINT = 6;
	public static final int WEAPONORNAMENT = 7;
	
	/**
	 * 汇总所有饰品的属性, 作为持续性buff添加给角色
	 */
	public Result addShiPinBuff() 
	{
		Result result = new Result(true);
		
		// 创建一个BufferId为"500497"的持续性buff
		ContinualBuff buff = Module.getInstance().createContinualBuff(500497);
		if (buff == null) {
			// A missing buff config throws instead of returning a failed Result.
			throw new java.lang.NullPointerException("持续性buff配置有问题  =" + 500497);
		}
				
		for (OrnamentInfoBean value : ornaments.getOrnaments().values())
		{
			for(xbean.OrnamentInfo info : value.getOrnaments())
			{
				SShiPinConfig conf = ConfigManager.getInstance().getConf(SShiPinConfig.class).get(info.getOrnamentid());
				if(null == conf)
				{
					Module.logger.error("OrnamentRole.addShiPinBuff SShiPinConfig is not exist!"
							+ "roleId = " + roleId + ",Ornamentid = " + info.getOrnamentid());
					continue;
				}
				
				for (addattrlist attr:conf.attrs)
				{
					// Attribute ids and values are strings in the config and are parsed here, so a
					// non-numeric one throws NumberFormatException.
					Float oldValue = buff.getEffects().get(Integer.parseInt(attr.attrid));
					if(null == oldValue)
						oldValue = (float) 0;
					buff.getEffects().put(Integer.parseInt(attr.attrid), (oldValue + Float.parseFloat(attr.attrvalue)));
				}	
			}
		}
		BuffAgent buffRole = new BuffRoleImpl(roleId, readOnly);
		result.updateResult(buffRole.addCBuff(buff));
		return result;
	}
	
	/**
	 * 加饰品buff与刷新角色属性
	 */
	public boolean addShiPinBuffWithSp()
	{
		Result result = addShiPinBuff();
		if(!result.isSuccess())
		{
			return false;
		}

		BuffAgent buffRole = new BuffRoleImpl(roleId);
		buffRole.psendSBuffChangeResult(result);
		
		SRefreshRoleData sendpet = new SRefreshRoleData();
		RoleImpl effectRole = new RoleImpl(roleId, readOnly);
		effectRole.fullHp();
		sendpet.datas.put(60, (float)effectRole.getHp());
		
		Procedure.psendWhileCommit(roleId, sendpet);
		return true;
	}
}
